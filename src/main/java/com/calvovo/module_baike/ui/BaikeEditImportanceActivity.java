/*
 * Runs a form screen that adds or edits one wiki "important moment" entry with a name, a date, a
 * description and an optional photo. If the intent carries no serialized item under
 * KEY_WIKI_ITEM_DATA, the screen is in add mode; otherwise it is in edit mode and the form is
 * filled from that item. Saving first checks the form. If a new picture was clipped, it is
 * uploaded to OSS on an IO thread and the returned path is stored in mImageUrl; then addOrModify
 * sends an add or update request. Each successful add, update or delete posts a refresh event on
 * EventBus and closes the screen. Leaving with unsaved edits in edit mode opens a save/discard
 * dialog, and photo removal arrives as a PictureBean event.
 */
package com.calvovo.module_baike.ui;

import android.app.Activity;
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
import com.calvovo.module_baike.bean.ImportantInfoBean;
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
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Relies on fields and helpers inherited from BaseTitleActivity (title, back, rightText,
 * rightTextOther, mUiHandler, context and the loading-dialog calls); the base class calls
 * setUpViews, setUpDatas and setListenner, which together assume the views are bound before data
 * and listeners use them.
 */
public class BaikeEditImportanceActivity extends BaseTitleActivity{


    /**
     * Views bound in setUpViews; every later method expects them to be non-null.
     */
    private TextView mQcTvTime;
    private EditText mQcEtName;
    private EditText mQcEtDesc;
    private TextView mQcTvWordLeft;
    private ImageView mQcImgPic;

    /**
     * Date preselected when the picker opens: start of today in add mode, or the parsed startDate
     * in edit mode; it is set only in setUpDatas, because the picker's confirm handler writes
     * mBeginStr and the label, not this field.
     */
    private DateTime mBeginDateTime;
    /**
     * Date picker created on first use in showBeginDialog and reused afterwards.
     */
    private IDialogObjectApi mBeginDialog;
    /**
     * Request codes for the two-step image flow: the album pick returns with REQUEST_CODE_ALBUM
     * and starts the clip screen, which returns with REQUEST_CODE_CLIPIMGAGE.
     */
    private static final int REQUEST_CODE_ALBUM = 1;
    private static final int REQUEST_CODE_CLIPIMGAGE = 2;
    /**
     * Save/discard prompt built on first use in showDialog.
     */
    private ModifyConfirmDialog  modifyConfirmDialog ;
    /**
     * Chosen date as eight digits (year, month, day), sent as startDate; in add mode it stays null
     * until a date is confirmed in the picker, and in edit mode it starts as the item's startDate.
     */
    private String mBeginStr;
    /**
     * Delete confirmation dialog, built once in showDeleteNoticeDialog.
     */
    private LitPgNoticeApi mNoticeDialog;
    /**
     * True when an item came in through the intent; it selects update or add in addOrModify,
     * enables delete, and turns on the change check in isChanged.
     */
    private boolean mIsEdit;
    /**
     * Clone of the incoming item, used as the baseline for isChanged and isModify; null in add
     * mode, which makes the photo tap open the picker instead of the browser.
     */
    private ImportantInfoBean mTempImportantInfoBean;
    /**
     * Incoming record; in edit mode addOrModify writes the form into its items, and its id is sent
     * with both update and delete requests.
     */
    private BaseWikiBean<ImportantInfoBean> mCacheBaseWikiBean;
    /**
     * Set once a clipped image file exists; it sends saving through ObservableUpload, and
     * isChanged treats it as an edit.
     */
    private boolean mIsChoosePic;
    /**
     * Set when the existing photo is removed through deleteImageCallBack, so that leaving
     * afterwards prompts to save.
     */
    private boolean mIsDeletePic;
    /**
     * OSS-relative path of a freshly uploaded photo; when empty, edit mode keeps the old photo and
     * add mode sends no photo.
     */
    private String mImageUrl;


