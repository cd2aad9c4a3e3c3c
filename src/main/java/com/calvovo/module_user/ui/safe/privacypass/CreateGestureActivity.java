/*
 * Lets the user record a gesture lock pattern by drawing it twice. When started with a MODIFY
 * extra, it first asks for the currently stored pattern. setUpDatas picks the mode, and the
 * LockPatternView listener sends each finished drawing through the modify check, then the
 * first-entry stage, then the confirm stage. updateStatus turns each outcome into detail text, a
 * text colour and a view display mode. Only the CONFIRMCORRECT outcome writes the pattern into the
 * SafeCenterBean via GestrueUtils, clears the numeric password and resets the gesture error count
 * before finishing with RESULT_OK.
 */
package com.calvovo.module_user.ui.safe.privacypass;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvovo.lib_qccommon.model.SafeCenterBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.GestrueUtils;
import com.calvovo.lib_qccommon.widget.LockPatternView;
import com.calvovo.lib_qccommon.widget.LockPatternView.Cell;
import com.calvovo.lib_qccommon.widget.LockPatternView.DisplayMode;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.module_user.R;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateGestureActivity extends BaseTitleActivity {
	
	private static final long DELAYTIME = 1500l;

	/**
	 * Each outcome pairs a detail string with a text colour, which updateStatus applies before its
	 * per-status view changes; the error outcomes use the alarm colour.
	 */
	private enum Status {
		//默认的状态，刚開始的时候（初始化状态）
		DEFAULT(R.string.create_gesture_default, R.color.qc_text_sub_color),

		//第一次记录成功
		CORRECT(R.string.create_gesture_correct, R.color.qc_text_sub_color),

		//连接的点数小于4（二次确认的时候就不再提示连接的点数小于4）
		LESSERROR(R.string.create_gesture_less_error, R.color.qc_text_alarm),

		//二次确认错误
		CONFIRMERROR(R.string.create_gesture_confirm_error, R.color.qc_text_alarm),

		//二次确认正确
		CONFIRMCORRECT(R.string.create_gesture_confirm_correct, R.color.qc_text_sub_color),

		/**
		 * Used when, in modify mode, the drawn pattern does not match the stored one.
		 */
		MODIFYBASEPASSERROR(R.string.modify_gesture_pass_error, R.color.qc_text_alarm),

		;
		private Status(int strId, int colorId) {
			this.strId = strId;
			this.colorId = colorId;
		}

		private int strId;
		private int colorId;
	}
	
	private ImageView backButton;
	private LockPatternView lockPatternView;
	private TextView gesture_detail;
	private TextView gesture_title;
	//记录第一次设置的手势锁
	private List<Cell> mChosenPattern = null;
	/**
	 * Pattern loaded from the SafeCenterBean in modify mode; the user must reproduce it before a
	 * new pattern is recorded.
	 */
	private List<Cell> setPattern = null;
	/**
	 * While true, each completed drawing is checked against setPattern instead of being recorded
	 * as the new pattern.
	 */
	private boolean isModifyed = false;

	@Override
	protected int generateLayout() {
		return R.layout.activity_create_gesture;
	}

	@Override
	protected void setUpDatas() {
		Bundle bundle = getIntent().getExtras();
		// Modify mode needs both the key and the value "MODIFY". It writes to gesture_title, so
		// setUpViews must already have bound that view.
		if (bundle != null && bundle.containsKey("MODIFY") && "MODIFY".equals(bundle.getString("MODIFY"))) {
			isModifyed = true;
			setPattern = GestrueUtils.getSafeCenterBean().getmChosenPattern();
			gesture_title.setText(getResources().getString(R.string.modify_gesture_pass));
		}
	}

	@Override
	protected void setListenner() {
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				context.finish();
			}
		});

		lockPatternView.setOnPatternListener(new LockPatternView.OnPatternListener() {
			@Override
			public void onPatternStart() {
				// Cancels any delayed clear still pending from an earlier error, so it cannot wipe
				// the pattern being drawn now.
				lockPatternView.removePostClearPatternRunnable();
				//设置手势密码已经开始
				lockPatternView.setPattern(DisplayMode.DEFAULT);
			}

			@Override
			public void onPatternComplete(List<Cell> pattern) {
				// If modify mode is on but nothing is stored (setPattern is null), this block is
				// skipped and the drawing goes straight to first-entry recording.
				if (isModifyed && setPattern != null){
					if (LoginGestureActivity.checkPass(setPattern,pattern)){
						// Leaving modify mode means the next drawing is treated as the first entry
						// of the new pattern.
						isModifyed = false;
						gesture_title.setText(getResources().getString(R.string.create_gesture_pass));
						gesture_detail.setText(getResources().getString(R.string.modify_gesture_pass_setting));
						lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
					}else{
						updateStatus(Status.MODIFYBASEPASSERROR, pattern);
					}
					// Returning here keeps the verification drawing from being recorded as the new
					// pattern.
					return;
				}
				//判断输入的是不是第一次输入
				if (mChosenPattern == null && pattern.size() >= 4) {
					// Kept in its own list, so the recorded sequence does not depend on the list
					// object the view passed in.
					mChosenPattern = new ArrayList<LockPatternView.Cell>(pattern);
					updateStatus(Status.CORRECT, pattern);
					gesture_title.setText(getResources().getString(R.string.create_gesture_pass_confirm));
				} else if (mChosenPattern == null && pattern.size() < 4){
					updateStatus(Status.LESSERROR, pattern);
				}else if (mChosenPattern != null) {
					if (mChosenPattern.equals(pattern)) {
						ToastUtils.show("设置成功");
						// The recorded first pattern, not the latest drawing, is what
						// CONFIRMCORRECT saves.
						updateStatus(Status.CONFIRMCORRECT, mChosenPattern);
					} else {
						updateStatus(Status.CONFIRMERROR, mChosenPattern);
					}
				}
			}
		});
	}

	@Override
	protected void setUpViews() {
		backButton = (ImageView) findViewById(R.id.back_button);
		lockPatternView = (LockPatternView) findViewById(R.id.lockPatternView);
		gesture_detail = (TextView) findViewById(R.id.gesture_detail);
		gesture_title = (TextView) findViewById(R.id.gesture_title);
	}

	/**
	 * 根据当前密码输入的状态更新界面
	 * @param status
	 * 密码当前状态
	 */
	private void updateStatus(Status status, List<Cell> pattern) {
		// Text and colour are applied for every status before the switch adds the display-mode
		// changes.
		gesture_detail.setTextColor(getResources().getColor(status.colorId));
		gesture_detail.setText(status.strId);
		switch (status) {
		case DEFAULT:
			//默认状态：开始
			lockPatternView.setPattern(DisplayMode.DEFAULT);
			break;
		case CORRECT:
			//第一次输入正确
			lockPatternView.setPattern(DisplayMode.DEFAULT);
			break;
		case LESSERROR:
			//输入的点数小于4
			lockPatternView.setPattern(DisplayMode.DEFAULT);
			break;
		case CONFIRMERROR:
			//二次确认时输入错误
			lockPatternView.setPattern(DisplayMode.ERROR);
			// The error display stays for DELAYTIME (1500 ms) before the view clears it.
			lockPatternView.postClearPatternRunnable(DELAYTIME);
			mUiHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
				}
			}, DELAYTIME);
			break;
		case MODIFYBASEPASSERROR:
			lockPatternView.setPattern(DisplayMode.ERROR);
			lockPatternView.postClearPatternRunnable(DELAYTIME);
			break;
		case CONFIRMCORRECT:
			//输入正确，要保存密码，并且退出当前的Activity
			//设置图案为默认
			lockPatternView.setPattern(DisplayMode.DEFAULT);
			// Saving a gesture clears the numeric password and sets type 1, so only one kind of
			// password is stored at a time. The new pattern starts with no wrong tries.
			SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
			safeCenterBean.setmChosenPattern(pattern);
			safeCenterBean.setNumPassString(null);
			safeCenterBean.setPasswordType(1);
			safeCenterBean.setGesturePassLock(true);
			GestrueUtils.saveSafeCenterList(safeCenterBean);
			UserInfoPref.getInstance().putGesturePassErrorCount(0);
			// RESULT_OK tells the caller a new pattern was saved; GestureIdentifyActivity, for
			// one, finishes itself when it gets this for request code 1.
			setResult(RESULT_OK);
			context.finish();
			break;
		default:
			break;
		}
	}

}
