/*
 * Turns a dialog type into a ready-to-use dialog object. The constructor fixes the type. Each call
 * to obtainDialog then switches on that type and builds a new dialog together with a new delegate
 * chosen to fit that dialog. Most dialogs get a plain DialogDelegate. Picker, menu and list
 * dialogs get a DialogListDelegate whose type argument sets the element type. A few get
 * DialogLitPgDelegate, DialogNumListDelegate, DialogSimpleDelegate or DialogListSelectDelegate
 * instead. Many types share one dialog class through case fall-through, and every delegate still
 * receives the exact constant, so the dialog can tell them apart.
 */
package com.calvovo.ui.dialog.base.delegate;

import android.content.Context;

import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogDataApi;
import com.calvovo.ui.dialog.base.dialog.DefaultAllTypeDialog;
import com.calvovo.ui.dialog.base.dialog.DefaultDayTypeDialog;
import com.calvovo.ui.dialog.base.dialog.DefaultRepeatTimeAllTypeDialog;
import com.calvovo.ui.dialog.base.dialog.DefaultSectionTypeDialog;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.IDialogMenuBean;
import com.calvovo.ui.dialog.bean.IDialogDoubleBean;
import com.calvovo.ui.dialog.bean.IDialogSelectdBean;
import com.calvovo.ui.dialog.bean.IProgramInfoBean;
import com.calvovo.ui.dialog.filter.MonthWithYearFilterDialog;
import com.calvovo.ui.dialog.filter.RemindTimeFilterDialog;
import com.calvovo.ui.dialog.filter.RemindTimeFilterLitPgCourseDialog;
import com.calvovo.ui.dialog.filter.RemindTimeFilterLitPgDialog;
import com.calvovo.ui.dialog.filter.RemindTimeFilterLitPgMax15DayDialog;
import com.calvovo.ui.dialog.filter.RemindTimeFilterLitPgRepaymentDialog;
import com.calvovo.ui.dialog.filter.RepeatedlyFilterDialog;
import com.calvovo.ui.dialog.filter.ScheduleFilterDialog;
import com.calvovo.ui.dialog.filter.TargetRepeatedlyFilterDialog;
import com.calvovo.ui.dialog.littleprogram.alarmclock.LitPgSinglePickerAndTopTextDialog;
import com.calvovo.ui.dialog.littleprogram.alarmclock.LitPgWeekDialog;
import com.calvovo.ui.dialog.littleprogram.bill.LitPgBottomMenuListDialog;
import com.calvovo.ui.dialog.littleprogram.bill.LitPgBottomMenuListV2Dialog;
import com.calvovo.ui.dialog.littleprogram.bill.LitPgTabMonthAndYearDialog;
import com.calvovo.ui.dialog.littleprogram.course.LitPgCommonWeekAndClassDialog;
import com.calvovo.ui.dialog.littleprogram.course.LitPgTimeAndRemindDialog;
import com.calvovo.ui.dialog.littleprogram.course.LitPgWeekAndClassDialog;
import com.calvovo.ui.dialog.littleprogram.course.LitPgWeekGridDialog;
import com.calvovo.ui.dialog.littleprogram.everydaytips.LitPgDoublePickerDialog;
import com.calvovo.ui.dialog.littleprogram.everydaytips.LitPgSingleNumPickerDialog;
import com.calvovo.ui.dialog.littleprogram.everydaytips.LitPgSinglePickerDialog;
import com.calvovo.ui.dialog.littleprogram.medicine.LitPgMedicineDosageDialog;
import com.calvovo.ui.dialog.littleprogram.menu.LitPgCommonMenuDialog;
import com.calvovo.ui.dialog.littleprogram.month.LitPgMonthWithYearDialog;
import com.calvovo.ui.dialog.littleprogram.program.LitPgInfoDialog;
import com.calvovo.ui.dialog.littleprogram.read.LitPgReadAddDialog;
import com.calvovo.ui.dialog.littleprogram.read.LitPgReadEditDialog;
import com.calvovo.ui.dialog.littleprogram.read.LitPgReadEndDialog;
import com.calvovo.ui.dialog.littleprogram.target.LitPgSelectListDialog;
import com.calvovo.ui.dialog.notice.LitPgNoticeEditTypeDialog;
import com.calvovo.ui.dialog.notice.LitPgNoticeTypeDialog;
import com.calvovo.ui.dialog.notice.NoticeTypeDialog;
import com.calvovo.ui.dialog.notice.PrivacyNoticeDialog;
import com.calvovo.ui.dialog.remind.RemindDialog;
import com.calvovo.ui.dialog.remind.RemindStepDialog;
import com.calvovo.ui.dialog.scheduleeditor.ScheduleAllDayEditorNoClear;
import com.calvovo.ui.dialog.scheduleeditor.ScheduleAllDayEditorNoClearNoTitle;
import com.calvovo.ui.dialog.scheduleeditor.ScheduleAllEditorNoClear;
import com.calvovo.ui.dialog.scheduleeditor.ScheduleAllEditorNoDate;
import com.calvovo.ui.dialog.scheduleeditor.ScheduleAllEditorNoDateRepeat;
import com.calvovo.ui.dialog.scheduleeditor.ScheduleEditorAllDay;
import com.calvovo.ui.dialog.scheduleeditor.ScheduleEditorDialog;
import com.calvovo.ui.dialog.scheduleeditor.ScheduleEditorNoClear;
import com.calvovo.ui.dialog.scheduleeditor.ScheduleEditorSection;
import com.calvovo.ui.dialog.scheduleeditor.ScheduleEditorSectionNoJumpDay;
import com.calvovo.ui.dialog.scheduleeditor.ScheduleSectionEditorNoClear;
import com.calvovo.ui.dialog.textadd.TextAddDialog;
import com.calvovo.ui.dialog.textadd.TextAddNotTitleDialog;
import com.calvovo.ui.dialog.time.TimeDateCalendarDialog;
import com.calvovo.ui.dialog.time.TimeDateNormalDialog;
import com.calvovo.ui.dialog.time.TimeDateWeekWithDayDialog;
import com.calvovo.ui.dialog.time.TimeDateWeekWithDayEndTodayWeekDialog;
import com.calvovo.ui.dialog.time.TimeDaySectionDialog;
import com.calvovo.ui.dialog.time.TimeDayWithHourAndMinAndClearTimeDialog;
import com.calvovo.ui.dialog.time.TimeDayWithHourAndMinDialog;
import com.calvovo.ui.dialog.time.TimeMonthWithYearDialog;
import com.calvovo.ui.dialog.time.TimePointClearDialog;
import com.calvovo.ui.dialog.time.TimePointDialog;
import com.calvovo.ui.dialog.time.TimePointSingleClearDialog;
import com.calvovo.ui.dialog.time.TimePointSingleDialog;
import com.calvovo.ui.dialog.time.TimeRemindDialog;
import com.calvovo.ui.dialog.time.TimeSimpleDateDialog;
import com.calvovo.ui.dialog.time.TimeSimpleDayDialog;
import com.calvovo.ui.dialog.time.TimeSingleDialog;
import com.calvovo.ui.dialog.weeklyview.WeeklyViewAllDayTypeDialog;
import com.calvovo.ui.dialog.weeklyview.WeeklyViewPointTypeDialog;
import com.calvovo.ui.dialog.weeklyview.WeeklyViewSectionTypeDialog;

