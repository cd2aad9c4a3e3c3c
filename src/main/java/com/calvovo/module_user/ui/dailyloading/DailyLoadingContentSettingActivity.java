/*
 * Lets the user pick default or custom content for the daily loading screen and manage a cached
 * list of custom images shown in a three-column grid. The mode is kept in contentType, saved to
 * UserInfoPref and announced by posting the string event "EVENT_KEY_DAILY_LOADING_CONTENT_UPDATE",
 * while a ViewFlipper swaps between the two panels. Images come back from ImagesSelectorActivity
 * in onActivityResult, are wrapped as SkinWrapBean items with random UUID ids, appended to the
 * "daily_loading" skin cache, and the grid is rebuilt by setData, which always puts an add tile
 * last. Deleting a tile removes it from the adapter and removes the cache entry with the same id.
 * On destroy, custom mode with an empty cache is reset to "DEFAULT" in the preferences.
 */
package com.calvovo.module_user.ui.dailyloading;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.imageselect.ImagesSelectorActivity;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.skin.SkinWrapBean;
import com.calvovo.lib_qccommon.skin.util.SkinCacheLogicUtil;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_user.R;
import com.calvovo.widget.view.ShakeLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class DailyLoadingContentSettingActivity extends BaseTitleActivity {

    private TextView mQcTvDefault;
    private TextView mQcTvCustom;
    private ViewFlipper mQcVfContentType;
    private RecyclerView mQcRvCustomDailyLoading;

    private CustomDailyLoadingAdapter mAdapter;

    /**
     * Request code matched in onActivityResult to recognise results from the image selector.
     */
    public static final int REQUEST_CODE_ALBUM = 1;
    /**
     * Holds "DEFAULT" or "CUSTOM", copied from the preferences and updated by the two tab clicks;
     * any other stored value leaves both tabs unstyled and the flipper on its first child.
     */
    private String contentType;

    @Override
    protected void setUpViews() {
        mTitle.setText("展示内容");
        mQcTvDefault = findViewById(R.id.qc_tv_default);
        mQcTvCustom = findViewById(R.id.qc_tv_custom);
        mQcVfContentType = findViewById(R.id.qc_vf_content_type);
        mQcRvCustomDailyLoading = findViewById(R.id.qc_rv_custom_daily_loading);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mQcRvCustomDailyLoading.setLayoutManager(layoutManager);

        mAdapter = new CustomDailyLoadingAdapter();
        // Attaches the adapter to the RecyclerView; it starts empty until setData supplies the
        // list.
        mAdapter.bindToRecyclerView(mQcRvCustomDailyLoading);
    }

    @Override
    protected void setUpDatas() {
        contentType = UserInfoPref.getInstance().getDailyLoadingContentType();
        if ("DEFAULT".equals(contentType)) {
            mQcTvDefault.setTextColor(Color.WHITE);
            mQcTvDefault.setBackgroundResource(R.drawable.shape_ff2899fb_16);

            mQcTvCustom.setTextColor(Color.BLACK);
            mQcTvCustom.setBackgroundResource(0);
        } else if ("CUSTOM".equals(contentType)) {
            mQcTvCustom.setTextColor(Color.WHITE);
            mQcTvCustom.setBackgroundResource(R.drawable.shape_ff2899fb_16);

            mQcTvDefault.setTextColor(Color.BLACK);
            mQcTvDefault.setBackgroundResource(0);
            // The flipper starts on the default panel, so a single showNext moves it to the custom
            // panel.
            mQcVfContentType.showNext();
        }
        // The grid is loaded in both modes, so the custom panel is already filled if the user
        // switches later.
        setData();
    }

    @Override
    protected void setListenner() {
        mQcTvDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PreventFastClickUtil.isNotFastClick()) return;
                // ViewFlipper wraps around, so without this early return a second tap would call
                // showPrevious again and flip to the wrong panel.
                if ("DEFAULT".equals(contentType)) {
                    return;
                }
                mQcTvDefault.setTextColor(Color.WHITE);
                mQcTvDefault.setBackgroundResource(R.drawable.shape_ff2899fb_16);

                mQcTvCustom.setTextColor(Color.BLACK);
                mQcTvCustom.setBackgroundResource(0);
                contentType = "DEFAULT";
                // The preference is written before the event is posted, so subscribers that read
                // the preference on the event see the new mode.
                UserInfoPref.getInstance().putDailyLoadingContentType(contentType);
                mQcVfContentType.showPrevious();
                EventBus.getDefault().post("EVENT_KEY_DAILY_LOADING_CONTENT_UPDATE");
            }
        });
        mQcTvCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PreventFastClickUtil.isNotFastClick()) return;
                // Same guard as the default tab: it stops showNext from running twice and wrapping
                // back to the default panel.
                if ("CUSTOM".equals(contentType)) {
                    return;
                }
                mQcTvCustom.setTextColor(Color.WHITE);
                mQcTvCustom.setBackgroundResource(R.drawable.shape_ff2899fb_16);

                mQcTvDefault.setTextColor(Color.BLACK);
                mQcTvDefault.setBackgroundResource(0);
                contentType = "CUSTOM";
                UserInfoPref.getInstance().putDailyLoadingContentType(contentType);
                mQcVfContentType.showNext();
                EventBus.getDefault().post("EVENT_KEY_DAILY_LOADING_CONTENT_UPDATE");
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!PreventFastClickUtil.isNotFastClick()) return;
                // Only the add tile reacts to a tap and opens the image selector; image tiles do
                // nothing here.
                if (position >= adapter.getData().size()) {
                    return;
                }
                SkinWrapBean skinWrapBean = (SkinWrapBean) adapter.getItem(position);
                if (skinWrapBean != null) {
                    if (skinWrapBean.getItemType() == CustomDailyLoadingAdapter.TYPE_ADD) {
                        selectPhoto();
                    }
                }

            }
        });
        mAdapter.setOnIDeleteListener(new CustomDailyLoadingAdapter.IDeleteListener() {
            @Override
            public void onDelete(BaseQuickAdapter adapter, int position) {
                if (!PreventFastClickUtil.isNotFastClick()) return;
                if (position >= adapter.getData().size()) {
                    return;
                }
                // The tile is removed from the adapter first, then from the cache, so the grid and
                // the stored list both lose the item.
                SkinWrapBean skinWrapBean = mAdapter.getItem(position);
                if (skinWrapBean != null) {
                    mAdapter.remove(position);
                    List<SkinWrapBean> localSkinWrapBeans = SkinCacheLogicUtil.getSkinCacheById("daily_loading");
                    for (Iterator<SkinWrapBean> iterator = localSkinWrapBeans.iterator(); iterator.hasNext(); ) {
                        SkinWrapBean skinWrapBeanTemp = iterator.next();
                        // Entries are matched by the UUID given in buildSkinWrapBean, and only the
                        // first match is removed.
                        if (skinWrapBean.skinBean.id.equals(skinWrapBeanTemp.skinBean.id)) {
                            iterator.remove();
                            break;
                        }
                    }
                    SkinCacheLogicUtil.putSkinCacheById("daily_loading", localSkinWrapBeans);
                    // Renumbers the remaining tiles in the adapter's data so the numbers stay
                    // consecutive after a removal.
                    mAdapter.renameCustomSkin();
                }
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_daily_loading_content_setting;
    }

    private void setData() {
        // Names each cached entry by its one-based position, then appends the add tile. For
        // example, two cached images get suffixes 1 and 2, and the adapter receives three items
        // with the add tile last. This method does not call putSkinCacheById.
        List<SkinWrapBean> localSkinWrapBeans = SkinCacheLogicUtil.getSkinCacheById("daily_loading");
        for (int i = 0; i < localSkinWrapBeans.size(); i++) {
            SkinWrapBean skinWrapBean = localSkinWrapBeans.get(i);
            skinWrapBean.skinBean.name = "自定义背景" + (i + 1);
        }
        localSkinWrapBeans.add(SkinWrapBean.getDefaultAddPaperTypeBean());
        mAdapter.setNewData(localSkinWrapBeans);
    }

    private void selectPhoto() {
        Intent intent = new Intent(context, ImagesSelectorActivity.class);
        // Null means no images are preselected when the selector opens.
        ArrayList<String> uris = null;
        intent.putExtra("selector_max_image_number", 9);// 最大可选择图片数量
        intent.putExtra("selector_min_image_size", 100000);// 图片的最小选择尺寸
        intent.putExtra("selector_show_camera", true);// 是否显示拍照按钮
        intent.putStringArrayListExtra("selector_initial_selected_list", uris);// 已经选中的图片路径
        context.startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed selection changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_ALBUM:
                // A null or empty result list is ignored, so nothing is written to the cache.
                ArrayList<String> listUris = data.getStringArrayListExtra("selector_results");
                if (listUris != null) {
                    if (listUris.size() > 0) {
                        // New items are built before the cache grows, so every item in one batch
                        // gets the same provisional name. With two cached images and three picked,
                        // all three get suffix 3, and setData then renumbers them 3, 4 and 5 by
                        // position.
                        List<SkinWrapBean> skinWrapBeans = buildSkinWrapBean(listUris);
                        List<SkinWrapBean> localSkinWrapBeans = SkinCacheLogicUtil.getSkinCacheById("daily_loading");
                        localSkinWrapBeans.addAll(skinWrapBeans);
                        SkinCacheLogicUtil.putSkinCacheById("daily_loading", localSkinWrapBeans);
                        setData();
                    }
                }

                break;
        }
    }

    /**
     * Builds one TYPE_IMAGE item per returned path, with a fresh UUID id that the delete handler
     * later uses to find the cache entry.
     */
    private List<SkinWrapBean> buildSkinWrapBean(List<String> listUris) {
        List<SkinWrapBean> list = new ArrayList<>();
        for (String uri : listUris) {
            SkinWrapBean skinWrapBean = new SkinWrapBean();
            skinWrapBean.setItemType(CustomDailyLoadingAdapter.TYPE_IMAGE);
            SkinBean skinBean = new SkinBean();
            skinBean.id = UUID.randomUUID().toString();
            skinWrapBean.skinBean = skinBean;
            skinBean.setPhotoUrl(uri);
            skinBean.name = getCustomPhotoSkinName();
            skinBean.skinType = "paper";
            skinBean.isWhite = false;
            list.add(skinWrapBean);
        }
        return list;
    }

    /**
     * Returns the cached count plus one as the name suffix. Three cached items give 4, and an
     * empty cache gives 1.
     */
    private String getCustomPhotoSkinName() {
        List<SkinWrapBean> localSkinWrapBeans = SkinCacheLogicUtil.getSkinCacheById("daily_loading");
        if (!localSkinWrapBeans.isEmpty()) {
            return "自定义背景" + (localSkinWrapBeans.size() + 1);
        }

        return "自定义背景1";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving custom mode active with no images would leave nothing to show, so the saved mode
        // falls back to "DEFAULT". The contentType field itself is not changed.
        if ("CUSTOM".equals(contentType)) {
            List<SkinWrapBean> localSkinWrapBeans = SkinCacheLogicUtil.getSkinCacheById("daily_loading");
            if (localSkinWrapBeans.isEmpty()) {
                UserInfoPref.getInstance().putDailyLoadingContentType("DEFAULT");
            }
        }
    }

    /**
     * Grid adapter with two view types: TYPE_IMAGE tiles draw a wallpaper or a solid colour with a
     * delete flag and an optional shake, and TYPE_ADD is the tile that opens the selector.
     */
    private static class CustomDailyLoadingAdapter extends BaseMultiItemQuickAdapter<SkinWrapBean, BaseViewHolder> {

        public static final int TYPE_IMAGE = 11;
        public static final int TYPE_ADD = 12;

        private IDeleteListener onIDeleteListener;

        /**
         * Position of the last selected tile; -1 means none is selected yet.
         */
        private int mSelectedPosition = -1;

        public CustomDailyLoadingAdapter() {
            // Starts with no data; the two layouts are registered per item type so each item is
            // inflated from the layout of its type.
            super(null);

            addItemType(TYPE_IMAGE, R.layout.item_custom_daily_loading);
            addItemType(TYPE_ADD, R.layout.item_add_custom_daily_loading);
        }

        @Override
        protected void convert(BaseViewHolder helper, SkinWrapBean item) {
            if (item.getItemType() == TYPE_IMAGE) {
                ShakeLayout shakeLayout = (ShakeLayout) helper.itemView;
                // 相邻条目错开抖动起始时间
                shakeLayout.setStartDelay((helper.getBindingAdapterPosition() % 2 == 0) ? 0 : 100);

                SkinBean skinBean = item.skinBean;

                ImageView mQcImgBg = helper.getView(R.id.qc_img_bg);
                TextView mQcTvTitle = helper.getView(R.id.qc_tv_title);
                ImageView mQcTvDeleteFlag = helper.getView(R.id.qc_tv_delete_flag);
                View mQcVSelectedBg = helper.getView(R.id.qc_v_selected_bg);

                mQcVSelectedBg.setVisibility(View.GONE);

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mQcImgBg.getLayoutParams();
                // Fits three tiles per row after 30dp of outer spacing and 20dp per tile. For
                // example, on a 1080px screen at density 3: (1080 - 90) / 3 - 60 = 270px wide, and
                // 405px high at the 2:3 ratio set next.
                int width = (AppUtil.getScreenWidth( mContext) - DpPxConvertUtil.dip2px( mContext, 30)) / 3 - DpPxConvertUtil.dip2px( mContext, 20);
                params.width = width;
                params.height = (params.width * 3) / 2;
                mQcImgBg.setLayoutParams(params);
                mQcVSelectedBg.setLayoutParams(params);

                if (!TextUtils.isEmpty(skinBean.name)) {
                    mQcTvTitle.setText(skinBean.name);
                }

                // A preview image takes priority over the photo; both go through getActualUrl and
                // are drawn center-cropped with corner radius 10.
                if (!TextUtils.isEmpty(skinBean.preView)) {
                    GlideImageUtil.loadImageFromInternetCenterCropRadius(getActualUrl(skinBean.preView), mQcImgBg, 10);
                } else if (!TextUtils.isEmpty(skinBean.getPhotoUrl())) {
                    GlideImageUtil.loadImageFromInternetCenterCropRadius(getActualUrl(skinBean.getPhotoUrl()), mQcImgBg, 10);
                }
                // Solid-colour tiles get a rounded GradientDrawable background. Default items use
                // the parsed colour directly; for others all three HSV components are replaced, so
                // the final colour comes only from the bean's hue, saturation and val.
                if (!TextUtils.isEmpty(skinBean.color)) {
                    //圆角
                    int radius = DpPxConvertUtil.dip2px( mContext, 10);

                    GradientDrawable bg = new GradientDrawable();
                    bg.setCornerRadius(radius);

                    if (item.isDefault) {
                        bg.setColor(Color.parseColor(skinBean.color));
                    } else {
                        int mColor = Color.parseColor(skinBean.color);
                        float[] hsv = new float[3];
                        Color.colorToHSV(mColor, hsv);
                        hsv[0] = skinBean.hue;
                        hsv[1] = skinBean.saturation;
                        hsv[2] = skinBean.val;
                        int color = Color.HSVToColor(hsv);

                        bg.setColor(color);
                    }

                    mQcImgBg.setBackground(bg);
                }

                // 抖动
                if (item.isEdit) {
                    shakeLayout.startShake();
                } else {
                    shakeLayout.stopShake();
                }
                mQcTvDeleteFlag.setVisibility(View.VISIBLE);
                mQcTvDeleteFlag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onIDeleteListener != null) {
                            // The position is read when the flag is tapped, not when the tile is
                            // bound, so it still points at the right item after earlier removals.
                            onIDeleteListener.onDelete(CustomDailyLoadingAdapter.this, helper.getAdapterPosition());
                        }
                    }
                });

                // Selection is drawn in two ways: colour tiles get a 1.5dp white stroke on their
                // background drawable, and image tiles show the overlay view instead.
                if (item.selected) {
                    mSelectedPosition = helper.getAdapterPosition();
                    if (!TextUtils.isEmpty(skinBean.color)) {
                        GradientDrawable bg = (GradientDrawable) mQcImgBg.getBackground();
                        bg.setStroke(DpPxConvertUtil.dip2px( mContext, 1.5f), Color.WHITE);
                        mQcImgBg.setBackground(bg);
                    } else {
                        mQcVSelectedBg.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!TextUtils.isEmpty(skinBean.color)) {
                        GradientDrawable bg = (GradientDrawable) mQcImgBg.getBackground();
                        bg.setStroke(0, Color.TRANSPARENT);
                        mQcImgBg.setBackground(bg);
                    } else {
                        mQcVSelectedBg.setVisibility(View.GONE);
                    }
                }
            } else {
                ImageView mQcImageAdd = helper.getView(R.id.qc_image_add);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mQcImageAdd.getLayoutParams();
                int width = (AppUtil.getScreenWidth( mContext) - DpPxConvertUtil.dip2px( mContext, 30)) / 3 - DpPxConvertUtil.dip2px( mContext, 20);
                params.width = width;
                params.height = (params.width * 3) / 2;
                mQcImageAdd.setLayoutParams(params);
            }
        }

        public void setSelected(int position) {
            // Ignores out-of-range positions and the position that is already selected. Otherwise
            // it marks only the TYPE_IMAGE item at that position as selected, so the add tile is
            // never selected, and then redraws the whole list.
            if (position < 0 || position >= getData().size() || position == mSelectedPosition) {
                return;
            }
            mSelectedPosition = position;

            if (getData().size() > 0) {
                for (int i = 0; i < getData().size(); i++) {
                    SkinWrapBean skinWrapBean = getItem(i);
                    if (skinWrapBean != null) {
                        skinWrapBean.selected = skinWrapBean.getItemType() == TYPE_IMAGE && i == position;
                    }
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Renames non-default items in adapter order, using the solid-colour prefix when there is
         * no photo and the wallpaper prefix when there is one. For example, colour, photo, colour
         * become colour 1, wallpaper 2, colour 3. Default items are skipped and use no number.
         */
        public void renameCustomSkin() {
            List<SkinWrapBean> skinWrapBeans = getData();
            // 纯色与墙纸共用同一个序号
            int customCount = 0;

            for (int i = 0; i < skinWrapBeans.size(); i++) {
                SkinWrapBean skinWrapBean = skinWrapBeans.get(i);
                if (skinWrapBean.isDefault) {
                    continue;
                }

                if (TextUtils.isEmpty(skinWrapBean.skinBean.getPhotoUrl())) {
                    skinWrapBean.skinBean.name = "自定义纯色" + (++customCount);
                } else {
                    skinWrapBean.skinBean.name = "自定义墙纸" + (++customCount);
                }

            }
        }

        public void setOnIDeleteListener(IDeleteListener iDeleteListener) {
            onIDeleteListener = iDeleteListener;
        }

        /**
         * Null or empty input gives "". Paths starting with "/", "http" or "ftp" are returned
         * unchanged, and any other value is treated as relative and prefixed with the OSS file
         * path from Constant.systemConfig. For example, "a/b.jpg" becomes that prefix followed by
         * "a/b.jpg".
         */
        private String getActualUrl(String url) {
            String urlCache = url;
            if (!TextUtils.isEmpty(url)) {
                if (!url.startsWith("/") && !url.startsWith("http") && !url.startsWith("https") && !url.startsWith("ftp")) {
                    urlCache = Constant.systemConfig.getOssFilePath() + urlCache;
                }
            } else {
                urlCache = "";
            }

            return urlCache;
        }

        /**
         * Callback set by the activity, fired when a tile's delete flag is tapped; it receives the
         * adapter and the tile's current position.
         */
        public interface IDeleteListener {
            void onDelete(BaseQuickAdapter adapter, int position);
        }
    }
}
