/*
 * Binds a grid of skin tiles. Type 11 tiles show a photo, preview or solid-colour thumbnail with
 * selection and delete markers, and types 12 and 13 show an add tile of the same size. Selection
 * is kept twice: as the selected flag on each item and in mSelectedPosition, which convert also
 * updates whenever it binds a selected tile. setEdit toggles edit mode, where tiles shake and
 * non-default ones show a delete button. Delete taps go to IDeleteListener with the adapter
 * position, and the listener must change the data itself. renameCustomSkin renumbers custom tile
 * names but triggers no refresh.
 */
package com.calvovo.module_user.ui.skin.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.skin.SkinWrapBean;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_user.R;
import com.calvovo.widget.view.ShakeLayout;

import java.io.File;
import java.util.List;

public class PhotoColorSkinAdapter extends BaseMultiItemQuickAdapter<SkinWrapBean, BaseViewHolder> {

    /**
     * Adapter index of the selected tile, -1 for none. It is written by setSelected, setEdit and
     * by convert when a selected tile binds.
     */
    private int mSelectedPosition = -1;

    /**
     * Item that was selected when edit mode was entered, or null.
     */
    private SkinWrapBean mSelectedItem;

    public PhotoColorSkinAdapter() {
        super(null);
        // Types 12 and 13 share the add layout, but setEdit only removes or looks for type 12.
        addItemType(11, R.layout.item_color_photo);
        addItemType(12, R.layout.item_add_new_skin);
        addItemType(13, R.layout.item_add_new_skin);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkinWrapBean item) {
        switch (item.getItemType()) {
            case 11:
                ShakeLayout shakeLayout = (ShakeLayout) helper.itemView;
                // Staggers the shake so neighbouring tiles are out of step: even positions start
                // with delay 0, odd ones with 100.
                shakeLayout.setStartDelay(helper.getBindingAdapterPosition() % 2 == 0 ? 0 : 100);

                SkinBean skinBean = item.skinBean;
                ImageView bgImg = helper.getView(R.id.qc_img_bg);
                TextView titleTv = helper.getView(R.id.qc_tv_title);
                ImageView deleteFlagTv = helper.getView(R.id.qc_tv_delete_flag);
                View selectedFlagTv = helper.getView(R.id.qc_v_selected_bg);
                // Reset on every bind because holders are recycled; it is shown again below only
                // for selected tiles without a colour.
                selectedFlagTv.setVisibility(View.GONE);
                RelativeLayout.LayoutParams bgRl = (RelativeLayout.LayoutParams) bgImg.getLayoutParams();
                // Three columns with 30dp of outer spacing and 20dp less per tile, at a 2:3 ratio.
                // For example, a 1080px screen at density 3 gives (1080 - 90) / 3 - 60 = 270px
                // wide and 270 * 150 / 100 = 405px high.
                bgRl.width = (AppUtil.getScreenWidth(mContext) - DpPxConvertUtil.dip2px(mContext, 30)) / 3 -
                        DpPxConvertUtil.dip2px(mContext, 20);
                bgRl.height = bgRl.width * 150 / 100;
                bgImg.setLayoutParams(bgRl);
                // The overlay takes the same params object so it covers the thumbnail exactly.
                selectedFlagTv.setLayoutParams(bgRl);
                if (!TextUtils.isEmpty(skinBean.name)) {
                    titleTv.setText(skinBean.name);
                }
                // Cleared first so a recycled holder does not keep the previous tile's image when
                // this tile has no image source.
                bgImg.setImageDrawable(null);
                // Source priority: preView first, then the photo URL. A URL starting with http or
                // ftp loads remotely. A local path loads if the file exists, else the same path
                // with ".1" appended, else nothing is shown.
                if (!TextUtils.isEmpty(skinBean.preView)) {//下载的皮肤
                    GlideImageUtil.loadImageFromInternetCenterCropRadius(skinBean.preView, bgImg, 10);
                } else if (!TextUtils.isEmpty(skinBean.getPhotoUrl())) {   //照片和纯色
                    if (skinBean.getPhotoUrl().startsWith("http") || skinBean.getPhotoUrl().startsWith("ftp")) {
                        //远程路径
                        GlideImageUtil.loadImageFromInternetCenterCropRadius(skinBean.getPhotoUrl(), bgImg, 10);
                    } else {
                        //本地路径
                        File bgBitmapFile = new File(skinBean.getPhotoUrl());
                        if (bgBitmapFile.exists()) {
                            GlideImageUtil.loadImageFromInternetCenterCropRadius(skinBean.getPhotoUrl(), bgImg, 10);
                        } else {
                            File bgCropBitmapFile = new File(skinBean.getPhotoUrl() + ".1");
                            if (bgCropBitmapFile.exists()) {
                                GlideImageUtil.loadImageFromInternetCenterCropRadius(skinBean.getPhotoUrl() + ".1", bgImg, 10);
                            }
                        }
                    }

                }
                // Colour tiles get a rounded GradientDrawable background. Default items use the
                // stored colour as is. For others, all three HSV components are overwritten with
                // hue, saturation and val, so the parsed colour only has to be parseable.
                // Color.parseColor throws IllegalArgumentException for an unknown colour string.
                if (!TextUtils.isEmpty(skinBean.color)) {//纯色
                    int defaultDiameter = DpPxConvertUtil.dip2px(mContext, 10);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(defaultDiameter);
                    if (item.isDefault) {
                        gradientDrawable.setColor(Color.parseColor(skinBean.color));
                    } else {
                        int rgb = Color.parseColor(skinBean.color);
                        float[] hsv = new float[3];
                        Color.colorToHSV(rgb, hsv);
                        hsv[0] = skinBean.hue;
                        hsv[1] = skinBean.saturation;
                        hsv[2] = skinBean.val;
                        int hsv2Rgb = Color.HSVToColor(hsv);
                        gradientDrawable.setColor(hsv2Rgb);
                    }
                    bgImg.setBackground(gradientDrawable);
                }
                // Every type 11 tile shakes in edit mode, default ones included, but only
                // non-default tiles get the delete button.
                if (item.isEdit) {
                    shakeLayout.startShake();
                } else {
                    shakeLayout.stopShake();
                }
                if (item.isEdit && !item.isDefault) {
                    deleteFlagTv.setVisibility(View.VISIBLE);
                    deleteFlagTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onIDeleteListener != null) {
                                // The position is read at click time so it reflects earlier
                                // removals. It is -1 (NO_POSITION) if the holder is no longer
                                // bound.
                                onIDeleteListener.onDelete(PhotoColorSkinAdapter.this, helper.getAdapterPosition());
                            }
                        }
                    });
                } else {
                    // INVISIBLE rather than GONE keeps the tile layout the same in and out of edit
                    // mode; the listener is cleared so a recycled view cannot fire it.
                    deleteFlagTv.setVisibility(View.INVISIBLE);
                    deleteFlagTv.setOnClickListener(null);
                }
                if (item.selected) {
                    titleTv.setTextColor(Color.WHITE);
                    // Binding a selected tile re-records its index, keeping mSelectedPosition in
                    // step with the item flags.
                    mSelectedPosition = helper.getAdapterPosition();
                    if (!TextUtils.isEmpty(skinBean.color)) {
                        // The cast relies on the GradientDrawable set in the colour branch of this
                        // same bind. Colour tiles show selection as a 1.5dp white stroke, and
                        // other tiles use the overlay view.
                        GradientDrawable gradientDrawable = (GradientDrawable) bgImg.getBackground();
                        gradientDrawable.setStroke(DpPxConvertUtil.dip2px(mContext, 1.5f), Color.WHITE);
                        bgImg.setBackground(gradientDrawable);
                    } else {
                        selectedFlagTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Unselected titles are white with alpha 0xA3, about 64% opaque.
                    titleTv.setTextColor(Color.parseColor("#A3FFFFFF"));
                    if (!TextUtils.isEmpty(skinBean.color)) {
                        GradientDrawable gradientDrawable = (GradientDrawable) bgImg.getBackground();
                        // A stroke width of 0 removes any stroke left from a selected state on a
                        // recycled holder.
                        gradientDrawable.setStroke(0, 0);
                        bgImg.setBackground(gradientDrawable);
                    } else {
                        selectedFlagTv.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                // Covers types 12 and 13, which size the add icon with the same formula as the
                // thumbnails.
                ImageView addIv = helper.getView(R.id.qc_image_add);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) addIv.getLayoutParams();
                lp.width = (AppUtil.getScreenWidth(mContext) - DpPxConvertUtil.dip2px(mContext, 30)) / 3 -
                        DpPxConvertUtil.dip2px(mContext, 20);
                lp.height = lp.width * 150 / 100;
                addIv.setLayoutParams(lp);
                break;
        }
    }

    /**
     * Entering edit clears every selection and removes the first type 12 tile. Leaving edit
     * reselects the tile that was selected on entering and appends an add tile if none exists. With empty
     * data, only a refresh happens.
     */
    public void setEdit(boolean isEdit) {
        List<SkinWrapBean> datas = getData();
        boolean hasAdd = false;
        if (datas.size() > 0) {
            if (isEdit) {
                // The selected item is kept by reference, not by index, so it can be found again
                // after the add tile is removed and later appended.
                mSelectedItem = mSelectedPosition >= 0 && mSelectedPosition < datas.size() ? datas.get(mSelectedPosition) : null;
            } else {
                // On leaving edit mode the position is cleared, and the loop below sets it again
                // if the remembered item is still present.
                mSelectedPosition = -1;
            }
            for (int i = 0; i < datas.size(); i++) {
                SkinWrapBean skinWrapBean = datas.get(i);
                if (skinWrapBean.getItemType() == 11) {
                    skinWrapBean.isEdit = isEdit;
                    if(isEdit){
                        skinWrapBean.selected = false;
                    }else{
                        // Identity comparison. If no valid selection existed on entering,
                        // mSelectedItem is null and nothing is reselected.
                        if(skinWrapBean==mSelectedItem){
                            skinWrapBean.selected = true;
                            mSelectedPosition = i;
                        }
                    }

                }
            }
            if (isEdit) {
                for (int i = 0; i < datas.size(); i++) {
                    SkinWrapBean skinWrapBean = datas.get(i);
                    if (skinWrapBean.getItemType() == 12) {
                        // Stops after the first match because remove shifts the later indices and
                        // notifies the removal itself.
                        remove(i);
                        break;
                    }
                }
            } else {
                for (SkinWrapBean skinWrapBean : datas) {
                    if (skinWrapBean.getItemType() == 12) {
                        hasAdd = true;
                        break;
                    }
                }
                if (!hasAdd) {
                    // The add bean is appended to the end of the list, so after leaving edit mode
                    // it sits after every skin tile.
                    addData(SkinWrapBean.getDefaultAddPaperTypeBean());
                }
                mSelectedItem = null;
            }
        }
        notifyDataSetChanged();
    }

    public void setSelected(int position) {
        // Out-of-range positions are ignored, and reselecting the current index returns without a
        // refresh.
        if (position < 0 || position >= getData().size()) {
            return;
        }
        if (position == mSelectedPosition) {
            return;
        }
        mSelectedPosition =position;
        if (getData().size() > 0) {
            for (int i = 0; i < getData().size(); i++) {
                SkinWrapBean skinWrapBean = getItem(i);
                if (skinWrapBean != null) {
                    // Only a type 11 item at the given index becomes selected. For example, with
                    // types [11, 11, 12] and position 2, mSelectedPosition becomes 2 but every
                    // selected flag ends up false.
                    skinWrapBean.selected = ((skinWrapBean.getItemType() == 11) && (i == position));
                }
            }
        }
        notifyDataSetChanged();
    }

    public void renameCustomSkin() {
        List<SkinWrapBean> datas = getData();
        if (datas.size() > 0) {
            // One counter is shared by colour and photo tiles. Non-default items [colour, photo,
            // colour] become 自定义纯色1, 自定义墙纸2 and 自定义纯色3. Names change only in the data, so the
            // caller must refresh the list to show them.
            int count = 0;
            for (int i = 0; i < datas.size(); i++) {
                SkinWrapBean skinWrapBean = datas.get(i);
                if (skinWrapBean.isDefault) {
                    continue;
                }
                // An empty photo URL marks a solid-colour skin, and any other value marks a
                // wallpaper.
                if (TextUtils.isEmpty(skinWrapBean.skinBean.getPhotoUrl())) {
                    skinWrapBean.skinBean.name = "自定义纯色" + (++count);
                }else{
                    skinWrapBean.skinBean.name = "自定义墙纸" + (++count);
                }

            }
        }
    }


    public interface IDeleteListener {
        /**
         * The position comes from the bound holder at click time. The adapter removes nothing
         * itself.
         */
        void onDelete(BaseQuickAdapter adapter, int position);
    }

    /**
     * Null means delete taps are ignored.
     */
    private IDeleteListener onIDeleteListener;

    public void setOnIDeleteListener(IDeleteListener onIDeleteListener) {
        this.onIDeleteListener = onIDeleteListener;
    }
}