/**
 * Describe: 代理类
 */
public class DialogObtainDelegate<T extends IDialogDataApi> extends DialogBaseDelegate {

    /**
     * Hands the type to the superclass. obtainDialog reads it back through the inherited type
     * field, so one instance always yields dialogs for the single type given here.
     */
    public DialogObtainDelegate(DialogType type) {
        super(type);
    }



    /**
     * Builds a brand-new dialog and a brand-new delegate on every call, so two calls never share a
     * delegate. The result is cast to T without a runtime check because of erasure. A mismatch
     * between T and the built class therefore surfaces as a ClassCastException where the caller
     * assigns the result, not here. Any type with no matching case returns null, so callers must
     * check for null before showing the dialog.
     */
    public T obtainDialog(Context context) {
        // Starts as null so that the default branch, and any constant not listed below, falls
        // through to return null.
        T dialog = null;
        // type is an enum, so if it were null this switch would throw a NullPointerException
        // before any case is tried.
        switch (type) {
            case TEXT_ADD:
                // TEXT_ADD and TEXT_ADD_TIME_SLOT below build the same TextAddDialog class. They
                // differ only in the delegate: the plain one-argument form here, and the
                // three-argument form with true and 0.2f for the time-slot variant.
                dialog = (T) new TextAddDialog(context, new DialogDelegate(type));
                break;
            case TEXT_ADD_TIME_SLOT:
                // Only branch that uses the three-argument DialogDelegate constructor. The extra
                // values travel inside the delegate, so the dialog class itself needs no separate
                // subclass for this type.
                dialog = (T) new TextAddDialog(context, new DialogDelegate(type,true,0.2f));
                break;
            case TEXT_ADD_NOT_TITLE:
                dialog = (T) new TextAddNotTitleDialog(context, new DialogDelegate(type));
                break;
            case SCHEDULE_EDITOR_ALL_TYPE:
                // DefaultAllTypeDialog is reached from two types. SCHEDULE_EDITOR_ALL_TYPE passes
                // a delegate with the extra true flag, while WEEKLY_VIEW below passes the plain
                // delegate.
                dialog = (T) new DefaultAllTypeDialog(context, new DialogDelegate(type,true));
                break;
            case SCHEDULE_EDITOR_POINT_TYPE_ALL:
                // ScheduleEditorDialog is also built for SCHEDULE_EDITOR_POINT_TYPE_ALL_SLOT. That
                // case differs only by the true flag on its delegate, so a change to this class
                // affects both types.
                dialog = (T) new ScheduleEditorDialog(context, new DialogDelegate(type));
                break;
            case WEEKLY_VIEW:
                // Same dialog class as SCHEDULE_EDITOR_ALL_TYPE but without the flag. The two
                // entry points are kept apart only by their delegate arguments.
                dialog= (T) new DefaultAllTypeDialog(context, new DialogDelegate(type));
                break;
            case WEEKLY_VIEW_ALL_DAY:
                dialog= (T) new WeeklyViewAllDayTypeDialog(context, new DialogDelegate(type));
                break;
            case WEEKLY_VIEW_POINT:
                dialog= (T) new WeeklyViewPointTypeDialog(context, new DialogDelegate(type));
                break;
            case WEEKLY_VIEW_SECTION:
                dialog= (T) new WeeklyViewSectionTypeDialog(context, new DialogDelegate(type));
                break;
            case SCHEDULE_EDITOR_POINT_TYPE_ALL_SLOT:
                // Two-argument delegate form with true. In this switch that form goes with the
                // _SLOT types and with SCHEDULE_EDITOR_ALL_TYPE.
                dialog= (T) new ScheduleEditorDialog(context, new DialogDelegate(type,true));
                break;
            case SCHEDULE_EDITOR_POINT_TYPE_NO_CLEAR:
                dialog = (T) new ScheduleEditorNoClear(context, new DialogDelegate(type));
                break;
            case SCHEDULE_EDITOR_ALL_TYPE_NO_DATE:
                dialog= (T) new ScheduleAllEditorNoDate(context, new DialogDelegate(type));
                break;
            case SCHEDULE_EDITOR_ALL_TYPE_NO_DATE_REPEAT:
                dialog= (T) new ScheduleAllEditorNoDateRepeat(context, new DialogDelegate(type));
                break;
            case SCHEDULE_EDITOR_SECTION_TYPE_NO_CLEAR:
                dialog = (T) new ScheduleSectionEditorNoClear(context, new DialogDelegate(type));
                break;
            case SCHEDULE_EDITOR_ALL_TYPE_REPEAT_SLOT:
                // Each _SLOT schedule type here and below pairs a Default*Dialog class with a
                // flagged delegate. Their non-slot counterparts use the ScheduleEditor* classes
                // with plain delegates.
                dialog= (T) new DefaultRepeatTimeAllTypeDialog(context,new DialogDelegate(type,true));
                break;
            case SCHEDULE_EDITOR_ALL_DAY_TYPE_NO_CLEAR:
                dialog = (T) new ScheduleAllDayEditorNoClear(context, new DialogDelegate(type));
                break;
            case SCHEDULE_EDITOR_ALL_DAY_TYPE_NO_CLEAR_SLOT:
                // The no-clear all-day type uses ScheduleAllDayEditorNoClear, but its slot variant
                // switches to DefaultDayTypeDialog, a different class, not just a flagged
                // delegate.
                dialog = (T) new DefaultDayTypeDialog(context,new DialogDelegate(type,true));
                break;
            case SCHEDULE_EDITOR_ALL_DAY_TYPE_NO_CLEAR_NO_TITLE:
                dialog= (T) new ScheduleAllDayEditorNoClearNoTitle(context, new DialogDelegate(type));
                break;
            case SCHEDULE_EDITOR_ALL_TYPE_NO_CLEAR:
                dialog = (T) new ScheduleAllEditorNoClear(context, new DialogDelegate(type));
                break;
            case SCHEDULE_EDITOR_ALL_DAY_TYPE :
                dialog = (T) new ScheduleEditorAllDay(context, new DialogDelegate(type));
                break;
            case SCHEDULE_EDITOR_SECTION_TYPE :
                dialog = (T) new ScheduleEditorSection(context, new DialogDelegate(type));
                break;
            case SCHEDULE_EDITOR_SECTION_TYPE_SLOT :
                // Ends the flagged-delegate pattern for section types.
                // SCHEDULE_EDITOR_SECTION_TYPE above uses ScheduleEditorSection with a plain
                // delegate instead.
                dialog= (T) new DefaultSectionTypeDialog(context, new DialogDelegate(type,true));
                break ;
            case SCHEDULE_EDITOR_SECTION_TYPE_NO_JUMP_DAY:
            case LIT_PG_FILTER_TIME_POINT_ALL_CLASS:
                // Fall-through: SCHEDULE_EDITOR_SECTION_TYPE_NO_JUMP_DAY and
                // LIT_PG_FILTER_TIME_POINT_ALL_CLASS both land here. The delegate carries
                // whichever of the two was set, so the dialog can still branch on it.
                dialog = (T) new ScheduleEditorSectionNoJumpDay(context, new DialogDelegate(type));
                break;
            case REMIND_ALL_TYPE:
                dialog = (T) new RemindDialog(context, new DialogDelegate(type));
                break;
            case REMIND_STEP_ALL_TYPE:
                dialog= (T) new RemindStepDialog(context, new DialogDelegate(type));
                break;
            case FILTER_SCHEDULE:
                dialog = (T) new ScheduleFilterDialog(context, new DialogDelegate(type));
                break;
            case FILTER_REMIND:
                dialog = (T) new RemindTimeFilterDialog(context, new DialogDelegate(type));
                break;

            case FILTER_REPEATEDLY:
                dialog = (T) new RepeatedlyFilterDialog(context, new DialogDelegate(type));
                break;
            case TARGET_FILTER_REPEATEDLY:
                dialog = (T) new TargetRepeatedlyFilterDialog(context, new DialogDelegate(type));
                break;

            case FILTER_MONTH_WITH_YEAR:
                dialog = (T) new MonthWithYearFilterDialog(context, new DialogDelegate(type));
                break;

            //选中时间
            case FILTER_TIME_SIMPLE:
                // FILTER_TIME_SIMPLE is the only type mapped to TimeSingleDialog.
                dialog = (T) new TimeSingleDialog(context, new DialogDelegate(type));
                break;
            case FILTER_TIME_DAY_HOUR_MIN:
            case FILTER_TIME_SCHEUDULE_ADEADER_DAY_HOUR_MIN:
                // Two time-filter types share TimeDayWithHourAndMinDialog. The clear-time variant
                // below uses a separate subclass rather than a delegate flag.
                dialog = (T) new TimeDayWithHourAndMinDialog(context, new DialogDelegate(type));
                break;
            case FILTER_TIME_DAY_HOUR_MIN_CLEAR_TIME:
                dialog = (T) new TimeDayWithHourAndMinAndClearTimeDialog(context, new DialogDelegate(type));
                break;
            case FILTER_TIME_REMIND:
            case LIT_PG_READ_ALARM_CLOCK_FILTER_TIME_REMIND:
            case LIT_PG_CLASS_SCHEDULE_ALARM_CLOCK_FILTER_TIME_REMIND:
            case LIT_PG_ALARM_CLOCK_FILTER_TIME_REMIND:
            case LIT_PG_CLASS_SCHEDULE_TIME_REMIND:
                // Five constants fall through to one TimeRemindDialog: the general one and four
                // little-program ones. Adding another remind picker with the same layout only
                // needs another case label here.
                dialog = (T) new TimeRemindDialog(context, new DialogDelegate(type));
                break;
            case FILTER_TIME_DATE_SIMPLE:
                dialog = (T) new TimeSimpleDateDialog(context, new DialogDelegate(type));
                break;
            case LIT_PG_FILTER_TIME_DATE_NORMAL:
            case FILTER_TIME_DATE_NORMAL:
                // The little-program and general normal-date filters share one class. Order of the
                // case labels does not matter because fall-through merges them.
                dialog = (T) new TimeDateNormalDialog(context, new DialogDelegate(type));
                break;
            case LIT_PG_FOCUS_FILTER_TIME_DATE_WEEK_WITH_DAY:
            case LIT_PG_FOCUS_FILTER_TIME_DATE_WEEK_WITH_DAY_MANAGE:
            case FILTER_TIME_DATE_WEEK_WITH_DAY:
                // Three week-with-day types share this class. The end-today-week variant right
                // below is a distinct class.
                dialog = (T) new TimeDateWeekWithDayDialog(context, new DialogDelegate(type));
                break;
            case LIT_PG_FOCUS_FILTER_TIME_DATE_WEEK_WITH_DAY_END_TODAY_WEEK:
                dialog = (T) new TimeDateWeekWithDayEndTodayWeekDialog(context, new DialogDelegate(type));
                break;
            case FILTER_TIME_DATE_DAY:
            case LIT_PG_MENSES_FILTER_TIME_DATE_DAY:
                // TimeSimpleDayDialog is reached from three constants in two separate places:
                // here, and under LIT_PG_COURSE_FILTER_TIME_DATE_WEEK further down. A change to
                // that class must account for both places.
                dialog = (T) new TimeSimpleDayDialog(context, new DialogDelegate(type));
                break;
            case FILTER_TIME_POINT_SINGLE:
            case LIT_PG_ANNIVERSARY_FILTER_TIME_POINT_SINGLE:
            case LIT_PG_REPAYMENT_FILTER_TIME_POINT_SINGLE:
                // The general single-point filter and the anniversary and repayment single-point
                // filters all build TimePointSingleDialog.
                dialog = (T) new TimePointSingleDialog(context, new DialogDelegate(type));
                break;
            case LIT_PG_FILTER_TIME_POINT_ALL:
            case FILTER_TIME_POINT_ALL:
                // LIT_PG_FILTER_TIME_POINT_ALL_CLASS is not in this group. It went to
                // ScheduleEditorSectionNoJumpDay above, even though its name resembles these two.
                dialog = (T) new TimePointDialog(context, new DialogDelegate(type));
                break;
            case LIT_PG_FILTER_TIME_SECTION_ALL:
                dialog = (T) new TimeDaySectionDialog(context, new DialogDelegate(type));
                break;
            case FILTER_TIME_POINT_ALL_CLEAR:
                // The clear variants use their own classes, TimePointClearDialog and
                // TimePointSingleClearDialog, instead of flags on the delegate.
                dialog = (T) new TimePointClearDialog(context, new DialogDelegate(type));
                break;
            case FILTER_TIME_POINT_SINGLE_CLEAR:
                dialog = (T) new TimePointSingleClearDialog(context, new DialogDelegate(type));
                break;

            case BASE_NOTICE:
                dialog = (T) new NoticeTypeDialog(context, new DialogDelegate(type));
                break;
            case TIME_YEAR_MONTH:
            case LIT_PG_FOCUS_TIME_YEAR_MONTH:
                // Two types share TimeMonthWithYearDialog, while LIT_PG_TIME_YEAR_MONTH right
                // below gets LitPgMonthWithYearDialog. Constants with similar names can map to
                // different classes.
                dialog = (T) new TimeMonthWithYearDialog(context, new DialogDelegate(type));
                break;
            case LIT_PG_TIME_YEAR_MONTH:
                dialog = (T) new LitPgMonthWithYearDialog(context, new DialogDelegate(type));
                break;
            case PRIVACY_AGREEMENT:
                dialog = (T) new PrivacyNoticeDialog(context, new DialogDelegate(type));
                break;
            case LIT_PG_ANNIVERSARY_FILTER_REMIND:
                // Each little-program remind filter has its own class. The pairing is fixed only
                // by these cases, for example LIT_PG_BIRTHDAY_FILTER_REMIND builds
                // RemindTimeFilterLitPgRepaymentDialog. Moving or renaming a class must keep these
                // exact pairs.
                dialog = (T) new RemindTimeFilterLitPgDialog(context, new DialogDelegate(type));
                break;
            case LIT_PG_REPAYMENT_FILTER_REMIND:
                dialog= (T) new RemindTimeFilterLitPgMax15DayDialog(context, new DialogDelegate(type));
                break;
            case LIT_PG_BIRTHDAY_FILTER_REMIND:
                dialog = (T) new RemindTimeFilterLitPgRepaymentDialog(context, new DialogDelegate(type));
                break;
            case LIT_PG_COURSE_FILTER_REMIND:
                dialog = (T) new RemindTimeFilterLitPgCourseDialog(context, new DialogDelegate(type));
                break;
            case LIT_PG_NOTICE:
                // The notice dialogs and the tab month-and-year dialog are the only branches that
                // take a DialogLitPgDelegate instead of DialogDelegate.
                dialog = (T) new LitPgNoticeTypeDialog(context, new DialogLitPgDelegate(type));
                break;
            case LIT_PG_NOTICE_EDIT:
                dialog = (T) new LitPgNoticeEditTypeDialog(context, new DialogLitPgDelegate(type));
                break;
            case LIT_PG_SINGLE_PICKER:
                // From here on the list-based little-program dialogs get a DialogListDelegate. Its
                // type argument, String here, must match the element type the dialog's constructor
                // declares, or the line will not compile.
                DialogListDelegate<String> dialogListDelegateS = new DialogListDelegate<>(type);
                dialog = (T) new LitPgSinglePickerDialog(context, dialogListDelegateS);
                break;
            case LIT_PG_SINGLE_PICKER_AND_TEXT_TOP:
                DialogListDelegate dialogListDelegateTopText = new DialogListDelegate<>(type);
                dialog = (T) new LitPgSinglePickerAndTopTextDialog(context, dialogListDelegateTopText);
                break;
            case LIT_PG_DOUBLE_PICKER:
            case LIT_PG_COURSE_SEMESTER_PICKER:
                // Double picker and semester picker share one dialog and one element type,
                // IDialogDoubleBean.
                DialogListDelegate<IDialogDoubleBean> dialogListDelegate = new DialogListDelegate<>(type);
                dialog = (T) new LitPgDoublePickerDialog(context, dialogListDelegate);
                break;
            case LIT_PG_WEEK_GRID:
                // The week grid's list holds Integer elements, unlike the String pickers above.
                DialogListDelegate<Integer> dialogListDelegateStringBaseBean = new DialogListDelegate<>(type);
                dialog = (T) new LitPgWeekGridDialog(context, dialogListDelegateStringBaseBean);
                break;
            case LIT_PG_COURSE_TIME_AND_REMIND:
                DialogListDelegate<IDialogDoubleBean> delegateTimeAndRemind = new DialogListDelegate<>(type);
                // The course time-and-remind dialog reuses the IDialogDoubleBean element type of
                // the double picker.
                dialog = (T) new LitPgTimeAndRemindDialog(context, delegateTimeAndRemind);
                break;
            case LIT_PG_BOTTOM_MENU_LIST:
                DialogListDelegate<IDialogBaseBean<String>> delegateListString = new DialogListDelegate<>(type);
                // The V1 and V2 bottom menus take the same IDialogBaseBean<String> element type.
                // They differ only in the dialog class built.
                dialog = (T) new LitPgBottomMenuListDialog(context, delegateListString);
                break;
            case LIT_PG_BOTTOM_MENU_LIST_V2:
                DialogListDelegate<IDialogBaseBean<String>> stringIDialogBaseBeanDialogListDelegateV2 = new DialogListDelegate<>(type);
                dialog = (T) new LitPgBottomMenuListV2Dialog(context, stringIDialogBaseBeanDialogListDelegateV2);
                break;
            case LIT_PG_COURSE_FILTER_TIME_DATE_WEEK:
                // Second entry point to TimeSimpleDayDialog, for the course week filter, with a
                // plain DialogDelegate.
                dialog = (T) new TimeSimpleDayDialog(context, new DialogDelegate(type));
                break;
            case LIT_PG_TAB_MONTH_AND_YEAR:
                dialog = (T) new LitPgTabMonthAndYearDialog(context, new DialogLitPgDelegate(type));
                break;
            case LIT_PG_CLOCK_WEEK:
                DialogListDelegate<IDialogSelectdBean<String>> delegateClockWeek = new DialogListDelegate<>(type);
                // Week selection uses IDialogSelectdBean<String> elements.
                dialog = (T) new LitPgWeekDialog(context, delegateClockWeek);
                break;
            case LIT_PG_COURSE_WEEK_AND_CLASS:
                DialogListDelegate<String> delegateClockWeekAndClassWeek = new DialogListDelegate<>(type);
                dialog = (T) new LitPgWeekAndClassDialog(context, new DialogListDelegate<>(type));
                break;
            case LIT_PG_COURSE_WEEK_AND_CLASS_COMMON:
                // The diamond takes its type argument from the dialog constructor's parameter
                // type, since no variable fixes it here.
                dialog = (T) new LitPgCommonWeekAndClassDialog(context, new DialogListDelegate<>(type));
                break;
            case LIT_PG_SINGLE_PICKER_NUM:
                DialogNumListDelegate dialogNumListDelegate = new DialogNumListDelegate(type);
                // DialogNumListDelegate is built with no type argument, unlike the generic list
                // delegates above.
                dialog = (T) new LitPgSingleNumPickerDialog(context, dialogNumListDelegate);
                break;
            case LIT_PG_MEDICINE_DOSAGE:
                DialogSimpleDelegate<String> dialogSimpleDelegateString =
                        new DialogSimpleDelegate<>(type);
                // Single-value dialogs take a DialogSimpleDelegate. The medicine dosage and the
                // three reading dialogs all use String values.
                dialog = (T) new LitPgMedicineDosageDialog(context, dialogSimpleDelegateString);
                break;
            case LIT_PG_READ_END:
                DialogSimpleDelegate<String> dialogSimpleStringDelegate;
                dialogSimpleStringDelegate = new DialogSimpleDelegate<>(type);
                dialog = (T) new LitPgReadEndDialog(context, dialogSimpleStringDelegate);
                break;
            case LIT_PG_READ_ADD:
                DialogSimpleDelegate<String> dialogSimpleStringDelegate2;
                dialogSimpleStringDelegate2 = new DialogSimpleDelegate<>(type);
                dialog = (T) new LitPgReadAddDialog(context, dialogSimpleStringDelegate2);
                break;
            case LIT_PG_READ_EDIT:
                DialogSimpleDelegate<String> dialogSimpleStringDelegate3;
                dialogSimpleStringDelegate3 = new DialogSimpleDelegate<>(type);
                dialog = (T) new LitPgReadEditDialog(context, dialogSimpleStringDelegate3);
                break;
            case LIT_PG_INFO:
                DialogSimpleDelegate<IProgramInfoBean> dialogSimpleProgramInfoDelegate;
                dialogSimpleProgramInfoDelegate = new DialogSimpleDelegate<>(type);
                // LIT_PG_INFO is the one simple delegate typed to IProgramInfoBean rather than
                // String.
                dialog = (T) new LitPgInfoDialog(context, dialogSimpleProgramInfoDelegate);
                break;
            case LIT_PG_TARGET_LIST_SELECT:
                DialogListSelectDelegate dialogListSelectDelegate = new DialogListSelectDelegate(type);
                // LIT_PG_TARGET_LIST_SELECT is the only type that gets a DialogListSelectDelegate.
                dialog = (T) new LitPgSelectListDialog(context, dialogListSelectDelegate);
                break;
            case LIT_PG_MENU_LIST:
                DialogListDelegate<IDialogMenuBean> dialogListStringDelegateString = new DialogListDelegate<>(type);
                // The common menu dialog's list holds IDialogMenuBean items.
                dialog = (T) new LitPgCommonMenuDialog(context, dialogListStringDelegateString);
                break;
            case LIT_PG_TIME_DATE_CALENDAR:
            case LIT_PG_TIME_DATE_CALENDAR_HABIT:
                // Both calendar types, the plain one and the habit one, build
                // TimeDateCalendarDialog.
                dialog = (T) new TimeDateCalendarDialog(context, new DialogDelegate(type));
                break;
            default:
                // Any DialogType constant without a case lands here and leaves dialog null. A new
                // constant needs its own case before obtainDialog can produce a dialog for it.
                break;

        }

        // Returns the new dialog, or null when no case matched.
        return dialog;
    }


}
