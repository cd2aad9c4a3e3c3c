/*
 * Shows a full-screen preview of one skin, either a solid colour or a wallpaper photo, and saves
 * the user's choice. setUpDatas reads the launching intent, and initBg fills the resource lists
 * that every later step reads. It then builds one ViewPager page per preview image and sets the
 * seek bars from cached or default values. The seek-bar listeners change the shared fields hue,
 * saturation, val, photoBrightness and alphaMap, which the OK button writes to skin preferences on
 * an IO thread. On success it clears the cached skin, posts EventBus events, and for the "999" key
 * reloads a skin package from assets before finishing.
 */
package com.calvovo.module_user.ui.skin;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.calvovo.lib_qccommon.model.HomeTabBean;
import com.calvovo.lib_qccommon.skin.SkinWrapBean;
import com.calvovo.lib_qccommon.skin.util.SkinCacheLogicUtil;
import com.calvovo.lib_qccommon.utils.CustomTabUtil;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.utils.SkinManager;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_skinsupport.SkinCompatManager;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.lib_skinsupport.utils.SkinConstants;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.lib_skinsupport.utils.SkinPreference;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 更换皮肤预览
 */
public class NewSkinPreviewActivity extends BaseTitleActivity {
    /**
     * Home tabs read once in setUpDatas; for the "999" key their ids and switchStatus decide which
     * preview pages exist and which alpha keys are seeded.
     */
    private List<HomeTabBean> homeTabBeans;
    private ImagePagerAdapter mAdapter;
    private String mSkinKey;
    /**
     * Position of the page shown in the ViewPager; setAlpha and the alpha seek bar use it to pick
     * the alpha key and page view to change.
     */
    private int mCurrentIndex;
    /**
     * From the "isWhite" extra; picks the dark or light variant of each foreground drawable in
     * initBg.
     */
    private boolean mIsWhite;
    private View mQcLlAlphaSeekBarZone;
    private View mQcLlColorSeekZone;
    private ImageView mQcBg;
    private SeekBar mQcSbAlpha;
    private SeekBar mQcSbBrightness;
    private LinearLayout mQcLlIndexParent;
    /**
     * 预览位置与透明度Key的Map
     */
    private Map<Integer, Integer> indexAndKey;
    /**
     * 预览背景图资源
     */
    private List<Integer> bgRid;
    /**
     * Foreground drawables that line up with bgRid by index. It stays null for keys that never
     * assign it, and initPhotoItemView checks for that.
     */
    private List<Integer> fgRid;
    /**
     * Page views shared by the adapter and the listeners. It is filled by initPhotoItemView or by
     * initColorItemView, never by both, so its size equals bgRid.size() in photo mode and
     * colorFgRid.size() in colour mode.
     */
    private List<View> photoColorItemViews;
    /**
     * One indicator dot per bgRid entry, built by initIndex and recoloured on each page change.
     */
    private View[] viewIndex;
    private View mQcLlAlpha;
    private View mQcLlBrightness;
    private SeekBar mQcSbVal;
    private SeekBar mQcSbSaturation;
    private SeekBar mQcSbColor;
    private ViewPager mQcVpPreview;
    /**
     * Chooses the colour flow (true) or the wallpaper flow (false) for setup, saving and skin
     * reloading.
     */
    private boolean isColorChange;
    /**
     * Seed colour for the colour pages. Default skins paint it directly; custom skins pass it
     * through colorToHSV and then replace every component with the HSV fields.
     */
    private int color_2;
    private SkinWrapBean mSkinWrapBean;
    /**
     * The "OP_VAL" extra; for key "10058" it tells "single" and "multi" apart, which changes the
     * page images, the default alpha and whether the alpha row shows.
     */
    private String opVal;
    /**
     * The "id" extra. When it is non-empty it replaces mSkinKey as the cache key for every save
     * and clear.
     */
    private String opId;
    private SkinBean mSkinBean;
    /**
     * Custom colour bean written by the last save, or null when none was written.
     */
    private volatile SkinBean mSavedColorBean;
    /**
     * 纯色代替图
     */
    private List<Integer> colorFgRid = new ArrayList<>();

    /**
     * Multiplier for the RGB channels of the background; 0.9 darkens it to 90% unless a cached
     * bean with the same id supplies another value.
     */
    private float photoBrightness = 0.9f;
    /**
     * Hue in degrees, 0 to 360. The colour seek bar maps progress to it at 3.6 degrees per step,
     * so progress 50 gives 180.
     */
    private float hue = 0;
    private float saturation = 1;
    private float val = 1;
    /**
     * Alpha per preview key. Entries come from the saved cache or from the initAlphaMap defaults,
     * are changed by setAlpha and are saved as-is on OK.
     */
    private Map<Integer, Float> alphaMap;
    /**
     * Page to open on, from the "choose_pos" extra; -1 means none, and it is used only when it is
     * below the adapter's page count.
     */
    private int CHOOSE_POS = -1;

    /**
     * Binds every view field. All later setup and listener code reads these fields, so this must
     * run before setUpDatas and setListenner.
     */
    @Override
    protected void setUpViews() {
        mQcBg = (ImageView) findViewById(R.id.qc_bg);
        mQcVpPreview = (ViewPager) findViewById(R.id.qc_vp_preview);
        mQcLlAlphaSeekBarZone = (View) findViewById(R.id.qc_ll_alpha_seek_bar_zone);
        mQcLlColorSeekZone = findViewById(R.id.qc_ll_color_seek_zone);
        mQcSbAlpha = (SeekBar) findViewById(R.id.qc_sb_alpha);
        mQcSbBrightness = (SeekBar) findViewById(R.id.qc_sb_brightness);
        mQcSbColor = (SeekBar) findViewById(R.id.qc_sb_color);
        mQcSbVal = (SeekBar) findViewById(R.id.qc_sb_val);
        mQcSbSaturation = (SeekBar) findViewById(R.id.qc_sb_saturation);
        mQcLlIndexParent = (LinearLayout) findViewById(R.id.qc_ll_index_parent);
        mQcLlAlpha = findViewById(R.id.qc_ll_alpha);
        mQcLlBrightness = findViewById(R.id.qc_ll_brightness);

    }

