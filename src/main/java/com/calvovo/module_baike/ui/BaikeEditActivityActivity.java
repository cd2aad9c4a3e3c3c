/*
 * Runs the screen for adding or editing a social-activity wiki entry with a name, a start date, a
 * description with a 1000-character counter and up to four photos. setUpDatas picks the mode from
 * the intent extra: with no extra it adds, and with one it edits and clones the entry's items as a
 * baseline for change checks. Saving validates the form and splits the grid into local files and
 * remote images. Local files are uploaded to OSS on an IO thread, and the resulting relative paths
 * are sent through addOrModify. A successful add, update or delete posts a refresh event over
 * EventBus and finishes. In edit mode, leaving compares the fields against the baseline and offers
 * a save dialog when something differs.
 */
package com.calvovo.module_baike.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.lib_qccommon.widget.DragViewGroup;
import com.calvovo.lib_qccommon.widget.dialog.ModifyConfirmDialog;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.BitmapUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_baike.bean.ActivityInfoBean;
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

public class BaikeEditActivityActivity extends BaseTitleActivity {
    /**
     * Caps the photo count: the picker is asked for MAX_IMAGE_SIZE minus the images already shown,
     * and addImages trims each incoming batch to this size.
     */
    private static final int MAX_IMAGE_SIZE = 4;
    private static final int REQUEST_CODE_ALBUM = 1;
    private static final int REQUEST_CODE_CLIPIMGAGE = 2;
    /**
     * The only request code this class launches itself, from startPickPictureForm;
     * onActivityResult turns its returned paths into grid items.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 3;
    /**
     * Date preselected each time the date dialog opens: the start of today in add mode, or the
     * stored start date in edit mode.
     */
    private DateTime mBeginDateTime;
    /**
     * The start date in yyyyMMdd form, sent as startDate and compared in isChanged. In edit mode
     * it is set from the entry; in add mode only a confirmed date dialog sets it.
     */
    private String mBeginStr;
    private TextView mQcTvTime;
    private EditText mQcEtName,mQcEtDesc;
    private LitPgNoticeApi mNoticeDialog;
    private DragViewGroup mDragViewGroup;
    /**
     * The entry passed in for editing, and null in add mode. addOrModify writes the edited fields
     * into its items before the update request, and delete reads its id.
     */
    private BaseWikiBean<ActivityInfoBean> mCacheBaseWikiBean;
    private IDialogObjectApi mBeginDialog;
    /**
     * mIsEdit is fixed by setUpDatas. mIsChoosePic becomes true once a cropped image file exists,
     * and isChanged then reports a change.
     */
    private boolean mIsEdit,mIsChoosePic;//是否是编辑页面
    private ModifyConfirmDialog modifyConfirmDialog;
    private TextView mQcTvWordLeft;
    /**
     * The photo list actually sent as "photos". It is refilled just before addOrModify runs,
     * either from mResults or from the upload result.
     */
    private List<String> mImageUrl = new ArrayList<>();
    /**
     * Snapshot of the entry's items taken when the screen opens. isChanged and isModify compare
     * against it, so addOrModify writing into mCacheBaseWikiBean.items leaves it untouched.
     */
    private ActivityInfoBean mTempActivityInfoBean;
    /**
     * Relative OSS paths collected during a save. Each save clears it, then adds remote grid
     * images with the OSS base path removed, and OSSUpload appends the uploaded files after them.
     */
    private List<String> mResults = new ArrayList<>();
    @Override
    protected void setUpViews() {
        title.setBackgroundColor(Color.WHITE);
        mTitle.setTextColor(Color.parseColor("#FF29282B"));
        rightText.setVisibility(View.VISIBLE);
        rightText.setTextColor(Color.parseColor("#FF4BA2F3"));
        rightText.setText("保存");
        back.setImageResource(com.calvovo.module_baike.R.drawable.btn_back__black_selector);
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarLightMode(context);
            }
        });
        mQcTvTime = (TextView) findViewById(com.calvovo.module_baike.R.id.qc_tv_time);
        mQcEtName = (EditText) findViewById(com.calvovo.module_baike.R.id.qc_et_name);
        mQcEtDesc = (EditText) findViewById(com.calvovo.module_baike.R.id.qc_et_desc);
        mQcTvWordLeft = (TextView) findViewById(com.calvovo.module_baike.R.id.qc_tv_word_left);
        mDragViewGroup = (DragViewGroup) findViewById(com.calvovo.module_baike.R.id.mDragViewGroup);
    }

    @Override
    protected void setUpDatas() {
        // Needed so deleteImageCallBack receives PictureBean events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The presence of this extra alone decides between add mode and edit mode.
        Serializable itemData = getIntent().getSerializableExtra("KEY_WIKI_ITEM_DATA");
        if(itemData == null){ //添加
            mTitle.setText("添加社会活动");
            mIsEdit = false;
            // In add mode the dialog starts at midnight today, but mBeginStr stays null until the
            // user confirms a date.
            mBeginDateTime = DateTime.now().withTimeAtStartOfDay();
        }else {
            mTitle.setText("编辑社会活动");
            // Edit mode swaps the save text for a collection icon and shows rightTextOther with a
            // share icon. The click listeners still make rightText save and rightTextOther open
            // the delete prompt.
            rightText.setText("");
            rightTextOther.setVisibility(View.VISIBLE);
            rightText.setPadding(0,0,0,0);
            rightText.setBackgroundResource(com.calvovo.module_baike.R.drawable.wiki_icon_collection_nor);
            rightTextOther.setBackgroundResource(com.calvovo.module_baike.R.drawable.wiki_icon_share_nor);
            mIsEdit = true;
            mCacheBaseWikiBean = (BaseWikiBean<ActivityInfoBean>) itemData;
            // Editing works on the cached bean's items while this clone stays the baseline, so
            // both must exist before any field is changed.
            mTempActivityInfoBean = mCacheBaseWikiBean.items.clone();
            mQcEtName.setText(mTempActivityInfoBean.name);
            mQcEtName.setSelection(mQcEtName.getText().toString().length());
            // startDate is parsed with the eight-digit yyyyMMdd pattern and shown as yyyy/MM/dd.
            // mBeginStr is rebuilt in the same pattern so later string comparisons line up.
            mBeginDateTime = DateTime.parse(mTempActivityInfoBean.startDate,DateTimeFormat.forPattern("yyyyMMdd")).withTimeAtStartOfDay();
            mBeginStr = mBeginDateTime.toString("yyyyMMdd");
            mQcTvTime.setText(mBeginDateTime.toString("yyyy/MM/dd"));
            if(!TextUtils.isEmpty(mTempActivityInfoBean.description)){
                mQcEtDesc.setText(mTempActivityInfoBean.description);
                // Remaining-character counter: for example, a 250-character stored description
                // shows 750.
                mQcTvWordLeft.setText(String.valueOf(1000 - mTempActivityInfoBean.description.length()));
            }
            List<String> photos = mTempActivityInfoBean.photos;
            if(photos != null && photos.size() > 0){
                List<PicUpload> datas = new ArrayList<>();
                for (String photo : photos) {
                    PicUpload picUpload = new PicUpload();
                    // Stored paths that start with this prefix are relative OSS keys, so the OSS
                    // base path is prepended to make them loadable. Other values are used as they
                    // are, and on save the base path is removed again.
                    if(photo.startsWith("livelihood/encyclopedias")){
                        picUpload.setPicName(Constant.systemConfig.getOssFilePath() + photo);
                    }else {
                        picUpload.setPicName(photo);
                    }
                    datas.add(picUpload);
                }
                // addImages keeps at most the first four of these.
                addImages(datas);
            }

        }
    }

    @Override
    protected void setListenner() {
        mQcEtDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputed after every edit as 1000 minus the current length, matching the value
                // set in setUpDatas.
                mQcTvWordLeft.setText(String.valueOf(1000- mQcEtDesc.getText().toString().length()));
            }
        });
        findViewById(com.calvovo.module_baike.R.id.qc_ll_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBeginDialog();
            }
        });
        mDragViewGroup.setOnclickListener(new DragViewGroup.OnClickListener() {
            @Override
            public void onClick(View view, int position, PicUpload entity) {
                // A null entity is the add tile. The picker may return only the free slots; for
                // example, with 3 images shown it allows 1 more.
                if (entity == null) {
                    int count = mDragViewGroup.getDataCount();
                    startPickPictureForm(count);
                } else {
                    // 预览图片
                    Bundle bundle = new Bundle();
                    bundle.putInt("choose_pos", position);
                    // The full image list and the tapped position go to the image browser route.
                    ArrayList<PicUpload> imageList = (ArrayList<PicUpload>) mDragViewGroup.getDatas();
                    bundle.putParcelableArrayList("image_list", imageList);
                    ARouter.getInstance().build("/util/image_browse")
                            .with(bundle)
                            .navigation(context, 9);
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same decision as onBackPressed: prompt only when isChanged reports a difference,
                // otherwise close right away.
                if(isChanged()){
                    showDialog();
                }else {
                    finish();
                }
            }
        });
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens unless the name and the date label are filled in.
                if(canSaveOrModify()){
                    List<PicUpload> datas = mDragViewGroup.getDatas();
                    List<String> imageFiles = new ArrayList<>();
                    mResults.clear();
                    for (PicUpload data : datas) {
                        // A name whose resolved URL starts with "http" is treated as already
                        // remote; anything else is a local file that must be uploaded.
                        String imageUrl = ImageUtils.getImageUrl(data.getPicName());
                        if(!imageUrl.startsWith("http")){
                            imageFiles.add(data.getPicName());
                        }else { //说明不是本地图片
                            // Removing the OSS base path turns a loadable URL back into the
                            // relative key the server stores, the inverse of the prefixing in
                            // setUpDatas.
                            mResults.add(data.getPicName().replace(Constant.systemConfig.getOssFilePath(),""));
                        }
                    }
                    // With any local file, the upload goes first and its onNext calls addOrModify;
                    // with none, the remote keys are sent directly.
                    if(imageFiles.size() > 0){//上传oss
                        ObservableUpload(imageFiles);
                    }else {
                        mImageUrl.clear();
                        mImageUrl.addAll(mResults);
                        addOrModify();
                    }
                }
            }
        });
        rightTextOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete prompt is only reachable in edit mode, where mCacheBaseWikiBean and
                // its id exist.
                if(mIsEdit)
                    showDeleteNoticeDialog();
            }
        });
    }

    @Override
    protected int generateLayout() {
        return com.calvovo.module_baike.R.layout.activity_baike_edit_activity;
    }

    /**
     * 创建开始日期
     */
    private void showBeginDialog() {
        // The dialog and its listener are built once and reused, so the listener is installed only
        // on the first open.
        if(mBeginDialog == null){
            mBeginDialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_FILTER_TIME_DATE_NORMAL);
            mBeginDialog.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
                @Override
                public void onConfirmClick(List<ParseData> valueDataList) {
                    // The first element carries the chosen year, month and day, which become a
                    // midnight DateTime.
                    ParseData timeData = valueDataList.get(0);
                    DateTime dateTime = new DateTime(timeData.getYear(), timeData.getMonth(), timeData.getDay(), 0, 0);
                    mQcTvTime.setText(dateTime.toString("yyyy/MM/dd"));
                    // Same yyyyMMdd pattern as the stored startDate, so isChanged can compare the
                    // strings directly.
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
            mBeginDialog.setTitle("活动时间");
        }

        DateTime minTime = new DateTime(1900, 1, 1, 9, 9);
        // The range passed to the dialog runs from 1900 up to the start of today.
        DateTime maxTime = DateTime.now().withTimeAtStartOfDay();
        mBeginDialog.onShow(new IDateTimeBean(mBeginDateTime, minTime, maxTime));
    }
    /**
     * 图片选择接口
     * @param count  已选中的图片张数
     */
    private void startPickPictureForm(int count) {
        Intent intent = new Intent(context, ImagesSelectorActivity.class);
        // 剩余的可选择的图片张数
        intent.putExtra("selector_max_image_number", MAX_IMAGE_SIZE - count);
        intent.putExtra("selector_min_image_size", 100000);
        // 第一个是否显示相机
        intent.putExtra("selector_show_camera", true);
        // 默认选择的数据集
        intent.putStringArrayListExtra("selector_initial_selected_list", null);
        // The result arrives in the REQUEST_CODE_PICK_IMAGE branch of onActivityResult.
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Album results send only the first selected path to the clip screen, whose result returns
        // under REQUEST_CODE_CLIPIMGAGE.
        if (requestCode == REQUEST_CODE_ALBUM) {
            // 相册
            List<String> path = data.getStringArrayListExtra("selector_results");
            if (path != null && path.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putString("image_list", path.get(0));
                ARouter.getInstance()
                        .build("/mine/imageclip")
                        .with(bundle)
                        .navigation(context, REQUEST_CODE_CLIPIMGAGE, null);
            }
        }else if (requestCode == REQUEST_CODE_CLIPIMGAGE) {
            // 裁剪图片
            File file = new File(Constant.USER_HEADER_IMAGEPATH);
            // Only the presence of the cropped file matters here. It sets mIsChoosePic, which
            // makes isChanged report a change.
            if (file.exists())  {
                mIsChoosePic = true;
                BitmapUtil.decodeFile(Constant.USER_HEADER_IMAGEPATH, DpPxConvertUtil.dip2px(context,100f),DpPxConvertUtil.dip2px(context,100f));

            }
        }else if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (resultCode == RESULT_OK && data != null) {
                List<String> picList = data.getStringArrayListExtra("selector_results");
                if (picList != null && picList.size() > 0) {
                    // 添加到集合中
                    List<PicUpload> datas = new ArrayList<>();
                    // Each returned path becomes a local grid item, so the next save uploads it.
                    for (String path : picList) {
                        PicUpload entity = new PicUpload();
                        entity.setPicName(path);
                        datas.add(entity);
                    }
                    addImages(datas);
                }
            }
        }
    }


    private void addImages(List<PicUpload> datas) {
        // Null or empty input leaves the grid unchanged.
        if (datas == null || datas.size() == 0) {
            return;
        }
        // Only the incoming batch is trimmed, for example 6 paths to the first 4. The total in the
        // grid is kept in range by the picker's maximum.
        if (datas.size() > MAX_IMAGE_SIZE) {
            datas = datas.subList(0, MAX_IMAGE_SIZE);
        }
        mDragViewGroup.addData(datas);
    }
    /**
     * 调用接口最总添加or修改
     */
    private void addOrModify() {
        showLoadingDialog();
        // Edit mode writes the form into the cached bean, then compares it with the baseline
        // through isModify. With no difference it simply finishes without a request.
        if(mIsEdit){//修改
            String name = mQcEtName.getText().toString();
            String desc = mQcEtDesc.getText().toString();
            // The version written here is what goes out as templateVersion.
            mCacheBaseWikiBean.encyclopediasTemplatedCode = "V1";
            mCacheBaseWikiBean.items.name = name;
            mCacheBaseWikiBean.items.startDate = mBeginStr;
            mCacheBaseWikiBean.items.photos = mImageUrl;
            mCacheBaseWikiBean.items.description = desc;
            boolean changed = mTempActivityInfoBean.isModify(mCacheBaseWikiBean.items);
            if(changed){
                // The update body holds template code "shhd", the version, the entry id and an
                // items map. Description is always included here, even when empty.
                Map<String, Object> objectObjectMap = new HashMap<>();
                objectObjectMap.put("encyclopediasTemplateCode","shhd");
                objectObjectMap.put("templateVersion",mCacheBaseWikiBean.encyclopediasTemplatedCode);
                objectObjectMap.put("id",mCacheBaseWikiBean.id);
                Map<String,Object> items = new HashMap<>();
                items.put("name",mCacheBaseWikiBean.items.name);
                items.put("startDate",mCacheBaseWikiBean.items.startDate);
                items.put("description",mCacheBaseWikiBean.items.description);
                items.put("photos",mCacheBaseWikiBean.items.photos);
                objectObjectMap.put("items",items);
                HttpUtils.createRetrofit(context, BaikeAPIService.API.class)
                        .updateInfo(GsonUtils.createJsonRequestBody(objectObjectMap))
                        .subscribe(new BaseSubscriber<BaseResult>() {
                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable e) {
                                hideLoadingDialog();
                                ToastUtils.show(e.getMessage());
                            }

                            @Override
                            public void onNext(BaseResult result) {
                                hideLoadingDialog();
                                if(result.isSuccessful()){
                                    ToastUtils.show("保存成功");
                                    // Other screens listening on EventBus are told to refresh,
                                    // then this screen closes.
                                    EventBus.getDefault().post(new EventActionBean("EVENT_KEY_REFRESH_WIKI"));
                                    finish();
                                }else {
                                    // On a failed result the server message is shown and the
                                    // screen stays open, so the user can retry.
                                    ToastUtils.show(result.getMsg());
                                }
                            }
                        });
            }else {
                finish();
            }

        }else {
            // The add body mirrors the update body without an id.
            Map<String,Object> mapInfoUp=new HashMap<>();
            mapInfoUp.put("encyclopediasTemplateCode","shhd");
            mapInfoUp.put("templateVersion","V1");

            Map<String,Object> items=new HashMap<>();
            items.put("name",mQcEtName.getText().toString());
            // In add mode this is whatever the date dialog last confirmed.
            items.put("startDate",mBeginStr);
            String desc = mQcEtDesc.getText().toString();
            // An empty description is left out of the add request entirely.
            if(!TextUtils.isEmpty(desc)){
                items.put("description",desc);
            }
            items.put("photos",mImageUrl);
            mapInfoUp.put("items",items);
            HttpUtils.createRetrofit(context, BaikeAPIService.API.class)
                    .addInfo(GsonUtils.createJsonRequestBody(mapInfoUp))
                    .subscribe(new BaseSubscriber<BaseResult>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            hideLoadingDialog();
                            ToastUtils.show(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseResult result) {
                            hideLoadingDialog();
                            if(result.isSuccessful()){
                                ToastUtils.show("保存成功");
                                EventBus.getDefault().post(new EventActionBean("EVENT_KEY_REFRESH_WIKI"));
                                finish();
                            }else {
                                ToastUtils.show(result.getMsg());
                            }
                        }
                    });
        }

    }
    /**
     * 上传oss
     */
    private void ObservableUpload(final List<String>  imageFile){
        // Every local path becomes an upload item with file type "18".
        final List<UploadFileBean> uploadImgBeanList = new ArrayList<>(1);
        if (null != imageFile && imageFile.size() > 0){
            for (String file : imageFile) {
                UploadFileBean item = new UploadFileBean();;
                item.setFileType("18");
                item.setFilePath(file);
                uploadImgBeanList.add(item);
            }
        }
        showLoadingDialog();
        setDialogCannotCansel(false);
        setLoadingNoticeText("正在奋力加载中...");
        // The upload runs on BaseApplication.io(), and its callbacks are delivered on the Android
        // main thread where views and dialogs can be touched.
        Observable.create(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(Subscriber<? super List<String>> subscriber) {
                OSSUpload(uploadImgBeanList, subscriber);
            }
        }).subscribeOn(BaseApplication.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<String>>() {
                    @Override
                    public void onCompleted() { hideLoadingDialog(); }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        hideLoadingDialog();
                        ToastUtils.show("处理失败！");
                    }

                    // The list received here is mResults, with remote keys first and new uploads
                    // after. A null or empty list leaves mImageUrl unchanged, and addOrModify runs
                    // either way.
                    @Override
                    public void onNext(List<String> url) {
                        ToastUtils.show("上传成功");
                        if(url != null && url.size() >0){
                            mImageUrl.clear();
                            mImageUrl.addAll(url);
                        }
                        addOrModify();
                    }

                });
    }
    /**
     * oss 上传
     */
    private void OSSUpload(List<UploadFileBean> uploadImgBeanList, final Subscriber<? super List<String>> subscriber) {
        OssUploadUtil.uploadPic(context, uploadImgBeanList,"")
                .setUploadCallBackListenner(new OssService.UploadCallBackListener() {
                    @Override
                    public void uploadProgres(long progress, long size) {
                    }
                    @Override
                    public void uploadSuccess(List<String> path, List<OssCallBackBean> imageCallBack) {
                        // Each uploaded name becomes "livelihood/encyclopedias/<userId>/<name>"
                        // and is appended after the remote keys. For example, remote [a] plus
                        // upload [b] gives [a, livelihood/encyclopedias/<userId>/b], and the
                        // prefix lets setUpDatas recognise these as OSS keys later.
                        if (null != path && path.size()>0){
                            for (String p : path) {
                                String userId = UserInfoPref.getInstance().getuserId();
                                mResults.add("livelihood/encyclopedias/"+userId+ "/"+p);
                            }
                            subscriber.onNext(mResults);
                            subscriber.onCompleted();
                        }else {
                            // An empty path list is reported as an error, which shows the "处理失败！"
                            // toast.
                            subscriber.onError(null);
                        }
                    }

                    @Override
                    public void uploadFail() {
                        // An upload failure shows its own toast, then onError adds the "处理失败！"
                        // toast as well.
                        hideLoadingDialog();
                        ToastUtils.show("上传失败");
                        subscriber.onError(new Exception("上传失败"));
                    }
                });
    }
    /**
     * 检查是否能保存或修改  活动名称  和活动时间必须要填
     */
    private boolean canSaveOrModify() {
        // The name is required.
        String name = mQcEtName.getText().toString();
        if(TextUtils.isEmpty(name)){
            ToastUtils.show("请输活动名称");
            return false;
        }
        // The date requirement is checked on the label text, not on mBeginStr.
        String start = mQcTvTime.getText().toString();
        if(TextUtils.isEmpty(start)){
            ToastUtils.show("请选择活动时间");
            return false;
        }
        return true;
    }

    /**
     * 删除提示框
     */
    private void showDeleteNoticeDialog() {
        // Built once; the right button deletes and dismisses, and the left button only dismisses.
        if(mNoticeDialog == null){
            mNoticeDialog = (LitPgNoticeApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_NOTICE);
            mNoticeDialog.onSetListener(new LitPgNoticeListener() {
                @Override
                public void onConfirmClick(Object valueData) {}
                @Override
                public void onCancelClick() {}
                @Override
                public void onLeftClick() { mNoticeDialog.onDismiss(); }
                @Override
                public void onRightClick() {
                    delete();
                    mNoticeDialog.onDismiss();
                }
            });
            mNoticeDialog.setTitleText("确定删除该社会活动吗？");
            mNoticeDialog.setLeftBtnText("取消");
            mNoticeDialog.setRightBtnText("确定");
            mNoticeDialog.setLeftBtnTextColor(Color.parseColor("#FF29282B"));
            mNoticeDialog.setRightBtnTextColor(Color.parseColor("#4BA2F3"));
        }
        mNoticeDialog.onShow("");
    }

    /**
     * 是否保存
     */
    private void showDialog(){
        // Built once. The save button repeats the full save flow, not saving finishes immediately,
        // and cancel only closes the dialog.
        if(modifyConfirmDialog==null){
            modifyConfirmDialog = new ModifyConfirmDialog.ModifyConfirmBuilder(context).setMenuItemOnClickListener(new ModifyConfirmDialog.MenuItemOnClickListener() {
                @Override
                public void onSaved() {
                    // Closed before validation, so a failed check leaves the user on the form with
                    // the toast.
                    modifyConfirmDialog.dismiss();
                    if(canSaveOrModify()){
                        List<PicUpload> datas = mDragViewGroup.getDatas();
                        List<String> imageFiles = new ArrayList<>();
                        mResults.clear();
                        for (PicUpload data : datas) {
                            String imageUrl = ImageUtils.getImageUrl(data.getPicName());
                            if(!imageUrl.startsWith("http")){
                                imageFiles.add(data.getPicName());
                            }else { //说明不是本地图片
                                // Same key recovery as the save button: the OSS base path is
                                // removed to get the stored relative path.
                                mResults.add(data.getPicName().replace(Constant.systemConfig.getOssFilePath(),""));
                            }
                        }
                        if(imageFiles.size() > 0){//上传oss
                            ObservableUpload(imageFiles);
                        }else {
                            mImageUrl.clear();
                            mImageUrl.addAll(mResults);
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

    /**
     * Relies on edit mode: the request body is just the cached entry's id, which exists only when
     * an entry was passed in.
     */
    private void delete() {
        showLoadingDialog();
        Map<String, Object> objectObjectMap = new HashMap<>();
        objectObjectMap.put("id",mCacheBaseWikiBean.id);
        HttpUtils.createRetrofit(context, BaikeAPIService.API.class)
                .deleteWikiInfo(GsonUtils.createJsonRequestBody(objectObjectMap))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        hideLoadingDialog();
                        if(result.isSuccessful()){
                            ToastUtils.show("删除成功");
                            EventBus.getDefault().post(new EventActionBean("EVENT_KEY_REFRESH_WIKI"));
                            finish();
                        }else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }

    private boolean isChanged() {
        // Add mode always returns false, so leaving never prompts there, even with typed input.
        if(mIsEdit){
            String name = mQcEtName.getText().toString();
            String desc = mQcEtDesc.getText().toString();
            if(!name.equals(mTempActivityInfoBean.name))
                return true;
            // The description is compared only when non-empty, so clearing it does not count as a
            // change here.
            if(!TextUtils.isEmpty(desc)){
                if(!desc.equals(mTempActivityInfoBean.description))
                    return true;
            }
            // In edit mode mBeginStr was set in setUpDatas, so it is present for this comparison.
            if(!mBeginStr.equals(mTempActivityInfoBean.startDate))
                return true;
            // The baseline photos are rebuilt with the same OSS prefixing as setUpDatas, so they
            // can be compared with the grid's names.
            List<String> photos = mTempActivityInfoBean.photos; //初始化的数据
            List<PicUpload> tempPhotos = new ArrayList<>();
            if(photos != null && photos.size() > 0){
                for (String photo : photos) {
                    PicUpload picUpload = new PicUpload();
                    if(photo.startsWith("livelihood/encyclopedias")){
                        picUpload.setPicName(Constant.systemConfig.getOssFilePath() + photo);
                    }else {
                        picUpload.setPicName(photo);
                    }
                    tempPhotos.add(picUpload);
                }
            }
            List<PicUpload> datas = mDragViewGroup.getDatas();
            List<String> imageFiles = new ArrayList<>();
            List<String> imageNonLocal = new ArrayList<>();
            for (PicUpload data : datas) {
                String imageUrl = ImageUtils.getImageUrl(data.getPicName());
                if(!imageUrl.startsWith("http")){
                    imageFiles.add(data.getPicName());
                }else { //说明不是本地图片
                    imageNonLocal.add(data.getPicName());
                }
            }
            // Any local file in the grid means photos were added.
            if(imageFiles.size() > 0){
                return true;
            }else {
                // A different photo count means photos were added or removed.
                if(tempPhotos.size()!=datas.size()){
                    return true;
                }else {//还要具体的比较图片
                    if(imageNonLocal.size()!=tempPhotos.size())
                        return true;

                    // Two-way membership check that ignores order. Baseline [A,B] and grid [B,A]
                    // count as unchanged, while baseline [A,A] and grid [A,B] do not, because B is
                    // missing from the baseline.
                    for (PicUpload tempPhoto : tempPhotos) {
                        boolean haveFound = false;
                        for (String uri : imageNonLocal) {
                            if(tempPhoto.getPicName().equals(uri)){
                                haveFound = true;
                            }
                        }
                        if(!haveFound){
                            return true;
                        }
                    }
                    for (String uri : imageNonLocal) {
                        boolean haveFound = false;
                        for (PicUpload tempPhoto : tempPhotos) {
                            if(tempPhoto.getPicName().equals(uri)){
                                haveFound = true;
                            }
                        }
                        if(!haveFound){
                            return true;
                        }
                    }

                }
            }

            // With all visible fields matching, the only remaining signal is whether a cropped
            // image was produced.
            return mIsChoosePic;
        }else {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same rule as the title bar's back arrow.
        if(isChanged()){
            showDialog();
        }else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in setUpDatas, so this activity stops receiving events once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Removes the grid item whose path equals the event's image path.
     */
    @Subscribe
    public void  deleteImageCallBack(PictureBean pictureBean){
        mDragViewGroup.removeData(pictureBean.getImagePath());
    }
}
