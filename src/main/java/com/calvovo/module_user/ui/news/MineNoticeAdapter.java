/*
 * Binds a list of TimeHelperNotice entries to RecyclerView rows through BaseMultiItemQuickAdapter:
 * the constructor maps each item type to a layout, and convert switches on the item's type to fill
 * that layout's views. Most branches load icons and backgrounds by prefixing
 * Constant.systemConfig's OSS path to a relative name, and format the push time through setUpTime.
 * The TYPE_ITEM9 schedule card has an edit mode whose flag is stored on the item; the tv_edit and
 * tv_cancel clicks flip it and call notifyItemChanged, so convert runs again and takes either
 * showScheduleEdit or hideScheduleEdit. In edit mode each schedule becomes a child row of ll_list
 * whose selected flag is the selection. selectSchedule and checkIsScheduleSelect read those flags
 * back by child index, which must line up with the schedule list order.
 */
package com.calvovo.module_user.ui.news;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.DateUtils;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_user.R;
import com.calvovo.widget.toast.ToastUtils;
import com.necer.ncalendar.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Rows are recycled between items of the same type, so every branch that hides or resizes a view
 * also sets it back on the other path, or the row would keep the previous item's state.
 */
public class MineNoticeAdapter extends BaseMultiItemQuickAdapter<TimeHelperNotice, BaseViewHolder> {

    /**
     * Each value must equal what TimeHelperNotice.getItemType() returns for that kind of row. Each
     * one is registered with a layout in the constructor, and any other value falls through to the
     * default branch of convert.
     */
    public static final int TYPE_ITEM1 = 0;//时记团队
    public static final int TYPE_ITEM2 = 1;//每日监测
    public static final int TYPE_ITEM3 = 2;//日程
    public static final int TYPE_ITEM4 = 3;//天气
    public static final int TYPE_ITEM5 = 4;//纪念日
    public static final int TYPE_ITEM6 = 5;//系统消息
    public static final int TYPE_ITEM7 = 6;
    public static final int TYPE_ITEM8 = 7;
    public static final int TYPE_ITEM9 = 8;



    /**
     * addItemType pairs a type with a layout resource. The library then inflates that layout for
     * rows whose item reports the type.
     */
    public MineNoticeAdapter(List<TimeHelperNotice> data) {
        super(data);
        addItemType(TYPE_ITEM1, R.layout.item_time_helper_team);
        addItemType(TYPE_ITEM2, R.layout.item_time_helper_daily_monitor);
        addItemType(TYPE_ITEM3, R.layout.item_time_helper_schedule);
        addItemType(TYPE_ITEM4, R.layout.item_time_helper_weather);
        addItemType(TYPE_ITEM5, R.layout.item_time_helper_festival);
        addItemType(TYPE_ITEM6, R.layout.item_time_helper_system_notice);
        addItemType(TYPE_ITEM7, R.layout.item_everyday);
        // TYPE_ITEM8 reuses the TYPE_ITEM6 layout. convert tells them apart: only TYPE_ITEM6
        // resizes ll_notice_bg, and only TYPE_ITEM8 sets explicit text colours.
        addItemType(TYPE_ITEM8, R.layout.item_time_helper_system_notice);
        addItemType(TYPE_ITEM9, R.layout.item_time_helper_schedule_new);
    }



