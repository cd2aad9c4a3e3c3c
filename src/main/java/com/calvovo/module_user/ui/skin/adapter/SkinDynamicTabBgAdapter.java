/*
 * Binds a RecyclerView list of background choices: type 11 rows use item_dynamic_tab_bg and show a
 * skin, and type 12 rows use item_custom_app_add_new_color. Each bean is a SkinWrapBean. For each
 * skin, convert picks a preview source. A downloadable background without a local file gets a
 * translucent overlay and a download icon, and tapping the icon downloads it and rebinds the row
 * when the download ends. Selection lives in each bean's selected flag, and selectPosition
 * remembers the last selected row so that a tap can clear it. Both row kinds report taps through
 * the one OnBackgroundSelectListener.
 */
package com.calvovo.module_user.ui.skin.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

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
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_user.R;
import com.calvovo.widget.toast.ToastUtils;

import java.io.File;

public class SkinDynamicTabBgAdapter extends BaseMultiItemQuickAdapter<SkinWrapBean, BaseViewHolder> {

    /**
     * Layout position of the row last bound or tapped as selected, or -1 when none is known. A row
     * tap clears the bean at this index before recording its own position, and clearSelected
     * resets it to -1.
     */
    private int selectPosition = -1;
    private OnBackgroundSelectListener onBackgroundSelectListener;

