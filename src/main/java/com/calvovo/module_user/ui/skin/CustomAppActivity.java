/*
 * Runs the screen where a user customizes the home page: the ordered list of home tabs, each tab's
 * background skin (photo or color), a theme package, a text-size ratio, a nameplate and a mascot,
 * all previewed live before anything is saved. setUpViews binds the views, then setUpDatas
 * registers for EventBus and asks for storage permissions, and only once both are held does
 * initData load the cached settings and build mHomeTabs, the matching mSkinBeans list and the tab
 * bar. The six header labels choose which settings view holder fills mQcFlSettingContent; each
 * holder reports edits through a listener that updates the shared fields and repaints the tab bar,
 * the background image and the pager preview owned by CustomTabPagerLogic. Edits stay in memory
 * until saveSkin writes them to the skin caches and posts update events, first uploading the tab
 * order when it changed; leaving with unsaved changes opens a save-or-discard dialog.
 */
package com.calvovo.module_user.ui.skin;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Outline;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.LittleProgramService;
import com.calvovo.lib_qccommon.model.AppletDefault;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.HomeTab;
import com.calvovo.lib_qccommon.model.SkinDefault;
import com.calvovo.lib_qccommon.model.SystemAiBean;
import com.calvovo.lib_qccommon.model.SystemNameplateBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.skin.SkinWrapBean;
import com.calvovo.lib_qccommon.skin.util.CustomAppUtil;
import com.calvovo.lib_qccommon.skin.util.SkinCacheLogicUtil;
import com.calvovo.lib_qccommon.ui.GuideVideoActivity;
import com.calvovo.lib_qccommon.utils.CustomTabUtil;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.utils.VipHelper;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.lib_skinsupport.content.res.SkinThemeBean;
import com.calvovo.lib_skinsupport.utils.QcResourceUtil;
import com.calvovo.lib_skinsupport.utils.SkinConstants;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.lib_skinsupport.utils.SkinPreference;
import com.calvovo.library.ChannelType;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BasePermissionsActivity;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.ui.skin.viewholder.CustomAppBgViewHolder;
import com.calvovo.module_user.ui.skin.viewholder.CustomAppMascotViewHolder;
import com.calvovo.module_user.ui.skin.viewholder.CustomAppNameplateViewHolder;
import com.calvovo.module_user.ui.skin.viewholder.CustomAppTabViewHolder;
import com.calvovo.module_user.ui.skin.viewholder.CustomAppThemeViewHolder;
import com.calvovo.module_user.ui.skin.viewholder.CustomAppTypefaceViewHolder;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.LitPgNoticeApi;
import com.calvovo.ui.dialog.api.LitPgWithTextApi;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.IListBean;
import com.calvovo.ui.dialog.listener.ICancleListener;
import com.calvovo.ui.dialog.notice.listener.LitPgNoticeListener;
import com.calvovo.ui.util.ViewUtil;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

/**
 * Fills the hooks of BaseTitleActivity; title, back, mTitle, context and mUiHandler are not
 * declared here and come from that base class, as do showLoadingDialog, performRequestPermissions
 * and the startActivity overload that takes a Bundle.
 */
public class CustomAppActivity extends BaseTitleActivity {
    private View mQcImgSave;
    private View mQcImgReset;
    private ImageView mQcImgBg;
    private ViewPager mQcVpPreview;
    private ScrollView mQcSvTheme;
    private View mQcLlTypeface;
    private View mQcFlNameplate;
    private View mQcLlPreview;
    private ImageView mQcImgNameplate;
    private ImageView mQcImgNameplateBackground;
    private View mQcImgNameplateBg;
    private View mQcImgNameplateFg;
    private ImageView mQcImgMascot;
    private TextView mQcTvMainView;
    private TextView mQcTvTheme;
    private TextView mQcTvBg;
    private TextView mQcTvTypeface;
    private TextView mQcTvNameplate;
    private TextView mQcTvMascot;
    private View mQcVLine;
    private ViewGroup mQcFlSettingContent;
    private View mQcTvAlpha;
    private View mQcTvHelp;
    private View mQcImgBgTip;
    private View mQcImgThemeTip;
    private View mQcTvNewTabTip;
    private LitPgWithTextApi mReversDialog;
    private LitPgWithTextApi mModifyDialog;
    /**
     * appId of the tab currently selected in the preview tab bar. buildTabs,
     * setTabSelectedStateByAppId and the add or update confirm callbacks set it, and most
     * background edits, alpha changes and color changes are applied to the skin bean found under
     * this id.
     */
    private String mCurrentAppId;
    /**
     * Which of the six TAG_ constants is the settings page on screen. Header clicks compare
     * against it so the same page is not rebuilt, and setAlphaBtnState plus the tab click listener
     * only do background work while it equals TAG_BG.
     */
    private String mCurrentTag;
    /**
     * The tab list being edited, in display order. After buildTabs, entry i matches child i of
     * mQcLlTabParent, except while add mode has the "+" view inserted at child 0, and with a theme
     * package it also matches entry i of mThemeIconSort. Null entries are skipped by the drawing
     * loops.
     */
    private List<HomeTab> mHomeTabs;
    /**
     * Sample text whose size follows the typeface ratio; its size at startup is captured into
     * mTypefaceDefaultSp before any ratio is applied.
     */
    private TextView mQcTvTypefacePreview;
    /**
     * Base text size in sp read from the preview text once in initData; the preview is always
     * sized as this value times mTypefaceRatio, never compounded, so picking 1.2 and then 1.0
     * returns to the base size.
     */
    private int mTypefaceDefaultSp;
    /**
     * Text-size multiplier for the skin key, read from SkinPreference in initData, changed by the
     * typeface holder and written back in updateAllSkinSetting; isChange compares it exactly with
     * the stored value.
     */
    private float mTypefaceRatio;
    private CustomAppTypefaceViewHolder mCustomAppTypefaceViewHolder;
    private CustomAppBgViewHolder mCustomAppBgViewHolder;
    private ViewGroup mQcLlTabParent;
    /**
     * Owns the ViewPager preview; created in initData before the first buildTabs call because
     * buildTabs ends by asking it to rebuild its pages.
     */
    private CustomTabPagerLogic mCustomTabPagerLogic;
    /**
     * One skin bean per non-null tab, in the same order as mHomeTabs, rebuilt by buildSkinBeans.
     * Every preview redraw and every save reads from this list.
     */
    private List<SkinBean> mSkinBeans;
    /**
     * Skin beans of this session keyed by appId. buildSkinBeans looks here first, so an edited
     * bean survives a tab reorder or rebuild instead of being reloaded from the stored cache;
     * clearing it forces a reload.
     */
    private HashMap<String, SkinBean> mCacheSkinBeans;
    /**
     * Value of the "KEY_SKIN_KEY" intent extra. "999" puts the screen in multi-tab mode with the
     * full tab list; any other value edits the single tab whose appId equals the key.
     */
    private String mSkinKey;
    /**
     * Five repeating scaleX animators, paired by index with scaleYObjectAnimators;
     * startTabsAnimation uses entry i for tab child i, so the lists cover child indexes 0 to 4.
     */
    private List<ObjectAnimator> scaleXObjectAnimators;
    private List<ObjectAnimator> scaleYObjectAnimators;
    private LitPgNoticeApi mUploadErrorDialog;
    /**
     * Ids last reported by AddOrEditAppFragment.onAppSelected; mFromAppId is handed to
     * restorePreview when that fragment closes.
     */
    private String mFromAppId;
    private String mToAppId;
    private CustomAppTabViewHolder mCustomAppTabViewHolder;
    private SystemNameplateBean mNameplateBean;
    /**
     * The single "+" tab view, inflated once by generateAddTab and reused for every add operation.
     */
    private View mTabAddView;
    private SkinThemeBean mSkinThemeBean;
    /**
     * Per-position icon numbers used to build theme package tab icon names such as
     * "theme_tab_sel_" plus the number; only read when the theme is not the default one.
     */
    private List<Integer> mThemeIconSort;
    private CustomAppNameplateViewHolder mCustomAppNameplateViewHolder;
    private CustomAppThemeViewHolder mCustomAppThemeViewHolder;
    private CustomAppMascotViewHolder mCustomAppMascotViewHolder;
    private SystemAiBean mSystemAiBean;

