/*
 * Binds a grid of user background images plus an add tile for a RecyclerView adapter. Each photo
 * row is sized from the screen width. Default backgrounds show a bundled drawable. Others show a
 * cached file when one exists under the app's external skins directory, and otherwise a remote
 * preview with a download button. Tapping download marks the item as loading and fetches the file,
 * then rebinds that row and posts a refresh event; the add tile reports taps through
 * OnAddPaperListener.
 */
package com.calvovo.module_user.ui.skin.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.skin.SkinWrapBean;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.lib_skinsupport.utils.QcResourceUtil;
import com.calvovo.library.net.DownLoadHelper;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.net.models.FileInfo;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_user.R;
import com.calvovo.widget.toast.ToastUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class SkinMyBackgroundListAdapter extends BaseMultiItemQuickAdapter<SkinWrapBean, BaseViewHolder> {
    /**
     * Optional callback for taps on the add tile; while it is null those taps do nothing.
     */
    private OnAddPaperListener onAddPaperListener;

    public void setOnAddPaperListener(OnAddPaperListener onAddPaperListener) {
        this.onAddPaperListener = onAddPaperListener;
    }

    public interface OnAddPaperListener {
        void onAddPaper();
    }

    /**
     * Starts with no data list and maps item type 11 to the photo layout and type 12 to the add
     * layout; convert branches on the same two values, so any other type binds nothing.
     */
    public SkinMyBackgroundListAdapter() {
        super(null);
        addItemType(11, R.layout.item_material_libs_photo);
        addItemType(12, R.layout.item_material_libs_add);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SkinWrapBean item) {

        if (11 == item.getItemType()) {
            final SkinBean skinBean = item.skinBean;
            if (skinBean == null) {
                return;
            }
            final ImageView imageView = helper.getView(R.id.qc_img_bg);
            TextView title = helper.getView(R.id.qc_tv_title);
            ImageView deleteFlag = helper.getView(R.id.qc_tv_delete_flag);
            final View grayBgView = helper.getView(R.id.qc_skin_gray_bg_view);
            final ProgressBar skinProgress = helper.getView(R.id.qc_skin_pg);
            final ImageView downloadIV = helper.getView(R.id.qc_skin_download_iv);

            // The delete flag shows only on non-default rows.
            deleteFlag.setVisibility(skinBean.isDefault ? View.GONE : View.VISIBLE);
            // Progress is hidden first because a recycled view may still show a previous row's
            // state; the isLoading check after the branches turns it back on when needed.
            skinProgress.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
            // Tile width is a third of the screen minus 30dp, less another 20dp, and height is 1.5
            // times the width; with a 1080px screen where 30dp is 90px and 20dp is 60px: (1080 -
            // 90) / 3 - 60 = 270 wide, 270 * 150 / 100 = 405 high.
            layoutParams.width = (AppUtil.getScreenWidth(mContext)
                                    - DpPxConvertUtil.dip2px(mContext,30))/3
                    - DpPxConvertUtil.dip2px(mContext,20);
            layoutParams.height = layoutParams.width * 150/100;
            imageView.setLayoutParams(layoutParams);
            // The overlay and the download icon reuse the same params object, so all three views
            // end up the same size.
            grayBgView.setLayoutParams(layoutParams);
            downloadIV.setLayoutParams(layoutParams);

            int radius = DpPxConvertUtil.dip2px(mContext,10);
            // Rounded, tinted backdrop that sits behind the download icon while the image is not
            // on disk.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(radius);
            gradientDrawable.setColor(Color.parseColor("#66000000"));
            grayBgView.setBackground(gradientDrawable);
            title.setText(skinBean.name);

            if (skinBean.isDefault) {
                grayBgView.setVisibility(View.GONE);
                downloadIV.setVisibility(View.GONE);
                // For default rows the photo URL holds a drawable resource name, which is resolved
                // to an id and loaded from resources.
                int imageId = QcResourceUtil.getDrawableIdByName(mContext, skinBean.getPhotoUrl());
                GlideImageUtil.loadImageFromResourceCenterCropRadius(imageId,imageView,10);
            }else {
                // The cache file name is the last path segment of the full image URL, placed in
                // the external skins directory; whether that file exists decides if the download
                // overlay shows.
                final String bgName = Uri.parse(ImageUtils.getImageUrl(skinBean.getPhotoUrl())).getLastPathSegment();
                final File imageFile = new File(mContext.getExternalFilesDir("skins"), bgName);
                if (imageFile.exists()) {
                    grayBgView.setVisibility(View.GONE);
                    downloadIV.setVisibility(View.GONE);
                    GlideImageUtil.loadImageFromInternetCenterCropRadius(imageFile.getAbsolutePath(),imageView,10);
                }else {
                    grayBgView.setVisibility(View.VISIBLE);
                    downloadIV.setVisibility(View.VISIBLE);
                    String photoUrl = skinBean.getPhotoUrl();
                    // Everything from the last ".1" onward is dropped before loading the remote
                    // preview, e.g. "bg/a.jpg.1" becomes "bg/a.jpg"; a URL without ".1" is used
                    // unchanged.
                    int index = photoUrl.lastIndexOf(".1");
                    if (index >= 0) {
                        photoUrl = photoUrl.substring(0,index);
                    }
                    GlideImageUtil.loadImageFromInternetCenterCropRadius(ImageUtils.getImageUrl(photoUrl),
                            imageView,10);
                }
                // The click listener is attached for every non-default row, whether or not the
                // file is already cached.
                downloadIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isLoading lives on the data item rather than the view, so the spinner
                        // survives rebinding while the download runs.
                        item.isLoading = true;
                        skinProgress.setVisibility(View.VISIBLE);
                        downloadIV.setVisibility(View.GONE);
                        // Only the skins directory is passed to the download helper, so it is
                        // created first if missing.
                        File targetFile = imageFile.getParentFile();
                        if (targetFile != null && !targetFile.exists()) {
                            targetFile.mkdirs();
                        }
                        String fileUrl = skinBean.getPhotoUrl();
                        // Same ".1" stripping as for the preview, so the downloaded URL matches
                        // the one displayed.
                        int index = fileUrl.lastIndexOf(".1");
                        if (index >= 0) {
                            fileUrl = fileUrl.substring(0,index);
                        }

                        DownLoadHelper.getInstance()
                                .downloadFile(ImageUtils.getImageUrl(fileUrl),
                                        targetFile.getAbsolutePath(),".1",null,
                                        new BaseSubscriber<FileInfo>() {
                                            @Override
                                            public void onError(ExceptionHandle.ResponeThrowable e) {
                                                // Failure rebinds the item's own row in its
                                                // not-downloaded state so the user can retry.
                                                item.isLoading = false;
                                                // getData indexes exclude headers, so the header
                                                // count is added to reach the adapter position; an
                                                // item removed meanwhile yields -1 and no refresh.
                                                int pos = getData().indexOf(item);
                                                if (pos >= 0) {
                                                    notifyItemChanged(pos + getHeaderLayoutCount());
                                                }
                                                ToastUtils.show("下载失败");
                                            }

                                            @Override
                                            public void onCompleted() {
                                                // The item's own row is rebound: it finds the file
                                                // and keeps the overlay off. The posted event lets
                                                // listeners refresh.
                                                item.isLoading = false;
                                                int pos = getData().indexOf(item);
                                                if (pos >= 0) {
                                                    notifyItemChanged(pos + getHeaderLayoutCount());
                                                }
                                                EventBus.getDefault().post("EVENT_KEY_REFRESH_USER_BG");
                                            }

                                            // Intermediate results are ignored; only completion or
                                            // failure changes the row.
                                            @Override
                                            public void onNext(FileInfo fileInfo) {

                                            }
                                        });
                    }
                });
            }
            // Reapplies the loading state after the branches above may have shown the download
            // icon.
            if (item.isLoading) {
                skinProgress.setVisibility(View.VISIBLE);
                downloadIV.setVisibility(View.GONE);
            }
            // Registers the delete flag as a child view whose taps go to the adapter's item-child
            // click listener, so deletion is handled outside this class.
            helper.addOnClickListener(R.id.qc_tv_delete_flag);

        }else if (12 == item.getItemType()) {
            // The add tile gets the same computed size as the photo tiles so the grid stays even.
            View imageView = helper.getView(R.id.qc_img_bg);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
            layoutParams.width = (AppUtil.getScreenWidth(mContext)
                    - DpPxConvertUtil.dip2px(mContext,30))/3
                    - DpPxConvertUtil.dip2px(mContext,20);
            layoutParams.height = layoutParams.width * 150/100;
            imageView.setLayoutParams(layoutParams);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddPaperListener != null) {
                        onAddPaperListener.onAddPaper();
                    }
                }
            });
        }




    }
}
