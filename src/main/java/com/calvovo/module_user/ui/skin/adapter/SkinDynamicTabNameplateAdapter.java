/*
 * Binds a single-layout list of nameplates from SystemNameplateBean. Each row shows the name and a
 * preview, and non-default nameplates get a translucent overlay and a download icon until their
 * image exists under SkinConstants.getUserNameplatePath. Tapping the icon downloads the image, and
 * the row is rebound when the download finishes or fails. Tapping the row selects its bean, clears
 * every other selected bean in the data, and reports the new selection through
 * onNameplateSelectListener.
 */
package com.calvovo.module_user.ui.skin.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.model.SystemNameplateBean;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.lib_skinsupport.utils.QcResourceUtil;
import com.calvovo.lib_skinsupport.utils.SkinConstants;
import com.calvovo.library.net.DownLoadHelper;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.net.models.FileInfo;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_user.R;
import com.calvovo.widget.toast.ToastUtils;

import java.io.File;

public class SkinDynamicTabNameplateAdapter extends BaseQuickAdapter<SystemNameplateBean, BaseViewHolder> {

    /**
     * Layout position of the selected row, as last recorded by a bind or a tap; -1 before either
     * has happened.
     */
    private int selectPosition = -1;

    public SkinDynamicTabNameplateAdapter() {
        super(R.layout.item_dynamic_tab_nameplate);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SystemNameplateBean item) {
        TextView titleTv = helper.getView(R.id.qc_tv_title);
        ImageView imgBgIv = helper.getView(R.id.qc_img_bg);
        final View bgView = helper.getView(R.id.qc_skin_gray_bg_view);
        final ProgressBar skinProgress = helper.getView(R.id.qc_skin_pg);
        final ImageView skinDownload = helper.getView(R.id.qc_skin_download_iv);
        final View selectedBg = helper.getView(R.id.qc_v_selected_bg);
        final View selectedIv = helper.getView(R.id.qc_tv_selected);
        titleTv.setText(item.skinName);

        // Hidden on every bind and shown again below only while the bean is loading, so recycled
        // holders don't carry another row's spinner.
        skinProgress.setVisibility(View.GONE);
        int raidu = DpPxConvertUtil.dip2px(mContext, 6.0f);
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(raidu);
        shape.setColor(Color.parseColor("#66000000"));
        bgView.setBackground(shape);
        // Default nameplates load the bundled drawable named by skinImg and need no download.
        // Other nameplates always preview from the preView URL, whether or not they have been
        // downloaded.
        if (item.isDefault) {
            bgView.setVisibility(View.GONE);
            skinDownload.setVisibility(View.GONE);
            GlideImageUtil.loadImageFromResourceCenterCropRadius(QcResourceUtil.getDrawableIdByName(mContext, item.skinImg), imgBgIv, 6);
        } else {
            GlideImageUtil.loadImageFromInternetCenterCropRadius(ImageUtils.getImageUrl(item.preView), imgBgIv, 6);

            // The downloaded state is judged by a file named after the last path segment of the
            // skinImg URL, inside the nameplate directory.
            Uri uri = Uri.parse(ImageUtils.getImageUrl(item.skinImg));
            String FileFullName = uri.getLastPathSegment();
            final File file = new File(SkinConstants.getUserNameplatePath(mContext), FileFullName);

            if (file.exists()) {
                bgView.setVisibility(View.GONE);
                skinDownload.setVisibility(View.GONE);
            } else {
                bgView.setVisibility(View.VISIBLE);
                skinDownload.setVisibility(View.VISIBLE);
            }
            // Tapping the icon marks the bean as loading, shows the spinner and creates the
            // directory if needed. It then fetches skinImg cut at its last ".1" into that
            // directory; for example, "np/gold.png.1" becomes "np/gold.png".
            skinDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.isLoading = true;
                    skinProgress.setVisibility(View.VISIBLE);
                    skinDownload.setVisibility(View.GONE);
                    File localFile = file.getParentFile();
                    if (localFile != null && !localFile.exists()) {
                        localFile.mkdirs();
                    }
                    String tempPath = item.skinImg;
                    tempPath = tempPath.substring(0, tempPath.lastIndexOf(".1") >= 0 ? tempPath.lastIndexOf(".1") : tempPath.length());
                    DownLoadHelper.getInstance().downloadFile(ImageUtils.getImageUrl(tempPath), localFile.getAbsolutePath(), ".1", null, new BaseSubscriber<FileInfo>() {
                        @Override
                        public void onCompleted() {
                            // Both callbacks clear the loading flag and rebind the bean's current
                            // row, found again by index plus header count because the list may
                            // have changed. A failure also shows a toast, and the rebind brings
                            // the icon back for a retry.
                            item.isLoading = false;
                            int pos = getData().indexOf(item);
                            if (pos >= 0) {
                                notifyItemChanged(pos + getHeaderLayoutCount());
                            }
                        }

                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            item.isLoading = false;
                            int pos = getData().indexOf(item);
                            if (pos >= 0) {
                                notifyItemChanged(pos + getHeaderLayoutCount());
                            }
                            ToastUtils.show("下载失败");
                        }

                        @Override
                        public void onNext(FileInfo fileInfo) {

                        }
                    });
                }
            });
        }
        // Applied after the download branch so that a rebind during a download keeps the spinner
        // and hides the icon.
        if (item.isLoading) {
            skinProgress.setVisibility(View.VISIBLE);
            skinDownload.setVisibility(View.GONE);

        }
        // The frame is visible either way; only its drawable and the check mark depend on the
        // selected flag.
        if (item.selected) {
            selectedBg.setVisibility(View.VISIBLE);
            selectedBg.setBackgroundResource(R.drawable.shape_custom_app_skin_selected_bg);
            selectedIv.setVisibility(View.VISIBLE);
            selectPosition = helper.getLayoutPosition();
        } else {
            selectedBg.setVisibility(View.VISIBLE);
            selectedBg.setBackgroundResource(R.drawable.shape_custom_app_skin_selected_bg_normal);
            selectedIv.setVisibility(View.GONE);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting requires the bean to be unselected and not downloading. A nameplate
                // that is not yet downloaded can still be selected.
                if (!item.selected && !item.isLoading) {
                    item.selected = true;
                    notifyItemChanged(helper.getLayoutPosition());
                    // Every other selected row is cleared, whether or not it has been bound.
                    for (int i = 0; i < getData().size(); i++) {
                        SystemNameplateBean other = getData().get(i);
                        if (other != item && other.selected) {
                            other.selected = false;
                            notifyItemChanged(i);
                        }
                    }
                    selectPosition = helper.getLayoutPosition();
                    if (onNameplateSelectListener != null) {
                        onNameplateSelectListener.onSelect(item);
                    }
                }
            }
        });

    }

    /**
     * Optional. When it is null, row taps still change the selection but report nothing.
     */
    private onNameplateSelectListener onNameplateSelectListener;

    public void setOnNameplateSelectListener(SkinDynamicTabNameplateAdapter.onNameplateSelectListener onNameplateSelectListener) {
        this.onNameplateSelectListener = onNameplateSelectListener;
    }

    public interface onNameplateSelectListener {
        void onSelect(SystemNameplateBean model);
    }
}
