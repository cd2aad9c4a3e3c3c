/*
 * Shows the user's paper backgrounds in a three-column grid and lets the user add or delete them.
 * getUserLibData builds the list from locally saved custom photos and built-in papers, adds server
 * backgrounds for VIP users when appId is not "8000", and always ends it with the add tile.
 * Tapping the add tile opens the image selector, and the picked image goes on to the preview
 * route; the confirmed image is decoded off the main thread, saved as a local custom background,
 * and the grid is reloaded. A delete either drops a local photo from the cache or asks the server
 * first, and both paths reset related skins and post an EventBus event.
 */
package com.calvovo.module_user.ui.skin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.imageselect.ImagesSelectorActivity;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.HomeTab;
import com.calvovo.lib_qccommon.model.PicUpload;
import com.calvovo.lib_qccommon.model.SkinDefault;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.skin.SkinLibBean;
import com.calvovo.lib_qccommon.skin.SkinLibDetailBean;
import com.calvovo.lib_qccommon.skin.SkinWrapBean;
import com.calvovo.lib_qccommon.skin.util.SkinCacheLogicUtil;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.lib_skinsupport.utils.SkinConstants;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseFragment;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.ui.skin.adapter.SkinMyBackgroundListAdapter;
import com.calvovo.widget.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 我的背景
 */
