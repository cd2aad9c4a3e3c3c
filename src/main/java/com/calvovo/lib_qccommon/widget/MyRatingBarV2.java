/*
 * Shows a row of star images inflated from layout_ratingbar and marks the first N as selected.
 * setUpRatingSelected requires the inflated root to be a ViewGroup whose children are all
 * ImageViews; the selected and normal drawables can be changed before calling it.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovo.lib_qccommon.R;

public class MyRatingBarV2 extends FrameLayout {
    private int selectedResId = R.drawable.prophet_icon_star_sel;
    private int normalResId = R.drawable.prophet_icon_star_nor;
    public MyRatingBarV2(@NonNull Context context) {
        this(context, null);
    }

    public MyRatingBarV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRatingBarV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(getContext(), R.layout.layout_ratingbar, this);
    }

    /**
     * With 5 stars and selectNum 3, stars 0 to 2 use selectedResId and 3 to 4 use normalResId;
     * zero or less leaves all normal, and a count past the total selects all.
     */
    public void setUpRatingSelected(int selectNum) {
        ViewGroup parent = (ViewGroup) getChildAt(0);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ImageView childAt = (ImageView) parent.getChildAt(i);
            if (i < selectNum) {
                childAt.setImageResource(selectedResId);
            } else {
                childAt.setImageResource(normalResId);
            }
        }
    }

    /**
     * Takes effect only on the next setUpRatingSelected call; images already set do not change.
     */
    public void setSelectedResId(int selectedResId) {
        this.selectedResId = selectedResId;
    }

    public void setNormalResId(int normalResId) {
        this.normalResId = normalResId;
    }
}
