/*
 * Builds the header bar of a dialog: a title plus a left and a right button, each button being a
 * text view paired with an image view. initView picks one of three header layouts from the
 * delegate's dialog type. resetView then looks up the five child views, and the public setters
 * change their text, color, icon, visibility, enabled state and click handlers. The two boolean
 * flags are only stored and read back for callers; nothing in this class acts on them.
 */
package com.calvovo.ui.dialog.base.holder;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.base.delegate.DialogBaseDelegate;

public class DefaultHeaderHolder extends BaseDialogViewHolder<DialogBaseDelegate> {

    private TextView mTitle;
    private TextView mTvLeft;
    private TextView mTvRight;

    private ImageView mImgLeft;
    private ImageView mImgRight;

    /**
     * Defaults to true and is only stored here; setNeedDismiss changes it and isNeedDismiss reads
     * it back.
     */
    private boolean needDismiss = true;

    /**
     * 是否需要处理点击事件
     * 常用于标题title的点击事件
     */
    private boolean needClickTitleOnCLick = true;


    public DefaultHeaderHolder(Context context) {
        super(context);
    }

    public DefaultHeaderHolder(Context context, DialogBaseDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected View initView() {
        // The type checks below choose the layout. The picker and filter types share one header,
        // the two anniversary types use another, and every other type falls back to the common
        // header. Adding a type to one of the conditions is enough to move it to that layout.
        View view;
        // 日程筛选页
        if (DialogType.LIT_PG_FOCUS_FILTER_TIME_DATE_WEEK_WITH_DAY == mDelegate.type
                // 日程筛选页-结束
                || DialogType.LIT_PG_FOCUS_FILTER_TIME_DATE_WEEK_WITH_DAY_END_TODAY_WEEK == mDelegate.type
                // 计划&展望-时间年月
                || DialogType.LIT_PG_FOCUS_TIME_YEAR_MONTH == mDelegate.type

                // 经期筛选页
                || DialogType.LIT_PG_MENSES_FILTER_TIME_DATE_DAY == mDelegate.type
                // 简单选择器
                || DialogType.LIT_PG_SINGLE_PICKER == mDelegate.type
                // 简单选择器 有随着顶部变化的文字
                || DialogType.LIT_PG_SINGLE_PICKER_AND_TEXT_TOP == mDelegate.type
                // 双选择器
                || DialogType.LIT_PG_DOUBLE_PICKER == mDelegate.type

                //课程时间选择学校学期&开始时间
                || DialogType.LIT_PG_COURSE_SEMESTER_PICKER == mDelegate.type


                //课程 星期 节次
                || DialogType.LIT_PG_COURSE_TIME_AND_REMIND == mDelegate.type

                // 网贷筛选页 提醒
                || DialogType.LIT_PG_REPAYMENT_FILTER_REMIND == mDelegate.type
                // 课程筛选页 提醒
                || DialogType.LIT_PG_COURSE_FILTER_REMIND == mDelegate.type
                // 网贷筛选页 时间点
                || DialogType.LIT_PG_REPAYMENT_FILTER_TIME_POINT_SINGLE == mDelegate.type
                // 闹钟筛选页 提醒
                || DialogType.LIT_PG_ALARM_CLOCK_FILTER_TIME_REMIND == mDelegate.type

                // 周格子 选择
                || DialogType.LIT_PG_WEEK_GRID == mDelegate.type
                // 时间点筛选页_全日
                || DialogType.LIT_PG_FILTER_TIME_POINT_ALL == mDelegate.type
                // 课程筛选页 时间
                || DialogType.LIT_PG_COURSE_FILTER_TIME_DATE_WEEK == mDelegate.type
                // 年月选择器
                || DialogType.LIT_PG_TAB_MONTH_AND_YEAR == mDelegate.type

                // 时间选择器_包含 全部时间 开始时间 结束时间
                || DialogType.LIT_PG_FILTER_TIME_DATE_NORMAL == mDelegate.type

                // 课表周数 课节
                || DialogType.LIT_PG_COURSE_WEEK_AND_CLASS == mDelegate.type

                //生日筛选页提醒
                || DialogType.LIT_PG_BIRTHDAY_FILTER_REMIND == mDelegate.type

                // 数字单选择器
                || DialogType.LIT_PG_SINGLE_PICKER_NUM == mDelegate.type
                // 用药剂量选择
                || DialogType.LIT_PG_MEDICINE_DOSAGE == mDelegate.type) {
            // Inflated with a null parent, so no parent layout params are applied to the header's
            // root.
            view = LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_focus_common_header, null);
        } else if ((DialogType.LIT_PG_ANNIVERSARY_FILTER_REMIND == mDelegate.type) //纪念日 筛选页 提醒
                || (DialogType.LIT_PG_ANNIVERSARY_FILTER_TIME_POINT_SINGLE == mDelegate.type)// 纪念日 筛选页 时间点
        ) {
            view = LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_anniversary_common_header, null);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.dialog_common_header, null);
        }
        return view;
    }


    @Override
    protected void resetView() {
        // The same five ids are looked up whichever layout initView chose. Every setter below
        // dereferences these fields, so none of them may be called before this runs.
        mTitle = mRoot.findViewById(R.id.qc_tv_title);
        mTvLeft = mRoot.findViewById(R.id.qc_dialog_header_left_btn);
        mTvRight = mRoot.findViewById(R.id.qc_dialog_header_right_btn);

        mImgLeft = mRoot.findViewById(R.id.qc_dialog_header_img_left);
        mImgRight = mRoot.findViewById(R.id.qc_dialog_header_img_right);

    }

    @Override
    public void updateView() {

    }



    @Override
    protected void initData() {

    }

    public boolean isNeedDismiss() {
        return needDismiss;
    }

    public void setNeedDismiss(boolean needDismiss) {
        this.needDismiss = needDismiss;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * This overload keeps styled spans in the title, which the String overload cannot carry.
     */
    public void setTitle(SpannableString title) {
        mTitle.setText(title);
    }

    public void setTitleColor(int color) {
        mTitle.setTextColor(color);
    }

    public void setLeftText(String text) {
        mTvLeft.setText(text);
    }

    public void setLeftTextColor(int color) {
        mTvLeft.setTextColor(color);
    }

    public void setRightText(String text) {
        mTvRight.setText(text);
    }

    public void setRightTextColor(int color) {
        mTvRight.setTextColor(color);
    }

    public void setLeftImgResource(int resource) {
        mImgLeft.setImageResource(resource);
    }

    public void setRightImgResource(int resource) {
        mImgRight.setImageResource(resource);
    }



    /**
     * A null listener is ignored, so this cannot clear an existing handler. The same listener goes
     * on both the text and the image, so a tap works whichever of them is shown.
     */
    public void setLeftBtnOnClickListener(View.OnClickListener listener) {
        if (listener != null) {
            mTvLeft.setOnClickListener(listener);
            mImgLeft.setOnClickListener(listener);
        }
    }

    /**
     * Unlike the left side, null is passed straight through, which removes the click handler from
     * both views.
     */
    public void setRightBtnOnClickListener(View.OnClickListener listener) {
        mTvRight.setOnClickListener(listener);
        mImgRight.setOnClickListener(listener);
    }

    /**
     * Ignores null, so a handler once set stays until another listener replaces it.
     */
    public void setTitleOnClickListener(View.OnClickListener listener) {
        if (listener != null) {
            mTitle.setOnClickListener(listener);
        }
    }


    public void setRightVisibility() {
    }
    /**
     * The text and the image on one side are mutually exclusive. True shows the image and sets the
     * text to GONE, and false does the reverse, so the hidden view takes no space.
     */
    public void showLiftIcon(boolean show) {
        mTvLeft.setVisibility(show ? View.GONE : View.VISIBLE);
        mImgLeft.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showRightIcon(boolean show) {
        mTvRight.setVisibility(show ? View.GONE : View.VISIBLE);
        mImgRight.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Text and image are enabled together, so the state applies to whichever of them is visible.
     */
    public void setLeftBtnEnable(boolean enable) {
        mTvLeft.setEnabled(enable);
        mImgLeft.setEnabled(enable);
    }

    public void setRightBtnEnable(boolean enable) {
        mTvRight.setEnabled(enable);
        mImgRight.setEnabled(enable);
    }

    public void setNeedClickTitleOnCLick(boolean needClickTitleOnCLick) {
        this.needClickTitleOnCLick = needClickTitleOnCLick;
    }

    public boolean isNeedClickTitleOnCLick() {
        return needClickTitleOnCLick;
    }

    /**
     * Only the enabled state changes and any title listener stays attached, though a disabled view
     * delivers no clicks.
     */
    public void setTitleEnable(boolean enable) {
        mTitle.setEnabled(enable);
    }
}
