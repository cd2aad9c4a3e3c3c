/*
 * Shows one goal's completion record for a given day in a bottom sheet and saves it; the user can
 * edit a quantified value, a remark and pictured images. setUpData checks the "id" and "date"
 * arguments and calls getData. getData fetches the record and initData fills the views, and the
 * two text watchers copy later edits into mFinishInfoBean. On OK, images that are already uploaded
 * keep their stored paths in mResults, and local ones are first uploaded through OSS.
 * addOrUpdateFinish then posts everything to a local HTTP port. On success, playSVGA either plays
 * a random celebration animation, whose end dismisses the sheet, or dismisses it at once.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.adapter.SVGACallbackAdapter;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.imageselect.ImagesSelectorActivity;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.HomeTargetBean;
import com.calvovo.lib_qccommon.model.OssCallBackBean;
import com.calvovo.lib_qccommon.model.PicUpload;
import com.calvovo.lib_qccommon.model.PictureBean;
import com.calvovo.lib_qccommon.model.TargetTemp;
import com.calvovo.lib_qccommon.model.UploadFileBean;
import com.calvovo.lib_qccommon.model.mytarget.MyTargetConstant;
import com.calvovo.lib_qccommon.model.mytarget.TargetFinishDetailBean;
import com.calvovo.lib_qccommon.model.mytarget.TargetFinishInfoBean;
import com.calvovo.lib_qccommon.oss.OssService;
import com.calvovo.lib_qccommon.oss.OssUploadUtil;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppWidgetUtils;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.lib_qccommon.utils.PushNoticeUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.utils.TextWatcherAdapter;
import com.calvovo.lib_qccommon.widget.DragViewGroup;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.nativepackage.util.ScheduleHelperUtils;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.time.OnDialogTimeBtnClickListener;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.util.ViewUtil;
import com.calvovo.widget.toast.ToastUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

/**
 * 新增、编辑目标记录
 */
public class AddOrEditTargetRecordFragment extends BaseBottomSheetFragment {


    private TextView mQcTvTitle;
    private TextView mQcTvDate;
    private TextView mQcTvFrequency;
    private EditText mQcEtTarget;
    private TextView mQcTvTargetUnit;
    private EditText mQcEtRemark;
    private DragViewGroup mDragViewGroup;
    private String goalId;
    private String selectDay;
    private ImageView mQcImgLogo;
    private TextView mQcTvRemarkLeft;
    private View mQcLlInput;
    /**
     * Whole response of the last load, kept so the quantity watcher can check that a goal, its day
     * progress and its rule exist before touching mFinishInfoBean.
     */
    private TargetFinishDetailBean mTargetFinishDetailBean;
    /**
     * Record being edited, replaced on every load; both text watchers write into it and
     * addOrUpdateFinish builds the save request from it.
     */
    private TargetFinishInfoBean mFinishInfoBean;
    /**
     * Relative server paths of the images to save; cleared on each OK click, then filled with
     * stripped existing URLs and, after an upload, with the new paths.
     */
    private List<String> mResults = new ArrayList<>();
    /**
     * Created on first use in showChooseDateDialog and reused afterwards, so its confirm listener
     * is attached only once.
     */
    private IDialogObjectApi mDateDialog;
    /**
     * playSVGA compares the saved value against this; it keeps the value from the last load whose
     * day progress carried one.
     */
    private String mActualQuantifiedValue = "-1";//当天之前已完成的量化值
    private SVGAImageView mQcSvgaFinish;
    /**
     * playSVGA picks one of these three asset animations at random, index 0 to 2.
     */
    private String[] mSVGAPath = {"fx_target_01_dianzan.svga", "fx_target_02_bixin.svga", "fx_target_03_guzhang.svga"};

    @Override
    protected int generateLayout() {
        return R.layout.fragment_add_or_edit_target_record;
    }

