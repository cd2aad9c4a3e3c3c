/*
 * Splits a list of beans into pages of six and shows each page as a three-column grid inside a
 * ViewPager, then drives per-item downloads from taps. setData builds one RecyclerView page per
 * chunk and keeps both the page view and its grid adapter. A tap first notifies the listener; for
 * remote items that are not yet downloaded, it then checks storage permission and calls
 * downloadMusic. downloadMusic changes the bean's downloading, finished and exists flags and
 * refreshes both the grid adapter and the outer pager adapter. convert then redraws the item from
 * those flags, and setData appends to the views list that initView creates.
 */
package com.calvovo.ui.pagerandindex.viewpager.griditemviewpager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dourong.ui.R;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BasePermissionsActivity;
import com.calvovo.library.net.DownLoadHelper;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.net.models.FileInfo;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.library.widght.CircleProgressBar;
import com.calvovo.ui.pagerandindex.base.BaseViewPagerHolder;
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean;
import com.calvovo.ui.pagerandindex.bean.GridItemData;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GridItemGridItemViewPager extends BaseViewPagerHolder<FoucesRingBean> implements GridItemBaseViewPagerApi {
    private ViewPager viewPager;
    private GridItemViewPagerListener listener;
    private PagerAdapter adapter;
    /**
     * Page views in pager order. The pager adapter serves them directly, and setData appends to
     * the list.
     */
    private List<View> views;
    /**
     * One grid adapter per page, kept so that refreshAdapters can redraw every grid after bean
     * state has changed.
     */
    private List<BaseQuickAdapter> adapters=new ArrayList<>();

    public GridItemGridItemViewPager(Context mContext) {
        super(mContext);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_grid_item_view_pager, null);

        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        views = new ArrayList<>();
        adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = views.get(position);
                // A cached page view may still be attached from an earlier instantiation, and
                // adding a View that already has a parent throws IllegalStateException. These
                // views are only ever added to this container, which is why they are removed from
                // it first.
                if (view.getParent() != null) {
                    container.removeView(view);
                }
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Takes the page out of the container but leaves it in views, so the same View can
                // be added again later.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes every notifyDataSetChanged instantiate all pages again,
                // which is how pages appended by setData show up.
                return POSITION_NONE;
            }
        };
        viewPager.setAdapter(adapter);

        return view;
    }

    @Override
    public View getPagerView() {
        return viewPager;
    }

    @Override
    public void setData(FoucesRingBean foucesRingBean) {

    }

    @Override
    public void setData(List<FoucesRingBean> foucesRingBeans) {
        // Number of pages at six items each, rounded up: 14 beans give ceil(14 / 6.0) = 3 pages
        // holding 6, 6 and 2 items. An empty list gives 0 pages and adds nothing.
        int gridIndex = (int) Math.ceil(foucesRingBeans.size() * 1.0 / 6);
        List<GridItemData> gridItemDatas = new ArrayList<>();
        for (int i = 0; i < gridIndex; i++) {
            GridItemData gridItemData = new GridItemData();
            List<FoucesRingBean> gridItems = new ArrayList<>();
            // Fills slots 0 to 5 of page i and skips indices past the end of the list; for 14
            // beans, page 2 gets only indices 12 and 13.
            for (int j = 0; j <= 5; j++) {
                int index = i * 6 + j;
                if (index <= foucesRingBeans.size() - 1) {
                    gridItems.add(foucesRingBeans.get(index));
                }
            }
            gridItemData.setGridItems(gridItems);

            gridItemDatas.add(gridItemData);
        }
        for (GridItemData gridItemData : gridItemDatas) {
            // Each chunk gets a freshly inflated grid. Pages are appended to views, so pages from
            // earlier calls stay in place.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_grid_item, null);
            RecyclerView rv = (RecyclerView) inflate.findViewById(R.id.qc_grid_rv);
            // Three columns with six items per page gives two rows per page.
            rv.setLayoutManager(new GridLayoutManager(mContext, 3));
            rv.setAdapter(new BaseQuickAdapter<FoucesRingBean, BaseViewHolder>(R.layout.item_grid, gridItemData.gridItems) {

                @Override
                protected void convert(final BaseViewHolder helper, final FoucesRingBean foucesRingBean) {
                    final ImageView imageView = helper.getView(R.id.qc_img_logo);
                    final TextView textView = helper.getView(R.id.qc_tv_title);
                    final ImageView im_download = helper.getView(R.id.qc_img_download_state);
                    final CircleProgressBar cp_downprogress = (CircleProgressBar) helper.getView(R.id.cp_downprogress);
                    textView.setText(foucesRingBean.getTitle());
                    if (foucesRingBean.isSelected()) {//已选中：高亮标题，根据类型设置图标
                        textView.setTextColor(Color.parseColor("#4BA2F3"));
                        // Type "1" items use local drawable resources; every other type loads a
                        // remote image by URL.
                        if ("1".equals(foucesRingBean.getType())) {
                            imageView.setImageResource(foucesRingBean.getLocalBlueImg());
                        } else {
                            GlideImageUtil.loadImageFromIntenetNoDefault(foucesRingBean.getBlueImg(), imageView);
                        }
                        im_download.setVisibility(View.INVISIBLE);
                        cp_downprogress.setVisibility(View.INVISIBLE);

                    } else {
                        // Unselected type "1" items never get a download icon or progress circle,
                        // matching the click handler, which never downloads them.
                        if ("1".equals(foucesRingBean.getType())) {
                            imageView.setImageResource(foucesRingBean.getLocalBackImg());
                            im_download.setVisibility(View.INVISIBLE);
                            textView.setTextColor(mContext.getResources().getColor(R.color.qc_littleprogram_title_color));

                            cp_downprogress.setVisibility(View.INVISIBLE);
                        } else {

                            // For remote items, a finished download shows the dark image with no
                            // indicators. Otherwise the item shows the gray image and the download
                            // icon, and the progress circle appears only while isDownLoading is
                            // true.
                            im_download.setVisibility(View.VISIBLE);
                            if (foucesRingBean.isExists()) {

                                if (foucesRingBean.isDownloadFinish()) {//已经下载完成
                                    im_download.setVisibility(View.INVISIBLE);
                                    cp_downprogress.setVisibility(View.INVISIBLE);
                                    textView.setTextColor(mContext.getResources().getColor(R.color.qc_littleprogram_title_color));
                                    GlideImageUtil.loadImageFromIntenetNoDefault(foucesRingBean.getBlackImg(), imageView);
                                } else {
                                    im_download.setVisibility(View.VISIBLE);
                                    textView.setTextColor(mContext.getResources().getColor(R.color.qc_littleprogram_subtitle_color));
                                    GlideImageUtil.loadImageFromIntenetNoDefault(foucesRingBean.getGrayImg(), imageView);
                                    if (foucesRingBean.isDownLoading()) {
                                        cp_downprogress.setVisibility(View.VISIBLE);
                                    } else {
                                        cp_downprogress.setVisibility(View.INVISIBLE);
                                    }
                                }
                            } else {//未下载
                                im_download.setVisibility(View.VISIBLE);
                                if (foucesRingBean.isDownLoading()) {
                                    cp_downprogress.setVisibility(View.VISIBLE);
                                } else {
                                    cp_downprogress.setVisibility(View.INVISIBLE);
                                }
                                textView.setTextColor(mContext.getResources().getColor(R.color.qc_littleprogram_subtitle_color));
                                GlideImageUtil.loadImageFromIntenetNoDefault(foucesRingBean.getGrayImg(), imageView);
                            }

                        }

                    }
                    // Captures this grid adapter so the click and download callbacks can refresh
                    // the grid this item belongs to.
                    final BaseQuickAdapter baseQuickAdapter = this;
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                // The listener hears every tap, including taps on type "1" items
                                // and on items already downloaded, before the download handling
                                // below decides whether to act.
                                listener.onItemClick(helper.getAdapterPosition(), baseQuickAdapter, foucesRingBean, adapter, im_download, cp_downprogress);
                            }
                            final String dowloaduRL = foucesRingBean.getUrl();
                            // Only remote items that have not finished downloading go on to the
                            // permission and download path.
                            if ("1".equals(foucesRingBean.getType())) {
                                return;
                            }
                            if (foucesRingBean.isDownloadFinish()) {//已经下载完成
                                return;
                            }

                            //获取权限

                            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                // Permission has not been granted and must be requested.
                                BasePermissionsActivity activity = null;
                                // The permission request needs a BasePermissionsActivity: the
                                // context itself if it is one, otherwise the application's current
                                // activity. With neither, the tap does nothing more.
                                if (mContext instanceof BasePermissionsActivity) {
                                    activity = (BasePermissionsActivity) mContext;
                                } else {
                                    if (BaseApplication.getInstance().getCurActivity() != null) {
                                        activity = (BasePermissionsActivity) BaseApplication.getInstance().getCurActivity();
                                    }
                                }
                                if (activity != null) {
                                    // Request code 1 is passed along with the permission list.
                                    // Once every permission is granted, the download starts unless
                                    // one is already running for this item.
                                    activity.performRequestPermissions(null, permissions, 1, new BasePermissionsActivity.PermissionsResultListener() {
                                        @Override
                                        public void onPermissionAllGranted() {
                                            if (foucesRingBean.isDownLoading()) {//如果下载中，不给点击
                                                return;
                                            }

                                            downloadMusic(dowloaduRL, cp_downprogress, foucesRingBean, im_download, baseQuickAdapter);
                                        }

                                        @Override
                                        public void onPermissionGranted(@NonNull int[] grantResults) {
                                            //其中有权限被禁止，给出提示
                                            ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。");
                                        }
                                    });
                                }
                            } else {
                                //有权限直接下载
                                if (foucesRingBean.isDownLoading()) {//如果下载中，不给点击
                                    return;
                                }
                                downloadMusic(dowloaduRL, cp_downprogress, foucesRingBean, im_download, baseQuickAdapter);
                            }


                        }

                    });

                }
            });
            adapters.add((BaseQuickAdapter) rv.getAdapter());
            views.add(inflate);
        }
        adapter.notifyDataSetChanged();

    }
    /**
     * Redraws every page's grid without rebuilding the pages, for use after bean flags have been
     * changed outside this class.
     */
    public void  refreshAdapters(){
        if(adapters!=null){
            for (BaseQuickAdapter adapter : adapters) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Does nothing when the URL is null or empty. Otherwise it marks the bean as downloading and
     * refreshes, so the progress circle appears, then starts saving into SmartTool/fouces/voice
     * under external storage. Progress goes straight to the given progress view, while completion
     * and failure update the bean flags and refresh both adapters.
     */
    private void downloadMusic(final String dowloaduRL, final CircleProgressBar cp_downprogress, final FoucesRingBean foucesRingBean, final ImageView im_download, final BaseQuickAdapter adapter2) {
        if (!TextUtils.isEmpty(dowloaduRL)) {
            foucesRingBean.setDownLoading(true);
            adapter2.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            DownLoadHelper downLoadHelper = DownLoadHelper.getInstance();
            // The URL is read from the bean again; the click handler passed that same value in as
            // dowloaduRL.
            downLoadHelper.downloadFile(foucesRingBean.getUrl(), Environment.getExternalStorageDirectory() + "/SmartTool/fouces/voice", new DownLoadHelper.OnDownloadListener() {
                @Override
                public void onDownloadSuccess() {


                }

                @Override
                public void onDownloading(FileInfo fileInfo) {
                    LogUtil.Log.i("dowload", fileInfo.getCurrentSize() + "/" + fileInfo.getFileSize());
                    // Progress is measured in degrees of the circle: 512 of 2048 bytes gives 360 *
                    // 512 / 2048 = 90, a quarter turn.
                    cp_downprogress.update((int) (360 * fileInfo.getCurrentSize() / fileInfo.getFileSize()), "");
                }

            }, new BaseSubscriber<FileInfo>() {
                @Override
                public void onCompleted() {
                    // Completion marks the file as present and finished, so convert shows the dark
                    // image with no indicators. The listener is told only after both adapters have
                    // been refreshed.
                    foucesRingBean.setDownLoading(false);
                    foucesRingBean.setDownloadFinish(true);
                    foucesRingBean.setExists(true);
                    adapter2.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                    if (listener != null) {
                        listener.onDownloadSuccess(foucesRingBean, adapter2, adapter);
                    }
                }

                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                    ToastUtils.show("下载失败");
                    // Failure clears all three flags, which returns the item to the not-downloaded
                    // look with its download icon showing.
                    foucesRingBean.setDownLoading(false);
                    foucesRingBean.setDownloadFinish(false);
                    foucesRingBean.setExists(false);
                    adapter2.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onNext(FileInfo listBaseResult) {
                }
            });

        }
    }

    @Override
    public void setListener(GridItemViewPagerListener listener) {
        // Used for item taps and download completion. Without a listener, taps still run the
        // permission and download flow.
        this.listener = listener;
    }
}
