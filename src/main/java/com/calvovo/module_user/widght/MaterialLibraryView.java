/*
 * Shows a skin material library as tabbed pages. refreshData groups beans by sortType, each group
 * becomes one page of a horizontal ViewPager2, and SlidingTabLayout titles the tabs with each
 * group's first sortType. Every page binds a three-column grid whose MaterialLibListAdapter draws
 * preview cards. Tapping the download icon on a card whose skin file is missing from the app's
 * external "skins" folder downloads it; when the download completes, the card is clicked in code,
 * which asks the server to add the skin and posts an EventBus refresh event. Selection and
 * download progress live on the beans, so rebinds of recycled views still show them.
 */
package com.calvovo.module_user.widght;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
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
import com.calvovo.lib_qccommon.skin.SkinLibDetailBean;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.library.base.BaseActivity;
import com.calvovo.library.net.DownLoadHelper;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.net.models.FileInfo;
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

public class MaterialLibraryView extends LinearLayout {

    private static final String TAG = "MaterialLibraryView";
    private ViewPager2 contentVp;
    private SlidingTabLayout tabSl;

    private MaterialLibPagerAdapter materialLibPagerAdapter;

    public MaterialLibraryView(Context context) {
        // Delegates to the two-argument constructor, so both paths inflate the layout and set up
        // the pager.
        this(context, null);
    }

