/*
 * Builds a background picker for one app, with a wallpaper ("paper") list and a solid-colour
 * ("color") list in horizontal RecyclerViews, switched by two tab labels over a ViewFlipper.
 * setCurrentSkinBeanAndThemeBean must be called first: it stores the current skin and theme and
 * checks the app's HomeTab. If that tab allows a background change, it fills the colour list from
 * cache and built-in defaults and requests the user's skin list from the server to fill the
 * wallpaper list. Each list marks the item matching the current skin, appends an "add" entry and
 * switches to its own tab. Tab changes, selections, add requests and deletions go to an
 * OnBgOperateListener, and a pick in one list clears the selection in the other.
 */
package com.calvovo.module_user.ui.skin.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.AppletDefault;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.HomeTab;
import com.calvovo.lib_qccommon.model.SkinDefault;
import com.calvovo.lib_qccommon.skin.SkinLibBean;
import com.calvovo.lib_qccommon.skin.SkinLibDetailBean;
import com.calvovo.lib_qccommon.skin.SkinWrapBean;
import com.calvovo.lib_qccommon.skin.util.CustomAppUtil;
import com.calvovo.lib_qccommon.skin.util.SkinCacheLogicUtil;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.lib_skinsupport.content.res.SkinThemeBean;
import com.calvovo.lib_skinsupport.utils.QcResourceUtil;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_user.R;
import com.calvovo.module_user.ui.skin.adapter.SkinDynamicTabBgAdapter;
import com.calvovo.ui.common.IViewHolder;
import com.calvovo.widget.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：自定义
 */
public class CustomAppBgViewHolder implements IViewHolder<SkinBean> {
    private Context mContext;
    /**
     * Tracks which ViewFlipper page is showing: false (the initial value) means the wallpaper
     * page, true means the colour page. The tab click handlers flip only when this value says the
     * other page is showing.
     */
    private boolean isNext;
    private TextView mQcTvPhoto;
    private TextView mQcTvColor;
    private View mQcLlBg;
    private View mQcFlNoBg;
    private TextView mQcTvNoBg;
    private ViewFlipper mQcVfPhotoColor;
    private RecyclerView mQcRvPhoto;
    private RecyclerView mQcRvColor;
    private View mRootView;
    private CustomAppBgSkinAdapter mColorSkinAdapter;
    private SkinDynamicTabBgAdapter mPhotoSkinAdapter;
    private SkinThemeBean mSkinThemeBean;
    /**
     * The skin currently applied to the app. setSelectedItem matches list items against its id or
     * appletId, and the tab-change callbacks report it.
     */
    private SkinBean mCurrentSkinBean;
    private OnBgOperateListener onBgOperateListener;

    /**
     * Callbacks to the host: a tab click, picking a skin item, tapping an "add" entry with the
     * type to add, and the end of a custom colour deletion.
     */
    public interface OnBgOperateListener{
        void onBgTypeChange(String bgType, SkinBean currentSkinBean);
        void onBgChange(SkinBean newSkinBean);
        void onBgAdd(String skinType);
        void onDeleteNotify();
    }

    /**
     * Inflates the layout with a null parent, so the root view has no parent until the host
     * attaches the view returned by getView.
     */
    public CustomAppBgViewHolder(Context context, SkinBean curwrentSkinBean) {
        mContext = context;
        mCurrentSkinBean = curwrentSkinBean;
        mRootView = LayoutInflater.from(context).inflate(R.layout.view_custom_app_bg, null);
        initViews();
        setListener();
    }

    private void initViews() {
        mQcTvPhoto = mRootView.findViewById(R.id.qc_tv_photo);
        mQcTvColor = mRootView.findViewById(R.id.qc_tv_color);
        mQcLlBg = mRootView.findViewById(R.id.qc_ll_bg);
        mQcFlNoBg = mRootView.findViewById(R.id.qc_fl_no_bg);
        mQcTvNoBg = mRootView.findViewById(R.id.qc_tv_no_bg);
        mQcVfPhotoColor = mRootView.findViewById(R.id.qc_vf_photo_color);
        mQcRvPhoto = mRootView.findViewById(R.id.qc_rv_photo);
        mQcRvColor = mRootView.findViewById(R.id.qc_rv_color);

        // Both lists scroll horizontally. The colour list uses the private adapter below, and the
        // wallpaper list uses SkinDynamicTabBgAdapter.
        mQcRvPhoto.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mQcRvColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        mPhotoSkinAdapter = new SkinDynamicTabBgAdapter();
        mColorSkinAdapter = new CustomAppBgSkinAdapter();

        mQcRvPhoto.setAdapter(mPhotoSkinAdapter);
        mQcRvColor.setAdapter(mColorSkinAdapter);
    }

