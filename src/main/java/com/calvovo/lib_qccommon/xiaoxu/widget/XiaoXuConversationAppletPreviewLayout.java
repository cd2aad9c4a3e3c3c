/*
 * Shows a conversational reply as the panel title. The bottom bar is hidden and the content layout
 * needs no wiring; initData copies the bean's "answer" field, via toString, into the title.
 */
package com.calvovo.lib_qccommon.xiaoxu.widget;

import android.view.View;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.BaseDecodeResult;

/**
 * 小序会话对应的应用实体预览布局
 */
public class XiaoXuConversationAppletPreviewLayout extends BaseAppletPreviewLayout {

    @Override
    protected int getContentLayout() {
        return R.layout.layout_xiaoxu_conversation_applet_preview;
    }

    /**
     * The content layout has no interactive views to wire.
     */
    @Override
    protected void setUpView(View view) {
    }

    @Override
    public void initData(Object object,  BaseDecodeResult.DecodeAppletBean decodeAppletBean) {
        hideBottom();
        // When the map is null or lacks "answer", the title keeps its previous text; the bean
        // itself must be non-null.
        if (decodeAppletBean.getFieldsMap() != null && decodeAppletBean.getFieldsMap().containsKey("answer")) {
            String answer = decodeAppletBean.getFieldsMap().get("answer").toString();
            titleTv.setText(answer);
        }
    }
}