    @Override
    protected void setUpViews() {
        title.setBackgroundColor(Color.WHITE);
        mTitle.setTextColor(Color.parseColor("#FF29282B"));
        rightText.setVisibility(View.VISIBLE);
        rightText.setTextColor(Color.parseColor("#FF4BA2F3"));
        rightText.setText("保存");
        back.setImageResource(R.drawable.btn_back__black_selector);
        // Status bar light mode is posted to the UI handler, so it runs after setUpViews returns
        // rather than during view setup.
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
        // Registration must be paired with the unregister in onDestroy; until then,
        // deleteImageCallBack receives every PictureBean posted on the default bus.
        EventBus.getDefault().register(this);
        Serializable wikiItemData = getIntent().getSerializableExtra("KEY_WIKI_ITEM_DATA");
        if (wikiItemData == null) {
            mTitle.setText("添加重要一刻");
            mIsEdit = false;
            mBeginDateTime = DateTime.now().withTimeAtStartOfDay();
        } else {
            mTitle.setText("编辑重要一刻");
            // In edit mode the save label is replaced by an icon background, but the click still
            // runs the save flow, and rightTextOther opens the delete dialog.
            rightText.setText("");
            rightTextOther.setVisibility(View.VISIBLE);
            rightText.setPadding(0, 0, 0, 0);
            rightText.setBackgroundResource(R.drawable.wiki_icon_collection_nor);
            rightTextOther.setBackgroundResource(R.drawable.wiki_icon_share_nor);
            mIsEdit = true;
            mCacheBaseWikiBean = (BaseWikiBean<ImportantInfoBean>) wikiItemData;
            // Only the cached item's items are later overwritten by addOrModify; this clone is
            // what isChanged and isModify compare against.
            mTempImportantInfoBean = (ImportantInfoBean) mCacheBaseWikiBean.items.clone();
            mQcEtName.setText(mTempImportantInfoBean.name);
            DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyyMMdd");
            // startDate must match yyyyMMdd; Joda's parse throws IllegalArgumentException on any
            // other format, so a malformed item stops setup here.
            mBeginDateTime = DateTime.parse(mTempImportantInfoBean.startDate, dtf).withTimeAtStartOfDay();
            mBeginStr = mBeginDateTime.toString("yyyyMMdd");
            mQcTvTime.setText(mBeginDateTime.toString("yyyy/MM/dd"));
            if (!TextUtils.isEmpty(mTempImportantInfoBean.description)) {
                mQcEtDesc.setText(mTempImportantInfoBean.description);
                // Counts down from 1000; a 40-character description shows 960. The watcher in
                // setListenner keeps the count up to date as the user types.
                mQcTvWordLeft.setText(String.valueOf(1000 - mTempImportantInfoBean.description.length()));
            }
            if (!TextUtils.isEmpty(mTempImportantInfoBean.photo)) {
                // The stored photo is a relative path, so the OSS base path from the system config
                // is prefixed to load it.
                GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.getOssFilePath() + mTempImportantInfoBean.photo, mQcImgPic);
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
                // Recomputed after every edit from the full text length, using the same 1000 base
                // as setUpDatas.
                mQcTvWordLeft.setText(String.valueOf(1000 - mQcEtDesc.getText().toString().length()));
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
                // With an existing photo, a tap opens the image browser on that single picture at
                // index 0; otherwise it opens the selector, limited to one image, with the camera
                // shown and no preselected images.
                if (mTempImportantInfoBean != null && !TextUtils.isEmpty(mTempImportantInfoBean.photo)) {
                    ArrayList<PicUpload> picUploads = new ArrayList<>(1);
                    PicUpload picUpload= new PicUpload();
                    picUpload.setPicName(Constant.systemConfig.getOssFilePath()+mTempImportantInfoBean.photo);
                    picUploads.add(picUpload);
                    Bundle bundle = new Bundle();
                    bundle.putInt("choose_pos",0);
                    bundle.putParcelableArrayList("image_list",picUploads);
                    ARouter.getInstance().build("/util/image_browse").with(bundle)
                            .navigation();
                } else {
                    Intent intent = new Intent(context, ImagesSelectorActivity.class);
                    //设置最多选择的图片数目
                    intent.putExtra("selector_max_image_number", 1);
                    //设置压缩的图片最小值
                    intent.putExtra("selector_min_image_size", 100000);
                    //设置是否展示相机
                    intent.putExtra("selector_show_camera", true);
                    //传递已选择的图片数据
                    ArrayList<String> tempImgs = null;
                    // A null list is passed, so the selector starts with nothing selected.
                    intent.putStringArrayListExtra("selector_initial_selected_list", tempImgs);
                    // The result arrives in onActivityResult with REQUEST_CODE_ALBUM.
                    context.startActivityForResult(intent, REQUEST_CODE_ALBUM);
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same decision as onBackPressed: prompt only when isChanged reports an edit.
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
                if (canSaveOrModify()) {
                    // A clipped picture must be uploaded first; ObservableUpload calls addOrModify
                    // itself once the upload path is known.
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
                // Delete is offered only for an existing item, since delete() needs
                // mCacheBaseWikiBean.id.
                if (mIsEdit) {
                    showDeleteNoticeDialog();
                }
            }
        });

    }