    @Override
    protected void setUpView(View view) {
        // Clears the parent container's background so only this layout's own background is drawn.
        getParentLayout().setBackgroundResource(0);
        mQcTvTitle = (TextView) view.findViewById(R.id.qc_tv_title);
        mQcTvDate = (TextView) view.findViewById(R.id.qc_tv_date);
        mQcTvFrequency = (TextView) view.findViewById(R.id.qc_tv_frequency);
        mQcEtTarget = (EditText) view.findViewById(R.id.qc_et_target);
        mQcTvTargetUnit = (TextView) view.findViewById(R.id.qc_tv_target_unit);
        mQcEtRemark = (EditText) view.findViewById(R.id.qc_et_remark);
        mDragViewGroup = (DragViewGroup) view.findViewById(R.id.mDragViewGroup);
        mQcTvRemarkLeft = (TextView) view.findViewById(R.id.qc_tv_remark_left);
        mQcImgLogo = (ImageView) view.findViewById(R.id.qc_img_logo);
        mQcLlInput = view.findViewById(R.id.qc_ll_input);
        mQcSvgaFinish = (SVGAImageView) view.findViewById(R.id.qc_svga_finish);
        mQcSvgaFinish.setLoops(1);//播放次数
        mQcSvgaFinish.setClearsAfterStop(true);//播放完回复播放前状态
        ViewUtil.widthFixed(mQcSvgaFinish, AppUtil.getScreenWidth(getContext()), 750, 850);
    }

    @Override
    protected void setUpData(Bundle bundle) {
        // Both the arguments bundle and its "id" and "date" strings are required; any missing
        // value shows an error and closes the sheet before anything is loaded.
        Bundle arguments = getArguments();
        if (arguments == null) {
            ToastUtils.show("数据错误");
            AddOrEditTargetRecordFragment.this.dismiss();
            return;
        }
        goalId = arguments.getString("id");
        selectDay = arguments.getString("date");
        if (TextUtils.isEmpty(goalId) || TextUtils.isEmpty(selectDay)) {
            ToastUtils.show("数据错误");
            AddOrEditTargetRecordFragment.this.dismiss();
            return;
        }
        // Registered only after the arguments pass, so deleteImageCallBack starts receiving
        // PictureBean events from here on.
        EventBus.getDefault().register(this);
        getData(goalId, selectDay);
    }

