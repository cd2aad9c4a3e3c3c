/*
 * Lets the user pick one of three privacy-lock modes and, for the two locking modes, a gesture or
 * numeric password, a fingerprint switch and, in mode 3, which of four in-app modules are locked.
 * The shared state is the persisted SafeCenterBean from GestrueUtils: each handler loads a fresh
 * copy, changes it and saves it back, and setUpDatas rebuilds the screen from it. Stored passType
 * 1–3 maps to tab index 0–2; setCurrentSelectPostition shows that tab's sections, while
 * setFirstAnimation and clickAnimationCHange drive the three SVGA tab animations. Passwords are
 * created in CreateGestureActivity (request 1) or CreateNumberActivity (request 2), and
 * onActivityResult relabels the rows. Every exit posts "EVENT_KEY_MODIFY_RIVATE_PASS" on EventBus,
 * after first offering a reset to mode 1 when a locking mode has no password.
 */
package com.calvovo.module_user.ui.safe.privacypass;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.model.SafeCenterBean;
import com.calvovo.lib_qccommon.model.SingleOrMultiSelectTypeBean;
import com.calvovo.lib_qccommon.utils.GestrueUtils;
import com.calvovo.lib_qccommon.widget.commontabview.FrameClick;
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog;
import com.calvovo.lib_qccommon.widget.singleselect.SingleOrMultiSelectTypeDialog;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.module_user.R;
import com.calvovo.module_user.widght.FingerNoticeDialog;
import com.calvovo.module_user.widght.SelectPassDialog;
import com.calvovo.widget.toast.ToastUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.SVGARange;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 隐私密码页面
 */
public class PrivacyPasswordActivity extends BaseTitleActivity {
    /**
     * Tab views for the three modes, in order: tab index 0 (passType 1), index 1 (passType 2) and
     * index 2 (passType 3).
     */
    private SVGAImageView Svgaimageview;
    private TextView tvNotive1;
    private SVGAImageView Svgaimageview2;
    private TextView tvNotive2;
    private SVGAImageView Svgaimageview3;
    private TextView tvNotive3;
    private LinearLayout llIndictor;
    private View viewTop;
    private LinearLayout llPassPrivate;
    private View viewPrivate;
    private LinearLayout llBootom;
    private LinearLayout gestruePassLinear;
    private TextView passwordType;
    private LinearLayout modifyGestruePass;
    private LinearLayout zhiwenLinear;
    private ImageView zhiwenSwitch;
    private TextView tvIndictorText;
    private View viewpass;
    private TextView tvApplications;
    private LinearLayout llBubble;
    private LinearLayout modify_num_pass;

    /**
     * Frame range played by a tab view when its mode is selected, read through getStartFrame and
     * getEndFrame.
     */
    private FrameClick select = new FrameClick(10, 99);
    /**
     * Frame range played by a tab view whose mode is not selected.
     */
    private FrameClick stop = new FrameClick(0, 4);
    private FingerNoticeDialog fingerNoticeDialog;
    private CancellationSignal cancel;
    /**
     * Built in the field initializer. In this class it is only asked whether fingerprint hardware
     * exists and whether a fingerprint is enrolled; both must be true before the fingerprint row
     * is shown.
     */
    private FingerprintManagerCompat fingerprint = FingerprintManagerCompat.from(this);
    private int flags = 0;
    /**
     * Counts fingerprint failures (message 3) for the activity's whole life; handleUiMessage
     * cancels the signal when the count reaches exactly 3.
     */
    private int errorCount = 0;
    /**
     * Created on the first showDataFilterDialog call and reused after that, so its listener is
     * attached only once.
     */
    private SingleOrMultiSelectTypeDialog mAllDataFilterDialog;

    /**
     * Activity simple names that belong to each lockable module. initActivitys fills these lists,
     * and saveApplicationActivity reads them; until they are filled, that map gets no entries.
     */
    private List<String> memoAc = new ArrayList<>();
    private List<String> auntAc = new ArrayList<>();
    private List<String> billAc = new ArrayList<>();
    private List<String> diaryAc = new ArrayList<>();