    /**
     * Loads the intent extras and builds the preview. initBg and initIndex run first because the
     * item builders read bgRid, colorFgRid and indexAndKey. The colour branch then picks the
     * starting colour and HSV values and fills the colour seek bars. The photo branch loads alphas
     * and brightness, sets the background and fills the alpha and brightness bars. Both branches
     * end by attaching an ImagePagerAdapter over photoColorItemViews.
     */
    @Override
    protected void setUpDatas() {

        // Home tabs are read before initBg, initAlphaMap and getDefaultAlpha run, because all
        // three iterate them for the "999" key.
        homeTabBeans = CustomTabUtil.getHomeTabCompatibleOldVersion("APPLICATION_ID_SGX");
        mIsWhite = getIntent().getBooleanExtra("isWhite", false);
        mSkinKey = getIntent().getStringExtra("KEY_SKIN_KEY");
        if (getIntent().hasExtra("choose_pos")) {
            CHOOSE_POS = getIntent().getIntExtra("choose_pos", -1);
        }
        // The skin passed in must not be null; mSkinBean and isDefault are read from it right
        // away.
        mSkinWrapBean = (SkinWrapBean) getIntent().getSerializableExtra("bean");

        mSkinBean = mSkinWrapBean.skinBean;
        //获取当前皮肤的信息
        SkinBean cacheBean = SkinDynamicUtil.getCacheSelectedPhotoColorBean(context, mSkinKey);

        photoColorItemViews = new ArrayList<>(4);
        isColorChange = getIntent().getBooleanExtra("isColorChange", false);
        opVal = getIntent().getStringExtra("OP_VAL");
        opId = getIntent().getStringExtra("id");
        //初始化Bg
        initBg();
        //初始化指示器
        initIndex();
        // Colour flow: find color_2 and the HSV triple, then build the pages with
        // initColorItemView.
        if (isColorChange) {
            // Default colour skins hide the HSV sliders. The pages use the bean's own colour, or
            // red when it has none, and the HSV fields reset to hue 0, full saturation and full
            // value.
            if (mSkinWrapBean.isDefault) {
                //默认皮肤内置色值与默认颜色
                mQcLlColorSeekZone.setVisibility(View.GONE);
                if (mSkinBean != null && !TextUtils.isEmpty(mSkinBean.color)) {
                    color_2 = Color.parseColor(mSkinBean.color);
                } else {
                    color_2 = Color.parseColor("#ff0000");
                }
                hue = 0;
                saturation = 1;
                val = 1;
            } else {
                mQcLlColorSeekZone.setVisibility(View.VISIBLE);
                // An empty id means a new custom colour. The HSV start is hue 180 with saturation
                // and value 0.5, which puts every slider at its midpoint.
                if (TextUtils.isEmpty(mSkinBean.id)) {
                    //新增纯色
                    color_2 = Color.RED;
                    hue = 180;
                    saturation = 0.5f;
                    val = 0.5f;
                } else {
                    //自定义纯色
                    if (cacheBean != null && mSkinBean.id.equals(cacheBean.id)) {
                        //获取当前选择的纯色
                        color_2 = Color.parseColor(cacheBean.color);
                        //初始化色值
                        hue = cacheBean.hue;
                        saturation = cacheBean.saturation;
                        val = cacheBean.val;
                    } else {
                        // When the cache holds a different skin, the values come from the stored
                        // custom-colour list. If no entry matches, the fields keep their declared
                        // defaults (hue 0, saturation 1, val 1) and color_2 stays 0.
                        SkinWrapBean skinWrapBean = getCurrentCustomColorById(mSkinBean.id);
                        if (skinWrapBean != null) {
                            color_2 = Color.parseColor(skinWrapBean.skinBean.color);
                            hue = skinWrapBean.skinBean.hue;
                            saturation = skinWrapBean.skinBean.saturation;
                            val = skinWrapBean.skinBean.val;
                        }
                    }
                }
            }
            //初始化ColorSeekBar
            initColorSeekBar();
            // initColorSeekBar must run before the pages exist, because moving a bar calls
            // changeColor, which reads mAdapter.
            initColorItemView();

            mAdapter = new ImagePagerAdapter(photoColorItemViews);
            mQcVpPreview.setAdapter(mAdapter);
        } else {
            // Photo flow: show the alpha and brightness controls, load the alpha map, apply
            // brightness to the background, then build one page per bgRid entry.
            mQcLlAlphaSeekBarZone.setVisibility(View.VISIBLE);
            //初始化透明度Map
            initAlphaMap(mSkinBean.id);

            //初始化Photo
            if (!"999".equals(mSkinKey)) {
                // Only keys "999", "51" and "10058" with OP_VAL "multi" keep the alpha row. Every
                // other key hides it and shows the brightness row. For example, key "14" shows the
                // brightness slider only.
                if (!"51".equals(mSkinKey) && !(String.valueOf(10058).equals(mSkinKey) && "multi".equals(opVal))) {
                    mQcLlAlpha.setVisibility(View.GONE);
                    mQcLlBrightness.setVisibility(View.VISIBLE);
                }
            }

            // The saved brightness is reused only when the cached bean is this same skin;
            // otherwise the 0.9 default is kept.
            if (cacheBean != null && !TextUtils.isEmpty(cacheBean.id) && cacheBean.id.equals(mSkinBean.id)) {
                photoBrightness = cacheBean.photoBrightness;
            }
            // initBgImg must run after photoBrightness is final, because it bakes that value into
            // the background colour filter.
            initBgImg();
            initPhotoItemView();
            //初始化SeekBar
            initPhotoSeekBar(getDefaultAlpha(), photoBrightness);
            //初始化adapter
            mAdapter = new ImagePagerAdapter(photoColorItemViews);
            mQcVpPreview.setAdapter(mAdapter);
        }

        // Jump to the requested page only when it exists. setCurrentItem fires onPageSelected,
        // which moves the dots and reloads the alpha bar for that page.
        if (CHOOSE_POS != -1) {
            if (mAdapter != null && mAdapter.getCount() > CHOOSE_POS)
                mQcVpPreview.setCurrentItem(CHOOSE_POS);
        }
    }

