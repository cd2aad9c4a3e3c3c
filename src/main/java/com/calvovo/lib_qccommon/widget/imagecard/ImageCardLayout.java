/*
 * A card view, inflated from a layout, that holds an image, a title, a sub text and a selection
 * icon. The three constructors chain to init, which inflates into this layout and caches the child
 * views; every setter then writes to those cached views. Setters given a null or empty value
 * return early, so the card keeps what it showed before.
 */
package com.calvovo.lib_qccommon.widget.imagecard;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.library.utils.GlideImageUtil;

/**
 * <pre>
 *     desc   : 带图片、标题、描述的卡片
 * </pre>
 */
public class ImageCardLayout extends RelativeLayout {
    private TextView subContent, title;
    private View layout_2;

    private ImageView cardImg;
    public ImageView ivSelectStatus;

    public ImageCardLayout(Context context) {
        this(context, null);
    }

    public ImageCardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as root attaches the layout to this view and returns this view, so
        // layout_2 is the card itself and a background set on it covers the whole card.
        layout_2 = inflate(context, R.layout.view_img_card, this);
        cardImg = layout_2.findViewById(R.id.img_card_img);
        title = layout_2.findViewById(R.id.img_card_title);
        subContent = layout_2.findViewById(R.id.img_card_sub);
        ivSelectStatus = layout_2.findViewById(R.id.iv_select_status);
    }

    public void setSelectedStatus(boolean flag){
        if (flag){
            ivSelectStatus.setImageResource(R.drawable.common_icon_chosen_2);
        }else {
            ivSelectStatus.setImageResource(R.drawable.common_icon_unsel_2);
        }
    }

    public void setBackGround(int ruseId) {
        layout_2.setBackgroundResource(ruseId);
    }

    /**
     * 设置图片
     *
     * @param bitmap
     */
    public void setImgResource(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        cardImg.setImageBitmap(bitmap);
    }

    /**
     * 设置图片（网络资源）
     *
     * @param imgUrl
     * @param radius
     */
    public void setImageUrl(String imgUrl, int radius, float ratio) {
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        // Loading is handed to the image helper, which applies the given corner radius.
        GlideImageUtil.loadImageFromIntenetRound(imgUrl, cardImg, radius);
    }

    /**
     * 设置主、副标题
     *
     * @param mainTitle
     * @param subTitle
     */
    public void setTitle(String mainTitle, String subTitle) {
        if (!TextUtils.isEmpty(mainTitle)) {
            title.setText(mainTitle);
        }
    }

    public void setTime(String time, int flag) {
        if (TextUtils.isEmpty(time)) {
            return;
        }
        subContent.setText(time);
    }

    /**
     * 按比例设置高度
     */
    public void scaleHeight(View view, float radio) {
        // Sets the height to the current width times radio; for example, width 300 and radio 0.5
        // give height 150. getWidth is 0 until the view is laid out, so call this after layout.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) (view.getWidth() * radio);
        view.setLayoutParams(params);
    }
}
