/*
 * Screen for adding or editing one work-experience entry with company, position, start and end
 * dates, department, place, description and photo. The presence of a serialized item in the launch
 * intent selects edit mode. Edit mode keeps the passed bean as the object written back to the
 * server, and a clone of its items as the baseline for change detection. The date pickers fill
 * both the on-screen labels and the yyyyMMdd strings that are sent, and the "至今" choice stands for
 * no end date. Saving first validates the form; if a new picture was clipped it is uploaded to OSS
 * before addOrModify sends the update or add request. On success the screen posts a refresh event
 * and finishes; the EventBus registration made in setUpDatas is released in onDestroy.
 */
package com.calvovo.module_baike.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.imageselect.ImagesSelectorActivity;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.OssCallBackBean;
import com.calvovo.lib_qccommon.model.PicUpload;
import com.calvovo.lib_qccommon.model.PictureBean;
import com.calvovo.lib_qccommon.model.UploadFileBean;
import com.calvovo.lib_qccommon.oss.OssService;
import com.calvovo.lib_qccommon.oss.OssUploadUtil;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.widget.dialog.ModifyConfirmDialog;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.BitmapUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_baike.R;
import com.calvovo.module_baike.bean.BaseWikiBean;
import com.calvovo.module_baike.bean.CareerInfoBean;
import com.calvovo.module_baike.net.BaikeAPIService;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.api.LitPgNoticeApi;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.notice.listener.LitPgNoticeListener;
import com.calvovo.ui.dialog.time.OnDialogTimeBtnClickListener;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The title, back, rightText, rightTextOther, context and mUiHandler members and the
 * loading-dialog helpers are inherited from BaseTitleActivity; the three setUp/setListenner
 * overrides are the hooks it calls.
 */
public class BaikeEditCareerActivity extends BaseTitleActivity {

    private EditText mQcEtCompanyName;
    private EditText mQcEtTitleName;
    private TextView mQcTvInTime;
    private TextView mQcTvOutTime;
    private EditText mQcEtDesc;
    private EditText mQcEtDepartmentName;
    private EditText mQcEtWorkPlace;
    /**
     * Shows 1000 minus the current description length, so a 240-character description shows 760.
     */
    private TextView mQcTvWordLeft;
    private ImageView mQcImgPic;

    /**
     * An album result opens the clip screen, whose own result then leads to reading the clipped
     * file; the two codes tell these steps apart in onActivityResult.
     */
    private static final int REQUEST_CODE_ALBUM = 1;
    private static final int REQUEST_CODE_CLIPIMGAGE = 2;

    /**
     * Both picker dialogs are created on first use and then reused, so their listeners and titles
     * are set only once.
     */
    private IDialogObjectApi mBeginDialog;
    private IDialogObjectApi mEndDialog;
    /**
     * Initial picker positions at midnight; they are refreshed from the labels each time a picker
     * opens.
     */
    private DateTime mBeginDateTime;
    private DateTime mEndDateTime;
    /**
     * The yyyyMMdd strings that are actually sent; mEndStr is null when the end is "至今", and both
     * stay null in add mode until a date is picked.
     */
    private String mBeginStr;
    private String mEndStr;

    private LitPgNoticeApi mNoticeDialog;
    /**
     * True when the intent carried an item; it selects update rather than add, and it enables
     * delete.
     */
    private boolean mIsEdit;
    /**
     * Bean from the intent; addOrModify overwrites its items with the form values, and its id is
     * used for update and delete.
     */
    private BaseWikiBean<CareerInfoBean> mCacheBaseWikiBean;
    /**
     * Copy of the items taken at load time; isChanged and isModify compare the current values
     * against it.
     */
    private CareerInfoBean mTempCareerInfoBean;
    /**
     * Relative OSS path from the last successful upload; while it is empty the stored photo is
     * left as it was.
     */
    private String mImageUrl;
    /**
     * Set once a clipped image file is found; it makes save upload the picture before sending the
     * form.
     */
    private boolean mIsChoosePic;
    private ModifyConfirmDialog modifyConfirmDialog;

