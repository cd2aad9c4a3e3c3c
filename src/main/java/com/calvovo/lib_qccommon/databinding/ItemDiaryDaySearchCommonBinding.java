/*
 * Binds the item_diary_day_search_common layout, rooted at a LinearLayout, to eight typed fields:
 * five TextViews and three ImageViews. Both inflate overloads inflate the layout without
 * attaching, add it to parent only when asked, then pass the root to bind. bind searches the eight
 * ids one by one and returns a binding only when all are present; the first missing one ends the
 * search and is reported in a NullPointerException.
 */
package com.calvovo.lib_qccommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovo.lib_qccommon.R;

public final class ItemDiaryDaySearchCommonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView day;

    @NonNull
    public final TextView memoItemContent;

    @NonNull
    public final TextView memoItemDate;

    @NonNull
    public final ImageView memoItemImage;

    @NonNull
    public final ImageView memoItemImageBg;

    @NonNull
    public final TextView memoItemTitle;

    @NonNull
    public final ImageView memoVideoPlayIcon;

    @NonNull
    public final TextView month;

    /**
     * Private so that instances come only from bind, after every lookup has returned a non-null
     * view.
     */
    private ItemDiaryDaySearchCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
            @NonNull TextView memoItemContent, @NonNull TextView memoItemDate,
            @NonNull ImageView memoItemImage, @NonNull ImageView memoItemImageBg,
            @NonNull TextView memoItemTitle, @NonNull ImageView memoVideoPlayIcon,
            @NonNull TextView month) {
        this.rootView = rootView;
        this.day = day;
        this.memoItemContent = memoItemContent;
        this.memoItemDate = memoItemDate;
        this.memoItemImage = memoItemImage;
        this.memoItemImageBg = memoItemImageBg;
        this.memoItemTitle = memoItemTitle;
        this.memoVideoPlayIcon = memoVideoPlayIcon;
        this.month = month;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiaryDaySearchCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach false, so the root is created without a parent's
        // layout params and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiaryDaySearchCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_diary_day_search_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiaryDaySearchCommonBinding bind(@NonNull View rootView) {
        int id;
        // The order of lookups fixes which id is reported: day first, then the memo item views,
        // then month last, so a layout missing both day and month reports only day.
        missingId: {
            id = R.id.day;
            TextView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.memo_item_content;
            TextView memoItemContent = ViewBindings.findChildViewById(rootView, id);
            if (memoItemContent == null) {
                break missingId;
            }

            id = R.id.memo_item_date;
            TextView memoItemDate = ViewBindings.findChildViewById(rootView, id);
            if (memoItemDate == null) {
                break missingId;
            }

            id = R.id.memo_item_image;
            ImageView memoItemImage = ViewBindings.findChildViewById(rootView, id);
            if (memoItemImage == null) {
                break missingId;
            }

            id = R.id.memo_item_image_bg;
            ImageView memoItemImageBg = ViewBindings.findChildViewById(rootView, id);
            if (memoItemImageBg == null) {
                break missingId;
            }

            id = R.id.memo_item_title;
            TextView memoItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (memoItemTitle == null) {
                break missingId;
            }

            // Like every child here, memo_video_play_icon is required; a layout without it makes
            // bind throw rather than leave the field null.
            id = R.id.memo_video_play_icon;
            ImageView memoVideoPlayIcon = ViewBindings.findChildViewById(rootView, id);
            if (memoVideoPlayIcon == null) {
                break missingId;
            }

            id = R.id.month;
            TextView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout; another root type throws
            // ClassCastException instead of the missing-view exception.
            return new ItemDiaryDaySearchCommonBinding((LinearLayout) rootView, day, memoItemContent,
                    memoItemDate, memoItemImage, memoItemImageBg, memoItemTitle, memoVideoPlayIcon,
                    month);
        }
        // getResourceName resolves the integer id to package:type/entry form, so the message reads
        // as a resource name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