    // 指纹验证结果转发到UI线程处理：1 错误，2 成功，3 失败
    FingerprintManagerCompat.AuthenticationCallback callback = new FingerprintManagerCompat.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            super.onAuthenticationError(errMsgId, errString);
            // The error code goes in arg1 with what = 1. handleUiMessage uses only what, so arg1
            // and arg2 are not read there.
            Message message = new Message();
            message.what = 1;
            message.arg1 = errMsgId;
            message.arg2 = 0;
            // Messages are passed on only while the base class's UI handler exists, so a callback
            // that arrives when it is null is dropped.
            if (mUiHandler != null) {
                sendUiMessage(message);
            }
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            Message message = new Message();
            // what = 2 makes handleUiMessage toggle and persist the fingerprint switch.
            message.what = 2;
            if (mUiHandler != null) {
                sendUiMessage(message);
            }
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            Message message = new Message();
            // what = 3 is one rejected finger; handleUiMessage counts it toward the limit of
            // three.
            message.what = 3;
            if (mUiHandler != null) {
                sendUiMessage(message);
            }
        }
    };

    @Override
    protected int generateLayout() {
        return R.layout.activity_privacy_password;
    }

    @Override
    protected void setUpDatas() {
        mTitle.setText("隐私密码");
        SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
        // passType is 1-based and the tab index is 0-based. A value outside 1–3 selects no tab and
        // leaves every section as the layout defines it.
        switch (safeCenterBean.getPassType()) {
            case 1:
                setCurrentSelectPostition(0);
                break;
            case 2:
                setCurrentSelectPostition(1);
                // A gesture password counts as set only when the lock flag is on and a pattern is
                // stored. In that case passwordType is forced to 1 and saved, so later checks of
                // getPasswordType, such as the exit prompt, see a password.
                if (safeCenterBean.isGesturePassLock() && safeCenterBean.getmChosenPattern() != null) {
                    safeCenterBean.setPasswordType(1);
                    GestrueUtils.saveSafeCenterList(safeCenterBean);
                    passwordType.setText("手势密码");
                    modifyGestruePass.setVisibility(View.VISIBLE);
                    // The fingerprint row and its divider appear only when the device has the
                    // hardware and an enrolled fingerprint, and the switch shows the stored
                    // zhiwenLock flag.
                    if (fingerprint.isHardwareDetected() && fingerprint.hasEnrolledFingerprints()) {
                        zhiwenLinear.setVisibility(View.VISIBLE);
                        viewpass.setVisibility(View.VISIBLE);
                        zhiwenSwitch.setSelected(safeCenterBean.isZhiwenLock());
                    }
                } else {
                    passwordType.setText("数字密码");
                    modify_num_pass.setVisibility(View.VISIBLE);
                    if (fingerprint.isHardwareDetected() && fingerprint.hasEnrolledFingerprints()) {
                        zhiwenLinear.setVisibility(View.VISIBLE);
                        viewpass.setVisibility(View.VISIBLE);
                        zhiwenSwitch.setSelected(safeCenterBean.isZhiwenLock());
                    }
                }
                break;
            case 3:
                setCurrentSelectPostition(2);
                // Same password-row logic as mode 2; mode 3 adds the list of locked modules below.
                if (safeCenterBean.isGesturePassLock() && safeCenterBean.getmChosenPattern() != null) {
                    safeCenterBean.setPasswordType(1);
                    GestrueUtils.saveSafeCenterList(safeCenterBean);
                    passwordType.setText("手势密码");
                    modifyGestruePass.setVisibility(View.VISIBLE);
                    if (fingerprint.isHardwareDetected() && fingerprint.hasEnrolledFingerprints()) {
                        zhiwenLinear.setVisibility(View.VISIBLE);
                        viewpass.setVisibility(View.VISIBLE);
                        zhiwenSwitch.setSelected(safeCenterBean.isZhiwenLock());
                    }
                } else {
                    passwordType.setText("数字密码");
                    modify_num_pass.setVisibility(View.VISIBLE);
                    if (fingerprint.isHardwareDetected() && fingerprint.hasEnrolledFingerprints()) {
                        zhiwenLinear.setVisibility(View.VISIBLE);
                        viewpass.setVisibility(View.VISIBLE);
                        zhiwenSwitch.setSelected(safeCenterBean.isZhiwenLock());
                    }
                }
                // Fills the module label from the saved ID list, for example ["36"] gives the memo
                // label.
                setApplicationString(safeCenterBean.getApplicationId());
                break;
            default:
                break;
        }

        // Receives the 1-based passType, which is what setFirstAnimation compares against.
        setFirstAnimation(safeCenterBean.getPassType());
        // Fills the activity-name lists. This runs after the mode setup, so
        // saveApplicationActivity only produces entries for calls made later.
        initActivitys();
    }

    @Override
    protected void setListenner() {
        // Choosing mode 1 turns locking off: the password kind goes to 0, and the gesture lock,
        // fingerprint lock and stored pattern are cleared before the bean is saved and the rows
        // are hidden.
        Svgaimageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
                safeCenterBean.setPassType(1);
                safeCenterBean.setPasswordType(0);
                safeCenterBean.setGesturePassLock(false);
                safeCenterBean.setZhiwenLock(false);
                safeCenterBean.setmChosenPattern(null);
                modifyGestruePass.setVisibility(View.GONE);
                zhiwenLinear.setVisibility(View.GONE);
                viewpass.setVisibility(View.GONE);
                GestrueUtils.saveSafeCenterList(safeCenterBean);
                setCurrentSelectPostition(0);
                clickAnimationCHange(0);
            }
        });

        // Choosing mode 2 changes only passType, so an existing password and fingerprint setting
        // carry over between modes 2 and 3.
        Svgaimageview2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
                safeCenterBean.setPassType(2);
                GestrueUtils.saveSafeCenterList(safeCenterBean);
                setCurrentSelectPostition(1);
                clickAnimationCHange(1);
            }
        });

        Svgaimageview3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
                safeCenterBean.setPassType(3);

                //默认选中备忘录
                if (safeCenterBean.getActivityMap() == null || safeCenterBean.getActivityMap().keySet().size() == 0) {
                    List<String> appids = new ArrayList<>();
                    appids.add("36");
                    safeCenterBean.setActivityMap(saveApplicationActivity(appids));
                }
                GestrueUtils.saveSafeCenterList(safeCenterBean);

                // The label is read from the stored application ID list, which this handler does
                // not change.
                setApplicationString(safeCenterBean.getApplicationId());

                setCurrentSelectPostition(2);
                clickAnimationCHange(2);
            }
        });

        // The tapped label opens a chooser for gesture or numeric. The bean is loaded when the
        // label is tapped and compared when a type is picked.
        passwordType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
                SelectPassDialog selectPassDialog = new SelectPassDialog(context);
                selectPassDialog.show();
                selectPassDialog.setOnPriacyPassListener(new SelectPassDialog.OnPriacyPassListener() {
                    @Override
                    public void onPassTypeSelect(int type) {
                        selectPassDialog.dismiss();
                        // Picking the kind already stored does nothing. Otherwise type 1 opens the
                        // gesture creator with request code 1, and any other type opens the
                        // numeric creator with request code 2.
                        if (type == safeCenterBean.getPasswordType()) {
                            return;
                        }
                        if (type == 1) {
                            startActivityNeedResult(CreateGestureActivity.class, null, 1);
                        } else {
                            startActivityNeedResult(CreateNumberActivity.class, null, 2);
                        }
                    }
                });
            }
        });

        // Flips the switch's selected state and stores it as zhiwenLock, with no fingerprint check
        // on this path. The selected state of the view is the value that gets saved.
        zhiwenSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zhiwenSwitch.setSelected(!zhiwenSwitch.isSelected());
                SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
                safeCenterBean.setZhiwenLock(zhiwenSwitch.isSelected());
                GestrueUtils.saveSafeCenterList(safeCenterBean);
            }
        });

        modifyGestruePass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
                // Modify is offered only for a stored gesture, the same test setUpDatas uses. The
                // "MODIFY" extra is passed and no result is requested, so onActivityResult is not
                // involved.
                if (safeCenterBean.isGesturePassLock() && safeCenterBean.getmChosenPattern() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("MODIFY", "MODIFY");
                    startActivity(CreateGestureActivity.class, bundle);
                }
            }
        });

        modify_num_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
                // The numeric password can be changed only when the stored kind is 2 and a
                // non-empty password string exists.
                if (safeCenterBean.getPasswordType() == 2
                        && !TextUtils.isEmpty(safeCenterBean.getNumPassString())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("MODIFY", "MODIFY");
                    startActivity(CreateNumberActivity.class, bundle);
                }
            }
        });

        // The module row is visible only on tab 2, so the picker opens only in mode 3.
        llPassPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDataFilterDialog();
            }
        });

        // The title-bar back button follows the same rules as onBackPressed; change both together.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
                // A locking mode (passType 2 or 3) with passwordType 0 means no password was set,
                // so the user is asked before leaving.
                if (safeCenterBean.getPassType() > 1
                        && safeCenterBean.getPasswordType() == 0) {
                    CommonDialog commonDialog = new CommonDialog(context);
                    commonDialog.show();
                    commonDialog.setTitle("未设置密码，是否退出？")
                            .settvContentVisbility(View.GONE)
                            .setLeftTitle("是")
                            .setRightTitle("否")
                            .setRightTextColor(Color.parseColor("#cc3c3c43"))
                            .setLeftClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    commonDialog.dismiss();
                                    // Confirming the exit drops the lock back to mode 1 with no
                                    // password, so the app is not left locked without a way to
                                    // unlock. "否" only closes the prompt and stays on the screen.
                                    safeCenterBean.setPassType(1);
                                    safeCenterBean.setPasswordType(0);
                                    GestrueUtils.saveSafeCenterList(safeCenterBean);
                                    // The event is posted on both exit paths before finishing.
                                    EventBus.getDefault().post("EVENT_KEY_MODIFY_RIVATE_PASS");
                                    context.finish();
                                }
                            }).setConfirm(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            commonDialog.dismiss();
                        }
                    });
                } else {
                    EventBus.getDefault().post("EVENT_KEY_MODIFY_RIVATE_PASS");
                    context.finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
        if (safeCenterBean.getPassType() > 1
                && safeCenterBean.getPasswordType() == 0) {
            CommonDialog commonDialog = new CommonDialog(context);
            commonDialog.show();
            commonDialog.setTitle("未设置密码，是否退出？")
                    .settvContentVisbility(View.GONE)
                    .setLeftTitle("是")
                    .setRightTitle("否")
                    .setRightTextColor(Color.parseColor("#cc3c3c43"))
                    .setLeftClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            commonDialog.dismiss();
                            safeCenterBean.setPassType(1);
                            safeCenterBean.setPasswordType(0);
                            GestrueUtils.saveSafeCenterList(safeCenterBean);
                            EventBus.getDefault().post("EVENT_KEY_MODIFY_RIVATE_PASS");
                            context.finish();
                        }
                    }).setConfirm(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    commonDialog.dismiss();
                }
            });
        } else {
            EventBus.getDefault().post("EVENT_KEY_MODIFY_RIVATE_PASS");
            context.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the UMeng share SDK before the request code is checked.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // A cancelled password setup leaves the screen as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request 1 means a gesture password was created: the gesture modify row is shown and the
        // numeric one hidden. Only views change here, the bean is neither read nor written, and
        // the fingerprint switch keeps its current state.
        if (requestCode == 1) {
            passwordType.setText("手势密码");
            modifyGestruePass.setVisibility(View.VISIBLE);
            modify_num_pass.setVisibility(View.GONE);
            if (fingerprint.isHardwareDetected() && fingerprint.hasEnrolledFingerprints()) {
                zhiwenLinear.setVisibility(View.VISIBLE);
                viewpass.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 2) {
            try {
                passwordType.setText("数字密码");
                modifyGestruePass.setVisibility(View.GONE);
                modify_num_pass.setVisibility(View.VISIBLE);
                if (fingerprint.isHardwareDetected() && fingerprint.hasEnrolledFingerprints()) {
                    zhiwenLinear.setVisibility(View.VISIBLE);
                    viewpass.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void setUpViews() {
        Svgaimageview = (SVGAImageView) findViewById(R.id.fail_svgaimageview);
        tvNotive1 = (TextView) findViewById(R.id.tv_notive1);
        Svgaimageview2 = (SVGAImageView) findViewById(R.id.fail_svgaimageview2);
        tvNotive2 = (TextView) findViewById(R.id.tv_notive2);
        Svgaimageview3 = (SVGAImageView) findViewById(R.id.fail_svgaimageview3);
        tvNotive3 = (TextView) findViewById(R.id.tv_notive3);
        llIndictor = (LinearLayout) findViewById(R.id.ll_indictor);
        viewTop = (View) findViewById(R.id.view_top);
        llPassPrivate = (LinearLayout) findViewById(R.id.ll_pass_private);
        viewPrivate = (View) findViewById(R.id.view_private);
        llBootom = (LinearLayout) findViewById(R.id.ll_bootom);
        gestruePassLinear = (LinearLayout) findViewById(R.id.gestrue_pass_linear);
        passwordType = (TextView) findViewById(R.id.pass_type);
        modifyGestruePass = (LinearLayout) findViewById(R.id.modify_gestrue_pass);
        zhiwenLinear = (LinearLayout) findViewById(R.id.zhiwen_linear);
        zhiwenSwitch = (ImageView) findViewById(R.id.zhiwen_switch);
        tvIndictorText = (TextView) findViewById(R.id.tv_indictorText);
        viewpass = (View) findViewById(R.id.view_pass);
        tvApplications = (TextView) findViewById(R.id.tv_applications);
        llBubble = (LinearLayout) findViewById(R.id.ll_bubble);
        modify_num_pass = (LinearLayout) findViewById(R.id.modify_num_pass);
        // The row for entering locked modules and its content stay visible only when
        // AppConstant.isSGX() returns true.
        if (!AppConstant.isSGX()) {
            //隐藏到应用入口和内容
            findViewById(R.id.layout_into_app).setVisibility(View.GONE);
        }
    }

    private void showDataFilterDialog() {
        // The dialog's configuration and confirm listener are set up once; later calls only
        // refresh the option list.
        if (mAllDataFilterDialog == null) {
            mAllDataFilterDialog = new SingleOrMultiSelectTypeDialog(context);
            mAllDataFilterDialog.setMultiSelect(true);
            mAllDataFilterDialog.setRightBtnTextColor(getResources().getColor(R.color.tint_common_highlight_text_color));
            mAllDataFilterDialog.setRightText("保存");
            mAllDataFilterDialog.setDialogTitle("隐私应用");

            mAllDataFilterDialog.setOnConfirmClickListener(new SingleOrMultiSelectTypeDialog.OnConfirmClickListener() {
                @Override
                public void onSingleSelect(Dialog dialog, SingleOrMultiSelectTypeBean singleOrMultiSelectTypeBean, int position) {

                }

                @Override
                public void onMultiSelect(Dialog dialog, List<SingleOrMultiSelectTypeBean> singleOrMultiSelectTypeBeans) {
                    // An empty selection keeps the dialog open and shows a toast, so at least one
                    // module stays locked.
                    if (singleOrMultiSelectTypeBeans != null && singleOrMultiSelectTypeBeans.size() > 0) {
                        dialog.dismiss();
                        // IDs are stored in the order the dialog returns them, and that order is
                        // also the order of the label.
                        List<String> appids = new ArrayList<>(singleOrMultiSelectTypeBeans.size());
                        for (SingleOrMultiSelectTypeBean bean : singleOrMultiSelectTypeBeans) {
                            appids.add(bean.id);
                        }
                        SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
                        safeCenterBean.setApplicationId(appids);
                        // The ID list and the activity-to-module map are saved together so that
                        // they match.
                        safeCenterBean.setActivityMap(saveApplicationActivity(appids));
                        GestrueUtils.saveSafeCenterList(safeCenterBean);
                        setApplicationString(appids);
                    } else {
                        ToastUtils.show("最少选择一个");
                    }
                }
            });
        }
        // Rebuilt on every show, with each option checked from the saved IDs, so the dialog
        // reflects the last saved choice. The initial capacity of 2 only sizes the list at first;
        // it grows to hold the four options.
        List<SingleOrMultiSelectTypeBean> list = new ArrayList<>(2);
        list.add(new SingleOrMultiSelectTypeBean("36", "备忘录", R.drawable.pass_memos, hasApplicationExis("36")));
        list.add(new SingleOrMultiSelectTypeBean("11", "生理期", R.drawable.pass_ant, hasApplicationExis("11")));
        list.add(new SingleOrMultiSelectTypeBean("10", "记账", R.drawable.pass_bill, hasApplicationExis("10")));
        list.add(new SingleOrMultiSelectTypeBean("37", "日记", R.drawable.pass_diary, hasApplicationExis("37")));

        mAllDataFilterDialog.onShow(list);
    }

    /**
     * position is the 1-based passType. Each of the three assets is decoded asynchronously, and
     * its callback installs the drawable on its tab view.
     */
    private void setFirstAnimation(final int position) {

        SVGAParser parser1 = new SVGAParser(context);
        parser1.decodeFromAssets("fx_lock_stage_01.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                Svgaimageview.setImageDrawable(drawable);

                SVGARange selectRange = null, stopRange;
                selectRange = new SVGARange(select.getStartFrame(), select.getEndFrame());
                stopRange = new SVGARange(stop.getStartFrame(), stop.getEndFrame());

                // The view for the stored mode plays the select range and the others play the stop
                // range, once each. FillMode.Backward is set on every view.
                if (position == 1) {
                    Svgaimageview.startAnimation(selectRange, false);
                    Svgaimageview.setFillMode(SVGAImageView.FillMode.Backward);
                } else {
                    Svgaimageview.startAnimation(stopRange, false);
                    Svgaimageview.setFillMode(SVGAImageView.FillMode.Backward);
                }

                if (position != 1)
                    Svgaimageview3.stopAnimation();
            }

            @Override
            public void onError() {

            }
        });
        SVGAParser parser2 = new SVGAParser(context);
        parser2.decodeFromAssets("fx_lock_stage_02.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable2 = new SVGADrawable(videoItem);
                Svgaimageview2.setImageDrawable(drawable2);
                SVGARange selectRange2 = null, stopRange2;
                selectRange2 = new SVGARange(select.getStartFrame(), select.getEndFrame());
                stopRange2 = new SVGARange(stop.getStartFrame(), stop.getEndFrame());
                // Tab view 2 is selected when passType is 2.
                if (position == 2) {
                    Svgaimageview2.startAnimation(selectRange2, false);
                    Svgaimageview2.setFillMode(SVGAImageView.FillMode.Backward);
                } else {
                    Svgaimageview2.startAnimation(stopRange2, false);
                    Svgaimageview2.setFillMode(SVGAImageView.FillMode.Backward);
                }
                if (position != 2)
                    Svgaimageview3.stopAnimation();
            }

            @Override
            public void onError() {

            }
        });

        SVGAParser parser3 = new SVGAParser(context);
        parser3.decodeFromAssets("fx_sgx_lock_stage_03.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable3 = new SVGADrawable(videoItem);
                Svgaimageview3.setImageDrawable(drawable3);
                SVGARange selectRange3 = null, stopRange3;
                selectRange3 = new SVGARange(select.getStartFrame(), select.getEndFrame());
                stopRange3 = new SVGARange(stop.getStartFrame(), stop.getEndFrame());
                // Tab view 3 is selected when passType is 3.
                if (position == 3) {
                    Svgaimageview3.startAnimation(selectRange3, false);
                    Svgaimageview3.setFillMode(SVGAImageView.FillMode.Backward);
                } else {
                    Svgaimageview3.startAnimation(stopRange3, false);
                    Svgaimageview3.setFillMode(SVGAImageView.FillMode.Backward);
                }
                if (position != 3)
                    Svgaimageview3.stopAnimation();
            }

            @Override
            public void onError() {

            }
        });

    }

    /**
     * position is the 0-based tab index, unlike setFirstAnimation. The tapped view plays the
     * select range, and any other view still animating is restarted on the stop range and then
     * stopped.
     */
    private void clickAnimationCHange(int position) {
        SVGARange selectRange, stopRange;
        // The ranges are built fresh on each call from the shared select and stop frame settings.
        selectRange = new SVGARange(select.getStartFrame(), select.getEndFrame());
        stopRange = new SVGARange(stop.getStartFrame(), stop.getEndFrame());
        switch (position) {
            case 0:
                Svgaimageview.startAnimation(selectRange, false);
                Svgaimageview.setFillMode(SVGAImageView.FillMode.Backward);
                if (Svgaimageview2.isAnimating()) {
                    Svgaimageview2.startAnimation(stopRange, false);
                    Svgaimageview2.setFillMode(SVGAImageView.FillMode.Backward);
                    Svgaimageview2.stopAnimation();
                }
                if (Svgaimageview3.isAnimating()) {
                    Svgaimageview3.startAnimation(stopRange, false);
                    Svgaimageview3.setFillMode(SVGAImageView.FillMode.Backward);
                    Svgaimageview3.stopAnimation();
                }
                break;
            case 1:
                Svgaimageview2.startAnimation(selectRange, false);
                Svgaimageview2.setFillMode(SVGAImageView.FillMode.Backward);
                if (Svgaimageview.isAnimating()) {
                    Svgaimageview.startAnimation(stopRange, false);
                    Svgaimageview.setFillMode(SVGAImageView.FillMode.Backward);
                    Svgaimageview.stopAnimation();
                }
                if (Svgaimageview3.isAnimating()) {
                    Svgaimageview3.startAnimation(stopRange, false);
                    Svgaimageview3.setFillMode(SVGAImageView.FillMode.Backward);
                    Svgaimageview3.stopAnimation();
                }
                break;

            case 2:
                Svgaimageview3.startAnimation(selectRange, false);
                Svgaimageview3.setFillMode(SVGAImageView.FillMode.Backward);
                if (Svgaimageview.isAnimating()) {
                    Svgaimageview.startAnimation(stopRange, false);
                    Svgaimageview.setFillMode(SVGAImageView.FillMode.Backward);
                    Svgaimageview.stopAnimation();
                }
                if (Svgaimageview2.isAnimating()) {
                    Svgaimageview2.startAnimation(stopRange, false);
                    Svgaimageview2.setFillMode(SVGAImageView.FillMode.Backward);
                    Svgaimageview2.stopAnimation();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void handleUiMessage(Message msg) {
        super.handleUiMessage(msg);
        switch (msg.what) {
            case 1:
                // On error the prompt closes and a mismatch toast is shown; the switch is left
                // unchanged.
                fingerNoticeDialog.dismiss();
                ToastUtils.show("指纹不匹配");
                break;
            case 2:
                fingerNoticeDialog.setTipsText("验证成功");
                if (fingerNoticeDialog != null) {
                    fingerNoticeDialog.dismiss();
                }
                // A successful check toggles and persists the switch, just like a direct tap on
                // it.
                zhiwenSwitch.setSelected(!zhiwenSwitch.isSelected());
                SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
                safeCenterBean.setZhiwenLock(zhiwenSwitch.isSelected());
                GestrueUtils.saveSafeCenterList(safeCenterBean);
                break;
            case 3:
                errorCount++;
                fingerNoticeDialog.setTipsText("再试一次");
                // For example, the first two failures only update the prompt text, and the third
                // one cancels the pending authentication through the cancellation signal.
                if (errorCount == 3 && cancel != null) {
                    cancel.cancel();
                }
                break;
        }
    }

    /**
     * Takes the 0-based tab index. The chosen tab is marked selected with the filled shape, and
     * the other two lose their background.
     */
    private void setCurrentSelectPostition(int position) {
        switch (position) {
            case 0:
                tvNotive1.setSelected(true);
                tvNotive2.setSelected(false);
                tvNotive3.setSelected(false);
                tvNotive1.setBackgroundResource(R.drawable.shape_blue_fill_180);
                tvNotive2.setBackground(null);
                tvNotive3.setBackground(null);
                tvIndictorText.setText("使用APP无须验证手势/指纹");
                // Tab 0 hides every settings section, tab 1 shows the password section only, and
                // tab 2 also shows the module picker and its divider.
                viewTop.setVisibility(View.GONE);
                llPassPrivate.setVisibility(View.GONE);
                viewPrivate.setVisibility(View.GONE);
                llBootom.setVisibility(View.GONE);
                translateIndictor(position);
                break;
            case 1:
                tvNotive1.setSelected(false);
                tvNotive2.setSelected(true);
                tvNotive3.setSelected(false);
                tvNotive2.setBackgroundResource(R.drawable.shape_blue_fill_180);
                tvNotive1.setBackground(null);
                tvNotive3.setBackground(null);
                tvIndictorText.setText("离开APP3分钟后，再次进入需要使用密码解锁");
                viewTop.setVisibility(View.VISIBLE);
                llPassPrivate.setVisibility(View.GONE);
                viewPrivate.setVisibility(View.GONE);
                llBootom.setVisibility(View.VISIBLE);
                translateIndictor(position);
                break;
            case 2:
                tvNotive1.setSelected(false);
                tvNotive2.setSelected(false);
                tvNotive3.setSelected(true);
                tvNotive3.setBackgroundResource(R.drawable.shape_blue_fill_180);
                tvNotive1.setBackground(null);
                tvNotive2.setBackground(null);
                tvIndictorText.setText("离开APP3分钟后，再次进入指定应用时，需使用密码");
                viewTop.setVisibility(View.VISIBLE);
                llPassPrivate.setVisibility(View.VISIBLE);
                viewPrivate.setVisibility(View.VISIBLE);
                llBootom.setVisibility(View.VISIBLE);
                translateIndictor(position);
                break;
            default:
                break;
        }
    }

    private void translateIndictor(int position) {
        // Integer center of the chosen third of the screen. For example, on a 1080 px screen,
        // position 1 gives 1080/3*1 + 1080/6 = 360 + 180 = 540, and the bubble is then moved 5 dp
        // left of that and animated over 200 ms.
        int translate = AppUtil.getScreenWidth(context) / 3 * position + AppUtil.getScreenWidth(context) / 6;
        llBubble.animate().translationX(translate - DpPxConvertUtil.dip2px(context, 5))
                .setDuration(200).start();
    }

    /**
     * Builds the module label from IDs; unknown IDs are skipped, and an empty list gives an empty
     * label.
     */
    private void setApplicationString(List<String> appids) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String appid : appids) {
            if (appid.equals("36")) {
                stringBuilder.append("备忘录 | ");
            } else if (appid.equals("11")) {
                stringBuilder.append("生理期 | ");
            } else if (appid.equals("10")) {
                stringBuilder.append("记账 | ");
            } else if (appid.equals("37")) {
                stringBuilder.append("日记 | ");
            }
        }
        // Trims the trailing " | " one character at a time: "备忘录 | 记账 | " loses its final space
        // and then its "|", leaving "备忘录 | 记账 " with one trailing space.
        if (stringBuilder.toString().length() > 0) {
            if (stringBuilder.toString().endsWith(" ")) {
                stringBuilder.deleteCharAt(stringBuilder.toString().length() - 1);
            }
            if (stringBuilder.toString().endsWith("|")) {
                stringBuilder.deleteCharAt(stringBuilder.toString().length() - 1);
            }
        }
        tvApplications.setText(stringBuilder.toString());
    }

    /**
     * Maps each activity simple name of every chosen module to that module's ID. A repeated ID
     * only overwrites the same keys, an unknown ID adds nothing, and ["36","37"] gives four
     * entries.
     */
    private Map<String, String> saveApplicationActivity(List<String> appids) {

        Map<String, String> activityMap = new HashMap<>();
        for (String appid : appids) {
            if (appid.equals("36")) {
                for (String activityName : memoAc) {
                    activityMap.put(activityName, "36");
                }
            } else if (appid.equals("11")) {
                for (String activityName : auntAc) {
                    activityMap.put(activityName, "11");
                }
            } else if (appid.equals("10")) {
                for (String activityName : billAc) {
                    activityMap.put(activityName, "10");
                }
            } else if (appid.equals("37")) {
                for (String activityName : diaryAc) {
                    activityMap.put(activityName, "37");
                }
            }
        }
        return activityMap;
    }

    /**
     * Tells the picker whether a module is already locked; it returns false when no bean is
     * stored, otherwise whether the saved ID list contains the ID.
     */
    private boolean hasApplicationExis(String appid) {
        SafeCenterBean safeCenterBean = GestrueUtils.getSafeCenterBean();
        if (safeCenterBean == null) {
            return false;
        }
        List<String> ids = safeCenterBean.getApplicationId();
        return ids.contains(appid);
    }

    /**
     * Fills the lists that saveApplicationActivity turns into map keys. Each call appends again,
     * so it runs once from setUpDatas.
     */
    private void initActivitys() {
        memoAc.add("RecordAddActivity");
        memoAc.add("MemorandumBookActivity");
        auntAc.add("MensesMainActivityV2");
        billAc.add("BillProgramMainActivity");
        diaryAc.add("DiaryActivity");
        diaryAc.add("DiaryAddActivity");
    }
}