    /**
     * The library calls this for each row it binds. After the type-specific branch, the unread
     * marker is handled the same way for every layout.
     */
    @Override
    protected void convert(BaseViewHolder helper, TimeHelperNotice item) {

        switch (item.getItemType()) {
            case TYPE_ITEM1:
                ImageView imagePic = helper.getView(R.id.image_pic);
                TextView tvTime = helper.getView(R.id.tv_time);
                ImageView iconView = helper.getView(R.id.image_icon);
                TextView tvTitle = helper.getView(R.id.tv_title);
                TextView tvContent = helper.getView(R.id.tv_content);
                TextView typeView = helper.getView(R.id.tv_mainTitle);
                // The cast assumes image_pic sits directly in a LinearLayout; any other parent
                // would throw ClassCastException here.
                ViewGroup.LayoutParams params = imagePic.getLayoutParams();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
                // Width is the screen width minus 40dp, and height keeps a 654:254 ratio. With a
                // 1080 px screen at density 3, padding is 120, so width is 960 and height is
                // 960*254/654 = 372 after integer division.
                int padding = DpPxConvertUtil.dip2px(mContext, 40);
                layoutParams.width = AppUtil.getScreenSize(mContext)[0] - padding;
                layoutParams.height = layoutParams.width * 254 / 654;
                imagePic.setLayoutParams(layoutParams);
                // The icon URL is the OSS base path plus the relative typeIcon, while msgImg on
                // the picture below is passed unchanged.
                GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.getOssFilePath() + item.getTypeIcon(),iconView);
                typeView.setText(item.getTypeName());
                setUpTime(item.getPushTime(), tvTime);
                GlideImageUtil.loadImageFromIntenet(item.getMsgImg(),imagePic);
                tvTitle.setText(item.getTitle());
                // Content is hidden when it is null or empty, so the row collapses instead of
                // keeping empty space or an earlier row's text.
                if (!TextUtils.isEmpty(item.getContent())) {
                    tvContent.setText(item.getContent());
                    tvContent.setVisibility(View.VISIBLE);
                } else {
                    tvContent.setVisibility(View.GONE);
                }

                break;
            case TYPE_ITEM2:
                TextView tvPushTIme = helper.getView(R.id.tv_time);
                ImageView image_icon = helper.getView(R.id.image_icon);
                TextView tv_title = helper.getView(R.id.tv_title);
                TextView tv_content = helper.getView(R.id.tv_content);
                FrameLayout ff_layout = helper.getView(R.id.ff_layout);
                setUpTime(item.getPushTime(), tvPushTIme);
                GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.getOssFilePath() + item.getTypeIcon(),image_icon);
                tv_title.setText(item.getTitle());
                tv_content.setText(item.getContent());
                break;
            case TYPE_ITEM3:

                initScheduleItem(helper, item);

                break;
            case TYPE_ITEM4:

                TextView tvWeatherTime = helper.getView(R.id.tv_time);
                ImageView imageView = helper.getView(R.id.image_icon);
                TextView tvWeatherTitle = helper.getView(R.id.tv_title);

