/*
 * Content holder for the information dialog. resetView looks up the close, icon, name,
 * explanation, poster and submit views and wires their clicks. reset copies the delegate's bean
 * into those views. Submit toggles the bean's subtype between 0 and 1, restyles the button to
 * match and then passes the bean and button to onSubmint; close calls onCancel. The bean field is
 * shared by reset, the submit handler and getCurResult.
 */
package com.calvovo.ui.dialog.littleprogram.program.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.ui.dialog.base.delegate.DialogSimpleDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultLitPgViewHolder;
import com.calvovo.ui.dialog.bean.IProgramInfoBean;
import com.calvovo.ui.util.ViewUtil;

import java.util.List;

/**
 * 迷你程序——公共弹窗
 */
public class LitPgInfoHolder extends DefaultLitPgViewHolder<DialogSimpleDelegate<IProgramInfoBean>, IProgramInfoBean> {

    /**
     * This holds the bean last loaded by reset, or the empty one created by getCurResult. It stays
     * null until one of those runs.
     */
    IProgramInfoBean bean;

    private View posterLy;
    private ImageView iconIv;
    private TextView nameTv;
    private TextView explainTv;
    private ImageView infoIv1;
    private ImageView infoIv2;
    public TextView submitTv;

    private View closeIv;


    @Override
    public IProgramInfoBean getCurResult() {
        // When nothing is loaded yet, an empty bean is created and stored, so later calls return
        // that same instance.
        if (bean == null) {
            bean = new IProgramInfoBean();
        }
        return bean;
    }

    public LitPgInfoHolder(Context context) {
        super(context);
    }

    public LitPgInfoHolder(Context context, DialogSimpleDelegate<IProgramInfoBean> delegate) {
        super(context, delegate);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_info_content, null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void resetView() {
        closeIv = mRoot.findViewById(R.id.close_iv);
        iconIv = (ImageView) mRoot.findViewById(R.id.item_iv);
        nameTv = (TextView) mRoot.findViewById(R.id.info_name_tv);
        explainTv = (TextView) mRoot.findViewById(R.id.explain_tv);
        infoIv1 = (ImageView) mRoot.findViewById(R.id.info_iv1);
        infoIv2 = (ImageView) mRoot.findViewById(R.id.info_iv2);
        submitTv = (TextView) mRoot.findViewById(R.id.submit_tv);
        posterLy = mRoot.findViewById(R.id.poster_ly);
        setListener();
    }

    @Override
    public void updateView() {

    }

    /**
     * Nothing changes when the delegate or its value is null. An empty icon, name or explanation
     * leaves that view's previous content in place.
     */
    public void reset() {
        if (mDelegate != null) {
            if (null != mDelegate.getValue()) {
                bean = mDelegate.getValue();
                if (!TextUtils.isEmpty(bean.getIcon())) {
                    GlideImageUtil.loadImageFromIntenet(bean.getIcon(), iconIv);
                }

                // At most two posters are used: the first goes to infoIv1 and the second to
                // infoIv2. Empty entries and any extra posters are ignored.
                List<String> posters = bean.getPosters();
                if (posters != null && !posters.isEmpty()) {
                    if (!TextUtils.isEmpty(posters.get(0))) {
                        GlideImageUtil.loadImageFromIntenet(posters.get(0), infoIv1);
                    }
                    if (posters.size() > 1) {
                        if (!TextUtils.isEmpty(posters.get(1))) {
                            GlideImageUtil.loadImageFromIntenet(posters.get(1), infoIv2);
                        }
                    }
                }

                // The width is the screen width minus 152dp (54+66+32), halved. For example, a
                // 1080px screen at density 3 gives (1080 - 456) / 2 = 312px. The size is applied
                // even when there are no posters.
                int imageWidth = (int) (ViewUtil.getDisplayWidth(mContext) - ViewUtil.dp2px(54) - ViewUtil.dp2px(66) - ViewUtil.dp2px(32)) / 2;
                ViewUtil.widthFixed(infoIv1, imageWidth, 132, 234);
                ViewUtil.widthFixed(infoIv2, imageWidth, 132, 234);

                if (!TextUtils.isEmpty(bean.getName())) {
                    nameTv.setText(bean.getName());
                }

                if (!TextUtils.isEmpty(bean.getExplain())) {
                    explainTv.setText(bean.getExplain());
                }

                // Subtype 0 shows a white "subscribe" button and 1 shows a blue "unsubscribe"
                // button on the second background. Subtype 2 hides the button, and any other value
                // leaves it as it was.
                if (bean.getSubtype() == 0) {
                    submitTv.setText("订阅");
                    submitTv.setTextColor(Color.WHITE);
                    submitTv.setBackgroundResource(R.drawable.shape_info_foot_bg);
                    submitTv.setVisibility(View.VISIBLE);
                } else if (bean.getSubtype() == 1) {
                    submitTv.setText("取消订阅");
                    submitTv.setTextColor(Color.parseColor("#4BA2F3"));
                    submitTv.setBackgroundResource(R.drawable.shape_info_foot_bg2);
                    submitTv.setVisibility(View.VISIBLE);
                } else if (bean.getSubtype() == 2) {
                    submitTv.setVisibility(View.GONE);
                }
            }
        }
    }

    private OnDialogClickListener mListener;

    /**
     * This is called from resetView, so the views exist here. mListener is not null-checked, so
     * setOnDialogClickListener must be called before the user taps.
     */
    private void setListener() {
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onCancel();
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The subtype flips before the callback, so onSubmint sees the new state: 0
                // becomes 1, showing "unsubscribe", and onSubmint gets subtype 1. Any other
                // subtype is left unchanged, but the callback still fires.
                if (bean.getSubtype() == 1) {
                    submitTv.setText("订阅");
                    submitTv.setTextColor(Color.WHITE);
                    submitTv.setBackgroundResource(R.drawable.shape_info_foot_bg);
                    submitTv.setVisibility(View.VISIBLE);
                    bean.setSubtype(0);
                } else if (bean.getSubtype() == 0) {
                    submitTv.setText("取消订阅");
                    submitTv.setTextColor(Color.parseColor("#4BA2F3"));
                    submitTv.setBackgroundResource(R.drawable.shape_info_foot_bg2);
                    submitTv.setVisibility(View.VISIBLE);
                    bean.setSubtype(1);
                }
                mListener.onSubmint(getCurResult(), submitTv);
            }
        });
    }


    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.mListener = listener;
    }

    /**
     * This is the dialog's bridge to the close button (onCancel) and the submit button (onSubmint,
     * with the updated bean and the button).
     */
    public interface OnDialogClickListener {

        void onCancel();

        void onSubmint(IProgramInfoBean bean, TextView subTextView);
    }
}
