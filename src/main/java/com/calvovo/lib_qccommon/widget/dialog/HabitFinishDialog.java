/*
 * Bottom sheet that records one day's completion of a habit: it loads that day's record from the
 * server, shows name, streak, completion time, progress icon and saved pictures, and lets the user
 * edit a remark, add or reorder up to four pictures, change the time and, for goal habits, adjust
 * an amount. show() puts the habit id and day into the fragment arguments, and setUpData reads
 * them back and calls finishRemarkInfo to fill the views. Picked pictures go through
 * onActivityResult, addImages and an upload that appends object keys to the shared images list.
 * Closing the sheet runs onDismiss, which hands the result to a listener or sends it with
 * updateFinishRemark.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.Http2CXXHelper;
import com.calvovo.dros.nativepackage.callback.CommonCallBack;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.imageselect.ImagesSelectorActivity;
import com.calvovo.lib_qccommon.impl.IHabitFinishProvider;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.OssCallBackBean;
import com.calvovo.lib_qccommon.model.PicUpload;
import com.calvovo.lib_qccommon.model.PictureBean;
import com.calvovo.lib_qccommon.model.UploadFileBean;
import com.calvovo.lib_qccommon.model.habit.DayFinishInfo;
import com.calvovo.lib_qccommon.model.habit.FinishRemarkBean;
import com.calvovo.lib_qccommon.model.habit.HabitBean;
import com.calvovo.lib_qccommon.oss.OssService;
import com.calvovo.lib_qccommon.oss.OssUploadUtil;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.HabitDrawableUtils;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.widget.DragViewGroup;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.time.OnDialogTimeBtnClickListener;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class HabitFinishDialog extends BaseBottomSheetFragment {
    private ImageView iconIv;
    private TextView nameTv, timeTv, numTv, okBtn, tipBtn, tvTimes, tv_total;
    private EditText ed_target_current;
    private View ly_target, ly_encourage, ed_warpper;
    private TextView tv_encourage;
    private EditText mEditText;
    private HabitBean habitBean;
    /**
     * Day being recorded; replaced in setUpData by the millis stored in the arguments, so the
     * default only matters if arguments are absent.
     */
    private DateTime curDateTime = DateTime.now();
    private IHabitFinishDialog mListener;
    private DragViewGroup mDragViewGroup;
    /**
     * Set from the server's day rule in finishRemarkInfo; onDismiss uses it to choose between the
     * listener commit and the remark request.
     */
    private boolean isTargetHabit = false;
    private ImageView btn_target_cut, btn_target_add;
    /**
     * Current goal amount, shared by the text watcher, the plus and minus buttons and onDismiss;
     * the code keeps it between 0 and 99999.
     */
    long current = 0;
    private IHabitFinishListener mIHabitFinishListener;
    private final static int MAX_IMAGE_SIZE = 4;
    /**
     * 引导页
     */
    private HabitFinishGuideView guideView;
    private View ly_parent1;

    public void setIHabitFinishDialogListener(IHabitFinishDialog listener) {
        this.mListener = listener;
    }

    public void setIHabitFinishListener(IHabitFinishListener listener) {
        this.mIHabitFinishListener = listener;
    }

    /**
     * Only the one-argument constructor sets this; with the no-argument constructor it stays null,
     * and every request, picker and upload method here returns early in that case.
     */
    private FragmentActivity mContext;

    public HabitFinishDialog() {

    }

    /**
     * Image entries in display order: server paths loaded in finishRemarkInfo plus object keys
     * added after each successful upload; onDismiss and updateFinishRemark join it with commas.
     */
    List<String> images = new ArrayList<>();

    public HabitFinishDialog(FragmentActivity mContext) {
        this.mContext = mContext;
    }

    /**
     * The remark argument is stored in the bundle, but setUpData reads back only "id" and "date";
     * the remark shown comes from the server response instead.
     */
    public void show(HabitBean bean, DateTime dateTime, String remark) {
        Bundle args = new Bundle();
        args.putString("id", bean.getId());
        args.putLong("date", dateTime.getMillis());
        args.putString("remark", remark);
        setArguments(args);
        try {
            // The empty tag and the swallowed exception mean a failed show leaves the sheet hidden
            // without any message to the user.
            super.show(mContext.getSupportFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Assigned after show(), so it is the caller's bean until finishRemarkInfo replaces it
        // with the server's copy.
        this.habitBean = bean;
    }

    private static final int REQUEST_CODE_BROWSE_IMAGE = 4;
    /**
     * Becomes true only when the server record already has a finish time; the time label ignores
     * clicks until then.
     */
    private boolean finishTimeClick = false;
    /**
     * This is true once a skip update has succeeded.
     */
    private boolean skipped = false;

    /**
     * Fetches the remark, streak, habit, rule and day record for curDateTime and builds the whole
     * visible state from the response; an empty id or a null context sends nothing.
     */
    private void finishRemarkInfo(String habitId) {
        if (TextUtils.isEmpty(habitId)) return;
        if (mContext == null) return;
        Map<String, Object> param = new HashMap<>();
        param.put("day", DateUtils.transformDate2YYYYMMdd(curDateTime));
        param.put("habitId", habitId);
        BaseHttpService.API api = HttpUtils.createRetrofit(mContext, BaseHttpService.API.class);
        // The callback runs without an explicit observeOn here; all view updates happen inside
        // onNext and only when the result is successful and its data is non-null.
        api.finishRemarkInfo(GsonUtils.createJsonRequestBody(param))
                .subscribe(new BaseSubscriber<BaseResult<FinishRemarkBean>>() {
                    @Override
                    public void onNext(BaseResult<FinishRemarkBean> baseResult) {
                        if (baseResult.isSuccessful()) {
                            FinishRemarkBean result = baseResult.getData();
                            if (result != null) {
                                // A missing remark becomes an empty string, so the editor is
                                // always overwritten with the server value.
                                String remark = result.getRemark() == null ? "" : result.getRemark().toString();
                                mEditText.setText(remark);
                                String sign_times = result.getCurrentConsecutiveDayCount() + "";
                                tvTimes.setText("连续坚持 " + sign_times + " 天");
                                // The server's habit replaces the one given to show(), with the
                                // day record and rule attached, so later requests and onFinish use
                                // this copy.
                                habitBean = result.getHabitBean();
                                habitBean.setDayFinishInfo(result.getDayFinishInfo());
                                habitBean.setDayRule(result.getDayRule());
                                nameTv.setText(habitBean.getName());
                                String text = habitBean.getRemark();
                                if (!TextUtils.isEmpty(text)) {
                                    ly_encourage.setVisibility(View.VISIBLE);
                                    tv_encourage.setText(text);
                                } else {
                                    ly_encourage.setVisibility(View.GONE);
                                }
                                String date = curDateTime.toString("MM/dd");
                                DayFinishInfo infoBean = habitBean.getDayFinishInfo();
                                if (infoBean != null) {
                                    // Only a recorded finish time appends the time and the suffix;
                                    // e.g. date 03/07 with finishTime "083015" parsed as HHmmss
                                    // gives "03/07 08:30完成".
                                    if (!TextUtils.isEmpty(infoBean.finishTime)) {
                                        finishTimeClick = true;
                                        date += " ";
                                        date += LocalTime.parse(infoBean.finishTime,
                                                DateTimeFormat.forPattern("HHmmss")).
                                                toString(DateTimeFormat.forPattern("HH:mm"));
                                        date += "完成";
                                    }
                                    String imagesTemp = infoBean.imgUrl;
                                    if (!TextUtils.isEmpty(imagesTemp)) {
                                        // Server paths are appended, not replacing earlier
                                        // entries; the display list wraps each path through
                                        // ImageUtils.getImageUrl while images keeps the raw paths.
                                        images.addAll(Arrays.asList(imagesTemp.split(",")));
                                        if (images.size() > 0) {
                                            //展示
                                            List<UploadFileBean> imageFiles = new ArrayList<>();
                                            for (String path : images) {
                                                UploadFileBean bean = new UploadFileBean();
                                                bean.setFilePath(ImageUtils.getImageUrl(path));
                                                imageFiles.add(bean);
                                            }
                                            addImages(imageFiles);
                                        }
                                    }

                                    String remarkTemp = infoBean.remark;
                                    if (!TextUtils.isEmpty(remarkTemp)) {
                                    }

                                }
                                timeTv.setText(date);

                                HabitBean.CurrentHabitRuleBean rule = habitBean.getDayRule();
                                // Goal mode needs a rule with the goal switch on; it shows the
                                // counter, hides the skip button and may show the first-time
                                // guide.
                                if (rule != null && rule.isDayFinishGoalSwitch()) {
                                    //开启了目标
                                    isTargetHabit = true;
                                    showTargetView(true);
                                    Float sum = StringUtils.parseFloat(rule.getDayFinishGoalTotal());
                                    // Without a day record the counter starts at 0; the per-tap
                                    // step also comes from the rule.
                                    current = infoBean == null ? 0 : StringUtils.parseLong(infoBean.dayFinishGoalActual);
                                    long step = StringUtils.parseLong(rule.getDayFinishGoalPerTime());
                                    ed_target_current.setSelection(ed_target_current.getText().length());
                                    ed_target_current.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                        }

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            // Re-parsing drops leading zeros, e.g. "007" becomes
                                            // "7"; a value over 99999 loses its last character,
                                            // e.g. "123456" becomes "12345".
                                            String num = s.toString();
                                            long max = 99999;
                                            if (!TextUtils.isEmpty(num)) {
                                                // Long.parseLong throws on text that is not a plain
                                                // number, so this relies on the field accepting
                                                // digits only.
                                                long number = Long.parseLong(num);
                                                num = String.valueOf(number);
                                                if (number > max) {
                                                    ed_target_current.setText(num.substring(0, s.length() - 1));
                                                    current = StringUtils.parseLong(ed_target_current.getText().toString());
                                                    ed_target_current.setSelection(ed_target_current.getText().length());
                                                    return;
                                                }
                                            }
                                            // The watcher is removed while writing the normalised
                                            // text back, otherwise setText would call
                                            // onTextChanged again from inside itself.
                                            ed_target_current.removeTextChangedListener(this);
                                            ed_target_current.setText(num);
                                            ed_target_current.setSelection(num.length());
                                            ed_target_current.addTextChangedListener(this);
                                        }

                                        @Override
                                        public void afterTextChanged(Editable s) {
                                            // Every edit, typed or set by the buttons, recomputes
                                            // current here and enables or dims the two buttons at
                                            // the limits.
                                            String number = ed_target_current.getText().toString();
                                            current = StringUtils.parseLong(number);
                                            // At 0 the minus button is disabled with its dimmed
                                            // icon; at 99999 the same happens to the plus button.
                                            if (current <= 0) {
                                                btn_target_cut.setEnabled(false);
                                                btn_target_cut.setImageResource(R.drawable.habit_icon_cut1_blue_dis);
                                            } else {
                                                btn_target_cut.setEnabled(true);
                                                btn_target_cut.setImageResource(R.drawable.habit_icon_cut1_blue);
                                            }
                                            long max = 99999;
                                            if (current >= max) {
                                                btn_target_add.setEnabled(false);
                                                btn_target_add.setImageResource(R.drawable.habit_icon_add1_blue_dis);
                                            } else {
                                                btn_target_add.setEnabled(true);
                                                btn_target_add.setImageResource(R.drawable.habit_icon_add1_blue);
                                            }
                                        }
                                    });
                                    // Set after the watcher is attached so the initial value also
                                    // runs afterTextChanged and sets the button states.
                                    ed_target_current.setText(String.valueOf(current));
                                    // The total is cut to its integer part, e.g. a total of "10.5"
                                    // with unit "km" shows "10km".
                                    tv_total.setText(sum.intValue() + rule.getDayFinishGoalUnit());
                                    // Adds one step, capped at 99999, e.g. 99990 with step 20
                                    // gives 99999; setText then runs the watcher, which recomputes
                                    // current from the text.
                                    btn_target_add.setOnClickListener(v -> {
                                        if (current + step < 99999) {
                                            current = current + step;
                                        } else {
                                            current = 99999;
                                        }
                                        ed_target_current.setText(String.valueOf(current));
                                        ed_target_current.setSelection(ed_target_current.getText().length());
                                    });
                                    // Subtracts one step with a floor of 0, e.g. 5 with step 10
                                    // gives 0.
                                    btn_target_cut.setOnClickListener(v -> {
                                        if (current - step > 0) {
                                            current = current - step;
                                        } else {
                                            current = 0;
                                        }
                                        ed_target_current.setText(String.valueOf(current));
                                        ed_target_current.setSelection(ed_target_current.getText().length());
                                    });

                                    //设置引导View
                                    setUpGuideView();
                                } else {
                                    // Non-goal habits keep the skip button and never show the
                                    // guide.
                                    isTargetHabit = false;
                                    showTargetView(false);
                                    guideView.setVisibility(View.GONE);
                                }


                                // Image-type icons get no text in the drawable; the picture is
                                // loaded into the view below instead.
                                String name = "";
                                if (!"img".equals(habitBean.getIconType())) {
                                    name = habitBean.getIcon();
                                }
                                Drawable drawable = null;
                                if (!TextUtils.isEmpty(habitBean.getColor())) {
                                    if (rule != null) {
                                        if (rule.isDayFinishGoalSwitch()) {
                                            float total = StringUtils.parseFloat(rule.getDayFinishGoalTotal());
                                            float actual = infoBean == null ? 0f : StringUtils.parseFloat(infoBean.dayFinishGoalActual);
                                            // Progress is the day's actual amount over the goal
                                            // total, e.g. 3 of 10 gives 0.3; habits without a goal
                                            // always draw a full ring with 1f.
                                            float progress = actual / total;
                                            drawable = HabitDrawableUtils.getProgressDrawable(name, HabitDrawableUtils.sp2px(mContext, 22F), habitBean.getColor(), progress, DpPxConvertUtil.dip2px(mContext, 60));
                                        } else {
                                            drawable = HabitDrawableUtils.getProgressDrawable(name, HabitDrawableUtils.sp2px(mContext, 22F), habitBean.getColor(), 1f, DpPxConvertUtil.dip2px(mContext, 60));
                                        }
                                    } else {
                                        drawable = HabitDrawableUtils.getProgressDrawable(name, HabitDrawableUtils.sp2px(mContext, 22F), habitBean.getColor(), 1f, DpPxConvertUtil.dip2px(mContext, 60));
                                    }
                                }
                                if (drawable != null) {
                                    iconIv.setBackground(drawable);
                                }
                                // For non-image icons the foreground is cleared so only the
                                // progress drawable set as background is visible.
                                if ("img".equals(habitBean.getIconType())) {
                                    GlideImageUtil.loadImageFromIntenet(habitBean.getIcon(), iconIv);
                                } else {
                                    iconIv.setImageDrawable(null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }


    /**
     * Shows the goal guide once per user preference; while it is up the sheet cannot be cancelled.
     */
    private void setUpGuideView() {
        if (UserInfoPref.getInstance().isFirstShowHabitTargetFinishDialog()) {
            AtomicBoolean ab = new AtomicBoolean(true);
            getDialog().setCancelable(false);
            // The guide targets and hint images are attached 300 ms later through the guide view's
            // post queue rather than immediately.
            guideView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    guideView.addTargetView(ly_parent1, btn_target_cut, ed_warpper, btn_target_add);
                    guideView.addOkBtnView(ly_parent1, okBtn);
                    guideView.addHintBitmap(new HabitFinishGuideView.HintBitmap(0, 0, R.drawable.habit_img_guide2),
                            new HabitFinishGuideView.HintBitmap(1, 1, R.drawable.habit_img_guide4),
                            new HabitFinishGuideView.HintBitmap(2, 0, R.drawable.habit_img_guide3));
                }
            }, 300);
            // Closing the guide clears the first-time flag, hides the guide and makes the sheet
            // cancellable again.
            guideView.setListener(() -> {
                UserInfoPref.getInstance().setIsFirstShowHabitTargetFinishDialog(false);
                ab.set(false);
                guideView.setVisibility(View.GONE);
                getDialog().setCancelable(true);
            });
        } else {
            guideView.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the day's remark state: show true sends the trimmed remark with finishRemarkOpen true,
     * false (the skip button) sends only finishRemarkOpen false. Both send the joined image list.
     */
    private void updateFinishRemark(boolean show) {
        if (habitBean == null) {
            ToastUtils.show("更新失败，请稍后重试");
            return;
        }
        if (mContext == null) return;
        Map<String, Object> param = new HashMap<>();
        param.put("day", DateUtils.transformDate2YYYYMMdd(curDateTime));
        param.put("habitId", habitBean.getId());
        if (show) {
            param.put("remark", mEditText.getText().toString().trim());
            param.put("finishRemarkOpen", true);
        } else {
            param.put("finishRemarkOpen", false);
        }
        // Images are joined with commas, e.g. ["a.jpg", "b.jpg"] gives "a.jpg,b.jpg"; an empty
        // list sends "".
        if (images != null && images.size() > 0) {
            StringBuilder list = new StringBuilder();
            for (int i = 0; i < images.size(); i++) {
                list.append(images.get(i));
                if (i != images.size() - 1) {
                    list.append(",");
                }
            }
            param.put("imgUrl", list);
        } else {
            param.put("imgUrl", "");
        }
        BaseHttpService.API api = HttpUtils.createRetrofit(mContext, BaseHttpService.API.class);
        api.updateFinishRemark(GsonUtils.createJsonRequestBody(param))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        // Nothing happens on an unsuccessful result, so the sheet stays open and
                        // no event is sent.
                        if (result != null && result.isSuccessful()) {
                            // Set before dismiss() so the onDismiss it triggers sees a successful
                            // skip and does not send the remark again.
                            skipped = !show;
                            dismiss();
                            Http2CXXHelper.syncData();
                            // An IHabitFinishListener takes the place of the global refresh event;
                            // only one of the two is notified.
                            if (null != mIHabitFinishListener) {
                                mIHabitFinishListener.onFinish(habitBean);
                            } else {
                                EventBus.getDefault().post("EVENT_KEY_HABIT_REFRESH");
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Converts dp to pixels with the display density, e.g. 10 dp at density 3 gives 30f.
     */
    public static float dp2px(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    @Override
    protected int generateLayout() {
        return R.layout.dialog_habit_finish_layout;
    }

    /**
     * The goal panel and the skip button are shown in opposite states, so a goal habit cannot be
     * skipped from this sheet.
     */
    private void showTargetView(boolean show) {
        if (show) {
            ly_target.setVisibility(View.VISIBLE);
            tipBtn.setVisibility(View.GONE);
        } else {
            ly_target.setVisibility(View.GONE);
            tipBtn.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void setUpView(View view) {
        iconIv = view.findViewById(R.id.icon_iv);
        nameTv = view.findViewById(R.id.name_tv);
        timeTv = view.findViewById(R.id.time_tv);
        mEditText = view.findViewById(R.id.content_et);
        // 获取输入框当前的字符数并显示
        numTv = view.findViewById(R.id.text_num_tv);
        okBtn = view.findViewById(R.id.ok_btn);
        tipBtn = view.findViewById(R.id.tips_btn);
        tvTimes = view.findViewById(R.id.tv_sign_times);
        ly_target = view.findViewById(R.id.ly_target);
        tv_encourage = view.findViewById(R.id.tv_encourage);
        ly_encourage = view.findViewById(R.id.ly_encourage);
        tv_total = view.findViewById(R.id.tv_total);
        ed_target_current = view.findViewById(R.id.ed_target_current);
        mDragViewGroup = view.findViewById(R.id.mDragViewGroup);
        btn_target_cut = view.findViewById(R.id.btn_target_cut);
        btn_target_add = view.findViewById(R.id.btn_target_add);
        // Registration here pairs with the unregister at the end of onDismiss; deleteImageCallBack
        // receives its events in between.
        EventBus.getDefault().register(this);

        ly_parent1 = view.findViewById(R.id.ly_parent1);
        guideView = view.findViewById(R.id.guideView);
        ed_warpper = view.findViewById(R.id.ed_warpper);
        // The window background is black at ARGB alpha 0x80, a half-transparent dimming layer.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x80000000));
    }


    /**
     * Every dismissal commits, whether it comes from the OK button, from a success callback or
     * from the user closing the sheet, except after a successful skip. A target habit with an
     * IHabitFinishDialog listener hands the joined image keys, the trimmed remark and the amount
     * to that listener and sends no request. Every other case sends the remark with
     * finishRemarkOpen true.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (isTargetHabit) {
            if (mListener != null) {
                // Same comma join as updateFinishRemark; the amount is passed as a string, e.g.
                // current 12 gives "12".
                StringBuilder list = new StringBuilder();
                for (int i = 0; i < images.size(); i++) {
                    list.append(images.get(i));
                    if (i != images.size() - 1) {
                        list.append(",");
                    }
                }
                mListener.onCommit(list.toString(), mEditText.getText().toString().trim(), String.valueOf(current));
                // Called while the dismissal is already being handled; the listener branch sends
                // no request of its own.
                dismiss();
            } else {
                updateFinishRemark(true);
            }
        } else if (!skipped) {
            updateFinishRemark(true);
        }
        // Unregistered on every dismissal path, after the commit step.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker returns here without touching the list.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 2) {
            // This local list shadows the images field; the field only grows later, with object
            // keys, once the upload succeeds.
            ArrayList<String> images = data.getStringArrayListExtra("selector_results");
            if (images != null && images.size() > 0) {
                mDragViewGroup.setVisibility(View.VISIBLE);
                List<UploadFileBean> list = new ArrayList<>();
                for (String path : images) {
                    UploadFileBean bean = new UploadFileBean();
                    // Each picked path gets file type "28" and is shown at once, then uploaded
                    // with the same beans.
                    bean.setFileType("28");
                    bean.setFilePath(path);
                    list.add(bean);
                }
                addImages(list);
                ObservableUpload(list);
            }
        }
    }

    /**
     * Shows a loading dialog and runs OSSUpload on the io scheduler, delivering callbacks on the
     * main thread; onCompleted and onError both hide the loading dialog.
     */
    private void ObservableUpload(List<UploadFileBean> list) {
        showLoadingDialog();
        setDialogCannotCansel(false);
        setLoadingNoticeText("正在奋力加载中...");
        Observable<Void> observable = Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                OSSUpload(list, subscriber);
            }
        });
        // onNext shows the success toast and onCompleted hides the loading dialog; uploadSuccess
        // calls them in that order.
        observable.subscribeOn(BaseApplication.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        hideLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        hideLoadingDialog();
                        ToastUtils.show("处理失败！");
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        ToastUtils.show("上传成功");
                    }
                });
    }

    /**
     * Bridges the upload callback into the Rx subscriber: success appends keys and completes,
     * failure removes the previews and signals an error.
     */
    private void OSSUpload(List<UploadFileBean> list, Subscriber<? super Void> subscriber) {
        if (mContext == null) return;
        OssUploadUtil.uploadPic(mContext, list, "").setUploadCallBackListenner(new OssService.UploadCallBackListener() {
            @Override
            public void uploadSuccess(List<String> list, List<OssCallBackBean> callBackBeans) {
                // The callback's list shadows the method parameter; each returned name becomes a
                // key, e.g. "a.jpg" for user 42 gives "images/habit/42/a.jpg".
                for (String path : list) {
                    String url = getDefaultObjKey("images/habit", path);
                    images.add(url);
                }
                subscriber.onNext(null);
                subscriber.onCompleted();
            }

            @Override
            public void uploadProgres(long uploadedSize, long totalSize) {
            }

            @Override
            public void uploadFail() {
                hideLoadingDialog();
                // 移除上传失败的图片
                for (UploadFileBean result : list) {
                    mDragViewGroup.removeData(result.getFilePath());
                }
                ToastUtils.show("上传失败");
                subscriber.onError(new Exception("上传失败"));
            }
        });
    }

    /**
     * Builds "<folder>/<user id>/<path>" from the stored user id.
     */
    private String getDefaultObjKey(String devFile, String path) {
        return devFile + "/" + UserInfoPref.getInstance().getuserId() + "/" + path;
    }

    /**
     * Shows at most the first four entries, e.g. six picked files show four; the images field is
     * not trimmed here.
     */
    private void addImages(List<UploadFileBean> data) {
        // 限制一下
        if (data == null || data.size() == 0) return;
        List<UploadFileBean> temp;
        if (data.size() > 4) {
            // subList is a view of the caller's list, read only within this method.
            temp = data.subList(0, 4);
        } else {
            temp = data;
        }
        List<PicUpload> lists = new ArrayList<>();
        for (UploadFileBean fileBean : temp) {
            PicUpload pic = new PicUpload();
            pic.setPicName(fileBean.getFilePath());
            lists.add(pic);
        }
        mDragViewGroup.addData(lists);
    }

    /**
     * EventBus handler for a delete request carrying a position and a path; it removes the entry
     * from images by index and from the grid by path.
     */
    @Subscribe
    public void deleteImageCallBack(PictureBean bean) {
        if (mDragViewGroup == null) {
            return;
        }
        // Positions greater than the grid's item count are ignored.
        if (mDragViewGroup.getDataCount() < bean.getPosition()) return;
        images.remove(bean.getPosition());
        mDragViewGroup.removeData(bean.getImagePath());
    }

    /**
     * Clears the grid before loading, then restores the day from the stored millis and starts the
     * server fetch; without arguments nothing is loaded.
     */
    @Override
    protected void setUpData(Bundle savedInstanceState) {
        mDragViewGroup.reset();
        if (getArguments() != null) {
            String id = getArguments().getString("id");
            long date = getArguments().getLong("date");
            curDateTime = new DateTime(date);
            finishRemarkInfo(id);
        }
    }

    /**
     * Sends a new completion time for the day in the same HHmmss form finishRemarkInfo parses,
     * e.g. "08" and "05" give "080500".
     */
    private void updateFinishTime(String hour, String minute) {
        if (habitBean == null) {
            ToastUtils.show("更新失败，请稍后重试");
            return;
        }
        if (mContext == null) return;
        Map<String, Object> param = new HashMap<>();
        param.put("day", DateUtils.transformDate2YYYYMMdd(curDateTime));
        param.put("habitId", habitBean.getId());
        param.put("finishTime", hour + minute + "00");
        BaseHttpService.API api = HttpUtils.createRetrofit(mContext, BaseHttpService.API.class);
        api.updateFinishTime(GsonUtils.createJsonRequestBody(param))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        // On success it triggers a sync, posts the refresh event and rewrites the
                        // label, e.g. "03/07 08:05完成".
                        if (result.isSuccessful()) {
                            Http2CXXHelper.syncData();
                            EventBus.getDefault().post("EVENT_KEY_HABIT_REFRESH");

                            String date = curDateTime.toString("MM/dd");
                            date += " ";
                            date += hour + ":" + minute;
                            date += "完成";
                            timeTv.setText(date);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    // 时间控件
    private void showTimePickerDialog() {
        if (mContext == null) {
            return;
        }
        // Opens a single time-point picker; confirm sends the chosen time, and cancel only closes
        // the picker.
        IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(mContext, DialogType.LIT_PG_ANNIVERSARY_FILTER_TIME_POINT_SINGLE);
        dialog.setTitle("选择完成时间");
        dialog.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
            @Override
            public void onConfirmClick(List<ParseData> arrayList) {
                ParseData temp = arrayList.get(0);
                String hour = String.valueOf(temp.getHour());
                String min = String.valueOf(temp.getMinute());
                // Pads single digits so the time is always two-digit, e.g. hour 8 and minute 5
                // become "08" and "05".
                if (hour.length() == 1) {
                    hour = "0" + hour;
                }
                if (min.length() == 1) {
                    min = "0" + min;
                }
                updateFinishTime(hour, min);
                dialog.onDismiss();
            }

            @Override
            public void onCancelClick() {
                dialog.onDismiss();

            }

            @Override
            public void onCancel() {
            }
        });
        // The picker allows 1900 to 2070 and starts at the current time.
        DateTime startDate = new DateTime(1900, 1, 1, 9, 9);
        DateTime endDate = new DateTime(2070, 1, 1, 23, 50);
        dialog.onShow(new IDateTimeBean(DateTime.now(), startDate, endDate));
    }

    @Override
    protected void setListenner() {
        timeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until the loaded record had a finish time.
                if (finishTimeClick) {
                    showTimePickerDialog();
                }
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Warns only when text is inserted past 1000 characters; deletions beyond the
                // limit stay silent.
                if (s.toString().length() > 1000 && count > 0) {
                    ToastUtils.show("最多只能添加1000个字哦");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the remaining count, which goes negative above the limit, e.g. 1003
                // characters shows "-3".
                numTv.setText(1000 - s.toString().length() + "");
            }
        });

        // 跳过
        tipBtn.setOnClickListener(v -> {
            // A successful skip sets skipped, so the dismissal it causes sends no second remark.
            updateFinishRemark(false);
        });
        okBtn.setOnClickListener(view -> {
            // The OK button only dismisses; the remark or listener commit happens in onDismiss.
            dismiss();
        });

        mDragViewGroup.setOnclickListener(new DragViewGroup.OnClickListener() {
            @Override
            public void onClick(View view, int pos, final PicUpload object) {

                // A null item is the add slot, so the picker opens with the current count; a real
                // item opens the image browser at its position.
                if (object == null) {
                    int count = mDragViewGroup.getDataCount();
                    // 添加图片
                    startPickPictureForm(count);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("choose_pos", pos);
                    bundle.putParcelableArrayList("image_list", (ArrayList) mDragViewGroup.getDatas());
                    ARouter.getInstance().build("/util/image_browse")
                            .with(bundle)
                            .navigation(mContext, REQUEST_CODE_BROWSE_IMAGE);
                }
            }
        });
        mDragViewGroup.setOnItemMoveListener(new DragViewGroup.OnItemMoveListener() {
            @Override
            public void onItemMove(int fromPosition, int toPosition) {
                // Reordering is mirrored into images only while both lists have the same size, so
                // keys stay aligned with the grid.
                if (images.size() != mDragViewGroup.getDataCount()) return;
                // Adjacent swaps move the item step by step, e.g. moving 0 to 2 on [a, b, c] gives
                // [b, a, c] then [b, c, a].
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(images, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(images, i, i - 1);
                    }
                }
            }
        });
    }

    /**
     * Opens the image selector with request code 2, which onActivityResult handles.
     */
    private void startPickPictureForm(int count) {
        if (mContext == null) return;
        // The selectable number is what is left of four, e.g. three shown pictures allow one more.
        int maxNum = 4;
        // The minimum image size passed to the selector is 100 * 1000, i.e. 100000.
        int minSize = 100 * 1000;
        Intent intent = new Intent(mContext, ImagesSelectorActivity.class);
        // max number of images to be selected
        intent.putExtra("selector_max_image_number", maxNum - count);
        // min size of image which will be shown; to filter tiny images (mainly icons)
        intent.putExtra("selector_min_image_size", minSize);
        // show camera or not
        intent.putExtra("selector_show_camera", true);
        // pass current selected images as the initial value
        intent.putStringArrayListExtra("selector_initial_selected_list", null);
        // start the selector
        startActivityForResult(intent, 2);
    }

    @Override
    protected boolean needTransparentBackground() {
        return true;
    }

    /**
     * 开始完成习惯 异步处理操作
     *
     * @param isTarget        是否为目标习惯
     * @param dateTime        时间 Datetime
     * @param habitDetailBean 请求bean HabitBean
     */
    public void finishHabit(boolean isTarget, DateTime dateTime, final HabitBean
            habitDetailBean, String imageUrl, String remark, String dayFinishGoalActual) {
        // Resolves the finish provider through the ARouter path and forwards all values; both
        // outcomes hide the loading dialog, and failures toast a non-empty message.
        if (mContext == null) return;
        showLoadingDialog();
        IHabitFinishProvider provider = (IHabitFinishProvider) ARouter.getInstance().build("/habit/finish_provider").navigation();
        provider.finishHabit(isTarget, mContext, dateTime, habitDetailBean, imageUrl, remark, dayFinishGoalActual, new CommonCallBack() {
            @Override
            public void onSuccess() {
                hideLoadingDialog();
            }

            @Override
            public void onFail(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
                hideLoadingDialog();
            }
        });
    }

    /**
     * Receives the comma-joined image keys, the trimmed remark and the goal amount as a string
     * when a goal habit's sheet is dismissed.
     */
    public interface IHabitFinishDialog {
        void onCommit(String imageServerUrl, String remark, String current);
    }

    /**
     * Called after a successful remark update, in place of the global refresh event.
     */
    public interface IHabitFinishListener {
        void onFinish(HabitBean bean);
    }
}
