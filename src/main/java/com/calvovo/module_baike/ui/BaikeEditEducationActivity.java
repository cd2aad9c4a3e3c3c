/*
 * Screen for adding a new education entry, or editing and deleting an existing one; which mode it
 * uses depends on whether the launching intent carries a record under "KEY_WIKI_ITEM_DATA". In
 * edit mode setUpDatas keeps two copies of the record: a cloned snapshot used to detect changes,
 * and the cached record that saving writes the form into. Dates picked in two pickers are kept
 * both as display text (yyyy/MM/dd) and as yyyyMMdd request strings, and "至今" stands for no end
 * date. A photo goes through the selector and the crop screen and is shown as a local preview; it
 * is uploaded only on save, and its relative path is then sent with the record. Successful saves
 * and deletes post "EVENT_KEY_REFRESH_WIKI" on EventBus and close the screen.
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
import com.calvovo.module_baike.bean.EducationInfoBean;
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

public class BaikeEditEducationActivity extends BaseTitleActivity {

    /**
     * Request codes that onActivityResult routes on; a successful album result leads straight into
     * the crop request.
     */
    private static final int REQUEST_CODE_ALBUM = 1;
    private static final int REQUEST_CODE_CLIPIMGAGE = 2;
    private TextView mQcTvBegin;
    private TextView mQcTvEnd;
    private EditText mQcEtSchoolName;
    private EditText mQcEtDesc;
    private TextView mQcTvWordLeft;
    private ImageView mQcImgPic;

    /**
     * Snapshot cloned from the incoming record in edit mode and never written afterwards, so
     * isChanged and isModify can compare the edited record against it.
     */
    private EducationInfoBean mTempBasicInfoBean;
    /**
     * Record received from the intent, null in add mode. Saving writes the form into its items
     * before the change check, and the end picker and deleteImageCallBack also change it directly.
     */
    private BaseWikiBean<EducationInfoBean> mCacheBaseWikiBean;
    private boolean mIsEdit;
    /**
     * Server-relative path of the uploaded photo, set only after a successful upload in
     * ObservableUpload. While it is empty, edit mode keeps the stored photo and add mode sends no
     * photo.
     */
    private String mImageUrl;
    /**
     * Set once a crop result file exists; it makes save upload the image first and makes isChanged
     * report a change.
     */
    private boolean mIsChoosePic;
    /**
     * Starting values for the pickers, at midnight of the day: today, unless taken from the record
     * or parsed from the current label text.
     */
    private DateTime mBeginDateTime;
    private DateTime mEndDateTime;
    /**
     * yyyyMMdd strings that go into the request. In add mode they stay null until a date is
     * picked; a null mEndStr means the "至今" open end.
     */
    private String mBeginStr;
    private String mEndStr;
    /**
     * Built on first use and then reused, so listeners and titles are set only once.
     */
    private IDialogObjectApi mBeginDialog;
    private IDialogObjectApi mEndDialog;
    private LitPgNoticeApi mNoticeDialog;
    private ModifyConfirmDialog modifyConfirmDialog;

    @Override
    protected void setUpViews() {
        title.setBackgroundColor(Color.WHITE);
        mTitle.setTextColor(Color.parseColor("#FF29282B"));
        rightText.setVisibility(View.VISIBLE);
        rightText.setTextColor(Color.parseColor("#FF4BA2F3"));
        rightText.setText("保存");
        back.setImageResource(R.drawable.btn_back__black_selector);
        // Posted instead of called directly, so the status bar change runs after the current setup
        // step has finished on the UI thread.
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarLightMode(context);
            }
        });
        mQcTvBegin = (TextView) findViewById(R.id.qc_tv_begin);
        mQcTvEnd = (TextView) findViewById(R.id.qc_tv_end);
        mQcEtSchoolName = (EditText) findViewById(R.id.qc_et_school_name);
        mQcEtDesc = (EditText) findViewById(R.id.qc_et_desc);
        mQcTvWordLeft = (TextView) findViewById(R.id.qc_tv_word_left);
        mQcImgPic = (ImageView) findViewById(R.id.qc_img_pic);
    }

    @Override
    protected void setUpDatas() {
        // Pairs with the unregister in onDestroy, and is what lets deleteImageCallBack receive
        // PictureBean events.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        Serializable extra = intent.getSerializableExtra("KEY_WIKI_ITEM_DATA");
        // No record means add mode: both pickers start at today, and mBeginStr and mEndStr stay
        // null until a date is chosen.
        if (extra == null) {
            mTitle.setText("添加教育经历");
            mIsEdit = false;
            mBeginDateTime = DateTime.now().withTimeAtStartOfDay();
            mEndDateTime = DateTime.now().withTimeAtStartOfDay();
        } else {
            mTitle.setText("编辑教育经历");
            // In edit mode the save text becomes an icon and the second title button is shown; per
            // setListenner, rightText still saves and rightTextOther deletes.
            rightText.setText("");
            rightTextOther.setVisibility(View.VISIBLE);
            rightText.setPadding(0, 0, 0, 0);
            rightText.setBackgroundResource(R.drawable.wiki_icon_collection_nor);
            rightTextOther.setBackgroundResource(R.drawable.wiki_icon_share_nor);
            mIsEdit = true;
            // Unchecked cast; the extra has to be a BaseWikiBean holding an EducationInfoBean for
            // the field reads below to work.
            mCacheBaseWikiBean = (BaseWikiBean<EducationInfoBean>) extra;
            // Cloned so that writes into mCacheBaseWikiBean.items during editing leave the
            // snapshot untouched.
            mTempBasicInfoBean = mCacheBaseWikiBean.items.clone();
            mQcEtSchoolName.setText(mTempBasicInfoBean.name);
            // Stored dates are yyyyMMdd. For example, "20150901" becomes the label 2015/09/01 and
            // the mBeginStr "20150901". A value that does not match the pattern makes parse throw.
            mBeginDateTime = DateTime.parse(mTempBasicInfoBean.startDate, DateTimeFormat.forPattern("yyyyMMdd")).withTimeAtStartOfDay();
            mBeginStr = mBeginDateTime.toString("yyyyMMdd");
            mQcTvBegin.setText(mBeginDateTime.toString("yyyy/MM/dd"));
            // An empty end date means open-ended: the label shows "至今", mEndStr stays null and the
            // picker starts at today.
            if (TextUtils.isEmpty(mTempBasicInfoBean.endDate)) {
                mEndDateTime = DateTime.now().withTimeAtStartOfDay();
                mQcTvEnd.setText("至今");
            } else {
                mEndDateTime = DateTime.parse(mTempBasicInfoBean.endDate, DateTimeFormat.forPattern("yyyyMMdd")).withTimeAtStartOfDay();
                mEndStr = mEndDateTime.toString("yyyyMMdd");
                mQcTvEnd.setText(mEndDateTime.toString("yyyy/MM/dd"));
            }
            if (!TextUtils.isEmpty(mTempBasicInfoBean.description)) {
                mQcEtDesc.setText(mTempBasicInfoBean.description);
                // The remaining count is 1000 minus the current length, so a 37-character
                // description shows 963. The same formula runs after every edit in setListenner.
                mQcTvWordLeft.setText(String.valueOf(1000 - mTempBasicInfoBean.description.length()));
            }
            // 显示图片
            if (!TextUtils.isEmpty(mTempBasicInfoBean.photo)) {
                // The stored photo is a relative path, so the configured file base path is put in
                // front of it before loading.
                GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.getOssFilePath() + mTempBasicInfoBean.photo, mQcImgPic);
            }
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
                // Recomputed from the full text after each change, so pastes and deletions are
                // counted as well.
                mQcTvWordLeft.setText(String.valueOf(1000 - mQcEtDesc.getText().toString().length()));
            }
        });

        findViewById(R.id.qc_ll_begin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBeginDialog();
            }
        });

        findViewById(R.id.qc_ll_end).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEndDialog();
            }
        });

        mQcImgPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击进入浏览
                if (mCacheBaseWikiBean != null && !TextUtils.isEmpty(mCacheBaseWikiBean.items.photo)){
                    ArrayList<PicUpload> temp = new ArrayList<>(1);
                    PicUpload picUpload = new PicUpload();
                    picUpload.setPicName(Constant.systemConfig.getOssFilePath() + mCacheBaseWikiBean.items.photo);
                    temp.add(picUpload);

                    // 页面跳转传值
                    Bundle bundle = new Bundle();
                    bundle.putInt("choose_pos",0);
                    bundle.putParcelableArrayList("image_list", temp);
                    ARouter.getInstance().build("/util/image_browse").with(bundle).navigation();
                }else {
                    // The selector is limited to a single image, and its result comes back in
                    // onActivityResult under REQUEST_CODE_ALBUM.
                    Intent intent = new Intent(context, ImagesSelectorActivity.class);
                    // Max image number
                    intent.putExtra("selector_max_image_number", 1);
                    // min size of image which will be shown
                    intent.putExtra("selector_min_image_size", 100000);
                    // show camera or not
                    intent.putExtra("selector_show_camera", true);
                    // pass current selected images as the initial value
                    intent.putStringArrayListExtra("selector_initial_selected_list", null);
                    // start the selector
                    context.startActivityForResult(intent, REQUEST_CODE_ALBUM);
                }

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add mode never reports a change, so back always finishes there. In edit mode, a
                // change brings up the save, discard or cancel prompt.
                if (isChanged()) {
                    showDialog();
                } else {
                    finish();
                }
            }
        });

        // 保存信息
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation only checks the name and both date labels. When a new crop is
                // pending, the upload runs first and calls addOrModify itself once it succeeds.
                if (canSaveOrModify()) {
                    if (mIsChoosePic) {
                        ObservableUpload();
                    } else {
                        addOrModify();
                    }
                }
            }
        });

        // 删除
        rightTextOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete button is only shown in edit mode, and this guard also keeps delete
                // away from a null cached record.
                if (mIsEdit) {
                    showDeleteNoticeDialog();
                }
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_baike_edit_education_info;
    }

    private void showBeginDialog() {
        // The dialog is created and configured once; later taps only call onShow again with fresh
        // bounds.
        if (mBeginDialog == null) {
            mBeginDialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_FILTER_TIME_DATE_NORMAL);
            mBeginDialog.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
                @Override
                public void onConfirmClick(List<ParseData> valueDataList) {
                    // Only the first entry is used. The result is midnight of the picked day,
                    // stored both as label text and as the request string.
                    ParseData data = valueDataList.get(0);
                    DateTime dateTime = new DateTime(data.getYear(), data.getMonth(), data.getDay(), 0, 0);
                    mQcTvBegin.setText(dateTime.toString("yyyy/MM/dd"));
                    mBeginStr = dateTime.toString("yyyyMMdd");
                    mBeginDialog.onDismiss();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onCancelClick() {

                }
            });
            mBeginDialog.setCanScrollLoop(false);
            mBeginDialog.setTitle("入学时间");
        }

        // The selectable range ends at today, so a future date cannot be picked.
        DateTime minDate = new DateTime(1900, 1, 1, 9, 9);
        DateTime current = DateTime.now().withTimeAtStartOfDay();

        // Reopening starts from the date currently shown, by re-parsing the label's yyyy/MM/dd
        // text; with an empty label it falls back to mBeginDateTime.
        if (!TextUtils.isEmpty(mQcTvBegin.getText().toString())) {
            mBeginDateTime = DateTime.parse(mQcTvBegin.getText().toString(), DateTimeFormat.forPattern("yyyy/MM/dd")).withTimeAtStartOfDay();
        }

        IDateTimeBean<DateTime> time = new IDateTimeBean<>(mBeginDateTime, minDate, current);

        mBeginDialog.onShow(time);
    }

    private void showEndDialog() {
        if (mEndDialog == null) {
            mEndDialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_FILTER_TIME_DATE_NORMAL);
            mEndDialog.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
                @Override
                public void onConfirmClick(List<ParseData> valueDataList) {
                    ParseData data = valueDataList.get(0);
                    // A picked entry named "至今//" means open-ended; any other entry is taken as a
                    // concrete date.
                    if (!"至今//".equals(data.getName())) {
                        DateTime dateTime = new DateTime(data.getYear(), data.getMonth(), data.getDay(), 0, 0);
                        mQcTvEnd.setText(dateTime.toString("yyyy/MM/dd"));
                        mEndStr = dateTime.toString("yyyyMMdd");
                    } else {
                        mQcTvEnd.setText("至今");
                        // Clearing the cached end date here takes effect at once, before any save.
                        // In add mode there is no cache, so only mEndStr is cleared.
                        if (mCacheBaseWikiBean != null) {
                            mCacheBaseWikiBean.items.endDate = null;
                        }
                        mEndStr = null;
                    }
                    mEndDialog.onDismiss();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onCancelClick() {

                }
            });
            mEndDialog.setTitle("毕业时间");
        }

        DateTime minDate = new DateTime(1900, 1, 1, 9, 9);
        DateTime current = DateTime.now().withTimeAtStartOfDay();

        // The "至今" label is skipped because it cannot be parsed as a date; the picker then starts
        // from mEndDateTime as it stands.
        if (!TextUtils.isEmpty(mQcTvEnd.getText().toString()) && !"至今".equals(mQcTvEnd.getText().toString().trim())) {
            mEndDateTime = DateTime.parse(mQcTvEnd.getText().toString(), DateTimeFormat.forPattern("yyyy/MM/dd")).withTimeAtStartOfDay();
        }
        // "至今" is always passed as data, and as the key only while the label shows it, so the key
        // reflects whether the end is currently open.
        IDateTimeBean time = new IDateTimeBean<>(mEndDateTime, minDate, current);

        if ("至今".equals(mQcTvEnd.getText().toString().trim())) {
            time.setKey("至今");
        }
        time.setData("至今");

        mEndDialog.setCanScrollLoop(false);

        mEndDialog.onShow(time);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled selections or crops leave the form as it was.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_ALBUM) {
            //   获取返回的图片列表
            List<String> paths = data.getStringArrayListExtra("selector_results");
            if (paths != null && paths.size() > 0) {
                //跳转到图片裁剪 REQUEST_CODE_CLIPIMGAGE
                Bundle bundle = new Bundle();
                bundle.putString("image_list", paths.get(0));
                ARouter.getInstance().build("/mine/imageclip").with(bundle).navigation(context, REQUEST_CODE_CLIPIMGAGE, null);
            }
        }else if (requestCode == REQUEST_CODE_CLIPIMGAGE) {
            // 裁剪成功
            if (new File(Constant.USER_HEADER_IMAGEPATH).exists()) {
                mIsChoosePic = true;
                // Decoded at about 100dp bounds for the preview only; the full file is uploaded at
                // save time.
                Bitmap decodeFile = BitmapUtil.decodeFile(Constant.USER_HEADER_IMAGEPATH, DpPxConvertUtil.dip2px(context, 100), DpPxConvertUtil.dip2px(context, 100));
                mQcImgPic.setImageBitmap(decodeFile);
            }
        }
    }

    private void addOrModify() {
        // Each request callback hides this dialog. The unchanged-edit branch only calls finish.
        showLoadingDialog();
        if (mIsEdit) {
            // 先设置对象 再去比较

            String name = mQcEtSchoolName.getText().toString();
            String desc = mQcEtDesc.getText().toString();

            // The form values are written into the cached record before the comparison, so a
            // request is sent with exactly what was compared.
            mCacheBaseWikiBean.encyclopediasTemplatedCode = "V1";
            mCacheBaseWikiBean.items.name = name;
            mCacheBaseWikiBean.items.startDate = mBeginStr;
            mCacheBaseWikiBean.items.endDate = mEndStr;
            // The photo is replaced only when an upload produced a path. Otherwise the cached
            // value stays, and that value may be "" after deleteImageCallBack.
            if (!TextUtils.isEmpty(mImageUrl)) {
                mCacheBaseWikiBean.items.photo = mImageUrl;
            }
            mCacheBaseWikiBean.items.description = desc;

            // isModify compares the snapshot with the edited items. If nothing differs, the screen
            // closes without a request.
            if (mTempBasicInfoBean.isModify(mCacheBaseWikiBean.items)) {
                Map<String, Object> params = new HashMap<>();
                // The update sends the template code, the version and the record id, together with
                // all five item fields, including a null end date or an empty photo.
                params.put("encyclopediasTemplateCode", "jyjl");
                params.put("templateVersion", "V1");
                params.put("id", mCacheBaseWikiBean.id);

                Map<String, Object> items = new HashMap<>();
                items.put("name", mCacheBaseWikiBean.items.name);
                items.put("startDate", mCacheBaseWikiBean.items.startDate);
                items.put("endDate", mCacheBaseWikiBean.items.endDate);
                items.put("description", mCacheBaseWikiBean.items.description);
                items.put("photo", mCacheBaseWikiBean.items.photo);
                params.put("items", items);

                HttpUtils.createRetrofit(context, BaikeAPIService.API.class)
                        .updateInfo(GsonUtils.createJsonRequestBody(params))
                        .subscribe(new BaseSubscriber<BaseResult>() {
                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable t) {
                                hideLoadingDialog();
                                ToastUtils.show(t.getMessage());
                            }

                            @Override
                            public void onNext(BaseResult baseResult) {
                                hideLoadingDialog();
                                // When a response arrives but is not successful, the server
                                // message is shown and the screen stays open so the user can try
                                // again.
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
            // Add mode builds the request straight from the form. Description and photo are left
            // out when empty, while start and end strings are put in the map even when null.
            Map<String, Object> params = new HashMap<>();
            params.put("encyclopediasTemplateCode", "jyjl");
            params.put("templateVersion", "V1");

            Map<String, Object> items = new HashMap<>();
            items.put("name", mQcEtSchoolName.getText().toString());
            items.put("startDate", mBeginStr);
            items.put("endDate", mEndStr);
            String desc = mQcEtDesc.getText().toString();
            if (!TextUtils.isEmpty(desc)) {
                items.put("description", desc);
            }
            if (!TextUtils.isEmpty(mImageUrl)) {
                items.put("photo", mImageUrl);
            }
            params.put("items", items);
            HttpUtils.createRetrofit(context, BaikeAPIService.API.class)
                    .addInfo(GsonUtils.createJsonRequestBody(params))
                    .subscribe(new BaseSubscriber<BaseResult>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable t) {
                            hideLoadingDialog();
                            ToastUtils.show(t.getMessage());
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

    private void ObservableUpload() {
        // 先上传裁剪后的图片，再保存信息
        final List<UploadFileBean> uploadFileBeans = new ArrayList<>(1);
        UploadFileBean uploadFileBean = new UploadFileBean();
        // A single file is uploaded, the crop output at the shared path, tagged with file type
        // "18".
        uploadFileBean.setFileType("18");
        uploadFileBean.setFilePath(Constant.USER_HEADER_IMAGEPATH);
        uploadFileBeans.add(uploadFileBean);

        showLoadingDialog();
        // Keeps the loading dialog up with a progress text while the upload and the following save
        // run.
        setDialogCannotCansel(false);
        setLoadingNoticeText("正在奋力加载中...");
        // The callback-based upload is wrapped in an Observable started on the io scheduler.
        // Results come back on the main thread, so the subscriber may touch views and start
        // addOrModify.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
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
                        // The full upload address is reduced to a relative path under
                        // "livelihood/encyclopedias", so it is stored like the photo paths that
                        // setUpDatas prefixes with the base path.
                        mImageUrl = StringUtils.getOSSRelativePath("livelihood/encyclopedias", s);
                        addOrModify();
                    }
                });

    }

    /**
     * Bridges the upload callbacks to the subscriber: the first returned address is emitted and
     * then completion follows. A null or empty address list, or a failure callback, ends in
     * onError instead.
     */
    private void OSSUpload(List<UploadFileBean> uploadFileBeans, final Subscriber<? super String> subscriber) {
        OssUploadUtil.uploadPic(context, uploadFileBeans, "").setUploadCallBackListenner(new OssService.UploadCallBackListener() {
            @Override
            public void uploadSuccess(List<String> fileAddress, List<OssCallBackBean> response) {
                if (fileAddress != null && fileAddress.size() > 0) {
                    subscriber.onNext(fileAddress.get(0));
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(null);
                }
            }

            @Override
            public void uploadProgres(long id, long progress) {

            }

            @Override
            public void uploadFail() {
                hideLoadingDialog();
                ToastUtils.show("上传失败");
                subscriber.onError(new Exception("上传失败"));
            }
        });
    }

    /**
     * Reads the name text and the two date labels, not mBeginStr or mEndStr. An end label showing
     * "至今" counts as filled, and in edit mode both labels are filled when the screen loads.
     */
    private boolean canSaveOrModify() {
        if (TextUtils.isEmpty(mQcEtSchoolName.getText().toString())) {
            ToastUtils.show("请输入学校名称");
            return false;
        }
        if (TextUtils.isEmpty(mQcTvBegin.getText().toString())) {
            ToastUtils.show("请选择入学时间");
            return false;
        }
        if (TextUtils.isEmpty(mQcTvEnd.getText().toString())) {
            ToastUtils.show("请选择毕业时间");
            return false;
        }
        return true;
    }

    private void showDeleteNoticeDialog() {
        // Created and styled once; later calls only show it again.
        if (mNoticeDialog == null) {
            mNoticeDialog = (LitPgNoticeApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_NOTICE);
            mNoticeDialog.onSetListener(new LitPgNoticeListener() {

                @Override
                public void onConfirmClick(Object valueData) {

                }

                @Override
                public void onLeftClick() {
                    mNoticeDialog.onDismiss();
                }

                @Override
                public void onRightClick() {
                    // The right button confirms deletion; the left one only closes the dialog.
                    delete();
                    mNoticeDialog.onDismiss();
                }

                @Override
                public void onCancelClick() {

                }
            });
            mNoticeDialog.setTitleText("确定删除该学校吗？");
            mNoticeDialog.setLeftBtnText("取消");
            mNoticeDialog.setRightBtnText("确定");
            mNoticeDialog.setLeftBtnTextColor(Color.parseColor("#FF29282B"));
            mNoticeDialog.setRightBtnTextColor(Color.parseColor("#4BA2F3"));
        }
        // Title and buttons were set when the dialog was created, so an empty string is passed as
        // the show argument.
        mNoticeDialog.onShow("");
    }

    private void showDialog() {
        if (modifyConfirmDialog == null) {
            modifyConfirmDialog = new ModifyConfirmDialog.ModifyConfirmBuilder(context)
                    .setMenuItemOnClickListener(new ModifyConfirmDialog.MenuItemOnClickListener() {
                        @Override
                        public void onSaved() {
                            modifyConfirmDialog.dismiss();
                            if (canSaveOrModify()) {
                                if (mIsChoosePic) {
                                    ObservableUpload();
                                } else {
                                    addOrModify();
                                }
                            }
                        }

                        @Override
                        public void notSave() {
                            // Discarding closes the screen without writing anything, though the
                            // end picker may already have cleared the cached end date.
                            context.finish();
                        }

                        @Override
                        public void onCancel() {
                            modifyConfirmDialog.dismiss();
                        }
                    }).createDialog();
        }
        modifyConfirmDialog.show();
    }

    private void delete() {
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        // Only the record id is sent. This method is reached only in edit mode, through
        // showDeleteNoticeDialog, where mCacheBaseWikiBean is set.
        params.put("id", mCacheBaseWikiBean.id);

        HttpUtils.createRetrofit(context, BaikeAPIService.API.class)
                .deleteWikiInfo(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable t) {
                        hideLoadingDialog();
                        ToastUtils.show(t.getMessage());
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

    private boolean isChanged() {
        // Compares the form with the snapshot field by field and returns at the first difference.
        // An emptied description or a cleared end date (null mEndStr) does not count. The photo
        // counts when deleteImageCallBack has cleared it or a new crop is pending.
        if (mIsEdit) {
            String name = mQcEtSchoolName.getText().toString();
            String desc = mQcEtDesc.getText().toString();
            if (!name.equals(mTempBasicInfoBean.name)) {
                return true;
            }
            if (!TextUtils.isEmpty(desc) && !desc.equals(mTempBasicInfoBean.description)) {
                return true;
            }
            // mBeginStr is filled from the record in setUpDatas, so it is non-null in edit mode.
            if (!mBeginStr.equals(mTempBasicInfoBean.startDate)) {
                return true;
            }
            if (!TextUtils.isEmpty(mEndStr) && !mEndStr.equals(mTempBasicInfoBean.endDate)) {
                return true;
            }
            if (!TextUtils.equals(mCacheBaseWikiBean.items.photo, mTempBasicInfoBean.photo)) {
                return true;
            }
            return mIsChoosePic;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Uses the same check as the title back button, so the hardware back key and the on-screen
        // back key behave alike.
        if (isChanged()) {
            showDialog();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in setUpDatas, so PictureBean events stop reaching this screen
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void deleteImageCallBack(PictureBean pictureBean) {
        // This runs only when a photo is stored. It clears the photo in the cache, keeping the
        // snapshot, and shows the add icon again, so the next tap opens the selector instead of the
        // viewer.
        if (mCacheBaseWikiBean != null && !TextUtils.isEmpty(mCacheBaseWikiBean.items.photo)){
            mCacheBaseWikiBean.items.photo = "";
            mQcImgPic.setImageResource(R.drawable.baike_icon_add);
        }
    }

}