    @Override
    protected void setListenner() {
        //指示器改变
        mQcVpPreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < viewIndex.length; i++) {
                    View view = viewIndex[i];
                    if (position == i) {
                        view.setBackgroundResource(R.drawable.shape_ffffff_6);
                    } else {
                        view.setBackgroundResource(R.drawable.shape_52ffffff_6);
                    }
                }
                mCurrentIndex = position;
                //更新透明度
                float alpha = getAlphaByPosition(position);
                // setProgress can call the alpha listener back, which writes the same value into
                // alphaMap, rounded to a whole seek-bar step. With a max of 100, 0.55 goes to
                // progress 55 and back to 0.55.
                initPhotoSeekBar(alpha, photoBrightness);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        //取消
        findViewById(R.id.qc_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //确定
        findViewById(R.id.qc_tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated quick taps return early, so one tap saves one skin.
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                showLoadingDialog();
                Observable.create(new Observable.OnSubscribe<Void>() {
                    @Override
                    public void call(Subscriber<? super Void> subscriber) {
                        // Four save paths: a default colour, a default photo, a new custom skin
                        // (no id) or an edit of a custom skin. Each ends by writing the
                        // selected-skin cache under opId, or under mSkinKey when opId is empty.
                        if (mSkinWrapBean.isDefault) {
                            //默认
                            if (isColorChange) {
                                SkinBean cacheBean = new SkinBean();
                                cacheBean.id = mSkinBean.id;
                                cacheBean.isDefault = mSkinWrapBean.skinBean.isDefault;
                                cacheBean.color = mSkinBean.color;
                                cacheBean.name = mSkinBean.name;
                                cacheBean.skinType = "color";
                                // Among default colours, only the one named 霜荼 is marked white.
                                cacheBean.isWhite = "霜荼".equals(mSkinBean.name);
                                SkinCacheLogicUtil.putCustomSelectedSkinCache(TextUtils.isEmpty(opId) ? mSkinKey : opId, cacheBean);
                            } else {
                                SkinBean cacheBean = new SkinBean();
                                cacheBean.id = mSkinBean.id;
                                cacheBean.isDefault = mSkinWrapBean.skinBean.isDefault;
                                cacheBean.name = mSkinBean.name;
                                // The live alphaMap and photoBrightness are stored as the
                                // selection, and the alpha cache gets a separate copy through
                                // putPhotoAlphaCache.
                                cacheBean.alphaMap = alphaMap;
                                cacheBean.setPhotoUrl(mSkinBean.getPhotoUrl());
                                cacheBean.photoBrightness = photoBrightness;
                                cacheBean.skinType = "paper";
                                cacheBean.isWhite = false;
                                //缓存已选择皮肤
                                SkinCacheLogicUtil.putCustomSelectedSkinCache(TextUtils.isEmpty(opId) ? mSkinKey : opId, cacheBean);
                                //缓存alpha
                                SkinCacheLogicUtil.putPhotoAlphaCache(TextUtils.isEmpty(opId) ? mSkinKey : opId, cacheBean);
                            }
                        } else {
                            //自定义、且无ID
                            if (TextUtils.isEmpty(mSkinBean.id)) {
                                // A new custom skin gets a random UUID as its id and is wrapped as
                                // item type 11 before it joins the stored list.
                                String uuid = UUID.randomUUID().toString();
                                SkinBean cacheBean = new SkinBean();
                                SkinWrapBean skinWrapBean = new SkinWrapBean();
                                skinWrapBean.setItemType(11);
                                skinWrapBean.skinBean = cacheBean;
                                cacheBean.id = uuid;
                                cacheBean.isDefault = false;
                                cacheBean.isAppletDefault = false;
                                if (isColorChange) {
                                    //纯色
                                    cacheBean.color = "#ff0000";
                                    cacheBean.hue = hue;
                                    cacheBean.saturation = saturation;
                                    cacheBean.val = val;
                                    cacheBean.name = getCustomColorSkinName();
                                    cacheBean.skinType = "color";
                                    cacheBean.isWhite = SkinDynamicUtil.isBrightColor(cacheBean);
                                    addCustomSkinColorBean(skinWrapBean);
                                    // Kept so that isLightColorSkin, running later on the main
                                    // thread, sees the bean just saved rather than the one passed
                                    // in.
                                    mSavedColorBean = cacheBean;
                                } else {
                                    //图片
                                    try {
                                        // submit().get() blocks until Glide has decoded the photo
                                        // at screen size. That is allowed here because this code
                                        // runs on the IO scheduler, not the main thread.
                                        Bitmap bitmap = Glide.with(context)
                                                .asBitmap()
                                                .override(AppUtil.getScreenWidth(context), AppUtil.getScreenHeight(context))
                                                .load(mSkinBean.getPhotoUrl())
                                                .submit().get();

                                        //保存图片
                                        String randomUUID = java.util.UUID.randomUUID().toString();
                                        // The copy goes in the app's external files folder under
                                        // SKIN_PICK_PHOTO_CACHE_PATH, named by a fresh UUID with a
                                        // ".1" suffix, so earlier saves are never overwritten.
                                        String uri = context.getExternalFilesDir("").getAbsolutePath() + SkinConstants.SKIN_PICK_PHOTO_CACHE_PATH + File.separator + randomUUID + ".1";
                                        // Saved as JPEG at quality 90; the bean then points at
                                        // this local file instead of the source URL.
                                        ImageUtils.save(bitmap, uri, Bitmap.CompressFormat.JPEG, 90);
                                        cacheBean.setPhotoUrl(uri);
                                        cacheBean.name = getCustomPhotoSkinName();
                                        cacheBean.alphaMap = alphaMap;
                                        cacheBean.photoBrightness = photoBrightness;
                                        cacheBean.skinType = "paper";
                                        cacheBean.isWhite = false;

                                        addCustomSkinPhotoBean(skinWrapBean);
                                        //缓存alpha
                                        SkinCacheLogicUtil.putPhotoAlphaCache(TextUtils.isEmpty(opId) ? mSkinKey : opId, cacheBean);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // A failed download or save ends with onError and never
                                        // reaches onCompleted. No list or cache is written, the
                                        // dialog closes and the activity stays open.
                                        subscriber.onError(e);
                                        return;
                                    }
                                }
                                //缓存SkinKey和选择皮肤的关系
                                SkinCacheLogicUtil.putCustomSelectedSkinCache(TextUtils.isEmpty(opId) ? mSkinKey : opId, cacheBean);
                            } else {
                                //自定义、且有ID
                                if (isColorChange) {
                                    //纯色
                                    //修改自定义纯色
                                    updateCustomColor();
                                    // Read after updateCustomColor so the bean holds the new HSV
                                    // values. isWhite is computed from those values.
                                    SkinWrapBean selectedCustomColor = getSelectedCustomColor();
                                    if (selectedCustomColor != null) {
                                        selectedCustomColor.skinBean.skinType = "color";
                                        selectedCustomColor.skinBean.isWhite = SkinDynamicUtil.isBrightColor(selectedCustomColor.skinBean);
                                        //缓存皮肤
                                        SkinCacheLogicUtil.putCustomSelectedSkinCache(TextUtils.isEmpty(opId) ? mSkinKey : opId, selectedCustomColor.skinBean);
                                        mSavedColorBean = selectedCustomColor.skinBean;
                                    }
                                } else {
                                    //图片
                                    updateCustomPhoto();
                                    SkinWrapBean selectedCustomPhoto = getSelectedPhoto();
                                    if (selectedCustomPhoto != null) {
                                        // The photo list entry got alphaMap and brightness from
                                        // updateCustomPhoto; skinType, isWhite and brightness are
                                        // set here on the object that goes to the caches.
                                        selectedCustomPhoto.skinBean.photoBrightness = photoBrightness;
                                        selectedCustomPhoto.skinBean.skinType = "paper";
                                        selectedCustomPhoto.skinBean.isWhite = false;
                                        //缓存alpha
                                        SkinCacheLogicUtil.putPhotoAlphaCache(TextUtils.isEmpty(opId) ? mSkinKey : opId, selectedCustomPhoto.skinBean);
                                        SkinCacheLogicUtil.putCustomSelectedSkinCache(TextUtils.isEmpty(opId) ? mSkinKey : opId, selectedCustomPhoto.skinBean);
                                    }
                                }
                            }
                        }
                        // Reached only on paths that did not return early; this starts the
                        // main-thread completion handler.
                        subscriber.onCompleted();
                    }
                }).subscribeOn(BaseApplication.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Void>() {
                            @Override
                            public void onCompleted() {
                                hideLoadingDialog();
                                //清空缓存
                                SkinDynamicUtil.clearSpecificCache(TextUtils.isEmpty(opId) ? mSkinKey : opId);
                                EventBus.getDefault().post("EVENT_KEY_REFRESH_SKIN_LIST");
                                // Key "999" reloads a whole skin package. Colour skins use the
                                // light or dark asset, picked by isLightColorSkin; photo skins
                                // pass an empty name. Other keys only post an update event for one
                                // skin key and close.
                                if ("999".equals(mSkinKey)) {
                                    //换肤
                                    if (isColorChange) {
                                        if (isLightColorSkin()) {
                                            changeSkin("skin_light.skin");
                                        } else {
                                            changeSkin("skin_dark.skin");
                                        }
                                    } else {
                                        changeSkin("");
                                    }
                                } else {
                                    if (String.valueOf(10058).equals(mSkinKey)) {
                                        EventActionBean eventActionBean = new EventActionBean("EVENT_KEY_UPDATE_SPECIFIC_SKIN");
                                        // For key "10058" the update event carries opId as the
                                        // skin key, not mSkinKey.
                                        eventActionBean.setAction_data("KEY_SKIN_KEY", opId);
                                        EventBus.getDefault().post(eventActionBean);
                                        EventBus.getDefault().post("EVENT_KEY_FINISH_PREVIOUS");
                                        finish();
                                    } else {
                                        EventActionBean eventActionBean = new EventActionBean("EVENT_KEY_UPDATE_SPECIFIC_SKIN");
                                        eventActionBean.setAction_data("KEY_SKIN_KEY", mSkinKey);
                                        EventBus.getDefault().post(eventActionBean);
                                        EventBus.getDefault().post("EVENT_KEY_FINISH_PREVIOUS");
                                        finish();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed save only closes the dialog, so the user can adjust and
                                // retry.
                                hideLoadingDialog();
                            }

                            @Override
                            public void onNext(Void aVoid) {
                                hideLoadingDialog();
                            }
                        });
            }
        });

        mQcSbAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress becomes a 0..1 alpha; it updates alphaMap for the current page and
                // fades that page's background image at once.
                float proportion = progress / (float) seekBar.getMax();
                //更新透明度
                setAlpha(proportion);
                List<View> views = mAdapter.getViews();
                // Bounds check: mCurrentIndex can point past the pages, for example when the page
                // list is empty.
                if (mCurrentIndex < views.size()) {
                    //Bg设置透明度
                    ImageView qc_img_bg = (ImageView) views.get(mCurrentIndex).findViewById(R.id.qc_img_bg);
                    qc_img_bg.setAlpha(proportion);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mQcSbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The brightness is kept for saving and applied live by scaling R, G and B by the
                // same factor with alpha unchanged. A value of 0.5 halves each channel.
                float proportion = progress / (float) seekBar.getMax();
                photoBrightness = proportion;

                ColorMatrix cMatrix = new ColorMatrix();
                cMatrix.setScale(proportion, proportion, proportion, 1);
                mQcBg.setColorFilter(new ColorMatrixColorFilter(cMatrix));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mQcSbColor.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Hue in degrees is progress times 3.6, so the range 0..100 covers 0..360.
                hue = progress * 3.6f;
                changeColor();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mQcSbSaturation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                saturation = progress / (float) seekBar.getMax();
                changeColor();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mQcSbVal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // The value slider is inverted: a full bar gives val 0 (black) and an empty bar
                // gives val 1.
                val = 1 - progress / (float) seekBar.getMax();
                changeColor();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_new_skin_preview;
    }

    /**
     * Pager over a fixed list of views built ahead of time. Pages are never recreated, so
     * listeners can reach any page through getViews().
     */
    static class ImagePagerAdapter extends PagerAdapter {
        private List<View> views;

        ImagePagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = views.get(position);
            if (view.getParent() != null) {
                container.removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The view is only detached; it stays in the list and the same instance is added back
            // when the page returns.
            container.removeView(views.get(position));
        }

        public List<View> getViews() {
            return views;
        }
    }


    /**
     * Inflates one page per bgRid entry. Each page gets its background drawable, the foreground at
     * the same index when fgRid has one, and the background alpha from getAlphaByPosition. An
     * empty bgRid gives no pages.
     */
    private void initPhotoItemView() {

        for (int i = 0; i < bgRid.size(); i++) {
            @SuppressLint("InflateParams")
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_photo_view, null);
            ImageView photoFgImg = (ImageView) inflate.findViewById(R.id.qc_img_fg);
            ImageView qc_img_bg = (ImageView) inflate.findViewById(R.id.qc_img_bg);
            Integer rid = bgRid.get(i);
            //设置背景
            GlideImageUtil.loadImageFromResource(rid, qc_img_bg);
            if (!(fgRid == null || i >= fgRid.size())) {
                Integer fgRid_1 = fgRid.get(i);
                //设置前景
                GlideImageUtil.loadImageFromResource(fgRid_1, photoFgImg);
            }
            //设置透明度
            float alpha = getAlphaByPosition(i);
            qc_img_bg.setAlpha(alpha);
            photoColorItemViews.add(inflate);
        }
    }