    @Override
    protected void setUpViews() {
        title.setBackgroundColor(Color.WHITE);
        mTitle.setTextColor(Color.parseColor("#FF29282B"));
        rightText.setVisibility(View.VISIBLE);
        rightText.setTextColor(Color.parseColor("#FF4BA2F3"));
        rightText.setText("保存");
        back.setImageResource(R.drawable.btn_back__black_selector);
        // Posted to the UI handler, so it runs on a later pass of the main loop after this setup
        // returns.
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarLightMode(context);
            }
        });
        mQcTvInTime = (TextView) findViewById(R.id.qc_tv_in_time);
        mQcTvOutTime = (TextView) findViewById(R.id.qc_tv_out_time);
        mQcEtCompanyName = (EditText) findViewById(R.id.qc_et_company_name);
        mQcEtTitleName = (EditText) findViewById(R.id.qc_et_title_name);
        mQcEtDesc = (EditText) findViewById(R.id.qc_et_desc);
        mQcTvWordLeft = (TextView) findViewById(R.id.qc_tv_word_left);
        mQcImgPic = (ImageView) findViewById(R.id.qc_img_pic);
        mQcEtDepartmentName = (EditText) findViewById(R.id.qc_et_department_name);
        mQcEtWorkPlace = (EditText) findViewById(R.id.qc_et_work_place);
    }

    @Override
    protected void setUpDatas() {
        EventBus.getDefault().register(this);
        // The mere presence of this extra decides between add mode and edit mode.
        Serializable serializable = getIntent().getSerializableExtra("KEY_WIKI_ITEM_DATA");
        if (serializable == null) {
            mTitle.setText("添加工作经历");
            mIsEdit = false;
            // In add mode both pickers open at today, while mBeginStr and mEndStr stay null until
            // the user picks.
            mBeginDateTime = DateTime.now().withTimeAtStartOfDay();
            mEndDateTime = DateTime.now().withTimeAtStartOfDay();
        } else {
            mTitle.setText("编辑工作经历");
            // In edit mode rightText drops its "保存" label for an image background but still acts
            // as save, and rightTextOther becomes visible as the delete trigger.
            rightText.setText("");
            rightTextOther.setVisibility(View.VISIBLE);
            rightText.setPadding(0, 0, 0, 0);
            rightText.setBackgroundResource(R.drawable.wiki_icon_collection_nor);
            rightTextOther.setBackgroundResource(R.drawable.wiki_icon_share_nor);
            mIsEdit = true;
            mCacheBaseWikiBean = ((BaseWikiBean<CareerInfoBean>) serializable);
            // The baseline is taken before any edit, because later saves write into
            // mCacheBaseWikiBean.items rather than into this copy.
            mTempCareerInfoBean = mCacheBaseWikiBean.items.clone();
            mQcEtCompanyName.setText(mTempCareerInfoBean.name);
            // startDate must be in yyyyMMdd form or Joda throws; for example "20180301" is shown
            // as "2018/03/01" and stored back as "20180301".
            mBeginDateTime = DateTime.parse(mTempCareerInfoBean.startDate, DateTimeFormat.forPattern("yyyyMMdd")).withTimeAtStartOfDay();
            mBeginStr = mBeginDateTime.toString("yyyyMMdd");
            mQcTvInTime.setText(mBeginDateTime.toString("yyyy/MM/dd"));
            // An empty endDate means the job is current: the label reads "至今" and mEndStr stays
            // null, while the picker still opens at today.
            if (TextUtils.isEmpty(mTempCareerInfoBean.endDate)) {
                mEndDateTime = DateTime.now().withTimeAtStartOfDay();
                mQcTvOutTime.setText("至今");
            } else {
                mEndDateTime = DateTime.parse(mTempCareerInfoBean.endDate, DateTimeFormat.forPattern("yyyyMMdd")).withTimeAtStartOfDay();
                mEndStr = mEndDateTime.toString("yyyyMMdd");
                mQcTvOutTime.setText(mEndDateTime.toString("yyyy/MM/dd"));
            }
            if (!TextUtils.isEmpty(mTempCareerInfoBean.description)) {
                mQcEtDesc.setText(mTempCareerInfoBean.description);
                // The counter is seeded from the loaded text; a 120-character description shows
                // 880.
                mQcTvWordLeft.setText(String.valueOf(1000 - mTempCareerInfoBean.description.length()));
            }
            if (!TextUtils.isEmpty(mTempCareerInfoBean.photo)) {
                // The photo is stored as a relative path, so the full URL is built by prefixing
                // the OSS file path from the system config.
                GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.getOssFilePath() + mTempCareerInfoBean.photo, mQcImgPic);
            }
            if (!TextUtils.isEmpty(mTempCareerInfoBean.department)) {
                mQcEtDepartmentName.setText(mTempCareerInfoBean.department);
            }
            if (!TextUtils.isEmpty(mTempCareerInfoBean.address)) {
                mQcEtWorkPlace.setText(mTempCareerInfoBean.address);
            }
            mQcEtTitleName.setText(mTempCareerInfoBean.position);
        }
    }

    @Override
    protected void setListenner() {
        mQcEtDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is taken from the whole field after every change, so pasting and
                // deleting are both counted.
                mQcTvWordLeft.setText(String.valueOf(1000 - mQcEtDesc.getText().toString().length()));
            }
        });
        findViewById(R.id.qc_ll_in_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBeginDialog();
            }
        });

        findViewById(R.id.qc_ll_out_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEndDialog();
            }
        });
        mQcImgPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the cached bean has a photo, the tap opens it in the image browser; otherwise
                // it opens the picker. After deleteImageCallBack clears the photo, the tap opens
                // the picker again.
                if (mCacheBaseWikiBean != null && !TextUtils.isEmpty(mCacheBaseWikiBean.items.photo)) {
                    ArrayList<PicUpload> pic = new ArrayList<>(1);
                    PicUpload picUpload = new PicUpload();
                    picUpload.setPicName(Constant.systemConfig.getOssFilePath() + mCacheBaseWikiBean.items.photo);
                    pic.add(picUpload);
                    Bundle bundle = new Bundle();
                    // The browser is opened at index 0 of a one-item list holding the full URL.
                    bundle.putInt("choose_pos", 0);
                    bundle.putParcelableArrayList("image_list", pic);
                    ARouter.getInstance().build("/util/image_browse")
                            .with(bundle)
                            .navigation();
                } else {
                    // The picker is limited to one image and allows the camera; its result returns
                    // under REQUEST_CODE_ALBUM.
                    Intent intent = new Intent(context, ImagesSelectorActivity.class);
                    // 设置最大选择数量
                    intent.putExtra("selector_max_image_number", 1);
                    // 设置过滤图片的最小值
                    intent.putExtra("selector_min_image_size", 100000);
                    // 是否显示摄像
                    intent.putExtra("selector_show_camera", true);
                    // 已经存在的列表
                    ArrayList<String> existsPic = null;
                    // null is passed as the initial selection.
                    intent.putStringArrayListExtra("selector_initial_selected_list", existsPic);
                    context.startActivityForResult(intent, REQUEST_CODE_ALBUM);
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same rule as onBackPressed: ask only when isChanged reports a
                // difference.
                if (isChanged()) {
                    showDialog();
                } else {
                    finish();
                }
            }
        });

        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the save path with onSaved in showDialog: validate, then upload first if
                // a picture is pending.
                if (!canSaveOrModify()) {
                    return;
                }
                // ObservableUpload calls addOrModify itself once mImageUrl is set, so only one of
                // the two runs here.
                if (mIsChoosePic) {
                    ObservableUpload();
                } else {
                    addOrModify();
                }
            }
        });
        rightTextOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rightTextOther is only made visible in edit mode, and this check keeps delete
                // tied to edit mode as well.
                if (mIsEdit) {
                    showDeleteNoticeDialog();
                }
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_baike_edit_career_info;
    }

    private void showBeginDialog() {
        if (mBeginDialog == null) {
            // Built once; later calls only refresh the date range and the initial value before
            // showing.
            mBeginDialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_FILTER_TIME_DATE_NORMAL);
            mBeginDialog.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirmClick(List<ParseData> valueDataList) {
                    ParseData parseData = valueDataList.get(0);
                    // Builds midnight of the picked day. mBeginDateTime is not touched here
                    // because it is re-read from the label on the next show.
                    DateTime dateTime = new DateTime(parseData.getYear(), parseData.getMonth(), parseData.getDay(), 0, 0);
                    mQcTvInTime.setText(dateTime.toString("yyyy/MM/dd"));
                    // For example, picking 5 July 2019 shows "2019/07/05" and stores "20190705".
                    mBeginStr = dateTime.toString("yyyyMMdd");
                    mBeginDialog.onDismiss();
                }

                @Override
                public void onCancelClick() {

                }
            });
            mBeginDialog.setCanScrollLoop(false);
            mBeginDialog.setTitle("入职时间");
        }
        // The selectable range runs from 1 January 1900 to today, so future dates cannot be
        // picked.
        DateTime minDateTime = new DateTime(1900, 1, 1, 9, 9);
        DateTime maxDateTime = DateTime.now().withTimeAtStartOfDay();
        // Reopening starts at the last chosen date by parsing the label back; an empty label keeps
        // the value set in setUpDatas.
        if (!TextUtils.isEmpty(mQcTvInTime.getText().toString())) {
            mBeginDateTime = DateTime.parse(mQcTvInTime.getText().toString(), DateTimeFormat.forPattern("yyyy/MM/dd")).withTimeAtStartOfDay();
        }
        IDateTimeBean iDateTimeBean = new IDateTimeBean<>(mBeginDateTime, minDateTime, maxDateTime);
        mBeginDialog.onShow(iDateTimeBean);
    }

    private void showEndDialog() {
        if (mEndDialog == null) {
            // Built once, like the begin dialog, but unlike it the scroll loop is reset on every
            // show.
            mEndDialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_FILTER_TIME_DATE_NORMAL);
            mEndDialog.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirmClick(List<ParseData> valueDataList) {
                    ParseData parseData = valueDataList.get(0);
                    // An entry named "至今//" is the present option: it sets the label to "至今",
                    // nulls mEndStr and also clears endDate on the cached bean.
                    if ("至今//".equals(parseData.getName())) {
                        mQcTvOutTime.setText("至今");
                        if (mCacheBaseWikiBean != null) {
                            mCacheBaseWikiBean.items.endDate = null;
                        }
                        mEndStr = null;
                    } else {
                        // An ordinary date is handled as in the begin dialog: shown as yyyy/MM/dd
                        // and stored as yyyyMMdd.
                        DateTime dateTime = new DateTime(parseData.getYear(), parseData.getMonth(), parseData.getDay(), 0, 0);
                        mQcTvOutTime.setText(dateTime.toString("yyyy/MM/dd"));
                        mEndStr = dateTime.toString("yyyyMMdd");
                    }
                    mEndDialog.onDismiss();
                }

                @Override
                public void onCancelClick() {

                }
            });
            mEndDialog.setTitle("离职时间");
        }
        DateTime minDateTime = new DateTime(1900, 1, 1, 9, 9);
        DateTime maxDateTime = DateTime.now().withTimeAtStartOfDay();
        // The "至今" label is not a date, so it is skipped; in that case mEndDateTime keeps its
        // previous value as the starting position.
        if (!TextUtils.isEmpty(mQcTvOutTime.getText().toString()) && !"至今".equals(mQcTvOutTime.getText().toString().trim())) {
            mEndDateTime = DateTime.parse(mQcTvOutTime.getText().toString(), DateTimeFormat.forPattern("yyyy/MM/dd")).withTimeAtStartOfDay();
        }
        IDateTimeBean iDateTimeBean = new IDateTimeBean<>(mEndDateTime, minDateTime, maxDateTime);
        // The key is set only while the label reads "至今", whereas setData passes "至今" on every
        // show.
        if ("至今".equals(mQcTvOutTime.getText().toString().trim())) {
            iDateTimeBean.setKey("至今");
        }
        iDateTimeBean.setData("至今");
        mEndDialog.setCanScrollLoop(false);
        mEndDialog.onShow(iDateTimeBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker or clip leaves all state as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 从本地图库选择图片
                case REQUEST_CODE_ALBUM:
                    // Only the first selected path is passed on to the clip screen, whose result
                    // returns as REQUEST_CODE_CLIPIMGAGE.
                    ArrayList<String> images = data.getStringArrayListExtra("selector_results");
                    if (images != null && images.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("image_list", images.get(0));
                        ARouter.getInstance().build("/mine/imageclip")
                                .with(bundle)
                                .navigation(context, REQUEST_CODE_CLIPIMGAGE, null);
                    }
                    break;
                case REQUEST_CODE_CLIPIMGAGE:
                    // The clip result is read from the fixed path Constant.USER_HEADER_IMAGEPATH,
                    // which is the same file ObservableUpload sends; if the file is absent nothing
                    // changes.
                    if (new File(Constant.USER_HEADER_IMAGEPATH).exists()) {
                        mIsChoosePic = true;
                        // Decoded at about 100dp square for the preview only; the upload reads the
                        // file itself.
                        Bitmap bm = BitmapUtil.decodeFile(Constant.USER_HEADER_IMAGEPATH,
                                DpPxConvertUtil.dip2px(context, 100),
                                DpPxConvertUtil.dip2px(context, 100));
                        mQcImgPic.setImageBitmap(bm);
                    }
                    break;
            }
        }
    }

    private void addOrModify() {
        // The loading dialog is hidden in the response callbacks below.
        showLoadingDialog();
        // Edit mode copies the form into the cached bean first, so the request body and the
        // isModify check both read the merged values.
        if (mIsEdit) {
            String name = mQcEtCompanyName.getText().toString();
            String position = mQcEtTitleName.getText().toString();
            String description = mQcEtDesc.getText().toString();
            String department = mQcEtDepartmentName.getText().toString();
            String address = mQcEtWorkPlace.getText().toString();
            mCacheBaseWikiBean.encyclopediasTemplatedCode = "V1";
            mCacheBaseWikiBean.items.name = name;
            mCacheBaseWikiBean.items.position = position;
            mCacheBaseWikiBean.items.startDate = mBeginStr;
            mCacheBaseWikiBean.items.endDate = mEndStr;
            // The photo is replaced only when an upload produced a path; otherwise it keeps its
            // current value, including "" after deleteImageCallBack.
            if (!TextUtils.isEmpty(mImageUrl)) {
                mCacheBaseWikiBean.items.photo = mImageUrl;
            }
            mCacheBaseWikiBean.items.description = description;
            mCacheBaseWikiBean.items.department = department;
            mCacheBaseWikiBean.items.address = address;
            // When isModify reports no difference from the baseline, no request is sent and the
            // screen simply finishes.
            if (mTempCareerInfoBean.isModify(mCacheBaseWikiBean.items)) {
                Map<String, Object> params = new HashMap<>();
                // The update body always carries the id and every item field, including a null
                // endDate for "至今".
                params.put("encyclopediasTemplateCode", "gzjl");
                params.put("templateVersion", "V1");
                params.put("id", mCacheBaseWikiBean.id);
                Map<String, Object> items = new HashMap<>();
                items.put("name", mCacheBaseWikiBean.items.name);
                items.put("position", mCacheBaseWikiBean.items.position);
                items.put("startDate", mCacheBaseWikiBean.items.startDate);
                items.put("endDate", mCacheBaseWikiBean.items.endDate);
                items.put("description", mCacheBaseWikiBean.items.description);
                items.put("photo", mCacheBaseWikiBean.items.photo);
                items.put("department", mCacheBaseWikiBean.items.department);
                items.put("address", mCacheBaseWikiBean.items.address);
                params.put("items", items);
                HttpUtils.createRetrofit(context, BaikeAPIService.API.class)
                        .updateInfo(GsonUtils.createJsonRequestBody(params))
                        .subscribe(new BaseSubscriber<BaseResult>() {
                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable e) {
                                hideLoadingDialog();
                                ToastUtils.show(e.getMessage());
                            }

                            @Override
                            public void onNext(BaseResult baseResult) {
                                hideLoadingDialog();
                                // On success other screens are told to refresh through
                                // EVENT_KEY_REFRESH_WIKI and this screen closes; on failure the
                                // server message is shown and the form stays open.
                                if (baseResult.isSuccessful()) {
                                    ToastUtils.show("保存成功");
                                    EventBus.getDefault().post(new EventActionBean("EVENT_KEY_REFRESH_WIKI"));
                                    finish();
                                } else {
                                    ToastUtils.show(baseResult.getMsg());
                                }
                            }
                        });
            } else {
                finish();
            }
        } else {
            // The add body has no id. Name, position and both dates are always put in, while the
            // optional fields are included only when non-empty.
            Map<String, Object> params = new HashMap<>();
            params.put("encyclopediasTemplateCode", "gzjl");
            params.put("templateVersion", "V1");
            Map<String, Object> items = new HashMap<>();
            items.put("name", mQcEtCompanyName.getText().toString());
            items.put("position", mQcEtTitleName.getText().toString());
            items.put("startDate", mBeginStr);
            // endDate is null here after the "至今" choice, since that choice nulls mEndStr.
            items.put("endDate", mEndStr);
            String description = mQcEtDesc.getText().toString();
            if (!TextUtils.isEmpty(description)) {
                items.put("description", description);
            }
            if (!TextUtils.isEmpty(mImageUrl)) {
                items.put("photo", mImageUrl);
            }
            String department = mQcEtDepartmentName.getText().toString();
            if (!TextUtils.isEmpty(department)) {
                items.put("department", department);
            }
            String address = mQcEtWorkPlace.getText().toString();
            if (!TextUtils.isEmpty(address)) {
                items.put("address", address);
            }
            params.put("items", items);
            HttpUtils.createRetrofit(context, BaikeAPIService.API.class)
                    .addInfo(GsonUtils.createJsonRequestBody(params))
                    .subscribe(new BaseSubscriber<BaseResult>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            hideLoadingDialog();
                            ToastUtils.show(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseResult baseResult) {
                            hideLoadingDialog();
                            if (baseResult.isSuccessful()) {
                                ToastUtils.show("保存成功");
                                EventBus.getDefault().post(new EventActionBean("EVENT_KEY_REFRESH_WIKI"));
                                finish();
                            } else {
                                ToastUtils.show(baseResult.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * Wraps the callback-based OSS upload in an Observable subscribed on BaseApplication.io() and
     * observed on the main thread, so onNext can update fields and call addOrModify.
     */
    private void ObservableUpload() {
        // A one-entry list holding the clipped file, sent with file type "18".
        final List<UploadFileBean> uploadFileBeans = new ArrayList<>(1);
        UploadFileBean uploadFileBean = new UploadFileBean();
        uploadFileBean.setFileType("18");
        uploadFileBean.setFilePath(Constant.USER_HEADER_IMAGEPATH);
        uploadFileBeans.add(uploadFileBean);
        showLoadingDialog();
        setDialogCannotCansel(false);
        setLoadingNoticeText("正在奋力加载中...");
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                OSSUpload(uploadFileBeans, subscriber);
            }
        }).subscribeOn(BaseApplication.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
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
                    public void onNext(String s) {
                        ToastUtils.show("上传成功");
                        // StringUtils.getOSSRelativePath with the "livelihood/encyclopedias"
                        // prefix turns the returned path into the stored form, which setUpDatas
                        // later prefixes with the OSS file path.
                        mImageUrl = StringUtils.getOSSRelativePath("livelihood/encyclopedias", s);
                        // The form is sent only after a successful upload. On error nothing is
                        // sent and mIsChoosePic stays true, so the next save tries the upload
                        // again.
                        addOrModify();
                    }
                });

    }

    /**
     * Bridges the OSS listener to the subscriber: the first returned path is emitted and the
     * stream completes, while an empty or null list ends the stream with onError.
     */
    private void OSSUpload(List<UploadFileBean> uploadFileBeans, final Subscriber<? super String> subscriber) {
        OssUploadUtil.uploadPic(context, uploadFileBeans, "")
                .setUploadCallBackListenner(new OssService.UploadCallBackListener() {
                    @Override
                    public void uploadSuccess(List<String> filePath, List<OssCallBackBean> ossCallBackBeans) {
                        if (filePath != null && filePath.size() > 0) {
                            subscriber.onNext(filePath.get(0));
                            subscriber.onCompleted();
                        } else {
                            subscriber.onError(null);
                        }

                    }

                    @Override
                    public void uploadFail() {
                        // A failed upload is reported here and again by the subscriber's onError
                        // in ObservableUpload.
                        hideLoadingDialog();
                        ToastUtils.show("上传失败");
                        subscriber.onError(new Exception("上传失败"));
                    }

                    @Override
                    public void uploadProgres(long uploadProgres, long uploadSize) {

                    }
                });
    }

    /**
     * Checks the fields in order and stops at the first one missing, showing its own toast. Dates
     * are checked through their labels, so "至今" counts as a valid end time; description,
     * department, place and photo are optional.
     */
    private boolean canSaveOrModify() {
        String companyName = mQcEtCompanyName.getText().toString();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.show("请输入公司名称");
            return false;
        }
        String title = mQcEtTitleName.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("请输入职位名称");
            return false;
        }
        String inTime = mQcTvInTime.getText().toString();
        if (TextUtils.isEmpty(inTime)) {
            ToastUtils.show("请选择入职时间");
            return false;
        }
        String outTime = mQcTvOutTime.getText().toString();
        if (TextUtils.isEmpty(outTime)) {
            ToastUtils.show("请选择离职时间");
            return false;
        }
        return true;
    }

    private void showDeleteNoticeDialog() {
        if (mNoticeDialog == null) {
            // Built once. Only the left button, which dismisses, and the right button, which
            // deletes and then dismisses, have any effect.
            mNoticeDialog = (LitPgNoticeApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_NOTICE);
            mNoticeDialog.onSetListener(new LitPgNoticeListener() {
                @Override
                public void onConfirmClick(Object o) {

                }

                @Override
                public void onCancelClick() {

                }

                @Override
                public void onLeftClick() {
                    mNoticeDialog.onDismiss();
                }

                @Override
                public void onRightClick() {
                    // delete shows its own loading dialog and finishes the screen on success.
                    delete();
                    mNoticeDialog.onDismiss();
                }
            });
            mNoticeDialog.setTitleText("确定删除该工作吗？");
            mNoticeDialog.setLeftBtnText("取消");
            mNoticeDialog.setRightBtnText("确定");
            mNoticeDialog.setLeftBtnTextColor(Color.parseColor("#FF29282B"));
            mNoticeDialog.setRightBtnTextColor(Color.parseColor("#4BA2F3"));
        }
        mNoticeDialog.onShow("");
    }

    private void showDialog() {
        if (modifyConfirmDialog == null) {
            // Created once with three outcomes: notSave closes without saving, onSaved runs the
            // same path as the save button, and onCancel only dismisses.
            modifyConfirmDialog = new ModifyConfirmDialog.ModifyConfirmBuilder(context)
                    .setMenuItemOnClickListener(new ModifyConfirmDialog.MenuItemOnClickListener() {
                        @Override
                        public void notSave() {
                            //不保存
                            context.finish();
                        }

                        @Override
                        public void onSaved() {
                            //保存
                            modifyConfirmDialog.dismiss();
                            // The dialog is already dismissed at this point, so a failed check
                            // leaves the user on the form with the validation toast.
                            if (!canSaveOrModify()) {
                                return;
                            }
                            if (mIsChoosePic) {
                                ObservableUpload();
                            } else {
                                addOrModify();
                            }
                        }

                        @Override
                        public void onCancel() {
                            //取消
                            modifyConfirmDialog.dismiss();

                        }
                    }).createDialog();
        }
        modifyConfirmDialog.show();
    }

    /**
     * Uses the id of the cached bean and is reachable only from the delete dialog in edit mode,
     * where that bean is set.
     */
    private void delete() {
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", mCacheBaseWikiBean.id);
        HttpUtils.createRetrofit(context, BaikeAPIService.API.class)
                .deleteWikiInfo(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        hideLoadingDialog();
                        if (baseResult.isSuccessful()) {
                            ToastUtils.show("删除成功");
                            EventBus.getDefault().post(new EventActionBean("EVENT_KEY_REFRESH_WIKI"));
                            finish();
                        } else {
                            ToastUtils.show(baseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Always false in add mode, so leaving a new entry never asks for confirmation. In edit mode
     * it returns true at the first difference found. A cleared description or a switch to "至今" is
     * not counted, and department and address are not compared.
     */
    private boolean isChanged() {
        if (mIsEdit) {
            String name = mQcEtCompanyName.getText().toString();
            String position = mQcEtTitleName.getText().toString();
            String description = mQcEtDesc.getText().toString();
            if (!position.equals(mTempCareerInfoBean.position)) {
                return true;
            }
            if (!name.equals(mTempCareerInfoBean.name)) {
                return true;
            }
            if (!TextUtils.isEmpty(description) && !description.equals(mTempCareerInfoBean.description)) {
                return true;
            }
            // mBeginStr is non-null in edit mode because setUpDatas sets it from the loaded start
            // date.
            if (!mBeginStr.equals(mTempCareerInfoBean.startDate)) {
                return true;
            }
            if (!TextUtils.isEmpty(mEndStr) && !mEndStr.equals(mTempCareerInfoBean.endDate)) {
                return true;
            }
            // This differs only after deleteImageCallBack sets the cached photo to "".
            if (!TextUtils.equals(mCacheBaseWikiBean.items.photo, mTempCareerInfoBean.photo)) {
                return true;
            }
            // A clipped picture that has not yet been uploaded counts as a change.
            if (mIsChoosePic) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Applies the same rule as the title-bar back button.
        if (isChanged()) {
            showDialog();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setUpDatas.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles any PictureBean posted on the default bus without reading it, and resets the preview
     * to the add icon so the next tap opens the picker.
     */
    @Subscribe
    public void deleteImageCallBack(PictureBean pictureBean) {
        // Only the cached bean is cleared, so the baseline copy still differs from it when saving.
        if (mCacheBaseWikiBean != null && !TextUtils.isEmpty(mCacheBaseWikiBean.items.photo)) {
            mCacheBaseWikiBean.items.photo = "";
            mQcImgPic.setImageResource(R.drawable.baike_icon_add);
        }
    }
}
