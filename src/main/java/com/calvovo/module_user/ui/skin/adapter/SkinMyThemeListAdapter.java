/*
 * Binds a RecyclerView of user themes, each shown as a preview tile sized like the background
 * grid. Default themes load a bundled drawable named by the preview field. Other themes load a
 * remote preview and check for a theme at the user theme path joined with the theme id. When that
 * path is missing, a download icon appears. Tapping it marks the theme as loading, downloads and
 * unzips the theme archive into that path, then rebinds the row and posts a refresh event.
 */
package com.calvovo.module_user.ui.skin.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.model.SkinThemeWrapBean;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.lib_skinsupport.content.res.SkinThemeBean;
import com.calvovo.lib_skinsupport.utils.QcResourceUtil;
import com.calvovo.lib_skinsupport.utils.SkinConstants;
import com.calvovo.library.net.DownLoadHelper;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_user.R;
import com.calvovo.widget.toast.ToastUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class SkinMyThemeListAdapter extends BaseMultiItemQuickAdapter<SkinThemeWrapBean, BaseViewHolder> {

    /**
     * Only item type 111 is registered and bound; any other type has no layout mapping here.
     */
    public SkinMyThemeListAdapter() {
        super(null);
        addItemType(111,R.layout.item_material_libs_photo);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SkinThemeWrapBean themeWrapBean) {
        // Rows with no wrapper or no theme bean are left as they were last bound.
        if (themeWrapBean == null || themeWrapBean.skinThemeBean == null) return;
        final SkinThemeBean item = themeWrapBean.skinThemeBean;
        if (111 == themeWrapBean.getItemType()) {
            final ImageView imageView = helper.getView(R.id.qc_img_bg);
            TextView title = helper.getView(R.id.qc_tv_title);
            ImageView deleteFlag = helper.getView(R.id.qc_tv_delete_flag);
            final View grayBgView = helper.getView(R.id.qc_skin_gray_bg_view);
            final ProgressBar skinProgress = helper.getView(R.id.qc_skin_pg);
            final ImageView downloadIV = helper.getView(R.id.qc_skin_download_iv);

            // Deletion is offered only when the theme's canDelete flag is set.
            deleteFlag.setVisibility(item.canDelete ? View.VISIBLE : View.GONE);
            // Hidden first for recycled views; the isLoading check after the branches restores it
            // during a download.
            skinProgress.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
            // Same sizing as the background grid: (screen - 30dp) / 3 - 20dp wide and 1.5 times
            // that high; a 1080px screen with 30dp = 90px and 20dp = 60px gives 270 by 405.
            layoutParams.width = (AppUtil.getScreenWidth(mContext)
                    - DpPxConvertUtil.dip2px(mContext,30))/3
                    - DpPxConvertUtil.dip2px(mContext,20);
            layoutParams.height = layoutParams.width * 150/100;
            imageView.setLayoutParams(layoutParams);
            grayBgView.setLayoutParams(layoutParams);
            downloadIV.setLayoutParams(layoutParams);

            int radius = DpPxConvertUtil.dip2px(mContext,10);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(radius);
            gradientDrawable.setColor(Color.parseColor("#66000000"));
            grayBgView.setBackground(gradientDrawable);
            title.setText(item.skinName);

            if (item.isDefault) {
                grayBgView.setVisibility(View.GONE);
                downloadIV.setVisibility(View.GONE);
                int imageId = QcResourceUtil.getDrawableIdByName(mContext, item.preview);
                GlideImageUtil.loadImageFromResourceCenterCropRadius(imageId,imageView,10);
            }else {
                // The preview is always fetched remotely for non-default themes, even when the
                // theme is already on disk.
                GlideImageUtil.loadImageFromInternetCenterCropRadius(ImageUtils.getImageUrl(item.preview),imageView,10);
                // Built by plain string concatenation of the user theme path and the theme id;
                // whether this path exists decides if the download overlay shows.
                final File themeFile = new File(SkinConstants.getUserThemePath(mContext) + item.systemSkinThemeId);
                if (themeFile.exists()) {
                    grayBgView.setVisibility(View.GONE);
                    downloadIV.setVisibility(View.GONE);
                }else {
                    grayBgView.setVisibility(View.VISIBLE);
                    downloadIV.setVisibility(View.VISIBLE);
                }

                downloadIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The loading flag is stored on the theme bean, not the wrapper, so it
                        // persists across rebinds while the download runs.
                        item.isLoading = true;
                        skinProgress.setVisibility(View.VISIBLE);
                        downloadIV.setVisibility(View.GONE);
                        // The parent directory is created before the download so the unzip target
                        // has somewhere to go.
                        File targetFile = themeFile.getParentFile();
                        if (targetFile != null && !targetFile.exists()) {
                            targetFile.mkdirs();
                        }

                        // The archive URL is taken as given and only resolved through
                        // ImageUtils.getImageUrl, with no ".1" stripping.
                        String fileUrl = item.themeZipUrl;

                        // The archive is downloaded and unpacked into themeFile; the row changes
                        // again only in onError or onCompleted.
                        DownLoadHelper.getInstance()
                                .downloadAndUnzipFile(ImageUtils.getImageUrl(fileUrl),themeFile,
                                        new BaseSubscriber<Object>(){
                                            @Override
                                            public void onError(ExceptionHandle.ResponeThrowable e) {
                                                // Failure rebinds the theme's own row with the
                                                // download overlay so the user can retry.
                                                item.isLoading = false;
                                                // indexOf looks up the wrapper rather than the theme
                                                // bean, since the adapter's data holds wrappers;
                                                // adding the header count turns it into an adapter
                                                // position.
                                                int pos = getData().indexOf(themeWrapBean);
                                                if (pos >= 0) {
                                                    notifyItemChanged(pos + getHeaderLayoutCount());
                                                }
                                                ToastUtils.show("下载失败");
                                            }

                                            @Override
                                            public void onCompleted() {
                                                // Completion clears loading and rebinds the row,
                                                // which rechecks the theme path; the posted event
                                                // lets listeners refresh.
                                                item.isLoading = false;
                                                int pos = getData().indexOf(themeWrapBean);
                                                if (pos >= 0) {
                                                    notifyItemChanged(pos + getHeaderLayoutCount());
                                                }
                                                EventBus.getDefault().post("EVENT_KEY_REFRESH_USER_BG");
                                            }

                                            @Override
                                            public void onNext(Object fileInfo) {

                                            }
                                        });
                    }
                });
            }
            // Keeps the spinner visible during a running download even though the branch above may
            // have shown the icon.
            if (item.isLoading) {
                skinProgress.setVisibility(View.VISIBLE);
                downloadIV.setVisibility(View.GONE);
            }
            // Delete taps are forwarded to the adapter's item-child click listener.
            helper.addOnClickListener(R.id.qc_tv_delete_flag);

        }
    }
}