    @Override
    protected void setUpViews() {
        title.setBackground(null);
        back.setImageResource(R.drawable.nav_icon_back_white_new_nor);
        mTitle.setText("自定义APP");
        mTitle.setTextColor(Color.WHITE);
        // Posted to the UI handler instead of run inline, so the dark status bar mode is applied
        // after setUpViews has returned.
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarDarkMode(context);
            }
        });
        mQcImgSave = findViewById(R.id.qc_img_save);
        mQcImgReset = findViewById(R.id.qc_img_reset);
        mQcImgBg = findViewById(R.id.qc_img_bg);
        mQcVpPreview = findViewById(R.id.qc_vp_preview);
        mQcSvTheme = findViewById(R.id.qc_sv_theme);
        mQcLlTypeface = findViewById(R.id.qc_ll_typeface);
        mQcFlNameplate = findViewById(R.id.qc_fl_nameplate);
        mQcLlPreview = findViewById(R.id.qc_ll_preview);
        mQcImgNameplate = findViewById(R.id.qc_img_nameplate);
        mQcImgNameplateBackground = findViewById(R.id.qc_img_nameplate_background);
        mQcImgNameplateBg = findViewById(R.id.qc_img_nameplate_bg);
        mQcImgNameplateFg = findViewById(R.id.qc_img_nameplate_fg);
        mQcImgMascot = findViewById(R.id.qc_img_mascot);
        mQcTvMainView = findViewById(R.id.qc_tv_main_view);
        mQcTvTheme = findViewById(R.id.qc_tv_theme);
        mQcTvBg = findViewById(R.id.qc_tv_bg);
        mQcTvTypeface = findViewById(R.id.qc_tv_typeface);
        mQcTvNameplate = findViewById(R.id.qc_tv_nameplate);
        mQcTvMascot = findViewById(R.id.qc_tv_mascot);
        mQcFlSettingContent = findViewById(R.id.qc_fl_setting_content);
        mQcTvTypefacePreview = findViewById(R.id.qc_tv_typeface_preview);
        mQcLlTabParent = findViewById(R.id.qc_ll_tab_parent);
        mQcTvNewTabTip = findViewById(R.id.qc_tv_new_tab_tip);
        mQcVLine = findViewById(R.id.qc_v_line);
        mQcTvAlpha = findViewById(R.id.qc_tv_alpha);
        mQcTvHelp = findViewById(R.id.qc_tv_help);
        mQcImgBgTip = findViewById(R.id.qc_img_bg_tip);
        mQcImgThemeTip = findViewById(R.id.qc_img_theme_tip);

        // Rounds the theme scroll area to 8dp corners. The rectangle is built from the visible
        // global bounds, so its size is right minus left by bottom minus top; for a view 300px
        // wide and 200px tall it is (0, 0, 300, 200).
        mQcSvTheme.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                Rect selfRect = new Rect(0, 0, rect.right - rect.left - 0, rect.bottom - rect.top - 0);
                outline.setRoundRect(selfRect, DpPxConvertUtil.dip2px(context, 8));
            }
        });
        // Without clipping to the outline the rounded shape above would only affect shadows, and
        // children would still draw square corners.
        mQcSvTheme.setClipToOutline(true);
        // Gives the nameplate background and foreground layers their fixed width before any data
        // is loaded.
        initMeView();
    }


    @Override
    protected void setUpDatas() {
        // Needed for the two @Subscribe onEvent methods; onDestroy unregisters to match.
        EventBus.getDefault().register(this);
        // All data setup happens behind this call, so no tab, skin bean or pager exists until the
        // storage permissions are held.
        requestPermission();
    }

    @Override
    protected void setListenner() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mQcImgSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSkin();
            }
        });
        //重置
        mQcImgReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReversDialog();
            }
        });
        //主视图
        mQcTvMainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops taps that come too quickly after the previous one; each header label uses
                // the same guard.
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                // Re-tapping the label of the page already shown does nothing, so its holder is
                // not re-attached and the tab pulse is not restarted.
                if (!TAG_MAIN_VIEW.equals(mCurrentTag)) {
                    switchSetting(TAG_MAIN_VIEW);
                }
            }
        });
        //主题
        mQcTvTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                if (!TAG_THEME.equals(mCurrentTag)) {
                    switchSetting(TAG_THEME);
                }
            }
        });
        //背景
        mQcTvBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                if (!TAG_BG.equals(mCurrentTag)) {
                    switchSetting(TAG_BG);
                }
            }
        });
        //字体
        mQcTvTypeface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                if (!TAG_TYPEFACE.equals(mCurrentTag)) {
                    switchSetting(TAG_TYPEFACE);
                }
            }
        });
        //铭牌
        mQcTvNameplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                if (!TAG_NAMEPLATE.equals(mCurrentTag)) {
                    switchSetting(TAG_NAMEPLATE);
                }
            }
        });
        //吉祥物
        mQcTvMascot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                if (!TAG_MASCOT.equals(mCurrentTag)) {
                    switchSetting(TAG_MASCOT);
                }
            }
        });
        // The alpha button hides itself while the alpha dialog is open; the dialog's dismiss
        // listener shows it again.
        mQcTvAlpha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mQcTvAlpha.setVisibility(View.GONE);
                showAlphaModifyFragment();
            }
        });

        mQcImgBgTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //使用后，背景新手按钮消失
                UserInfoPref.getInstance().putCustomAppBgGuideShow(false);
                mQcImgBgTip.setVisibility(View.GONE);
            }
        });
        mQcImgThemeTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //使用后，主题新手按钮消失
                UserInfoPref.getInstance().putCustomAppThemeGuideShow(false);
                mQcImgThemeTip.setVisibility(View.GONE);
            }
        });

        mQcTvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the guide video screen with the "customApp" id as its "app_id" extra.
                Bundle bundle = new Bundle();
                bundle.putString("app_id", "customApp");
                startActivity(GuideVideoActivity.class,bundle);
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_custom_app;
    }

    /**
     * Page identifiers; they are only compared with mCurrentTag and never shown.
     */
    private static final String TAG_MAIN_VIEW = "TAG_MAIN_VIEW";
    private static final String TAG_THEME = "TAG_THEME";
    private static final String TAG_BG = "TAG_BG";
    private static final String TAG_TYPEFACE = "TAG_TYPEFACE";
    private static final String TAG_NAMEPLATE = "TAG_NAMEPLATE";
    private static final String TAG_MASCOT = "TAG_MASCOT";
    /**
     * Label written on the "+" tab by generateAddTab.
     */
    private static final String ADD_TAB_TEXT = "???";
    /**
     * ARGB color with alpha 0x80, that is 128 of 255, so about half-transparent black; used as the
     * mask over tabs and the tab bar while a new tab is being added.
     */
    private static final String SELECT_MASK_COLOR = "#80000000";

    /**
     * Each branch follows one pattern: the chosen header label turns blue at 17sp and the rest
     * grey at 15sp, the theme scroll area, preview, typeface panel and nameplate frame are shown
     * or hidden, guide tips owned by other pages are hidden, the page's holder is attached, and
     * the tab pulse animation is stopped.
     */
    private void switchSetting(String tag) {
        mCurrentTag = tag;
        if (TAG_MAIN_VIEW.equals(tag)) {
            mQcTvMainView.setTextColor(Color.parseColor("#FF2899FB"));
            mQcTvMainView.setTextSize(17);
            mQcTvTheme.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvTheme.setTextSize(15);
            mQcTvBg.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvBg.setTextSize(15);
            mQcTvTypeface.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvTypeface.setTextSize(15);
            mQcTvNameplate.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvNameplate.setTextSize(15);
            mQcTvMascot.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvMascot.setTextSize(15);
            mQcSvTheme.setVisibility(View.VISIBLE);
            mQcLlPreview.setVisibility(View.VISIBLE);
            mQcLlTypeface.setVisibility(View.GONE);
            mQcFlNameplate.setVisibility(View.GONE);
            mQcImgBgTip.setVisibility(View.GONE);
            mQcImgThemeTip.setVisibility(View.GONE);
            // The main view page edits the tab list, so it shows the tab holder and leaves the tab
            // bar still.
            showTabSetting();
            stopTabsAnimation();
        } else if (TAG_THEME.equals(tag)) {
            mQcTvMainView.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvMainView.setTextSize(15);
            mQcTvTheme.setTextColor(Color.parseColor("#FF2899FB"));
            mQcTvTheme.setTextSize(17);
            mQcTvBg.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvBg.setTextSize(15);
            mQcTvTypeface.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvTypeface.setTextSize(15);
            mQcTvNameplate.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvNameplate.setTextSize(15);
            mQcTvMascot.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvMascot.setTextSize(15);
            mQcSvTheme.setVisibility(View.VISIBLE);
            mQcLlPreview.setVisibility(View.VISIBLE);
            mQcLlTypeface.setVisibility(View.GONE);
            mQcFlNameplate.setVisibility(View.GONE);
            mQcImgBgTip.setVisibility(View.GONE);

            // The theme tip is not hidden in this branch because showThemeSetting may show it.
            showThemeSetting();
            stopTabsAnimation();
        } else if (TAG_BG.equals(tag)) {
            mQcTvMainView.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvMainView.setTextSize(15);
            mQcTvTheme.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvTheme.setTextSize(15);
            mQcTvBg.setTextColor(Color.parseColor("#FF2899FB"));
            mQcTvBg.setTextSize(17);
            mQcTvTypeface.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvTypeface.setTextSize(15);
            mQcTvNameplate.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvNameplate.setTextSize(15);
            mQcTvMascot.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvMascot.setTextSize(15);
            mQcSvTheme.setVisibility(View.VISIBLE);
            mQcLlPreview.setVisibility(View.VISIBLE);
            mQcLlTypeface.setVisibility(View.GONE);
            mQcFlNameplate.setVisibility(View.GONE);
            // The background tip is left alone here because showBgSetting decides whether to show
            // it.
            mQcImgThemeTip.setVisibility(View.GONE);

            showBgSetting();
            // Stop comes first so animators still aimed at old tab views end before they are
            // retargeted; start then pulses every tab except the current one.
            stopTabsAnimation();
            startTabsAnimation(mCurrentAppId);
        } else if (TAG_TYPEFACE.equals(tag)) {
            mQcTvMainView.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvMainView.setTextSize(15);
            mQcTvTheme.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvTheme.setTextSize(15);
            mQcTvBg.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvBg.setTextSize(15);
            mQcTvTypeface.setTextColor(Color.parseColor("#FF2899FB"));
            mQcTvTypeface.setTextSize(17);
            mQcTvNameplate.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvNameplate.setTextSize(15);
            mQcTvMascot.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvMascot.setTextSize(15);
            // The typeface page hides both the theme area and the preview and shows only the
            // text-size panel with its sample text.
            mQcSvTheme.setVisibility(View.GONE);
            mQcLlPreview.setVisibility(View.GONE);
            mQcLlTypeface.setVisibility(View.VISIBLE);
            mQcFlNameplate.setVisibility(View.GONE);
            mQcImgBgTip.setVisibility(View.GONE);
            mQcImgThemeTip.setVisibility(View.GONE);

            showTypefaceSetting();
            stopTabsAnimation();
        } else if (TAG_NAMEPLATE.equals(tag)) {
            mQcTvMainView.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvMainView.setTextSize(15);
            mQcTvTheme.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvTheme.setTextSize(15);
            mQcTvBg.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvBg.setTextSize(15);
            mQcTvTypeface.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvTypeface.setTextSize(15);
            mQcTvNameplate.setTextColor(Color.parseColor("#FF2899FB"));
            mQcTvNameplate.setTextSize(17);
            mQcTvMascot.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvMascot.setTextSize(15);
            mQcSvTheme.setVisibility(View.VISIBLE);
            mQcLlTypeface.setVisibility(View.GONE);
            mQcLlPreview.setVisibility(View.VISIBLE);
            mQcFlNameplate.setVisibility(View.GONE);
            mQcImgBgTip.setVisibility(View.GONE);
            mQcImgThemeTip.setVisibility(View.GONE);

            // The nameplate preview background is drawn from the skin of the NAMEPLATE_APP_ID tab,
            // falling back to that id's default drawable resource.
            SkinBean skinBeanByAppId = getSkinBeanByAppId(NAMEPLATE_APP_ID);
            Drawable dynamicBgDrawableBySkinBean = SkinDynamicUtil.getDynamicBgDrawableBySkinBean(context,
                    skinBeanByAppId, CustomAppUtil.getDefaultRid(context, NAMEPLATE_APP_ID), true);
            // The filter is cleared first so a brightness filter from an earlier skin does not
            // carry over when the new skin is a color or a built-in default.
            mQcImgNameplateBackground.clearColorFilter();
            mQcImgNameplateBackground.setImageDrawable(dynamicBgDrawableBySkinBean);
            //设置PAGER的背景
            if ("paper".equals(skinBeanByAppId.skinType)) {
                // Brightness applies only to photo backgrounds, and not to an applet default bean
                // whose id has a built-in default. setScale multiplies red, green and blue by
                // photoBrightness and keeps alpha, so 0.8 turns a pixel of 200,100,50 into
                // 160,80,40.
                if (!(skinBeanByAppId.isAppletDefault && AppletDefault.hasAppletDefault(NAMEPLATE_APP_ID))) {
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setScale(skinBeanByAppId.photoBrightness,
                            skinBeanByAppId.photoBrightness, skinBeanByAppId.photoBrightness, 1);
                    ColorMatrixColorFilter colorMatrixColors = new ColorMatrixColorFilter(colorMatrix);
                    mQcImgNameplateBackground.setColorFilter(colorMatrixColors);
                }
            }
            // The alpha is looked up under the integer key 9999; a missing entry means fully
            // opaque (1f), and a null map leaves the layer's alpha as it was.
            Map<Integer, Float> alphaMap = skinBeanByAppId.alphaMap;
            if (alphaMap != null) {
                Float alpha = alphaMap.get(Integer.parseInt(NAMEPLATE_APP_ID));
                float alphaInt;
                if (alpha != null) {
                    alphaInt = alpha;
                } else {
                    alphaInt = 1f;
                }
                mQcImgNameplateBg.setAlpha(alphaInt);
            }

            showNameplateSetting();
            stopTabsAnimation();
        } else if (TAG_MASCOT.equals(tag)) {
            mQcTvMainView.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvMainView.setTextSize(15);
            mQcTvTheme.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvTheme.setTextSize(15);
            mQcTvBg.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvBg.setTextSize(15);
            mQcTvTypeface.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvTypeface.setTextSize(15);
            mQcTvNameplate.setTextColor(Color.parseColor("#FF3C3C43"));
            mQcTvNameplate.setTextSize(15);
            mQcTvMascot.setTextColor(Color.parseColor("#FF2899FB"));
            mQcTvMascot.setTextSize(17);
            mQcSvTheme.setVisibility(View.VISIBLE);
            mQcLlPreview.setVisibility(View.VISIBLE);
            mQcLlTypeface.setVisibility(View.GONE);
            mQcFlNameplate.setVisibility(View.GONE);
            mQcImgBgTip.setVisibility(View.GONE);
            mQcImgThemeTip.setVisibility(View.GONE);

            showMascotSetting();
            stopTabsAnimation();
        }
    }

    /**
     * 字体设置
     */
    private void showTypefaceSetting() {
        // The holder is created once and reused. Its listener stores the ratio and resizes the
        // sample from the base size, so with a base of 16sp a ratio of 1.25 shows 20sp.
        if (mCustomAppTypefaceViewHolder == null) {
            mCustomAppTypefaceViewHolder = new CustomAppTypefaceViewHolder(context);
            mCustomAppTypefaceViewHolder.setOnTypefaceRatioChangeListener(new CustomAppTypefaceViewHolder.OnTypefaceRatioChangeListener() {
                @Override
                public void OnTypefaceRatioChange(float ratio) {
                    mTypefaceRatio = ratio;
                    mQcTvTypefacePreview.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTypefaceDefaultSp * ratio);
                }
            });
        }
        mQcTvAlpha.setVisibility(View.GONE);
        mQcTvHelp.setVisibility(View.GONE);
        // Pushes the current ratio each time the page opens, so the holder reflects a reset done
        // while another page was shown.
        mCustomAppTypefaceViewHolder.setData(mTypefaceRatio);
        // Clearing first keeps one page view in the frame and detaches the holder view before it
        // is added again, since adding a view that still has a parent throws an
        // IllegalStateException.
        mQcFlSettingContent.removeAllViews();
        mQcFlSettingContent.addView(mCustomAppTypefaceViewHolder.getView());
    }

    /**
     * 背景设置
     */
    private void showBgSetting() {
        if (mCustomAppBgViewHolder == null) {
            // The holder is built once with the current tab's skin; later visits refresh it
            // through setCurrentSkinBeanAndThemeBean below.
            mCustomAppBgViewHolder = new CustomAppBgViewHolder(context, getSkinBeanByAppId(mCurrentAppId));
            mCustomAppBgViewHolder.setOnBgOperateListener(new CustomAppBgViewHolder.OnBgOperateListener() {
                @Override
                public void onBgChange(SkinBean skinBean) {
                    // The chosen skin is copied field by field into the current tab's bean, so the
                    // same object stays in both mSkinBeans and mCacheSkinBeans. A null bean means
                    // the current tab has none, and the change is ignored.
                    SkinBean skinBeanByAppId = getSkinBeanByAppId(mCurrentAppId);
                    if (skinBeanByAppId != null) {
                        skinBeanByAppId.themeId = skinBean.themeId;
                        // An applet default choice replaces the bean with a fresh default for the
                        // chosen applet; only the entry in mSkinBeans is swapped, mCacheSkinBeans
                        // is not touched here.
                        if (skinBean.isAppletDefault) {
                            skinBeanByAppId = HomeTab.newSkinBean(skinBean.appletId);
                            setSkinBeanInSpecificPositionByAppId(mCurrentAppId, skinBeanByAppId);
                        } else {
                            skinBeanByAppId.skinType = skinBean.skinType;
                            skinBeanByAppId.id = skinBean.id;
                            skinBeanByAppId.isDefault = skinBean.isDefault;
                            skinBeanByAppId.isAppletDefault = false;
                            skinBeanByAppId.name = skinBean.name;
                            if ("color".equals(skinBean.skinType)) {
                                //自定义颜色
                                if (skinBean.val != 0 && skinBean.hue != 0 && skinBean.saturation != 0) {
                                    int rgb = Color.HSVToColor(new float[]{skinBean.hue,
                                            skinBean.saturation, skinBean.val});
                                    skinBeanByAppId.color = "";
                                    skinBeanByAppId.hue = skinBean.hue;
                                    skinBeanByAppId.saturation = skinBean.saturation;
                                    skinBeanByAppId.val = skinBean.val;
                                    skinBeanByAppId.isWhite = SkinDynamicUtil.isBrightColor(rgb);
                                } else {
                                    // Otherwise a preset color string wins; with no string the
                                    // bean falls back to SkinDefault.COLOR_08 with isWhite true.
                                    // HSV is zeroed in both cases so getDynamicColor falls through
                                    // to the color string.
                                    if (!TextUtils.isEmpty(skinBean.color)) {
                                        skinBeanByAppId.color = skinBean.color;
                                        skinBeanByAppId.isWhite = skinBean.isWhite;
                                    } else {
                                        skinBeanByAppId.color = SkinDefault.COLOR_08.color;//默认颜色
                                        skinBeanByAppId.isWhite = true;
                                    }
                                    skinBeanByAppId.hue = 0;
                                    skinBeanByAppId.saturation = 0;
                                    skinBeanByAppId.val = 0;
                                }
                            } else {
                                //照片壁纸或者主题背景
                                if (!TextUtils.isEmpty(skinBean.themeId)) {
                                    skinBeanByAppId.photoBrightness = skinBean.photoBrightness;
                                    skinBeanByAppId.alphaMap = skinBean.alphaMap;
                                    skinBeanByAppId.isWhite = skinBean.isWhite;
                                } else {
                                    skinBeanByAppId.isWhite = skinBean.isWhite;
                                }
                                String photoUrl;
                                // A user photo, neither default nor themed, is pointed at the
                                // app's external "skins" directory using the last segment of its
                                // URL, so a photo URL ending in "a/b/pic.jpg" becomes the skins
                                // directory plus "pic.jpg".
                                if (!skinBean.isDefault && TextUtils.isEmpty(skinBean.themeId)) {
                                    String filePath = skinBean.getPhotoUrl();
                                    Uri uri = Uri.parse(filePath);
                                    photoUrl = getExternalFilesDir("skins")
                                            + File.separator + uri.getLastPathSegment();
                                } else {
                                    photoUrl = skinBean.getPhotoUrl();
                                }
                                skinBeanByAppId.setPhotoUrl(photoUrl);
                            }
                        }
                        // Repaint order: background and tab bar first, then the pager preview,
                        // then the alpha button for the new skin type.
                        switchBgAndTabBarBg(mCurrentAppId);
                        updatePreviewBySkinBean(skinBeanByAppId, false);
                        setAlphaBtnState(skinBeanByAppId.skinType);
                    }
                }

                @Override
                public void onBgAdd(String type) {
                    // "paper" opens the wallpaper warehouse for the current tab; "color" fades out
                    // the alpha button and opens the color picker, whose confirm callback fades it
                    // back in.
                    if ("paper".equals(type)) {
                        //照片壁纸
                        Bundle bundle = new Bundle();
                        bundle.putString("app_id", mCurrentAppId);
                        startActivity(SkinWarehouseActivity.class, bundle);
                    } else if ("color".equals(type)) {
                        //自定义颜色
                        mQcTvAlpha.animate().alpha(0f).start();
                        showAddOrEditCustomColorFragment();
                    }
                }


                @Override
                public void onDeleteNotify() {
                    // Deleting a custom background rebuilds every skin bean from the stored cache.
                    saveSkinAndRefreshCauseDeleteCustomBg();
                }

                @Override
                public void onBgTypeChange(String bgType, SkinBean skinBean) {
                    // Only the alpha button reacts to a type switch; no skin bean changes until a
                    // background is actually chosen.
                    setAlphaBtnState(bgType);
                }
            });
        }
        // Called on every visit so the holder shows the current tab's bean even after tab
        // switches, resets or theme changes made elsewhere.
        mCustomAppBgViewHolder.setCurrentSkinBeanAndThemeBean(getSkinBeanByAppId(mCurrentAppId), mSkinThemeBean);
        mQcFlSettingContent.removeAllViews();
        mQcFlSettingContent.addView(mCustomAppBgViewHolder.getView());
        mQcTvHelp.setVisibility(View.GONE);
        // The background tip appears only while its preference flag is set and only in multi-tab
        // mode.
        if (UserInfoPref.getInstance().getCustomAppBgGuideShow() &&
                "999".equals(mSkinKey)) {
            mQcImgBgTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 页签
     */
    private void showTabSetting() {
        // Created once with the theme and icon order of that moment; theme changes reach it
        // through updateSkinTheme and updateThemeIconSort.
        if (mCustomAppTabViewHolder == null) {
            mCustomAppTabViewHolder = new CustomAppTabViewHolder(context, mSkinThemeBean, mThemeIconSort);
            mCustomAppTabViewHolder.setOnTabOperateListener(new CustomAppTabViewHolder.OnTabOperateListener() {
                @Override
                public void onTabChange(List<HomeTab> tabs, List<Integer> themeIconSort) {
                    // A reorder from the holder replaces both lists, then beans are rebuilt before
                    // tabs because buildTabs looks beans up by appId; the current tab stays
                    // selected.
                    mHomeTabs = tabs;
                    mThemeIconSort = themeIconSort;
                    buildSkinBeans();
                    buildTabs(mCurrentAppId);
                }

                @Override
                public void onTabClick(HomeTab homeTab, boolean addNew) {
                    //该页签不可点击编辑
                    if (homeTab != null && "9999".equals(homeTab.appId)) {
                        return;
                    }
                    if (addNew) {
                        //新增
                        setTabColorFilter(Color.parseColor(SELECT_MASK_COLOR));
                        mQcTvNewTabTip.animate().alpha(1).setDuration(ANIMATION_DURATION).start();
                        addBlankState();
                        addAddTab();
                        addBlankPreview();
                        mQcLlTabParent.setBackgroundColor(Color.parseColor(SELECT_MASK_COLOR));
                        clearTabSelectedState();
                    } else {
                        //编辑
                        heightLightTabByAppId(homeTab.appId);
                    }

                    // Both add and edit use the same bottom sheet; a null tab means no BASE_BEAN
                    // argument is passed.
                    showAddOrEditAppFragment(homeTab);//新增或者编辑
                }

                @Override
                public void onTabDelete(List<HomeTab> tabs, List<Integer> themeIconSort) {
                    // After a delete the first remaining tab becomes current and the background is
                    // redrawn for it; a null or empty list is ignored.
                    if (tabs != null && !tabs.isEmpty()) {
                        HomeTab homeTab = tabs.get(0);
                        mHomeTabs = tabs;
                        mThemeIconSort = themeIconSort;
                        buildSkinBeans();
                        buildTabs(homeTab.appId);
                        //恢复当前显示的视图和背景
                        switchBgAndTabBarBg(homeTab.appId);
                    }
                }
            });
            // Data is pushed only when the holder is created; later list changes reach it through
            // explicit setData calls in the confirm and reset paths.
            mCustomAppTabViewHolder.setData(mHomeTabs);
        }
        mQcTvAlpha.setVisibility(View.GONE);
        // The help link is shown only on the tab page; every other page hides it.
        mQcTvHelp.setVisibility(View.VISIBLE);
        mQcFlSettingContent.removeAllViews();
        mQcFlSettingContent.addView(mCustomAppTabViewHolder.getView());
    }

    /**
     * 铭牌设置
     */
    private void showNameplateSetting() {
        if (mCustomAppNameplateViewHolder == null) {
            mCustomAppNameplateViewHolder = new CustomAppNameplateViewHolder(context, mNameplateBean);
            mCustomAppNameplateViewHolder.setOnNameplateOperateListener(new CustomAppNameplateViewHolder.OnNameplateOperateListener() {
                @Override
                public void onBgChange(SystemNameplateBean systemNameplateBean) {
                    // The chosen nameplate is merged into mNameplateBean first, and the image path
                    // is picked by the merged isDefault: a default loads the drawable named by the
                    // chosen bean's skinImg, otherwise the file name kept by updateNameplateBean
                    // is appended to the user nameplate directory. The image is center-cropped
                    // with corner radius 6.
                    updateNameplateBean(systemNameplateBean);
                    if (mNameplateBean.isDefault) {
                        GlideImageUtil.
                                loadImageFromResourceCenterCropRadius(
                                        QcResourceUtil.getDrawableIdByName(context, systemNameplateBean.skinImg),
                                        mQcImgNameplate, 6);
                    } else {
                        GlideImageUtil.
                                loadImageFromInternetCenterCropRadius(SkinConstants.getUserNameplatePath(context)
                                        + mNameplateBean.skinImg, mQcImgNameplate, 6);
                    }
                    updateNameplatePreview(mNameplateBean);
                }
            });
        }
        mQcTvAlpha.setVisibility(View.GONE);
        mQcTvHelp.setVisibility(View.GONE);
        mQcFlSettingContent.removeAllViews();
        mQcFlSettingContent.addView(mCustomAppNameplateViewHolder.getView());
    }

    /**
     * 主题设置
     */
    private void showThemeSetting() {
        if (mCustomAppThemeViewHolder == null) {
            mCustomAppThemeViewHolder = new CustomAppThemeViewHolder(context, mSkinThemeBean);
            mCustomAppThemeViewHolder.setOnThemeOperateListener(new CustomAppThemeViewHolder.OnThemeOperateListener() {
                @Override
                public void onThemeSelect(SkinThemeBean skinThemeBean) {
                    // Order matters: the field is stored first, the tab holder is told,
                    // updateSkinTheme rewrites every skin bean and redraws the bar, and only then
                    // is the pager given the rewritten beans.
                    mSkinThemeBean = skinThemeBean;
                    if (mCustomAppTabViewHolder != null) {
                        mCustomAppTabViewHolder.updateSkinTheme(mSkinThemeBean);
                    }
                    updateSkinTheme(skinThemeBean);
                    updatePreviewSkinThemeBean(mHomeTabs, mSkinBeans, skinThemeBean);
                }
            });
        }
        mQcTvAlpha.setVisibility(View.GONE);
        mQcTvHelp.setVisibility(View.GONE);
        mQcFlSettingContent.removeAllViews();
        mQcFlSettingContent.addView(mCustomAppThemeViewHolder.getView());
        // The theme tip follows the same rule as the background tip: preference flag set and
        // multi-tab mode.
        if (UserInfoPref.getInstance().getCustomAppThemeGuideShow() &&
                "999".equals(mSkinKey)) {
            mQcImgThemeTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 吉祥物设置
     */
    private void showMascotSetting() {
        if (mCustomAppMascotViewHolder == null) {
            mCustomAppMascotViewHolder = new CustomAppMascotViewHolder(context, mSystemAiBean);
            mCustomAppMascotViewHolder.setOnMascotSelectListener(new CustomAppMascotViewHolder.OnMascotSelectListener() {
                @Override
                public void onSelect(SystemAiBean systemAiBean) {
                    // The selection is kept only in memory; updateAllSkinSetting writes it as JSON
                    // on save.
                    mSystemAiBean = systemAiBean;
                    updateMascotPreview();
                }
            });
        }
        mQcTvAlpha.setVisibility(View.GONE);
        mQcTvHelp.setVisibility(View.GONE);
        mQcFlSettingContent.removeAllViews();
        mQcFlSettingContent.addView(mCustomAppMascotViewHolder.getView());
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // Runs only after the storage permissions are held. The skin key must be read before the
        // text ratio because the ratio is stored per key.
        mSkinKey = getIntent().getStringExtra("KEY_SKIN_KEY");
        // getTextSize returns pixels, so the layout's sample size is turned back into sp once as
        // the base for every ratio applied later.
        mTypefaceDefaultSp = DpPxConvertUtil.px2sp(context, mQcTvTypefacePreview.getTextSize());
        mTypefaceRatio = SkinPreference.getInstance().getDynamicTextRatio(mSkinKey);
        //获取用户铭牌信息
        mNameplateBean = SkinCacheLogicUtil.getCacheNameplate();
        mSkinThemeBean = SkinCacheLogicUtil.getCacheTheme();
        mThemeIconSort = SkinCacheLogicUtil.getCacheThemeIconSort();
        mSystemAiBean = SkinCacheLogicUtil.getCacheMascot();
        updateMascotPreview();
        // Must exist before buildTabs, which ends by calling buildTabsView on it.
        mCustomTabPagerLogic = new CustomTabPagerLogic(context, mQcVpPreview, mSkinThemeBean);
        mHomeTabs = new ArrayList<>();
        // Multi-tab mode loads the cached tab list and shows the reset button; single-tab mode
        // holds only the tab for the key and hides reset.
        if ("999".equals(mSkinKey)) {
            mHomeTabs.addAll(CustomTabUtil.getDynamicHomeTabCompatibleOldVersion());
            mQcImgReset.setVisibility(View.VISIBLE);
        } else {
            mHomeTabs.add(HomeTab.getTabByAppId(mSkinKey));
            mQcImgReset.setVisibility(View.GONE);
        }
        // Removes the "99931" tab before beans are built, so it gets neither a bean nor a tab
        // view.
        removeFilterNewbieTab();//过滤新手指导
        // Beans before tabs, since buildTabs looks beans up by appId; the background pass comes
        // after buildTabs because it recolors the tab children. get(0) requires at least one tab.
        buildSkinBeans();
        buildTabs(mHomeTabs.get(0).appId);
        switchBgAndTabBarBg(mHomeTabs.get(0).appId);

        // The first branch shows every header label and opens the main view page in multi-tab mode
        // or only the background page for a single tab; the other branch hides the main view,
        // mascot, typeface and nameplate labels and opens the theme page.
        if (ChannelType.SGX.name().equals("HABIT")) {
            if ("999".equals(mSkinKey)) {
                //自定义主页进入
                switchSetting(TAG_MAIN_VIEW);
                mQcVLine.setVisibility(View.VISIBLE);
                mQcLlTabParent.setVisibility(View.VISIBLE);
                mQcTvMainView.setVisibility(View.VISIBLE);
                mQcTvTypeface.setVisibility(View.VISIBLE);
                mQcTvNameplate.setVisibility(View.VISIBLE);
                mQcTvTheme.setVisibility(View.VISIBLE);
                mQcTvMascot.setVisibility(View.VISIBLE);
                mQcImgMascot.setVisibility(View.VISIBLE);
            } else {
                //单个页面进入，只设置背景
                switchSetting(TAG_BG);
                mQcVLine.setVisibility(View.GONE);
                mQcLlTabParent.setVisibility(View.GONE);
                mQcTvMainView.setVisibility(View.GONE);
                mQcTvTypeface.setVisibility(View.GONE);
                mQcTvNameplate.setVisibility(View.GONE);
                mQcTvTheme.setVisibility(View.GONE);
                mQcTvMascot.setVisibility(View.GONE);
                mQcImgMascot.setVisibility(View.GONE);
            }
        } else {
            //默认只有主题和背景
            mQcTvMainView.setVisibility(View.GONE);
            mQcTvMascot.setVisibility(View.GONE);
            mQcTvTypeface.setVisibility(View.GONE);
            mQcTvNameplate.setVisibility(View.GONE);
            mQcImgMascot.setVisibility(View.GONE);
            switchSetting(TAG_THEME);
        }
        // The nameplate image is loaded once here from the cached bean; later changes reload it in
        // the nameplate listener and in resetNameplate.
        if (mNameplateBean.isDefault) {
            GlideImageUtil.
                    loadImageFromResourceCenterCropRadius(
                            QcResourceUtil.getDrawableIdByName(context, mNameplateBean.skinImg),
                            mQcImgNameplate, 6);
        } else {
            GlideImageUtil.
                    loadImageFromInternetCenterCropRadius(SkinConstants.getUserNameplatePath(context)
                            + mNameplateBean.skinImg, mQcImgNameplate, 6);
        }
        // Animators are created after the tabs exist but carry no target until startTabsAnimation
        // assigns one.
        initAnimator();
        // Posted so it runs after layout; ScrollView clamps scrollTo to its content, so 10000
        // simply lands at the bottom.
        mQcSvTheme.post(new Runnable() {
            @Override
            public void run() {
                mQcSvTheme.scrollTo(0, 10000);
            }
        });
    }

    /**
     * Builds five scaleX and five scaleY animators with the same keyframes 1, 0.75, 1.1 and back
     * to 1 over 1500ms with linear timing, repeating forever; together they make a tab pulse in
     * both directions at once.
     */
    private void initAnimator() {
        scaleXObjectAnimators = new ArrayList<>(5);
        int duration = 1500;
        for (int i = 0; i < 5; i++) {
            ObjectAnimator scaleXAnimator = new ObjectAnimator();
            scaleXAnimator.setInterpolator(new LinearInterpolator());
            scaleXAnimator.setFloatValues(1f, 0.75f, 1.1f, 1f);
            scaleXAnimator.setPropertyName("scaleX");
            scaleXAnimator.setDuration(duration);
            scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleXObjectAnimators.add(scaleXAnimator);
        }

        scaleYObjectAnimators = new ArrayList<>(5);
        for (int i = 0; i < 5; i++) {
            ObjectAnimator scaleXAnimator = new ObjectAnimator();
            scaleXAnimator.setInterpolator(new LinearInterpolator());
            scaleXAnimator.setFloatValues(1f, 0.75f, 1.1f, 1f);
            scaleXAnimator.setPropertyName("scaleY");
            scaleXAnimator.setDuration(duration);
            scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleYObjectAnimators.add(scaleXAnimator);
        }
    }

    /**
     * 申请存储权限
     */
    private void requestPermission() {
        // Collects only the storage permissions not yet granted and asks for them in one request
        // with code 1. When all are granted initData runs; the other callback shows a toast and
        // closes the screen. With nothing to ask, initData runs at once.
        List<String> needRequestPermissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            needRequestPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            needRequestPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (needRequestPermissions.size() > 0) {
            String[] ps = new String[needRequestPermissions.size()];
            needRequestPermissions.toArray(ps);
            performRequestPermissions(null, ps,
                    1, new BasePermissionsActivity.PermissionsResultListener() {
                        @Override
                        public void onPermissionGranted(int[] grantResults) {
                            ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。");
                            finish();
                        }

                        @Override
                        public void onPermissionAllGranted() {
                            initData();
                        }
                    });
        } else {
            initData();
        }
    }

    /**
     * Values carried by the reset dialog items and matched in its confirm listener; their only
     * meaning is which reset method runs.
     */
    private static final String REVERS_TYPE_ALL = "4";
    private static final String REVERS_TYPE_NAMEPLATE = "5";
    private static final String REVERS_TYPE_THEME = "6";
    private static final String REVERS_TYPE_MASCOT = "7";
    private static final String REVERS_TYPE_TAB = "1";
    private static final String REVERS_TYPE_BG = "2";
    private static final String REVERS_TYPE_TYPEFACE = "3";
    /**
     * Fade time in milliseconds for the new-tab tip.
     */
    private static final int ANIMATION_DURATION = 300;

    /**
     * 创建新页签
     *
     * @param appId 选中的AppId
     */
    private void buildTabs(String appId) {
        // Every call throws away the old tab views and inflates new ones, so tags, click listeners
        // and highlights are all rebuilt; the animators keep their old targets until restarted.
        mCurrentAppId = appId;
        mQcLlTabParent.removeAllViews();
        SkinBean skinBeanByAppId = getSkinBeanByAppId(appId);
        // A null bean means neither mSkinBeans nor the stored cache knows the id, and the first
        // tab becomes current instead.
        if (skinBeanByAppId == null) {
            skinBeanByAppId = mSkinBeans.get(0);
            appId = skinBeanByAppId.appletId;
            mCurrentAppId = appId;
        }
        int selectedIndex = 0;
        // One view per non-null tab; a skipped null leaves no view, so later child indexes sit one
        // lower than their list index.
        for (int i = 0; i < mHomeTabs.size(); i++) {
            HomeTab homeTab = mHomeTabs.get(i);
            if (homeTab == null) {
                continue;
            }
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_custom_app_tab, null);
            // The HomeTab tag is read back by clearTabColorFilter, heightLightTabByAppId and
            // startTabsAnimation.
            inflate.setTag(homeTab);
            // Weight 1 on every child gives all tabs equal width across the bar.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            mQcLlTabParent.addView(inflate, layoutParams);
            ImageView imgAppIcon = inflate.findViewById(R.id.qc_img_app_icon);
            TextView tvAppName = inflate.findViewById(R.id.qc_tv_app_name);
            View bg = inflate.findViewById(R.id.qc_ll_bg);
            tvAppName.setText(homeTab.name);
            //隐藏页签名
            if (AppConstant.isAppBill()) {
                tvAppName.setVisibility(View.GONE);
            }
            TextView tvExtra = inflate.findViewById(R.id.qc_tv_extra);

            // APP_VIEW is found by identity and shows the day of the month in the bold asset font,
            // for example "7" on the seventh.
            if (homeTab == HomeTab.APP_VIEW) {
                tvExtra.setVisibility(View.VISIBLE);
                tvExtra.setTypeface(Typeface.createFromAsset(getAssets(), "MS-Bold.ttf"));
                tvExtra.setText(String.valueOf(DateTime.now().getDayOfMonth()));
            } else {
                tvExtra.setVisibility(View.GONE);
            }

            // Default theme colors depend on the selected tab's skin, not on each tab's own skin.
            // Selected on a photo: selected icon, white name. Selected on a color: selected icon
            // tinted with the tab's fixed color if it has one, else whiteTypeTabSelectColor for a
            // bright skin, else the skin's own color from getDynamicColor.
            if (mSkinThemeBean.isDefault) {
                if (homeTab.appId.equals(appId)) {
                    if ("paper".equals(skinBeanByAppId.skinType)) {
                        //主题选中-照片、壁纸
                        imgAppIcon.setImageResource(QcResourceUtil.
                                getDrawableIdByName(context, homeTab.selectedRidName));
                        tvAppName.setTextColor(Color.WHITE);
                        tvExtra.setTextColor(Color.parseColor("#FF4F5558"));
                    } else {
                        //主题选中-颜色
                        tvExtra.setTextColor(Color.WHITE);
                        imgAppIcon.setImageResource(QcResourceUtil.getDrawableIdByName(context, homeTab.selectedRidName));

                        if (TextUtils.isEmpty(homeTab.selectedFixColor)) {
                            if (skinBeanByAppId.isWhite) {
                                imgAppIcon.setColorFilter(Color.parseColor(homeTab.whiteTypeTabSelectColor));
                                tvAppName.setTextColor(Color.parseColor(homeTab.whiteTypeTabSelectColor));
                            } else {
                                int dynamicColor = getDynamicColor(skinBeanByAppId);
                                imgAppIcon.setColorFilter(dynamicColor);
                                tvAppName.setTextColor(dynamicColor);
                            }
                        } else {
                            //此处写死颜色,则按照写死的颜色来计算
                            tvAppName.setTextColor(Color.parseColor(homeTab.selectedFixColor));
                            imgAppIcon.setColorFilter(Color.parseColor(homeTab.selectedFixColor));
                        }
                    }
                } else {
                    // Unselected tabs use the photo icon set with 0xA3 alpha white text, about 64%
                    // opaque, on photo skins, and the color icon set with dark grey text on color
                    // skins.
                    if ("paper".equals(skinBeanByAppId.skinType)) {
                        imgAppIcon.setImageResource(QcResourceUtil.
                                getDrawableIdByName(context, homeTab.photoTypeUnselectedRidName));
                        tvAppName.setTextColor(Color.parseColor("#A3FFFFFF"));
                        tvExtra.setTextColor(Color.parseColor("#A3FFFFFF"));
                    } else {
                        //主题未选中-颜色
                        imgAppIcon.setImageResource(QcResourceUtil.
                                getDrawableIdByName(context, homeTab.colorTypeUnselectedRidName));
                        tvAppName.setTextColor(Color.parseColor("#FF3C3C43"));
                        tvExtra.setTextColor(Color.parseColor("#FF3C3C43"));
                    }
                }
            } else {
                // A theme package supplies every icon: the "-1" tab gets the add icon, others get
                // "theme_tab_sel_" or "theme_tab_def_" plus entry i of mThemeIconSort, so that
                // list must be at least as long as mHomeTabs.
                tvExtra.setVisibility(View.GONE);
                Bitmap bitmap = null;
                String color = null;
                if ("-1".equals(homeTab.appId)) {
                    bitmap = mSkinThemeBean.getRealBitmapByType(context,
                            mSkinThemeBean.getResNameByType(context, "theme_icon_add.png"), 4);
                    color = mSkinThemeBean.tabTitleColorDef;
                } else if (homeTab.appId.equals(appId)) {
                    bitmap = mSkinThemeBean.getRealBitmapByType(context,
                            mSkinThemeBean.getResTabIconNameByType(context, "theme_tab_sel_", mThemeIconSort.get(i)), 4);
                    color = mSkinThemeBean.tabTitleColorSel;
                } else {
                    bitmap = mSkinThemeBean.getRealBitmapByType(context,
                            mSkinThemeBean.getResTabIconNameByType(context, "theme_tab_def_", mThemeIconSort.get(i)), 4);
                    color = mSkinThemeBean.tabTitleColorDef;
                }
                imgAppIcon.setImageBitmap(bitmap);
                tvAppName.setTextColor(Color.parseColor(color));
            }
            // The selected tab gets the rounded highlight drawable matching its skin type, and its
            // index is remembered for the pager.
            if (homeTab.appId.equals(appId)) {
                selectedIndex = i;
                //切换背景和主色调
                if ("paper".equals(skinBeanByAppId.skinType)) {
                    bg.setBackgroundResource(R.drawable.shape_3d000000_radius_8_stroke_3dffffff_1);
                } else {
                    bg.setBackgroundResource(R.drawable.shape_ffebebf5_radius_8_stroke_14a9a9a9_1);
                }
            } else {
                bg.setBackgroundResource(0);
            }

            // A per-iteration copy of i, captured by the listener below.
            int index = i;
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The "-1" tab ignores taps.
                    if ("-1".equals(homeTab.appId)) {
                        return;
                    }
                    // A tap makes the tab current and redraws the bar, moves the pager, and on the
                    // background page also hands the tapped tab's bean to the holder and restarts
                    // the pulse on the other tabs.
                    setTabSelectedStateByAppId(homeTab.appId);
                    selectTab(index);
                    if (TAG_BG.equals(mCurrentTag)) {
                        if (mCustomAppBgViewHolder != null) {
                            mCustomAppBgViewHolder.setCurrentSkinBeanAndThemeBean(getSkinBeanByAppId(homeTab.appId), mSkinThemeBean);
                        }
                        stopTabsAnimation();
                        startTabsAnimation(homeTab.appId);
                    }

                }
            });
        }
        // The pager is rebuilt with the selected tab's index so preview and bar agree.
        buildTabsView(selectedIndex);
    }

    /**
     * Passes both parallel lists, so they must already be rebuilt in step when this runs.
     */
    private void buildTabsView(int selectedIndex) {
        mCustomTabPagerLogic.buildTabsView(mHomeTabs, mSkinBeans, selectedIndex);
    }


    /**
     * 新增（编辑）APP
     */
    private void showAddOrEditAppFragment(HomeTab homeTab) {
        AddOrEditAppFragment addOrEditAppFragment = new AddOrEditAppFragment();
        addOrEditAppFragment.setOnFragmentDismissListener(new AddOrEditAppFragment.OnFragmentDismissListener() {
            // On close, add mode is undone when adding (tip faded, "+" removed, added preview
            // dropped). removeAddTab must run before clearTabColorFilter, which reads a HomeTab
            // tag from every child and the "+" view has none. Then the mask is cleared, the
            // current tab redrawn and the preview for mFromAppId restored.
            @Override
            public void onFragmentDismiss(boolean isAddNewOperation) {
                //新增操作且取消
                if (isAddNewOperation) {
                    mQcTvNewTabTip.animate().alpha(0).setDuration(ANIMATION_DURATION).start();
                    removeAddTab();
                    restoreAddPreview();
                }
                mQcLlTabParent.setBackgroundColor(Color.TRANSPARENT);
                clearTabColorFilter();
                setTabSelectedStateByAppId(mCurrentAppId);
                restorePreview(mFromAppId);
            }
        });
        addOrEditAppFragment.setOnAppOperateListener(new AddOrEditAppFragment.OnAppOperateListener() {
            @Override
            public void onAppSelected(boolean isAddNewOperation, String fromAppId, String toAppId) {
                //新增APP  或  编辑APP的切换预览视图
                mFromAppId = fromAppId;
                mToAppId = toAppId;
                if (isAddNewOperation) {
                    addPreview(toAppId);
                    updateAddTab(toAppId);
                    changeBgAndTabBarBg(toAppId);
                } else {
                    updateSpecificTab(fromAppId, toAppId);
                    updatePreview(fromAppId, toAppId);
                }
            }

            @Override
            public void onAppUpdateConfirm(String fromAppId, String toAppId) {
                for (int i = 0; i < mHomeTabs.size(); i++) {
                    HomeTab homeTab = mHomeTabs.get(i);
                    if (homeTab.appId.equals(fromAppId)) {
                        mHomeTabs.set(i, HomeTab.getTabByAppId(toAppId));
                        break;
                    }
                }
                mCurrentAppId = toAppId;
                buildSkinBeans();
                updateSpecificSkin(getSkinBeanByAppId(mCurrentAppId), mSkinThemeBean);
                buildTabs(mCurrentAppId);
                mCustomAppTabViewHolder.setData(mHomeTabs);
                mQcLlTabParent.setBackgroundColor(Color.TRANSPARENT);
                clearTabColorFilter();
                setTabSelectedStateByAppId(mCurrentAppId);
            }

            @Override
            public void onAppAddConfirm(String fromAppId) {
                mQcTvNewTabTip.animate().alpha(0).setDuration(ANIMATION_DURATION).start();
                mHomeTabs.add(0, HomeTab.getTabByAppId(fromAppId));
                mCurrentAppId = fromAppId;
                buildSkinBeans();
                updateSpecificSkin(mSkinBeans.get(0), mSkinThemeBean);
                buildTabs(mCurrentAppId);
                //页签图标作为位移
                if (!mSkinThemeBean.isDefault) {
                    // After insertion mHomeTabs holds n tabs, so entry n-1 of the icon list moves
                    // to index 0: with order 1,2,3,4 and four tabs the result is 4,1,2,3. That
                    // moved entry is the one updateAddTab previewed on the "+" tab. buildTabs
                    // above ran first, so the rotated order reaches the bar on its next redraw.
                    mThemeIconSort.add(0, mThemeIconSort.remove(mHomeTabs.size() - 1));
                    mCustomAppTabViewHolder.updateThemeIconSort(mThemeIconSort);
                }
                mCustomAppTabViewHolder.setData(mHomeTabs);
                mQcLlTabParent.setBackgroundColor(Color.TRANSPARENT);
                clearTabColorFilter();
                setTabSelectedStateByAppId(mCurrentAppId);
            }
        });
        // The sheet receives every current appId, and the tab being edited as BASE_BEAN only when
        // there is one.
        Bundle bundle = new Bundle();
        ArrayList<String> appIds = new ArrayList<>(mHomeTabs.size());
        for (HomeTab tab : mHomeTabs) {
            appIds.add(tab.appId);
        }
        bundle.putStringArrayList("APP_IDS", appIds);
        if (homeTab != null) {
            bundle.putSerializable("BASE_BEAN", homeTab);
        }
        addOrEditAppFragment.setArguments(bundle);
        addOrEditAppFragment.show(getSupportFragmentManager(), "AddOrEditAppFragment");
    }

    /**
     * Inflated once and reset on each call: no extra text, no tint, the fixed icon, white label
     * and ADD_TAB_TEXT. No tag is set on it, which is how startTabsAnimation skips it.
     */
    private View generateAddTab() {
        if (mTabAddView == null) {
            mTabAddView = LayoutInflater.from(context).inflate(R.layout.item_custom_app_tab, null);
        }
        ImageView imgAppIcon = mTabAddView.findViewById(R.id.qc_img_app_icon);
        TextView tvAppName = mTabAddView.findViewById(R.id.qc_tv_app_name);
        TextView tvExtra = mTabAddView.findViewById(R.id.qc_tv_extra);
        tvExtra.setVisibility(View.GONE);
        imgAppIcon.clearColorFilter();
        imgAppIcon.setImageResource(R.drawable.gj_icon_tabbar_0_sel);
        tvAppName.setTextColor(Color.WHITE);
        tvAppName.setText(ADD_TAB_TEXT);
        return mTabAddView;
    }

    /**
     * 添加“+”标志
     */
    private void addAddTab() {
        // The view is detached first so it can be added again without an IllegalStateException; at
        // index 0 it shifts every real tab to child i+1 for as long as add mode lasts.
        View view = generateAddTab();
        if (view.getParent() != null) {
            mQcLlTabParent.removeView(view);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        mQcLlTabParent.addView(view, 0, layoutParams);
    }

    /**
     * 删除“+”标志
     */
    private void removeAddTab() {
        // Safe to call when the view was never added, since a view without a parent is left alone.
        View view = generateAddTab();
        if (view.getParent() != null) {
            mQcLlTabParent.removeView(view);
        }
    }

    /**
     * 新增APP使用，更新“+”对应的页签视图
     */
    private void updateAddTab(String appId) {
        // Draws the chosen app on the "+" view as a selected tab; an unknown appId leaves it
        // unchanged and a missing bean falls back to a fresh default one.
        View addView = generateAddTab();
        HomeTab tab = HomeTab.getTabByAppId(appId);
        if (tab == null) {
            return;
        }
        SkinBean skinBean = getSkinBeanByAppId(appId);
        if (skinBean == null) {
            skinBean = HomeTab.newSkinBean(appId);
        }
        ImageView imgAppIcon = addView.findViewById(R.id.qc_img_app_icon);
        TextView tvAppName = addView.findViewById(R.id.qc_tv_app_name);
        TextView tvExtra = addView.findViewById(R.id.qc_tv_extra);
        tvAppName.setText(tab.name);
        imgAppIcon.clearColorFilter();
        // Same selected-tab color rules as buildTabs, using the chosen app's own bean rather than
        // the current tab's.
        if (mSkinThemeBean.isDefault) {
            if (tab == HomeTab.APP_VIEW) {
                tvExtra.setVisibility(View.VISIBLE);
                tvExtra.setTypeface(Typeface.createFromAsset(getAssets(), "MS-Bold.ttf"));
                tvExtra.setText(String.valueOf(DateTime.now().getDayOfMonth()));
            } else {
                tvExtra.setVisibility(View.GONE);
            }
            //选中的Tab模式
            if ("paper".equals(skinBean.skinType)) {
                imgAppIcon.setImageResource(QcResourceUtil.
                        getDrawableIdByName(context, tab.selectedRidName));
                tvAppName.setTextColor(Color.WHITE);
                tvExtra.setTextColor(Color.parseColor("#FF4F5558"));
            } else {
                tvExtra.setTextColor(Color.WHITE);
                imgAppIcon.setImageResource(QcResourceUtil.getDrawableIdByName(context, tab.selectedRidName));
                if (TextUtils.isEmpty(tab.selectedFixColor)) {
                    if (skinBean.isWhite) {
                        imgAppIcon.setColorFilter(Color.parseColor(tab.whiteTypeTabSelectColor));
                        tvAppName.setTextColor(Color.parseColor(tab.whiteTypeTabSelectColor));
                    } else {
                        int dynamicColor = getDynamicColor(skinBean);
                        imgAppIcon.setColorFilter(dynamicColor);
                        tvAppName.setTextColor(dynamicColor);
                    }
                } else {
                    //此处写死颜色,则按照写死的颜色来计算
                    tvAppName.setTextColor(Color.parseColor(tab.selectedFixColor));
                    imgAppIcon.setColorFilter(Color.parseColor(tab.selectedFixColor));
                }
            }
        } else {
            // Uses icon entry mHomeTabs.size(), the one just past the existing tabs, which
            // onAppAddConfirm later moves to the front; with three tabs that is entry 3.
            tvExtra.setVisibility(View.GONE);
            Bitmap bitmap = mSkinThemeBean.getRealBitmapByType(context,
                    mSkinThemeBean.getResTabIconNameByType(context, "theme_tab_sel_",
                            mThemeIconSort.get(mHomeTabs.size())), 4);
            String color = mSkinThemeBean.tabTitleColorSel;
            imgAppIcon.setImageBitmap(bitmap);
            tvAppName.setTextColor(Color.parseColor(color));
        }
    }

    /**
     * 页签设置蒙层颜色
     *
     * @param color 蒙层颜色
     */
    private void setTabColorFilter(int color) {
        // Icons are tinted through ImageView.setColorFilter and names through a SRC_ATOP filter on
        // the text paint; invalidate is needed because changing the paint does not redraw the
        // view.
        for (int i = 0; i < mQcLlTabParent.getChildCount(); i++) {
            View child = mQcLlTabParent.getChildAt(i);
            ImageView imgAppIcon = child.findViewById(R.id.qc_img_app_icon);
            TextView tvAppName = child.findViewById(R.id.qc_tv_app_name);
            imgAppIcon.setColorFilter(color);
            PorterDuffColorFilter porterDuffColorFilter = new
                    PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            tvAppName.getPaint().setColorFilter(porterDuffColorFilter);
            tvAppName.invalidate();
        }
    }

    /**
     * 清空颜色变换
     */
    private void clearTabColorFilter() {
        // Undoes setTabColorFilter and also resets every icon to the photo-type unselected
        // drawable, so callers redraw the selection afterwards. Every child must carry a HomeTab
        // tag.
        for (int i = 0; i < mQcLlTabParent.getChildCount(); i++) {
            View child = mQcLlTabParent.getChildAt(i);
            HomeTab homeTab = (HomeTab) child.getTag();
            ImageView imgAppIcon = child.findViewById(R.id.qc_img_app_icon);
            TextView tvAppName = child.findViewById(R.id.qc_tv_app_name);
            imgAppIcon.clearColorFilter();
            imgAppIcon.setImageResource(QcResourceUtil.getDrawableIdByName(context, homeTab.photoTypeUnselectedRidName));
            tvAppName.getPaint().setColorFilter(null);
            tvAppName.invalidate();
        }
    }

    /**
     * 清除Tab选中背景
     */
    private void clearTabSelectedState() {
        // Removes the highlight drawable from every child, the "+" view included.
        for (int i = 0; i < mQcLlTabParent.getChildCount(); i++) {
            View child = mQcLlTabParent.getChildAt(i);
            View bg = child.findViewById(R.id.qc_ll_bg);
            bg.setBackgroundResource(0);
        }
    }

    /**
     * Shows the first built-in wallpaper and draws every tab unselected in light text. Children
     * are taken by list index, so this must run before the "+" view is inserted at 0.
     */
    private void addBlankState() {
        mQcImgBg.setImageResource(QcResourceUtil.getDrawableIdByName(context, SkinDefault.WALL_PAPER_01.paperResName));
        for (int i = 0; i < mHomeTabs.size(); i++) {
            HomeTab homeTab = mHomeTabs.get(i);
            View child = mQcLlTabParent.getChildAt(i);
            ImageView imgAppIcon = child.findViewById(R.id.qc_img_app_icon);
            TextView tvAppName = child.findViewById(R.id.qc_tv_app_name);
            TextView tvExtra = child.findViewById(R.id.qc_tv_extra);
            if (mSkinThemeBean.isDefault) {
                imgAppIcon.setImageResource(QcResourceUtil.getDrawableIdByName(context, homeTab.photoTypeUnselectedRidName));
                tvAppName.setTextColor(Color.parseColor("#A3FFFFFF"));
                tvExtra.setTextColor(Color.parseColor("#A3FFFFFF"));
            } else {
                tvExtra.setVisibility(View.GONE);
                Bitmap bitmap = mSkinThemeBean.getRealBitmapByType(context,
                        mSkinThemeBean.getResTabIconNameByType(context, "theme_tab_def_", mThemeIconSort.get(i)), 4);
                imgAppIcon.setImageBitmap(bitmap);
                tvAppName.setTextColor(Color.parseColor("#A3FFFFFF"));
            }
        }
    }

    /**
     * 根据AppID设置当前选中的小Tab
     *
     * @param appId appID
     */
    private void setTabSelectedStateByAppId(String appId) {
        // Setting the id and repainting is all selection means here; the pager is moved separately
        // through selectTab.
        mCurrentAppId = appId;
        switchBgAndTabBarBg(appId);
    }

    private void selectTab(int position) {
        if (mCustomTabPagerLogic != null) {
            mCustomTabPagerLogic.selectTab(position);
        }
    }

    /**
     * 设置小组件高亮（模拟点击效果）
     *
     * @param appId appID
     */
    private void heightLightTabByAppId(String appId) {
        // Clicks the first child whose tagged appId matches, running the listener set in
        // buildTabs; no match does nothing.
        View child;
        HomeTab homeTab;
        for (int i = 0; i < mQcLlTabParent.getChildCount(); i++) {
            child = mQcLlTabParent.getChildAt(i);
            homeTab = (HomeTab) child.getTag();
            if (homeTab.appId.equals(appId)) {
                child.performClick();
                break;
            }
        }
    }

    private void showAlphaModifyFragment() {
        // Works on the tab the pager is showing; with none nothing opens.
        HomeTab homeTab = mCustomTabPagerLogic.getCurrentShowTab();
        if (homeTab != null) {
            AlphaModifyFragment alphaModifyFragment = new AlphaModifyFragment();
            alphaModifyFragment.setOnFragmentDismissListener(new AlphaModifyFragment.OnFragmentDismissListener() {
                @Override
                public void onFragmentDismiss() {
                    mQcTvAlpha.setVisibility(View.VISIBLE);
                }
            });
            alphaModifyFragment.setOnSeekBarValueChange(new AlphaModifyFragment.OnSeekBarValueChange() {
                @Override
                public void onAlphaChange(float alphaValue) {
                    // Alpha is stored in the bean's alphaMap and pushed to the pager; brightness
                    // is stored in the bean and applied to the background as a channel scale, so
                    // 0.5 halves red, green and blue.
                    setSkinBeanAlpha(homeTab.appId, alphaValue);
                    if (mCustomTabPagerLogic != null) {
                        mCustomTabPagerLogic.setAlpha(alphaValue);
                    }
                }

                @Override
                public void onBrightnessChange(float brightnessValue) {
                    setSkinBeanBrightness(homeTab.appId, brightnessValue);
                    mQcImgBg.clearColorFilter();
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setScale(brightnessValue, brightnessValue, brightnessValue, 1);
                    ColorMatrixColorFilter colorMatrixColors = new ColorMatrixColorFilter(colorMatrix);
                    mQcImgBg.setColorFilter(colorMatrixColors);
                }
            });
            SkinBean skinBeanByAppId = getSkinBeanByAppId(homeTab.appId);
            Bundle bundle = new Bundle();
            bundle.putSerializable("HOME_TAB", homeTab);
            bundle.putSerializable("BASE_BEAN", skinBeanByAppId);
            // The sheet gets the shown tab, its bean and the pager's sub-tab index, the same index
            // setSkinBeanAlpha uses for the "9998" tab.
            bundle.putInt("SUB_TAB_INDEX", mCustomTabPagerLogic.getSubTabsIndex());
            alphaModifyFragment.setArguments(bundle);
            alphaModifyFragment.show(getSupportFragmentManager(), "AlphaModifyFragment");
        }
    }

    private void showAddOrEditCustomColorFragment() {
        AddOrEditCustomColorFragment colorFragment = new AddOrEditCustomColorFragment();
        colorFragment.setOnColorOperateListener(new AddOrEditCustomColorFragment.OnColorOperateListener() {
            @Override
            public void onColorChange(float hue, float saturation, float val) {
                // A temporary bean built for each color change drives the preview only; it is
                // never put into mSkinBeans.
                SkinBean skinBeanLocal = HomeTab.newSkinBean(mCurrentAppId);
                int rgb = Color.HSVToColor(new float[]{hue, saturation, val});
                skinBeanLocal.skinType = "color";
                skinBeanLocal.hue = hue;
                skinBeanLocal.saturation = saturation;
                skinBeanLocal.val = val;
                skinBeanLocal.isWhite = SkinDynamicUtil.isBrightColor(rgb);
                bgChangeColor(skinBeanLocal);
                updatePreviewBySkinBean(skinBeanLocal, true);
            }

            @Override
            public void onColorConfirm(float hue, float saturation, float val) {
                // Confirm first restores the pager, then stores the new color in the custom color
                // list at once, independent of saveSkin, and copies it into the current tab's bean
                // before redrawing.
                restoreChange();
                //保存到本地
                SkinWrapBean skinWrapBean = generateColorWrapBean(hue, saturation, val);
                SkinCacheLogicUtil.addCustomSkinColorBean(skinWrapBean);
                SkinBean skinBeanByAppId = getSkinBeanByAppId(mCurrentAppId);
                if (skinBeanByAppId != null) {
                    skinBeanByAppId.skinType = skinWrapBean.skinBean.skinType;
                    skinBeanByAppId.hue = skinWrapBean.skinBean.hue;
                    skinBeanByAppId.saturation = skinWrapBean.skinBean.saturation;
                    skinBeanByAppId.val = skinWrapBean.skinBean.val;
                    skinBeanByAppId.isWhite = skinWrapBean.skinBean.isWhite;
                    skinBeanByAppId.id = skinWrapBean.skinBean.id;
                    skinBeanByAppId.isDefault = false;
                    skinBeanByAppId.isAppletDefault = false;
                    switchBgAndTabBarBg(mCurrentAppId);
                    refreshColorBg(skinBeanByAppId);
                }
                mQcTvAlpha.animate().alpha(1f).start();
            }
        });
        colorFragment.setOnFragmentDismissListener(new AddOrEditCustomColorFragment.OnFragmentDismissListener() {
            @Override
            public void onFragmentDismiss() {
                // Closing restores the pager and redraws the current tab from its stored bean,
                // which undoes any unconfirmed color preview.
                mQcTvAlpha.animate().alpha(1f).start();
                restoreChangePreview();
                switchBgAndTabBarBg(mCurrentAppId);
            }
        });
        colorFragment.show(getSupportFragmentManager(), "AddOrEditCustomColorFragment");
    }

    /**
     * Each confirmed color gets a random UUID as its id, the next custom color name, item type 11,
     * and isWhite computed from its brightness.
     */
    private SkinWrapBean generateColorWrapBean(float hue, float saturation, float val) {
        String uuid = UUID.randomUUID().toString();
        SkinBean colorBean = new SkinBean();
        SkinWrapBean skinWrapBean = new SkinWrapBean();
        skinWrapBean.setItemType(11);
        skinWrapBean.skinBean = colorBean;
        colorBean.id = uuid;
        colorBean.hue = hue;
        colorBean.saturation = saturation;
        colorBean.val = val;
        colorBean.name = SkinCacheLogicUtil.getCustomColorSkinName();
        colorBean.skinType = "color";
        colorBean.isWhite = SkinDynamicUtil.isBrightColor(colorBean);
        colorBean.isDefault = false;
        colorBean.isAppletDefault = false;
        return skinWrapBean;
    }

    /**
     * 克隆或者新建SkinBean
     */
    private void buildSkinBeans() {
        //基于自定义大模块的皮肤
        SkinBean customCacheSkinBean = SkinDynamicUtil.getCacheSelectedPhotoColorBean(context, "999");
        // The first call creates both containers; later calls clear only the list, so the map
        // keeps this session's edits.
        if (mSkinBeans == null) {
            mSkinBeans = new ArrayList<>();
            mCacheSkinBeans = new HashMap<>(4);
        } else {
            mSkinBeans.clear();
        }
        for (HomeTab homeTab : mHomeTabs) {
            if (homeTab == null) {
                continue;
            }
            SkinBean skinBean = null;
            if (mCacheSkinBeans != null && homeTab != null && homeTab.appId != null) {
                skinBean = mCacheSkinBeans.get(homeTab.appId);
            }
            if (skinBean == null) {
                skinBean = SkinDynamicUtil.getCacheSelectedPhotoColorBean(context, homeTab.appId);
            }
            // A tab without any cached bean whose id is "49", "9998", "9993" or "9999" copies the
            // skin stored under "999", when that exists, instead of staying default.
            if (skinBean == null) {
                skinBean = HomeTab.newSkinBean(homeTab.appId);
                skinBean.alphaMap = CustomAppUtil.getDefaultAlphaMapByAppId(homeTab.appId, skinBean.skinType);
                //没有缓存时，使用自定义主页的皮肤设置覆盖这几个页签
                if (customCacheSkinBean != null && ("49".equals(homeTab.appId)
                        || "9998".equals(homeTab.appId)
                        || "9993".equals(homeTab.appId)
                        || "9999".equals(homeTab.appId))) {
                    skinBean.isDefault = false;
                    skinBean.isAppletDefault = false;
                    skinBean.skinType = customCacheSkinBean.skinType;
                    skinBean.setPhotoUrl(customCacheSkinBean.getPhotoUrl());
                    skinBean.color = customCacheSkinBean.color;
                    skinBean.hue = customCacheSkinBean.hue;
                    skinBean.saturation = customCacheSkinBean.saturation;
                    skinBean.val = customCacheSkinBean.val;
                    skinBean.id = customCacheSkinBean.id;
                    skinBean.isWhite = customCacheSkinBean.isWhite;
                    skinBean.name = customCacheSkinBean.name;
                    skinBean.photoBrightness = customCacheSkinBean.photoBrightness;
                    // The "999" alpha map is remapped key by key: "49" takes entry 10, "9999"
                    // entry 7, "9993" entry 5, and "9998" fills keys 9997, 9996, 9995 and 9994
                    // from entries 1, 3, 2 and 4. Missing source entries are stored as null.
                    if (customCacheSkinBean.alphaMap != null) {
                        Map<Integer, Float> alphaMap = new HashMap<>();
                        if ("49".equals(homeTab.appId)) {
                            alphaMap.put(Integer.parseInt(homeTab.appId), customCacheSkinBean.alphaMap.get(10));
                        } else if ("9999".equals(homeTab.appId)) {
                            alphaMap.put(Integer.parseInt(homeTab.appId), customCacheSkinBean.alphaMap.get(7));
                        } else if ("9993".equals(homeTab.appId)) {
                            alphaMap.put(Integer.parseInt(homeTab.appId), customCacheSkinBean.alphaMap.get(5));
                        } else if ("9998".equals(homeTab.appId)) {
                            alphaMap.put(Integer.parseInt("9997"), customCacheSkinBean.alphaMap.get(1));
                            alphaMap.put(Integer.parseInt("9996"), customCacheSkinBean.alphaMap.get(3));
                            alphaMap.put(Integer.parseInt("9995"), customCacheSkinBean.alphaMap.get(2));
                            alphaMap.put(Integer.parseInt("9994"), customCacheSkinBean.alphaMap.get(4));
                        }
                        skinBean.alphaMap = alphaMap;
                    }
                }
            }
            // Guarantees a non-null alphaMap on every bean, which setSkinBeanAlpha and the alpha
            // lookups rely on.
            if (skinBean.alphaMap == null) {
                skinBean.alphaMap = CustomAppUtil.getDefaultAlphaMapByAppId(homeTab.appId, skinBean.skinType);
            }
            mCacheSkinBeans.put(homeTab.appId, skinBean);
            mSkinBeans.add(skinBean);
        }
    }

    /**
     * Linear search by appletId; if the id is not in the list the stored cache bean is returned,
     * possibly null, and it is not added to the list, so edits to it are not saved.
     */
    private SkinBean getSkinBeanByAppId(String appId) {
        for (SkinBean skinBean : mSkinBeans) {
            if (appId.equals(skinBean.appletId)) {
                return skinBean;
            }
        }
        return SkinDynamicUtil.getCacheSelectedPhotoColorBean(context, appId);
    }

    /**
     * Replaces only the first match; an id not in the list changes nothing.
     */
    private void setSkinBeanInSpecificPositionByAppId(String appId, SkinBean skinBean) {
        if (mSkinBeans != null) {
            for (int i = 0; i < mSkinBeans.size(); i++) {
                SkinBean skinBean1 = mSkinBeans.get(i);
                if (skinBean1 != null && !TextUtils.isEmpty(skinBean1.appletId)
                        && skinBean1.appletId.equals(appId)) {
                    mSkinBeans.set(i, skinBean);
                    break;
                }
            }
        }
    }

    private void setSkinBeanAlpha(String appId, float alphaValue) {
        try {
            SkinBean skinBean = getSkinBeanByAppId(appId);
            if (skinBean != null) {
                //带子页签的页面，按当前子页签记录透明度
                if ("9998".equals(appId)) {
                    HomeTab[] homeTabs = HomeTab.getTabByAppId(appId).subTabs;
                    int subTabIndex = mCustomTabPagerLogic.getSubTabsIndex();
                    HomeTab homeTab = homeTabs[subTabIndex];
                    if (skinBean.alphaMap == null) {
                        skinBean.alphaMap = CustomAppUtil.getDefaultAlphaMapByAppId(appId, skinBean.skinType);
                    }
                    skinBean.alphaMap.put(Integer.parseInt(homeTab.appId), alphaValue);
                } else {
                    if (skinBean.alphaMap == null) {
                        skinBean.alphaMap = CustomAppUtil.getDefaultAlphaMapByAppId(appId, skinBean.skinType);
                    }
                    skinBean.alphaMap.put(Integer.parseInt(appId), alphaValue);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a non-numeric id or a sub-index past the array, is printed and
            // the alpha is left unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Only the bean changes; the caller applies the brightness to the background view itself.
     */
    private void setSkinBeanBrightness(String appId, float brightness) {
        SkinBean skinBean = getSkinBeanByAppId(appId);
        if (skinBean != null) {
            skinBean.photoBrightness = brightness;
        }
    }

    /**
     * Central repaint for one selected tab: background, tab bar, divider and every tab's icon and
     * name. An unknown appId returns before anything is drawn.
     */
    private void switchBgAndTabBarBg(String appId) {
        SkinBean skinBean = getSkinBeanByAppId(appId);
        if (skinBean == null) {
            skinBean = HomeTab.newSkinBean(appId);
        }
        HomeTab homeTab = HomeTab.getTabByAppId(appId);
        if (homeTab == null) {
            return;
        }
        //如果是主题背景，则使用主题背景
        if (!TextUtils.isEmpty(skinBean.themeId) && mSkinThemeBean.systemSkinThemeId.equals(skinBean.themeId)) {
            ViewGroup.LayoutParams layoutParams = mQcImgBg.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mQcImgBg.clearColorFilter();
            mQcImgBg.setBackground(null);
            mQcImgBg.setImageBitmap(mSkinThemeBean.getRealBitmapByType(context,
                    mSkinThemeBean.getResNameByType(context, "theme_wallpaper.jpg"), 4));
        } else {
            //背景
            Drawable dynamicBgDrawableBySkinBean = SkinDynamicUtil.getDynamicBgDrawableBySkinBean(context,
                    skinBean, CustomAppUtil.getDefaultRid(context, appId), true);
            mQcImgBg.clearColorFilter();
            mQcImgBg.setBackground(null);
            mQcImgBg.setImageDrawable(dynamicBgDrawableBySkinBean);
            // An applet default background gets a fixed width through ViewUtil.widthFixed with
            // 233dp and the values 563 and 1218; every other background fills the parent.
            if (skinBean.isAppletDefault) {
                ViewUtil.widthFixed(mQcImgBg, DpPxConvertUtil.dip2px(context, 233), 563, 1218);
                ViewUtil.widthFixed(mQcImgBg, DpPxConvertUtil.dip2px(context, 233), 563, 1218);
            } else {
                ViewGroup.LayoutParams layoutParams = mQcImgBg.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            //设置PAGER的背景
            if ("paper".equals(skinBean.skinType)) {
                if (!(skinBean.isAppletDefault && AppletDefault.hasAppletDefault(appId))) {
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setScale(skinBean.photoBrightness, skinBean.photoBrightness, skinBean.photoBrightness, 1);
                    ColorMatrixColorFilter colorMatrixColors = new ColorMatrixColorFilter(colorMatrix);
                    mQcImgBg.setColorFilter(colorMatrixColors);
                }
            }
        }

        //页签背景
        if (mSkinThemeBean.isDefault) {
            mQcVLine.setVisibility(View.VISIBLE);
            if (skinBean.isAppletDefault || homeTab.fixTabBar) {
                // An applet default skin or a tab with fixTabBar uses the tab's barColor, with an
                // empty string meaning 0, fully transparent.
                mQcLlTabParent.setBackgroundColor(TextUtils.isEmpty(homeTab.barColor) ? 0 : Color.parseColor(homeTab.barColor));
            } else {
                if ("paper".equals(skinBean.skinType)) {
                    mQcLlTabParent.setBackgroundColor(0);
                } else {
                    mQcLlTabParent.setBackgroundColor(Color.WHITE);
                }
            }
        } else {
            mQcVLine.setVisibility(View.GONE);
            File file = new File(mSkinThemeBean.getResNameByType(context, "theme_tabbar_bg_pre.png"));
            if (file.exists()) {
                mQcLlTabParent.setBackground(new BitmapDrawable(getResources(),
                        mSkinThemeBean.getRealBitmapByType(context, file.getAbsolutePath(), 4)));
            } else {
                mQcLlTabParent.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        //图片文字改色
        for (int i = 0; i < mHomeTabs.size(); i++) {
            HomeTab homeTab1 = mHomeTabs.get(i);
            if (homeTab1 == null) {
                continue;
            }
            // Children are taken at list index i, so the "+" view must not be present;
            // changeBgAndTabBarBg covers that case.
            View child = mQcLlTabParent.getChildAt(i);
            ImageView imgAppIcon = child.findViewById(R.id.qc_img_app_icon);
            TextView tvAppName = child.findViewById(R.id.qc_tv_app_name);
            View bg = child.findViewById(R.id.qc_ll_bg);
            tvAppName.setText(homeTab1.name);
            TextView tvExtra = child.findViewById(R.id.qc_tv_extra);
            imgAppIcon.clearColorFilter();
            tvExtra.setVisibility(homeTab1 == HomeTab.APP_VIEW ? View.VISIBLE : View.GONE);
            String type;
            // The skin type for every tab comes from the selected tab: its fixTabBarType when
            // fixTabBar is set, otherwise its skin's type.
            if (homeTab.fixTabBar) {
                type = homeTab.fixTabBarType;
            } else {
                type = skinBean.skinType;
            }
            //色块设置
            if ("paper".equals(type)) {
                if (skinBean.isWhite) {
                    mQcVLine.setBackgroundColor(Color.parseColor("#1A000000"));
                } else {
                    mQcVLine.setBackgroundColor(Color.parseColor("#29FFFFFF"));
                }
            } else {
                mQcVLine.setBackgroundColor(Color.parseColor("#1A000000"));
            }
            if (mSkinThemeBean.isDefault) {
                if (homeTab1.appId.equals(appId)) {
                    // A bright photo is treated like a color skin, so the selected tab is tinted;
                    // on a dark photo the name turns white.
                    if ("paper".equals(type)) {
                        //主题选中-照片、壁纸
                        imgAppIcon.setImageResource(QcResourceUtil.
                                getDrawableIdByName(context, homeTab1.selectedRidName));
                        if (skinBean.isWhite) {
                            tvExtra.setTextColor(Color.WHITE);
                            if (TextUtils.isEmpty(homeTab1.selectedFixColor)) {
                                if (skinBean.isWhite) {
                                    imgAppIcon.setColorFilter(Color.parseColor(homeTab1.whiteTypeTabSelectColor));
                                    tvAppName.setTextColor(Color.parseColor(homeTab1.whiteTypeTabSelectColor));
                                } else {
                                    int dynamicColor = getDynamicColor(skinBean);
                                    imgAppIcon.setColorFilter(dynamicColor);
                                    tvAppName.setTextColor(dynamicColor);
                                }
                            } else {
                                //此处写死颜色,则按照写死的颜色来计算
                                tvAppName.setTextColor(Color.parseColor(homeTab1.selectedFixColor));
                                imgAppIcon.setColorFilter(Color.parseColor(homeTab1.selectedFixColor));
                            }
                        } else {
                            tvAppName.setTextColor(Color.WHITE);
                            tvExtra.setTextColor(Color.parseColor("#FF4F5558"));
                        }
                    } else {
                        //主题选中-颜色
                        tvExtra.setTextColor(Color.WHITE);
                        imgAppIcon.setImageResource(QcResourceUtil.getDrawableIdByName(context, homeTab1.selectedRidName));

                        if (TextUtils.isEmpty(homeTab1.selectedFixColor)) {
                            if (skinBean.isWhite) {
                                imgAppIcon.setColorFilter(Color.parseColor(homeTab1.whiteTypeTabSelectColor));
                                tvAppName.setTextColor(Color.parseColor(homeTab1.whiteTypeTabSelectColor));
                            } else {
                                int dynamicColor = getDynamicColor(skinBean);
                                imgAppIcon.setColorFilter(dynamicColor);
                                tvAppName.setTextColor(dynamicColor);
                            }
                        } else {
                            //此处写死颜色,则按照写死的颜色来计算
                            tvAppName.setTextColor(Color.parseColor(homeTab1.selectedFixColor));
                            imgAppIcon.setColorFilter(Color.parseColor(homeTab1.selectedFixColor));
                        }
                    }
                } else {
                    // On a bright photo unselected tabs switch to the color icon set and dark grey
                    // text so they stay readable.
                    if ("paper".equals(type)) {
                        if (skinBean.isWhite) {
                            imgAppIcon.setImageResource(QcResourceUtil.
                                    getDrawableIdByName(context, homeTab1.colorTypeUnselectedRidName));
                            tvAppName.setTextColor(Color.parseColor("#FF3C3C43"));
                            tvExtra.setTextColor(Color.parseColor("#FF3C3C43"));
                        } else {
                            imgAppIcon.setImageResource(QcResourceUtil.
                                    getDrawableIdByName(context, homeTab1.photoTypeUnselectedRidName));
                            tvAppName.setTextColor(Color.parseColor("#A3FFFFFF"));
                            tvExtra.setTextColor(Color.parseColor("#A3FFFFFF"));
                        }
                    } else {
                        //主题未选中-颜色
                        imgAppIcon.setImageResource(QcResourceUtil.
                                getDrawableIdByName(context, homeTab1.colorTypeUnselectedRidName));
                        tvAppName.setTextColor(Color.parseColor("#FF3C3C43"));
                        tvExtra.setTextColor(Color.parseColor("#FF3C3C43"));
                    }
                }
                if (homeTab1.appId.equals(appId)) {
                    //切换背景和主色调
                    if ("paper".equals(type)) {
                        bg.setBackgroundResource(R.drawable.shape_3d000000_radius_8_stroke_3dffffff_1);
                    } else {
                        bg.setBackgroundResource(R.drawable.shape_ffebebf5_radius_8_stroke_14a9a9a9_1);
                    }
                } else {
                    bg.setBackgroundResource(0);
                }
            } else {
                tvExtra.setVisibility(View.GONE);
                Bitmap bitmap = null;
                String color = null;
                if (homeTab1.appId.equals("-1")) {
                    bitmap = mSkinThemeBean.getRealBitmapByType(context,
                            mSkinThemeBean.getResNameByType(context, "theme_icon_add.png"), 4);
                    color = mSkinThemeBean.tabTitleColorDef;
                } else if (homeTab1.appId.equals(appId)) {
                    bitmap = mSkinThemeBean.getRealBitmapByType(context,
                            mSkinThemeBean.getResTabIconNameByType(context, "theme_tab_sel_", mThemeIconSort.get(i)), 4);
                    color = mSkinThemeBean.tabTitleColorSel;
                } else {
                    bitmap = mSkinThemeBean.getRealBitmapByType(context,
                            mSkinThemeBean.getResTabIconNameByType(context, "theme_tab_def_", mThemeIconSort.get(i)), 4);
                    color = mSkinThemeBean.tabTitleColorDef;
                }
                imgAppIcon.setImageBitmap(bitmap);
                tvAppName.setTextColor(Color.parseColor(color));
                // Theme packages draw their own highlight drawable on the selected tab only.
                bg.setBackgroundResource(homeTab1.appId.equals(appId)
                        ? R.drawable.shape_radius_8_stroke_3d000000_1 : 0);
            }
        }
    }

    /**
     * Add-mode version of switchBgAndTabBarBg: the background and bar follow the chosen app, but
     * the "+" view is child 0, so list tab i is child i+1, and no real tab is drawn selected
     * because the chosen app is shown on the "+" view.
     */
    private void changeBgAndTabBarBg(String appId) {
        SkinBean skinBean = getSkinBeanByAppId(appId);
        if (skinBean == null) {
            skinBean = HomeTab.newSkinBean(appId);
        }
        HomeTab homeTab = HomeTab.getTabByAppId(appId);
        if (homeTab == null) {
            return;
        }
        //如果是主题背景，则使用主题背景
        if (!TextUtils.isEmpty(skinBean.themeId) && mSkinThemeBean.systemSkinThemeId.equals(skinBean.themeId)) {
            ViewGroup.LayoutParams layoutParams = mQcImgBg.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mQcImgBg.clearColorFilter();
            mQcImgBg.setBackground(null);
            mQcImgBg.setImageBitmap(mSkinThemeBean.getRealBitmapByType(context,
                    mSkinThemeBean.getResNameByType(context, "theme_wallpaper.jpg"), 4));
        } else {
            //背景
            Drawable dynamicBgDrawableBySkinBean = SkinDynamicUtil.getDynamicBgDrawableBySkinBean(context,
                    skinBean, CustomAppUtil.getDefaultRid(context, appId), true);
            mQcImgBg.clearColorFilter();
            mQcImgBg.setBackground(null);
            mQcImgBg.setImageDrawable(dynamicBgDrawableBySkinBean);
            if (skinBean.isAppletDefault) {
                ViewUtil.widthFixed(mQcImgBg, DpPxConvertUtil.dip2px(context, 233), 563, 1218);
                ViewUtil.widthFixed(mQcImgBg, DpPxConvertUtil.dip2px(context, 233), 563, 1218);
            } else {
                ViewGroup.LayoutParams layoutParams = mQcImgBg.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            //设置PAGER的背景
            if ("paper".equals(skinBean.skinType)) {
                if (!(skinBean.isAppletDefault && AppletDefault.hasAppletDefault(appId))) {
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setScale(skinBean.photoBrightness, skinBean.photoBrightness, skinBean.photoBrightness, 1);
                    ColorMatrixColorFilter colorMatrixColors = new ColorMatrixColorFilter(colorMatrix);
                    mQcImgBg.setColorFilter(colorMatrixColors);
                }
            }
        }

        //页签背景
        if (mSkinThemeBean.isDefault) {
            mQcVLine.setVisibility(View.VISIBLE);
            if (skinBean.isAppletDefault || homeTab.fixTabBar) {
                mQcLlTabParent.setBackgroundColor(TextUtils.isEmpty(homeTab.barColor) ? 0 : Color.parseColor(homeTab.barColor));
            } else {
                if ("paper".equals(skinBean.skinType)) {
                    mQcLlTabParent.setBackgroundColor(0);
                } else {
                    mQcLlTabParent.setBackgroundColor(Color.WHITE);
                }
            }
        } else {
            mQcVLine.setVisibility(View.GONE);
            File file = new File(mSkinThemeBean.getResNameByType(context, "theme_tabbar_bg_pre.png"));
            if (file.exists()) {
                mQcLlTabParent.setBackground(new BitmapDrawable(getResources(),
                        mSkinThemeBean.getRealBitmapByType(context, file.getAbsolutePath(), 4)));
            } else {
                mQcLlTabParent.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        //图片文字改色，第一个子View是“+”页签
        for (int i = 0; i < mHomeTabs.size(); i++) {
            HomeTab homeTab1 = mHomeTabs.get(i);
            if (homeTab1 == null) {
                continue;
            }
            View child = mQcLlTabParent.getChildAt(i + 1);
            ImageView imgAppIcon = child.findViewById(R.id.qc_img_app_icon);
            TextView tvAppName = child.findViewById(R.id.qc_tv_app_name);
            View bg = child.findViewById(R.id.qc_ll_bg);
            tvAppName.setText(homeTab1.name);
            TextView tvExtra = child.findViewById(R.id.qc_tv_extra);
            imgAppIcon.clearColorFilter();
            tvExtra.setVisibility(homeTab1 == HomeTab.APP_VIEW ? View.VISIBLE : View.GONE);
            String type;
            if (homeTab.fixTabBar) {
                type = homeTab.fixTabBarType;
            } else {
                type = skinBean.skinType;
            }
            //色块设置
            if ("paper".equals(type)) {
                if (skinBean.isWhite) {
                    mQcVLine.setBackgroundColor(Color.parseColor("#1A000000"));
                } else {
                    mQcVLine.setBackgroundColor(Color.parseColor("#29FFFFFF"));
                }
            } else {
                mQcVLine.setBackgroundColor(Color.parseColor("#1A000000"));
            }
            // The add-mode mask is removed from each real tab here, since the color rules below
            // assume no tint.
            imgAppIcon.clearColorFilter();
            tvAppName.getPaint().setColorFilter(null);
            tvAppName.invalidate();

            if (mSkinThemeBean.isDefault) {
                if ("paper".equals(type)) {
                    //主题未选中-照片、壁纸、主题背景
                    imgAppIcon.setImageResource(QcResourceUtil.
                            getDrawableIdByName(context, homeTab1.photoTypeUnselectedRidName));
                    tvAppName.setTextColor(Color.parseColor("#A3FFFFFF"));
                    tvExtra.setTextColor(Color.parseColor("#A3FFFFFF"));
                } else {
                    //主题未选中-颜色
                    imgAppIcon.setImageResource(QcResourceUtil.
                            getDrawableIdByName(context, homeTab1.colorTypeUnselectedRidName));
                    tvAppName.setTextColor(Color.parseColor("#FF3C3C43"));
                    tvExtra.setTextColor(Color.parseColor("#FF3C3C43"));
                }
            } else {
                Bitmap bitmap = null;
                String color = null;
                // With a theme package the "-1" tab uses the selected icon for its position and
                // the selected title color.
                if (homeTab1.appId.equals("-1")) {
                    bitmap = mSkinThemeBean.getRealBitmapByType(context,
                            mSkinThemeBean.getResTabIconNameByType(context, "theme_tab_sel_", mThemeIconSort.get(i)), 4);
                    color = mSkinThemeBean.tabTitleColorSel;
                } else if (homeTab1.appId.equals(appId)) {
                    bitmap = mSkinThemeBean.getRealBitmapByType(context,
                            mSkinThemeBean.getResTabIconNameByType(context, "theme_tab_sel_", mThemeIconSort.get(i)), 4);
                    color = mSkinThemeBean.tabTitleColorSel;
                } else {
                    bitmap = mSkinThemeBean.getRealBitmapByType(context,
                            mSkinThemeBean.getResTabIconNameByType(context, "theme_tab_def_", mThemeIconSort.get(i)), 4);
                    color = mSkinThemeBean.tabTitleColorDef;
                }
                imgAppIcon.setImageBitmap(bitmap);
                tvAppName.setTextColor(Color.parseColor(color));
            }
            // No real tab keeps a highlight in add mode.
            bg.setBackgroundResource(0);
        }
    }


    /**
     * 改变主页颜色
     */
    private void bgChangeColor(SkinBean skinBean) {
        mQcImgBg.clearColorFilter();
        int rgb = Color.HSVToColor(new float[]{skinBean.hue, skinBean.saturation, skinBean.val});
        mQcImgBg.setImageDrawable(null);
        mQcImgBg.setBackgroundColor(rgb);

        mQcLlTabParent.setBackgroundColor(Color.WHITE);
        mQcVLine.setBackgroundColor(Color.parseColor("#1A000000"));//分割线颜色

        for (int i = 0; i < mHomeTabs.size(); i++) {
            HomeTab homeTab = mHomeTabs.get(i);
            if (homeTab == null) {
                continue;
            }
            View child = mQcLlTabParent.getChildAt(i);
            ImageView imgAppIcon = child.findViewById(R.id.qc_img_app_icon);
            TextView tvAppName = child.findViewById(R.id.qc_tv_app_name);
            View bg = child.findViewById(R.id.qc_ll_bg);
            tvAppName.setText(homeTab.name);
            imgAppIcon.clearColorFilter();
            if (homeTab.appId.equals(mCurrentAppId)) {
                //主题选中-颜色
                imgAppIcon.setImageResource(QcResourceUtil.getDrawableIdByName(context, homeTab.selectedRidName));
                if (TextUtils.isEmpty(homeTab.selectedFixColor)) {
                    if (skinBean.isWhite) {
                        imgAppIcon.setColorFilter(Color.parseColor(homeTab.whiteTypeTabSelectColor));
                        tvAppName.setTextColor(Color.parseColor(homeTab.whiteTypeTabSelectColor));
                    } else {
                        int dynamicColor = getDynamicColor(skinBean);
                        imgAppIcon.setColorFilter(dynamicColor);
                        tvAppName.setTextColor(dynamicColor);
                    }
                } else {
                    //此处写死颜色,则按照写死的颜色来计算
                    tvAppName.setTextColor(Color.parseColor(homeTab.selectedFixColor));
                    imgAppIcon.setColorFilter(Color.parseColor(homeTab.selectedFixColor));
                }
            } else {
                //主题未选中-颜色
                imgAppIcon.setImageResource(QcResourceUtil.
                        getDrawableIdByName(context, homeTab.colorTypeUnselectedRidName));
                tvAppName.setTextColor(Color.parseColor("#FF3C3C43"));
            }
            if (homeTab.appId.equals(mCurrentAppId)) {
                //切换背景和主色调
                bg.setBackgroundResource(R.drawable.shape_ffebebf5_radius_8_stroke_14a9a9a9_1);
            } else {
                bg.setBackgroundResource(0);
            }
        }
    }

    /**
     * Starts at -1, the int value of opaque white (0xFFFFFFFF). Any non-zero HSV component wins;
     * otherwise the color string is parsed, so hue 0, saturation 0, value 0 with "#FF0000" gives
     * red. A parse failure is printed and white is returned.
     */
    private int getDynamicColor(SkinBean skinBean) {
        int color = -1;
        if (skinBean != null) {
            try {
                if (skinBean.hue != 0 || skinBean.val != 0 || skinBean.saturation != 0) {
                    //求得颜色
                    color = Color.HSVToColor(new float[]{skinBean.hue, skinBean.saturation, skinBean.val});
                } else if (!TextUtils.isEmpty(skinBean.color)) {
                    //判断是否是颜色
                    color = Color.parseColor(skinBean.color);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return color;
    }

    /**
     * Edit preview: the background and bar follow toAppId's bean, and the tab still holding
     * fromAppId is drawn as toAppId's tab in the selected style. The highlight drawable goes on
     * the child whose appId equals toAppId.
     */
    private void updateSpecificTab(String fromAppId, String toAppId) {
        HomeTab fromHomeTab = HomeTab.getTabByAppId(fromAppId);
        HomeTab toHomeTab = HomeTab.getTabByAppId(toAppId);
        if (fromHomeTab == null || toHomeTab == null) {
            return;
        }
        if (mHomeTabs == null) {
            return;
        }
        SkinBean skinBean = getSkinBeanByAppId(toAppId);
        if (skinBean == null) {
            skinBean = HomeTab.newSkinBean(toAppId);
        }
        if (!TextUtils.isEmpty(skinBean.themeId) && mSkinThemeBean.systemSkinThemeId.equals(skinBean.themeId)) {
            ViewGroup.LayoutParams layoutParams = mQcImgBg.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mQcImgBg.clearColorFilter();
            mQcImgBg.setBackground(null);
            mQcImgBg.setImageBitmap(mSkinThemeBean.getRealBitmapByType(context,
                    mSkinThemeBean.getResNameByType(context, "theme_wallpaper.jpg"), 4));
        } else {
            //背景
            Drawable dynamicBgDrawableBySkinBean = SkinDynamicUtil.getDynamicBgDrawableBySkinBean(context,
                    skinBean, CustomAppUtil.getDefaultRid(context, toAppId), true);
            mQcImgBg.clearColorFilter();
            mQcImgBg.setBackground(null);
            mQcImgBg.setImageDrawable(dynamicBgDrawableBySkinBean);
            if (skinBean.isAppletDefault) {
                ViewUtil.widthFixed(mQcImgBg, DpPxConvertUtil.dip2px(context, 233), 563, 1218);
                ViewUtil.widthFixed(mQcImgBg, DpPxConvertUtil.dip2px(context, 233), 563, 1218);
            } else {
                ViewGroup.LayoutParams layoutParams = mQcImgBg.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            //设置PAGER的背景
            if ("paper".equals(skinBean.skinType)) {
                if (!(skinBean.isAppletDefault && AppletDefault.hasAppletDefault(toAppId))) {
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setScale(skinBean.photoBrightness, skinBean.photoBrightness, skinBean.photoBrightness, 1);
                    ColorMatrixColorFilter colorMatrixColors = new ColorMatrixColorFilter(colorMatrix);
                    mQcImgBg.setColorFilter(colorMatrixColors);
                }
            }
        }

        //页签背景
        if (mSkinThemeBean.isDefault) {
            mQcVLine.setVisibility(View.VISIBLE);
            if (skinBean.isAppletDefault || toHomeTab.fixTabBar) {
                mQcLlTabParent.setBackgroundColor(TextUtils.isEmpty(toHomeTab.barColor) ? 0 : Color.parseColor(toHomeTab.barColor));
            } else {
                if ("paper".equals(skinBean.skinType)) {
                    mQcLlTabParent.setBackgroundColor(0);
                } else {
                    mQcLlTabParent.setBackgroundColor(Color.WHITE);
                }
            }
        } else {
            mQcVLine.setVisibility(View.GONE);
            File file = new File(mSkinThemeBean.getResNameByType(context, "theme_tabbar_bg_pre.png"));
            if (file.exists()) {
                mQcLlTabParent.setBackground(new BitmapDrawable(getResources(),
                        mSkinThemeBean.getRealBitmapByType(context, file.getAbsolutePath(), 4)));
            } else {
                mQcLlTabParent.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        //图片文字改色
        for (int i = 0; i < mHomeTabs.size(); i++) {
            HomeTab homeTab1 = mHomeTabs.get(i);
            if (homeTab1 == null) {
                continue;
            }
            View child = mQcLlTabParent.getChildAt(i);
            ImageView imgAppIcon = child.findViewById(R.id.qc_img_app_icon);
            TextView tvAppName = child.findViewById(R.id.qc_tv_app_name);
            View bg = child.findViewById(R.id.qc_ll_bg);
            TextView tvExtra = child.findViewById(R.id.qc_tv_extra);
            imgAppIcon.clearColorFilter();
            String type;
            if (toHomeTab.fixTabBar) {
                type = toHomeTab.fixTabBarType;
            } else {
                type = skinBean.skinType;
            }
            if ("paper".equals(type)) {
                if (skinBean.isWhite) {
                    mQcVLine.setBackgroundColor(Color.parseColor("#1A000000"));
                } else {
                    mQcVLine.setBackgroundColor(Color.parseColor("#29FFFFFF"));
                }
            } else {
                mQcVLine.setBackgroundColor(Color.parseColor("#1A000000"));
            }
            if (mSkinThemeBean.isDefault) {
                if (homeTab1.appId.equals(fromAppId)) {
                    //选中态
                    tvAppName.setText(toHomeTab.name);
                    // The day-of-month text is hidden when the tab being replaced is APP_VIEW and
                    // shown only when the new tab is APP_VIEW.
                    if (fromHomeTab == HomeTab.APP_VIEW) {
                        tvExtra.setVisibility(View.GONE);
                    } else {
                        if (toHomeTab == HomeTab.APP_VIEW) {
                            tvExtra.setVisibility(View.VISIBLE);
                            tvExtra.setTypeface(Typeface.createFromAsset(getAssets(), "MS-Bold.ttf"));
                            tvExtra.setText(String.valueOf(DateTime.now().getDayOfMonth()));
                        } else {
                            tvExtra.setVisibility(View.GONE);
                        }
                    }
                    if ("paper".equals(type)) {
                        //主题选中-照片、壁纸
                        imgAppIcon.setImageResource(QcResourceUtil.
                                getDrawableIdByName(context, toHomeTab.selectedRidName));
                        if (skinBean.isWhite) {
                            tvExtra.setTextColor(Color.WHITE);
                            if (TextUtils.isEmpty(toHomeTab.selectedFixColor)) {
                                if (skinBean.isWhite) {
                                    imgAppIcon.setColorFilter(Color.parseColor(toHomeTab.whiteTypeTabSelectColor));
                                    tvAppName.setTextColor(Color.parseColor(toHomeTab.whiteTypeTabSelectColor));
                                } else {
                                    int dynamicColor = getDynamicColor(skinBean);
                                    imgAppIcon.setColorFilter(dynamicColor);
                                    tvAppName.setTextColor(dynamicColor);
                                }
                            } else {
                                //此处写死颜色,则按照写死的颜色来计算
                                tvAppName.setTextColor(Color.parseColor(toHomeTab.selectedFixColor));
                                imgAppIcon.setColorFilter(Color.parseColor(toHomeTab.selectedFixColor));
                            }
                        } else {
                            tvAppName.setTextColor(Color.WHITE);
                            tvExtra.setTextColor(Color.parseColor("#FF4F5558"));
                        }
                    } else {
                        //主题选中-颜色
                        tvExtra.setTextColor(Color.WHITE);
                        imgAppIcon.setImageResource(QcResourceUtil.getDrawableIdByName(context, toHomeTab.selectedRidName));
                        if (TextUtils.isEmpty(toHomeTab.selectedFixColor)) {
                            if (skinBean.isWhite) {
                                imgAppIcon.setColorFilter(Color.parseColor(toHomeTab.whiteTypeTabSelectColor));
                                tvAppName.setTextColor(Color.parseColor(toHomeTab.whiteTypeTabSelectColor));
                            } else {
                                int dynamicColor = getDynamicColor(skinBean);
                                imgAppIcon.setColorFilter(dynamicColor);
                                tvAppName.setTextColor(dynamicColor);
                            }
                        } else {
                            //此处写死颜色,则按照写死的颜色来计算
                            tvAppName.setTextColor(Color.parseColor(toHomeTab.selectedFixColor));
                            imgAppIcon.setColorFilter(Color.parseColor(toHomeTab.selectedFixColor));
                        }
                    }
                } else {
                    //未选中
                    tvAppName.setText(homeTab1.name);
                    if ("paper".equals(type)) {
                        if (skinBean.isWhite) {
                            imgAppIcon.setImageResource(QcResourceUtil.
                                    getDrawableIdByName(context, homeTab1.colorTypeUnselectedRidName));
                            tvAppName.setTextColor(Color.parseColor("#FF3C3C43"));
                            tvExtra.setTextColor(Color.parseColor("#FF3C3C43"));
                        } else {
                            imgAppIcon.setImageResource(QcResourceUtil.
                                    getDrawableIdByName(context, homeTab1.photoTypeUnselectedRidName));
                            tvAppName.setTextColor(Color.parseColor("#A3FFFFFF"));
                            tvExtra.setTextColor(Color.parseColor("#A3FFFFFF"));
                        }
                    } else {
                        //主题未选中-颜色
                        imgAppIcon.setImageResource(QcResourceUtil.
                                getDrawableIdByName(context, homeTab1.colorTypeUnselectedRidName));
                        tvAppName.setTextColor(Color.parseColor("#FF3C3C43"));
                        tvExtra.setTextColor(Color.parseColor("#FF3C3C43"));
                    }
                }

                if (homeTab1.appId.equals(toAppId)) {
                    //切换背景和主色调
                    if ("paper".equals(type)) {
                        bg.setBackgroundResource(R.drawable.shape_3d000000_radius_8_stroke_3dffffff_1);
                    } else {
                        bg.setBackgroundResource(R.drawable.shape_ffebebf5_radius_8_stroke_14a9a9a9_1);
                    }
                } else {
                    bg.setBackgroundResource(0);
                }
            } else {
                tvExtra.setVisibility(View.GONE);
                Bitmap bitmap = null;
                String color = null;
                // With a theme package the replaced position uses the selected icon at its index
                // and the other positions the default icon.
                if (homeTab1.appId.equals(fromAppId)) {
                    bitmap = mSkinThemeBean.getRealBitmapByType(context,
                            mSkinThemeBean.getResTabIconNameByType(context, "theme_tab_sel_", mThemeIconSort.get(i)), 4);
                    color = mSkinThemeBean.tabTitleColorSel;
                } else {
                    bitmap = mSkinThemeBean.getRealBitmapByType(context,
                            mSkinThemeBean.getResTabIconNameByType(context, "theme_tab_def_", mThemeIconSort.get(i)), 4);
                    color = mSkinThemeBean.tabTitleColorDef;
                }
                imgAppIcon.setImageBitmap(bitmap);
                tvAppName.setTextColor(Color.parseColor(color));
                bg.setBackgroundResource(homeTab1.appId.equals(toAppId)
                        ? R.drawable.shape_radius_8_stroke_3d000000_1 : 0);
            }
        }
    }

    /**
     * Thin wrappers below forward to the pager logic and do nothing while it has not been created.
     */
    private void updatePreview(String fromAppId, String toAppId) {
        if (mCustomTabPagerLogic != null) {
            mCustomTabPagerLogic.updatePreview(fromAppId, toAppId);
        }
    }


    /**
     * 恢复预览视图的状态
     *
     * @param appId 对应的appId
     */
    private void restorePreview(String appId) {
        if (mCustomTabPagerLogic != null) {
            mCustomTabPagerLogic.restorePreview(appId);
        }
    }

    private void addBlankPreview() {
        if (mCustomTabPagerLogic != null) {
            mCustomTabPagerLogic.addBlankPreview();
        }
    }


    /**
     * 增加预览视图
     *
     * @param appId 对应的appId
     */
    private void addPreview(String appId) {
        if (mCustomTabPagerLogic != null) {
            mCustomTabPagerLogic.addPreview(appId);
        }
    }

    /**
     * 取消新增预览视图预览
     */
    private void restoreAddPreview() {
        if (mCustomTabPagerLogic != null) {
            mCustomTabPagerLogic.restoreAddPreview();
        }
    }

    /**
     * 恢复预览
     */
    private void restoreChange() {
        if (mCustomTabPagerLogic != null) {
            mCustomTabPagerLogic.restoreChange();
        }
    }

    /**
     * 对预览结果进行skinBean的更新
     *
     * @param tempSkinBean 需要立即更新的SkinBean
     * @param needRestore  是否需要需要恢复用于修改颜色的大图
     */
    private void updatePreviewBySkinBean(SkinBean tempSkinBean, boolean needRestore) {
        if (mCustomTabPagerLogic != null) {
            mCustomTabPagerLogic.updatePreviewBySkinBean(tempSkinBean, needRestore);
        }
    }

    /**
     * 恢复预览
     */
    private void restoreChangePreview() {
        if (mCustomTabPagerLogic != null) {
            mCustomTabPagerLogic.restoreChangePreview();
        }
    }

    /**
     * Lets the background holder mark the confirmed custom color.
     */
    private void refreshColorBg(SkinBean skinBean) {
        if (mCustomAppBgViewHolder != null) {
            mCustomAppBgViewHolder.refreshColorBg(skinBean);
        }
    }

    @Override
    protected void onDestroy() {
        // Animators are cancelled and dropped before EventBus is unregistered.
        super.onDestroy();
        releaseAnimation();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(String action) {
        // A wallpaper refresh only reloads the holder's list; a wallpaper delete also rebuilds
        // every skin bean; a theme refresh reloads the theme list with the current theme.
        if ("EVENT_KEY_REFRESH_USER_BG".equals(action)) {
            //背景壁纸更新
            if (mCustomAppBgViewHolder != null) {
                mCustomAppBgViewHolder.refreshPaperBg();
            }
        } else if ("EVENT_KEY_DELETE_USER_BG".equals(action)) {
            //背景壁纸删除，需要进行视图的重新布局的，需要进行一次存储
            if (mCustomAppBgViewHolder != null) {
                mCustomAppBgViewHolder.refreshPaperBg();
            }
            saveSkinAndRefreshCauseDeleteCustomBg();
        } else if ("EVENT_KEY_REFRESH_USER_THEME".equals(action)) {
            //主题更新，需要更新主题Adapter
            if (mCustomAppThemeViewHolder != null) {
                mCustomAppThemeViewHolder.updateSkinTheme(mSkinThemeBean);
            }
        }
    }

    @Subscribe
    public void onEvent(EventActionBean event) {
        if (event == null) {
            return;
        }
        // Handles a deleted user theme; events without a BASE_BEAN are ignored.
        if ("EVENT_KEY_DELETE_USER_THEME".equals(event.getAction_key())) {
            SkinThemeBean baseBean = ((SkinThemeBean) event.getAction_data().get("BASE_BEAN"));
            if (baseBean == null) {
                return;
            }
            //自定义用户主题后还原逻辑写在这里
            SkinThemeBean cacheTheme = SkinCacheLogicUtil.getCacheTheme();
            // If the deleted theme is the one previewed and also the saved one, the default theme
            // is applied and every setting is saved at once, current unsaved edits included; if
            // only previewed, the preview falls back to the saved theme.
            if (baseBean.systemSkinThemeId.equals(mSkinThemeBean.systemSkinThemeId)) {
                if (cacheTheme.systemSkinThemeId.equals(baseBean.systemSkinThemeId)) {
                    //如果缓存的就是当前的
                    showLoadingDialog();
                    resetTheme();
                    updateAllSkinSetting();
                    hideLoadingDialog();
                } else {
                    mSkinThemeBean = cacheTheme;
                    updateSkinTheme(mSkinThemeBean);
                    if (mCustomAppThemeViewHolder != null) {
                        mCustomAppThemeViewHolder.updateSkinTheme(mSkinThemeBean);
                    }
                }
            } else {
                //不是当前皮肤，就刷新大模块
                if (cacheTheme.systemSkinThemeId.equals(baseBean.systemSkinThemeId)) {
                    //如果缓存的就是当前的
                    showLoadingDialog();
                    resetTheme();
                    updateAllSkinSetting();
                    hideLoadingDialog();
                } else {
                    if (mCustomAppThemeViewHolder != null) {
                        mCustomAppThemeViewHolder.updateSkinTheme(mSkinThemeBean);
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Unsaved changes open the save-or-discard sheet instead of leaving.
        if (isChange()) {
            showModifyDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Compares the edited list with the stored one: a size difference, or a differing appId at any
     * position where both entries are non-null, counts as a change. Any exception yields false.
     */
    private boolean isTabChange() {
        try {
            boolean isChange = false;
            List<HomeTab> originHomeTabs = CustomTabUtil.getDynamicHomeTabCompatibleOldVersion();
            isChange = originHomeTabs.size() != mHomeTabs.size();
            if (isChange) {
                return true;
            }
            for (int i = 0; i < originHomeTabs.size(); i++) {
                if (originHomeTabs.get(i) != null && mHomeTabs.get(i) != null
                        && !originHomeTabs.get(i).appId.equals(mHomeTabs.get(i).appId)) {
                    isChange = true;
                    break;
                }
            }
            if (isChange) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 保存用户的自定义变更项目
     */
    private void saveSkin() {
        boolean isVip = UserInfoPref.getInstance().isVip();
        if (isVip) {
            if ("999".equals(mSkinKey)) {
                // In multi-tab mode a changed tab order is uploaded first and local saving waits
                // for success; an unchanged order saves locally and closes at once.
                if (isTabChange()) {
                    updateTab();
                } else {
                    updateAllSkinSetting();
                    finish();
                }
            } else {
                //针对APP
                for (SkinBean skinBean1 : mSkinBeans) {
                    SkinDynamicUtil.clearSpecificCache(skinBean1.appletId);
                    SkinCacheLogicUtil.putCustomSelectedSkinCache(skinBean1.appletId, skinBean1);
                }
                EventActionBean event = new EventActionBean("EVENT_KEY_UPDATE_SPECIFIC_SKIN");
                event.getAction_data().put("KEY_SKIN_KEY", mSkinKey);
                EventBus.getDefault().post(event);
                finish();
            }
        } else {
            VipHelper.jumpToVipVideoTips("2", "customize_app_save", true);
        }
    }

    /**
     * Sends the tab ids in display order with data version "SGX_V20". Success saves everything and
     * closes; a failed result or an error opens the retry dialog.
     */
    private void updateTab() {
        List<String> homeTabIds = new ArrayList<>();
        for (HomeTab homeTab : mHomeTabs) {
            homeTabIds.add(homeTab.appId);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("dataVersion", "SGX_V20");
        params.put("ids", homeTabIds);
        HttpUtils.createRetrofit(BaseApplication.getInstance(),
                BaseHttpService.API.class)
                .updateTab(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        throwable.printStackTrace();
                        showUploadErrorDialog();
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (result.isSuccessful()) {
                            //更新自定义映射表
                            updateAllSkinSetting();
                            finish();
                        } else {
                            showUploadErrorDialog();
                        }
                    }
                });
    }

    private void updateAllSkinSetting() {
        // The stored theme is read before it is overwritten, so the skins tied to the old theme
        // can be found below.
        SkinThemeBean cacheTheme = SkinCacheLogicUtil.getCacheTheme();
        // Writes theme, icon order, tabs, text ratio, nameplate and mascot, posting the home tab
        // event and "EVENT_KEY_UPDATE_IP" along the way.
        updateSkinThemeCache();
        CustomTabUtil.cacheDynamicTab(mHomeTabs);
        //页签可能会有新增
        EventBus.getDefault().post(new EventActionBean("EVENT_KEY_UPDATE_HOME_TAB"));
        SkinPreference.getInstance().putDynamicTextRatio(mTypefaceRatio, mSkinKey);
        SkinPreference.getInstance().putUserNameplate(GsonUtils.getInstance().toJson(mNameplateBean));
        SkinPreference.getInstance().putUserMascot(GsonUtils.getInstance().toJson(mSystemAiBean));
        EventBus.getDefault().post("EVENT_KEY_UPDATE_IP");
        // Each edited bean is stored after clearing its dynamic cache, and each gets its own
        // update event keyed by its appletId.
        for (SkinBean skinBean : mSkinBeans) {
            SkinDynamicUtil.clearSpecificCache(skinBean.appletId);
            SkinCacheLogicUtil.putCustomSelectedSkinCache(skinBean.appletId, skinBean);
            EventActionBean event = new EventActionBean("EVENT_KEY_UPDATE_SPECIFIC_SKIN");
            event.getAction_data().put("KEY_SKIN_KEY", skinBean.appletId);
            EventBus.getDefault().post(event);
        }
        // Skins tied to the old theme are reset to defaults when the new theme is the default one,
        // otherwise rebuilt from the new theme, then stored and announced; ids without a cached
        // bean are skipped.
        for (String relatedSkinId : SkinCacheLogicUtil.findRelatedThemeSkinIds(cacheTheme.systemSkinThemeId)) {
            SkinBean cacheSelectedSkinBean = SkinDynamicUtil.getCacheSelectedPhotoColorBean(context, relatedSkinId);
            if (cacheSelectedSkinBean == null) {
                //找不到对应的皮肤，不做处理
                continue;
            }
            if (mSkinThemeBean.isDefault) {
                SkinCacheLogicUtil
                        .putCustomSelectedSkinCache(cacheSelectedSkinBean.appletId, HomeTab.newSkinBean(cacheSelectedSkinBean.appletId));
            } else {
                CustomAppUtil.
                        buildOrUpdateSkinBeanBySkinThemeBean(cacheSelectedSkinBean, context,
                                cacheSelectedSkinBean.appletId, mSkinThemeBean, false);
                SkinCacheLogicUtil.
                        putCustomSelectedSkinCache(cacheSelectedSkinBean.appletId, cacheSelectedSkinBean);
            }
            SkinDynamicUtil.clearSpecificCache(cacheSelectedSkinBean.appletId);
            EventActionBean event = new EventActionBean("EVENT_KEY_UPDATE_SPECIFIC_SKIN");
            event.getAction_data().put("KEY_SKIN_KEY", cacheSelectedSkinBean.appletId);
            EventBus.getDefault().post(event);
        }
        LittleProgramService.getInstance(context).update();
    }

    private void updateSkinThemeCache() {
        SkinCacheLogicUtil.cacheThemeIconSort(mThemeIconSort);
        SkinCacheLogicUtil.cacheTheme(mSkinThemeBean);
    }

    /**
     * Built once; leaving closes the screen, retrying runs saveSkin again, which checks the tab
     * order afresh.
     */
    private void showUploadErrorDialog() {
        if (mUploadErrorDialog == null) {
            mUploadErrorDialog = (LitPgNoticeApi)
                    DialogFactory.obtainDialog(context, DialogType.LIT_PG_NOTICE);
            mUploadErrorDialog.onSetListener(new LitPgNoticeListener() {

                @Override
                public void onCancelClick() {

                }

                @Override
                public void onConfirmClick(Object valueData) {

                }

                @Override
                public void onLeftClick() {
                    mUploadErrorDialog.onDismiss();
                    finish();
                }

                @Override
                public void onRightClick() {
                    mUploadErrorDialog.onDismiss();
                    saveSkin();
                }
            });
            mUploadErrorDialog.setTitleText("网络异常，上传失败\n请保持网络畅通重新上传");
            mUploadErrorDialog.setLeftBtnText("离开");
            mUploadErrorDialog.setRightBtnText("重新上传");
            mUploadErrorDialog.setLeftBtnTextColor(Color.parseColor("#CC3C3C43"));
            mUploadErrorDialog.setRightBtnTextColor(Color.parseColor("#FF2899FB"));
        }
        mUploadErrorDialog.onShow("");
    }

    /**
     * 显示重置DIALOG
     */
    private void showReversDialog() {
        if (mReversDialog == null) {
            mReversDialog = (LitPgWithTextApi)
                    DialogFactory.obtainDialog(context, DialogType.LIT_PG_BOTTOM_MENU_LIST);
            mReversDialog.onSetListener(new ICancleListener<IDialogBaseBean<String>>() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirmClick(IDialogBaseBean<String> valueData) {
                    if (valueData != null) {
                        if (REVERS_TYPE_TAB.equals(valueData.getData())) {
                            //恢复Tab
                            resetTab();
                        } else if (REVERS_TYPE_BG.equals(valueData.getData())) {
                            //恢复背景
                            resetBg();
                        } else if (REVERS_TYPE_TYPEFACE.equals(valueData.getData())) {
                            //恢复字体
                            resetTypeface();
                        } else if (REVERS_TYPE_ALL.equals(valueData.getData())) {
                            //重置全部
                            resetAll();
                        } else if (REVERS_TYPE_NAMEPLATE.equals(valueData.getData())) {
                            //重置铭牌
                            resetNameplate();
                        } else if (REVERS_TYPE_THEME.equals(valueData.getData())) {
                            //重置主题
                            resetTheme();
                        } else if (REVERS_TYPE_MASCOT.equals(valueData.getData())) {
                            //重置吉祥物
                            resetMascot();
                        }
                    }
                    mReversDialog.onDismiss();
                }

                @Override
                public void onCancelClick() {

                }
            });
            mReversDialog.setTitle("");
            mReversDialog.setVisibility(View.GONE);//隐藏UI
        }
        IListBean iListBean = new IListBean();
        List<IDialogBaseBean> mList = new ArrayList<>();
        if (AppConstant.isSGX()) {
            IDialogBaseBean isAllListBean = new IDialogBaseBean();
            isAllListBean.setKey("恢复【官方-选项卡】");
            isAllListBean.setData(REVERS_TYPE_TAB);
            mList.add(isAllListBean);
        }
        IDialogBaseBean themeListBean = new IDialogBaseBean();
        themeListBean.setKey("恢复【官方-主题】");
        themeListBean.setData(REVERS_TYPE_THEME);
        mList.add(themeListBean);

        IDialogBaseBean bgListBean = new IDialogBaseBean();
        bgListBean.setKey("恢复【官方-背景】");
        bgListBean.setData(REVERS_TYPE_BG);
        mList.add(bgListBean);

        if (AppConstant.isSGX()) {
            IDialogBaseBean typefaceListBean = new IDialogBaseBean();
            typefaceListBean.setKey("恢复【官方-字体】");
            typefaceListBean.setData(REVERS_TYPE_TYPEFACE);
            mList.add(typefaceListBean);
        }

        if (AppConstant.isSGX()) {
            IDialogBaseBean nameplateListBean = new IDialogBaseBean();
            nameplateListBean.setKey("恢复【官方-铭牌】");
            nameplateListBean.setData(REVERS_TYPE_NAMEPLATE);
            mList.add(nameplateListBean);
        }

        if (AppConstant.isSGX()) {
            IDialogBaseBean mascotListBean = new IDialogBaseBean();
            mascotListBean.setKey("恢复【官方-小序】");
            mascotListBean.setData(REVERS_TYPE_MASCOT);
            mList.add(mascotListBean);
        }

        IDialogBaseBean resetAllListBean = new IDialogBaseBean();
        resetAllListBean.setKey("恢复全部");
        resetAllListBean.setData(REVERS_TYPE_ALL);
        mList.add(resetAllListBean);
        iListBean.setListData(mList);
        mReversDialog.onShow(iListBean);
    }

    /**
     * 删除过滤新手指导
     */
    private void removeFilterNewbieTab() {
        if (mHomeTabs == null) {
            return;
        }
        Iterator<HomeTab> iterator = mHomeTabs.iterator();
        while (iterator.hasNext()) {
            HomeTab homeTab = iterator.next();
            if ("99931".equals(homeTab.appId)) {
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Default tabs replace the list; beans for ids that survive are reused from this session's
     * map, and the first tab becomes current.
     */
    private void resetTab() {
        mHomeTabs.clear();
        mHomeTabs.addAll(HomeTab.getDefaultHomeTabs());
        buildSkinBeans();
        mCurrentAppId = mHomeTabs.get(0).appId;
        if (mCustomAppTabViewHolder != null) {
            mCustomAppTabViewHolder.setData(mHomeTabs);
        }
        buildTabs(mCurrentAppId);
        switchBgAndTabBarBg(mCurrentAppId);
    }

    /**
     * With the holder present the ratio goes through its setData; otherwise the field is set to 1
     * directly.
     */
    private void resetTypeface() {
        if (mCustomAppTypefaceViewHolder != null) {
            mCustomAppTypefaceViewHolder.setData(1f);
        } else {
            mTypefaceRatio = 1f;
        }
    }

    /**
     * Every bean is replaced by a fresh default for its appletId, dropping all background edits;
     * mCacheSkinBeans still holds the old objects.
     */
    private void resetBg() {
        for (int i = 0; i < mSkinBeans.size(); i++) {
            SkinBean skinBean = mSkinBeans.get(i);
            skinBean = HomeTab.newSkinBean(skinBean.appletId);
            mSkinBeans.set(i, skinBean);
        }
        buildTabs(mCurrentAppId);
        switchBgAndTabBarBg(mCurrentAppId);
        if (mCustomAppBgViewHolder != null) {
            mCustomAppBgViewHolder.setCurrentSkinBeanAndThemeBean(getSkinBeanByAppId(mCurrentAppId), mSkinThemeBean);
        }
    }

    /**
     * Tabs are reset first so the later resets work on the default list; resetTheme ends by
     * calling updateSkinTheme, which runs resetBg again for the default theme.
     */
    private void resetAll() {
        mHomeTabs.clear();
        mHomeTabs.addAll(HomeTab.getDefaultHomeTabs());
        buildSkinBeans();
        mCurrentAppId = mHomeTabs.get(0).appId;
        if (mCustomAppTabViewHolder != null) {
            mCustomAppTabViewHolder.setData(mHomeTabs);
        }
        resetTypeface();
        resetBg();
        resetNameplate();
        resetTheme();
        resetMascot();
    }

    /**
     * The default nameplate is loaded into the preview image, the pager and the holder.
     */
    private void resetNameplate() {
        mNameplateBean = SystemNameplateBean.getDefaultSystemNameplateBean();
        if (mNameplateBean.isDefault) {
            GlideImageUtil.
                    loadImageFromResourceCenterCropRadius(
                            QcResourceUtil.getDrawableIdByName(context, mNameplateBean.skinImg),
                            mQcImgNameplate, 6);
        } else {
            GlideImageUtil.
                    loadImageFromInternetCenterCropRadius(SkinConstants.getUserNameplatePath(context)
                            + mNameplateBean.skinImg, mQcImgNameplate, 6);
        }
        updateNameplatePreview(mNameplateBean);
        if (mCustomAppNameplateViewHolder != null) {
            mCustomAppNameplateViewHolder.reset(mNameplateBean);
        }
    }

    /**
     * The default theme goes through updateSkinTheme, which resets every background, then both
     * holders are told.
     */
    private void resetTheme() {
        mSkinThemeBean = SkinThemeBean.getDefaultSkinThemeBean();
        updateSkinTheme(mSkinThemeBean);
        if (mCustomAppThemeViewHolder != null) {
            mCustomAppThemeViewHolder.updateSkinTheme(mSkinThemeBean);
        }
        if (mCustomAppTabViewHolder != null) {
            mCustomAppTabViewHolder.updateSkinTheme(mSkinThemeBean);
        }
    }

    private void resetMascot() {
        mSystemAiBean = SystemAiBean.getDefaultSystemAiBean();

        if (mCustomAppMascotViewHolder != null) {
            mCustomAppMascotViewHolder.updateMascot(mSystemAiBean);
        }
        updateMascotPreview();
    }

    /**
     * A default mascot loads a drawable by its name; any other loads the image URL built from its
     * preView value.
     */
    private void updateMascotPreview() {
        if (mSystemAiBean.isDefault) {
            GlideImageUtil.loadImageFromResource(
                    QcResourceUtil.getDrawableIdByName(context, mSystemAiBean.preView),
                    mQcImgMascot);
        } else {
            GlideImageUtil.loadImageFromIntenetNoDefault(ImageUtils.getImageUrl(mSystemAiBean.preView), mQcImgMascot);
        }
    }

    //对话框
    private void showModifyDialog() {
        if (mModifyDialog == null) {
            mModifyDialog = (LitPgWithTextApi)
                    DialogFactory.obtainDialog(context, DialogType.LIT_PG_BOTTOM_MENU_LIST);
            mModifyDialog.onSetListener(new ICancleListener<IDialogBaseBean<String>>() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onConfirmClick(final IDialogBaseBean<String> valueData) {
                    if ("1".equals(valueData.getData())) {
                        saveSkin();
                    } else {
                        finish();
                    }
                    mModifyDialog.onDismiss();
                }

                @Override
                public void onCancelClick() {

                }
            });
            mModifyDialog.setVisibility(View.GONE);//隐藏UI
            mModifyDialog.setTitle("");
        }
        IListBean iListBean = new IListBean();
        List<IDialogBaseBean> mList = new ArrayList<>();
        iListBean.setListData(mList);
        IDialogBaseBean login = new IDialogBaseBean();
        login.setKey("保存此次修改");
        login.setData("1");
        IDialogBaseBean disLogin = new IDialogBaseBean();
        disLogin.setKey("不保存");
        disLogin.setData("2");
        mList.add(login);
        mList.add(disLogin);
        mModifyDialog.onShow(iListBean);
    }


    /**
     * Multi-tab mode checks the text ratio exactly, tab order, tab skins, theme, mascot and
     * nameplate. Single-tab mode compares its one bean with the stored one, and an exception
     * counts as unchanged.
     */
    private boolean isChange() {
        if ("999".equals(mSkinKey)) {
            return SkinPreference.getInstance().getDynamicTextRatio(mSkinKey) != mTypefaceRatio
                    || isHomeTabsChang() || isRelateSkinChange() || isThemeChange()
                    || isMascotChange() || isNameplateChange();
        } else {
            try {
                return mSkinBeans.get(0).isModify(SkinDynamicUtil.getCacheSelectedPhotoColorBean(context, mSkinKey));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    private boolean isNameplateChange() {
        return mNameplateBean.isModify(SkinCacheLogicUtil.getCacheNameplate());
    }

    /**
     * 吉祥物是否有变化
     *
     * @return
     */
    private boolean isMascotChange() {
        return mSystemAiBean.isModify(SkinCacheLogicUtil.getCacheMascot());
    }

    /**
     * 主题是否改变
     *
     * @return
     */
    private boolean isThemeChange() {
        return mSkinThemeBean.isModify(SkinCacheLogicUtil.getCacheTheme());
    }

    //判断关联APP是否发生过变化
    private boolean isRelateSkinChange() {
        // A tab with no stored bean counts as changed, as does any bean that differs from its
        // stored copy.
        if (mSkinBeans != null) {
            for (SkinBean skinBean : mSkinBeans) {
                SkinBean cacheSelectedPhotoColorBean = SkinDynamicUtil.getCacheSelectedPhotoColorBean(context, skinBean.appletId);
                if (cacheSelectedPhotoColorBean == null) {
                    return true;
                }
                if (skinBean.isModify(cacheSelectedPhotoColorBean)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 判断页签是不是有变化
     *
     * @return
     */
    private boolean isHomeTabsChang() {
        if (mHomeTabs != null) {
            List<HomeTab> dynamicHomeTab = CustomTabUtil.
                    getDynamicHomeTabCompatibleOldVersion();
            if (mHomeTabs.size() != dynamicHomeTab.size()) {
                return true;
            }
            for (int i = 0; i < mHomeTabs.size(); i++) {
                if (!mHomeTabs.get(i).appId.equals(dynamicHomeTab.get(i).appId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 删除自定义背景后重建皮肤，通知各页签更新，并刷新当前选中的页签
     */
    private void saveSkinAndRefreshCauseDeleteCustomBg() {
        // The session map is cleared so every bean is reloaded from the stored cache, then one
        // update event is posted per tab.
        if (mCacheSkinBeans != null) {
            mCacheSkinBeans.clear();
        }
        buildSkinBeans();
        for (SkinBean skinBean : mSkinBeans) {
            EventActionBean event = new EventActionBean("EVENT_KEY_UPDATE_SPECIFIC_SKIN");
            event.getAction_data().put("KEY_SKIN_KEY", skinBean.appletId);
            EventBus.getDefault().post(event);
        }
        try {
            for (int i = 0; i < mHomeTabs.size(); i++) {
                HomeTab homeTab = mHomeTabs.get(i);
                boolean isSelect = homeTab.appId.equals(mCurrentAppId);
                // The current tab is clicked again to redraw the bar and then the pager is rebuilt
                // at its index; any failure is printed and ignored.
                if (isSelect) {
                    View childAt = mQcLlTabParent.getChildAt(i);
                    childAt.performClick();
                    buildTabsView(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Both nameplate layers get the fixed width used for applet default backgrounds.
     */
    private void initMeView() {
        ViewUtil.widthFixed(mQcImgNameplateBg, DpPxConvertUtil.dip2px(context, 233), 563, 1218);
        ViewUtil.widthFixed(mQcImgNameplateFg, DpPxConvertUtil.dip2px(context, 233), 563, 1218);
    }

    private void updateNameplateBean(SystemNameplateBean systemNameplateBean) {
        if (systemNameplateBean != null && mNameplateBean != null) {
            mNameplateBean.isDefault = systemNameplateBean.isDefault;
            mNameplateBean.systemSkinNameplateId = systemNameplateBean.systemSkinNameplateId;
            mNameplateBean.skinName = systemNameplateBean.skinName;
            mNameplateBean.channelType = systemNameplateBean.channelType;
            // Only the last path segment of the image is kept, so a value ending in "a/b/np.png"
            // becomes "np.png"; non-default images are later loaded from the user nameplate
            // directory plus this name.
            mNameplateBean.skinImg = Uri.parse(systemNameplateBean.skinImg).getLastPathSegment();
        }
    }


    private void updateNameplatePreview(SystemNameplateBean systemNameplateBean) {
        if (mCustomTabPagerLogic != null) {
            mCustomTabPagerLogic.updateNameplatePreview(systemNameplateBean);
        }
    }

    /**
     * appId whose skin draws the nameplate preview background and whose alpha is stored under key
     * 9999.
     */
    private static final String NAMEPLATE_APP_ID = "9999";

    /**
     * Acts only on the background page. For color the alpha button shows only for the listed ids.
     * For paper it stays hidden on an applet default with a built-in default, and otherwise shows
     * unless the tab's stored skin is still a color.
     */
    private void setAlphaBtnState(String type) {
        if (TAG_BG.equals(mCurrentTag)) {
            SkinBean skinBean = getSkinBeanByAppId(mCurrentAppId);
            if ("color".equals(type)) {
                if ("9993".equals(mCurrentAppId) ||
                        "9998".equals(mCurrentAppId) || "49".equals(mCurrentAppId)
                        || "9999".equals(mCurrentAppId) || "9997".equals(mCurrentAppId)
                        || "9996".equals(mCurrentAppId) || "9995".equals(mCurrentAppId)
                        || "9994".equals(mCurrentAppId)
                        || "51".equals(mCurrentAppId)
                        || "15".equals(mCurrentAppId)
                        || "36".equals(mCurrentAppId)
                        || "37".equals(mCurrentAppId)
                        || "11".equals(mCurrentAppId)
                        || "9992".equals(mCurrentAppId)
                        || "58".equals(mCurrentAppId)
                ) {
                    mQcTvAlpha.setVisibility(View.VISIBLE);
                } else {
                    mQcTvAlpha.setVisibility(View.GONE);
                }
            } else if ("paper".equals(type)) {
                if (skinBean.isAppletDefault) {
                    boolean isExist = AppletDefault.hasAppletDefault(skinBean.appletId);
                    if (isExist) {
                        mQcTvAlpha.setVisibility(View.GONE);
                    } else {
                        if ("color".equals(skinBean.skinType)) {
                            mQcTvAlpha.setVisibility(View.GONE);
                        } else {
                            mQcTvAlpha.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if ("color".equals(skinBean.skinType)) {
                        mQcTvAlpha.setVisibility(View.GONE);
                    } else {
                        mQcTvAlpha.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * end() jumps each animator to its final value, 1f, so targeted views return to normal size;
     * animators never given a target are skipped.
     */
    private void stopTabsAnimation() {
        if (scaleXObjectAnimators != null) {
            for (ObjectAnimator scaleAnimator : scaleXObjectAnimators) {
                if (scaleAnimator != null && scaleAnimator.getTarget() != null) {
                    scaleAnimator.end();
                }
            }
        }
        if (scaleYObjectAnimators != null) {
            for (ObjectAnimator scaleAnimator : scaleYObjectAnimators) {
                if (scaleAnimator == null) {
                    continue;
                }
                if (scaleAnimator.getTarget() == null) {
                    continue;
                }
                scaleAnimator.end();
            }
        }
    }

    /**
     * Animator i is aimed at the content of child i and started for every tab except appId; the
     * untagged "+" view is skipped.
     */
    private void startTabsAnimation(String appId) {
        if (mQcLlTabParent != null) {
            for (int i = 0; i < mQcLlTabParent.getChildCount(); i++) {
                View child = mQcLlTabParent.getChildAt(i);
                if (child.getTag() instanceof HomeTab) {
                    HomeTab homeTab = (HomeTab) child.getTag();
                    //非当前页面，动画选中
                    if (!homeTab.appId.equals(appId)) {
                        View contentLl = child.findViewById(R.id.qc_fl_content);
                        ObjectAnimator objectAnimatorX = scaleXObjectAnimators.get(i);
                        ObjectAnimator objectAnimatorY = scaleYObjectAnimators.get(i);
                        objectAnimatorX.setTarget(contentLl);
                        objectAnimatorY.setTarget(contentLl);
                        //开启动画
                        objectAnimatorX.start();
                        objectAnimatorY.start();
                    }
                }
            }
        }
    }

    /**
     * Running animators are cancelled and both lists dropped; later stop calls then find null
     * lists and do nothing.
     */
    private void releaseAnimation() {
        if (scaleXObjectAnimators != null) {
            for (ObjectAnimator scaleAnimator : scaleXObjectAnimators) {
                if (scaleAnimator == null) {
                    continue;
                }
                if (scaleAnimator.getTarget() == null) {
                    continue;
                }
                if (scaleAnimator.isRunning()) {
                    scaleAnimator.cancel();
                }
            }
            scaleXObjectAnimators.clear();
            scaleXObjectAnimators = null;
        }
        if (scaleYObjectAnimators != null) {
            for (ObjectAnimator scaleAnimator : scaleYObjectAnimators) {
                if (scaleAnimator == null) {
                    continue;
                }
                if (scaleAnimator.getTarget() == null) {
                    continue;
                }
                if (scaleAnimator.isRunning()) {
                    scaleAnimator.cancel();
                }
            }
            scaleYObjectAnimators.clear();
            scaleYObjectAnimators = null;
        }
    }

    /**
     * 修改主题的时候，通知所有View更新它的主题，注意这边没有考虑自定义APP内部的消息
     *
     * @param skinThemeBean 修改的主题SkinBean
     */
    private void updateSkinTheme(SkinThemeBean skinThemeBean) {
        if (skinThemeBean.isDefault) {
            //如果是默认主题，那么就直接恢复
            resetBg();
        } else {
            //普通主题包，更新所有内部关联的主题
            for (SkinBean skinBean : mSkinBeans) {
                if (skinBean != null) {
                    CustomAppUtil.buildOrUpdateSkinBeanBySkinThemeBean(skinBean, context,
                            skinBean.appletId, skinThemeBean, true);
                }
            }
            buildTabs(mCurrentAppId);
            switchBgAndTabBarBg(mCurrentAppId);
            if (mCustomAppBgViewHolder != null) {
                mCustomAppBgViewHolder.setCurrentSkinBeanAndThemeBean(getSkinBeanByAppId(mCurrentAppId), mSkinThemeBean);
            }
        }
    }

    /**
     * Applies a theme package to one new tab's bean; the default theme leaves it unchanged.
     */
    private void updateSpecificSkin(SkinBean skinBean, SkinThemeBean skinThemeBean) {
        if (skinBean != null && skinThemeBean != null) {
            if (skinThemeBean.isDefault) {
                return;
            }
            CustomAppUtil.
                    buildOrUpdateSkinBeanBySkinThemeBean(skinBean, context,
                            skinBean.appletId, skinThemeBean, true);
        }
    }

    /**
     * Gives the pager the current tabs, beans and theme so its pages redraw in the new theme.
     */
    private void updatePreviewSkinThemeBean(List<HomeTab> tabList, List<SkinBean> skinBeans, SkinThemeBean skinThemeBean) {
        if (mCustomTabPagerLogic != null) {
            mCustomTabPagerLogic.updateSkinThemeBean(tabList, skinBeans, skinThemeBean);
        }
    }
}