    /**
     * Fills the views from one loaded record; a null record closes the sheet, as there is nothing
     * to edit.
     */
    private void initData(TargetFinishDetailBean data) {
        if (data == null) {
            ToastUtils.show("数据错误");
            AddOrEditTargetRecordFragment.this.dismiss();
            return;
        }
        mTargetFinishDetailBean = data;
        HomeTargetBean homeTargetBean = data.goal;
        mFinishInfoBean = data.finishInfo;
        // mFinishInfoBean is already assigned at this point, so even when the views are left
        // unfilled the watchers and the save still see the new record.
        if (homeTargetBean == null || mFinishInfoBean == null) {
            return;
        }
        HomeTargetBean.Process dayProcess = homeTargetBean.getDayProcess();
        // Remembers the value completed so far that day, so playSVGA only celebrates an increase.
        if (dayProcess != null && dayProcess.getActualQuantifiedValue() != null) {
            mActualQuantifiedValue = dayProcess.getActualQuantifiedValue();
        }
        GlideImageUtil.loadImageFromIntenetNoDefault(ImageUtils.getImageUrl(homeTargetBean.getIcon()), mQcImgLogo);
        ShapeDrawable sd = new ShapeDrawable(new OvalShape());
        sd.getPaint().setColor(Color.parseColor(homeTargetBean.getColor()));
        mQcImgLogo.setBackground(sd);
        mQcTvTitle.setText(homeTargetBean.getName());
        // The record day is a yyyyMMdd string read as a number; a day in the current year shows as
        // MM/dd, any other year as yyyy/MM/dd.
        DateTime targetDate = DateUtils.transformYYYYMMdd2Date(StringUtils.parseLong(mFinishInfoBean.day));
        if (targetDate.getYear() != DateTime.now().getYear()) {
            mQcTvDate.setText(targetDate.toString("yyyy/MM/dd"));
        } else {
            mQcTvDate.setText(targetDate.toString("MM/dd"));
        }
        TargetTemp.GoalTempleteBean.GoalRuleBean goalRule = homeTargetBean.getGoalRule();
        // Only quantified goals show the frequency line and the number input; for other goals both
        // are hidden and the OK check on an empty number is skipped.
        if (goalRule != null && goalRule.isQuantifiedGoal()) {
            String quantifiedValue = "0";
            mQcTvFrequency.setVisibility(View.VISIBLE);
            mQcLlInput.setVisibility(View.VISIBLE);
            if (dayProcess != null && dayProcess.getActualQuantifiedValue() != null) {
                quantifiedValue = dayProcess.getActualQuantifiedValue();
            }
            if (dayProcess != null && dayProcess.getActualQuantifiedValue() != null && dayProcess.getNeedQuantifiedValue() != null) {
                mQcTvFrequency.setVisibility(View.VISIBLE);
                // With a today label for the frequency and a type other than "free", actual 3,
                // needed 5 and unit "km" read "<label>：3/5km"; otherwise the rule total is used
                // instead, as "3/<total>km".
                if (!TextUtils.isEmpty(MyTargetConstant.getTargetFrequencyTodayName(goalRule.getRegularFrequency())) && !"free".equals(goalRule.getQuantifiedType())) {
                    String contentDetail = MyTargetConstant.getTargetFrequencyTodayName(goalRule.getRegularFrequency()) + "：" + quantifiedValue + "/" +     dayProcess.getNeedQuantifiedValue() + goalRule.getUnit();
                    mQcTvFrequency.setText(contentDetail);
                } else {
                    mQcTvFrequency.setText(quantifiedValue + "/" + goalRule.getTotal() + goalRule.getUnit());
                }

            } else {
                mQcTvFrequency.setVisibility(View.GONE);
            }
            mQcTvTargetUnit.setText(goalRule.getUnit());
            // This setText passes through the quantity watcher, which is active by now because
            // mTargetFinishDetailBean is already set; an empty value is stored back as "0".
            mQcEtTarget.setText(mFinishInfoBean.quantifiedValue);
            // Moves the cursor to the end of the prefilled number.
            mQcEtTarget.setSelection(mQcEtTarget.getText().toString().length());
        } else {
            mQcTvFrequency.setVisibility(View.GONE);
            mQcLlInput.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mFinishInfoBean.remark)) {
            mQcEtRemark.setText(mFinishInfoBean.remark);
            // The counter shows how many of the 1000 allowed characters remain, e.g. a 60
            // character remark shows 940.
            mQcTvRemarkLeft.setText(String.valueOf(1000 - mFinishInfoBean.remark.length()));
        }