    private void setListener() {
        mQcTvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page flips only when the colour page is showing, so a repeat tap on the
                // active tab changes nothing visually. The listener is still told on every tap.
                if (isNext) {
                    isNext = false;
                    mQcTvPhoto.setTextColor(Color.parseColor("#FF2899FB"));
                    mQcTvPhoto.setBackgroundResource(R.drawable.shape_292899fb_right_radius_8);
                    mQcTvColor.setTextColor(Color.parseColor("#D93C3C43"));
                    mQcTvColor.setBackground(null);
                    mQcVfPhotoColor.showPrevious();
                }
                if (onBgOperateListener != null) {
                    // Also reached from setPaperData through performClick, so loading a wallpaper
                    // list that contains the current skin reports a "paper" type change as well.
                    onBgOperateListener.onBgTypeChange("paper", mCurrentSkinBean);
                }
            }
        });

        mQcTvColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isNext) {
                    isNext = true;
                    mQcTvPhoto.setTextColor(Color.parseColor("#D93C3C43"));
                    mQcTvPhoto.setBackground(null);
                    mQcTvColor.setTextColor(Color.parseColor("#FF2899FB"));
                    mQcTvColor.setBackgroundResource(R.drawable.shape_292899fb_right_radius_8);
                    mQcVfPhotoColor.showNext();
                }
                if (onBgOperateListener != null) {
                    onBgOperateListener.onBgTypeChange("color", mCurrentSkinBean);
                }
            }
        });

        // Wallpaper items report type 11 for a skin and type 12 for the "add wallpaper" entry.
        // Picking a skin clears the colour list's highlight so only one list shows a selection.
        mPhotoSkinAdapter.setOnBackgroundSelectListener(new SkinDynamicTabBgAdapter.OnBackgroundSelectListener() {
            @Override
            public void onSelect(SkinWrapBean bean) {
                if (bean.getItemType() == 11) {
                    mColorSkinAdapter.clearSelected();
                    if (onBgOperateListener != null) {
                        onBgOperateListener.onBgChange(bean.skinBean);
                    }
                } else if (bean.getItemType() == 12) {
                    if (onBgOperateListener != null) {
                        onBgOperateListener.onBgAdd("paper");
                    }
                }
            }
        });

        mColorSkinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that PreventFastClickUtil treats as too quick after the previous one are
                // dropped before any selection or callback.
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                // The bounds check guards against a position that has gone stale after a removal.
                if (position >= 0 && position < mColorSkinAdapter.getData().size()) {
                    SkinWrapBean bean = (SkinWrapBean) adapter.getItem(position);
                    if (bean == null) {
                        return;
                    }
                    if (bean.getItemType() == 11) {
                        // An item still loading cannot be selected. Type 13 is the "add colour"
                        // entry that setColorData appends.
                        if (!bean.isLoading) {
                            mColorSkinAdapter.setSelected(position);
                            mPhotoSkinAdapter.clearSelected();
                            if (onBgOperateListener != null) {
                                onBgOperateListener.onBgChange(bean.skinBean);
                            }
                        }
                    } else if (bean.getItemType() == 13) {
                        if (onBgOperateListener != null) {
                            onBgOperateListener.onBgAdd("color");
                        }
                    }
                }
            }
        });

        // Deletion is only offered on non-default colour items, because convert shows the delete
        // button only when the item is not a default.
        mColorSkinAdapter.setOnIDeleteListener(new CustomAppBgSkinAdapter.IDeleteListener() {
            @Override
            public void onDelete(BaseQuickAdapter adapter, int position) {
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                if (position >= 0 && position < mColorSkinAdapter.getData().size()) {
                    SkinWrapBean bean = mColorSkinAdapter.getItem(position);
                    if (bean == null) return;
                    // The row leaves the adapter before the cache is updated. The host is notified
                    // last, after every affected app's selected skin has been rewritten.
                    adapter.remove(position);
                    SkinCacheLogicUtil.deleteCustomColorSkin(bean);
                    // apps still using the deleted skin fall back to their default skin
                    List<String> needSwitch = SkinCacheLogicUtil.deleteAllRelatedSkin(bean.skinBean.id);
                    for (String specificId : needSwitch) {
                        SkinDynamicUtil.clearSpecificCache(specificId);
                        SkinCacheLogicUtil.putCustomSelectedSkinCache(specificId, HomeTab.newSkinBean(specificId));
                    }
                    if (onBgOperateListener != null) {
                        onBgOperateListener.onDeleteNotify();
                    }
                }
            }
        });
    }

    @Override
    public View getView() {
        return mRootView;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    /**
     * Asks the server for the user's skin list and passes its data to setPaperData. A transport
     * error is only printed. A response that is not successful shows its message as a toast and
     * leaves the wallpaper list unchanged.
     */
    private void getData() {
        HttpUtils.createRetrofit(mContext, BaseHttpService.API.class).getMySkinList()
                .subscribe(new BaseSubscriber<BaseResult<SkinLibBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResult<SkinLibBean> baseResult) {
                        if (baseResult.isSuccessful()) {
                            setPaperData(baseResult.getData());
                        } else {
                            ToastUtils.show(baseResult.getMsg());
                        }
                    }

                });
    }

    /**
     * Order of the colour list: cached custom colours first, then built-in colour defaults, then
     * the "add colour" entry. The selected index is computed before the add entry is appended, so
     * it always points at a real skin item.
     */
    private void setColorData() {
        List<SkinWrapBean> list = new ArrayList<>();
        list.addAll(SkinCacheLogicUtil.getCustomColorList());
        List<SkinDefault> skinDefaultList = SkinDefault.getSkinDefaultListByType("color");
        for (SkinDefault skinDefault : skinDefaultList) {
            SkinWrapBean wrapBean = new SkinWrapBean();
            wrapBean.isDefault = true;
            wrapBean.setItemType(11);
            SkinBean bean = new SkinBean();
            wrapBean.skinBean = bean;
            bean.id = skinDefault.id;
            bean.name = skinDefault.name;
            bean.color = skinDefault.color;
            bean.isDefault = true;
            bean.isAppletDefault = false;
            bean.skinType = "color";
            // Marks the skin as bright or dark from its parsed colour. Color.parseColor throws on
            // a string it cannot parse, so every default colour must be a valid colour string.
            bean.isWhite = SkinDynamicUtil.isBrightColor(Color.parseColor(skinDefault.color));
            list.add(wrapBean);
        }
        final int colorSelectedIndex = setSelectedItem(list);
        list.add(SkinWrapBean.getDefaultAddColorTypeBean());
        mColorSkinAdapter.setNewData(list);
        if (colorSelectedIndex > -1) {
            // Switches to the colour tab, which also fires onBgTypeChange("color"). The scroll is
            // posted so it runs after the RecyclerView has laid out the new data.
            mQcTvColor.performClick();
            mQcRvColor.post(new Runnable() {
                @Override
                public void run() {
                    mQcRvColor.scrollToPosition(colorSelectedIndex);
                }
            });
        }
    }

    /**
     * Wallpaper order: the custom-theme skin (only for a non-default theme), the app's own default
     * (only when it is offered for choice), cached custom photos, built-in wallpapers, server
     * skins, and finally the "add wallpaper" entry. mSkinThemeBean is read directly here, so a
     * theme bean must already have been passed to setCurrentSkinBeanAndThemeBean.
     */
    private void setPaperData(SkinLibBean skinData) {
        List<SkinWrapBean> list = new ArrayList<>();
        //自定义主题的
        if (mSkinThemeBean.isDefault == false) {
            SkinWrapBean wrapBean = getThemeDefault();
            if (wrapBean != null) {
                list.add(wrapBean);
            }
        }
        // applet的default
        SkinWrapBean wrapBean = getAppletDefault();
        if (wrapBean != null) {
            list.add(wrapBean);
        }
        // 默认的和用户自定义的
        List<SkinWrapBean> skinBeanList = getDefaultAndCustomPaperWrapBeans();
        if (skinBeanList.size() > 0) {
            list.addAll(skinBeanList);
        }

        // buildSkinWrapBeans returns null for an empty list, so it is only called after the list
        // is known to be non-empty.
        if (skinData != null && skinData.skinImgList != null && skinData.skinImgList.size() > 0) {
            list.addAll(buildSkinWrapBeans(skinData.skinImgList));
        }
        final int photoSelectedIndex = setSelectedItem(list);
        list.add(SkinWrapBean.getDefaultAddPaperTypeBean());
        mPhotoSkinAdapter.setNewData(list);

        if (photoSelectedIndex > -1) {
            mQcTvPhoto.performClick();
            mQcRvPhoto.post(new Runnable() {
                @Override
                public void run() {
                    mQcRvPhoto.scrollToPosition(photoSelectedIndex);
                }
            });
        }
    }

    /**
     * Custom photos from the cache come before the built-in wallpaper defaults. For defaults, the
     * photo URL and preview both hold a drawable resource name, which convert resolves through
     * QcResourceUtil.
     */
    private List<SkinWrapBean> getDefaultAndCustomPaperWrapBeans() {
        List<SkinWrapBean> list = new ArrayList<>();
        list.addAll(SkinCacheLogicUtil.getCustomPhotoList());
        List<SkinDefault> skinDefaultList = SkinDefault.getSkinDefaultListByType("paper");
        for (SkinDefault skinDefault : skinDefaultList) {
            SkinWrapBean wrapBean = new SkinWrapBean();
            wrapBean.isDefault = true;
            wrapBean.setItemType(11);
            SkinBean bean = new SkinBean();
            wrapBean.skinBean = bean;
            bean.id = skinDefault.id;
            bean.name = skinDefault.name;
            bean.isDefault = true;
            bean.isAppletDefault = false;
            bean.setPhotoUrl(skinDefault.paperResName);
            bean.skinType = "paper";
            bean.preView = skinDefault.paperResName;
            bean.isWhite = skinDefault.isWhite;
            list.add(wrapBean);
        }
        return list;
    }

    /**
     * Flags the item that matches the current skin and returns its index, or -1 if none match.
     * When the current skin has an id, the id is compared with type-11 items: ids [a, b, c] with
     * current id "b" gives 1. With no id, the app's AppletDefault decides the match. Because the
     * loop does not stop at the first match, duplicate ids leave several items flagged and return
     * the last index.
     */
    private int setSelectedItem(List<SkinWrapBean> list) {
        int selectedIndex = -1;
        if (mCurrentSkinBean != null) {
            if (TextUtils.isEmpty(mCurrentSkinBean.id)) {
                AppletDefault appletDefault = AppletDefault.getAppletDefaultByAppId(mCurrentSkinBean.appletId);
                if (appletDefault != null) {
                    SkinDefault skinDefault = appletDefault.skinDefault;
                    for (int i = 0; i < list.size(); i++) {
                        SkinWrapBean bean = list.get(i);
                        if (bean == null) continue;
                        if (bean.skinBean == null) continue;
                        // The app's default has no built-in skin entry, so the item carrying the
                        // isAppletDefault flag is chosen. When the current skin is not an applet
                        // default and skinDefault is null, neither branch runs and nothing is
                        // selected.
                        if (mCurrentSkinBean.isAppletDefault && skinDefault == null) {
                            if (!bean.skinBean.isAppletDefault) {
                                bean.selected = false;
                            } else {
                                bean.selected = true;
                                selectedIndex = i;
                            }
                        } else if (skinDefault != null &&
                                bean.getItemType() == 11 &&
                                bean.skinBean != null) {
                            // Otherwise the built-in skin named by the app's default is matched by
                            // id.
                            if (!TextUtils.isEmpty(bean.skinBean.id) && skinDefault.id.equals(bean.skinBean.id)) {
                                bean.selected = true;
                                selectedIndex = i;
                            } else {
                                bean.selected = false;
                            }
                        }
                    }
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    SkinWrapBean bean = list.get(i);
                    if (bean == null) continue;
                    if (bean.getItemType() == 11 && bean.skinBean != null) {
                        if (!TextUtils.isEmpty(mCurrentSkinBean.id) &&
                                !TextUtils.isEmpty(bean.skinBean.id) &&
                                mCurrentSkinBean.id.equals(bean.skinBean.id)) {
                            bean.selected = true;
                            selectedIndex = i;
                        } else {
                            bean.selected = false;
                        }
                    }
                }
            }
        }
        return selectedIndex;
    }

    /**
     * Replaces any earlier listener. With no listener set, every callback is skipped.
     */
    public void setOnBgOperateListener(OnBgOperateListener onBgOperateListener) {
        this.onBgOperateListener = onBgOperateListener;
    }

    /**
     * Entry point that loads content. A null skin is ignored and all earlier state is kept. The
     * wallpaper and colour lists are only built when the app's tab exists and allows a background
     * change. Otherwise a message is shown in place of the lists.
     */
    public void setCurrentSkinBeanAndThemeBean(SkinBean currentSkinBean, SkinThemeBean skinThemeBean) {
        if (currentSkinBean == null) return;
        mCurrentSkinBean = currentSkinBean;
        mSkinThemeBean = skinThemeBean;
        HomeTab tab = HomeTab.getTabByAppId(currentSkinBean.appletId);
        if (tab != null) {
            if (tab.canChangeBg) {
                mQcLlBg.setVisibility(View.VISIBLE);
                mQcFlNoBg.setVisibility(View.GONE);
            } else {
                mQcLlBg.setVisibility(View.GONE);
                mQcFlNoBg.setVisibility(View.VISIBLE);
                mQcTvNoBg.setText(tab.name + "不支持更换背景");
            }
            if (tab.canChangeBg) {
                setColorData();
                getData();
            }
        } else {
            mQcFlNoBg.setVisibility(View.VISIBLE);
            mQcTvNoBg.setText("当前应用暂时不支持更换背景");
            mQcLlBg.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds only the colour list against the given skin, for example after a colour has been
     * added or removed.
     */
    public void refreshColorBg(SkinBean currentSkinBean) {
        mCurrentSkinBean = currentSkinBean;
        setColorData();
    }

    /**
     * Fetches the wallpaper list again from the server, using the skin and theme already stored.
     */
    public void refreshPaperBg() {
        getData();
    }

    /**
     * Neither IViewHolder setData overload changes anything. Content arrives through
     * setCurrentSkinBeanAndThemeBean and the two refresh methods.
     */
    @Override
    public void setData(SkinBean data) {

    }

    @Override
    public void setData(List<SkinBean> data) {

    }

    /**
     * Turns server skins into type-11 wallpaper items with ".1" appended to each image path.
     * convert also tries that suffix when it looks for local files.
     */
    private List<SkinWrapBean> buildSkinWrapBeans(List<SkinLibDetailBean> skinDetailList) {
        if (skinDetailList != null && skinDetailList.size() > 0) {
            List<SkinWrapBean> skinWrapList = new ArrayList<>(skinDetailList.size());
            for (SkinLibDetailBean itemData : skinDetailList) {
                SkinWrapBean itemBean = new SkinWrapBean();
                itemBean.isDefault = false;
                itemBean.id = itemData.getId();
                itemBean.setItemType(11);
                SkinBean bean = new SkinBean();
                itemBean.skinBean = bean;
                bean.id = itemData.getId();
                bean.name = itemData.getSkinName();
                bean.isDefault = false;
                bean.isAppletDefault = false;
                bean.setPhotoUrl(itemData.getSkinImg() + ".1");
                bean.skinType = "paper";
                bean.preView = itemData.getPreView();
                bean.isWhite = false;
                skinWrapList.add(itemBean);
            }
            return skinWrapList;
        }
        return null;
    }

    /**
     * Returns an entry for the app's own default background only when its AppletDefault has
     * show2Choose set. The bean starts from HomeTab.newSkinBean, and its id, applet-default flag,
     * photo and preview are then replaced.
     */
    private SkinWrapBean getAppletDefault() {
        if (mCurrentSkinBean != null) {
            AppletDefault appletDefault = AppletDefault.getAppletDefaultByAppId(mCurrentSkinBean.appletId);
            if (appletDefault != null) {
                if (appletDefault.show2Choose) {
                    SkinWrapBean appletDefaultBean = new SkinWrapBean();
                    appletDefaultBean.setItemType(11);
                    SkinBean bean = HomeTab.newSkinBean(mCurrentSkinBean.appletId);
                    appletDefaultBean.skinBean = bean;
                    bean.id = appletDefault.id;
                    bean.isAppletDefault = true;
                    bean.setPhotoUrl(appletDefault.bgResName);
                    bean.preView = appletDefault.previewResName;
                    return appletDefaultBean;
                }
            }
        }
        return null;
    }

    /**
     * Only a non-default theme yields an entry, whose skin bean CustomAppUtil builds from the
     * theme for the current app.
     */
    private SkinWrapBean getThemeDefault() {
        if (mSkinThemeBean != null && mSkinThemeBean.isDefault == false) {
            SkinWrapBean wrapBean = new SkinWrapBean();
            wrapBean.setItemType(11);
            wrapBean.skinBean = CustomAppUtil.buildOrUpdateSkinBeanBySkinThemeBean(mContext, mCurrentSkinBean.appletId, mSkinThemeBean);
            return wrapBean;
        }
        return null;
    }

    /**
     * Adapter for the colour list. It registers type 11 for skin items and types 12 and 13 for the
     * "add wallpaper" and "add colour" entries. It keeps the selected position and sends
     * delete-button taps to its IDeleteListener.
     */
    private static class CustomAppBgSkinAdapter extends BaseMultiItemQuickAdapter<SkinWrapBean, BaseViewHolder> {
        private int mSelectedPosition = -1;
        private IDeleteListener onIDeleteListener;

        public CustomAppBgSkinAdapter() {
            super(null);
            addItemType(11, R.layout.item_custom_app_bg);
            addItemType(12, R.layout.item_custom_app_add_new_paper);
            addItemType(13, R.layout.item_custom_app_add_new_color);
        }

        @Override
        protected void convert(final BaseViewHolder helper, SkinWrapBean item) {
            // Only skin items are bound here. The "add" entries show their layout unchanged.
            if (item.getItemType() == 11) {
                final SkinBean bean = item.skinBean;
                final ImageView bgImg = helper.getView(R.id.qc_img_bg);
                final ImageView delete = helper.getView(R.id.qc_tv_delete_flag);
                final View selectedBg = helper.getView(R.id.qc_v_selected_bg);
                View selectedIcon = helper.getView(R.id.qc_tv_selected);
                selectedBg.setVisibility(View.GONE);
                // Default items load a drawable by resource name. Other items prefer the remote
                // preview, then the photo URL. A path without an http or ftp prefix is treated as
                // a local file, tried as is and then with ".1" appended; if neither exists, no
                // image is loaded.
                if (bean.isDefault) {
                    int drawableId = QcResourceUtil.getDrawableIdByName(mContext, bean.getPhotoUrl());
                    GlideImageUtil.loadImageFromResourceCenterCropRadius(drawableId, bgImg, 6);
                } else {
                    if (!TextUtils.isEmpty(bean.preView)) {
                        GlideImageUtil.loadImageFromInternetCenterCropRadius(bean.preView, bgImg, 6);
                    } else if (!TextUtils.isEmpty(bean.getPhotoUrl())) {
                        if (!bean.getPhotoUrl().startsWith("http") && !bean.getPhotoUrl().startsWith("ftp")) {
                            if (new File(bean.getPhotoUrl()).exists()) {
                                GlideImageUtil.loadImageFromInternetCenterCropRadius(bean.getPhotoUrl(), bgImg, 6);
                            } else if (new File(bean.getPhotoUrl() + ".1").exists()) {
                                GlideImageUtil.loadImageFromInternetCenterCropRadius(bean.getPhotoUrl() + ".1", bgImg, 6);
                            }
                        } else {
                            GlideImageUtil.loadImageFromInternetCenterCropRadius(bean.getPhotoUrl(), bgImg, 6);
                        }
                    }
                }

                int radius = DpPxConvertUtil.dip2px(mContext, 6.0f);
                // A new rounded drawable is created on every bind, so a stroke from an earlier
                // binding of a recycled view never carries over. Defaults use their hex colour
                // string, and custom items build a colour from hue, saturation and val.
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(radius);
                if (item.isDefault) {
                    if (!TextUtils.isEmpty(bean.color)) {
                        drawable.setColor(Color.parseColor(bean.color));
                    }
                } else {
                    drawable.setColor(Color.HSVToColor(new float[]{bean.hue, bean.saturation, bean.val}));
                }

                bgImg.setBackground(drawable);

                if (!item.isDefault) {
                    delete.setVisibility(View.VISIBLE);
                    delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onIDeleteListener != null) {
                                // The position is read when the button is tapped, not when the row
                                // is bound, so it stays right after rows above it are removed.
                                onIDeleteListener.onDelete(CustomAppBgSkinAdapter.this, helper.getAdapterPosition());
                            }
                        }
                    });
                } else {
                    delete.setVisibility(View.INVISIBLE);
                    delete.setOnClickListener(null);
                }

                // Binding a selected item also updates mSelectedPosition. The white 1.5dp border
                // is added only when the skin has a colour string. An unselected item always gets
                // a thin grey border.
                if (item.selected) {
                    mSelectedPosition = helper.getAdapterPosition();
                    if (!TextUtils.isEmpty(bean.color)) {
                        GradientDrawable grad = (GradientDrawable) bgImg.getBackground();
                        grad.setStroke(DpPxConvertUtil.dip2px(mContext, 1.5f), Color.WHITE);
                        bgImg.setBackground(grad);
                    }
                    selectedBg.setVisibility(View.VISIBLE);
                    selectedIcon.setVisibility(View.VISIBLE);
                } else {
                    GradientDrawable grad = (GradientDrawable) bgImg.getBackground();
                    grad.setStroke(DpPxConvertUtil.dip2px(mContext, 0.5f), Color.parseColor("#3D3C3C43"));
                    bgImg.setBackground(grad);
                    selectedBg.setVisibility(View.GONE);
                    selectedIcon.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Selecting an out-of-range position or the already-selected one does nothing. Only a
         * type-11 item can end up selected, so passing the index of an "add" entry clears every
         * flag. All rows are then rebound.
         */
        public void setSelected(int position) {
            if (position < 0 || position >= getData().size() || position == mSelectedPosition) return;
            mSelectedPosition = position;
            if (getData().size() > 0) {
                for (int i = 0; i < getData().size(); i++) {
                    SkinWrapBean item = getItem(i);
                    if (item != null) {
                        item.selected = i == position && item.getItemType() == 11;
                    }
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Clears every flag and resets the stored position to -1, so a later setSelected on any
         * valid index takes effect.
         */
        public void clearSelected() {
            for (SkinWrapBean item : getData()) {
                item.selected = false;
            }
            mSelectedPosition = -1;
            notifyDataSetChanged();
        }

        /**
         * Numbers the non-default items in list order with one shared counter. Items with an empty
         * photo URL get the solid-colour label and the others the wallpaper label. For example,
         * [default, colour, photo, colour] becomes colour 1, wallpaper 2, colour 3.
         */
        public void renameCustomSkin() {
            List<SkinWrapBean> list = getData();
            int index = 0;
            for (int i = 0; i < list.size(); i++) {
                SkinWrapBean bean = list.get(i);
                if (bean.isDefault) {
                    continue;
                }
                if (TextUtils.isEmpty(bean.skinBean.getPhotoUrl())) {
                    index++;
                    bean.skinBean.name = "自定义纯色" + index;
                } else {
                    index++;
                    bean.skinBean.name = "自定义墙纸" + index;
                }
            }
        }

        public void setOnIDeleteListener(IDeleteListener onIDeleteListener) {
            this.onIDeleteListener = onIDeleteListener;
        }

        /**
         * Gets the adapter and the row position of a tapped delete button. Removing the row is
         * left to the listener.
         */
        public interface IDeleteListener {
            void onDelete(BaseQuickAdapter adapter, int position);
        }


    }
}
