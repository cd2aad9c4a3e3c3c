/*
 * Gives callers typed, non-null references to the views of the dialog_new_date_picker layout,
 * including three WheelView wheels from the pickerview library. Both inflate overloads end in
 * bind, which looks up each required child by ID in a fixed order and only then calls the private
 * constructor, so an instance exists only when every view was found. Binding stops at the first
 * failed lookup and throws a NullPointerException that names that view's resource. The root must
 * be a LinearLayout, because bind casts it to one before constructing.
 */
package com.calvovo.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.pickerview.lib.WheelView;
import com.calvovo.module_user.R;

/**
 * 日期选择弹窗 ViewBinding（dialog_new_date_picker.xml）
 */
public final class DialogNewDatePickerBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
     * than plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final ImageView ivItemIndicator;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final LinearLayout llEndTime;

    @NonNull
    public final FrameLayout llIcon;

    @NonNull
    public final LinearLayout llNotice;

    @NonNull
    public final LinearLayout llTime1;

    @NonNull
    public final LinearLayout llTime2;

    @NonNull
    public final TextView tv21day;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvForever;

    @NonNull
    public final TextView tvNoticeTips;

    @NonNull
    public final TextView tvOneMonth;

    @NonNull
    public final TextView tvSixMonth;

    @NonNull
    public final TextView tvThreeMonth;

    @NonNull
    public final TextView tvTips;

    /**
     * The three WheelView fields are only found and stored here; nothing in this class sets their
     * adapters, items or listeners, so the caller must configure them after binding.
     */
    @NonNull
    public final WheelView wvChooseDay;

    @NonNull
    public final WheelView wvChooseMonth;

    @NonNull
    public final WheelView wvChooseYear;

    private DialogNewDatePickerBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button btnCancel,
            @NonNull Button btnConfirm,
            @NonNull ImageView ivItemIndicator,
            @NonNull LinearLayout llDate,
            @NonNull LinearLayout llEndTime,
            @NonNull FrameLayout llIcon,
            @NonNull LinearLayout llNotice,
            @NonNull LinearLayout llTime1,
            @NonNull LinearLayout llTime2,
            @NonNull TextView tv21day,
            @NonNull TextView tvDate,
            @NonNull TextView tvEndTime,
            @NonNull TextView tvForever,
            @NonNull TextView tvNoticeTips,
            @NonNull TextView tvOneMonth,
            @NonNull TextView tvSixMonth,
            @NonNull TextView tvThreeMonth,
            @NonNull TextView tvTips,
            @NonNull WheelView wvChooseDay,
            @NonNull WheelView wvChooseMonth,
            @NonNull WheelView wvChooseYear) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivItemIndicator = ivItemIndicator;
        this.llDate = llDate;
        this.llEndTime = llEndTime;
        this.llIcon = llIcon;
        this.llNotice = llNotice;
        this.llTime1 = llTime1;
        this.llTime2 = llTime2;
        this.tv21day = tv21day;
        this.tvDate = tvDate;
        this.tvEndTime = tvEndTime;
        this.tvForever = tvForever;
        this.tvNoticeTips = tvNoticeTips;
        this.tvOneMonth = tvOneMonth;
        this.tvSixMonth = tvSixMonth;
        this.tvThreeMonth = tvThreeMonth;
        this.tvTips = tvTips;
        this.wvChooseDay = wvChooseDay;
        this.wvChooseMonth = wvChooseMonth;
        this.wvChooseYear = wvChooseYear;
    }

    /**
     * Covariant override of ViewBinding.getRoot, so callers get the LinearLayout type without a
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
     * and nothing is attached; the caller has to place getRoot() into a window or container
     * itself.
     */
    @NonNull
    public static DialogNewDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewDatePickerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand afterwards; the parent is still
        // passed so the root's layout_ attributes become params that fit that parent's type.
        View root = inflater.inflate(R.layout.dialog_new_date_picker, parent, false);
        // If attachToParent is true while parent is null, addView is called on null and throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the add, so if a view is missing the root has already been added to
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static DialogNewDatePickerBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so that, when the block is left early, it still holds the
        // ID that failed and the message below can name it.
        int id;
        // Labelled block: each break skips the return and falls through to the throw, so reaching
        // the return means all lookups succeeded.
        missingId: {
            id = R.id.btn_cancel;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when the ID is absent or rootView is not a ViewGroup.
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) break missingId;

            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) break missingId;

            id = R.id.iv_item_indicator;
            ImageView ivItemIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivItemIndicator == null) break missingId;

            id = R.id.ll_date;
            LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
            if (llDate == null) break missingId;

            id = R.id.ll_endTime;
            LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
            if (llEndTime == null) break missingId;

            id = R.id.ll_icon;
            FrameLayout llIcon = ViewBindings.findChildViewById(rootView, id);
            if (llIcon == null) break missingId;

            id = R.id.ll_notice;
            LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
            if (llNotice == null) break missingId;

            id = R.id.ll_time1;
            LinearLayout llTime1 = ViewBindings.findChildViewById(rootView, id);
            if (llTime1 == null) break missingId;

            id = R.id.ll_time2;
            LinearLayout llTime2 = ViewBindings.findChildViewById(rootView, id);
            if (llTime2 == null) break missingId;

            id = R.id.tv_21day;
            TextView tv21day = ViewBindings.findChildViewById(rootView, id);
            if (tv21day == null) break missingId;

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) break missingId;

            id = R.id.tv_endTime;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) break missingId;

            id = R.id.tv_forever;
            TextView tvForever = ViewBindings.findChildViewById(rootView, id);
            if (tvForever == null) break missingId;

            id = R.id.tv_notice_tips;
            TextView tvNoticeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeTips == null) break missingId;

            id = R.id.tv_oneMonth;
            TextView tvOneMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvOneMonth == null) break missingId;

            id = R.id.tv_sixMonth;
            TextView tvSixMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvSixMonth == null) break missingId;

            id = R.id.tv_threeMonth;
            TextView tvThreeMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvThreeMonth == null) break missingId;

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) break missingId;

            id = R.id.wv_choose_day;
            WheelView wvChooseDay = ViewBindings.findChildViewById(rootView, id);
            if (wvChooseDay == null) break missingId;

            id = R.id.wv_choose_month;
            WheelView wvChooseMonth = ViewBindings.findChildViewById(rootView, id);
            if (wvChooseMonth == null) break missingId;

            id = R.id.wv_choose_year;
            WheelView wvChooseYear = ViewBindings.findChildViewById(rootView, id);
            if (wvChooseYear == null) break missingId;

            // The cast throws ClassCastException if the inflated root is not a LinearLayout, even
            // when every child was found.
            return new DialogNewDatePickerBinding(
                    (LinearLayout) rootView,
                    btnCancel, btnConfirm, ivItemIndicator, llDate, llEndTime, llIcon,
                    llNotice, llTime1, llTime2, tv21day, tvDate, tvEndTime, tvForever,
                    tvNoticeTips, tvOneMonth, tvSixMonth, tvThreeMonth, tvTips,
                    wvChooseDay, wvChooseMonth, wvChooseYear);
        }
        // Only the first missing view in lookup order is reported: if btn_cancel is found but
        // btn_confirm is not, id still holds R.id.btn_confirm and the message ends in
        // id/btn_confirm, even when later views are missing too.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
