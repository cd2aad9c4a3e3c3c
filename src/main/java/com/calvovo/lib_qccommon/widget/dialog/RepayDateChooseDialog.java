/*
 * Bottom sheet for picking a repayment day in one of two modes: a fixed day of the month ("1" to
 * "31") or a number of days ("1" to "26"), switched by two tab buttons. The mode flag, the two
 * remembered indexes and the type are plain fields that the setters may change before the views
 * exist. Once addContentView has bound the picker, the same setters also refresh the views, and
 * onCreate reapplies the stored state through updateView. The header's confirm button reports the
 * picker's current text, its position and the mode flag to the listener, then closes the sheet.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calvovo.lib_qccommon.R;
import com.calvovo.ui.dialog.base.BaseDialog;
import com.calvovo.ui.dialog.base.holder.DefaultHeaderHolder;
import com.calvovo.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

public class RepayDateChooseDialog extends BaseDialog {

	/**
	 * Values for setType: only TYPE_BANK shows the top container, and any other string hides it.
	 */
	public final static String TYPE_BANK = "bank";
	public final static String TYPE_LOAN = "loan";


	private String title = "";
	private Context mContext;
	private DefaultHeaderHolder mHeaderHolder;

	private List<String> monthData;

	private List<String> dayData;

	/**
	 * True for the day-of-month list and false for the day-count list. It decides which list,
	 * index and labels updateTabBtn uses, and it is passed back to the listener.
	 */
	private boolean isMonthFix = true;

	/**
	 * Remembered picker positions for each mode, not values: index 0 in the month list is "1", and
	 * the default 19 in the day list is "20".
	 */
	private int monthSelectIndex = 0;
	private int daySelectIndex = 19;


	private String itemType = TYPE_BANK;

	/**
	 * Shared by both tab buttons: the selected tab gets it and the other gets a transparent color,
	 * so a replacement takes effect on the next tab refresh.
	 */
	private Drawable highlightBackground;
	private PickerView mPickerView;
	private TextView mQcTvStartText;
	private TextView mQcTvEndText;

	private TextView tvBtnMonth;
	private TextView tvBtnDay;

	private View bankTopContainer;



	public RepayDateChooseDialog(Context context, int themeRes) {
		super(context, themeRes);
		this.mContext = context;
		highlightBackground = ContextCompat.getDrawable(context, R.drawable.shape_blue_circle);

	}


	@Override
	protected void onLayoutDialog(Window win) {
		if (win != null) {
			win.setGravity(Gravity.BOTTOM);
			win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			win.setWindowAnimations(com.dourong.ui.R.style.dialog_anim_style);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		updateView();
	}

	/**
	 * Pushes the stored type and the stored index for the current mode through the public setters.
	 * Those setters touch the views only if mPickerView is already bound.
	 */
	private void updateView() {
		setType(itemType);
		if (isMonthFix) {
			setSelectIndex(monthSelectIndex, isMonthFix);
		} else {
			setSelectIndex(daySelectIndex, isMonthFix);
		}
	}

	@Override
	protected void initView() {
		super.initView();
		ViewGroup view = getHeadGroup();
		view.setBackground(ContextCompat.getDrawable(getContext(), com.dourong.ui.R.drawable.cv_shape_time_select_background_top_corner));
		getContentGroup().setBackground(ContextCompat.getDrawable(getContext(), com.dourong.ui.R.drawable.cv_shape_time_select_background_no_corner));
	}

	@Override
	protected void addHeadView(ViewGroup headContainer) {
		mHeaderHolder = new DefaultHeaderHolder(getContext(), mDelegate);
		View headerHolderView = mHeaderHolder.getView();
		headContainer.addView(headerHolderView);
		//处理默认的header
		mHeaderHolder.setLeftBtnOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		mHeaderHolder.setRightBtnOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reads the picker at click time, so the result is whatever is shown. For example,
				// day mode at position 19 sends "20", 19, false.
				if (onSelectedListener != null) {
					onSelectedListener.onSelected(mPickerView.getSelect(), mPickerView.getSelectPosition(), isMonthFix);
				}
				dismiss();
			}
		});
		mHeaderHolder.setTitle(title);
		mHeaderHolder.setRightTextColor(Color.parseColor("#FF3EB575"));
	}

	@Override
	protected void addContentView(ViewGroup contentGroup) {
		View contentView = getLayoutInflater().inflate(R.layout.dialog_repay_date_choose, contentGroup, false);
		contentGroup.addView(contentView);
		bankTopContainer = contentView.findViewById(R.id.ll_bank_top_container);
		tvBtnMonth = contentView.findViewById(R.id.tv_btn_each_month);
		tvBtnDay = contentView.findViewById(R.id.tv_btn_days_leave);

		mQcTvStartText = contentView.findViewById(R.id.qc_tv_start_text);
		mQcTvEndText = contentView.findViewById(R.id.qc_tv_end_text);

		mPickerView = contentView.findViewById(R.id.content_pv);
		// Applies a type that was set before inflation; setType handles later changes.
		if (!TextUtils.equals(TYPE_BANK, itemType)) {
			bankTopContainer.setVisibility(View.GONE);
		}
		mQcTvStartText.setText(R.string.each_month);
		mQcTvEndText.setText(R.string.day);
		// monthData is assigned only here, so on first inflation both lists are built. dayData is
		// filled in the same branch, so it is built only when monthData is empty.
		if (monthData == null || monthData.size() == 0) {
			monthData = new ArrayList<>();
			dayData = new ArrayList<>();
			for (int i = 1; i <= 31; i++) {
				monthData.add(i + "");
			}
			for (int i = 1; i <= 26; i++) {
				dayData.add(String.valueOf(i));
			}
		}
		// Starts on the month list, and updateTabBtn swaps lists later; looping and scrolling stay
		// as set here.
		mPickerView.setDataList(monthData);
		mPickerView.setCanScrollLoop(true);
		mPickerView.setCanScroll(true);

		tvBtnMonth.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The tabs only change the mode and refresh the views, leaving the stored indexes
				// untouched, so the picker jumps to the remembered index of the new mode.
				isMonthFix = true;
				updateTabBtn(true);
			}
		});

		tvBtnDay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				isMonthFix = false;
				updateTabBtn(false);
			}
		});
	}

	/**
	 * The parameter shadows the field, and callers set the field first. Switching replaces the
	 * picker data and then selects the stored index, so a scroll made before switching is not
	 * kept. The end label is hidden in month mode and shown in day mode.
	 */
	private void updateTabBtn(boolean isMonthFix) {


		if (isMonthFix) {
			tvBtnMonth.setBackground(highlightBackground);
			tvBtnMonth.setTextColor(Color.WHITE);

			tvBtnDay.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
			tvBtnDay.setTextColor(Color.parseColor("#232323"));

			mPickerView.setDataList(monthData);
			mPickerView.setSelected(monthSelectIndex);
			mQcTvStartText.setText(R.string.each_month);
			mQcTvEndText.setVisibility(View.INVISIBLE);

		} else {
			tvBtnMonth.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
			tvBtnMonth.setTextColor(Color.parseColor("#232323"));

			tvBtnDay.setBackground(highlightBackground);
			tvBtnDay.setTextColor(Color.WHITE);

			mPickerView.setDataList(dayData);
			mPickerView.setSelected(daySelectIndex);
			mQcTvStartText.setText(R.string.tip_repay_date_start);
			mQcTvEndText.setVisibility(View.VISIBLE);
			mQcTvEndText.setText(R.string.day2);

		}

	}


	/**
	 * Before the header exists, the title is only stored, and addHeadView applies it later.
	 */
	public RepayDateChooseDialog setTitle(String title) {
		this.title = title;
		if (mHeaderHolder != null) {
			mHeaderHolder.setTitle(title);
		}
		return this;
	}

	/**
	 * Sets the mode as well as the index, and writes the index only for that mode. For example,
	 * setSelectIndex(4, false) stores daySelectIndex 4 ("5") and switches to day mode. The index
	 * is not checked against the list size.
	 */
	public RepayDateChooseDialog setSelectIndex(int selectIndex, boolean isMonthFix) {
		this.isMonthFix = isMonthFix;

		if (isMonthFix) {
			monthSelectIndex = selectIndex;
		} else {
			daySelectIndex = selectIndex;
		}

		if (mPickerView != null) {
			updateTabBtn(isMonthFix);
		}
		return this;
	}

	public RepayDateChooseDialog setType(String type) {
		// Returns this for chaining; the visibility change waits until the picker is bound.
		this.itemType = type;
		if (mPickerView != null) {
			if (TextUtils.equals(TYPE_BANK, itemType)) {
				bankTopContainer.setVisibility(View.VISIBLE);
			} else {
				bankTopContainer.setVisibility(View.GONE);
			}
		}

		return this;
	}


	public RepayDateChooseDialog setHighlightBackground(Drawable highlightBackground) {
		this.highlightBackground = highlightBackground;
		return this;
	}

	public interface OnSelectedListener {
		void onSelected(String textSelect,int positionSelect,  boolean isMonthFix);
	}

	private OnSelectedListener onSelectedListener;

	public RepayDateChooseDialog setOnSelectedListener(OnSelectedListener onSelectedListener) {
		this.onSelectedListener = onSelectedListener;
		return this;
	}

}