    public MaterialLibraryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView must run first, because initData sets the adapter on contentVp, which is looked
        // up there.
        initView();
        initData();
    }

    private void initData() {
        // Starts with no pages; pages appear only after refreshData.
        materialLibPagerAdapter = new MaterialLibPagerAdapter(new ArrayList<>());
        contentVp.setAdapter(materialLibPagerAdapter);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_material_library, this);
        contentVp = findViewById(R.id.user_material_library_content_vp);
        contentVp.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        tabSl = findViewById(R.id.user_material_library_stl);
        // Swiping is turned off, so horizontal drags do not change pages.
        contentVp.setUserInputEnabled(false);
    }

    public void refreshData(List<SkinLibDetailBean> bioSkinImgInfos) {
        // Null or empty input returns early and keeps the pages already shown.
        if (bioSkinImgInfos == null || bioSkinImgInfos.size() == 0) return;
        List<List<SkinLibDetailBean>> groupList = new ArrayList<>();

        // Groups keep the order in which each sortType first appears, and items keep input order
        // within a group. For example, sortTypes A, b, a, B give two pages, [A, a] and [b, B],
        // because matching ignores case.
        for (SkinLibDetailBean bio : bioSkinImgInfos) {
            List<SkinLibDetailBean> findList = containsList(groupList, bio);
            if (findList == null) {
                findList = new ArrayList<>();
                findList.add(bio);
                groupList.add(findList);
            } else {
                findList.add(bio);
            }

        }

        // setNewData replaces all pages. The tab strip is then rebound to the pager, so the titles
        // come from getPagerTitle for the new groups.
        materialLibPagerAdapter.setNewData(groupList);
        tabSl.setViewPager(contentVp);
        tabSl.notifyDataSetChanged();
    }

    /**
     * Returns the group whose first bean's sortType equals skinBean's, ignoring case. It returns
     * null when nothing matches, the group list is empty or skinBean is null. A bean with a null
     * sortType never matches, so each such bean gets a page of its own. An empty or null group
     * stops the search and yields null.
     */
    public List<SkinLibDetailBean> containsList(List<List<SkinLibDetailBean>> groupList, SkinLibDetailBean skinBean) {
        if (groupList == null || groupList.size() == 0 || skinBean == null) {
            return null;
        }
        for (List<SkinLibDetailBean> detailBeanList : groupList) {
            if (detailBeanList == null || detailBeanList.size() == 0) {
                return null;
            }
            SkinLibDetailBean tBioInfo = detailBeanList.get(0);
            if (tBioInfo != null && tBioInfo.getSortType() != null &&
                    skinBean.getSortType() != null &&
                    tBioInfo.getSortType().equalsIgnoreCase(skinBean.getSortType())) {
                return detailBeanList;
            }
        }
        return null;
    }

    /**
     * Grid adapter with two view types: 0 is a downloadable skin card and 1 is the add-new-skin
     * layout. convert binds only type 0.
     */
    public static class MaterialLibListAdapter extends BaseMultiItemQuickAdapter<SkinLibDetailBean, BaseViewHolder> {
        public MaterialLibListAdapter(List<SkinLibDetailBean> data) {
            super(data);
            addItemType(0, R.layout.item_material_libs_photo);
            addItemType(1, R.layout.item_add_new_skin);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final SkinLibDetailBean item) {
            if (item.getItemType() == 0) {
                ImageView imgVi = helper.getView(R.id.qc_img_bg);
                final TextView tvTitle = helper.getView(R.id.qc_tv_title);
                final ImageView tvDeleteFlag = helper.getView(R.id.qc_tv_delete_flag);
                final View imgBgView = helper.getView(R.id.qc_skin_gray_bg_view);
                final ProgressBar progressBar = helper.getView(R.id.qc_skin_pg);
                final ImageView downloadIv = helper.getView(R.id.qc_skin_download_iv);
                // Reset on every bind: the delete icon is hidden here, and the progress bar is
                // shown again below only while the bean is loading.
                tvDeleteFlag.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgVi.getLayoutParams();
                // Three cards fit across the screen width minus 30dp, each reduced by 20dp, at a
                // 2:3 aspect ratio. For example, on a 1080px screen at 3x density: (1080 - 90) / 3
                // - 60 = 270px wide, and 270 * 150 / 100 = 405px high.
                layoutParams.width = (AppUtil.getScreenWidth(mContext) - DpPxConvertUtil.dip2px(mContext, 30)) / 3 - DpPxConvertUtil.dip2px(mContext, 20);
                layoutParams.height = layoutParams.width * 150 / 100;
                imgVi.setLayoutParams(layoutParams);
                // The same params object goes to the overlay and the download icon, so they cover
                // the image exactly.
                imgBgView.setLayoutParams(layoutParams);
                downloadIv.setLayoutParams(layoutParams);

                // A rounded, translucent black overlay drawn over skins that are not downloaded
                // yet.
                int radius = DpPxConvertUtil.dip2px(mContext, 10);
                GradientDrawable grad = new GradientDrawable();
                grad.setCornerRadius(radius);
                grad.setColor(Color.parseColor("#66000000"));
                imgBgView.setBackground(grad);
                // Selected cards show a white check to the left of the name. setBounds is required
                // because setCompoundDrawables uses the drawable's bounds as given.
                if (item.isSelected()) {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.common_icon_select_white);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    //drawableLeft就是我们要设置的drawable。
                    tvTitle.setCompoundDrawables(drawable, null, null, null);
                    tvTitle.setSelected(true);
                } else {
                    tvTitle.setCompoundDrawables(null, null, null, null);
                    tvTitle.setSelected(false);
                }
                tvTitle.setText(item.getSkinName());

                Uri uri = Uri.parse(ImageUtils.getImageUrl(item.getSkinImg()));
                // The local copy is named after the last path segment of the skin image URL plus
                // ".1", in the app-specific external "skins" folder. Whether it exists decides if
                // the download overlay is shown.
                final File file = new File(mContext.getExternalFilesDir("skins"), uri.getLastPathSegment() + ".1");
                if (file.exists()) {
                    imgBgView.setVisibility(View.GONE);
                    downloadIv.setVisibility(View.GONE);
                } else {
                    imgBgView.setVisibility(View.VISIBLE);
                    downloadIv.setVisibility(View.VISIBLE);
                }

                GlideImageUtil.loadImageFromInternetCenterCropRadius(ImageUtils.getImageUrl(item.getPreView()), imgVi, 10);
                // Loading state is stored on the bean, so a rebound or recycled card still shows
                // progress during a download.
                if (item.isLoading()) {
                    progressBar.setVisibility(View.VISIBLE);
                    downloadIv.setVisibility(View.GONE);
                }
                downloadIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marked before the request, so rebinds and the item click handler see the
                        // download in progress.
                        item.setLoading(true);
                        progressBar.setVisibility(View.VISIBLE);
                        downloadIv.setVisibility(View.GONE);
                        // Creates the skins folder if needed; the download targets it and passes
                        // the same ".1" string used in the existence check above.
                        File parentFile = file.getParentFile();
                        if (parentFile != null && !parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        DownLoadHelper.getInstance().downloadFile(ImageUtils.getImageUrl(item.getSkinImg()), parentFile.getAbsolutePath(), ".1", null, new BaseSubscriber<FileInfo>() {
                            @Override
                            public void onCompleted() {
                                item.setLoading(false);
                                // The holder may have been recycled for another bean during the
                                // download, so its views are touched only if it still shows this
                                // item. Otherwise the item's row is rebound by index, which picks
                                // up the new file.
                                int pos = helper.getLayoutPosition();
                                if (pos >= 0 && pos < getData().size() && getData().get(pos) == item) {
                                    progressBar.setVisibility(View.GONE);
                                    imgBgView.setVisibility(View.GONE);
                                    // Runs the card's click handler to add the skin. Loading is
                                    // cleared first because that handler ignores loading items.
                                    helper.itemView.performClick();
                                } else {
                                    int index = getData().indexOf(item);
                                    if (index >= 0) {
                                        notifyItemChanged(index);
                                    }
                                }
                            }

                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable e) {
                                // Restores the overlay and the download icon so the user can
                                // retry.
                                progressBar.setVisibility(View.GONE);
                                imgBgView.setVisibility(View.VISIBLE);
                                downloadIv.setVisibility(View.VISIBLE);
                                item.setLoading(false);
                                ToastUtils.show("下载失败");
                            }

                            @Override
                            public void onNext(FileInfo fileInfo) {

                            }
                        });
                    }
                });

                // Deletes the skin on the server by id, then removes the row at the holder's
                // current position.
                tvDeleteFlag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).showLoadingDialog();
                        }
                        Map map = new HashMap<>();
                        map.put("id", item.getId());
                        HttpUtils.createRetrofit(mContext, BaseHttpService.API.class)
                                .deleteSkinImg(GsonUtils.createJsonRequestBody(map))
                                .subscribe(new BaseSubscriber<BaseResult>() {
                                    @Override
                                    public void onError(ExceptionHandle.ResponeThrowable e) {
                                        ToastUtils.showCenter("删除失败");
                                        if (mContext instanceof BaseActivity) {
                                            ((BaseActivity) mContext).hideLoadingDialog();
                                        }
                                    }

                                    @Override
                                    public void onNext(BaseResult httpResult) {
                                        if (mContext instanceof BaseActivity) {
                                            ((BaseActivity) mContext).hideLoadingDialog();
                                        }
                                        if (httpResult.isSuccessful()) {
                                            // The position is read when the reply arrives and
                                            // checked against the data size, because the list may
                                            // have changed in the meantime.
                                            if (helper.getLayoutPosition() >= 0 && helper.getLayoutPosition() < getData().size()) {
                                                getData().remove(helper.getLayoutPosition());
                                                notifyItemRemoved(helper.getLayoutPosition());
                                            }
                                        } else {
                                            ToastUtils.showCenter(httpResult.getMsg());
                                        }
                                    }
                                });

                    }
                });

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Skins that are already added or still downloading do nothing on tap.
                        if (item.isSelected()) return;

                        if (item.isLoading()) return;

                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).showLoadingDialog();
                        }
                        Map map = new HashMap<>();
                        map.put("systemSkinImgId", item.getSystemSkinImgId());
                        // Asks the server to add this system skin by its systemSkinImgId.
                        HttpUtils.createRetrofit(mContext, BaseHttpService.API.class).addSystemSkinImg(GsonUtils.createJsonRequestBody(map))
                                .subscribe(new BaseSubscriber<BaseResult>() {
                                    @Override
                                    public void onError(ExceptionHandle.ResponeThrowable e) {
                                        ToastUtils.showCenter("添加失败");
                                        if (mContext instanceof BaseActivity) {
                                            ((BaseActivity) mContext).hideLoadingDialog();
                                        }
                                    }

                                    @Override
                                    public void onNext(BaseResult httpResult) {
                                        // Only a successful reply marks the bean selected, rebinds
                                        // its row and posts the refresh string event. Other
                                        // replies just hide the loading dialog without a message.
                                        if (httpResult.isSuccessful()) {
                                            ToastUtils.showCenter("已添加至我的背景");
                                            item.setSelected(true);
                                            notifyItemChanged(helper.getLayoutPosition());
                                            EventBus.getDefault().post("EVENT_KEY_REFRESH_USER_BG");
                                        }
                                        // The loading dialog is hidden after both successful and
                                        // unsuccessful replies.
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

    /**
     * Pager adapter with one item per sortType group, each bound as a nested grid; it also
     * supplies the tab titles.
     */
    public static class MaterialLibPagerAdapter extends BaseQuickAdapter<List<SkinLibDetailBean>, BaseViewHolder> implements ViewPager2TitleGetter {

        public MaterialLibPagerAdapter(List<List<SkinLibDetailBean>> data) {
            super(R.layout.layout_skin_grid_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, List<SkinLibDetailBean> item) {
            // Each bind creates a new three-column GridLayoutManager and a new adapter for the
            // group, so the grid always shows the list passed in.
            RecyclerView _mRecyclerView = helper.getView(R.id.qc_grid_rv);
            //申明布局管理器
            RecyclerView.LayoutManager manager = new GridLayoutManager(mContext, 3);
            //设置布局管理器
            _mRecyclerView.setLayoutManager(manager);
            MaterialLibListAdapter mAdapter = new MaterialLibListAdapter(item);
            _mRecyclerView.setAdapter(mAdapter);
        }

        @Override
        public String getPagerTitle(int position) {
            // The title is the first bean's sortType, so a tab uses the spelling of whichever bean
            // first appeared in its group. An empty group gives an empty title.
            List<SkinLibDetailBean> skinImgInfoList = getData().get(position);
            if (skinImgInfoList != null && skinImgInfoList.size() != 0) {
                return skinImgInfoList.get(0).getSortType();
            } else {
                return "";
            }
        }
    }
}
