/*
 * Inflates the shared section frame (logo, title bar, content container, no-data text, example
 * flag) that wiki detail sections place their content into. The constructor inflates
 * layout_baike_item_parent against the given parent without attaching it, so the caller must add
 * getParentView() to the hierarchy itself. Setters forward to the looked-up views and do nothing
 * when a view is missing from the layout, while getContentView exposes the container directly.
 * showNoDataView and showContentView are opposite toggles, driven for example by
 * EvaluateInfoViewHolder.
 */
package com.calvovo.module_baike.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvovo.module_baike.R;

/**
 * 描述:基本元素
 */
public class InfoParentHolder {
    private View mParentView;
    private ImageView mQcImgBaikeLogo;
    private TextView mQcTvBaikeTitle;
    private LinearLayout mQcFlContent;
    private View mQcLlTitle;
    private TextView mQcTvNoData;
    private View mQcImgExampleFlag;
    /**
     * Used only as the layout parent during inflation.
     */
    private ViewGroup mParent;

    private Context mContext;
    public InfoParentHolder(Context context, ViewGroup parent) {
        mContext = context;
        mParent = parent;
        initViews();
    }

    private void initViews() {
        // attachToRoot is false: the root takes layout params from mParent but stays detached
        // until the caller adds it.
        mParentView = LayoutInflater.from(mContext).inflate(R.layout.layout_baike_item_parent,mParent,false);
        mQcImgBaikeLogo = mParentView.findViewById(R.id.qc_img_baike_logo);
        mQcTvBaikeTitle = mParentView.findViewById(R.id.qc_tv_baike_title);
        mQcFlContent = mParentView.findViewById(R.id.qc_fl_content);
        mQcLlTitle = mParentView.findViewById(R.id.qc_ll_title);
        mQcTvNoData = mParentView.findViewById(R.id.qc_tv_no_data);
        mQcImgExampleFlag = mParentView.findViewById(R.id.qc_img_example_flag);
    }

    public View getParentView(){
       return mParentView;
    }

    public void setInfoTitle(String title) {
        if (mQcTvBaikeTitle != null) {
            mQcTvBaikeTitle.setText(title);
        }
    }

    public void setInfoTitleColor(int color) {
        if (mQcTvBaikeTitle != null) {
            mQcTvBaikeTitle.setTextColor(color);
        }
    }

    /**
     * resId is a drawable resource id handed to setImageResource.
     */
    public void setInfoLogo(int resId){
        if (mQcImgBaikeLogo != null) {
            mQcImgBaikeLogo.setImageResource(resId);
        }
    }

    public void add2ContentView(View view) {
        if (mQcFlContent != null) {
            mQcFlContent.addView(view);
        }
    }

    public ViewGroup getContentView() {
        return mQcFlContent;
    }

    public void setOnTitleClickListener(View.OnClickListener listener) {
        if (mQcLlTitle != null) {
            mQcLlTitle.setOnClickListener(listener);
        }
    }

    public void setNoDataText(String text) {
        if (mQcTvNoData != null) {
            mQcTvNoData.setText(text);
        }
    }

    /**
     * Acts only when both the container and the no-data text exist, so a switch changes both views
     * or neither.
     */
    public void showNoDataView() {
        if (mQcFlContent != null && mQcTvNoData != null) {
            mQcFlContent.setVisibility(View.GONE);
            mQcTvNoData.setVisibility(View.VISIBLE);
        }
    }

    public void showContentView() {
        if (mQcFlContent != null && mQcTvNoData != null) {
            mQcFlContent.setVisibility(View.VISIBLE);
            mQcTvNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the frame's top edge in window coordinates, read from getLocationInWindow; the value
     * only reflects the real position once the view has been laid out.
     */
    public int getScreenY(){
        int[] location = new int[2];
        mParentView.getLocationInWindow(location);
        return location[1];
    }

    public void setExampleFlagVisibility(int visibility) {
        if (mQcImgExampleFlag != null) {
            mQcImgExampleFlag.setVisibility(visibility);
        }
    }


}
