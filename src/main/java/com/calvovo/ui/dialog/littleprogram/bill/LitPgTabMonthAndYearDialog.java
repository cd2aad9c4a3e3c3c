/*
 * Shows a dialog whose content pairs a day-level calendar with a list of selectable years.
 * addContentView builds a LitPgTabMonthAndYearHolder from the dialog's DialogLitPgDelegate. onShow
 * later casts mContentHolder back to that type, fills its left (calendar) and right (year list)
 * delegates from the IDateTimeBean, and finally resets the holder. onShow therefore depends on
 * addContentView having already run.
 */
package com.calvovo.ui.dialog.littleprogram.bill;

import android.content.Context;
import android.view.ViewGroup;

import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.delegate.DialogListDelegate;
import com.calvovo.ui.dialog.base.delegate.DialogLitPgDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultLitPgTypeDialog;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.listener.IDefaultListener;
import com.calvovo.ui.dialog.littleprogram.bill.holder.LitPgTabMonthAndYearHolder;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 小程序 Tab
 * 时间类型 年月选择
 */
public class LitPgTabMonthAndYearDialog extends DefaultLitPgTypeDialog<DialogLitPgDelegate,IDateTimeBean, IDefaultListener<IDateTimeBean>>
		implements IDialogObjectApi<IDateTimeBean, IDefaultListener<IDateTimeBean>> {


	public LitPgTabMonthAndYearDialog(Context context, DialogLitPgDelegate delegate) {
		super(context,delegate);
	}

	@Override
	public void setTitleColor(int color) {
		// The header holder may not exist yet; in that case the color is dropped, not kept for
		// later.
		if (null != mHeaderHolder) {
			mHeaderHolder.setTitleColor(color);
		}
	}


	@Override
	public void onShow(IDateTimeBean delegate) {
		show();
		DateTime dateTime = delegate.getDateTime();
		DateTime startTime = delegate.getStartDateTime();
		DateTime endTime = delegate.getEndDateTime();
		// The cast holds because addContentView assigns exactly this holder type to
		// mContentHolder.
		LitPgTabMonthAndYearHolder tabHolder = (LitPgTabMonthAndYearHolder) mContentHolder;
		DialogDelegate leftDelegate = tabHolder.getLeftDelegate();
		leftDelegate.setOnShowType("allDay");
		leftDelegate.initCalendar(dateTime.getYear(), dateTime.getMonthOfYear(), dateTime.getDayOfMonth());
		// Start and end bounds are optional for the calendar; without them only the current date
		// is set on it.
		if (null != delegate.getStartDateTime()) {
			leftDelegate.initStartCalendar(delegate.getStartDateTime().getYear(), delegate.getStartDateTime().getMonthOfYear(), delegate.getStartDateTime().getDayOfMonth());
		}
		if (null != delegate.getEndDateTime()) {
			leftDelegate.initEndCalendar(delegate.getEndDateTime().getYear(), delegate.getEndDateTime().getMonthOfYear(), delegate.getEndDateTime().getDayOfMonth());
		}

		DialogListDelegate<IDialogBaseBean<String>> rightDelegate = tabHolder.getRightDelegate();
		List<IDialogBaseBean<String>> list = new ArrayList<>();
		// Adds one entry per year from the start year to the end year inclusive, with the year
		// text as both key and data. For example, an end year three after the start gives four
		// entries. This loop reads startTime and endTime directly, so both must be non-null here.
		for (int i = startTime.getYear(); i <= endTime.getYear(); i++) {
			IDialogBaseBean<String> data = new IDialogBaseBean<>();
			data.setKey("" + i);
			data.setData("" + i);
			list.add(data);
		}
		rightDelegate.setListData(list);

		// The current year is passed as a new bean with the same key and data as its list entry,
		// not as that entry itself.
		IDialogBaseBean<String> data = new IDialogBaseBean<>();
		data.setKey("" + dateTime.getYear());
		data.setData("" + dateTime.getYear());
		rightDelegate.setCurValue(data);

		// Runs last, once both delegates already hold the new calendar and year values.
		mContentHolder.reset();
	}

	@Override
	protected void addContentView(ViewGroup contentView) {
		mContentHolder = new LitPgTabMonthAndYearHolder(mContext, (DialogLitPgDelegate) mDelegate);
		contentView.addView(mContentHolder.getView());
	}

	@Override
	public void onDestroy() {

	}
}
