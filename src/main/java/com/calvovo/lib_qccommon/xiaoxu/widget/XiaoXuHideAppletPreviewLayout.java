/*
 * Asks whether to hide information, with hide, continue and buy-VIP buttons. initData resets the
 * panel to its asking state. Hide or continue then changes the title and removes both choice
 * buttons. Continue also reveals the VIP button, but only for a user who is not VIP. Each click
 * forwards to the OnButtonClickListener if one is set.
 */
package com.calvovo.lib_qccommon.xiaoxu.widget;

import android.view.View;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.BaseDecodeResult;
import com.calvovo.lib_qccommon.perf.UserInfoPref;

/**
 * 小序怀疑隐藏信息时对应的预览布局
 */
public class XiaoXuHideAppletPreviewLayout extends BaseAppletPreviewLayout {

    private OnButtonClickListener listener;

    private TextView tvHide;
    private TextView tvContinue;
    private TextView tvOpenVIP;

    @Override
    protected int getContentLayout() {
        return R.layout.layout_xiaoxu_hide_preview;
    }

    @Override
    protected void setUpView(View view) {
        // Hidden once at setup; initData does not hide it again, so a later showBottom call
        // persists.
        hideBottom();
        tvHide = view.findViewById(R.id.tv_hide);
        tvContinue = view.findViewById(R.id.tv_continue);
        tvOpenVIP = view.findViewById(R.id.tv_openvip);

        // The panel is switched to its result state before the listener is told, so the listener
        // sees the updated views.
        tvHide.setOnClickListener(view1 -> {
            titleTv.setText(R.string.common_xiaoxu_hide_tips);
            tvContinue.setVisibility(View.GONE);
            tvHide.setVisibility(View.GONE);
            if (listener != null) {
                listener.clickHide();
            }
        });

        tvContinue.setOnClickListener(view1 -> {
            titleTv.setText(R.string.common_xiaoxu_continue_tips);
            tvContinue.setVisibility(View.GONE);
            tvHide.setVisibility(View.GONE);
            // VIP status is read at click time, so a change since initData is reflected.
            boolean isVip = UserInfoPref.getInstance().isVip();
            tvOpenVIP.setVisibility(isVip ? View.GONE : View.VISIBLE);
            if (listener != null) {
                listener.clickContinue();
            }
        });

        tvOpenVIP.setOnClickListener(view1 -> {
            if (listener != null) {
                listener.clickBuyVIP();
            }
        });
    }

    /**
     * Both arguments are ignored; resetting all three buttons lets one panel be reused after an
     * earlier choice.
     */
    @Override
    public void initData(Object object,  BaseDecodeResult.DecodeAppletBean decodeAppletBean) {
        titleTv.setText(R.string.common_xiaoxu_hide_confirm);
        tvContinue.setVisibility(View.VISIBLE);
        tvHide.setVisibility(View.VISIBLE);
        tvOpenVIP.setVisibility(View.GONE);
    }

    public interface OnButtonClickListener {
        void clickHide();
        void clickContinue();
        void clickBuyVIP();
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }
}
