/*
 * Non-cancelable bottom dialog with four buttons for deleting a repeating task: current only,
 * current and later, all, or cancel. It is created through the nested builder, which holds the
 * interval type and listener and hands itself to the dialog. The dialog reads both from the
 * builder when a button is clicked or when the delete text is set. Each button dismisses first and
 * then calls its listener method.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.calvovo.lib_qccommon.R;

public class RepeatTaskDeleteWarningDialog extends Dialog {

	/**
	 * Interval types for setDeleteInterval; they only choose the text of the current-item button.
	 */
	public static final int TYPE_DAY = 0;
	public static final int TYPE_WEEK = 1;
	public static final int TYPE_MONTH = 2;
	public static final int TYPE_ONE = 3;

	private RepeatTaskDeleteWarningBuilder builder;

	

	private Button btnCurrent;

	private Button btnCancel;
	
	private Button btnCurrentAndAfter;

	private Button btnAfterwards;
	
	/**
	 * Private, so outside code gets a dialog only from createDialog, which sets builder before any
	 * click handler can read it.
	 */
	private RepeatTaskDeleteWarningDialog(Context context) {
		super(context, R.style.loadDialog);
	}

	public interface MenuItemOnClickListener {
		public void onDeleteCurrent();
		public void onDeleteAll();
		public void onDeleteToadyAfter();
		public void onCancel();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_repeat_task_modify_warning);
		initRes();
		initListener();
	}
	
	/**
	 * Sets bottom gravity, full width and the slide animation, then binds the four buttons that
	 * every later method relies on.
	 */
	private void initRes() {
		Window win = getWindow();
		win.setGravity(Gravity.BOTTOM);
		win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		win.setWindowAnimations(R.style.dialog_anim_style);
		btnCurrent = (Button) findViewById(R.id.btn_current);
		btnCancel = (Button) findViewById(R.id.btn_cancel);
		// btnCurrentAndAfter triggers onDeleteToadyAfter, and btnAfterwards triggers onDeleteAll.
		btnCurrentAndAfter = (Button) findViewById(R.id.btn_curafterwards);
		btnAfterwards = (Button) findViewById(R.id.btn_afterwards);
		
	}
	
	private void initListener() {
		btnCurrent.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
				if (builder.listener != null) {
					builder.listener.onDeleteCurrent();
				}
			}
		});
		btnCurrentAndAfter.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
				if (builder.listener != null) {
					builder.listener.onDeleteToadyAfter();
				}
			}
		});
		btnAfterwards.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
				if (builder.listener != null) {
					builder.listener.onDeleteAll();
				}
			}
		});
		btnCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
				if (builder.listener != null) {
					builder.listener.onCancel();
				}
			}
		});
	}
	
	/**
	 * 设置删除的text
	 */
	public void setDeleteDialogText(){
		
		// Uses buttons bound in onCreate, so call it after the dialog is created. TYPE_ONE and
		// TYPE_DAY share the single-item text, and any other value leaves the layout's text on
		// btnCurrent. btnAfterwards is relabelled in every case.
		if (builder.deleteIntervalType == TYPE_ONE || builder.deleteIntervalType == TYPE_DAY) {
			btnCurrent.setText(getContext().getText(R.string.delete_one_schedule));
		}else if (builder.deleteIntervalType == TYPE_WEEK) {
			btnCurrent.setText(getContext().getText(R.string.delete_week_schedule));
		}else if (builder.deleteIntervalType == TYPE_MONTH) {
			btnCurrent.setText(getContext().getText(R.string.delete_month_schedule));
		}
		
		btnAfterwards.setText(getContext().getText(R.string.delete_all_schedule));
	}
	
	public static class RepeatTaskDeleteWarningBuilder {
		private Context context;
		/**
		 * Stays TYPE_DAY when setDeleteInterval is never called.
		 */
		private int deleteIntervalType = TYPE_DAY;
		private MenuItemOnClickListener listener;
		private RepeatTaskDeleteWarningDialog dialog;
		
		public RepeatTaskDeleteWarningBuilder(Context context) {
			this.context = context;
		}

		public RepeatTaskDeleteWarningBuilder setMenuItemOnClickListener(MenuItemOnClickListener listener) {
			this.listener = listener;
			return this;
		}

		public RepeatTaskDeleteWarningBuilder setDeleteInterval(int interval) {
			this.deleteIntervalType = interval;
			return this;
		}

		/**
		 * Each call makes a new dialog linked to this same builder, so later setter calls on the
		 * builder change what existing dialogs read.
		 */
		public RepeatTaskDeleteWarningDialog createDialog() {
			dialog = new RepeatTaskDeleteWarningDialog(context);
			dialog.setCancelable(false);
			dialog.setBuilder(this);
			return dialog;
		}
	}

	private void setBuilder(RepeatTaskDeleteWarningBuilder builder) {
		this.builder = builder;
	}

}
