/*
 * Lets the user create a new achievement entry or edit one passed in the intent, with a name, a
 * date, a description and an optional photo. In edit mode the received bean's items act as the
 * working copy, and a clone taken on open is the baseline that isChanged and isModify compare
 * against. Saving first validates, then uploads a freshly cropped image through an Rx observable
 * if there is one, and then sends an add or update request. On success it posts a refresh event
 * and finishes. The photo path runs album picker, then the crop screen, then a fixed file path,
 * which sets mIsChoosePic; EventBus registration in setUpDatas is undone in onDestroy.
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
import com.calvovo.module_baike.bean.AchievementInfoBean;
import com.calvovo.module_baike.bean.BaseWikiBean;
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

public class BaikeEditAchievementActivity extends BaseTitleActivity {

    /**
     * Request code for the album picker result; the crop screen's result uses
     * REQUEST_CODE_CLIPIMGAGE, and onActivityResult routes on these two values.
     */
    private static final int REQUEST_CODE_ALBUM = 0x01;
    // 图片裁剪请求码
    private static final int REQUEST_CODE_CLIPIMGAGE = 0x02;
    private ImageView mQcImgPic;
    private EditText mQcEtName;
    private EditText mQcEtDesc;
    private TextView mQcTvTime;

    /**
     * Bean received through the intent extra, null in add mode. In edit mode its items are the
     * working copy that addOrModify and deleteImageCallBack write into.
     */
    private BaseWikiBean<AchievementInfoBean> mCacheBaseWikiBean;
    /**
     * Clone of the received items taken in setUpDatas and never edited, so it stays the baseline
     * for change checks; null in add mode.
     */
    private AchievementInfoBean mTempAchievementInfoBean;
    private boolean mIsEdit;
    /**
     * Set only when a crop result file exists; it makes saving upload the image before calling
     * addOrModify.
     */
    private boolean mIsChoosePic;
    private TextView mQcTvWordLeft;

    private IDialogObjectApi mBeginDialog;
    /**
     * Date the picker dialog opens on: today at midnight in add mode, or the stored date in edit
     * mode. Confirming in the dialog does not update it.
     */
    private DateTime mBeginDateTime;
    /**
     * yyyyMMdd string sent as startDate. It is set from the stored date in edit mode and from the
     * dialog on confirm, so in add mode it stays null until a date is confirmed.
     */
    private String mBeginStr;
    private LitPgNoticeApi mNoticeDialog;
    private ModifyConfirmDialog modifyConfirmDialog;
    /**
     * Relative path of the image uploaded in this session; empty until an upload's onNext sets it,
     * and addOrModify prefers it over the stored photo.
     */
    private String mImageUrl;

    @Override
    protected void setUpViews() {

        title.setBackgroundColor(Color.WHITE);
        mTitle.setTextColor(Color.parseColor("#FF29282B"));

        // In add mode the right text acts as the Save button; setUpDatas replaces it with an icon
        // in edit mode.
        rightText.setVisibility(View.VISIBLE);
        rightText.setTextColor(Color.parseColor("#FF4BA2F3"));
        rightText.setText("保存");

        back.setImageResource(R.drawable.btn_back__black_selector);
        // Posted to the UI handler so the light status bar mode is applied after setUpViews
        // returns rather than inline.
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarLightMode(context);
            }
        });
        mQcTvTime = (TextView) findViewById(R.id.qc_tv_time);
        mQcEtName = (EditText) findViewById(R.id.qc_et_name);
        mQcEtDesc = (EditText) findViewById(R.id.qc_et_desc);
        mQcTvWordLeft = (TextView) findViewById(R.id.qc_tv_word_left);
        mQcImgPic = (ImageView) findViewById(R.id.qc_img_pic);
    }

    @Override
    protected void setUpDatas() {
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // Presence of this extra picks the mode: absent means add, present means edit.
        Serializable serializableExtra = intent.getSerializableExtra("KEY_WIKI_ITEM_DATA");
        if (null == serializableExtra) {
            mTitle.setText("添加成就荣誉");
            mIsEdit = false;
            mBeginDateTime = DateTime.now().withTimeAtStartOfDay();
        } else {
            mTitle.setText("编辑成就荣誉");
            // The right-hand views only get new icons here; the listeners in setListenner stay the
            // same, so rightText still saves and rightTextOther opens the delete prompt.
            rightText.setText("");
            rightTextOther.setVisibility(View.VISIBLE);
            rightText.setPadding(0, 0, 0, 0);
            rightText.setBackgroundResource(R.drawable.wiki_icon_collection_nor);//收藏
            rightTextOther.setBackgroundResource(R.drawable.wiki_icon_share_nor);//分享
            mIsEdit = true;
            // Unchecked cast, so the extra must hold a BaseWikiBean whose items are an
            // AchievementInfoBean.
            mCacheBaseWikiBean = (BaseWikiBean<AchievementInfoBean>) serializableExtra;
            AchievementInfoBean items = mCacheBaseWikiBean.items;
            mTempAchievementInfoBean = items.clone();
            mQcEtName.setText(mTempAchievementInfoBean.name);
            // startDate is stored as eight digits, year then month then day. It is parsed with
            // that pattern, then shown with slashes and re-serialised to the same eight-digit form
            // in mBeginStr.
            DateTime parse = DateTime.parse(mTempAchievementInfoBean.startDate, DateTimeFormat.forPattern("yyyyMMdd"));
            mBeginDateTime = parse.withTimeAtStartOfDay();
            mBeginStr = mBeginDateTime.toString("yyyyMMdd");
            mQcTvTime.setText(mBeginDateTime.toString("yyyy/MM/dd"));

            if (!TextUtils.isEmpty(mTempAchievementInfoBean.description)) {
                mQcEtDesc.setText(mTempAchievementInfoBean.description);
                // Remaining-characters counter on a budget of 1000; a 250-character description
                // shows 750.
                mQcTvWordLeft.setText(String.valueOf(1000 - mTempAchievementInfoBean.description.length()));
            }

            if (!TextUtils.isEmpty(mTempAchievementInfoBean.photo)) {
                // Stored photo values are relative paths, joined here with the OSS base path from
                // the system config.
                GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.getOssFilePath() + mTempAchievementInfoBean.photo, mQcImgPic);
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
                // Recomputed after every edit with the same 1000 budget used in setUpDatas, so
                // 1000 characters typed shows 0.
                String leftWord = String.valueOf(1000 - mQcEtDesc.getText().toString().length());
                mQcTvWordLeft.setText(leftWord);
            }
        });
        findViewById(R.id.qc_ll_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBeginDialog();
            }
        });

        mQcImgPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored photo on the working copy opens the image browser; otherwise the
                // single-image picker opens. After deleteImageCallBack empties photo, the next tap
                // goes to the picker.
                if (null != mTempAchievementInfoBean && !TextUtils.isEmpty(mCacheBaseWikiBean.items.photo)) {
                    ArrayList<PicUpload> imgaes = new ArrayList<>(1);
                    PicUpload picUpload = new PicUpload();
                    picUpload.setPicName(Constant.systemConfig.getOssFilePath() + mCacheBaseWikiBean.items.photo);
                    imgaes.add(picUpload);

                    Bundle cacheBundle = new Bundle();
                    // The browser gets a one-item list and starts at index 0.
                    cacheBundle.putInt("choose_pos", 0);
                    cacheBundle.putParcelableArrayList("image_list", imgaes);
                    ARouter.getInstance().build("/util/image_browse")
                            .with(cacheBundle).navigation();
                } else {
                    Intent openAlbumIntent = new Intent(context, ImagesSelectorActivity.class);
                    // The picker allows one image with the camera option shown and no
                    // preselection; its result returns to onActivityResult under
                    // REQUEST_CODE_ALBUM.
                    openAlbumIntent.putExtra("selector_max_image_number", 1);
                    openAlbumIntent.putExtra("selector_min_image_size", 100000);
                    openAlbumIntent.putExtra("selector_show_camera", true);
                    openAlbumIntent.putStringArrayListExtra("selector_initial_selected_list", null);
                    context.startActivityForResult(openAlbumIntent, REQUEST_CODE_ALBUM);
                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow uses the same unsaved-changes check as onBackPressed.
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
                // Once validation passes, a new crop is uploaded first, and the upload's onNext
                // then calls addOrModify. Without a new crop the save request goes straight out.
                if (canSaveOrModify()) {
                    if (mIsChoosePic) {
                        ObservableUpload();
                    } else {
                        addOrModify();
                    }
                }
            }
        });

        rightTextOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete is offered only in edit mode, where an id exists.
                if (mIsEdit) {
                    showDeleteNoticeDialog();
                }
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_baike_edit_achievement_info;
    }

    private void showBeginDialog() {
        // Created once and reused, so the listener and title are bound a single time; later calls
        // only show it again.
        if (null == mBeginDialog) {
            mBeginDialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_FILTER_TIME_DATE_NORMAL);
            mBeginDialog.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {


                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirmClick(List<ParseData> valueData) {
                    ParseData parseData = valueData.get(0);
                    // Builds midnight of the chosen day; that one value feeds both the label and
                    // the yyyyMMdd request string.
                    DateTime dateTime = new DateTime(parseData.getYear(), parseData.getMonth(), parseData.getDay(), 0, 0);
                    mQcTvTime.setText(dateTime.toString("yyyy/MM/dd"));
                    mBeginStr = dateTime.toString("yyyyMMdd");
                    // Confirm dismisses the dialog from code; cancel handlers are left empty.
                    mBeginDialog.onDismiss();
                }

                @Override
                public void onCancelClick() {

                }
            });
            mBeginDialog.setTitle("获得时间");
        }
        // The dialog input holds mBeginDateTime plus two other values, a fixed 1900 date and the
        // start of today.
        DateTime tmpDateTime = new DateTime(1900, 1, 1, 9, 9);
        DateTime tmpDateTimeWhole = DateTime.now().withTimeAtStartOfDay();
        IDateTimeBean dateTimeBean = new IDateTimeBean(mBeginDateTime, tmpDateTime, tmpDateTimeWhole);
        mBeginDialog.onShow(dateTimeBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or crop leaves mIsChoosePic and the preview unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_ALBUM) {
            // Only the first path is used, because the picker was limited to one image.
            ArrayList<String> result = data.getStringArrayListExtra("selector_results");
            if (null != result && result.size() > 0) {
                //获取选择结果
                //去裁剪
                Bundle cacheBundle = new Bundle();
                cacheBundle.putString("image_list", result.get(0));
                // The crop screen is started for a result, so its return comes back here under
                // REQUEST_CODE_CLIPIMGAGE.
                ARouter.getInstance().build("/mine/imageclip")
                        .with(cacheBundle).navigation(context, REQUEST_CODE_CLIPIMGAGE, null);
            }
        } else if (requestCode == REQUEST_CODE_CLIPIMGAGE) {
            // The cropped image is read from the fixed path in USER_HEADER_IMAGEPATH; if no file
            // exists there, nothing changes.
            File file = new File(Constant.USER_HEADER_IMAGEPATH);
            if (file.exists()) {
                mIsChoosePic = true;
                // Decoded at about 100dp square only for the preview; the upload sends the file at
                // that path itself.
                Bitmap bitmap = BitmapUtil.decodeFile(Constant.USER_HEADER_IMAGEPATH,
                        DpPxConvertUtil.dip2px(context, 100f), DpPxConvertUtil.dip2px(context, 100f));
                mQcImgPic.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * In edit mode it copies the form into the working copy and sends an update only if isModify
     * reports a difference from the clone; otherwise it finishes without a request. In add mode it
     * builds a create request from the form.
     */
    private void addOrModify() {
        showLoadingDialog();
        if (mIsEdit) {
            String newTitleName = mQcEtName.getText().toString();
            String newDesc = mQcEtDesc.getText().toString();
            mCacheBaseWikiBean.encyclopediasTemplatedCode = "V1";
            mCacheBaseWikiBean.items.name = newTitleName;
            mCacheBaseWikiBean.items.startDate = mBeginStr;
            // The existing photo is kept unless an upload in this session produced one. If
            // deleteImageCallBack emptied it, the update sends an empty photo.
            if (!TextUtils.isEmpty(mImageUrl)) {
                mCacheBaseWikiBean.items.photo = mImageUrl;
            }
            mCacheBaseWikiBean.items.description = newDesc;
            if (mTempAchievementInfoBean.isModify(mCacheBaseWikiBean.items)) {
                Map<String, Object> mapRequest = new HashMap<>();
                mapRequest.put("encyclopediasTemplateCode", "cjry");
                mapRequest.put("templateVersion", "V1");
                // The id from the received bean selects which entry the server updates.
                mapRequest.put("id", mCacheBaseWikiBean.id);
                Map<String, String> mapItem = new HashMap<>();
                mapItem.put("name", mCacheBaseWikiBean.items.name);
                mapItem.put("startDate", mCacheBaseWikiBean.items.startDate);
                mapItem.put("description", mCacheBaseWikiBean.items.description);
                mapItem.put("photo", mCacheBaseWikiBean.items.photo);
                mapRequest.put("items", mapItem);
                // The map is serialised to a JSON request body by GsonUtils; update always carries
                // all four item fields.
                HttpUtils.createRetrofit(context, BaikeAPIService.API.class).updateInfo(GsonUtils.createJsonRequestBody(mapRequest))
                        .subscribe(new BaseSubscriber<BaseResult>() {
                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                                hideLoadingDialog();
                                ToastUtils.show(responeThrowable.getMessage());
                            }

                            @Override
                            public void onNext(BaseResult baseResult) {
                                hideLoadingDialog();
                                if (baseResult.isSuccessful()) {
                                    ToastUtils.show("保存成功");
                                    // Other screens subscribed to this event can reload; the
                                    // activity then closes.
                                    EventBus.getDefault().post(new EventActionBean("EVENT_KEY_REFRESH_WIKI"));
                                    finish();
                                } else {
                                    ToastUtils.show(baseResult.getMsg());
                                }
                            }
                        });
            } else {
                // No field differs from the baseline, so the screen closes without a request.
                finish();
            }
        } else {
            Map<String, Object> mapRequest = new HashMap<>();
            mapRequest.put("encyclopediasTemplateCode", "cjry");
            mapRequest.put("templateVersion", "V1");
            Map<String, String> mapItem = new HashMap<>();
            mapItem.put("name", mQcEtName.getText().toString());
            mapItem.put("startDate", mBeginStr);
            String localDesc = mQcEtDesc.getText().toString();
            // Unlike the update, the create request leaves out description and photo when they are
            // empty.
            if (!TextUtils.isEmpty(localDesc)) {
                mapItem.put("description", localDesc);
            }
            if (!TextUtils.isEmpty(mImageUrl)) {
                mapItem.put("photo", mImageUrl);
            }
            mapRequest.put("items", mapItem);
            HttpUtils.createRetrofit(context, BaikeAPIService.API.class).addInfo(GsonUtils.createJsonRequestBody(mapRequest))
                    .subscribe(new BaseSubscriber<BaseResult>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                            hideLoadingDialog();
                            ToastUtils.show(responeThrowable.getMessage());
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
     * 上传OSS
     */
    private void ObservableUpload() {
        // A single-file list pointing at the cropped image path.
        List<UploadFileBean> uploadFiles = new ArrayList<>(1);
        UploadFileBean fileBean = new UploadFileBean();
        fileBean.setFileType("18");
        fileBean.setFilePath(Constant.USER_HEADER_IMAGEPATH);
        uploadFiles.add(fileBean);
        showLoadingDialog();
        setDialogCannotCansel(false);
        setLoadingNoticeText("正在奋力加载中...");
        // OSSUpload turns the upload callbacks into an Observable; the work is subscribed on
        // BaseApplication.io() and results are delivered on the main thread.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                OSSUpload(uploadFiles, subscriber);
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
                    public void onNext(String url) {
                        ToastUtils.show("上传成功");
                        // The uploaded name is reduced to a relative path before saving; display
                        // code joins photo values to getOssFilePath.
                        mImageUrl = StringUtils.getOSSRelativePath("livelihood/encyclopedias", url);
                        addOrModify();
                    }
                });
    }

    /**
     * oss上传
     *
     * @param uploadFiles 上传的文件
     */
    private void OSSUpload(List<UploadFileBean> uploadFiles, final Subscriber<? super String> subscriber) {
        OssUploadUtil.uploadPic(context, uploadFiles, "").setUploadCallBackListenner(new OssService.UploadCallBackListener() {

            @Override
            public void uploadSuccess(List<String> fileNameList, List<OssCallBackBean> ossCallBackBeans) {
                // The first returned file name is emitted and the stream completed; an empty or
                // null list goes to onError instead.
                if (null != fileNameList && fileNameList.size() > 0) {
                    subscriber.onNext(fileNameList.get(0));
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(null);
                }
            }

            @Override
            public void uploadProgres(long progress, long total) {
            }

            @Override
            public void uploadFail() {
                // A failed upload hides the dialog and toasts here, and onError in
                // ObservableUpload shows a second message.
                hideLoadingDialog();
                ToastUtils.show("上传失败");
                subscriber.onError(new Exception("上传失败"));
            }
        });
    }

    /**
     * Only the name and the date label are required; description and photo are optional.
     */
    private boolean canSaveOrModify() {
        if (TextUtils.isEmpty(mQcEtName.getText().toString())) {
            ToastUtils.show("请输入荣誉名称");
            return false;
        }
        // In add mode this label has text only after a date is confirmed in the dialog.
        if (TextUtils.isEmpty(mQcTvTime.getText().toString())) {
            ToastUtils.show("请选择获得时间");
            return false;
        }
        return true;
    }

    private void showDeleteNoticeDialog() {
        // Created once; the listener and the button texts and colours are set a single time.
        if (null == mNoticeDialog) {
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
                    // The right button confirms deletion; the dialog closes at once while the
                    // request runs asynchronously.
                    delete();
                    mNoticeDialog.onDismiss();
                }

                @Override
                public void onCancelClick() {

                }
            });
            mNoticeDialog.setTitleText("确定删除该荣誉吗？");
            mNoticeDialog.setLeftBtnText("取消");
            mNoticeDialog.setRightBtnText("确定");
            mNoticeDialog.setLeftBtnTextColor(Color.parseColor("#FF29282B"));
            mNoticeDialog.setRightBtnTextColor(Color.parseColor("#4BA2F3"));
        }
        mNoticeDialog.onShow("");
    }

    private void showDialog() {
        // Built once with three outcomes: save, which follows the same path as the save button;
        // leave without saving; or cancel, which only dismisses.
        if (null == modifyConfirmDialog) {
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
                            context.finish();
                        }

                        @Override
                        public void onCancel() {
                            modifyConfirmDialog.dismiss();
                        }
                    })
                    .createDialog();
        }
        modifyConfirmDialog.show();
    }

    /**
     * 删除
     */
    private void delete() {
        // Deletion sends only the id of the received entry.
        showLoadingDialog();
        Map<String, Object> mapRequest = new HashMap<>();
        mapRequest.put("id", mCacheBaseWikiBean.id);
        HttpUtils.createRetrofit(context, BaikeAPIService.API.class)
                .deleteWikiInfo(GsonUtils.createJsonRequestBody(mapRequest))
                .subscribe(new BaseSubscriber<BaseResult>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        hideLoadingDialog();
                        ToastUtils.show(responeThrowable.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        hideLoadingDialog();
                        if (baseResult.isSuccessful()) {
                            ToastUtils.show("删除成功");
                            // Same refresh event as a save, so lists reload after deletion too.
                            EventBus.getDefault().post(new EventActionBean("EVENT_KEY_REFRESH_WIKI"));
                            finish();
                        } else {
                            ToastUtils.show(baseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * In add mode it always returns false, so leaving never prompts even with text typed. In edit
     * mode it checks in order: name, a non-empty description that differs, the date string, the
     * working copy's photo against the clone, and whether a new crop exists.
     */
    private boolean isChanged() {
        if (mIsEdit) {
            String newTitleName = mQcEtName.getText().toString();
            String newDesc = mQcEtDesc.getText().toString();
            if (!newTitleName.equals(mTempAchievementInfoBean.name)) {
                return true;
            } else if (!TextUtils.isEmpty(newDesc) && !newDesc.equals(mTempAchievementInfoBean.description)) {
                return true;
            } else if (!mBeginStr.equals(mTempAchievementInfoBean.startDate)) {
                return true;
            } else if (!TextUtils.equals(mCacheBaseWikiBean.items.photo, mTempAchievementInfoBean.photo)) {
                return true;
            } else if (mIsChoosePic) {
                return true;
            }
        } else {
            return false;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Hardware back shares the back arrow's logic.
        if (isChanged()) {
            showDialog();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setUpDatas, so no events arrive after destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the photo deletion from the image browser. It clears the photo on the working copy
     * and shows the add icon again. The next tap on the image then opens the
     * picker, because photo is empty.
     */
    @Subscribe
    public void deleteImageCallBack(PictureBean pictureBean) {
        // In add mode no clone exists, so the event is ignored.
        if (null != mTempAchievementInfoBean) {
            // Runs only while a photo is still set, so a repeated event changes nothing.
            if (!TextUtils.isEmpty(mCacheBaseWikiBean.items.photo)) {
                mCacheBaseWikiBean.items.photo = "";
                mQcImgPic.setImageResource(R.drawable.baike_icon_add);
            }
        }
    }
}
