/*
 * Asks the user to draw the stored gesture pattern and finishes with RESULT_OK when it matches.
 * setUpDatas loads the stored pattern from the SafeCenterBean and makes the window slightly
 * transparent. The pattern listener compares each drawing with checkPass, and a wrong drawing
 * shows an error that the view clears after 600 ms. The forget-password link opens
 * ForgetPassDialog, and a successful check there launches CreateGestureActivity with request code
 * 1. A RESULT_OK from that activity also finishes this one with RESULT_OK.
 */
package com.calvovo.module_user.ui.safe.privacypass;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvovo.lib_qccommon.utils.GestrueUtils;
import com.calvovo.lib_qccommon.widget.LockPatternView;
import com.calvovo.lib_qccommon.widget.LockPatternView.Cell;
import com.calvovo.lib_qccommon.widget.LockPatternView.DisplayMode;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.module_user.R;
import com.calvovo.module_user.widght.ForgetPassDialog;

import java.util.List;

public class GestureIdentifyActivity extends BaseTitleActivity {

	private static final long DELAYTIME = 600l;
	private ImageView backButton;
	private LockPatternView lockPatternView;
	private TextView gestureDetail;
	private List<Cell> mChosenPattern = null;
	private TextView tv_forgetPass;

	@Override
	protected int generateLayout() {
		return R.layout.activity_gesture_login;
	}

	@Override
	protected void setUpDatas() {
		backButton.setImageResource(R.drawable.selector_icon_back_black);

		mChosenPattern = GestrueUtils.getSafeCenterBean().getmChosenPattern();

		Window window = getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		// Alpha 0.95 leaves the whole window 5% transparent.
		attributes.alpha = 0.95F;
		window.setAttributes(attributes);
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
				// Cancels a pending error clear so it cannot wipe the pattern being drawn now.
				lockPatternView.removePostClearPatternRunnable();
				//设置手势密码已经开始
				lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
			}

			@Override
			public void onPatternComplete(List<Cell> pattern) {
				// With no stored pattern, drawings are ignored; the user can only go back or use
				// the forget link.
				if (mChosenPattern != null) {
					if (checkPass(mChosenPattern, pattern)) {
						//输入的图案和设置的图案一致
						setResult(RESULT_OK);
						context.finish();
					} else {
						gestureDetail.setTextColor(getResources().getColor(R.color.red_color));
						gestureDetail.setText(getResources().getString(R.string.login_gesture_error));
						lockPatternView.setPattern(DisplayMode.ERROR);
						// The error colour and pattern stay for DELAYTIME (600 ms) before the view
						// clears the pattern.
						lockPatternView.postClearPatternRunnable(DELAYTIME);
					}
				}

			}
		});

		tv_forgetPass.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				forgetPass();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than RESULT_OK, such as leaving CreateGestureActivity with its back
		// button, keeps this screen open.
		if (resultCode != RESULT_OK)
			return;
		switch (requestCode) {
			// Request code 1 is the one forgetPass uses for CreateGestureActivity, so saving a new
			// pattern there counts as a successful identification.
			case 1:
				setResult(RESULT_OK);
				context.finish();
				break;
		}
	}

	private void forgetPass() {
		ForgetPassDialog forgetPassDialog = new ForgetPassDialog(context);
		forgetPassDialog.show();
		forgetPassDialog.setOnPassIdentifySuccessListener(new ForgetPassDialog.OnPassIdentifySuccessListener() {
			@Override
			public void onPassSuccess() {
				forgetPassDialog.dismiss();
				startActivityNeedResult(CreateGestureActivity.class, null, 1);
			}

			@Override
			public void onPassOncancel() {
				forgetPassDialog.dismiss();
			}
		});
	}

	@Override
	protected void setUpViews() {
		backButton = (ImageView) findViewById(R.id.back_button);
		gestureDetail = (TextView) findViewById(R.id.gesture_detail);
		lockPatternView = (LockPatternView) findViewById(R.id.lockPatternView);
		tv_forgetPass = (TextView) findViewById(R.id.tv_forgetPass);
	}

	/**
	 * @return true is same
	 */
	public static boolean checkPass(List<Cell> mChosenPattern, List<Cell> pattern) {
		if (mChosenPattern == null || pattern == null) {
			return false;
		}
		//判断两次手势的密码的个数是否一致
		if (mChosenPattern.size() != pattern.size()) {
			return false;
		}
		//手势个数一致，接着依次比较锁的index是否一致
		for (int i = 0; i < mChosenPattern.size(); i++) {
			Cell lockCell = mChosenPattern.get(i);
			Cell inputCell = pattern.get(i);
			if (lockCell.getIndex() != inputCell.getIndex()) {
				//如果index不同
				return false;
			}
		}
		//手势个数一致，并且锁的index也是一致的，返回true
		return true;
	}
}