    @Override
    protected int generateLayout() {
        return R.layout.activity_baike_edit_importance;
    }


    private void showBeginDialog() {
        if (mBeginDialog == null) {
            mBeginDialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_FILTER_TIME_DATE_NORMAL);
            // The listener is attached only once, when the dialog is created; later calls just
            // reshow the same dialog.
            mBeginDialog.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
                @Override
                public void onConfirmClick(List<ParseData> valueDataList) {
                    ParseData data = valueDataList.get(0);
                    // Builds midnight of the chosen day, so that the label and mBeginStr both hold
                    // only the calendar date.
                    DateTime dateTime = new DateTime(data.getYear(), data.getMonth(), data.getDay(), 0, 0);
                    mQcTvTime.setText(dateTime.toString("yyyy/MM/dd"));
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
            mBeginDialog.setTitle("时间");
        }
        // Selectable range runs from the year 1900 up to the start of today, so no future day can
        // be picked.
        DateTime startTime = new DateTime(1900, 1, 1, 9, 9);
        DateTime endTime = DateTime.now().withTimeAtStartOfDay();
        // The picker opens on mBeginDateTime, not on the last confirmed date.
        mBeginDialog.onShow(new IDateTimeBean(mBeginDateTime, startTime, endTime));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or clip returns here with no change, so mIsChoosePic and the preview
        // stay as they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_ALBUM) {
            ArrayList<String> imagePaths = data.getStringArrayListExtra("selector_results");
            if (imagePaths != null && imagePaths.size() > 0) {
                Bundle bundle = new Bundle();
                // Only the first selected path is passed on to the clip screen; the selector was
                // limited to one image anyway.
                bundle.putString("image_list", imagePaths.get(0));
                ARouter.getInstance().build("/mine/imageclip")
                        .with(bundle)
                        .navigation(context, REQUEST_CODE_CLIPIMGAGE, null);
            }
        } else if (requestCode == REQUEST_CODE_CLIPIMGAGE) {
            // The clip screen's output is read from the fixed path Constant.USER_HEADER_IMAGEPATH,
            // and ObservableUpload later uploads from that same path.
            File header = new File(Constant.USER_HEADER_IMAGEPATH);
            if (header.exists()) {
                mIsChoosePic = true;
                // The preview is decoded down to roughly 100dp square, which keeps a large file
                // from being loaded at full size into the ImageView.
                final Bitmap resultBitmap = BitmapUtil.decodeFile(Constant.USER_HEADER_IMAGEPATH,
                        DpPxConvertUtil.dip2px(context, 100), DpPxConvertUtil.dip2px(context, 100));
                mQcImgPic.setImageBitmap(resultBitmap);
            }
        }
    }

    /**
     * 添加或修改
     */
    private void addOrModify() {
        showLoadingDialog();
        // Edit mode writes the form into the cached item and sends an update only if isModify
        // reports a difference from the baseline; otherwise it finishes without a request.
        if (mIsEdit) {
            String name = mQcEtName.getText().toString();
            String desc = mQcEtDesc.getText().toString();
            // This is set on the cached bean only; the request map below carries its own template
            // code and version.
            mCacheBaseWikiBean.encyclopediasTemplatedCode = "V1";
            mCacheBaseWikiBean.items.name = name;
            mCacheBaseWikiBean.items.startDate = mBeginStr;
            // The existing photo is kept unless an upload just produced mImageUrl; a photo cleared
            // by deleteImageCallBack is sent as an empty string.
            if (!TextUtils.isEmpty(mImageUrl)) {
                mCacheBaseWikiBean.items.photo = mImageUrl;
            }
            mCacheBaseWikiBean.items.description = desc;
            if (mTempImportantInfoBean.isModify(mCacheBaseWikiBean.items)) {
                // The update body holds the template code, version and id, plus all four item
                // fields nested under items.
                Map<String, Object> map = new HashMap<>();
                map.put("encyclopediasTemplateCode", "zyyk");
                map.put("templateVersion", "V1");
                map.put("id", mCacheBaseWikiBean.id);
                Map<String, Object> objectMap = new HashMap<>();
                objectMap.put("name", mCacheBaseWikiBean.items.name);
                objectMap.put("startDate", mCacheBaseWikiBean.items.startDate);
                objectMap.put("description", mCacheBaseWikiBean.items.description);
                objectMap.put("photo", mCacheBaseWikiBean.items.photo);
                map.put("items", objectMap);
                HttpUtils.createRetrofit(context, BaikeAPIService.API.class).
                        updateInfo(GsonUtils.createJsonRequestBody(map))
                        .subscribe(new BaseSubscriber<BaseResult>() {
                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                                hideLoadingDialog();
                                ToastUtils.show(responeThrowable.getMessage());
                            }

                            @Override
                            public void onNext(BaseResult baseResult) {
                                hideLoadingDialog();
                                // On success, the refresh event tells listeners to reload wiki
                                // data, and the screen closes; on a failed result, the server
                                // message is shown and the form stays open.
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
            // Add mode sends no id; description and photo are left out of items when empty, while
            // name and startDate are always sent.
            Map<String, Object> map = new HashMap<>();
            map.put("encyclopediasTemplateCode", "zyyk");
            map.put("templateVersion", "V1");
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("name", mQcEtName.getText().toString());
            objectMap.put("startDate", mBeginStr);
            String desc = mQcEtDesc.getText().toString();
            if (!TextUtils.isEmpty(desc)) {
                objectMap.put("description", desc);
            }
            if (!TextUtils.isEmpty(mImageUrl)) {
                objectMap.put("photo", mImageUrl);
            }
            map.put("items", objectMap);
            HttpUtils.createRetrofit(context, BaikeAPIService.API.class).
                    addInfo(GsonUtils.createJsonRequestBody(map))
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


    private void ObservableUpload() {
        final List<UploadFileBean> uploadFileBeans = new ArrayList<>(1);
        UploadFileBean uploadFileBean = new UploadFileBean();
        // Single upload entry built from the clipped file; the file type code is passed exactly as
        // the upload utility expects it.
        uploadFileBean.setFileType("18");
        uploadFileBean.setFilePath(Constant.USER_HEADER_IMAGEPATH);
        uploadFileBeans.add(uploadFileBean);
        showLoadingDialog();
        setDialogCannotCansel(false);
        setLoadingNoticeText("正在奋力加载中...");
        // The callback-based OSS upload is wrapped in an Observable, so it starts on the IO
        // scheduler and its results come back on the main thread.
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
                        // The full uploaded path is cut to a path relative to
                        // "livelihood/encyclopedias" before it is stored, matching the relative
                        // form used in setUpDatas.
                        mImageUrl = StringUtils.getOSSRelativePath("livelihood/encyclopedias", s);
                        // Runs the add or update with the new photo path; addOrModify shows its
                        // own loading dialog.
                        addOrModify();
                    }
                });
    }

    /**
     * Adapts the OSS callback to the subscriber: the first returned path is emitted and the stream
     * completes, an empty or null list ends in onError, and a failed upload shows a toast before
     * also reaching onError.
     */
    private void OSSUpload(List<UploadFileBean> uploadFileBeans, final Subscriber<? super String> subscriber) {
        OssUploadUtil.uploadPic(context, uploadFileBeans, "")
                .setUploadCallBackListenner(new OssService.UploadCallBackListener() {
                    @Override
                    public void uploadProgres(long currentSize, long totalSize) {

                    }

                    @Override
                    public void uploadSuccess(List<String> pathList, List<OssCallBackBean> callBackBeans) {
                        if (pathList != null && pathList.size() > 0) {
                            subscriber.onNext(pathList.get(0));
                            subscriber.onCompleted();
                        } else {
                            subscriber.onError(null);
                        }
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
     * Checks that the name is not empty and that the time label has text; the label is filled only
     * by setUpDatas in edit mode or by a picker confirmation, which also sets mBeginStr.
     */
    private boolean canSaveOrModify() {

        if (TextUtils.isEmpty(mQcEtName.getText().toString())) {
            ToastUtils.show("请输入名称");
            return false;
        }
        if (TextUtils.isEmpty(mQcTvTime.getText().toString())) {
            ToastUtils.show("请选择时间");
            return false;
        }
        return true;
    }

    private void showDeleteNoticeDialog() {
        // Built and wired once; on later calls the same dialog is simply shown again.
        if (mNoticeDialog == null) {
            mNoticeDialog = (LitPgNoticeApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_NOTICE);
            mNoticeDialog.setTitleText("确定删除该重要一刻吗？");
            mNoticeDialog.setLeftBtnText("取消");
            mNoticeDialog.setRightBtnText("确定");
            mNoticeDialog.setLeftBtnTextColor(Color.parseColor("#FF29282B"));
            mNoticeDialog.setRightBtnTextColor(Color.parseColor("#4BA2F3"));
            mNoticeDialog.onSetListener(new LitPgNoticeListener() {
                @Override
                public void onLeftClick() {
                    mNoticeDialog.onDismiss();
                }

                @Override
                public void onRightClick() {
                    // Starts the asynchronous delete, and the dialog is dismissed without waiting
                    // for the server reply.
                    delete();
                    mNoticeDialog.onDismiss();
                }

                @Override
                public void onCancelClick() {

                }

                @Override
                public void onConfirmClick(Object valueData) {

                }
            });
        }
      mNoticeDialog.onShow("");
    }

    private void showDialog() {

        if (modifyConfirmDialog == null) {
            // The three choices are: save, which reruns the save-button flow; do not save, which
            // closes the screen; and cancel, which only closes the prompt.
            modifyConfirmDialog = new ModifyConfirmDialog.ModifyConfirmBuilder(context)
                    .setMenuItemOnClickListener(new ModifyConfirmDialog.MenuItemOnClickListener() {
                        @Override
                        public void onSaved() {
                            // The prompt is dismissed before validation, so a failed check leaves
                            // the user on the form with the toast showing.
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
                    }).createDialog();
        }
        modifyConfirmDialog.show();

    }

    private void delete() {
        showLoadingDialog();

        Map<String, Object> map = new HashMap<>();
        // Only the record id is sent; on success the same refresh event as saving is posted before
        // the screen closes.
        map.put("id", mCacheBaseWikiBean.id);
        HttpUtils.createRetrofit(context, BaikeAPIService.API.class).
                deleteWikiInfo(GsonUtils.createJsonRequestBody(map))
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
                            EventBus.getDefault().post(new EventActionBean("EVENT_KEY_REFRESH_WIKI"));
                            finish();
                        } else {
                            ToastUtils.show(baseResult.getMsg());
                        }
                    }
                });
    }

    private boolean isChanged() {
        // Add mode never reports a change, so leaving a new, unsaved entry closes the screen
        // without a prompt.
        if (mIsEdit) {
            String name = mQcEtName.getText().toString();
            String desc = mQcEtDesc.getText().toString();
            if (!name.equals(mTempImportantInfoBean.name)) {
                return true;
            }
            // An emptied description is not counted as a change; only a non-empty text that
            // differs from the original is.
            if (!TextUtils.isEmpty(desc) && !desc.equals(mTempImportantInfoBean.description)) {
                return true;
            }
            // mBeginStr is filled in setUpDatas for edit mode, so this comparison has a value;
            // picking the same day again yields equal strings and no change.
            if (!mBeginStr.equals(mTempImportantInfoBean.startDate)) {
                return true;
            }
            if (mIsDeletePic) {
                return true;
            }
            if (mIsChoosePic) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // The hardware back button follows the same rule as the title-bar back button.
        if (isChanged()) {
            showDialog();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs for any PictureBean posted while the screen is registered; it acts only when the
     * original item has a photo.
     */
    @Subscribe
    public void deleteImageCallBack(PictureBean pictureBean) {
        if (mTempImportantInfoBean != null && !TextUtils.isEmpty(mTempImportantInfoBean.photo)) {
            // The photo is cleared on both the baseline and the cached item, so an update sends an
            // empty photo; the flag makes isChanged prompt on leave.
            mTempImportantInfoBean.photo = "";
            mCacheBaseWikiBean.items.photo = "";
            mIsDeletePic = true;
            mQcImgPic.setImageResource(R.drawable.baike_icon_add);
        }
    }

}
