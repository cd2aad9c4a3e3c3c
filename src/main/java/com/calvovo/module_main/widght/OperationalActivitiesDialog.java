/*
 * Promotional dialog showing an image, a title, a content text and confirm and cancel buttons.
 * Each setter stores its value and also applies it at once if the views are already bound;
 * onCreate binds the views and replays the stored values. Setters therefore work both before and
 * after the dialog is shown. Empty strings and null listeners are skipped, leaving the layout's
 * defaults.
 */
package com.calvovo.module_main.widght;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_main.R;

public class OperationalActivitiesDialog extends Dialog {
    private ImageView imageIv;
    private TextView titleTv;
    private TextView contentTv;
    private TextView seeTv;
    private TextView cancelTv;

    /**
     * Kept so that values set before onCreate can be applied once the views exist.
     */
    private String titleStr;
    private String contentStr;
    private String imageUrl;

    private View.OnClickListener onConfirmClickListener;
    private View.OnClickListener onCancelClickListener;

    public OperationalActivitiesDialog(Context context) {
        super(context, R.style.loadDialog);
        // The layout is set here, so onCreate only has to look up the views.
        setContentView(R.layout.dialog_operational_activities);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageIv = findViewById(R.id.operational_activities_image_iv);
        titleTv = findViewById(R.id.operational_activities_title_tv);
        contentTv = findViewById(R.id.operational_activities_content_tv);
        seeTv = findViewById(R.id.operational_activities_see_tv);
        cancelTv = findViewById(R.id.operational_activities_cancel);
        if (!TextUtils.isEmpty(titleStr)){
            titleTv.setText(titleStr);
        }
        if (!TextUtils.isEmpty(contentStr)){
            contentTv.setText(contentStr);
        }
        if (!TextUtils.isEmpty(imageUrl)){
            // Loaded from the network through GlideImageUtil into the image view.
            GlideImageUtil.loadImageFromIntenet(imageUrl, imageIv);
        }
        // This class attaches no other click handlers, so without these listeners the buttons
        // neither act nor dismiss.
        if (onConfirmClickListener != null){
            seeTv.setOnClickListener(onConfirmClickListener);
        }
        if (onCancelClickListener != null){
            cancelTv.setOnClickListener(onCancelClickListener);
        }
    }

    /**
     * Overloads Dialog.setTitle(CharSequence); a String argument picks this method, which sets the
     * layout's title view rather than the window title.
     */
    public void setTitle(String titleStr) {
        this.titleStr = titleStr;
        // titleTv is null until onCreate, which then applies the stored value instead.
        if (!TextUtils.isEmpty(titleStr) && titleTv != null){
            titleTv.setText(titleStr);
        }
    }

    public void setContent(String contentStr) {
        this.contentStr = contentStr;
        if (!TextUtils.isEmpty(contentStr) && contentTv != null){
            contentTv.setText(contentStr);
        }
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        if (!TextUtils.isEmpty(imageUrl) && imageIv != null){
            GlideImageUtil.loadImageFromIntenet(imageUrl, imageIv);
        }
    }

    public void setOnConfirmClickListener(View.OnClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
        // A null listener is stored but does not remove a handler already set on the view.
        if (onConfirmClickListener != null && seeTv != null){
            seeTv.setOnClickListener(onConfirmClickListener);
        }
    }

    public void setOnCancelClickListener(View.OnClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
        if (onCancelClickListener != null && cancelTv != null){
            cancelTv.setOnClickListener(onCancelClickListener);
        }
    }
}
