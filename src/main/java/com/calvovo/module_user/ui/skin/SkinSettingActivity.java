/*
 * Shows the wallpaper and color skin choices for one skin key, and sends the chosen or newly
 * picked skin to NewSkinPreviewActivity. setUpDatas reads the key from the intent, adjusts the
 * title and tabs for it, and calls getData to fetch the server skins. setData then lists the
 * cached custom skins first, the server skins after them and one add entry last, and marks the
 * current choice through setSelectedItem. A wallpaper tap goes through requestPermission, which
 * uses a local file or a cached copy under the external skins folder, or downloads the image,
 * before opening the preview. In edit mode custom skins are deleted from the shared cache, and
 * deleting the skin in use applies the first server skin through changeSkin.
 */
package com.calvovo.module_user.ui.skin;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.imageselect.ImagesSelectorActivity;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.PicUpload;
import com.calvovo.lib_qccommon.skin.SkinColorNetBean;
import com.calvovo.lib_qccommon.skin.SkinColorPhotoNetBean;
import com.calvovo.lib_qccommon.skin.SkinPhotoNetBean;
import com.calvovo.lib_qccommon.skin.SkinWrapBean;
import com.calvovo.lib_qccommon.skin.util.SkinCacheLogicUtil;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.utils.SkinManager;
import com.calvovo.lib_skinsupport.SkinCompatManager;
import com.calvovo.lib_skinsupport.content.res.ResBean;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.lib_skinsupport.utils.QcResourceUtil;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.lib_skinsupport.utils.SkinPreference;
import com.calvovo.library.base.BasePermissionsActivity;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.DownLoadHelper;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.net.models.FileInfo;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.ui.skin.adapter.PhotoColorSkinAdapter;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SkinSettingActivity extends BaseTitleActivity {
    /**
     * Request code for the image picker result; requestPermission also passes it as the permission
     * request code, which is a separate channel from activity results.
     */
    public static final int REQUEST_CODE_ALBUM = 1;

    private ImageView mQcImgBg;
    private TextView mQcTvPhoto;
    private TextView mQcTvColor;
    private View mQcLlSwitch;
    private ViewFlipper mQcVfPhotoColor;
    private RecyclerView mQcRvPhoto;
    private RecyclerView mQcRvColor;
    private PhotoColorSkinAdapter mPhotoColorSkinAdapter;
    private PhotoColorSkinAdapter mColorSkinAdapter;

    /**
     * True while the color page of the flipper is shown and false on the wallpaper page; the edit
     * button applies edit mode only to the adapter of the page that is shown.
     */
    private boolean isNext;
    /**
     * Edit mode flag; while it is set, taps on type 11 items do nothing and the delete listeners
     * act.
     */
    private boolean isEdit;
    /**
     * Skin key read from the KEY_SKIN_KEY extra; it picks the title, the tabs, the default
     * background, the request endpoint and the cache slot of the selection, and is forwarded to
     * every preview launch.
     */
    private String mSkinKey;
    /**
     * Value of the id extra; when it is non-empty, setSelectedItem looks up the cached selection
     * under it instead of under mSkinKey.
     */
    private String opId;
    /**
     * Page type, paper or color, whose first server item is selected when no selection is cached;
     * set by initDefaultSelectType before any data arrives.
     */
    private String mDefaultSelectType = "paper";
    /**
     * Value of the choose_pos extra, or -1 when it is absent, forwarded unchanged to each preview
     * launch.
     */
    private int CHOOSE_POS=-1;

    @Override
    protected int generateLayout() {
        return R.layout.activity_skin_setting;
    }

    @Override
    protected void setUpViews() {
        title.setBackground(null);
        mTitle.setText("主题换肤");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("编辑");
        // Posted to the UI handler, so the dark status bar mode is applied on a later pass of the
        // message loop, after setup has returned.
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarDarkMode(context);
            }
        });
        mQcImgBg = findViewById(R.id.qc_img_bg);
        mQcTvPhoto = findViewById(R.id.qc_tv_photo);
        mQcTvColor = findViewById(R.id.qc_tv_color);
        mQcLlSwitch = findViewById(R.id.qc_ll_switch);
        mQcVfPhotoColor = findViewById(R.id.qc_vf_photo_color);

        mQcRvPhoto = findViewById(R.id.qc_rv_photo);

        mQcRvColor = findViewById(R.id.qc_rv_color);

        // Both pages use a vertical staggered grid of three columns.
        mQcRvPhoto.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mQcRvColor.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        mPhotoColorSkinAdapter = new PhotoColorSkinAdapter();
        mColorSkinAdapter = new PhotoColorSkinAdapter();

        // Each adapter gets its own inflated blank footer because an Android view can have only
        // one parent, so one footer view cannot serve both lists.
        mPhotoColorSkinAdapter.addFooterView(LayoutInflater.from(context).inflate(R.layout.base_bottom_blank, null));
        mColorSkinAdapter.addFooterView(LayoutInflater.from(context).inflate(R.layout.base_bottom_blank, null));

        mQcRvPhoto.setAdapter(mPhotoColorSkinAdapter);
        mQcRvColor.setAdapter(mColorSkinAdapter);


    }

    @Override
    protected void setUpDatas() {
        // Registered here and unregistered in onDestroy, so onEvent is delivered only while this
        // activity exists.
        EventBus.getDefault().register(this);
        mSkinKey = getIntent().getStringExtra("KEY_SKIN_KEY");
        opId = getIntent().getStringExtra("id");
        if (getIntent().hasExtra("choose_pos")){
            CHOOSE_POS = getIntent().getIntExtra("choose_pos",-1);
        }

        // Key 15 hides the bar holding the wallpaper and color tabs.
        if ("15".equals(mSkinKey)) {
            mQcLlSwitch.setVisibility(View.GONE);
        } else {
            mQcLlSwitch.setVisibility(View.VISIBLE);
        }
        if("43".equals(mSkinKey)){
            mTitle.setText("自定义背景");
        }else if(String.valueOf(10058).equals(mSkinKey)){
            mTitle.setText("背景");
            mQcTvColor.setVisibility(View.GONE);
            mQcTvPhoto.setText("背景");
            rightText.setVisibility(View.GONE);
        }
        // Must run before getData, because the result handling passes mDefaultSelectType to
        // setSelectedItem.
        initDefaultSelectType();
        // 默认背景图
        mQcImgBg.setImageDrawable(SkinDynamicUtil.getDynamicBgDrawable(this, mSkinKey, getDefaultRidBySkinKey(mSkinKey), true));

        // Loads both lists; the loading dialog stays up until the request ends with a result or an
        // error.
        getData();
    }

    @Override
    protected void setListenner() {
        // Toggles edit mode. The label names the action of the next tap, and only the adapter of
        // the visible page is switched, using the flag's value from before the flip.
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isEdit) {
                    rightText.setText("编辑");
                } else {
                    rightText.setText("完成");
                }
                if (isNext) {
                    mColorSkinAdapter.setEdit(!isEdit);
                } else {
                    mPhotoColorSkinAdapter.setEdit(!isEdit);
                }

                isEdit = !isEdit;
            }
        });
        // Acts only while the color page is shown: it restyles both tabs, flips back to the
        // wallpaper page and, if edit mode was on, turns it off on both adapters so neither page
        // keeps delete buttons.
        mQcTvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNext) {
                    isNext = false;
                    mQcTvPhoto.setTextColor(Color.parseColor("#FFFFFFFF"));
                    mQcTvPhoto.setBackgroundResource(R.drawable.shape_14ffffff_16);
                    mQcTvColor.setTextColor(Color.parseColor("#80FFFFFF"));
                    mQcTvColor.setBackground(null);
                    mQcVfPhotoColor.showPrevious();

                    if (isEdit) {
                        rightText.setText("编辑");
                        isEdit = !isEdit;
                        mColorSkinAdapter.setEdit(isEdit);
                        mPhotoColorSkinAdapter.setEdit(isEdit);
                    }
                }
            }
        });
        // Mirror of the wallpaper tab handler: acts only while the wallpaper page is shown, flips
        // forward and leaves edit mode on both adapters.
        mQcTvColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isNext) {
                    isNext = true;
                    mQcTvPhoto.setTextColor(Color.parseColor("#80FFFFFF"));
                    mQcTvPhoto.setBackground(null);
                    mQcTvColor.setTextColor(Color.parseColor("#FFFFFFFF"));
                    mQcTvColor.setBackgroundResource(R.drawable.shape_14ffffff_16);
                    mQcVfPhotoColor.showNext();
                    if (isEdit) {
                        rightText.setText("编辑");
                        isEdit = !isEdit;
                        mColorSkinAdapter.setEdit(isEdit);
                        mPhotoColorSkinAdapter.setEdit(isEdit);

                    }
                }
            }
        });
        mPhotoColorSkinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions at or past the data size are ignored.
                if (position < adapter.getData().size()) {
                    SkinWrapBean item =(SkinWrapBean) adapter.getItem(position);
                    // Type 11 items, the type setData gives to server wallpapers, open the preview
                    // through the permission check, but only outside edit mode; a null item or any
                    // other type opens the image picker, even in edit mode.
                    if (item != null && item.getItemType() == 11) {
                        if (!isEdit) {
                            requestPermission(position);
                        }
                    }else {
                        selectPhoto();
                    }
                }
            }
        });
        mPhotoColorSkinAdapter.setOnIDeleteListener(new PhotoColorSkinAdapter.IDeleteListener() {
            @Override
            public void onDelete(BaseQuickAdapter adapter, int position) {
                // Fast repeated taps are dropped before anything is read.
                if(!PreventFastClickUtil.isNotFastClick()){
                    return;
                }
                if (position >= 0 && position < mPhotoColorSkinAdapter.getData().size()) {
                    if (isEdit) {
                        SkinWrapBean item =(SkinWrapBean) mPhotoColorSkinAdapter.getItem(position);
                        if (item != null) {
                            // Removes the first cached custom entry with the same skin id. The
                            // adapter row goes only when such an entry is found. The list is then
                            // written back and the adapter renames its custom items.
                            List<SkinWrapBean> list = SkinCacheLogicUtil.getCustomPhotoList();
                            Iterator<SkinWrapBean> iterator = list.iterator();

                            while (iterator.hasNext()) {
                                // The match compares skinBean ids, so each cached custom entry
                                // needs a non-null skin bean and id.
                                if (iterator.next().skinBean.id.equals(item.skinBean.id)) {
                                    iterator.remove();
                                    adapter.remove(position);
                                    break;
                                }
                            }
                            SkinCacheLogicUtil.putCustomPhotoList(list);
                            mPhotoColorSkinAdapter.renameCustomSkin();
                        }
                        // The selection is read after the deletion. A selection with a photo URL
                        // and the deleted id means the wallpaper in use is gone, so the first
                        // server wallpaper is applied in its place.
                        SkinBean skinBean = SkinDynamicUtil.getCacheSelectedPhotoColorBean(context, mSkinKey);

                        if (skinBean != null && item != null && item.skinBean != null) {
                            if (!TextUtils.isEmpty(skinBean.getPhotoUrl()) && skinBean.id.equals(item.skinBean.id) ) {
                                selectDefaultPhoto(skinBean.id);
                            }
                        }
                    }
                }

            }
        });

        mColorSkinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Color items go straight to the preview with isColorChange set: type 11 items
                // only outside edit mode, other types in any mode.
                if (position < adapter.getData().size()) {
                    SkinWrapBean item = (SkinWrapBean) adapter.getItem(position);
                    if (item != null) {
                        if (item.getItemType() == 11) {
                            if (!isEdit) {
                                // A copy of the activity's launch intent carries the original
                                // extras to the preview. Extras put here, such as isColorChange
                                // or isWhite, stay off the launch intent.
                                Intent intent = new Intent(getIntent());
                                intent.setClass(context, NewSkinPreviewActivity.class);
                                intent.putExtra("isColorChange", true);
                                intent.putExtra("bean", item);
                                // isWhite is true for the skin named 霜荼 or for any skin bean
                                // flagged isWhite.
                                intent.putExtra("isWhite", (item.skinBean != null && "霜荼".equals(item.skinBean.name) ) || (item.skinBean != null && item.skinBean.isWhite));
                                intent.putExtra("KEY_SKIN_KEY", mSkinKey);
                                intent.putExtra("choose_pos",CHOOSE_POS);
                                startActivity(intent);
                            }

                        } else {
                            // Items of any other type get the same extras except isWhite, and no
                            // edit mode check applies to them.
                            Intent intent = new Intent(getIntent());
                            intent.setClass(context, NewSkinPreviewActivity.class);
                            intent.putExtra("isColorChange", true);
                            intent.putExtra("bean", item);
                            intent.putExtra("KEY_SKIN_KEY", mSkinKey);
                            intent.putExtra("choose_pos",CHOOSE_POS);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        // Same delete flow as on the wallpaper page, applied to the cached custom color list.
        mColorSkinAdapter.setOnIDeleteListener(new PhotoColorSkinAdapter.IDeleteListener() {
            @Override
            public void onDelete(BaseQuickAdapter adapter, int position) {
                if(!PreventFastClickUtil.isNotFastClick()){
                    return;
                }
                if (position >= 0 && position < mColorSkinAdapter.getData().size()) {
                    if (isEdit) {
                        SkinWrapBean item = (SkinWrapBean) mColorSkinAdapter.getItem(position);
                        if (item != null) {
                            List<SkinWrapBean> list = SkinCacheLogicUtil.getCustomColorList();
                            Iterator<SkinWrapBean> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().skinBean.id.equals(item.skinBean.id)) {
                                    iterator.remove();
                                    adapter.remove(position);
                                    break;
                                }
                            }
                            SkinCacheLogicUtil.putCustomColorList(list);
                            mColorSkinAdapter.renameCustomSkin();
                        }

                        SkinBean skinBean = SkinDynamicUtil.getCacheSelectedPhotoColorBean(context, mSkinKey);
                        if (skinBean != null && item != null &&  item.skinBean != null) {
                            // Here the cached selection must have an empty photo URL, which marks
                            // a color choice, before the first server color is applied.
                            if (TextUtils.isEmpty(skinBean.getPhotoUrl()) && skinBean.id.equals(item.skinBean.id) ) {
                                selectDefaultColor(skinBean.id);
                            }
                        }
                    }
                }

            }
        });

    }


    /**
     * Opens the preview for the wallpaper at position. Any missing storage read or write
     * permission is requested first, and the same steps run once all are granted; if both are
     * held, the steps run at once. A photo URL not starting with http or ftp is a local path: the
     * path is used if its file exists, otherwise the path plus .1, otherwise a failure toast
     * appears. A remote URL is looked up as its last path segment plus .1 in the external skins
     * folder, for example .../img/sea.jpg becomes skins/sea.jpg.1; if that file is absent, the
     * image is downloaded.
     */
    private void requestPermission(int position) {

        // Out-of-range positions and null items do nothing.
        if (position >= 0 && position < mPhotoColorSkinAdapter.getData().size()) {
            SkinWrapBean skinWrapBean = mPhotoColorSkinAdapter.getItem(position);
            if (skinWrapBean != null) {
                List<String> permissionsneeded = new ArrayList<>();

                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissionsneeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissionsneeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                // Permission request path: the opening steps below run only from
                // onPermissionAllGranted.
                if (permissionsneeded.size() > 0) {
                    String[] permissions = new String[permissionsneeded.size()];
                    permissionsneeded.toArray(permissions);
                    performRequestPermissions(null, permissions, REQUEST_CODE_ALBUM,
                            new BasePermissionsActivity.PermissionsResultListener() {
                                @Override
                                public void onPermissionGranted(int[] results) {
                                    ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。");
                                }

                                @Override
                                public void onPermissionAllGranted() {
                                    // Same three-way split as the branch taken when the
                                    // permissions are already held.
                                    if (!skinWrapBean.skinBean.getPhotoUrl().startsWith("http") && !skinWrapBean.skinBean.getPhotoUrl().startsWith("https") && !skinWrapBean.skinBean.getPhotoUrl().startsWith("ftp")) {
                                        if (!new File(skinWrapBean.skinBean.getPhotoUrl()).exists()) {
                                            if (!new File(skinWrapBean.skinBean.getPhotoUrl() + ".1").exists()) {
                                                ToastUtils.show("图片打开失败");
                                                return;
                                            } else {
                                                // Uses the activity's own intent rather than a copy,
                                                // so the extras put here stay on it.
                                                Intent intent = getIntent();

                                                intent.putExtra("KEY_SKIN_KEY", mSkinKey);
                                                intent.putExtra("choose_pos",CHOOSE_POS);
                                                intent.setClass(context, NewSkinPreviewActivity.class);
                                                // The wrapper and its skin bean are each cloned
                                                // before the URL is rewritten to the .1 file.
                                                SkinWrapBean bean = skinWrapBean.clone();
                                                bean.skinBean = bean.skinBean.clone();
                                                bean.skinBean.setPhotoUrl(skinWrapBean.skinBean.getPhotoUrl() + ".1");
                                                intent.putExtra("bean", bean);
                                                startActivity(intent);
                                            }

                                        } else {
                                            Intent intent = getIntent();
                                            intent.putExtra("KEY_SKIN_KEY", mSkinKey);
                                            intent.putExtra("choose_pos",CHOOSE_POS);
                                            intent.setClass(context, NewSkinPreviewActivity.class);
                                            SkinWrapBean bean = skinWrapBean.clone();
                                            bean.skinBean = bean.skinBean.clone();
                                            bean.skinBean.setPhotoUrl(skinWrapBean.skinBean.getPhotoUrl());
                                            intent.putExtra("bean", bean);
                                            startActivity(intent);
                                        }
                                    } else {

                                        Uri uri = Uri.parse(skinWrapBean.skinBean.getPhotoUrl());
                                        File newFile = new File(getExternalFilesDir("skins"), uri.getLastPathSegment() + ".1");
                                        if (newFile.exists()) {

                                            Intent intent = getIntent();
                                            intent.putExtra("KEY_SKIN_KEY", mSkinKey);
                                            intent.putExtra("choose_pos",CHOOSE_POS);
                                            intent.setClass(context, NewSkinPreviewActivity.class);
                                            SkinWrapBean bean = skinWrapBean.clone();
                                            bean.skinBean = bean.skinBean.clone();
                                            bean.skinBean.setPhotoUrl(newFile.getAbsolutePath());
                                            intent.putExtra("bean", bean);
                                            startActivity(intent);
                                        } else {
                                            // After a download the preview gets a new wrapper of
                                            // type 11 with isDefault set, whose photo URL points
                                            // at the downloaded file name inside the skins folder.
                                            download(skinWrapBean.skinBean, new OnDownloadComplete() {
                                                @Override
                                                public void downloadComplete(FileInfo info, SkinBean skinBean) {
                                                    // Only a complete download, where the current size
                                                    // equals the file size, opens the preview; a null or
                                                    // partial result shows the failure toast.
                                                    if (info != null && info.getCurrentSize() == info.getFileSize()) {

                                                        Intent intent = getIntent();
                                                        intent.putExtra("KEY_SKIN_KEY", mSkinKey);
                                                        intent.putExtra("choose_pos",CHOOSE_POS);
                                                        intent.setClass(context, NewSkinPreviewActivity.class);
                                                        SkinWrapBean bean = new SkinWrapBean();
                                                        SkinBean clone = skinBean.clone();
                                                        clone.setPhotoUrl(getExternalFilesDir("skins") + "/" + info.getFileName());
                                                        bean.skinBean = clone;
                                                        bean.isDefault = true;
                                                        bean.setItemType(11);
                                                        intent.putExtra("bean", bean);
                                                        startActivity(intent);
                                                    } else {
                                                        ToastUtils.show("墙纸下载失败");
                                                    }
                                                }
                                            });
                                        }

                                    }
                                }
                            });
                } else if (!skinWrapBean.skinBean.getPhotoUrl().startsWith("http") && !skinWrapBean.skinBean.getPhotoUrl().startsWith("https") && !skinWrapBean.skinBean.getPhotoUrl().startsWith("ftp")) {
                    // Permissions already held: local path handling, identical to the granted
                    // callback.
                    if (!new File(skinWrapBean.skinBean.getPhotoUrl()).exists()) {
                        if (!new File(skinWrapBean.skinBean.getPhotoUrl() + ".1").exists()) {
                            ToastUtils.show("图片打开失败");
                            return;
                        } else {
                            Intent intent = getIntent();

                            intent.putExtra("KEY_SKIN_KEY", mSkinKey);
                            intent.putExtra("choose_pos",CHOOSE_POS);
                            intent.setClass(context, NewSkinPreviewActivity.class);
                            SkinWrapBean bean = skinWrapBean.clone();
                            bean.skinBean = bean.skinBean.clone();
                            bean.skinBean.setPhotoUrl(skinWrapBean.skinBean.getPhotoUrl() + ".1");
                            intent.putExtra("bean", bean);
                            startActivity(intent);
                        }

                    } else {
                        Intent intent = getIntent();
                        intent.putExtra("KEY_SKIN_KEY", mSkinKey);
                        intent.putExtra("choose_pos",CHOOSE_POS);
                        intent.setClass(context, NewSkinPreviewActivity.class);
                        SkinWrapBean bean = skinWrapBean.clone();
                        bean.skinBean = bean.skinBean.clone();
                        bean.skinBean.setPhotoUrl(skinWrapBean.skinBean.getPhotoUrl());
                        intent.putExtra("bean", bean);
                        startActivity(intent);
                    }
                } else {

                    // Remote URL with permissions held: the cached .1 copy is reused if present,
                    // otherwise the image is downloaded.
                    Uri uri = Uri.parse(skinWrapBean.skinBean.getPhotoUrl());
                    File newFile = new File(getExternalFilesDir("skins"), uri.getLastPathSegment() + ".1");
                    if (newFile.exists()) {
                        Intent intent = getIntent();
                        intent.putExtra("KEY_SKIN_KEY", mSkinKey);
                        intent.putExtra("choose_pos",CHOOSE_POS);
                        intent.setClass(context, NewSkinPreviewActivity.class);
                        SkinWrapBean bean = skinWrapBean.clone();
                        bean.skinBean = bean.skinBean.clone();
                        bean.skinBean.setPhotoUrl(newFile.getAbsolutePath());
                        intent.putExtra("bean", bean);
                        startActivity(intent);
                    } else {
                        download(skinWrapBean.skinBean, new OnDownloadComplete() {
                            @Override
                            public void downloadComplete(FileInfo info, SkinBean skinBean) {
                                if (info != null && info.getCurrentSize() == info.getFileSize()) {

                                    Intent intent = getIntent();
                                    intent.putExtra("KEY_SKIN_KEY", mSkinKey);
                                    intent.putExtra("choose_pos",CHOOSE_POS);
                                    intent.setClass(context, NewSkinPreviewActivity.class);
                                    SkinWrapBean bean = new SkinWrapBean();
                                    SkinBean clone = skinBean.clone();
                                    clone.setPhotoUrl(getExternalFilesDir("skins") + "/" + info.getFileName());
                                    bean.skinBean = clone;
                                    bean.isDefault = true;
                                    bean.setItemType(11);
                                    intent.putExtra("bean", bean);
                                    startActivity(intent);

                                } else {
                                    ToastUtils.show("墙纸下载失败");
                                }
                            }
                        });
                    }


                }
            }
        }
    }

    /**
     * Callback for download, given the received file info and the skin bean that was requested.
     */
    interface OnDownloadComplete {

        void downloadComplete(FileInfo info, SkinBean skinBean);
    }

    /**
     * Downloads the skin's photo URL into the external skins folder, creating the folder when
     * missing, and passes .1 as the suffix argument to the helper. The loading dialog shown here
     * is hidden on an error or a result. Errors are logged and shown as a toast and never reach
     * the callback, so callers see only FileInfo results.
     */
    private void download(SkinBean skinBean, OnDownloadComplete onDownloadComplete) {
        showLoadingDialog();
        String skins = getExternalFilesDir("skins").getAbsolutePath();
        File skinsFile = new File(skins);
        if (!skinsFile.exists()) {
            skinsFile.mkdirs();
        }
        // The progress listener ignores success and progress calls; all handling sits in the
        // subscriber.
        DownLoadHelper.getInstance().downloadFile(skinBean.getPhotoUrl(), skins, ".1", new DownLoadHelper.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {

            }

            @Override
            public void onDownloading(FileInfo info) {

            }
        }, new BaseSubscriber<FileInfo>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                hideLoadingDialog();
                Log.e("skinDownload", responeThrowable.toString());
                ToastUtils.show("墙纸下载失败");
            }

            @Override
            public void onNext(FileInfo info) {
                hideLoadingDialog();
                onDownloadComplete.downloadComplete(info, skinBean);

            }
        });
    }

    /**
     * 网络获取皮肤列表
     */
    private void getData() {
        // The request body carries skinVersion 8, the same version changeSkin stores, and the skin
        // key as appletId. Key 10043 uses the focus full skin endpoint, every other key the
        // general skin endpoint.
        showLoadingDialog();
        Map<String, Object> systemConfigRequest = new HashMap<>();
        systemConfigRequest.put("skinVersion", "8");
        systemConfigRequest.put("appletId", mSkinKey);

        (String.valueOf(10043).equals(mSkinKey)
                ? HttpUtils.createRetrofit(context, BaseHttpService.API.class).getFocusFullSkin(GsonUtils.createJsonRequestBody(systemConfigRequest))
                : HttpUtils.createRetrofit(context, BaseHttpService.API.class).getSkinInfoNew(GsonUtils.createJsonRequestBody(systemConfigRequest)))
                .subscribe(new BaseSubscriber<BaseResult<SkinColorPhotoNetBean>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // On an error both lists keep what they showed before.
                hideLoadingDialog();
            }

            @Override
            public void onNext(BaseResult<SkinColorPhotoNetBean> systemConfigInfoBaseResult) {
                hideLoadingDialog();
                if (systemConfigInfoBaseResult.isSuccessful()) {
                    setData(systemConfigInfoBaseResult.getData());
                } else {
                    // An unsuccessful response still fills both lists, from the cache alone.
                    setData(null);
                }
            }
        });

    }


    /**
     * Builds both lists in one order: cached custom skins, then server skins, then one add entry
     * from SkinWrapBean. Because the custom skins come first, the first server skin sits at the
     * index equal to the custom count, which setSelectedItem and the selectDefault methods rely
     * on. A page with a selection switches to its tab and scrolls to the selected item. The
     * wallpaper block runs after the color block, so when both find a selection the wallpaper tab
     * ends up shown.
     */
    private void setData(SkinColorPhotoNetBean data) {


        List<SkinWrapBean> color = new ArrayList<>();
        List<SkinWrapBean> photo = new ArrayList<>();
        int colorSelectedIndex = -1;// 是否存在对应颜色的皮肤数据
        int photoSelectedIndex = -1;// 是否有对应墙纸的皮肤数据

        // Without server data each list holds only its cached custom skins plus the add entry. In
        // this branch the color tab is clicked without checking whether it is visible.
        if (data == null) {
            List<SkinWrapBean> customColorSkinList = SkinCacheLogicUtil.getCustomColorList();
            color.addAll(customColorSkinList);
            // Called before the add entry is appended, so the add entry is never part of the
            // selection.
            colorSelectedIndex = setSelectedItem(color, "color", customColorSkinList.size(), mDefaultSelectType);
            //默认添加颜色皮肤
            color.add(SkinWrapBean.getDefaultAddColorTypeBean());
            mColorSkinAdapter.setNewData(color);
            if (colorSelectedIndex > -1 ) {
                mQcTvColor.performClick();
                int finalColorSelectedIndex1 = colorSelectedIndex;
                // The scroll is posted so it runs after the new data has been laid out.
                mQcRvColor.post(new Runnable() {
                    @Override
                    public void run() {
                        mQcRvColor.scrollToPosition(finalColorSelectedIndex1);
                    }
                });
            }
            List<SkinWrapBean> customPhotoSkinList = SkinCacheLogicUtil.getCustomPhotoList();
            photo.addAll(customPhotoSkinList);
            photoSelectedIndex = setSelectedItem(photo, "paper", customPhotoSkinList.size(), mDefaultSelectType);
            //默认添加墙纸皮肤
            photo.add(SkinWrapBean.getDefaultAddPaperTypeBean());
            mPhotoColorSkinAdapter.setNewData(photo);

            if (photoSelectedIndex > -1) {
                mQcTvPhoto.performClick();
                int finalPhotoSelectedIndex = photoSelectedIndex;
                mQcRvPhoto.post(new Runnable() {
                    @Override
                    public void run() {
                        mQcRvPhoto.scrollToPosition(finalPhotoSelectedIndex);
                    }
                });
            }
            return;

        }

        // A null color list leaves the color adapter untouched.
        if (data.color != null) {
            List<SkinWrapBean> customColorSkinList = SkinCacheLogicUtil.getCustomColorList();
            color.addAll(customColorSkinList);
            for (SkinColorNetBean netBean : data.color) {
                SkinWrapBean skinWrapBean = new SkinWrapBean();
                // Server colors are wrapped as type 11 defaults. The skin bean's own isDefault is
                // true only when the server flag equals 1, and its color comes from bgColorStart.
                skinWrapBean.isDefault = true;
                skinWrapBean.setItemType(11);
                SkinBean skinBean = new SkinBean();
                skinWrapBean.skinBean = skinBean;
                skinBean.id = netBean.id;
                skinBean.name = netBean.skinName;
                skinBean.color = netBean.bgColorStart;
                skinBean.isDefault = netBean.isDefault == 1;
                skinBean.skinType = "color";
                color.add(skinWrapBean);
            }
            colorSelectedIndex = setSelectedItem(color, "color", customColorSkinList.size(), mDefaultSelectType);
            //默认添加颜色皮肤
            color.add(SkinWrapBean.getDefaultAddColorTypeBean());
            mColorSkinAdapter.setNewData(color);
            // Switches to the color tab only when that tab is visible, which key 10058 prevents.
            if (colorSelectedIndex > -1 && mQcTvColor.getVisibility() == View.VISIBLE) {
                mQcTvColor.performClick();
                int finalColorSelectedIndex = colorSelectedIndex;
                mQcRvColor.post(new Runnable() {
                    @Override
                    public void run() {
                        mQcRvColor.scrollToPosition(finalColorSelectedIndex);
                    }
                });
            }
        }

        if (data.img != null) {
            List<SkinWrapBean> customPhotoSkinList = SkinCacheLogicUtil.getCustomPhotoList();
            photo.addAll(customPhotoSkinList);
            for (SkinPhotoNetBean netBean : data.img) {
                SkinWrapBean skinWrapBean= new SkinWrapBean();
                skinWrapBean.isDefault = true;
                // Server wallpapers keep the member flag. Both the image and preview URLs are
                // prefixed with the OSS file path from the system config, and the skin bean's
                // isDefault is always false here.
                skinWrapBean.memberExclusive = netBean.memberExclusive;
                skinWrapBean.setItemType(11);
                SkinBean skinBean = new SkinBean();
                skinWrapBean.skinBean=skinBean;
                skinBean.id = netBean.id;
                skinBean.name = netBean.skinName;
                skinBean.setPhotoUrl(Constant.systemConfig.getOssFilePath() + netBean.skinImg);
                skinBean.skinType = "paper";
                skinBean.preView = Constant.systemConfig.getOssFilePath()+netBean.preView;
                skinBean.isDefault = false;
                photo.add(skinWrapBean);
            }
            photoSelectedIndex = setSelectedItem(photo, "paper", customPhotoSkinList.size(), mDefaultSelectType);
            //默认添加墙纸皮肤
            photo.add(SkinWrapBean.getDefaultAddPaperTypeBean());
            mPhotoColorSkinAdapter.setNewData(photo);
            if (photoSelectedIndex > -1) {
                mQcTvPhoto.performClick();
                int finalPhotoSelectedIndex = photoSelectedIndex;
                mQcRvPhoto.post(new Runnable() {
                    @Override
                    public void run() {
                        mQcRvPhoto.scrollToPosition(finalPhotoSelectedIndex);
                    }
                });
            }
        }

    }


    /**
     * Sets the selected flag across data and returns the selected index, or -1. The cached
     * selection is read under opId when it is non-empty, otherwise under mSkinKey. A cached skin
     * of the other type leaves data unchanged and returns -1. A cached default skin selects
     * offset, the first server skin. Otherwise items match by id, and a match counts only when
     * both photo URLs are empty or both are non-empty: cached id 7 with a URL against an item with
     * id 7 and no URL is not selected. With nothing cached, only the page named by
     * mDefaultSelectType selects offset.
     */
    private int setSelectedItem(List<SkinWrapBean> data, String target, int offset, String mDefaultSelectType) {

        int index = -1;
        SkinBean skinBean = SkinDynamicUtil.getCacheSelectedPhotoColorBean(context, TextUtils.isEmpty(opId)?mSkinKey:opId);
        if (skinBean != null) {
            if (skinBean.skinType.equals(target)) {
                if (skinBean.isDefault) {
                    for (int i = 0; i < data.size(); i++) {
                        SkinWrapBean item = data.get(i);
                        // Example: with 2 custom skins the offset is 2, so only the third item,
                        // the first server skin, is selected and 2 is returned.
                        item.selected = i == offset;
                    }

                    index = offset;
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        SkinWrapBean item = data.get(i);
                        // Items without an id are always cleared.
                        if (item.skinBean.id != null) {
                            if (item.skinBean.id.equals(skinBean.id)) {
                                if (TextUtils.isEmpty(skinBean.getPhotoUrl()) && TextUtils.isEmpty(item.skinBean.getPhotoUrl())) {
                                    item.selected = true;
                                } else {
                                    item.selected = (!TextUtils.isEmpty(skinBean.getPhotoUrl()) && !TextUtils.isEmpty(item.skinBean.getPhotoUrl()));
                                }
                                if (item.selected) {
                                    // When several items match, the index of the last one is
                                    // returned.
                                    index = i;
                                }
                            } else {

                                item.selected = false;
                            }
                        } else {
                            item.selected = false;
                        }
                    }

                }
            }
        } else {
            if (mDefaultSelectType.equals(target)) {
                for (int i = 0; i < data.size(); i++) {
                    SkinWrapBean item = data.get(i);
                    item.selected = i == offset;
                }

                index = offset;
            }
        }
        return index;

    }


    /**
     * Opens the image picker for a single image, with the camera entry shown and a minimum size of
     * 100000 passed to it; the result returns under REQUEST_CODE_ALBUM.
     */
    private void selectPhoto() {
        Intent intent = new Intent(context, ImagesSelectorActivity.class);
        intent.putExtra("selector_max_image_number", 1);
        intent.putExtra("selector_min_image_size", 100000);
        intent.putExtra("selector_show_camera", true);
        intent.putStringArrayListExtra("selector_initial_selected_list", null);
        context.startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }


    /**
     * Sends the picked path to the image preview route under request code 1111, wrapped as a
     * PicUpload in the image_list bundle entry.
     */
    private void toImageBrowse(String filePath) {
        PicUpload picUpload = new PicUpload();
        picUpload.setPicName(filePath);
        Bundle bundle = new Bundle();
        bundle.putParcelable("image_list", picUpload);
        ARouter.getInstance()
                .build("/util/image_preview")
                .with(bundle)
                .navigation(context, 1111);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK is dropped before the data intent is read.
        if (resultCode != Activity.RESULT_OK
        ) {
            return;
        }
        if (requestCode == REQUEST_CODE_ALBUM) {
            // Only the first picked path is used.
            List<String> srcPaths = data.getStringArrayListExtra(
                    "selector_results");
            if (srcPaths != null && srcPaths.size() > 0) {
                toImageBrowse(srcPaths.get(0));
            }
        } else if (requestCode == 1111) {
            //图片浏览
            Parcelable image_list = data.getParcelableExtra("image_list");
            // The path in the returned PicUpload becomes the photo URL of a new wrapper with no id
            // or item type set, and that wrapper opens the skin preview.
            if (image_list != null) {
                PicUpload result = (PicUpload) image_list;
                String string = result.getPicName();
                SkinWrapBean wrapBean=new SkinWrapBean();
                SkinBean skinBean = new SkinBean();
                wrapBean.skinBean=skinBean;
               skinBean.setPhotoUrl(string);
                Intent intent = getIntent();
                intent.setClass(context, NewSkinPreviewActivity.class);
                intent.putExtra("bean", wrapBean);
                intent.putExtra("choose_pos",CHOOSE_POS);
                intent.putExtra("KEY_SKIN_KEY", mSkinKey);
                startActivity(intent);
            }
        }
    }


    /**
     * A refresh event reloads both lists from the server; a finish-previous event closes this
     * screen.
     */
    @Subscribe
    public void onEvent(String action) {
        if ("EVENT_KEY_REFRESH_SKIN_LIST".equals(action)) {
            getData();
        } else if ("EVENT_KEY_FINISH_PREVIOUS".equals(action)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onBackPressed() {
        // Back in edit mode leaves edit mode through the edit button's handler instead of closing
        // the screen.
        if (isEdit) {
            rightText.performClick();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * 选择第一个系统颜色皮肤
     */
    private void selectDefaultColor(String id) {
        // The first server color sits right after the custom colors, so its index equals the
        // custom count. That count is read from the cache, which no longer holds the deleted skin.
        List<SkinWrapBean> data = mColorSkinAdapter.getData();
        List<SkinWrapBean> customColorList = SkinCacheLogicUtil.getCustomColorList();
        if (customColorList.size() < data.size()) {
            SkinWrapBean skinWrapBean = data.get(customColorList.size());
            // If the item at that index is not of type 11, nothing is applied.
            if (skinWrapBean.getItemType() == 11) {
                SkinBean skinBean = skinWrapBean.skinBean;
                // deleteAllRelatedSkin returns a list for the removed id. With exactly one entry,
                // the server color is stored as the selection for mSkinKey; otherwise it is stored
                // for every listed entry.
                List<String> lists = SkinCacheLogicUtil.deleteAllRelatedSkin(id);
                if (lists.size() == 1){
                    SkinCacheLogicUtil.putCustomSelectedSkinCache(mSkinKey, skinBean);
                }else {
                    SkinCacheLogicUtil.putDefaultColorSkin2RelatedApplet(lists, skinBean);
                }

                mColorSkinAdapter.setSelected(customColorList.size());
                // For keys other than 999, 43 and 15 an update event for this key is posted here,
                // and changeSkin posts one again on success for every key except 999.
                if (!"999".equals(mSkinKey) && !"43".equals(mSkinKey) && !"15".equals(mSkinKey)) {
                    changeSkin(SkinPreference.getInstance().getSkinName(), true, skinWrapBean);
                    EventActionBean eventActionBean = new EventActionBean("EVENT_KEY_UPDATE_SPECIFIC_SKIN");
                    eventActionBean.setAction_data("KEY_SKIN_KEY", mSkinKey);
                    EventBus.getDefault().post(eventActionBean);

                } else {
                    changeSkin(SkinPreference.getInstance().getSkinName(), true, skinWrapBean);
                }

            }

        }

    }


    /**
     * 选择第一个系统墙纸皮肤
     */
    private void selectDefaultPhoto(String id) {
        // Same index rule as selectDefaultColor. Here the related cache entries are cleared
        // without storing a new selection, and changeSkin runs with isColorChange false, so the
        // light mode setting is left as it was.
        List<SkinWrapBean> data = mPhotoColorSkinAdapter.getData();
        List<SkinWrapBean> customPhotoList = SkinCacheLogicUtil.getCustomPhotoList();
        if (customPhotoList.size() < data.size()) {
            SkinWrapBean skinWrapBean = data.get(customPhotoList.size());
            if (skinWrapBean.getItemType() == 11) {
                SkinCacheLogicUtil.deleteAllRelatedSkin(id);
                mPhotoColorSkinAdapter.setSelected(customPhotoList.size());
                changeSkin(SkinPreference.getInstance().getSkinName(), false, skinWrapBean);

            }
        }

    }

    /**
     * Reloads the current skin name from assets through SkinManager; only the success callback
     * acts. For a color change it turns light mode on for the skin named 霜荼 or a bright color, and
     * off otherwise, including when the wrapper or bean is null. It then stores and commits cache
     * version 8, posts a general update event, and for keys other than 999 also posts a
     * key-specific event.
     */
    private void changeSkin(String skinName, boolean isColorChange, SkinWrapBean skinWrapBean) {
        SkinManager.loadSkinFromAssets(skinName, new SkinCompatManager.SkinLoaderListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                if (isColorChange) {
                    if (skinWrapBean != null && skinWrapBean.skinBean != null) {
                        //是否更换为浅色模式
                        if ("霜荼".equals(skinWrapBean.skinBean.name) || SkinDynamicUtil.isBrightColor(skinWrapBean.skinBean)) {
                            SkinPreference.getInstance().putIsLightMode(true);
                        }else {
                            SkinPreference.getInstance().putIsLightMode(false);
                        }

                    }else {
                        SkinPreference.getInstance().putIsLightMode(false);
                    }

                }
                SkinPreference.getInstance().setCacheVersionCode(Integer.parseInt("8")).commitEditor();
                EventBus.getDefault().post(new EventActionBean("EVENT_KEY_UPDATE_SKIN"));
                if (!"999".equals(mSkinKey)) {
                    EventActionBean eventActionBean = new EventActionBean("EVENT_KEY_UPDATE_SPECIFIC_SKIN");
                    eventActionBean.setAction_data("KEY_SKIN_KEY", mSkinKey);
                    EventBus.getDefault().post(eventActionBean);
                }
            }

            @Override
            public void onFailed(String errMsg) {

            }
        });
    }


    /**
     * Maps a skin key to its default background drawable by resource name; any other key keeps the
     * value 0 set at creation.
     */
    private ResBean getDefaultRidBySkinKey(String key) {
        ResBean resBean = new ResBean(0, ResBean.ResType.DRAWABLE_RES);
        switch (key) {
            case "999":
                resBean.value = QcResourceUtil.getDrawableIdByName(this, "img_aurora");
                break;
            case "55":
                resBean.value = QcResourceUtil.getDrawableIdByName(this, "zdy_app_wallpaper_19");
                break;
            case "14":
                resBean.value = QcResourceUtil.getDrawableIdByName(this, "zdy_app_wallpaper_12");
                break;
            case "43":
                resBean.value = QcResourceUtil.getDrawableIdByName(this, "zdy_app_wallpaper_02");
                break;
            case "51":
                resBean.value = QcResourceUtil.getDrawableIdByName(this, "zdy_app_wallpaper_01");
                break;
            case "15":
                resBean.value = QcResourceUtil.getDrawableIdByName(this, "shape_bg_up_down");
                break;
        }

        return resBean;
    }


    /**
     * 初始化所有类型皮肤默认选中类型 墙纸
     */
    private void initDefaultSelectType() {
        // Key 10043 defaults to the color page; every other key defaults to wallpaper.
        switch (mSkinKey) {
            case "10043":
                mDefaultSelectType = "color";
                break;
            default:
                mDefaultSelectType = "paper";
                break;

        }
    }
}
