/*
 * Binds a list of theme choices from SkinThemeWrapBean: type 111 rows show a theme and type 222
 * rows an add-new entry, and both report taps through onThemeSelectListener. A non-default theme
 * counts as downloaded when a path built from the user theme directory and the theme id exists.
 * Otherwise an overlay and a download icon show, and tapping either the icon or the row downloads
 * the theme zip and unzips it there. Row taps select only themes whose icon is hidden, and
 * selecting clears every other selected bean in the data.
 */
package com.calvovo.module_user.ui.skin.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_user.R;
import com.calvovo.widget.toast.ToastUtils;

import java.io.File;

public class SkinDynamicTabThemeAdapter extends BaseMultiItemQuickAdapter<SkinThemeWrapBean, BaseViewHolder> {

    /**
     * Layout position of the selected row as last recorded by a bind or a tap; -1 before either
     * has happened.
     */
    private int selectPosition = -1;
    private onThemeSelectListener onThemeSelectListener;

    /**
     * Starts with null data and registers the theme layout and the add-new layout under their two
     * item types.
     */
    public SkinDynamicTabThemeAdapter() {
        super(null);
        addItemType(111, R.layout.item_dynamic_tab_theme);
        addItemType(222, R.layout.item_custom_app_add_new_theme);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final SkinThemeWrapBean item) {
        if (item.getItemType() == 111) {
            final SkinThemeBean skinBean = item.skinThemeBean;
            TextView titleTv = helper.getView(R.id.qc_tv_title);
            ImageView imgBgIv = helper.getView(R.id.qc_img_bg);
            final View bgView = helper.getView(R.id.qc_skin_gray_bg_view);
            final ProgressBar skinProgress = helper.getView(R.id.qc_skin_pg);
            final ImageView skinDownload = helper.getView(R.id.qc_skin_download_iv);
            final View selectedBg = helper.getView(R.id.qc_v_selected_bg);
            final View selectedIv = helper.getView(R.id.qc_tv_selected);
            // skinThemeBean must be non-null for type 111 beans, because its fields are read here
            // without a check.
            titleTv.setText(skinBean.skinName);

            // Hidden on every bind and shown again below only while the bean is loading, so
            // recycled holders don't carry another row's spinner.
            skinProgress.setVisibility(View.GONE);
            int raidu = DpPxConvertUtil.dip2px(mContext, 6.0f);
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(raidu);
            shape.setColor(Color.parseColor("#66000000"));
            bgView.setBackground(shape);
            // Default themes load the bundled drawable named by preview and need no download.
            // Other themes load preview from the network, whether or not they are on disk.
            if (skinBean.isDefault) {
                bgView.setVisibility(View.GONE);
                skinDownload.setVisibility(View.GONE);
                GlideImageUtil.loadImageFromResourceCenterCropRadius(QcResourceUtil.getDrawableIdByName(mContext, skinBean.preview), imgBgIv, 6);
            } else {
                GlideImageUtil.loadImageFromInternetCenterCropRadius(ImageUtils.getImageUrl(skinBean.preview), imgBgIv, 6);

                // The theme id is appended directly to the directory string, with no separator
                // added here; for example, "/x/themes/" plus "42" gives "/x/themes/42". Whether
                // this path exists is the only thing that decides if the overlay and icon show.
                final File file = new File(SkinConstants.getUserThemePath(mContext) + skinBean.systemSkinThemeId);

                if (file.exists()) {
                    bgView.setVisibility(View.GONE);
                    skinDownload.setVisibility(View.GONE);
                } else {
                    bgView.setVisibility(View.VISIBLE);
                    skinDownload.setVisibility(View.VISIBLE);
                }
                skinDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The zip at themeZipUrl is fetched without cutting the URL and unpacked
                        // to the theme path, whose parent directory is created first.
                        item.isLoading = true;
                        skinProgress.setVisibility(View.VISIBLE);
                        skinDownload.setVisibility(View.GONE);
                        File localFile = file.getParentFile();
                        if (localFile != null && !localFile.exists()) {
                            localFile.mkdirs();
                        }
                        String tempPath = skinBean.themeZipUrl;
                        DownLoadHelper.getInstance().downloadAndUnzipFile(ImageUtils.getImageUrl(tempPath), file, new BaseSubscriber() {

                            @Override
                            public void onCompleted() {
                                // The theme's own row is rebound in place (the payload keeps its
                                // holder); it sees the path and keeps the download icon hidden.
                                item.isLoading = false;
                                int position = getData().indexOf(item);
                                if (position >= 0) {
                                    notifyItemChanged(position + getHeaderLayoutCount(), item);
                                }
                            }

                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable e) {
                                // A failure clears the loading flag, rebinds the row with the same
                                // payload so that the icon and overlay return for a retry, and
                                // shows a toast.
                                item.isLoading = false;
                                int position = getData().indexOf(item);
                                if (position >= 0) {
                                    notifyItemChanged(position + getHeaderLayoutCount(), item);
                                }
                                ToastUtils.show("下载失败");
                            }

                            @Override
                            public void onNext(Object o) {

                            }
                        });
                    }
                });
            }
            // Applied after the download branch so that a rebind during a download keeps the
            // spinner and hides the icon.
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
                    if (!item.selected && !item.isLoading) {
                        // Not downloaded yet: start the download instead of selecting
                        if (skinDownload.getVisibility() == View.VISIBLE) {
                            // The icon's visibility was set by the last bind, which shows it only
                            // for a non-default theme whose path is missing.
                            skinDownload.performClick();
                        } else {
                            // This bean is marked and redrawn first. Then every other selected
                            // bean is cleared, and only after that are the position recorded and
                            // the listener told.
                            item.selected = true;
                            notifyItemChanged(helper.getLayoutPosition());
                            // Every other selected row is cleared, whether or not it has been
                            // bound.
                            for (int i = 0; i < getData().size(); i++) {
                                SkinThemeWrapBean other = getData().get(i);
                                if (other != item && other.selected) {
                                    other.selected = false;
                                    notifyItemChanged(i);
                                }
                            }
                            selectPosition = helper.getLayoutPosition();
                            if (onThemeSelectListener != null) {
                                onThemeSelectListener.onSelect(item);
                            }
                        }
                    }
                }
            });

        } else if (item.getItemType() == 222) {
            // The add-new row only forwards its bean, so a listener tells it apart from a theme by
            // its item type.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onThemeSelectListener != null) {
                        onThemeSelectListener.onSelect(item);
                    }
                }
            });
        }
    }

    /**
     * Replaces any earlier listener. With null, taps still select and download, but nothing is
     * reported.
     */
    public void setOnThemeSelectListener(onThemeSelectListener onThemeSelectListener) {
        this.onThemeSelectListener = onThemeSelectListener;
    }


    public interface onThemeSelectListener {
        void onSelect(SkinThemeWrapBean model);
    }

}