    /**
     * Starts with null data and registers one layout for each of the two item types.
     */
    public SkinDynamicTabBgAdapter() {
        super(null);
        addItemType(11, R.layout.item_dynamic_tab_bg);
        addItemType(12, R.layout.item_custom_app_add_new_color);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SkinWrapBean item) {
        if (11 == item.getItemType()) {
            final SkinBean skinBean = item.skinBean;
            // Rows without a skin clear the recycled preview, selection and click handler, then
            // return.
            if (skinBean == null) {
                helper.setImageDrawable(R.id.qc_img_bg, null);
                helper.getView(R.id.qc_v_selected_bg).setVisibility(View.GONE);
                helper.getView(R.id.qc_tv_selected).setVisibility(View.GONE);
                helper.itemView.setOnClickListener(null);
                return;
            }
            ImageView imgBgIv = helper.getView(R.id.qc_img_bg);
            final View bgView = helper.getView(R.id.qc_skin_gray_bg_view);
            final ProgressBar skinProgress = helper.getView(R.id.qc_skin_pg);
            final ImageView skinDownload = helper.getView(R.id.qc_skin_download_iv);
            final View selectedBg = helper.getView(R.id.qc_v_selected_bg);
            final View selectedIv = helper.getView(R.id.qc_tv_selected);
            View qcTvDefaultIv = helper.getView(R.id.qc_tv_default);
            View qc_tv_theme_default = helper.getView(R.id.qc_tv_theme_default);
            // The spinner is hidden first and shown again further down only while the bean is
            // loading, so a recycled holder never keeps another row's spinner.
            skinProgress.setVisibility(View.GONE);
            // The overlay is a rounded rectangle with a 6dp radius converted to pixels for this
            // screen. It is filled with translucent black, in Color.parseColor's #AARRGGBB form
            // with alpha 0x66.
            int raidu = DpPxConvertUtil.dip2px(mContext, 6.0f);
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(raidu);
            shape.setColor(Color.parseColor("#66000000"));
            bgView.setBackground(shape);
            // The preview source is chosen in this order: a non-empty themeId loads preView from
            // the network; otherwise isAppletDefault loads the bundled drawable named by preView;
            // otherwise isDefault loads the drawable named by the photo URL; otherwise the photo
            // is a downloadable file.
            if (!TextUtils.isEmpty(skinBean.themeId)) {
                qc_tv_theme_default.setVisibility(View.VISIBLE);
                qcTvDefaultIv.setVisibility(View.GONE);
                // 跟随皮肤，随皮肤切换，不存在下载签名
                bgView.setVisibility(View.GONE);
                skinDownload.setVisibility(View.GONE);
                GlideImageUtil.loadImageFromInternetCenterCropRadius(ImageUtils.getImageUrl(skinBean.preView), imgBgIv, 6);
            } else {
                qc_tv_theme_default.setVisibility(View.GONE);
                if (skinBean.isAppletDefault) {
                    qcTvDefaultIv.setVisibility(View.VISIBLE);
                    bgView.setVisibility(View.GONE);
                    skinDownload.setVisibility(View.GONE);
                    GlideImageUtil.loadImageFromResourceCenterCropRadius(QcResourceUtil.getDrawableIdByName(mContext, skinBean.preView), imgBgIv, 6);
                } else {
                    qcTvDefaultIv.setVisibility(View.GONE);
                    if (skinBean.isDefault) {
                        bgView.setVisibility(View.GONE);
                        skinDownload.setVisibility(View.GONE);
                        GlideImageUtil.loadImageFromResourceCenterCropRadius(QcResourceUtil.getDrawableIdByName(mContext, skinBean.getPhotoUrl()), imgBgIv, 6);
                    } else {
                        // The local copy is named by the last path segment of the full photo URL
                        // and sits in the app's external "skins" directory. Whether that file
                        // exists is the only thing that decides if the overlay and download icon
                        // show.
                        String filePath = skinBean.getPhotoUrl();
                        Uri uri = Uri.parse(ImageUtils.getImageUrl(skinBean.getPhotoUrl()));
                        String FileFullName = uri.getLastPathSegment();
                        final File file = new File(mContext.getExternalFilesDir("skins"), FileFullName);
                        if (file.exists()) {
                            bgView.setVisibility(View.GONE);
                            skinDownload.setVisibility(View.GONE);
                            GlideImageUtil.loadImageFromInternetCenterCropRadius(file.getAbsolutePath(), imgBgIv, 6);
                        } else {
                            bgView.setVisibility(View.VISIBLE);
                            skinDownload.setVisibility(View.VISIBLE);
                            // Without a local file, the preview URL is cut at the last ".1". For
                            // example, "bg/sky.png.1" becomes "bg/sky.png", and a path with no
                            // ".1" is kept whole.
                            filePath = filePath.substring(0, filePath.lastIndexOf(".1") >= 0 ? filePath.lastIndexOf(".1") : filePath.length());
                            GlideImageUtil.loadImageFromInternetCenterCropRadius(ImageUtils.getImageUrl(filePath), imgBgIv, 6);
                        }
                        skinDownload.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Marking the bean as loading before the request lets a rebind
                                // during the download restore the spinner. It also makes row taps
                                // ignore this item until a callback clears the flag.
                                item.isLoading = true;
                                skinProgress.setVisibility(View.VISIBLE);
                                skinDownload.setVisibility(View.GONE);
                                // The download target is the parent directory of the expected
                                // file, created first if missing. The URL is cut at ".1" in the
                                // same way as the preview URL.
                                File localFile = file.getParentFile();
                                if (localFile != null && !localFile.exists()) {
                                    localFile.mkdirs();
                                }
                                String tempPath = skinBean.getPhotoUrl();
                                tempPath = tempPath.substring(0, tempPath.lastIndexOf(".1") >= 0 ? tempPath.lastIndexOf(".1") : tempPath.length());
                                DownLoadHelper.getInstance().downloadFile(ImageUtils.getImageUrl(tempPath), localFile.getAbsolutePath(), ".1", null, new BaseSubscriber<FileInfo>() {
                                    @Override
                                    public void onCompleted() {
                                        // The item's own row is rebound: it finds the file and
                                        // keeps the overlay off.
                                        item.isLoading = false;
                                        // The data index is looked up again because the list may
                                        // have changed during the download. Adding the header
                                        // count turns that index into an adapter position.
                                        int pos = getData().indexOf(item);
                                        if (pos >= 0) {
                                            notifyItemChanged(pos + getHeaderLayoutCount());
                                        }
                                    }

                                    @Override
                                    public void onError(ExceptionHandle.ResponeThrowable e) {
                                        // The item's own row is rebound with the download icon and
                                        // overlay, so the user can retry.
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
                }
            }
            // The loading state is applied again after the branches above, because they may have
            // shown the download icon for a bean that is still downloading.
            if (item.isLoading) {
                skinProgress.setVisibility(View.VISIBLE);
                skinDownload.setVisibility(View.GONE);
            }
            // The selection frame stays visible in both states; only its drawable and the selected
            // mark change.
            if (item.selected) {
                selectedBg.setVisibility(View.VISIBLE);
                selectedBg.setBackgroundResource(R.drawable.shape_custom_app_skin_selected_bg);
                selectedIv.setVisibility(View.VISIBLE);
                // Binding a selected row records its position, so the next tap on another row
                // knows which bean to clear.
                selectPosition = helper.getLayoutPosition();
            } else {
                selectedBg.setVisibility(View.VISIBLE);
                selectedBg.setBackgroundResource(R.drawable.shape_custom_app_skin_selected_bg_normal);
                selectedIv.setVisibility(View.GONE);
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on a row that is already selected or still downloading do nothing. A
                    // background that is not yet downloaded can still be selected here.
                    if (!item.selected && !item.isLoading) {
                        item.selected = true;
                        notifyItemChanged(helper.getLayoutPosition());
                        // The old bean is cleared only if its index is inside the data. For
                        // example, with row 2 selected and row 5 tapped, bean 5 becomes selected,
                        // bean 2 is cleared and redrawn, and selectPosition becomes 5.
                        if (selectPosition >= 0 && selectPosition < getData().size()) {
                            getData().get(selectPosition).selected = false;
                            notifyItemChanged(selectPosition);
                        }
                        selectPosition = helper.getLayoutPosition();
                        if (onBackgroundSelectListener != null) {
                            onBackgroundSelectListener.onSelect(item);
                        }
                    }
                }
            });
        } else if (12 == item.getItemType()) {
            // The add-new row only forwards its bean to the same listener, so a listener tells it
            // apart from a skin by its item type.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBackgroundSelectListener != null) {
                        onBackgroundSelectListener.onSelect(item);
                    }
                }
            });
        }
    }

    /**
     * Clears the flag on every bean and redraws the whole list. No row counts as selected again
     * until a tap, or a bind of a selected bean, records one.
     */
    public void clearSelected() {
        for (SkinWrapBean d : getData()) {
            d.selected = false;
        }
        selectPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Replaces any earlier listener. With null, taps still change the selection but nothing is
     * reported.
     */
    public void setOnBackgroundSelectListener(OnBackgroundSelectListener onBackgroundSelectListener) {
        this.onBackgroundSelectListener = onBackgroundSelectListener;
    }

    public interface OnBackgroundSelectListener {
        void onSelect(SkinWrapBean skinWrapBean);
    }
}
