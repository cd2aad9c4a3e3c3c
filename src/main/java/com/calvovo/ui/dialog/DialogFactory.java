/*
 * Builds dialog pickers in two ways. The static obtainDialog methods wrap the type in a
 * DialogObtainDelegate, optionally give it a time string or a start and end Calendar, and return
 * its dialog cast to the caller's type. obtainView is called on an instance of this FrameLayout.
 * It picks a holder class by DialogType and gives that holder a delegate built from the same type.
 * It then runs the holder's setup, adds the holder's view as a child of this layout and returns
 * the holder.
 */
package com.calvovo.ui.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.calvovo.library.utils.LogUtil;
import com.calvovo.ui.dialog.api.IDialogDataApi;
import com.calvovo.ui.dialog.api.IDialogViewApi;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.delegate.DialogListDelegate;
import com.calvovo.ui.dialog.base.delegate.DialogNumListDelegate;
import com.calvovo.ui.dialog.base.delegate.DialogObtainDelegate;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.IDialogDoubleBean;
import com.calvovo.ui.dialog.classtable.LitPgClassTableGuidHolder;
import com.calvovo.ui.dialog.littleprogram.everydaytips.holder.LitPgDoublePickerHolder;
import com.calvovo.ui.dialog.littleprogram.everydaytips.holder.LitPgSingleNumPickerHolder;
import com.calvovo.ui.dialog.littleprogram.everydaytips.holder.LitPgSingleTextPickerHolder;
import com.calvovo.ui.dialog.littleprogram.run.LitPgRunTargetHolder;
import com.calvovo.ui.dialog.time.holder.TimeDateNormalHolder;
import com.calvovo.ui.dialog.time.holder.TimePointHolder;
import com.calvovo.ui.dialog.time.holder.TimeSimpleDateArrayHolder;
import com.calvovo.ui.dialog.time.holder.TimeSimpleDateHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DialogFactory extends FrameLayout {

    private Context mContext;

    public DialogFactory(Context context, AttributeSet attrs){
        super(context,attrs);
        mContext = context;
    }

    /**
     * The result type is chosen by the caller through an unchecked cast, so asking for a type the
     * built dialog does not implement fails with ClassCastException where the result is assigned.
     */
    public static <T extends IDialogDataApi> T obtainDialog(Context context, DialogType type){
        // A new delegate is made on every call, so no state carries over from one dialog to the
        // next.
        DialogObtainDelegate<IDialogDataApi> delegate = new DialogObtainDelegate<>(type);
        return (T) delegate.obtainDialog(context);
    }

    /**
     * Works like the two-argument form, except that the delegate first receives the time string
     * and runs initTime, both before obtainDialog builds the dialog.
     */
    public static <T extends IDialogDataApi> T obtainDialog(Context context, DialogType type, String time){
        DialogObtainDelegate<IDialogDataApi> delegate = new DialogObtainDelegate<>(type);
        delegate.setTime(time);
        delegate.initTime();
        return (T) delegate.obtainDialog(context);
    }

    /**
     * Shared static formatter used only by the two debug log lines below; it prints 24-hour time
     * with seconds, so five past nine in the morning appears as 09:05:00.
     */
    static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * currentTime becomes the delegate's start calendar and minTime its end calendar, in the order
     * passed. Neither may be null, because getTime is called on both for logging.
     */
    public static <T extends IDialogDataApi> T obtainDialog(Context context, DialogType type,Calendar currentTime,Calendar minTime) {

        DialogObtainDelegate<IDialogDataApi> delegate = new DialogObtainDelegate<>(type);
        delegate.setmStartCalendar(currentTime);
        delegate.setmEndCalendar(minTime);
        LogUtil.d("DialogFactory","mStartCalendar:"+format.format(currentTime.getTime()));
        LogUtil.d("DialogFactory","mEndCalendar:"+format.format(minTime.getTime()));

        return (T) delegate.obtainDialog(context);


    }

    /**
     * Each call adds another child to this layout, so two calls leave two holder views stacked. A
     * type with no matching case adds nothing and returns null.
     */
    public <T extends IDialogViewApi> T obtainView(Context context, DialogType type){
        IDialogViewApi view = null;
        switch (type){

            // Both variants share one holder class and one delegate; only the setup method called
            // next differs.
            case VIEW_LIT_PG_FILTER_TIME_DATE_NORMAL_BLACK:
            case VIEW_LIT_PG_FILTER_TIME_DATE_NORMAL:
                TimeDateNormalHolder holder = new TimeDateNormalHolder(context, new DialogDelegate(type));
                view = holder;
                if(DialogType.VIEW_LIT_PG_FILTER_TIME_DATE_NORMAL_BLACK == type) {
                    holder.initViewDateBlack();
                }else {
                    holder.initViewDate();
                }
                addView(holder.getView());
                break;
            case VIEW_LIT_PG_FILTER_TIME_MIN:
                TimeSimpleDateArrayHolder mMenHolder = new TimeSimpleDateArrayHolder(context, new DialogDelegate(type));
                view = mMenHolder;
                mMenHolder.initViewDate();
                addView(mMenHolder.getView());
                break;
            case VIEW_LIT_PG_COURSE_SEMESTER_PICKER:
                // Unlike the other cases, no initViewDate call is made here; the holder's view is
                // added as the constructor left it.
                LitPgDoublePickerHolder doubleHolder = new LitPgDoublePickerHolder(context,new DialogListDelegate<IDialogDoubleBean>(type));
                view = doubleHolder;
                addView(doubleHolder.getView());
                break;
            case VIEW_LIT_PG_CLOCK_FILTER_TIME_POINT_SINGLE:
                TimePointHolder pointHolder = new TimePointHolder(context,new DialogDelegate(type));
                view = pointHolder;
                pointHolder.initViewDate();
                addView(pointHolder.getView());
                break;
            // Two type constants, one without the VIEW_ prefix, lead to the same holder and setup.
            case LIT_PG_MENSES_FILTER_TIME_DATE_DAY:
            case VIEW_LIT_PG_MENSES_FILTER_TIME_DATE_DAY:
                TimeSimpleDateHolder pickerHolder = new TimeSimpleDateHolder(context, new DialogDelegate(type));
                view = pickerHolder;
                pickerHolder.initViewDate();
                addView(pickerHolder.getView());
                break;
            case VIEW_LIT_SINGLE_PICKER_NUM:
                // This case uses a numeric list delegate, while the run-target, class-table and
                // single text cases use a list delegate of string beans.
                LitPgSingleNumPickerHolder pickerNumHolder = new LitPgSingleNumPickerHolder(context,new DialogNumListDelegate(type));
                view = pickerNumHolder;
                pickerNumHolder.initViewDate();
                addView(pickerNumHolder.getView());
                break;
            case VIEW_LIT_PG_RUN_TARGER_DOUBLE:
                LitPgRunTargetHolder pickerTargetHolder = new LitPgRunTargetHolder(context,new DialogListDelegate<IDialogBaseBean<String>>(type));
                view = pickerTargetHolder;
                pickerTargetHolder.initViewDate();
                addView(pickerTargetHolder.getView());
                break;
            case VIEW_LIT_PG_CLASS_TABLE_GUID:
                LitPgClassTableGuidHolder tableGuidHolder = new LitPgClassTableGuidHolder(context,new DialogListDelegate<IDialogBaseBean<String>>(type));
                view = tableGuidHolder;
                tableGuidHolder.initViewDate();
                addView(tableGuidHolder.getView());
                break;
            case VIEW_LIT_SINGLE_PICKER:
                LitPgSingleTextPickerHolder textPickerHolder = new LitPgSingleTextPickerHolder(context,new DialogListDelegate<IDialogBaseBean<String>>(type));
                view = textPickerHolder;
                textPickerHolder.initViewDate();
                addView(textPickerHolder.getView());
                break;

        }
        // Unchecked cast to the caller's type; for unmatched types the null passes through
        // unchanged.
        return (T) view;
    }

}