        if (!TextUtils.isEmpty(mFinishInfoBean.imgUrl)) {
            // imgUrl is a comma separated list of stored paths; each one is resolved through
            // ImageUtils, and the OK handler later tells these apart from local picks by their
            // "http" prefix.
            String[] imgArrays = mFinishInfoBean.imgUrl.split(",");
            List<PicUpload> imgs = new ArrayList<>();
            for (String imgPath : imgArrays) {
                PicUpload bean = new PicUpload();
                bean.setPicName(ImageUtils.getImageUrl(imgPath));
                imgs.add(bean);
            }
            addImages(imgs);
        }
    }

    @Override
    protected void setListenner() {
        contentView.findViewById(R.id.qc_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddOrEditTargetRecordFragment.this.dismissAllowingStateLoss();
            }
        });
        contentView.findViewById(R.id.qc_tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A number is required only while the input row is visible, which is only the case
                // for quantified goals.
                if ((mQcLlInput.getVisibility() == View.VISIBLE) && TextUtils.isEmpty(mQcEtTarget.getText().toString())) {
                    ToastUtils.show("请填写数值");
                    return;
                }
                List<PicUpload> datas = mDragViewGroup.getDatas();
                List<String> uploadPaths = new ArrayList<>();
                // Cleared on every click, so a second attempt after a failed save or upload does
                // not send the same paths twice.
                mResults.clear();
                for (PicUpload picInfo : datas) {
                    String imageUrl = ImageUtils.getImageUrl(picInfo.getPicName());
                    // A local picker path has no "http" prefix and is queued for upload; an
                    // existing URL has the configured OSS file prefix removed, leaving the
                    // relative path that the server stores.
                    if (!imageUrl.startsWith("http")) {
                        uploadPaths.add(picInfo.getPicName());
                    } else {
                        //已经上传过的地址处理
                        mResults.add(imageUrl.replace(Constant.systemConfig.getOssFilePath(), ""));
                    }
                }
                // With new images the save runs only from the upload callback, so the request
                // never goes out before the uploaded paths are in mResults.
                if (uploadPaths.size() > 0) {
                    uploadImage(uploadPaths);
                } else {
                    addOrUpdateFinish();
                }
            }
        });
        mQcEtRemark.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mFinishInfoBean != null) {
                    // Keeps the record's remark in step with the field, so the save sends the
                    // current text without reading the view.
                    mFinishInfoBean.remark = s.toString();
                }
                // Counts down from 1000 on every change, including the prefill from initData.
                mQcTvRemarkLeft.setText(String.valueOf(1000 - mQcEtRemark.getText().length()));
            }
        });
        mQcEtTarget.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Edits are ignored until a load has provided the goal, its day progress and its
                // rule.
                if (mTargetFinishDetailBean == null) {
                    return;
                }
                HomeTargetBean homeTargetBean = mTargetFinishDetailBean.goal;
                if (homeTargetBean == null) {
                    return;
                }
                HomeTargetBean.Process dayProcess = homeTargetBean.getDayProcess();
                TargetTemp.GoalTempleteBean.GoalRuleBean goalRule = homeTargetBean.getGoalRule();
                if (dayProcess == null || goalRule == null) {
                    return;
                }
                String quantifiedValue = "0";
                // When the field holds exactly "0", textFilter is installed so a second zero
                // cannot follow it; any other content, or none, removes all filters again.
                if (!TextUtils.isEmpty(s.toString())) {
                    quantifiedValue = s.toString();
                    if ("0".equals(quantifiedValue)) {
                        mQcEtTarget.setFilters(new InputFilter[]{textFilter});
                    } else {
                        mQcEtTarget.setFilters(new InputFilter[]{});
                    }
                } else {
                    mQcEtTarget.setFilters(new InputFilter[]{});
                }
                if (mFinishInfoBean != null) {
                    // An empty field is stored as "0", so the save always sends a number string
                    // for the value.
                    mFinishInfoBean.quantifiedValue = quantifiedValue;
                }
            }
        });

        mQcTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseDateDialog();
            }
        });

        // A null item means the add tile was tapped; any other tap opens the image browser on that
        // position with the full list, using request code 9.
        mDragViewGroup.setOnclickListener(new DragViewGroup.OnClickListener() {
            @Override
            public void onClick(View view, int pos, PicUpload picUpload) {
                if (picUpload == null) {
                    //点击添加按钮
                    int currSize = mDragViewGroup.getDataCount();
                    // Passes the current count so the picker allows only the remaining slots up to
                    // MAX_IMAGE_SIZE.
                    startPickPictureForm(currSize);
                } else {
                    Bundle b = new Bundle();
                    b.putInt("choose_pos", pos);
                    b.putParcelableArrayList("image_list", (ArrayList<? extends Parcelable>) mDragViewGroup.getDatas());
                    ARouter.getInstance()
                            .build("/util/image_browse")
                            .with(b)
                            .navigation(getActivity(), 9);
                }
            }

        });

        // The view plays once (setLoops(1)), so the sheet closes as soon as the single run of the
        // celebration ends.
        mQcSvgaFinish.setCallback(new SVGACallbackAdapter() {
            @Override
            public void onFinished() {
                AddOrEditTargetRecordFragment.this.dismissAllowingStateLoss();
            }
        });

        // An empty listener still makes the animation view clickable, so taps on it are consumed
        // instead of reaching the views beneath.
        mQcSvgaFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Loads the record for a goal and a yyyyMMdd day from the remote API; it is used both for the
     * first load and after a new date is picked.
     */
    private void getData(String goalId, String date) {
        // Clears the remark and images first, so content from the previously shown day does not
        // remain if the new load fails.
        clearCurrentState();
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("goalId", goalId);
        params.put("day", date);
        HttpUtils.createRetrofit(getContext(), BaseHttpService.API.class)
                .finishInfo(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<TargetFinishDetailBean>>() {
                    @Override
                    public void onNext(BaseResult<TargetFinishDetailBean> baseResult) {
                        hideLoadingDialog();
                        if (baseResult.isSuccessful()) {
                            initData(baseResult.getData());
                        } else {
                            ToastUtils.show(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                        // On a network error an empty detail object still goes through initData,
                        // so the same checks decide what stays shown.
                        initData(new TargetFinishDetailBean());
                    }
                });
    }

    /**
     * Resets only the remark and the image grid; the title, date and number fields are rewritten
     * by initData.
     */
    private void clearCurrentState() {
        mQcEtRemark.setText("");
        mDragViewGroup.reset();
    }

    /**
     * Saves the record; nothing happens until a load has set mFinishInfoBean.
     */
    private void addOrUpdateFinish() {
        if (mFinishInfoBean == null) {
            return;
        }
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("day", mFinishInfoBean.day);
        params.put("goalId", mFinishInfoBean.goalId);
        // The record id is sent only when the loaded record has one, so a day without a record
        // goes out without an id.
        if (!TextUtils.isEmpty(mFinishInfoBean.id)) {
            params.put("id", mFinishInfoBean.id);
        }
        // Paths are joined with commas and the trailing comma removed, e.g. ["a","b"] becomes
        // "a,b"; no images send an empty string, which also clears any images stored before.
        if (mResults.isEmpty()) {
            params.put("imgUrl", "");
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (String path : mResults) {
                stringBuilder.append(path).append(",");
            }
            if (stringBuilder.toString().length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            params.put("imgUrl", stringBuilder.toString());
        }
        params.put("quantifiedValue", mFinishInfoBean.quantifiedValue);
        params.put("remark", mFinishInfoBean.remark);
        //调用底层http接口
        HttpUtils.createRetrofit(getContext(), "http://127.0.0.1:" + CXXOperateHelper.getHttpPort(), BaseHttpService.API.class)
                .addOrUpdateFinish(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<TargetFinishDetailBean>>() {
                    @Override
                    public void onNext(BaseResult<TargetFinishDetailBean> baseResult) {
                        hideLoadingDialog();
                        // On success, playing music is stopped, two string events ask listeners to
                        // refresh targets and schedules, and the widgets are updated; on failure
                        // the sheet stays open so the user can retry.
                        if (baseResult.isSuccessful()) {
                            PushNoticeUtils.finishPlayMusic(BaseApplication.getInstance());
                            EventBus.getDefault().post("EVENT_KEY_REFRESH_TARGET");
                            EventBus.getDefault().post("refresh_schedule");
                            //桌面小组件的通知开关
                            if (UserInfoPref.getInstance().getNotificationShow()) {
                                // The schedule widget is updated only while the user's
                                // notification setting is on; the target widget is refreshed
                                // either way.
                                ScheduleHelperUtils.updateAppwidget();
                            }
                            //刷新目标小部件
                            AppWidgetUtils.refreshAppWidgetMyTarget();
                            // Dismissal happens inside playSVGA, either at once or after the
                            // animation ends.
                            playSVGA();
                        } else {
                            ToastUtils.show(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Builds the calendar dialog once, then shows it with the current selectDay preselected.
     */
    private void showChooseDateDialog() {
        if (mDateDialog == null) {
            mDateDialog = (IDialogObjectApi) DialogFactory.obtainDialog(getContext(), DialogType.LIT_PG_TIME_DATE_CALENDAR);
            mDateDialog.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
                @Override
                public void onCancelClick() {

                }

                @Override
                public void onConfirmClick(List<ParseData> list) {
                    ParseData parseData = list.get(0);
                    // Turns the picked year, month and day into the start of that day, so
                    // comparing it against today's start treats today itself as allowed.
                    DateTime selectDate = new LocalDateTime(parseData.getYear(), parseData.getMonth(), parseData.getDay(), 0, 0).toLocalDate().toDateTimeAtStartOfDay();
                    if (selectDate.isAfter(DateTime.now().withTimeAtStartOfDay())) {
                        // A future day is rejected before onDismiss, so the dialog stays open for
                        // another choice.
                        ToastUtils.show("不支持添加未来的记录");
                        return;
                    }
                    mDateDialog.onDismiss();
                    if (selectDate.getYear() != DateTime.now().getYear()) {
                        mQcTvDate.setText(selectDate.toString("yyyy/MM/dd"));
                    } else {
                        mQcTvDate.setText(selectDate.toString("MM/dd"));
                    }
                    // Stores the new day in the yyyyMMdd form that getData and the server expect,
                    // then reloads the record for it.
                    selectDay = selectDate.toString("yyyyMMdd");
                    getData(goalId, selectDay);
                }

                @Override
                public void onCancel() {

                }
            });
        }
        // The dialog accepts days from 1900 to late 2070; future days inside this range are then
        // refused by the confirm handler.
        DateTime minDate = new DateTime(1900, 1, 1, 9, 9);
        DateTime maxDate = new DateTime(2070, 12, 1, 9, 9);
        // Falls back to now when selectDay is empty or cannot be parsed as yyyyMMdd.
        DateTime selectedDate = DateTime.now();
        if (!TextUtils.isEmpty(selectDay)) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                Date compareDate = sdf.parse(selectDay);
                selectedDate = new DateTime(compareDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        mDateDialog.onShow(new IDateTimeBean(selectedDate, minDate, maxDate));
    }

    /**
     * 启动图片选择器
     *
     * @param currSize 已选图片数量
     */
    private void startPickPictureForm(int currSize) {
        // Asks the picker for at most the free slots, e.g. one image already present allows three
        // more; no paths are preselected.
        Intent intent = new Intent(getContext(), ImagesSelectorActivity.class);
        //限制最大选择数
        intent.putExtra("selector_max_image_number",     MAX_IMAGE_SIZE - currSize);
        //限制最小选择图片尺寸
        intent.putExtra("selector_min_image_size", 100000);
        //是否显示拍摄按钮
        intent.putExtra("selector_show_camera", true);
        intent.putStringArrayListExtra("selector_initial_selected_list", null);
        //设置请求标识
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Handles only a successful result of the image picker; other request codes, including the
     * browser's code 9, are ignored here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_PICK_IMAGE && data != null) {
            //选择图片
            List<String> pathList = data.getStringArrayListExtra("selector_results");
            if (pathList != null && pathList.size() > 0) {
                List<PicUpload> imgs = new ArrayList<>();
                for (String imgPath : pathList) {
                    PicUpload picInfo = new PicUpload();
                    // Each local path becomes an item named by that path, which the OK handler
                    // later recognises as not yet uploaded.
                    picInfo.setPicName(imgPath);
                    imgs.add(picInfo);
                }
                addImages(imgs);
            }
        }

    }


    /**
     * Returning "" drops a typed "0" when the field already holds "0", so "00" cannot be entered;
     * returning null accepts the input, and an empty source (a deletion) always passes.
     */
    private InputFilter textFilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if ("".equals(source.toString())) {
                return null;
            }
            if ("0".equals(dest.toString()) && "0".equals(source.toString())) {
                return "";
            }
            return null;
        }
    };

    /**
     * Limits both how many images the picker offers and how many one addImages call adds.
     */
    private static final int MAX_IMAGE_SIZE = 4;
    private static final int REQUEST_CODE_ALBUM = 1;
    private static final int REQUEST_CODE_CLIPIMGAGE = 2;
    private static final int REQUEST_CODE_PICK_IMAGE = 3;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setUpData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 给adapter添加图片数据源
     */
    private void addImages(List<PicUpload> backDatas) {
        // Adds a batch to the grid; an empty or null batch does nothing, and a batch of more than
        // four keeps only its first four, e.g. 6 paths add 4.
        if (backDatas == null || backDatas.size() == 0) {
            return;
        }
        if (backDatas.size() > MAX_IMAGE_SIZE) {
            backDatas = backDatas.subList(0, MAX_IMAGE_SIZE);
        }
        mDragViewGroup.addData(backDatas);
    }

    /**
     * Removes the grid item whose path matches the one carried by a posted PictureBean.
     */
    @Subscribe
    public void deleteImageCallBack(PictureBean pictureBean) {
        mDragViewGroup.removeData(pictureBean.getImagePath());
    }

    /**
     * 调用oss上传图片
     */
    private void uploadImage(List<String> selPicPaths) {
        // Wraps each local path in an upload entry of type "13", then uploads them all in one OSS
        // call while a loading dialog is shown.
        List<UploadFileBean> uploadFileList = new ArrayList<>();
        if (selPicPaths != null && selPicPaths.size() > 0) {
            //将地址转换为对应的实体
            for (String path : selPicPaths) {
                UploadFileBean fileData = new UploadFileBean();
                fileData.setFileType("13");
                fileData.setFilePath(path);
                uploadFileList.add(fileData);
            }
        }
        showLoadingDialog();
        setDialogCannotCansel(false);
        setLoadingNoticeText("正在奋力加载中...");
        OssUploadUtil.uploadPic(getActivity(), uploadFileList, "")
                .setUploadCallBackListenner(new OssService.UploadCallBackListener() {
                    @Override
                    public void uploadSuccess(List<String> filePath, List<OssCallBackBean> backList) {
                        hideLoadingDialog();
                        // The save goes ahead only when the upload reports at least one file; an
                        // empty result just closes the loading dialog.
                        if (filePath != null && filePath.size() > 0) {
                            for (String picPath : filePath) {
                                // Stores each uploaded name under images/goal/<user id>/, e.g.
                                // name "x.jpg" for user 42 becomes "images/goal/42/x.jpg", in the
                                // same list as the existing paths.
                                mResults.add("images/goal/" + UserInfoPref.getInstance().getuserId() + "/" + picPath);
                            }
                            addOrUpdateFinish();
                        }
                    }

                    @Override
                    public void uploadFail() {
                        hideLoadingDialog();
                        ToastUtils.show("上传失败");
                    }

                    @Override
                    public void uploadProgres(long total, long progress) {
                    }
                });
    }

    /**
     * Ends a successful save; if the view or context is gone the sheet simply closes.
     */
    private void playSVGA() {
        if (mQcSvgaFinish == null || getContext() == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Celebrates only when the saved value exceeds the value completed before; with 3 done
        // earlier, saving 5 animates while saving 3 closes the sheet at once.
        if (mFinishInfoBean == null || StringUtils.parseDouble(mFinishInfoBean.quantifiedValue) <= StringUtils.parseDouble(mActualQuantifiedValue)) {
            dismissAllowingStateLoss();
            return;
        }
        mQcSvgaFinish.setVisibility(View.VISIBLE);
        SVGAParser parser = new SVGAParser(getContext());
        // Seeded from the clock, then nextInt(3) picks one of the three asset names.
        Random random = new Random(System.currentTimeMillis());
        int index = random.nextInt(3);
        parser.decodeFromAssets(mSVGAPath[index], new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                // Once the asset is parsed the animation starts; the onFinished callback set in
                // setListenner then dismisses, and a parse error dismisses right away.
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                mQcSvgaFinish.setImageDrawable(drawable);
                mQcSvgaFinish.startAnimation();
            }

            @Override
            public void onError() {
                dismissAllowingStateLoss();
            }
        });
    }
}