    /**
     * Builds one page per colorFgRid drawable; the page background is the chosen colour and the
     * drawable sits on top.
     */
    private void initColorItemView() {
        for (int rid : colorFgRid) {
            @SuppressLint("InflateParams")
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_photo_view, null);
            // Default skins show color_2 as it is. Custom skins start from color_2 but replace
            // hue, saturation and value with the fields, so color_2 does not affect the result.
            if (mSkinWrapBean.isDefault) {
                inflate.setBackgroundColor(color_2);
            } else {
                float[] dst = new float[3];
                Color.colorToHSV(color_2, dst);
                dst[0] = hue;
                dst[1] = saturation;
                dst[2] = val;
                inflate.setBackgroundColor(Color.HSVToColor(dst));
            }

            ImageView fg = (ImageView) inflate.findViewById(R.id.qc_img_fg);
            fg.setImageResource(rid);
            photoColorItemViews.add(inflate);
        }

    }


    /**
     * Repaints every page with the current HSV. Red is only a seed, because all three components
     * are overwritten; hue 120, saturation 1, val 1 gives pure green.
     */
    private void changeColor() {
        List<View> views = mAdapter.getViews();
        for (View view : views) {
            float[] dst = new float[3];
            Color.colorToHSV(Color.RED, dst);
            dst[0] = hue;
            dst[1] = saturation;
            dst[2] = val;
            view.setBackgroundColor(Color.HSVToColor(dst));
        }
    }

    private void initColorSeekBar() {
        // Reverses the listener mappings: hue 180 gives progress 50; saturation 0.5 with max 100
        // gives 50; val 0.25 with max 100 gives 100 - 25 = 75.
        mQcSbColor.setProgress((int) (hue / 3.6f));

        mQcSbSaturation.setProgress((int) (saturation * mQcSbSaturation.getMax()));

        mQcSbVal.setProgress((int) (mQcSbVal.getMax() - val * mQcSbVal.getMax()));


    }

    /**
     * Both values are 0..1 fractions scaled to each bar's max and cut to an int.
     */
    private void initPhotoSeekBar(float alpha, float brightness) {
        mQcSbAlpha.setProgress((int) (alpha * mQcSbAlpha.getMax()));
        mQcSbBrightness.setProgress((int) (brightness * mQcSbBrightness.getMax()));
    }

    /**
     * Default name for a new colour skin: the count of stored colour skins plus one. With two
     * stored, the result is "自定义纯色3"; with nothing stored, it is "自定义纯色1".
     */
    private String getCustomColorSkinName() {
        String skinColorList = SkinPreference.getInstance().getSkinColorList();
        if (!TextUtils.isEmpty(skinColorList)) {
            List<SkinWrapBean> wrapBeans = GsonUtils.getInstance()
                    .fromJson(skinColorList, new TypeToken<List<SkinWrapBean>>() {
                    }.getType());
            return "自定义纯色" + (wrapBeans.size() + 1);
        }
        return "自定义纯色1";
    }

    /**
     * Same numbering as the colour name, but counted over the stored photo list.
     */
    private String getCustomPhotoSkinName() {
        String skinPhotoList = SkinPreference.getInstance().getSkinPhotoList();
        if (!TextUtils.isEmpty(skinPhotoList)) {
            List<SkinWrapBean> wrapBeans = GsonUtils.getInstance()
                    .fromJson(skinPhotoList, new TypeToken<List<SkinWrapBean>>() {
                    }.getType());
            return "自定义墙纸" + (wrapBeans.size() + 1);
        }
        return "自定义墙纸1";
    }

    /**
     * 添加自定义纯色皮肤
     *
     * @param skinBean 自定义纯色皮肤
     */
    private void addCustomSkinColorBean(SkinWrapBean skinBean) {
        // Read, change and write back: the whole JSON list is decoded, the new entry is added at
        // the end and the list is saved again. An empty preference starts a new one-item list.
        String skinColorList = SkinPreference.getInstance().getSkinColorList();
        if (!TextUtils.isEmpty(skinColorList)) {
            List<SkinWrapBean> wrapBeans = GsonUtils.getInstance()
                    .fromJson(skinColorList, new TypeToken<List<SkinWrapBean>>() {
                    }.getType());
            wrapBeans.add(skinBean);
            SkinPreference.getInstance().putSkinColorList(GsonUtils.getInstance().toJson(wrapBeans));
        } else {
            List<SkinWrapBean> list = new ArrayList(1);
            list.add(skinBean);
            SkinPreference.getInstance().putSkinColorList(GsonUtils.getInstance().toJson(list));
        }
    }

    /**
     * Same read, add and save cycle as addCustomSkinColorBean, applied to the photo list.
     */
    private void addCustomSkinPhotoBean(SkinWrapBean skinBean) {
        String skinPhotoList = SkinPreference.getInstance().getSkinPhotoList();
        if (!TextUtils.isEmpty(skinPhotoList)) {
            List<SkinWrapBean> skinBeans = GsonUtils.getInstance()
                    .fromJson(skinPhotoList, new TypeToken<List<SkinWrapBean>>() {
                    }.getType());
            skinBeans.add(skinBean);
            SkinPreference.getInstance().putSkinPhotoList(GsonUtils.getInstance().toJson(skinBeans));
        } else {
            List<SkinWrapBean> list = new ArrayList(1);
            list.add(skinBean);
            SkinPreference.getInstance().putSkinPhotoList(GsonUtils.getInstance().toJson(list));
        }
    }

    /**
     * Finds the stored custom colour whose id equals mSkinBean.id; the first match wins and null
     * means none.
     */
    private SkinWrapBean getSelectedCustomColor() {
        List<SkinWrapBean> customColorList = SkinCacheLogicUtil.getCustomColorList();
        for (SkinWrapBean skinWrapBean : customColorList) {
            if (skinWrapBean.skinBean.id.equals(mSkinBean.id)) {
                return skinWrapBean;
            }
        }
        return null;
    }

    /**
     * Finds the stored custom photo whose id equals mSkinBean.id; null when there is none.
     */
    private SkinWrapBean getSelectedPhoto() {
        List<SkinWrapBean> customColorList = SkinCacheLogicUtil.getCustomPhotoList();
        for (SkinWrapBean skinWrapBean : customColorList) {
            if (skinWrapBean.skinBean.id.equals(mSkinBean.id)) {
                return skinWrapBean;
            }
        }
        return null;
    }

    /**
     * Copies the slider HSV into the first list entry with a matching id. The whole list is
     * written back even when nothing matched, in which case it is unchanged.
     */
    private void updateCustomColor() {
        List<SkinWrapBean> customColorList = SkinCacheLogicUtil.getCustomColorList();
        for (SkinWrapBean skinWrapBean : customColorList) {
            if (skinWrapBean.skinBean.id.equals(mSkinBean.id)) {
                skinWrapBean.skinBean.hue = hue;
                skinWrapBean.skinBean.val = val;
                skinWrapBean.skinBean.saturation = saturation;
                break;
            }
        }
        SkinPreference.getInstance().putSkinColorList(GsonUtils.getInstance().toJson(customColorList));
    }

    /**
     * Only alphaMap and photoBrightness are replaced on the matching entry.
     */
    private void updateCustomPhoto() {
        // The list is saved back in full whether or not an entry matched.
        List<SkinWrapBean> customColorList = SkinCacheLogicUtil.getCustomPhotoList();
        for (SkinWrapBean skinBean : customColorList) {
            if (skinBean.skinBean.id.equals(mSkinBean.id)) {
                skinBean.skinBean.alphaMap = alphaMap;
                skinBean.skinBean.photoBrightness = photoBrightness;
                break;
            }
        }
        SkinPreference.getInstance().putSkinPhotoList(GsonUtils.getInstance().toJson(customColorList));
    }


    /**
     * Lookup by an explicit id. Used in setUpDatas when the cached selection is a different skin
     * than the one being edited.
     */
    private SkinWrapBean getCurrentCustomColorById(String id) {
        List<SkinWrapBean> customColorList = SkinCacheLogicUtil.getCustomColorList();
        for (SkinWrapBean skinWrapBean : customColorList) {
            if (skinWrapBean.skinBean.id.equals(id)) {
                return skinWrapBean;
            }
        }
        return null;
    }

    /**
     * Needs bgRid from initBg. It adds 6dp dots spaced 8dp apart, with the first one white, and
     * hides the row when there are zero or one pages.
     */
    private void initIndex() {
        int len = bgRid.size();
        viewIndex = new View[len];
        for (int i = 0; i < len; i++) {
            View view = new View(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DpPxConvertUtil.dip2px(context, 6), DpPxConvertUtil.dip2px(context, 6));
            layoutParams.leftMargin = DpPxConvertUtil.dip2px(context, 8);
            layoutParams.gravity = Gravity.CENTER;
            view.setLayoutParams(layoutParams);
            if (i == 0) {
                view.setBackgroundResource(R.drawable.shape_ffffff_6);
            } else {
                view.setBackgroundResource(R.drawable.shape_52ffffff_6);
            }
            mQcLlIndexParent.addView(view);
            viewIndex[i] = view;
        }
        if (bgRid.size() <= 1) {
            mQcLlIndexParent.setVisibility(View.GONE);
        } else {
            mQcLlIndexParent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The parameter shadows the field. Its value is the first key given to the alpha cache, and
     * the second is opId, or the skin key field when opId is empty. A missing or empty string
     * gives null.
     */
    private Map<Integer, Float> getAlphaMapById(String mSkinKey) {
        String string = SkinPreference.getInstance().getPhotoAlphaCache(mSkinKey, TextUtils.isEmpty(opId) ? this.mSkinKey : opId);
        if (!TextUtils.isEmpty(string)) {
            return GsonUtils.getInstance()
                    .fromJson(string, new TypeToken<Map<Integer, Float>>() {
                    }.getType());
        }
        return null;
    }

    /**
     * With no saved alphas, a default map is built per skin key. The keys match those read by
     * getAlphaByPosition and written by setAlpha: "14" uses 11, "15" uses 9, "43" uses 8, "51"
     * uses 51 at 0.15, and "10043" uses 10043.
     */
    private void initAlphaMap(String mSkinKey) {
        alphaMap = getAlphaMapById(mSkinKey);
        if ((alphaMap == null || alphaMap.size() == 0)) {
            switch (this.mSkinKey) {
                case "14":
                    alphaMap = new HashMap<>(1);
                    alphaMap.put(11, 1f);
                    break;
                case "15":
                    alphaMap = new HashMap<>(1);
                    alphaMap.put(9, 1f);
                    break;
                case "43":
                    alphaMap = new HashMap<>(1);
                    alphaMap.put(8, 1f);
                    break;
                case "51":
                    alphaMap = new HashMap<>(1);
                    alphaMap.put(Integer.parseInt(this.mSkinKey), 0.15f);
                    break;
                // For "999", each home tab with a known id adds 0.55 under its page keys. These
                // are the same keys initBg puts in indexAndKey: 10, then 1, 3, 2 and 4, then 5 and
                // 7. Unlike initBg, this loop does not skip disabled tabs.
                case "999":
                    alphaMap = new HashMap<>(7);
                    for (HomeTabBean bean : homeTabBeans) {
                        if ("49".equals(bean.id)) {
                            alphaMap.put(10, 0.55f);
                        } else if ("3402".equals(bean.id)) {
                            alphaMap.put(1, 0.55f);
                            alphaMap.put(3, 0.55f);
                            alphaMap.put(2, 0.55f);
                            alphaMap.put(4, 0.55f);
                        } else if ("3401".equals(bean.id)) {
                            alphaMap.put(5, 0.55f);
                        } else if ("3403".equals(bean.id)) {
                            alphaMap.put(7, 0.55f);
                        }
                    }
                    break;
                case "10058":
                    alphaMap = new HashMap<>(1);
                    // For "10058" the key is opId as an int. A "single" preview starts fully
                    // opaque; any other OP_VAL starts at 0.15.
                    alphaMap.put(StringUtils.parseInt(opId), "single".equals(opVal) ? 1.0f : 0.15f);
                    break;
                case "10043":
                    alphaMap = new HashMap<>(1);
                    alphaMap.put(10043, 1f);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Starting value of the alpha bar for the first page. Keys with no entry, or a missing value,
     * give 1.0.
     */
    private float getDefaultAlpha() {
        Float aFloat = null;
        switch (this.mSkinKey) {
            case "14":
                aFloat = alphaMap.get(11);
                break;
            case "15":
                aFloat = alphaMap.get(9);
                break;
            case "43":
                aFloat = alphaMap.get(8);
                break;
            case "51":
                aFloat = alphaMap.get(Integer.parseInt(this.mSkinKey));
                break;
            case "999":
                // Only the first home tab counts, because the loop breaks after one pass. If that
                // tab is "3402", the result is the alpha stored under key 1.
                for (HomeTabBean bean : homeTabBeans) {
                    if ("49".equals(bean.id)) {
                        aFloat = alphaMap.get(10);
                    } else if ("3402".equals(bean.id)) {
                        aFloat = alphaMap.get(1);
                    } else if ("3401".equals(bean.id)) {
                        aFloat = alphaMap.get(5);
                    } else if ("3403".equals(bean.id)) {
                        aFloat = alphaMap.get(7);
                    }
                    //只取第一个标签
                    break;
                }
                break;
            case "10058":
                aFloat = alphaMap.get(StringUtils.parseInt(opId));
                break;
            case "10043":
                aFloat = alphaMap.get(10043);
                break;
            default:
                break;
        }
        return aFloat == null ? 1.0f : aFloat;
    }

    /**
     * Page-aware lookup. For "14", "15" and "51" only page 0 has an alpha, and later pages return
     * 1.0. For "43" all pages share key 8. For "999" the page index goes through indexAndKey: with
     * tabs 49 and 3402 enabled, page 2 reads key 3.
     */
    private float getAlphaByPosition(int index) {
        Float aFloat = null;
        switch (this.mSkinKey) {
            case "14":
                if (alphaMap != null && index == 0) {
                    aFloat = alphaMap.get(11);
                }
                break;
            case "15":
                if (alphaMap != null && index == 0) {
                    aFloat = alphaMap.get(9);
                }
                break;
            case "43":
                if (alphaMap != null) {
                    aFloat = alphaMap.get(8);
                }
                break;
            case "51":
                if (alphaMap != null && index == 0) {
                    aFloat = alphaMap.get(Integer.parseInt(this.mSkinKey));
                }
                break;
            case "999":
                if (alphaMap != null) {
                    // A page with no indexAndKey entry looks up a null key, finds no value and
                    // falls back to 1.0.
                    aFloat = alphaMap.get(indexAndKey.get(index));
                }
                break;
            case "10058":
                if (alphaMap != null) {
                    aFloat = alphaMap.get(StringUtils.parseInt(opId));
                }
                break;
            case "10043":
                if (alphaMap != null) {
                    aFloat = alphaMap.get(10043);
                }
                break;
            default:
                break;
        }
        return aFloat == null ? 1.0f : aFloat;
    }

    /**
     * Writes alpha to the same key that getAlphaByPosition reads for the current page, so a page
     * shows back what was set on it. On keys limited to page 0, changes on later pages are
     * dropped.
     */
    private void setAlpha(float alpha) {
        switch (this.mSkinKey) {
            case "14":
                if (alphaMap != null && mCurrentIndex == 0) {
                    alphaMap.put(11, alpha);
                }
                break;
            case "15":
                if (alphaMap != null && mCurrentIndex == 0) {
                    alphaMap.put(9, alpha);
                }
                break;
            case "43":
                if (alphaMap != null) {
                    alphaMap.put(8, alpha);
                }
                break;
            case "51":
                if (alphaMap != null && mCurrentIndex == 0) {
                    alphaMap.put(Integer.parseInt(this.mSkinKey), alpha);
                }
                break;
            case "999":
                if (alphaMap != null) {
                    alphaMap.put(indexAndKey.get(mCurrentIndex), alpha);
                }
                break;
            case "10058":
                if (alphaMap != null) {
                    alphaMap.put(StringUtils.parseInt(opId), alpha);
                }
                break;
            case "10043":
                if (alphaMap != null) {
                    alphaMap.put(10043, alpha);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets the full-screen background behind the pager. Default skins use a built-in drawable or
     * colour; other skins decode the photo path with BitmapDrawable. Key "999" loads photoUrl with
     * Glide, and only when it is non-empty.
     */
    private void initBgImg() {
        switch (mSkinKey) {
            case "15":
                if (mSkinBean.isDefault) {
                    GlideImageUtil.loadImageFromResource(R.drawable.shape_bg_up_down, mQcBg);
                } else {
                    mQcBg.setImageDrawable(new BitmapDrawable(getResources(), mSkinBean.getPhotoUrl()));
                }
                break;
            case "43":
                if (mSkinBean.isDefault) {
                    GlideImageUtil.loadImageFromResource(R.drawable.img_focus_default, mQcBg);
                } else {
                    mQcBg.setImageDrawable(new BitmapDrawable(getResources(), mSkinBean.getPhotoUrl()));
                }
                break;
            case "999":
                if (!TextUtils.isEmpty(mSkinBean.getPhotoUrl())) {
                    GlideImageUtil.loadImageFromIntenetNoDefault(mSkinBean.getPhotoUrl(), mQcBg);
                }
                break;
            case "10043":
                if (mSkinBean.isDefault) {
                    mQcBg.setBackgroundColor(getResources().getColor(R.color.black));
                } else {
                    mQcBg.setImageDrawable(new BitmapDrawable(getResources(), mSkinBean.getPhotoUrl()));
                }
                break;
            case "10058":
                if (mSkinBean.isDefault) {
                    GlideImageUtil.loadImageFromResource(R.drawable.zdy_app_wallpaper_67, mQcBg);
                } else {
                    mQcBg.setImageDrawable(new BitmapDrawable(getResources(), mSkinBean.getPhotoUrl()));
                }
                break;
            default:
                mQcBg.setImageDrawable(new BitmapDrawable(getResources(), mSkinBean.getPhotoUrl()));
                break;
        }
        // The brightness filter goes on after the image is chosen, so the first frame already
        // shows the saved or default brightness.
        ColorMatrix cMatrix = new ColorMatrix();
        cMatrix.setScale(photoBrightness, photoBrightness, photoBrightness, 1);
        mQcBg.setColorFilter(new ColorMatrixColorFilter(cMatrix));
    }

    /**
     * Fills bgRid, fgRid, colorFgRid and indexAndKey for the skin key. Keys with no case leave
     * bgRid null, fgRid null and colorFgRid empty.
     */
    private void initBg() {
        indexAndKey = new HashMap<>();
        switch (this.mSkinKey) {
            case "4":
            case "5":
            case "12":
            case "13":
            case "55":
                bgRid = new ArrayList<>(1);
                colorFgRid = new ArrayList<>(1);
                bgRid.add(R.drawable.vitaldate_img_skin_wallpaper_home1);

                if (mIsWhite) {
                    colorFgRid.add(R.drawable.vitaldate_img_skin_wallpaper_home2);
                } else {
                    colorFgRid.add(R.drawable.vitaldate_img_skin_wallpaper_home1);
                }
                break;
            case "14":
                bgRid = new ArrayList<>(1);
                colorFgRid = new ArrayList<>(1);
                bgRid.add(R.drawable.health_img_skin_wallpaper);
                if (mIsWhite) {
                    colorFgRid.add(R.drawable.health_img_skin_wallpaper_black);
                } else {
                    colorFgRid.add(R.drawable.health_img_skin_wallpaper);
                }
                break;
            // Page lists grow in tab order, and only for tabs whose switch is on. index advances
            // once per added page, so indexAndKey maps each pager position to its alpha key.
            case "999":
                fgRid = new ArrayList<>();
                bgRid = new ArrayList<>();
                colorFgRid = new ArrayList<>();
                int index = 0;
                for (HomeTabBean bean : homeTabBeans) {
                    if (!bean.switchStatus) continue;
                    if ("49".equals(bean.id)) {
                        fgRid.add(R.drawable.skin_wallpaper_matter);
                        bgRid.add(R.drawable.skin_wallpaper_matter_floor);
                        if (mIsWhite) {
                            colorFgRid.add(R.drawable.skin_solid_matter_floor_dark);
                        } else {
                            colorFgRid.add(R.drawable.skin_solid_matter_floor);
                        }
                        indexAndKey.put(index++, 10);
                    } else if ("3402".equals(bean.id)) {
                        fgRid.add(R.drawable.skin_wallpaper_today);
                        fgRid.add(R.drawable.skin_wallpaper_week);
                        fgRid.add(R.drawable.skin_wallpaper_month);
                        fgRid.add(R.drawable.skin_wallpaper_year);
                        bgRid.add(R.drawable.skin_wallpaper_today_floor);
                        bgRid.add(R.drawable.skin_wallpaper_week_floor);
                        bgRid.add(R.drawable.skin_wallpaper_month_floor);
                        bgRid.add(R.drawable.skin_wallpaper_year_floor);
                        if (mIsWhite) {
                            colorFgRid.add(R.drawable.skin_solid_today_dark);
                            colorFgRid.add(R.drawable.skin_solid_week_dark);
                            colorFgRid.add(R.drawable.skin_solid_month_dark);
                            colorFgRid.add(R.drawable.skin_solid_year_dark);
                        } else {
                            colorFgRid.add(R.drawable.skin_solid_today);
                            colorFgRid.add(R.drawable.skin_solid_week);
                            colorFgRid.add(R.drawable.skin_solid_month);
                            colorFgRid.add(R.drawable.skin_solid_year);
                        }
                        indexAndKey.put(index++, 1);
                        indexAndKey.put(index++, 3);
                        indexAndKey.put(index++, 2);
                        indexAndKey.put(index++, 4);
                    } else if ("3401".equals(bean.id)) {
                        fgRid.add(R.drawable.skin_wallpaper_home);
                        bgRid.add(R.drawable.skin_wallpaper_home_floor);
                        if (mIsWhite) {
                            colorFgRid.add(R.drawable.skin_solid_home_floor_dark);
                        } else {
                            colorFgRid.add(R.drawable.skin_solid_home_floor);
                        }
                        indexAndKey.put(index++, 5);
                    } else if ("3403".equals(bean.id)) {
                        fgRid.add(R.drawable.skin_wallpaper_me);
                        bgRid.add(R.drawable.skin_wallpaper_me_floor);
                        if (mIsWhite) {
                            colorFgRid.add(R.drawable.skin_solid_me_dark);
                        } else {
                            colorFgRid.add(R.drawable.skin_solid_me);
                        }
                        indexAndKey.put(index++, 7);
                    }
                }

                break;
            case "10058":
                // For "10058" only bgRid is filled, so the colour flow has no pages for this key.
                // A "single" preview has no foreground layer.
                if ("single".equals(opVal)) {
                    bgRid = new ArrayList<>(1);
                    bgRid.add(R.drawable.target_skin_pre_single);
                } else {
                    fgRid = new ArrayList<>(1);
                    bgRid = new ArrayList<>(1);
                    fgRid.add(R.drawable.target_skin_pre_general_body);
                    bgRid.add(R.drawable.target_skin_pre_general_floor);
                }
                break;
            case "10043":
                bgRid = new ArrayList<>(1);
                colorFgRid = new ArrayList<>(1);
                bgRid.add(R.drawable.focus_preview_fullscreen1);
                colorFgRid.add(R.drawable.focus_preview_fullscreen1);
                break;
            case "51":
                fgRid = new ArrayList<>(1);
                bgRid = new ArrayList<>(1);
                colorFgRid = new ArrayList<>(1);
                fgRid.add(R.drawable.prophet_img_skin_wallpaper_details_white);
                bgRid.add(R.drawable.prophet_img_skin_wallpaper_details_floor);
                if (mIsWhite) {
                    colorFgRid.add(R.drawable.prophet_img_skin_wallpaper_details_black);
                } else {
                    colorFgRid.add(R.drawable.prophet_img_skin_wallpaper_details_white);
                }
                break;
            case "43":
                bgRid = new ArrayList<>(4);
                bgRid.add(R.drawable.skin_wallpaper_focus_floor);
                bgRid.add(R.drawable.skin_wallpaper_focus_floor2);
                bgRid.add(R.drawable.skin_wallpaper_focus_floor3);
                bgRid.add(R.drawable.skin_wallpaper_focus_floor4);

                colorFgRid = new ArrayList<>(4);
                colorFgRid.add(R.drawable.skin_wallpaper_focus_floor);
                colorFgRid.add(R.drawable.skin_wallpaper_focus_floor2);
                colorFgRid.add(R.drawable.skin_wallpaper_focus_floor3);
                colorFgRid.add(R.drawable.skin_wallpaper_focus_floor4);
                break;
            case "15":
                bgRid = new ArrayList<>(1);
                // The default variant of this skin gets a different background image. No
                // foreground or colour lists are filled for this key.
                if (mSkinWrapBean != null && mSkinWrapBean.skinBean != null && mSkinWrapBean.skinBean.isDefault) {
                    bgRid.add(R.drawable.skin_wallpaper_class_floor_blue);
                } else {
                    bgRid.add(R.drawable.skin_wallpaper_class_floor);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reloads a skin package from assets. On success it saves light mode for colour skins under
     * "999", stores a cache version code and commits it, then broadcasts the skin change and
     * closes both this screen and the previous one. A failed load does nothing, and the screen
     * stays open.
     */
    private void changeSkin(String skinName) {
        SkinManager.loadSkinFromAssets(skinName, new SkinCompatManager.SkinLoaderListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                // The light-mode flag is written only for colour skins on the "999" key, and it
                // uses the same test that picked the light or dark asset.
                if (isColorChange && "999".equals(mSkinKey)) {
                    //开关灯
                    if (isLightColorSkin()) {
                        SkinPreference.getInstance().putIsLightMode(true);
                    } else {
                        SkinPreference.getInstance().putIsLightMode(false);
                    }
                }
                SkinPreference.getInstance()
                        .setCacheVersionCode(Integer.parseInt("8"))
                        .commitEditor();
                //更换皮肤
                EventBus.getDefault().post(new EventActionBean("EVENT_KEY_UPDATE_SKIN"));
                if (!"999".equals(mSkinKey)) {
                    //更新特殊皮肤
                    EventActionBean eventActionBean = new EventActionBean("EVENT_KEY_UPDATE_SPECIFIC_SKIN");
                    eventActionBean.setAction_data("KEY_SKIN_KEY", mSkinKey);
                    EventBus.getDefault().post(eventActionBean);
                }
                EventBus.getDefault().post("EVENT_KEY_FINISH_PREVIOUS");
                finish();
            }

            @Override
            public void onFailed(String errMsg) {

            }
        });
    }

    /**
     * Prefers the bean written by the last save over the one passed in. A skin counts as light
     * when it is named 霜荼 or when SkinDynamicUtil.isBrightColor reports it as bright; no bean
     * means dark.
     */
    private boolean isLightColorSkin() {
        SkinBean bean = mSavedColorBean != null ? mSavedColorBean : (mSkinWrapBean != null ? mSkinWrapBean.skinBean : null);
        return bean != null && ("霜荼".equals(bean.name) || SkinDynamicUtil.isBrightColor(bean));
    }


}
