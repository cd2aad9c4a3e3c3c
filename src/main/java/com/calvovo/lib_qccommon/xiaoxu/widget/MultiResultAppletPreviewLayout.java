/*
 * Lets the user choose one of several matched applets. setUpView gives the RecyclerView a vertical
 * LinearLayoutManager. initData hides the bottom bar and, when handed a List, sets a selection
 * prompt as the title and installs an adapter over that list. Each row shows an applet name, and a
 * tap dispatches that applet through SemanticEngineUtils.
 */
package com.calvovo.lib_qccommon.xiaoxu.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.BaseDecodeResult;
import com.calvovo.lib_qccommon.xiaoxu.utils.SemanticEngineUtils;

import java.util.List;

/**
 * 搜多结果时对应的预览弹窗布局
 */
public class MultiResultAppletPreviewLayout extends BaseAppletPreviewLayout{
    private RecyclerView multiRv;

    @Override
    protected int getContentLayout() {
        return R.layout.layout_preview_multi_result;
    }

    @Override
    protected void setUpView(View view) {
        multiRv = view.findViewById(R.id.ai_multi_rv);
        multiRv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void initData(Object object, BaseDecodeResult.DecodeAppletBean decodeAppletBean) {
        // Hidden unconditionally, even when the object turns out not to be a List.
        hideBottom();
        // Any non-list input leaves the title and the previous adapter untouched.
        if (object instanceof List) {
            titleTv.setText("查询到多个结果，请选择");
            // The element type is not checked; the list is taken to contain DecodeAppletBean
            // items.
            List<BaseDecodeResult.DecodeAppletBean> list = (List<BaseDecodeResult.DecodeAppletBean>) object;
            // A fresh adapter on each call replaces whatever list was shown before.
            MultiResultAdapter adapter = new MultiResultAdapter(list);
            multiRv.setAdapter(adapter);
        }
    }
    /**
     * The item layout's root must be a TextView, since convert casts itemView directly to one.
     */
    public static class MultiResultAdapter extends BaseQuickAdapter<BaseDecodeResult.DecodeAppletBean, BaseViewHolder> {
        public MultiResultAdapter(List<BaseDecodeResult.DecodeAppletBean> data) {
            super(R.layout.item_ai_multi_result, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BaseDecodeResult.DecodeAppletBean item) {
            ((TextView)helper.itemView).setText(item.getAppletName());
            ((TextView)helper.itemView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // Dispatches the item bound to this row when this listener was set, so recycled
                   // rows act on their current item.
                   SemanticEngineUtils.dispatchApplet(item);
                }
            });

        }
    }
}
