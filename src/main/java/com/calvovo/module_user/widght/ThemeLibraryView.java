/*
 * A tabbed theme store: refreshData groups SkinThemeWrapBean items into pages by
 * skinThemeBean.sortType. ViewPager2 shows one page per group, and SlidingTabLayout titles each
 * tab with that sortType. Each page is a three-column grid. Every cell shows a preview, a selected
 * mark and a download state, taken from whether the theme folder exists under the user theme path.
 * Tapping the download icon downloads and unzips the theme zip into that folder, then clicks the
 * cell. The click posts addUserTheme to the server, marks the skin selected and posts a refresh
 * event on EventBus. The beans' selected and isLoading flags are the state that survives rebinding
 * as cells scroll.
 */
package com.calvovo.module_user.widght;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.SkinThemeWrapBean;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.lib_skinsupport.content.res.SkinThemeBean;
import com.calvovo.lib_skinsupport.utils.SkinConstants;
import com.calvovo.library.base.BaseActivity;
import com.calvovo.library.net.DownLoadHelper;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.widget.toast.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.ViewPager2TitleGetter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ThemeLibraryView extends LinearLayout {
    private static final String TAG = "ThemeLibraryView";
    /**
     * Swiping is turned off in initView, so pages change only through the tab layout.
     */
    private ViewPager2 contentVp;
    private SlidingTabLayout tabSl;
    /**
     * Starts with no pages; refreshData swaps in the grouped data with setNewData.
     */
    private ThemeLibPagerAdapter materialLibPagerAdapter;

    public ThemeLibraryView(Context context) {
        this(context, null);
    }

    public ThemeLibraryView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // initView must run first, because initData sets the adapter on the contentVp it looks up.
        initView();
        initData();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_material_library, this);
        contentVp = (ViewPager2) findViewById(R.id.user_material_library_content_vp);
        contentVp.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        tabSl = (SlidingTabLayout) findViewById(R.id.user_material_library_stl);
        contentVp.setUserInputEnabled(false);
    }

    private void initData() {
        materialLibPagerAdapter = new ThemeLibPagerAdapter(new ArrayList<>());
        contentVp.setAdapter(materialLibPagerAdapter);
    }

    public void refreshData(List<SkinThemeWrapBean> skinThemeStoreWarpBeans) {
        // A null or empty list is ignored, so the pages shown before stay in place.
        if (skinThemeStoreWarpBeans != null && skinThemeStoreWarpBeans.size() != 0) {
            // One inner list per distinct sortType, in first-seen order, compared ignoring case;
            // e.g. items typed A, B, a, C give pages [A, a], [B], [C]. Items with no skinThemeBean
            // or no sortType each get a page of their own.
            List<List<SkinThemeWrapBean>> pageInfoList = new ArrayList<>();
            for (SkinThemeWrapBean skinBean : skinThemeStoreWarpBeans) {
                List<SkinThemeWrapBean> list = containsList(pageInfoList, skinBean);
                if (list == null) {
                    list = new ArrayList<>();
                    list.add(skinBean);
                    pageInfoList.add(list);
                } else {
                    list.add(skinBean);
                }
            }
            // Tabs are bound after the new pages are set, so the titles read from getPagerTitle
            // come from the new data.
            materialLibPagerAdapter.setNewData(pageInfoList);
            tabSl.setViewPager(contentVp);
            tabSl.notifyDataSetChanged();
        }
    }

    /**
     * Returns the first inner list whose first item's sortType equals skinBean's, ignoring case.
     * It returns null if array or skinBean is null or empty, or skinBean has no skinThemeBean. It
     * also returns null at the first null or empty inner list it meets. Lists built by refreshData
     * start with one item, so that early return does not arise from there.
     */
    public List<SkinThemeWrapBean> containsList(List<List<SkinThemeWrapBean>> array, SkinThemeWrapBean skinBean) {
        if (array != null && array.size() != 0 && skinBean != null && skinBean.skinThemeBean != null) {
            for (List<SkinThemeWrapBean> list : array) {
                if (list != null && list.size() != 0) {
                    SkinThemeWrapBean skin = list.get(0);
                    if (skin != null && skin.skinThemeBean != null
                            && skin.skinThemeBean.sortType != null
                            && skinBean.skinThemeBean.sortType != null
                            && skin.skinThemeBean.sortType.equalsIgnoreCase(skinBean.skinThemeBean.sortType)) {
                        return list;
                    }
                } else {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * 主题库分页适配器
     */
    public static class ThemeLibPagerAdapter extends BaseQuickAdapter<List<SkinThemeWrapBean>, BaseViewHolder> implements ViewPager2TitleGetter {

        /**
         * Each data element is one page, a list of beans sharing a sortType, bound into
         * layout_skin_grid_item.
         */
        public ThemeLibPagerAdapter(List<List<SkinThemeWrapBean>> data) {
            super(R.layout.layout_skin_grid_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, List<SkinThemeWrapBean> item) {
            // Every bind creates a fresh grid manager and list adapter over the page's own list,
            // so flag changes on the beans show once the page is rebound.
            final RecyclerView recyclerView = helper.getView(R.id.qc_grid_rv);
            final GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            recyclerView.setLayoutManager(manager);

            final ThemeLibListAdapter materialLibListAdapter = new ThemeLibListAdapter(item);
            recyclerView.setAdapter(materialLibListAdapter);
        }

        @Override
        public String getPagerTitle(int position) {
            // Title is the first item's sortType, or "" for an empty page or a missing sortType;
            // position must be a valid page index.
            List<SkinThemeWrapBean> skinBeans = getData().get(position);
            if (skinBeans != null && skinBeans.size() != 0
                    && skinBeans.get(0).skinThemeBean != null && !TextUtils.isEmpty(skinBeans.get(0).skinThemeBean.sortType)) {
                return skinBeans.get(0).skinThemeBean.sortType;
            }
            return "";
        }
    }

    /**
     * 素材库列表适配器
     */
    public static class ThemeLibListAdapter extends BaseMultiItemQuickAdapter<SkinThemeWrapBean, BaseViewHolder> {

        public ThemeLibListAdapter(List<SkinThemeWrapBean> libDetailBeans) {
            super(libDetailBeans);
            // Maps item type 111 to the photo cell layout; it is the only type registered here.
            addItemType(111, R.layout.item_material_libs_photo);//图片
        }

        @Override
        protected void convert(final BaseViewHolder helper, final SkinThemeWrapBean itemData) {
            SkinThemeBean skin = itemData.skinThemeBean;
            ImageView imageView = helper.getView(R.id.qc_img_bg);
            TextView textView = helper.getView(R.id.qc_tv_title);
            ImageView deleteFlag = helper.getView(R.id.qc_tv_delete_flag);
            View grayView = helper.getView(R.id.qc_skin_gray_bg_view);
            ProgressBar progressBar = helper.getView(R.id.qc_skin_pg);
            ImageView downloadIv = helper.getView(R.id.qc_skin_download_iv);

            // These reset on every bind because view holders are recycled between beans.
            deleteFlag.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            // A null skin blanks the cell and removes the click listener, so a recycled holder
            // cannot act on the bean it showed before.
            if (skin == null) {
                textView.setText(null);
                textView.setCompoundDrawables(null, null, null, null);
                imageView.setImageDrawable(null);
                grayView.setVisibility(View.GONE);
                downloadIv.setVisibility(View.GONE);
                helper.itemView.setOnClickListener(null);
                return;
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // Cell width is a third of the screen minus 30dp, less 20dp of margin, with height at
            // 3:2 of width. E.g. a 1080px screen at density 3 gives (1080-90)/3-60 = 270px wide
            // and 270*150/100 = 405px high.
            int width = (AppUtil.getScreenWidth(mContext) - DpPxConvertUtil.dip2px(mContext, 30)) / 3 - DpPxConvertUtil.dip2px(mContext, 10 * 2);
            int height = width * 150 / 100;
            params.width = width;
            params.height = height;
            imageView.setLayoutParams(params);
            // The same params object goes to the overlay and the download icon, so all three stay
            // the same size over each other.
            grayView.setLayoutParams(params);
            downloadIv.setLayoutParams(params);
            int dp10 = DpPxConvertUtil.dip2px(mContext, 10);
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(dp10);
            // A semi-transparent black overlay with the same 10dp radius as the rounded preview,
            // so it covers the image exactly.
            gd.setColor(Color.parseColor("#66000000"));
            grayView.setBackground(gd);
            if (skin.selected) {
                Drawable select = mContext.getResources().getDrawable(R.drawable.common_icon_select_white);
                // setCompoundDrawables does not size drawables itself, so bounds are set to the
                // intrinsic size first.
                select.setBounds(0, 0, select.getIntrinsicWidth(), select.getIntrinsicHeight());
                textView.setCompoundDrawables(select, null, null, null);
                textView.setSelected(true);
            } else {
                textView.setCompoundDrawables(null, null, null, null);
                textView.setSelected(false);
            }
            textView.setText(skin.skinName);
            // The theme counts as downloaded when this path, the user theme directory plus
            // systemSkinThemeId, exists.
            final File file = new File(SkinConstants.getUserThemePath(mContext) + skin.systemSkinThemeId);
            if (file.exists()) {
                grayView.setVisibility(View.GONE);
                downloadIv.setVisibility(View.GONE);
            } else {
                grayView.setVisibility(View.VISIBLE);
                downloadIv.setVisibility(View.VISIBLE);
            }
            final String url = ImageUtils.getImageUrl(skin.preview);
            GlideImageUtil.loadImageFromInternetCenterCropRadius(url, imageView, 10);//圆角图片
            // isLoading overrides the file check, so a cell rebound mid-download keeps its spinner
            // and hides the download icon.
            if (skin.isLoading) {
                progressBar.setVisibility(View.VISIBLE);
                downloadIv.setVisibility(View.GONE);
            }
            downloadIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag lives on the bean, so rebinds and the item click guard see the
                    // download in progress.
                    skin.isLoading = true;
                    progressBar.setVisibility(View.VISIBLE);
                    downloadIv.setVisibility(View.GONE);
                    // Creates the missing parent directories so the unzip target can be written.
                    File parentFile = file.getParentFile();
                    if (parentFile != null && !parentFile.exists()) {
                        //父目录不存在，创建一个
                        parentFile.mkdirs();
                    }
                    String url = skin.themeZipUrl;
                    DownLoadHelper.getInstance().downloadAndUnzipFile(ImageUtils.getImageUrl(url), file, new BaseSubscriber() {
                        @Override
                        public void onCompleted() {
                            skin.isLoading = false;
                            // The holder may have been rebound to another bean during the
                            // download. If it no longer shows itemData, the bean's row is
                            // refreshed by its current index, with headers counted. The method
                            // then returns; a bean no longer in the data triggers nothing.
                            int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
                            if (pos < 0 || pos >= getData().size() || getData().get(pos) != itemData) {
                                int index = getData().indexOf(itemData);
                                if (index >= 0) {
                                    notifyItemChanged(index + getHeaderLayoutCount());
                                }
                                return;
                            }
                            progressBar.setVisibility(View.GONE);
                            grayView.setVisibility(View.GONE);
                            // Clicking the cell adds the theme right after download; isLoading is
                            // already false, so the click guard lets it through.
                            helper.itemView.performClick();
                        }

                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            progressBar.setVisibility(View.GONE);
                            grayView.setVisibility(View.VISIBLE);
                            downloadIv.setVisibility(View.VISIBLE);
                            skin.isLoading = false;
                            ToastUtils.show("下载失败");
                        }

                        @Override
                        public void onNext(Object o) {

                        }

                    });
                }
            });
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Already-added or still-downloading skins ignore taps.
                    if (skin.selected)
                        return;
                    if (skin.isLoading)
                        return;
                    // The loading dialog is used only when the context is a BaseActivity; both
                    // onNext and onError hide it.
                    if (mContext instanceof BaseActivity) {
                        ((BaseActivity) mContext).showLoadingDialog();
                    }
                    Map<String, Object> map = new HashMap<>();
                    // Request body is a JSON object carrying only systemSkinThemeId.
                    map.put("systemSkinThemeId", skin.systemSkinThemeId);

                    HttpUtils.createRetrofit(mContext, BaseHttpService.API.class)
                            .addUserTheme(GsonUtils.createJsonRequestBody(map))
                            .subscribe(new BaseSubscriber<BaseResult>() {
                                @Override
                                public void onError(ExceptionHandle.ResponeThrowable e) {
                                    ToastUtils.showCenter("添加失败");
                                    if (mContext instanceof BaseActivity) {
                                        ((BaseActivity) mContext).hideLoadingDialog();
                                    }
                                }

                                @Override
                                public void onNext(BaseResult baseResult) {
                                    // On success the skin is marked selected, its cell rebound and
                                    // a string event posted for other listeners. On failure the
                                    // server message is shown, and a null result only hides the
                                    // loading dialog.
                                    if (baseResult != null && baseResult.isSuccessful()) {
                                        ToastUtils.showCenter("已添加至我的主题");
                                        skin.selected = true;
                                        notifyItemChanged(helper.getLayoutPosition());
                                        EventBus.getDefault().post("EVENT_KEY_REFRESH_USER_THEME");
                                    } else if (baseResult != null) {
                                        ToastUtils.showCenter(baseResult.getMsg());
                                    }
                                    if (mContext instanceof BaseActivity) {
                                        ((BaseActivity) mContext).hideLoadingDialog();
                                    }
                                }

                            });
                }
            });
        }
    }
}
