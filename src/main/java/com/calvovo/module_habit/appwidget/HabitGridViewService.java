/*
 * Supplies the rows of a home-screen widget's collection view. The service hands out a factory,
 * and the factory builds one RemoteViews row for each habit in the list that HabitAppWidget holds
 * statically. Each row takes its style from HabitAppWidget's shared textColor and themeId. A row
 * shows either a bitmap icon loaded synchronously through Glide or a text icon, and a progress
 * ring over its background. Each row also carries a fill-in intent with the habit and
 * HabitAppWidget.ACTION_CLICK for the collection's click template to merge.
 */
package com.calvovo.module_habit.appwidget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.bumptech.glide.Glide;
import com.calvovo.lib_qccommon.model.habit.HabitBean;
import com.calvovo.lib_qccommon.utils.AppWidgetUtils;
import com.calvovo.lib_qccommon.utils.HabitDrawableUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.module_habit.R;

/**
 * Describe:插件
 */
public class HabitGridViewService extends RemoteViewsService {

    /**
     * Time in milliseconds of the last widget refresh that getViewAt requested after an index
     * error. It keeps those refreshes at least two seconds apart, and every factory of this
     * service shares it.
     */
    private long endTime;

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // A new factory is made for each request, and it builds views and loads images with the
        // application context.
        return new ListRemoteViewsFactory(this.getApplicationContext());
    }

    /**
     * Reads rows straight from HabitAppWidget.getCurLisViewData() on every call, so count and
     * items follow whatever that shared list holds at that moment. onDataSetChanged does nothing,
     * so the list must be filled before the widget asks for rows.
     */
    private class ListRemoteViewsFactory implements RemoteViewsFactory {

        private Context mContext;

        public ListRemoteViewsFactory(Context context) {
            this.mContext = context;
        }

        @Override
        public void onCreate() {
        }

        @Override
        public void onDataSetChanged() {
        }

        @Override
        public void onDestroy() {
            // Clearing the shared list empties it for every reader, so getCount returns 0 until
            // something fills it again.
            HabitAppWidget.getCurLisViewData().clear();
        }

        @Override
        public int getCount() {
            // The size can change between this call and getViewAt, and getViewAt checks for that.
            return HabitAppWidget.getCurLisViewData().size();
        }

        @Override
        public RemoteViews getViewAt(final int position) {
            // Built before any check, so an out-of-range position still gets the blank item layout
            // instead of null.
            final RemoteViews rv = new RemoteViews(mContext.getPackageName(), R.layout.habit_home_widget_item);
            // Covers a list that shrank after getCount was read; such positions return the empty
            // row.
            if (HabitAppWidget.getCurLisViewData() == null || position >= HabitAppWidget.getCurLisViewData().size()) {
                return rv;
            }
            try {
                HabitBean bean = HabitAppWidget.getCurLisViewData().get(position);
                rv.setTextViewText(R.id.name_tv, bean.getName());
                // If textColor cannot be parsed, the catch below returns the row with only the
                // name set.
                rv.setTextColor(R.id.name_tv, Color.parseColor(HabitAppWidget.textColor));
                rv.setTextColor(R.id.habit_item_tv, Color.parseColor(HabitAppWidget.textColor));

                // Works on a local copy so the shared themeId is never changed.
                int theme = HabitAppWidget.themeId;
                // 主题26按文字颜色区分深浅背景
                if (HabitAppWidget.themeId == 26) {
                    try {
                        // White text maps theme 26 to 25, and any other color maps it to 24; for
                        // example "#ffffff" gives 25. If parsing fails, theme stays 26 and falls
                        // into the else branch below.
                        if (Color.parseColor("#ffffff") == Color.parseColor(HabitAppWidget.textColor)) {
                            theme = 25;
                        } else {
                            theme = 24;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Theme 25 uses bg4 with white goal text. Every other value, including 24 and an
                // unresolved 26, uses bg3 with dark gray text.
                if (theme == 25) {
                    rv.setImageViewResource(R.id.habit_item_bg1, R.drawable.shape_habit_unfinish_bg4);
                    rv.setTextColor(R.id.tv_target, Color.parseColor("#ffffff"));
                } else {
                    rv.setImageViewResource(R.id.habit_item_bg1, R.drawable.shape_habit_unfinish_bg3);
                    rv.setTextColor(R.id.tv_target, Color.parseColor("#3C3C43"));
                }
                // Only the exact value "img" treats getIcon() as an image source; any other type
                // shows the icon string as text.
                if ("img".equals(bean.getIconType())) {
                    rv.setViewVisibility(R.id.habit_item_iv, View.VISIBLE);
                    rv.setViewVisibility(R.id.habit_item_tv, View.GONE);
                    // submit().get() blocks this call until Glide returns a 48dp square bitmap. A
                    // failed load throws, and the catch below returns the row without the ring or
                    // click intent.
                    Bitmap bitmap = Glide.with(mContext).asBitmap().override(DpPxConvertUtil.dip2px(mContext, 48), DpPxConvertUtil.dip2px(mContext, 48)).load(bean.getIcon()).submit().get();
                    rv.setImageViewBitmap(R.id.habit_item_iv, bitmap);
                } else {
                    rv.setViewVisibility(R.id.habit_item_iv, View.GONE);
                    rv.setViewVisibility(R.id.habit_item_tv, View.VISIBLE);
                    rv.setTextViewText(R.id.habit_item_tv, bean.getIcon());
                }

                // Stays null when the habit has no color, so habit_item_bg2 keeps the image from
                // its layout.
                Bitmap bitmap = null;
                HabitBean.CurrentHabitRuleBean currentHabitRuleBean = bean.getDayRule();
                if (!TextUtils.isEmpty(bean.getColor())) {
                    if (bean.getDayRule() != null) {
                        if (currentHabitRuleBean.isDayFinishGoalSwitch()) {
                            // With the daily goal on, the ring fraction is actual / total. For
                            // example, a total of "8" and an actual of "3" give 0.375 and the
                            // label "3/8" plus the unit. intValue truncates the numbers, so 2.5
                            // shows as 2.
                            Float total = StringUtils.parseFloat(currentHabitRuleBean.getDayFinishGoalTotal());
                            // If getDayFinishInfo() is null, the exception is caught below and the
                            // row comes back without the ring or click intent.
                            Float actul = StringUtils.parseFloat(bean.getDayFinishInfo().dayFinishGoalActual);
                            Float finishPercent = actul / total;
                            bitmap = HabitDrawableUtils.getProgressBitmap(DpPxConvertUtil.dip2px(mContext, 48), finishPercent, bean.getColor(), true);
                            rv.setTextViewText(R.id.tv_target, actul.intValue() + "/" + total.intValue() + currentHabitRuleBean.getDayFinishGoalUnit());
                            rv.setViewVisibility(R.id.tv_target, View.VISIBLE);
                        } else {
                            rv.setViewVisibility(R.id.tv_target, View.GONE);
                            // With no daily goal, the ring is drawn full (1f) in the habit color
                            // and the target text is hidden.
                            bitmap = HabitDrawableUtils.getProgressBitmap(DpPxConvertUtil.dip2px(mContext, 48), 1f, bean.getColor(), true);
                        }
                    } else {
                        rv.setViewVisibility(R.id.tv_target, View.GONE);
                        bitmap = HabitDrawableUtils.getProgressBitmap(DpPxConvertUtil.dip2px(mContext, 48), 1f, bean.getColor(), true);
                    }
                }
                if (bitmap != null) {
                    rv.setImageViewBitmap(R.id.habit_item_bg2, bitmap);
                }
                // bg2 shows when the habit is finished or has a daily goal, so a goal habit shows
                // partial progress before it is done. Otherwise bg2 is hidden even if a bitmap was
                // set on it.
                if (bean.isFinishState() || (currentHabitRuleBean != null && currentHabitRuleBean.isDayFinishGoalSwitch())) {
                    rv.setViewVisibility(R.id.habit_item_bg2, View.VISIBLE);
                } else {
                    rv.setViewVisibility(R.id.habit_item_bg2, View.GONE);
                }

                // 设置点击事件
                Intent intent = new Intent();
                // The whole bean travels under the key "countdown_bean"; setOnClickFillInIntent
                // merges it into the collection's pending intent template when ll_parent is
                // tapped.
                intent.putExtra("countdown_bean", bean);
                intent.setAction(HabitAppWidget.ACTION_CLICK);
                rv.setOnClickFillInIntent(R.id.ll_parent, intent);
            } catch (Exception e) {
                e.printStackTrace();
                // An index error from the shared list asks for a widget refresh, at most once per
                // 2000 ms. For example, errors at t=0 and t=1500 refresh only once, and another at
                // t=2000 refreshes again.
                if (e instanceof IndexOutOfBoundsException) {
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - endTime >= 2 * 1000) {
                        AppWidgetUtils.refreshAppWidgetCountDown();
                        endTime = currentTime;
                    }
                }
            }


            return rv;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Placeholder row shown while real rows are being built.
            final RemoteViews rv = new RemoteViews(mContext.getPackageName(), R.layout.item_widget_empty);
            return rv;
        }

        @Override
        public int getViewTypeCount() {
            // Every row uses the same habit_home_widget_item layout, so one view type is enough.
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // The id is the position, so with hasStableIds true an id belongs to a slot, not to a
            // habit; a habit that moves takes the id of its new slot.
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }


    }
}
