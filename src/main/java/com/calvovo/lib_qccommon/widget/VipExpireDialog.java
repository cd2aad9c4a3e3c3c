/*
 * Builds a non-cancelable dialog about an expired membership from a fixed layout, with a
 * rounded-corner background image. Views are looked up in onCreate, so the chained setters for
 * text and visibility work only after the dialog has been created by the first show() or by
 * create(); before that their fields are null. Cancel and "do not notice" both dismiss it, and the
 * latter also stores false in UserInfoPref. Buy and the reverse link only forward the tap to the
 * listener and leave the dialog open.
 */
package com.calvovo.lib_qccommon.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.utils.BitmapUtil;
import com.calvovo.library.utils.DpPxConvertUtil;

/**
 * @Description vip过期弹框
 */
public class VipExpireDialog extends Dialog {
    private OnVipExpireBtnClickListener onVipExpireBtnClickListener;

    private RelativeLayout rlTop;
    private ImageView qcBgImage;
    private TextView tvVipTime;
    private ImageView qcVipImage;
    private TextView qcVipText;
    private TextView tvVipTitle;
    private TextView tvVipDetail;
    private Button btnBuy;
    private TextView tvCansel;
    private TextView tvDonotNotice;
    private TextView tvReverse;

    private LinearLayout llBottom;

    private Context context;

    public void setOnVipExpireBtnClickListener(OnVipExpireBtnClickListener onVipExpireBtnClickListener) {
        this.onVipExpireBtnClickListener = onVipExpireBtnClickListener;
    }

    public VipExpireDialog(Context context) {
        // R.style.loadDialog supplies the window style; the context is kept for loading resources
        // in onCreate.
        super(context, R.style.loadDialog);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_expire);
        rlTop = (RelativeLayout) findViewById(R.id.rl_top);
        qcBgImage = (ImageView) findViewById(R.id.qc_bg_image);
        tvVipTime = (TextView) findViewById(R.id.tv_vip_time);
        qcVipImage = (ImageView) findViewById(R.id.qc_vip_image);
        qcVipText = (TextView) findViewById(R.id.qc_vip_text);
        tvVipTitle = (TextView) findViewById(R.id.tv_vip_title);
        tvVipDetail = (TextView) findViewById(R.id.tv_vip_detail);
        btnBuy = (Button) findViewById(R.id.btn_buy);
        tvCansel = (TextView) findViewById(R.id.tv_cansel);
        tvDonotNotice = (TextView) findViewById(R.id.tv_donot_notice);
        tvReverse = (TextView) findViewById(R.id.tv_reverse);
        llBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        // Decoded and rounded with a 10 dp corner radius, converted to px, each time the dialog is
        // created.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_vip_card_overdue_default);
        bitmap = BitmapUtil.getRoundedCornerBitmap(bitmap, DpPxConvertUtil.dip2px(context, 10));
        qcBgImage.setImageBitmap(bitmap);
        // The back key and outside taps do not close it; the cancel and do-not-notice links
        // dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        tvCansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvDonotNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records false for the vip-dialog flag before closing.
                UserInfoPref.getInstance().putVipDialogShow(false);
                dismiss();
            }
        });
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set the tap does nothing, and the dialog stays open either way.
                if (onVipExpireBtnClickListener != null) {
                    onVipExpireBtnClickListener.onBtnBuyClick();
                }
            }
        });
        tvReverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onVipExpireBtnClickListener != null) {
                    onVipExpireBtnClickListener.onReverseClick();
                }
            }
        });
    }

    /**
     * 设置vip时间
     */
    public VipExpireDialog setVipTimeText(String time) {
        tvVipTime.setText(time);
        return this;
    }

    /**
     * 设置vip文字内容
     */
    public VipExpireDialog setVipText(String text) {
        qcVipText.setText(text);
        return this;
    }

    public VipExpireDialog setVipTextVisible(boolean visible) {
        qcVipText.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * The bottom row and the reverse link are shown alternately: true shows the row and hides the
     * link, and false does the opposite.
     */
    public VipExpireDialog setBootomVisible(boolean visible) {
        llBottom.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvReverse.setVisibility(visible ? View.GONE : View.VISIBLE);
        return this;
    }

    public VipExpireDialog setVipTitle(String text) {
        tvVipTitle.setText(text);
        return this;
    }

    public VipExpireDialog setVipDetail(String text) {
        tvVipDetail.setText(text);
        return this;
    }

    /**
     * Callbacks for the two actions that do not close the dialog themselves.
     */
    public interface OnVipExpireBtnClickListener {
        void onBtnBuyClick();

        void onReverseClick();
    }
}