public class SkinMyBackgroundFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private SkinMyBackgroundListAdapter mAdapter;
    /**
     * Request code for the image selector; the preview screen uses the literal 1111 instead, and
     * onActivityResult tells the two apart by these values.
     */
    public static final int REQUEST_CODE_ALBUM=1;

    /**
     * Read from the "app_id" argument in setUpView; without arguments it stays null, which
     * getUserLibData and the item click both treat like any value other than "8000".
     */
    private String appId;

    @Override
    protected int generateLayout() {
        return R.layout.frag_skin_my_background;
    }

    @Override
    protected void setUpView(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.qc_grid_rv);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new SkinMyBackgroundListAdapter();
        recyclerView.setAdapter(mAdapter);
        if (getArguments() != null) {
            appId = getArguments().getString("app_id");
        }
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

        // Loads the grid once on setup; onActivityResult calls the same method again after a new
        // photo is saved.
        getUserLibData();
    }


    @Override
    protected void setListenner() {
        // The adapter raises onAddPaper for the add tile, which starts the pick-then-preview flow.
        mAdapter.setOnAddPaperListener(new SkinMyBackgroundListAdapter.OnAddPaperListener() {
            @Override
            public void onAddPaper() {
                selectPhoto();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last position holds the add tile appended by getUserLibData, so it never
                // returns a result; with 4 items, for example, only positions 0 to 2 get past this
                // check.
                if (position >= mAdapter.getItemCount() - 1) {
                    return;
                }
                // Selecting a background ends the screen only when appId is "8000"; in every other
                // case a tap does nothing here.
                if (!"8000".equals(appId)) {
                    return;
                }
                SkinWrapBean wrapBean = (SkinWrapBean) mAdapter.getItem(position);
                if (wrapBean == null) {
                    return;
                }
                Intent intent = new Intent();
                // The chosen photo URL goes back to the caller under Constant.KEY_PHOTO_PATH with
                // result code 1, so the caller has to check for 1 rather than RESULT_OK.
                intent.putExtra(Constant.KEY_PHOTO_PATH, wrapBean.skinBean.getPhotoUrl());
                getActivity().setResult(1, intent);
                getActivity().finish();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete badge inside a tile triggers removal; other child clicks are
                // ignored.
                if (view.getId() != R.id.qc_tv_delete_flag) {
                    return;
                }
                // Bounds are checked against the data list, so a stale position left after an
                // earlier removal is dropped before it reaches getItem.
                if (position < 0 || position >= mAdapter.getData().size()) {
                    return;
                }
                SkinWrapBean wrapBean = (SkinWrapBean) mAdapter.getItem(position);
                if (wrapBean == null) {
                    return;
                }
                // Local custom photos are removed without a network call; server backgrounds go
                // through deleteSkinImg and disappear only after the server confirms.
                if (SkinCacheLogicUtil.isCustomPaper(wrapBean.skinBean)) {
                    mAdapter.remove(position);
                    SkinCacheLogicUtil.deleteCustomPaperSkin(wrapBean);
                    // deleteAllRelatedSkin returns ids of related skins, and each of those ids is
                    // given the bean HomeTab.newSkinBean builds, stored through
                    // putCustomSelectedSkinCache.
                    List<String> ids = SkinCacheLogicUtil.deleteAllRelatedSkin(wrapBean.skinBean.id);
                    if (ids.size() > 0) {
                        for (String id : ids) {
                            SkinCacheLogicUtil.putCustomSelectedSkinCache(id, HomeTab.newSkinBean(id));
                        }
                    }
                    // The string event is posted only after the adapter and caches have changed,
                    // so any listener reading the cache sees the new state.
                    EventBus.getDefault().post("EVENT_KEY_DELETE_USER_BG");
                } else {
                    deleteSkinImg(position, wrapBean.id);
                }
            }
        });
    }


    /**
     * Builds the grid content in a fixed order: local custom photos, built-in papers, server
     * backgrounds, then the add tile. Only VIP users outside appId "8000" fetch the server list;
     * everyone else gets the local part at once.
     */
    private void getUserLibData() {
        if (UserInfoPref.getInstance().isVip() && !"8000".equals(appId)) {
            showLoadingDialog();
            HttpUtils.createRetrofit(getContext(), BaseHttpService.API.class)
                    .getMyBackGroundSkinList()
                    .subscribe(new BaseSubscriber<BaseResult<SkinLibBean>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable throwable) {
                            // On a failed request the local part and the add tile are still shown,
                            // so the user can add a photo even when the request fails.
                            hideLoadingDialog();
                            throwable.printStackTrace();
                            ToastUtils.showCenter(throwable.getMessage());
                            List<SkinWrapBean> wrapBeans = getDefaultAndCustomPaperWrapBeans();
                            wrapBeans.add(SkinWrapBean.getDefaultAddPaperTypeBean());
                            mAdapter.setNewData(wrapBeans);
                        }

                        @Override
                        public void onNext(BaseResult<SkinLibBean> baseResult) {
                            hideLoadingDialog();
                            // On missing data only the local custom photos, built-in papers and
                            // the add tile are shown.
                            List<SkinWrapBean> wrapBeans = getDefaultAndCustomPaperWrapBeans();
                            if (baseResult == null || baseResult.getData() == null || baseResult.getData().skinImgList == null) {
                                wrapBeans.add(SkinWrapBean.getDefaultAddPaperTypeBean());
                                mAdapter.setNewData(wrapBeans);
                                return;
                            }
                            // buildSkinWrapBeans returns null rather than an empty list for no
                            // entries, hence the null check before adding.
                            List<SkinWrapBean> modelWrapBeans = buildSkinWrapBeans(baseResult.getData().skinImgList);
                            if (modelWrapBeans != null && modelWrapBeans.size() > 0) {
                                wrapBeans.addAll(modelWrapBeans);
                            }
                            wrapBeans.add(SkinWrapBean.getDefaultAddPaperTypeBean());
                            mAdapter.setNewData(wrapBeans);
                        }
                    });
            // Returns so the local-only branch below does not fill the list before the request
            // finishes.
            return;
        }
        List<SkinWrapBean> wrapBeans = getDefaultAndCustomPaperWrapBeans();
        wrapBeans.add(SkinWrapBean.getDefaultAddPaperTypeBean());
        mAdapter.setNewData(wrapBeans);

        hideLoadingDialog();
    }

    /**
     * 删除背景
     *
     * @param position
     */
    private void deleteSkinImg(final int position, final String id) {
        // Deletes a server background by id; the tile is removed only on a successful result, and
        // a failed request shows a toast and leaves the grid unchanged.
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        HttpUtils.createRetrofit(context, BaseHttpService.API.class).deleteSkinImg(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        ToastUtils.showCenter("删除失败");
                        hideLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        hideLoadingDialog();
                        // isSuccessful decides removal; when the server refuses, the message it
                        // returned is shown instead.
                        if (result.isSuccessful()) {
                            mAdapter.remove(position);
                            // Unlike the local delete path, each related skin id also has its
                            // dynamic cache cleared with SkinDynamicUtil.clearSpecificCache before
                            // its selected cache is reset.
                            List<String> skinIds = SkinCacheLogicUtil.deleteAllRelatedSkin(id);
                            if (skinIds.size() > 0) {
                                for (String skinId : skinIds) {
                                    SkinDynamicUtil.clearSpecificCache(skinId);
                                    SkinCacheLogicUtil.putCustomSelectedSkinCache(skinId, HomeTab.newSkinBean(skinId));
                                }
                            }
                            EventBus.getDefault().post("EVENT_KEY_DELETE_USER_BG");
                        } else {
                            ToastUtils.showCenter(result.getMsg());
                        }
                    }
                });

    }

    /**
     * Returns a new mutable list on each call, so callers can append server items and the add tile
     * to it. Custom photos come first, then one tile per built-in "paper" default, whose
     * paperResName serves as both photo URL and preview, with isDefault set on both wrapper and
     * skin.
     */
    private List<SkinWrapBean> getDefaultAndCustomPaperWrapBeans() {
        List<SkinWrapBean> skinWrapBeans = new ArrayList<>();
        skinWrapBeans.addAll(SkinCacheLogicUtil.getCustomPhotoList());
        List<SkinDefault> defaults = SkinDefault.getSkinDefaultListByType("paper");
        for (SkinDefault skinDefault : defaults) {
            SkinWrapBean wrapBean = new SkinWrapBean();
            wrapBean.isDefault = true;
            wrapBean.setItemType(11);
            SkinBean skinBean = new SkinBean();
            wrapBean.skinBean = skinBean;
            skinBean.id = skinDefault.id;
            skinBean.name = skinDefault.name;
            skinBean.isDefault = true;
            skinBean.setPhotoUrl(skinDefault.paperResName);
            skinBean.skinType = "paper";
            skinBean.preView = skinDefault.paperResName;
            skinBean.isWhite = false;
            skinWrapBeans.add(wrapBean);
        }
        return skinWrapBeans;
    }

    /**
     * Maps server entries to paper tiles, copying the server id into both wrapper and skin so
     * deleteSkinImg can send wrapBean.id. Returns null, not an empty list, when the input is null
     * or empty.
     */
    private List<SkinWrapBean> buildSkinWrapBeans(List<SkinLibDetailBean> packages) {
        if (packages == null || packages.size() <= 0) {
            return null;
        }
        List<SkinWrapBean> wrapBeans = new ArrayList<>(packages.size());
        for (SkinLibDetailBean skinLibDetailBean : packages) {
            SkinWrapBean wrapBean = new SkinWrapBean();
            wrapBean.isDefault = false;
            wrapBean.id = skinLibDetailBean.getId();
            wrapBean.setItemType(11);
            SkinBean skinBean = new SkinBean();
            wrapBean.skinBean = skinBean;
            skinBean.id = skinLibDetailBean.getId();
            skinBean.name = skinLibDetailBean.getSkinName();
            skinBean.isDefault = false;
            // The photo URL is the server image path with ".1" appended, the same suffix used for
            // photos saved locally in onActivityResult.
            skinBean.setPhotoUrl(skinLibDetailBean.getSkinImg() + ".1");
            skinBean.skinType = "paper";
            skinBean.preView = skinLibDetailBean.getPreView();
            skinBean.isWhite = false;
            wrapBeans.add(wrapBean);
        }
        return wrapBeans;
    }

    /**
     * Opens the selector for exactly one image of at least 100 * 1000 = 100000 bytes, with the
     * camera button on and no preselected list; the result arrives under REQUEST_CODE_ALBUM.
     */
    private void selectPhoto() {
        Intent pickIntent = new Intent(context, ImagesSelectorActivity.class);
        // 最大图片选择数量
        int maxNum = 1;
        pickIntent.putExtra("selector_max_image_number", maxNum);
        // 最小选择图片大小
        int minSize = 100 * 1000;// 单位B
        pickIntent.putExtra("selector_min_image_size", minSize);
        // 设置是否显示拍照按钮
        pickIntent.putExtra("selector_show_camera", true);
        // 设置默认选择的图片
        ArrayList<String> pickedList = null;
        pickIntent.putStringArrayListExtra("selector_initial_selected_list", pickedList);
        startActivityForResult(pickIntent, REQUEST_CODE_ALBUM);
    }

    /**
     * 添加背景
     *
     */
    private void toImageBrowse(String picPath) {
        // Wraps the chosen path in a PicUpload and opens the "/util/image_preview" route with
        // request code 1111; onActivityResult reads the same "image_list" key back when the
        // preview returns.
        PicUpload picUpload = new PicUpload();
        picUpload.setPicName(picPath);
        Bundle extras = new Bundle();
        extras.putParcelable("image_list", picUpload);
        ARouter.getInstance().build("/util/image_preview")
                .with(extras)
                .navigation(context, 1111);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from either screen are ignored, and nothing changes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_ALBUM) {//调用相册
            // Only the first selected path is used, matching the selector limit of one image.
            ArrayList<String> results = data.getStringArrayListExtra("selector_results");
            if (results != null && results.size() > 0) {
                String path = results.get(0);
                toImageBrowse(path);
            }
            return;
        }
        if (requestCode == 1111) {//预览
            Parcelable object = data.getParcelableExtra("image_list");
            if (object != null) {
                PicUpload picUpload = (PicUpload) object;
                // Glide's submit().get() blocks until the image is decoded, so the work runs on
                // BaseApplication.io() and results are delivered on the main thread. The bitmap is
                // requested at the screen's width and height.
                Observable.create(new Observable.OnSubscribe<Bitmap>() {
                    @Override
                    public void call(Subscriber<? super Bitmap> subscriber) {
                        try {
                            Bitmap bitmap = Glide.with(context)
                                    .asBitmap()
                                    .override(AppUtil.getScreenWidth(context), AppUtil.getScreenHeight(context))
                                    .load(picUpload.getPicName())
                                    .submit().get();
                            subscriber.onNext(bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                            subscriber.onError(e);
                        }
                        subscriber.onCompleted();
                    }
                }).subscribeOn(BaseApplication.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Bitmap>() {
                            @Override
                            public void onCompleted() {
                                // Runs after onNext has saved and registered the photo, so the
                                // reloaded list includes the new custom background.
                                getUserLibData();
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(Bitmap bitmap) {
                                if (bitmap != null) {
                                    //保存到本地
                                    String fileId = UUID.randomUUID().toString();
                                    // Each saved file gets a random UUID name with a ".1" suffix,
                                    // placed under the app's external files directory plus
                                    // SkinConstants.SKIN_PICK_PHOTO_CACHE_PATH.
                                    String phthoPath = context.getExternalFilesDir("").getAbsolutePath()+
                                            SkinConstants.SKIN_PICK_PHOTO_CACHE_PATH + File.separator + fileId+
                                            ".1";
                                    // Written as JPEG at quality 90 before the bean that points at
                                    // this path is cached.
                                    ImageUtils.save(bitmap, phthoPath, Bitmap.CompressFormat.JPEG, 90);
                                    //缓存为自定义背景
                                    SkinWrapBean wrapBean = new SkinWrapBean();
                                    wrapBean.setItemType(11);
                                    // A second UUID, separate from the file name, becomes the skin
                                    // id that the local delete path later passes to
                                    // deleteAllRelatedSkin.
                                    String packageId = UUID.randomUUID().toString();
                                    SkinBean skinBean = new SkinBean();
                                    wrapBean.skinBean = skinBean;
                                    skinBean.id = packageId;
                                    skinBean.setPhotoUrl(phthoPath);
                                    skinBean.name = SkinCacheLogicUtil.getCustomPhotoSkinName();
                                    skinBean.skinType = "paper";
                                    skinBean.isWhite = false;
                                    skinBean.isAppletDefault = false;
                                    skinBean.isDefault = false;
                                    // Registers the tile with SkinCacheLogicUtil before the
                                    // refresh event is posted; the grid itself reloads in
                                    // onCompleted.
                                    SkinCacheLogicUtil.addCustomSkinPhotoBean(wrapBean);
                                    EventBus.getDefault().post("EVENT_KEY_REFRESH_USER_BG");

                                }

                            }
                        });

            }
        }
    }
}
