/*
 * Shows a saved share image over a selectable background and shares a snapshot of the result.
 * setUpViews creates the horizontal background strip and shows a loading dialog, and setUpDatas
 * relies on it having run first. setUpDatas reads the "app_id" extra, fills the strip and, 300 ms
 * later, decodes the file at Constant.getSharePreviewPath. It then sizes the preview ImageView and
 * tiles the app's background behind it. Tapping a strip item replaces the ImageView background; OK
 * checks write-storage permission, then share() draws the ImageView into a bitmap and hands it to
 * ShareUtils. mAppId and mQcImgPreview are the state these steps share.
 */
package com.calvovo.lib_qccommon.ui.share;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.model.SkinDefault;
import com.calvovo.lib_qccommon.skin.SkinWrapBean;
import com.calvovo.lib_qccommon.skin.util.CustomAppUtil;
import com.calvovo.lib_qccommon.skin.util.SkinCacheLogicUtil;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.lib_skinsupport.utils.QcResourceUtil;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.library.base.BasePermissionsActivity;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.ContextImplUtils;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.ui.util.ViewUtil;
import com.calvovo.widget.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SharePreviewActivity extends BaseTitleActivity {

    /**
     * Item type of the first strip entry, the one that restores the tiled app background; the
     * adapter also registers it as the key for the default-entry layout.
     */
    private static final int PREVIEW_DEFAULT = 888;
    private ImageView mQcImgPreview;
    private CustomAppBgSkinAdapter mColorSkinAdapter;
    private String mAppId;

    @Override
    protected int generateLayout() {
        return R.layout.activity_share_preview;
    }

    @Override
    protected void setUpViews() {
        // Every exit of setUpDatas hides this dialog again: the empty app id, the undecodable file
        // and the success path.
        showLoadingDialog();
        mQcImgPreview = findViewById(R.id.qc_img_preview);
        RecyclerView skinRv = findViewById(R.id.qc_rv_bg);
        skinRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mColorSkinAdapter = new CustomAppBgSkinAdapter();
        mColorSkinAdapter.bindToRecyclerView(skinRv);
    }

    @Override
    protected void setUpDatas() {
        // An empty or missing extra shows a toast and finishes at once, because createTileBitmap
        // needs mAppId to look up the background.
        mAppId = getIntent().getStringExtra("app_id");
        if (TextUtils.isEmpty(mAppId)){
            ToastUtils.show("数据错误");
            finish();
            hideLoadingDialog();
            return;
        }
        setColorData();
        // The posted task runs only after 300 ms, and the dialog stays visible until it hides it.
        mUiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // BitmapFactory returns null when the file is missing or cannot be decoded; the
                // preview then stays empty.
                Bitmap bitmap = BitmapFactory.decodeFile(Constant.getSharePreviewPath(context));
                if (null == bitmap){
                    hideLoadingDialog();
                    return;
                }
                // The target width is the screen width minus 75 dp, and the bitmap's own width and
                // height are passed along with it; the layout params this leaves are what the
                // background below is sized from.
                ViewUtil.widthFixed(mQcImgPreview, AppUtil.getScreenWidth(context) - DpPxConvertUtil.dip2px(context,75), bitmap.getWidth(), bitmap.getHeight());
                mQcImgPreview.setImageBitmap(bitmap);
                // Must come after widthFixed, because the tile bitmap takes its size from the
                // layout params that call sets.
                mQcImgPreview.setBackground(new BitmapDrawable(getResources(), createTileBitmap(mQcImgPreview.getLayoutParams().width, mQcImgPreview.getLayoutParams().height)));
                hideLoadingDialog();
            }
        },300);

    }

    /**
     * Builds the strip in a fixed order: the selected default entry at position 0, then cached
     * custom colors, then the built-in "color" skins. Selection therefore starts on the default
     * entry.
     */
    private void setColorData() {
        List<SkinWrapBean> datas = new ArrayList<>();
        SkinWrapBean defaultWrapBean = new SkinWrapBean();
        defaultWrapBean.selected = true;
        defaultWrapBean.setItemType(PREVIEW_DEFAULT);
        datas.add(defaultWrapBean);
        datas.addAll(SkinCacheLogicUtil.getCustomColorList());
        List<SkinDefault> colorDefaults = SkinDefault.getSkinDefaultListByType("color");
        for (SkinDefault colorDefault : colorDefaults) {
            SkinWrapBean skinWrapBean = new SkinWrapBean();
            skinWrapBean.isDefault = true;
            // SkinWrapBean.TYPE_ITEM must match the item type registered in CustomAppBgSkinAdapter.
            skinWrapBean.setItemType(SkinWrapBean.TYPE_ITEM);
            SkinBean skinBean = new SkinBean();
            skinWrapBean.skinBean = skinBean;
            skinBean.id = colorDefault.id;
            skinBean.name = colorDefault.name;
            skinBean.color = colorDefault.color;
            skinBean.isDefault = true;
            skinBean.isAppletDefault = false;
            skinBean.skinType = "color";
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // each built-in color must be a valid color string.
            skinBean.isWhite = SkinDynamicUtil.isBrightColor(Color.parseColor(colorDefault.color));
            datas.add(skinWrapBean);
        }

        mColorSkinAdapter.setNewData(datas);
    }

    /**
     * Renders the app background at the view's size. A BitmapDrawable is scaled to the view width,
     * keeping its aspect ratio through integer arithmetic, and repeated downward if it is too
     * short. For a 300x900 view and a 100x200 bitmap, the bitmap is scaled to 300x600 and drawn at
     * y=0 and y=600, with the second copy clipped. Any other drawable is stretched to the full
     * bounds. RGB_565 keeps no alpha channel.
     */
    private Bitmap createTileBitmap(int viewWidth, int viewHeight){
        Bitmap viewBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(viewBitmap);
        Paint p = new Paint();
        Drawable drawable = SkinDynamicUtil.getDynamicBgDrawable(context, mAppId, CustomAppUtil.getDefaultRid(context,mAppId),true);
        if (drawable instanceof BitmapDrawable){
            Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            Bitmap tNewBitmap = Bitmap.createScaledBitmap(bitmap, viewWidth, bitmap.getHeight() * viewWidth / bitmap.getWidth(), false);
            if (tNewBitmap.getHeight() >= viewBitmap.getHeight()) {
                canvas.drawBitmap(tNewBitmap, 0, 0, p);
            }else{
                // Starts a new copy every scaled-bitmap height until y passes the view height; the
                // last copy may run past the bottom and is clipped.
                for (int i = 0; i<viewBitmap.getHeight();i+=tNewBitmap.getHeight()){
                    canvas.drawBitmap(tNewBitmap, 0, i, p);
                }
            }
        }else {
            drawable.setBounds(0,0,viewWidth,viewHeight);
            drawable.draw(canvas);
        }

        return viewBitmap;
    }

    @Override
    protected void setListenner() {
        // Cancel finishes without sharing.
        findViewById(R.id.qc_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.qc_tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing starts only from onPermissionAllGranted or when the permission is
                // already held; the other callback only shows a toast pointing the user to system
                // settings.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    String[] arrys = new String[1];
                    arrys[0] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                        performRequestPermissions(null, arrys, 1, new BasePermissionsActivity.PermissionsResultListener() {
                            @Override
                            public void onPermissionGranted(int[] requestCode) {
                                ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。");
                            }

                            @Override
                            public void onPermissionAllGranted() {
                                share();
                            }
                        });
                } else {
                    share();
                }

            }
        });

        mColorSkinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Taps that come too quickly after the previous one are ignored.
                if (!PreventFastClickUtil.isNotFastClick()) return;
                SkinWrapBean item = mColorSkinAdapter.getItem(i);
                if (null == item){
                    return;
                }

                // Updates the strip's selection marks before the preview background changes.
                mColorSkinAdapter.setSelected(i);
                if (PREVIEW_DEFAULT == item.getItemType()){
                    mQcImgPreview.setBackground(new BitmapDrawable(getResources(), createTileBitmap(mQcImgPreview.getLayoutParams().width, mQcImgPreview.getLayoutParams().height)));
                }else {
                    SkinBean skinBean = item.skinBean;
                    // An all-zero hue, saturation and value is read as "no HSV set", and the hex
                    // color string is used instead. Any nonzero component, for example {200, 0.5,
                    // 0.8}, is converted with HSVToColor.
                    if (skinBean.hue == 0 && skinBean.saturation == 0 && skinBean.val == 0) {
                        mQcImgPreview.setBackgroundColor(Color.parseColor(item.skinBean.color));
                    } else {
                        float[] hsv = {skinBean.hue, skinBean.saturation, skinBean.val};
                        mQcImgPreview.setBackgroundColor(Color.HSVToColor(hsv));
                    }
                }


            }
        });
    }

    /**
     * Snapshots the ImageView at its measured size, including its current background, and passes
     * the bitmap with the path "/today/fragment" and a true flag to ShareUtils.doShare.
     */
    private void share() {
        Bitmap bitmap = ContextImplUtils.createBitmapSafe(mQcImgPreview.getMeasuredWidth(),mQcImgPreview.getMeasuredHeight());
        Canvas canvas = new Canvas(bitmap);
        mQcImgPreview.draw(canvas);
        ShareUtils.doShare(SharePreviewActivity.this,bitmap,"/today/fragment",true);
    }

    /**
     * Binds two row layouts: color or skin rows (TYPE_ITEM) and the single default-background row
     * (PREVIEW_DEFAULT). One selected flag across the data marks the chosen row.
     */
    private static class CustomAppBgSkinAdapter extends BaseMultiItemQuickAdapter<SkinWrapBean, BaseViewHolder> {

        /**
         * -1 until a row is selected; convert also writes the position of any selected row it
         * binds.
         */
        private int mSelectedPosition = -1;
        public CustomAppBgSkinAdapter() {
            super(null);
            addItemType(SkinWrapBean.TYPE_ITEM, R.layout.item_share_preview_bg);
            addItemType(PREVIEW_DEFAULT, R.layout.item_share_preview_default_bg);
        }

        @Override
        protected void convert(final BaseViewHolder helper, SkinWrapBean item) {

            if ((item.getItemType() == SkinWrapBean.TYPE_ITEM)) {
                SkinBean bean = item.skinBean;

                ImageView imageView = helper.getView(R.id.qc_img_bg);
                View selectedBgView = helper.getView(R.id.qc_v_selected_bg);
                View selectedIcon = helper.getView(R.id.qc_tv_selected);

                selectedBgView.setVisibility(View.GONE);
                // Built-in skins load a drawable resource found by name. Custom ones try the
                // preView URL first, then photoUrl resolved through ImageUtils: an http or ftp
                // prefix loads it as remote, otherwise the raw path and then the path plus ".1"
                // are tried as local files. If none of these match, no load is started.
                if (bean.isDefault) {
                    int mainRid = QcResourceUtil.getDrawableIdByName(mContext, bean.getPhotoUrl());
                    GlideImageUtil.loadImageFromResourceCenterCropRadius(mainRid, imageView, 6);
                } else {
                    if (!TextUtils.isEmpty(bean.preView)) {
                        GlideImageUtil.loadImageFromInternetCenterCropRadius(bean.preView, imageView, 6);
                    } else if (!TextUtils.isEmpty(bean.getPhotoUrl())) {
                        String imageUrl = ImageUtils.getImageUrl(bean.getPhotoUrl());
                        if (imageUrl.startsWith("http") || imageUrl.startsWith("ftp")) {
                            GlideImageUtil.loadImageFromInternetCenterCropRadius(imageUrl, imageView, 6);
                        } else if (new File(bean.getPhotoUrl()).exists()) {
                            GlideImageUtil.loadImageFromInternetCenterCropRadius(bean.getPhotoUrl(), imageView, 6);
                        } else if (new File(bean.getPhotoUrl() + ".1").exists()) {
                            GlideImageUtil.loadImageFromInternetCenterCropRadius(bean.getPhotoUrl() + ".1", imageView, 6);
                        }
                    }
                }

                int radius = DpPxConvertUtil.dip2px(mContext, 6f);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(radius);
                // Uses the wrapper's isDefault flag: built-in items fill with their hex color when
                // one is present, and custom items fill with their HSV values.
                if (item.isDefault) {
                    if (!TextUtils.isEmpty(bean.color)) {
                        gradientDrawable.setColor(Color.parseColor(bean.color));
                    }
                } else {
                    float[] hsv = {bean.hue, bean.saturation, bean.val};
                    gradientDrawable.setColor(Color.HSVToColor(hsv));
                }
                imageView.setBackground(gradientDrawable);

                // The cast below holds because the background was just set to a GradientDrawable.
                // The white 1.5 dp border is added only when the bean has a color string, while
                // the selection overlay and icon are shown regardless.
                if (item.selected) {
                    mSelectedPosition = helper.getAdapterPosition();
                    if (!TextUtils.isEmpty(bean.color)) {
                        GradientDrawable gradientDrawable1 = (GradientDrawable) imageView.getBackground();
                        gradientDrawable1.setStroke(DpPxConvertUtil.dip2px(mContext, 1.5f), Color.WHITE);
                        imageView.setBackground(gradientDrawable1);
                    }
                    selectedBgView.setVisibility(View.VISIBLE);
                    selectedIcon.setVisibility(View.VISIBLE);
                } else {
                    // Unselected rows get a thin 0.5 dp border and hide the selection overlay and
                    // icon.
                    GradientDrawable gradientDrawable1 = (GradientDrawable) imageView.getBackground();
                    gradientDrawable1.setStroke(DpPxConvertUtil.dip2px(mContext, 0.5f), Color.parseColor("#3D3C3C43"));
                    imageView.setBackground(gradientDrawable1);
                    selectedBgView.setVisibility(View.GONE);
                    selectedIcon.setVisibility(View.GONE);
                }
            }else if (item.getItemType() == PREVIEW_DEFAULT) {
                ImageView imageView = helper.getView(R.id.qc_img_bg);
                View selectedBgView = helper.getView(R.id.qc_v_selected_bg);
                View selectedIcon = helper.getView(R.id.qc_tv_selected);

                selectedBgView.setVisibility(View.GONE);
                int radius = DpPxConvertUtil.dip2px(mContext, 6f);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(radius);
                if (item.selected) {
                    mSelectedPosition = helper.getAdapterPosition();
                    gradientDrawable.setStroke(DpPxConvertUtil.dip2px(mContext, 1.5f), Color.WHITE);
                    imageView.setBackground(gradientDrawable);
                    selectedBgView.setVisibility(View.VISIBLE);
                    selectedIcon.setVisibility(View.VISIBLE);
                } else {
                    gradientDrawable.setStroke(DpPxConvertUtil.dip2px(mContext, 0.5f), Color.parseColor("#3D3C3C43"));
                    imageView.setBackground(gradientDrawable);
                    selectedBgView.setVisibility(View.GONE);
                    selectedIcon.setVisibility(View.GONE);
                }

            }

        }


        public void setSelected(int position) {
            // Out-of-range positions and the already selected position return without rebinding.
            if (position < 0 || position >= getData().size() || position == mSelectedPosition) {
                return;
            }
            mSelectedPosition = position;

            if (getData().size() > 0) {
                // Clears every flag except the chosen one: selecting 3 while 0 is selected leaves
                // only item 3 true. notifyDataSetChanged then rebinds all rows so their borders
                // follow.
                for (int i = 0; i < getData().size(); i++) {
                    SkinWrapBean data = getItem(i);
                    if (data != null) {
                        data.selected = position == i;
                    }
                }
            }
            notifyDataSetChanged();
        }
    }
}