                TextView tvWeatherMainTitle = helper.getView(R.id.tv_MainTitle);
                ImageView imageWeatherView = helper.getView(R.id.image_weather);
                TextView tvWeatherNotice = helper.getView(R.id.tv_wearther_notice);
                TextView tvNotice = helper.getView(R.id.tv_notice);
                // pushTime is a long whose decimal digits are parsed with the pattern
                // yyyyMMddHHmmss. Unlike setUpTime, this branch always shows only hour and minute,
                // and it is not inside a try block, so an exception here leaves convert.
                Date date1 = DateUtils.paresDate(item.getPushTime() + "", "yyyyMMddHHmmss");
                DateTime dateTime = new DateTime(date1);
                // The hour is written without padding and the minute goes through
                // DateUtils.getZeroInt. For hour 8 and minute 5 this gives "8:" followed by
                // getZeroInt(5).
                String dateTimeStamp = dateTime.getHourOfDay() + ":"
                        + DateUtils.getZeroInt(dateTime.getMinuteOfHour());
                tvWeatherTime.setText(dateTimeStamp);
                GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.getOssFilePath() + item.getTypeIcon(),imageView);
                tvWeatherMainTitle.setText(item.getTypeName());
                tvNotice.setText(item.getContent());
                tvWeatherTitle.setText(item.getTitle());
                // The large weather picture comes from bgImg, also prefixed with the OSS path.
                GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.getOssFilePath() + item.getBgImg(),imageWeatherView);
                break;
            case TYPE_ITEM5:
                TextView tvjinianTime = helper.getView(R.id.tv_time);
                ImageView jinianIcon = helper.getView(R.id.image_icon);
                TextView jinianTitle = helper.getView(R.id.tv_title);
                TextView jinianNotice = helper.getView(R.id.tv_notice);
                TextView jinianMainTitle = helper.getView(R.id.tv_MainTitle);
                setUpTime(item.getPushTime(), tvjinianTime);
               GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.getOssFilePath() + item.getTypeIcon(),jinianIcon);

                jinianMainTitle.setText(item.getTypeName());
                jinianTitle.setText(item.getTitle());
                jinianNotice.setText(item.getContent());
                break;
            case TYPE_ITEM6:
                ImageView image_icon2 = helper.getView(R.id.image_icon);
                TextView tv_MainTitle2 = helper.getView(R.id.tv_MainTitle);
                TextView tvSystemTime = helper.getView(R.id.tv_time);
                LinearLayout ll_notice_bg = helper.getView(R.id.ll_notice_bg);
                final LinearLayout ll_text = helper.getView(R.id.ll_text);
                ImageView im_notice_image = helper.getView(R.id.im_notice_image);
                TextView tv_notice2 = helper.getView(R.id.tv_notice);
                TextView tv_SystemTitle2 = helper.getView(R.id.tv_title);
                setUpTime(item.getPushTime(), tvSystemTime);
                // The background block is the screen width minus 50dp, with height at a 328:95
                // ratio. For a width of 930 px, the height is 930*95/328 = 269.
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) ll_notice_bg.getLayoutParams();
                layoutParams1.width = AppUtil.getScreenSize(mContext)[0] - DpPxConvertUtil.dip2px(mContext, 50);
                layoutParams1.height = layoutParams1.width * 95 / 328;
                ll_notice_bg.setLayoutParams(layoutParams1);
                GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.getOssFilePath() + item.getTypeIcon(),image_icon2);
                // With no message image, the picture is removed and the text block is pushed right
                // by width*148/328. For a width of 930 that is 419 px, so the text starts at the
                // same horizontal fraction whatever the screen size.
                if (TextUtils.isEmpty(item.getMsgImg())) {
                    im_notice_image.setVisibility(View.GONE);
                    //如果没有图片  那么中间的文字重新布局一下
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) ll_text.getLayoutParams();
                    layoutParams2.leftMargin = layoutParams1.width * 148 / 328;
                    ll_text.setLayoutParams(layoutParams2);
                } else {
                    im_notice_image.setVisibility(View.VISIBLE);
                    GlideImageUtil.loadImageFromIntenet(item.getMsgImg(), im_notice_image);
                }
                tv_MainTitle2.setText(item.getTypeName());
                tv_SystemTitle2.setText(item.getTitle());
                tv_notice2.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
                tv_notice2.setText(item.getContent());
                // The background is loaded as a Drawable into a CustomTarget and set on
                // ll_notice_bg only when it is ready. onLoadCleared is empty, so the last
                // background set stays on the view.
                GlideImageUtil.loadImageFromIntenetTarget(Constant.systemConfig.getOssFilePath() + item.getBgImg(), new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        ll_notice_bg.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
                break;
            case TYPE_ITEM7:
                // Main title and content are set before the try block, so they still appear if
                // date parsing or image loading throws.
                helper.setText(R.id.tv_MainTitle, item.getTypeName());
                helper.setText(R.id.tv_content, item.getContent());
                try {
                    // Here the push time is shown only as month and day (MM/dd). Any exception is
                    // printed and the rest of the block is skipped.
                    Date date2 = DateUtils.paresDate(item.getPushTime() + "", "yyyyMMddHHmmss");
                    DateTime dateTime2 = new DateTime(date2);
                    helper.setText(R.id.tv_time, dateTime2.toString("MM/dd"));
                    ImageView iv_content = helper.getView(R.id.iv_content);
                    ImageView image_icon3 = helper.getView(R.id.image_icon);
                    GlideImageUtil.loadImageToDefaultGary(Constant.systemConfig.getOssFilePath() + item.getBgImg(),iv_content);
                    GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.getOssFilePath() + item.getTypeIcon(),image_icon3);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case TYPE_ITEM8:
                ImageView image_icon4 = helper.getView(R.id.image_icon);
                TextView tv_MainTitle4 = helper.getView(R.id.tv_MainTitle);
                TextView tvSystemTime4 = helper.getView(R.id.tv_time);
                LinearLayout ll_notice_bg4 = helper.getView(R.id.ll_notice_bg);
                ImageView im_notice_image4 = helper.getView(R.id.im_notice_image);
                TextView tv_notice4 = helper.getView(R.id.tv_notice);
                TextView tv_SystemTitle4 = helper.getView(R.id.tv_title);
                setUpTime(item.getPushTime(), tvSystemTime4);
               GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.getOssFilePath() + item.getTypeIcon(),image_icon4);

                // The image is made visible or gone on both paths, so a recycled row does not keep
                // a previous image's visibility.
                if (!TextUtils.isEmpty(item.getMsgImg())) {
                   GlideImageUtil.loadImageFromIntenet(item.getMsgImg(),im_notice_image4);
                    im_notice_image4.setVisibility(View.VISIBLE);
                } else {
                    im_notice_image4.setVisibility(View.GONE);
                }
                tv_MainTitle4.setText(item.getTypeName());
                tv_SystemTitle4.setText(item.getTitle());
                tv_notice4.setText(item.getContent());
                // Both colours are parsed from ARGB hex strings on every bind, because the shared
                // layout is also used by TYPE_ITEM6 without these colours.
                tv_SystemTitle4.setTextColor(Color.parseColor("#FF162F69"));
                tv_notice4.setTextColor(Color.parseColor("#FF6F8DD3"));
                GlideImageUtil.loadImageFromIntenetTarget(Constant.systemConfig.getOssFilePath() + item.getBgImg(), new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        ll_notice_bg4.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
                break;

            case TYPE_ITEM9:

                initScheduleItemNew(helper, item);

                break;

            default:
                break;
        }

        // Not every layout has unread_red_circle. When the lookup gives null, both branches skip
        // it. Otherwise the marker is VISIBLE for items where isTop() is true and INVISIBLE for
        // the rest, so it keeps its space in the layout.
        View unread_red_circle = helper.getView(R.id.unread_red_circle);

        if (item.isTop() || unread_red_circle == null) {
            if (unread_red_circle != null) {
                unread_red_circle.setVisibility(View.VISIBLE);
            }
        } else {
            if (unread_red_circle != null) {
                unread_red_circle.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Fills the TYPE_ITEM3 card: time, icon, type name and title, then up to four title rows
     * chosen by the size of the schedule list.
     */
    private void initScheduleItem(BaseViewHolder helper, TimeHelperNotice item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        ImageView iconView = helper.getView(R.id.image_icon);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvFinished = helper.getView(R.id.ll_finished_num);
        TextView mainTitle = helper.getView(R.id.tv_MainTitle);
        TextView tvTitle1 = helper.getView(R.id.tv_title1);
        TextView tvTitle2 = helper.getView(R.id.tv_title2);
        TextView tvTitle3 = helper.getView(R.id.tv_title3);
        TextView tvTitle4 = helper.getView(R.id.tv_title4);
        setUpTime(item.getPushTime(), tvTime);
        GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.getOssFilePath() + item.getTypeIcon(),iconView);
        mainTitle.setText(item.getTypeName());
        tvTitle.setText(item.getTitle());
        List<TodoNotice> scheduleList = item.getJson();

        // A null or empty list hides all four rows. With one to three entries, that many rows show
        // the matching titles in list order.
        if (scheduleList != null && scheduleList.size() != 0) {
            if (scheduleList.size() == 1) {
                tvTitle1.setVisibility(View.VISIBLE);
                tvTitle2.setVisibility(View.GONE);
                tvTitle3.setVisibility(View.GONE);
                tvTitle4.setVisibility(View.GONE);
                tvTitle1.setText(scheduleList.get(0).getTitle());
            } else if (scheduleList.size() == 2) {
                tvTitle1.setVisibility(View.VISIBLE);
                tvTitle2.setVisibility(View.VISIBLE);
                tvTitle3.setVisibility(View.GONE);
                tvTitle4.setVisibility(View.GONE);
                tvTitle1.setText(scheduleList.get(0).getTitle());
                tvTitle2.setText(scheduleList.get(1).getTitle());
            } else if (scheduleList.size() == 3) {
                tvTitle1.setVisibility(View.VISIBLE);
                tvTitle2.setVisibility(View.VISIBLE);
                tvTitle3.setVisibility(View.VISIBLE);
                tvTitle4.setVisibility(View.GONE);
                tvTitle1.setText(scheduleList.get(0).getTitle());
                tvTitle2.setText(scheduleList.get(1).getTitle());
                tvTitle3.setText(scheduleList.get(2).getTitle());
            } else if (scheduleList.size() > 3) {
                tvTitle1.setVisibility(View.VISIBLE);
                tvTitle2.setVisibility(View.VISIBLE);
                tvTitle3.setVisibility(View.VISIBLE);
                tvTitle4.setVisibility(View.VISIBLE);
                tvTitle1.setText(scheduleList.get(0).getTitle());
                tvTitle2.setText(scheduleList.get(1).getTitle());
                tvTitle3.setText(scheduleList.get(2).getTitle());
            }
        } else {
            tvTitle1.setVisibility(View.GONE);
            tvTitle2.setVisibility(View.GONE);
            tvTitle3.setVisibility(View.GONE);
            tvTitle4.setVisibility(View.GONE);
        }
    }

    /**
     * 昨天日程
     */
    private void initScheduleItemNew(final BaseViewHolder helper, final TimeHelperNotice item) {
        // The edit buttons start hidden. showScheduleEdit shows them only after rebuilding the
        // list, and hideScheduleEdit hides them again.
        helper.setGone(R.id.ll_edit_button, false);
        final LinearLayout ll_list = helper.getView(R.id.ll_list);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_MainTitle = helper.getView(R.id.tv_MainTitle);
        setUpTime(item.getPushTime(), tv_time);
        tv_MainTitle.setText(item.getTypeName());
        tv_title.setText(item.getTitle());
        final List<TodoNotice> scheduleList = item.getJson();

        // An empty list shows only ll_empty and returns before any listeners are attached, so
        // tv_edit and the other buttons keep whatever listeners an earlier bind gave them. The
        // list is read with no null check.
        if (scheduleList.size() == 0) {
            helper.setGone(R.id.ll_list, false);
            helper.setGone(R.id.ll_finished_num, false);
            helper.setGone(R.id.ll_edit_button, false);

            helper.setGone(R.id.ll_empty, true);
            return;
        }
        // setVisible(id, true) restores the views that the empty path above may have set to GONE
        // on a recycled row.
        helper.setVisible(R.id.ll_list, true);
        helper.setVisible(R.id.ll_finished_num, true);
        helper.setVisible(R.id.ll_edit_button, true);
        helper.setGone(R.id.ll_empty, false);


        // The edit flag lives on the item rather than the holder, so it survives recycling, and
        // each rebind rebuilds ll_list in the matching mode.
        if (item.isShowScheuleEdit()) {
            //编辑状态
            showScheduleEdit(ll_list, scheduleList, helper);

        } else {
            //非编辑状态
            hideScheduleEdit(item, helper);
        }


        // Entering or leaving edit mode only flips the item's flag and asks for a rebind.
        // getAdapterPosition is read at click time, so it targets the row's current position even
        // if items moved after binding.
        helper.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入编辑状态
                item.setShowScheuleEdit(true);
                notifyItemChanged(helper.getAdapterPosition());

            }
        });

        helper.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setShowScheuleEdit(false);
                notifyItemChanged(helper.getAdapterPosition());
            }
        });

        // Finish and move-today both gather the selected rows at click time. With none selected,
        // they show a centred toast asking for one schedule and return.
        helper.setOnClickListener(R.id.tv_finish, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectSchedule(ll_list, scheduleList).size() == 0) {
                    ToastUtils.showCenter("请选择一个日程");
                    return;
                }
            }
        });

        helper.setOnClickListener(R.id.tv_move_today, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectSchedule(ll_list, scheduleList).size() == 0) {
                    ToastUtils.showCenter("请选择一个日程");
                    return;
                }
            }
        });
    }


    //私信列表item更新
    private void updateScheduleItem(List<TodoNotice> scheduleList, BaseViewHolder helper, TimeHelperNotice item) {

        // Example: a list of two gives the title "昨天有2个日程未完成". An empty list keeps the old title,
        // but the row is still rebound.
        if (scheduleList.size() > 0) {
            item.setTitle("昨天有" + scheduleList.size() + "个日程未完成");
        }
        notifyItemChanged(helper.getAdapterPosition());

    }

    /**
     * Child index i is mapped to scheduleList.get(i). This relies on ll_list holding exactly the
     * rows showScheduleEdit added, one per schedule and in the same order. A selected child beyond
     * the list size would throw IndexOutOfBoundsException.
     */
    private ArrayList<TodoNotice> selectSchedule(LinearLayout ll_list, List<TodoNotice> scheduleList) {
        ArrayList<TodoNotice> selectSchedule = new ArrayList<>();

        for (int i = 0; i < ll_list.getChildCount(); i++) {
            if (ll_list.getChildAt(i).isSelected()) {
                selectSchedule.add(scheduleList.get(i));
            }
        }


        return selectSchedule;

    }

    //隐藏私信日程编辑状态
    private void hideScheduleEdit(TimeHelperNotice item, final BaseViewHolder helper) {
        // Read-only mode shows tv_edit and hides the action buttons, then rebuilds ll_list from
        // scratch; removeAllViews clears rows left by an earlier bind of this recycled holder.
        helper.setVisible(R.id.tv_edit, true);
        helper.setGone(R.id.ll_edit_button, false);
        List<TodoNotice> scheduleList = item.getJson();


        LinearLayout ll_list = helper.getView(R.id.ll_list);
        // setCompoundDrawables draws a drawable at its existing bounds, so the bounds are set to
        // the intrinsic minimum size first. One drawable instance is shared by the first three
        // rows.
        final Drawable circle = mContext.getResources().getDrawable(R.drawable.shape_gray_360_2);
        circle.setBounds(0, 0, circle.getMinimumWidth(), circle.getMinimumHeight());
        ll_list.removeAllViews();

        // At most four rows are added. For five schedules, rows 0 to 2 show titles with the dot,
        // row 3 shows "  ..." with no drawable, and the return stops the loop. For two schedules,
        // only two rows are added.
        for (int i = 0; i < scheduleList.size(); i++) {
            final TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_time_helper_schedule_item, ll_list, false);

            if (i < 3) {
                textView.setCompoundDrawables(circle, null, null, null);
                textView.setText(scheduleList.get(i).getTitle());
                ll_list.addView(textView);
            } else if (i == 3) {
                textView.setCompoundDrawables(null, null, null, null);
                textView.setText("  ...");
                ll_list.addView(textView);
                return;
            }

        }


    }

    //显示私信日程编辑状态
    private void showScheduleEdit(final LinearLayout ll_list, List<TodoNotice> scheduleList, final BaseViewHolder helper) {
        // setVisible(false) makes tv_edit INVISIBLE, so it keeps its space while editing.
        helper.setVisible(R.id.tv_edit, false);

        final Drawable circle = mContext.getResources().getDrawable(R.drawable.new_icon_circle_def);
        circle.setBounds(0, 0, circle.getMinimumWidth(), circle.getMinimumHeight());
        // The rows are rebuilt as new views, so no row starts selected. Any selection made earlier
        // is lost whenever the item is rebound.
        ll_list.removeAllViews();
        final TextView tvFinish = helper.getView(R.id.tv_finish);
        final TextView tv_move_today = helper.getView(R.id.tv_move_today);
        // This runs after removeAllViews and before any row is added, so the parent has no
        // children and both buttons always start in the grey style.
        checkIsScheduleSelect(tvFinish, tv_move_today, ll_list);
        for (int i = 0; i < scheduleList.size(); i++) {
            final TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_time_helper_schedule_item, ll_list, false);
            textView.setCompoundDrawables(circle, null, null, null);
            textView.setText(scheduleList.get(i).getTitle());

            // The click reads the current selected state to pick the drawable for the new state,
            // flips the flag, and then restyles the buttons. The flag must change before
            // checkIsScheduleSelect runs, because that method reads it.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //设置是否选中的图标
                    if (textView.isSelected()) {
                        Drawable circle = mContext.getResources().getDrawable(R.drawable.new_icon_circle_def);
                        circle.setBounds(0, 0, circle.getMinimumWidth(), circle.getMinimumHeight());
                        textView.setCompoundDrawables(circle, null, null, null);
                    } else {
                        Drawable sel_circle = mContext.getResources().getDrawable(R.drawable.new_icon_circle_sel);
                        sel_circle.setBounds(0, 0, sel_circle.getMinimumWidth(), sel_circle.getMinimumHeight());
                        textView.setCompoundDrawables(sel_circle, null, null, null);
                    }
                    textView.setSelected(!textView.isSelected());
                    checkIsScheduleSelect(tvFinish, tv_move_today, ll_list);
                }
            });
            ll_list.addView(textView);
        }


        // The action buttons appear only once every schedule row has been added to ll_list.
        helper.setGone(R.id.ll_edit_button, true);

    }

    /**
     * 私信日程栏是否有选中事件
     */
    private void checkIsScheduleSelect(TextView tvFinish, TextView tv_move_today, LinearLayout parent) {
        // Returns on the first selected child, giving both buttons the _5b88ff colour and
        // background. If no child is selected, including when the parent is empty, both fall
        // through to the _919191 style.
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i).isSelected()) {
                tvFinish.setTextColor(mContext.getResources().getColor(R.color._5b88ff));
                tv_move_today.setTextColor(mContext.getResources().getColor(R.color._5b88ff));
                tvFinish.setBackgroundResource(R.drawable.bg_round_180_5b88ff);
                tv_move_today.setBackgroundResource(R.drawable.bg_round_180_5b88ff);
                return;
            }
        }

        tvFinish.setTextColor(mContext.getResources().getColor(R.color._919191));
        tv_move_today.setTextColor(mContext.getResources().getColor(R.color._919191));
        tvFinish.setBackgroundResource(R.drawable.bg_round_180_919191);
        tv_move_today.setBackgroundResource(R.drawable.bg_round_180_919191);
    }


    /**
     * Parses the push time's digits as yyyyMMddHHmmss. When Utils.isToday accepts the start of
     * that day, it shows hour:minute. A date in another year than the device's current one shows
     * yyyy/MM/dd HH:mm, and anything else shows MM/dd HH:mm.
     */
    private void setUpTime(long time, TextView tvTime) {
        try {
            Date date = DateUtils.paresDate(time + "", "yyyyMMddHHmmss");
            DateTime dateTime = new DateTime(date);

            if (Utils.isToday(dateTime.withTimeAtStartOfDay())) {
                String dateTimeStamp = dateTime.getHourOfDay() + ":"
                        + DateUtils.getZeroInt(dateTime.getMinuteOfHour());
                tvTime.setText(dateTimeStamp);
            } else {
                if (dateTime.getYear() != new DateTime().getYear()) {
                    String dateTimeStamp = DateUtils.formatDate(dateTime.toDate(),"yyyy/MM/dd HH:mm");
                    tvTime.setText(dateTimeStamp);
                } else {
                    String dateTimeStamp = DateUtils.formatDate(dateTime.toDate(),"MM/dd HH:mm");
                    tvTime.setText(dateTimeStamp);
                }

            }
        } catch (Exception e) {
            // On failure the stack trace is printed and tvTime keeps whatever text it already had,
            // which on a recycled row may belong to another item.
            e.printStackTrace();
        }
    }
}
