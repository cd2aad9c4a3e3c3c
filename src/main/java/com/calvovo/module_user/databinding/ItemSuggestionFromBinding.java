/*
 * Holds typed references to thirteen children of a list-item layout with a LinearLayout root: five
 * ImageViews, two LinearLayouts, two FrameLayouts, three TextViews and one plain View. Both
 * inflate methods create the tree from R.layout.item_suggestion_from and hand it to bind. bind
 * resolves the children one at a time, in alphabetical id order, and builds the instance only when
 * all thirteen exist. Views may be hidden at run time, but removing any of these ids from the
 * layout makes bind throw for every item.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.module_user.R;

/**
 * 建议来源项布局绑定类
 */
public final class ItemSuggestionFromBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView qcImgContent;

    @NonNull
    public final ImageView qcImgFromLogo;

    @NonNull
    public final ImageView qcImgReply;

    @NonNull
    public final ImageView qcImgReplyVideoBg;

    @NonNull
    public final ImageView qcImgVideoBg;

    @NonNull
    public final LinearLayout qcLlContent;

    /**
     * Typed as FrameLayout, as is qcLlVideo, while qcLlContent and qcLlReplyZoom are
     * LinearLayouts. Code that sets layout-specific params on these fields must use the matching
     * type.
     */
    @NonNull
    public final FrameLayout qcLlReplyVideo;

    @NonNull
    public final LinearLayout qcLlReplyZoom;

    @NonNull
    public final FrameLayout qcLlVideo;

    @NonNull
    public final TextView qcTvContent;

    @NonNull
    public final TextView qcTvFromTime;

    @NonNull
    public final TextView qcTvReply;

    /**
     * Looked up as a plain View, so the layout may use any widget type for qc_v_line.
     */
    @NonNull
    public final View qcVLine;

    /**
     * Fourteen parameters, with several runs of the same type. Their order must match the call in
     * bind exactly, because swapped ImageViews or TextViews would compile and bind the wrong
     * views.
     */
    private ItemSuggestionFromBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView qcImgContent, @NonNull ImageView qcImgFromLogo,
            @NonNull ImageView qcImgReply, @NonNull ImageView qcImgReplyVideoBg,
            @NonNull ImageView qcImgVideoBg, @NonNull LinearLayout qcLlContent,
            @NonNull FrameLayout qcLlReplyVideo, @NonNull LinearLayout qcLlReplyZoom,
            @NonNull FrameLayout qcLlVideo, @NonNull TextView qcTvContent,
            @NonNull TextView qcTvFromTime, @NonNull TextView qcTvReply, @NonNull View qcVLine) {
        this.rootView = rootView;
        this.qcImgContent = qcImgContent;
        this.qcImgFromLogo = qcImgFromLogo;
        this.qcImgReply = qcImgReply;
        this.qcImgReplyVideoBg = qcImgReplyVideoBg;
        this.qcImgVideoBg = qcImgVideoBg;
        this.qcLlContent = qcLlContent;
        this.qcLlReplyVideo = qcLlReplyVideo;
        this.qcLlReplyZoom = qcLlReplyZoom;
        this.qcLlVideo = qcLlVideo;
        this.qcTvContent = qcTvContent;
        this.qcTvFromTime = qcTvFromTime;
        this.qcTvReply = qcTvReply;
        this.qcVLine = qcVLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSuggestionFromBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuggestionFromBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done below and only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_suggestion_from, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuggestionFromBinding bind(@NonNull View rootView) {
        int id;

        // For example, if the first eight lookups succeed and qc_ll_video is missing, id holds
        // R.id.qc_ll_video at the break. The message then names that resource, and qc_tv_content
        // and the later ids are never searched.
        missingId: {
            id = R.id.qc_img_content;
            ImageView qcImgContent = ViewBindings.findChildViewById(rootView, id);
            if (qcImgContent == null)
                break missingId;

            id = R.id.qc_img_from_logo;
            ImageView qcImgFromLogo = ViewBindings.findChildViewById(rootView, id);
            if (qcImgFromLogo == null)
                break missingId;

            id = R.id.qc_img_reply;
            ImageView qcImgReply = ViewBindings.findChildViewById(rootView, id);
            if (qcImgReply == null)
                break missingId;

            id = R.id.qc_img_reply_video_bg;
            ImageView qcImgReplyVideoBg = ViewBindings.findChildViewById(rootView, id);
            if (qcImgReplyVideoBg == null)
                break missingId;

            id = R.id.qc_img_video_bg;
            ImageView qcImgVideoBg = ViewBindings.findChildViewById(rootView, id);
            if (qcImgVideoBg == null)
                break missingId;

            id = R.id.qc_ll_content;
            LinearLayout qcLlContent = ViewBindings.findChildViewById(rootView, id);
            if (qcLlContent == null)
                break missingId;

            id = R.id.qc_ll_reply_video;
            FrameLayout qcLlReplyVideo = ViewBindings.findChildViewById(rootView, id);
            if (qcLlReplyVideo == null)
                break missingId;

            id = R.id.qc_ll_reply_zoom;
            LinearLayout qcLlReplyZoom = ViewBindings.findChildViewById(rootView, id);
            if (qcLlReplyZoom == null)
                break missingId;

            id = R.id.qc_ll_video;
            FrameLayout qcLlVideo = ViewBindings.findChildViewById(rootView, id);
            if (qcLlVideo == null)
                break missingId;

            id = R.id.qc_tv_content;
            TextView qcTvContent = ViewBindings.findChildViewById(rootView, id);
            if (qcTvContent == null)
                break missingId;

            id = R.id.qc_tv_from_time;
            TextView qcTvFromTime = ViewBindings.findChildViewById(rootView, id);
            if (qcTvFromTime == null)
                break missingId;

            id = R.id.qc_tv_reply;
            TextView qcTvReply = ViewBindings.findChildViewById(rootView, id);
            if (qcTvReply == null)
                break missingId;

            id = R.id.qc_v_line;
            View qcVLine = ViewBindings.findChildViewById(rootView, id);
            if (qcVLine == null)
                break missingId;

            // The cast assumes the layout's top element is a LinearLayout; any other root throws
            // ClassCastException here instead of the NullPointerException below.
            return new ItemSuggestionFromBinding((LinearLayout) rootView, qcImgContent, qcImgFromLogo,
                    qcImgReply, qcImgReplyVideoBg, qcImgVideoBg, qcLlContent, qcLlReplyVideo,
                    qcLlReplyZoom, qcLlVideo, qcTvContent, qcTvFromTime, qcTvReply, qcVLine);
        }
        // Reached only through a break; getResourceName turns the stored id into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
