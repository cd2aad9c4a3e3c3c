/*
 * Builds a phone-sized skin preview inside a ViewPager, with one page per home tab, and each page
 * layers a foreground and a background drawable picked from the tab's app id and the current skin
 * state. buildTabsView must run first: it stores the tabs and skin beans and fills tabViews, a
 * list that ViewPagerAdapter shows directly. Later update, restore and add calls swap entries in
 * tabViews and call notifyDataSetChanged, which redraws every page because getItemPosition returns
 * POSITION_NONE. Tabs with sub-tabs get a nested ViewPager2 whose MultiTabAdapter calls back into
 * initBg and getSkinBeanByAppI. Temporary changes come in pairs: updatePreviewBySkinBean with
 * restoreChangePreview or restoreChange (through mCacheSkinBean), and addBlankPreview with
 * restoreAddPreview (through mCacheIndex).
 */
package com.calvovo.module_user.ui.skin;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.model.HomeTab;
import com.calvovo.lib_qccommon.model.SystemNameplateBean;
import com.calvovo.lib_qccommon.skin.util.CustomAppUtil;
import com.calvovo.lib_qccommon.skin.util.SkinCacheLogicUtil;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.lib_skinsupport.content.res.SkinThemeBean;
import com.calvovo.lib_skinsupport.utils.QcResourceUtil;
import com.calvovo.lib_skinsupport.utils.SkinConstants;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_user.R;
import com.calvovo.ui.util.ViewUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
* 皮肤 预览图逻辑
*/
public class CustomTabPagerLogic {

    /**
     * 预览图宽高比例 WIDTH_SCALE:HEIGHT_SCALE
     */
    public static final int WIDTH_SCALE= 563;

    /**
     * Passed with WIDTH_SCALE and fixWidth to ViewUtil.widthFixed for every preview image, so the
     * foreground and background layers get the same box and overlap exactly.
     */
    public static final int HEIGHT_SCALE= 1218;

    /**
     * Drawable names are built as prefix + appId + suffix and resolved with
     * QcResourceUtil.getDrawableIdByName; for example, appId "30" with a white skin gives
     * "customize_bg_30_2_2".
     */
    private static final String RID_NAME_PREFIX = "customize_bg_";
    /**
     * In initBg this suffix is only used for background (floor) layers.
     */
    private static final String RID_NAME_FLOOR_SUFFIX = "_1";
    /**
     * Used for the bill-app background of the "10"/"31"/"36"/"54" group and as a plain foreground
     * for "43" and in some "9999" cases.
     */
    private static final String RID_NAME_ONE_SUFFIX = "_2";
    /**
     * Foreground suffix chosen when the skin bean is not flagged isWhite.
     */
    private static final String RID_NAME_PAPER_OR_DARK_COLOR_SUFFIX = "_2_1";
    /**
     * Foreground suffix chosen when the skin bean is flagged isWhite.
     */
    private static final String RID_NAME_BRIGHT_COLOR_SUFFIX = "_2_2";

    /**
     * Used for inflation, dp-to-px conversion, drawable lookup by name and the cached skin-bean
     * lookups.
     */
    private Context context;
    /**
     * 预览容器
     */
    private ViewPager viewPager;


    //data
    private List<HomeTab> mHomeTabs;
    /**
     * One view per pager page, kept in the same order as mHomeTabs until addBlankPreview inserts
     * an extra page at index 0. The adapter holds this same list, so edits show up after
     * notifyDataSetChanged.
     */
    private List<View> tabViews;
    /**
     * Replaced by every buildTabsView call; the mutation methods notify whichever adapter is
     * current.
     */
    private ViewPagerAdapter mAdapter;
    /**
     * 当前的SkinBeanList
     */
    private List<SkinBean> mSkinBeans;
    /**
     * Its isDefault flag drives many of initBg's branches; updateSkinThemeBean replaces it and
     * then rebuilds all pages.
     */
    private SkinThemeBean mSkinThemeBean;
    /**
     * Page index stored by selectTab and restored by restoreAddPreview after the temporary first
     * page is removed.
     */
    private int mCacheIndex;
    /**
     * A preview width of 233dp converted to pixels for the current screen density; the image
     * heights follow from the 563:1218 ratio.
     */
    private int fixWidth;
    /**
     * 替换前的数据缓存 恢复后置空
     */
    private SkinBean mCacheSkinBean;


    /**
     * Only stores state and computes fixWidth; no page exists until buildTabsView is called.
     */
    public CustomTabPagerLogic(Context context, ViewPager viewPager, SkinThemeBean skinThemeBean) {
        this.context = context;
        this.viewPager = viewPager;
        this.mSkinThemeBean = skinThemeBean;
        fixWidth = DpPxConvertUtil.dip2px(context,233);
    }


    /**
     * Replaces the tab and bean lists, then rebuilds every page from scratch. selectedIndex
     * becomes the visible page once the new adapter is attached.
     */
    public void buildTabsView(List<HomeTab> mHomeTabs, List<SkinBean> skinBeans, int selectedIndex){
        this.mHomeTabs = mHomeTabs;
        this.mSkinBeans = skinBeans;
        tabViews = new ArrayList<>();

        for (HomeTab homeTab : mHomeTabs) {
            // A tab with appId "-1" gets an empty View, so it still takes a slot and page indices
            // stay aligned with mHomeTabs.
            if ("-1".equals(homeTab.appId)){
                //空白页
                tabViews.add(new View(context));
                continue;
            }
            // The hasSubTab flag alone decides between the nested ViewPager2 layout and the
            // layered single-image layout.
            if (homeTab.hasSubTab){
                //多子页面 ViewPager2
                tabViews.add(buildMultiView(homeTab));
            }else {
                //单页面 支持一个背景图层
                tabViews.add(buildSingleView(homeTab));
            }
        }

        // Setting a new adapter drops all pages of the previous one, so a rebuild never mixes old
        // and new views.
        mAdapter = new ViewPagerAdapter(tabViews);
        viewPager.setAdapter(mAdapter);
        // Called after setAdapter because the ViewPager can only move to an index inside the
        // adapter's count.
        viewPager.setCurrentItem(selectedIndex);
    }

    /**
     * The APP_ME and APP_ME_BILL tabs are matched by reference and get the nameplate layout. All
     * other tabs get a background and a foreground image plus an alpha on the background.
     */
    private View buildSingleView(HomeTab homeTab) {
        if (homeTab == HomeTab.APP_ME || homeTab == HomeTab.APP_ME_BILL){
            return buildMeView(homeTab);
        }
        // Inflated with no parent; ViewPagerAdapter.instantiateItem attaches it to the pager
        // later.
        View view = LayoutInflater.from(context).inflate(R.layout.view_tab_single, null);
        ImageView bgImage = view.findViewById(R.id.qc_img_bg);
        ImageView fgImage = view.findViewById(R.id.qc_img_fg);
        ViewUtil.widthFixed(bgImage,fixWidth,WIDTH_SCALE, HEIGHT_SCALE);
        ViewUtil.widthFixed(fgImage,fixWidth,WIDTH_SCALE, HEIGHT_SCALE);
        //根据 AppId获取对应资源 显示 设置背景
        List<Integer> bgRids =new ArrayList<>(1);
        List<Integer> fgRids =new ArrayList<>(1);
        // initBg may leave a list empty (no image) or put two ids in it. For example, with a
        // non-default theme, appId "10" and an applet-default bean, the foreground list gets
        // "customize_bg_10" and then the "_2_1" or "_2_2" variant. Only index 0 is loaded below.
        initBg(bgRids,fgRids,homeTab);
        // An empty list leaves that ImageView without an image; this happens, for example, for ids
        // that hit the switch's default branch.
        if (fgRids.size()>0){
            GlideImageUtil.loadImageFromResource(fgRids.get(0),fgImage);
        }
        if (bgRids.size()>0){
            GlideImageUtil.loadImageFromResource(bgRids.get(0),bgImage);
        }

        //透明度使用最新的 找不到的用默认配置， 用APPID去取对应的透明度
        SkinBean skinBean = getSkinBeanByAppI(homeTab.appId);
        // The default alpha map is used when there is no bean, no alphaMap or an empty alphaMap.
        // appId must be numeric here, because Integer.parseInt throws NumberFormatException
        // otherwise.
        if (skinBean==null || skinBean.alphaMap==null || skinBean.alphaMap.isEmpty()){
            //用默认透明度
            Float alpha = (Float) CustomAppUtil.getDefaultAlphaMapByAppId(homeTab.appId, homeTab.defaultType).get(Integer.parseInt(homeTab.appId));
            if (alpha!=null) {
                bgImage.setAlpha(alpha);
            }
        }else{
            //没有的话用1
            Float alpha = skinBean.alphaMap.get(Integer.parseInt(homeTab.appId));
            // A bean whose alphaMap lacks this app id makes the background fully opaque (1).
            bgImage.setAlpha(alpha==null?1:alpha);
        }
        return view;
    }


    /**
     * 多子页面预览
     */
    private View buildMultiView(HomeTab homeTab){
        // Builds a page that pages horizontally through homeTab.subTabs, with an optional tip text
        // and one indicator dot per sub-tab.
        View view = LayoutInflater.from(context).inflate(R.layout.view_tab_multi, null);
        final TextView qcTvMultiTip = view.findViewById(R.id.qc_tv_multi_tip);
        // An empty or null subTabTip hides the tip entirely; otherwise it is shown with that text.
        if (TextUtils.isEmpty(homeTab.subTabTip)){
            qcTvMultiTip.setVisibility(View.GONE);
        }else {
            qcTvMultiTip.setVisibility(View.VISIBLE);
            qcTvMultiTip.setText(homeTab.subTabTip);
        }
        final LinearLayout qcLlIndexParent = view.findViewById(R.id.qc_ll_index_parent);
        // The dots are created before the pager is wired up, so the first dot already starts
        // highlighted.
        initIndex(qcLlIndexParent,homeTab);
        ViewPager2 pager = view.findViewById(R.id.qc_vp2);
        pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // The adapter reaches back into this object for fixWidth, initBg and getSkinBeanByAppI.
        MultiTabAdapter adapter = new MultiTabAdapter(this);
        pager.setAdapter(adapter);
        // subTabs must be a non-null array; Arrays.asList wraps it in a fixed-size list view of
        // that array.
        adapter.setNewData(Arrays.asList(homeTab.subTabs));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Any exception while updating the tip or dots is printed and ignored, so paging
                // continues.
                try {
                    // Moving past the first sub-page fades the tip to alpha 0; this callback never
                    // animates it back.
                    if (!TextUtils.isEmpty(homeTab.subTabTip) && position > 0) {
                        qcTvMultiTip.animate().alpha(0).start();
                    }
                    // Child i of the dot row matches sub-page i because initIndex adds the dots in
                    // subTabs order. The selected dot gets the solid shape and all others the
                    // translucent one.
                    for (int i = 0; i < qcLlIndexParent.getChildCount(); i++) {
                        View childAt = qcLlIndexParent.getChildAt(i);
                        if (position == i) {
                            childAt.setBackgroundResource(R.drawable.shape_ffffff_6);
                        } else {
                            childAt.setBackgroundResource(R.drawable.shape_52ffffff_6);
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        return view;
    }

    /**
     * Layers background and foreground like buildSingleView, and adds the user's nameplate and,
     * for the bill app, a header card.
     */
    private View buildMeView(HomeTab homeTab) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_tab_nameplate, null);
        ImageView bgImage = view.findViewById(R.id.qc_img_bg);
        ImageView fgImage = view.findViewById(R.id.qc_img_fg);
        ImageView nameplateImage = view.findViewById(R.id.qc_img_nameplate);
        ImageView headerBgImage = view.findViewById(R.id.qc_img_header_bg);
        // The nameplate image is shown only when AppConstant.isSGX() is true.
        if (!AppConstant.isSGX()){
            nameplateImage.setVisibility(View.GONE);
        }
        // In the bill app the header card drawable shows only under the default theme; in other
        // apps its visibility is left as inflated.
        if (AppConstant.isAppBill()){
            if (mSkinThemeBean.isDefault){
                headerBgImage.setVisibility(View.VISIBLE);
                headerBgImage.setImageResource(R.drawable.img_vip_card_default);
            }else {
                headerBgImage.setVisibility(View.GONE);
            }

        }
        ViewUtil.widthFixed(bgImage,fixWidth,WIDTH_SCALE, HEIGHT_SCALE);
        ViewUtil.widthFixed(fgImage,fixWidth,WIDTH_SCALE, HEIGHT_SCALE);

        //设置铭牌
        SystemNameplateBean skinBean = SkinCacheLogicUtil.getCacheNameplate();
        if (skinBean.isDefault){
            //从资源加载
            int resId = QcResourceUtil.getDrawableIdByName(context, skinBean.skinImg);
            GlideImageUtil.loadImageFromResourceCenterCropRadius(resId,nameplateImage,6);
        }else {
            String filePath = SkinConstants.getUserNameplatePath(context) + skinBean.skinImg;
            GlideImageUtil.loadImageFromInternetCenterCropRadius(filePath,nameplateImage,6);
        }

        //根据 AppId获取对应资源 显示 设置背景
        List<Integer> bgRids =new ArrayList<>(1);
        List<Integer> fgRids =new ArrayList<>(1);
        initBg(bgRids,fgRids,homeTab);
        if (fgRids.size()>0){
            GlideImageUtil.loadImageFromResource(fgRids.get(0),fgImage);
        }
        if (bgRids.size()>0){
            GlideImageUtil.loadImageFromResource(bgRids.get(0),bgImage);
        }

        //透明度使用最新的 找不到的用默认配置， 用APPID去取对应的透明度
        SkinBean _skinBean = getSkinBeanByAppI(homeTab.appId);
        // Unlike buildSingleView, an empty alphaMap does not fall back to defaults here. It takes
        // the else branch, finds no key and sets the alpha to 1.
        if (_skinBean==null || _skinBean.alphaMap==null){
            //用默认透明度
            Float alpha = (Float) CustomAppUtil.getDefaultAlphaMapByAppId(homeTab.appId, homeTab.defaultType).get(Integer.parseInt(homeTab.appId));
            if (alpha!=null) {
                bgImage.setAlpha(alpha);
            }
        }else{
            //没有的话用1
            Float alpha = _skinBean.alphaMap.get(Integer.parseInt(homeTab.appId));
            bgImage.setAlpha(alpha==null?1:alpha);
        }
        return view;
    }

    /**
     * Inflates the single-page layout without loading any image, giving the empty page that
     * addBlankPreview puts first.
     */
    private View buildBlankView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_tab_single, null);
        return view;
    }

    /**
     * Adds one 6dp-square dot per sub-tab, each with an 8dp left margin; only the dot at index 0
     * starts highlighted.
     */
    private void initIndex(LinearLayout qcLlIndexParent, HomeTab homeTab) {
        for (int i = 0; i < homeTab.subTabs.length; i++) {
            View view = new View(context);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DpPxConvertUtil.dip2px(context,6), DpPxConvertUtil.dip2px(context,6));
            params.leftMargin = DpPxConvertUtil.dip2px(context,8);
            params.gravity = Gravity.CENTER;
            view.setLayoutParams(params);
            if (i==0){
                view.setBackgroundResource(R.drawable.shape_ffffff_6);
            }else{
                view.setBackgroundResource(R.drawable.shape_52ffffff_6);
            }
            qcLlIndexParent.addView(view);

        }
    }


    /**
     * Chooses drawable ids for one tab by appending to the given lists, which callers must pass
     * non-null to get results. A null argument is replaced by a local list that the caller never
     * sees. Each list may end up empty, or may hold more than one id.
     */
    private void initBg(List<Integer> bgRid, List<Integer> fgRid,HomeTab homeTab){
        if (bgRid==null){
            bgRid=new ArrayList<>(1);
        }
        if (fgRid==null){
            fgRid=new ArrayList<>();
        }

        SkinBean skinBean = null;
        // These four ids take their skin bean from id "9998" instead of their own id.
        if ("9997".equals(homeTab.appId) || "9996".equals(homeTab.appId) || "9995".equals(homeTab.appId) || "9994".equals(homeTab.appId)){
            skinBean = getSkinBeanByAppI("9998");
        }else {
            skinBean = getSkinBeanByAppI(homeTab.appId);
        }
        // A missing bean is replaced by a fresh one from HomeTab.newSkinBean, so the flag checks
        // below never need a null check.
        if (skinBean==null){
            skinBean= HomeTab.newSkinBean(homeTab.appId);
        }
        //根据 AppId获取对应资源 显示 设置背景
        switch (homeTab.appId){
            // Each case compares the string app id with equals; any id not listed falls to default
            // and adds nothing.
            case "10":
            case "31":
            case "36":
            case "54":
                // Under the default theme, an applet-default bean chooses by app flavour.
                // Otherwise the isWhite flag picks the bright or the paper/dark foreground.
                if (mSkinThemeBean.isDefault){
                    if (skinBean.isAppletDefault){
                        // Bill app: only the "_app" foreground is added, and break leaves the
                        // whole switch, so no background is added.
                        if (AppConstant.isAppBill()){
                            fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+"_app"));
                            //此时不设背景
                            break;
                        }else {
                            // For example, "10" in any app, or "36" in the record app, uses the
                            // bare name "customize_bg_10" or "customize_bg_36". "31" and "54" use
                            // the bright "_2_2" variant.
                            if ("10".equals(homeTab.appId) || ("36".equals(homeTab.appId) && AppConstant.isAppRecord())) {
                                fgRid.add(QcResourceUtil.getDrawableIdByName(context, RID_NAME_PREFIX + homeTab.appId));
                            } else {
                                fgRid.add(QcResourceUtil.getDrawableIdByName(context, RID_NAME_PREFIX + homeTab.appId + RID_NAME_BRIGHT_COLOR_SUFFIX));
                            }
                        }
                    }else if (skinBean.isWhite){
                        //明亮色
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_BRIGHT_COLOR_SUFFIX));

                    }else {
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_PAPER_OR_DARK_COLOR_SUFFIX));
                    }
                }else {
                    // Under a non-default theme, "10" with an applet-default bean adds the bare
                    // foreground first. The isWhite variant is then appended as a second id, which
                    // the callers ignore.
                    if (skinBean.isAppletDefault){
                        if ("10".equals(homeTab.appId)){
                            fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId));
                        }
                    }
                    //替换前景
                    if (skinBean.isWhite){
                        //明亮色
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_BRIGHT_COLOR_SUFFIX));
                    }else {
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_PAPER_OR_DARK_COLOR_SUFFIX));
                    }
                }

                // Background choice: the bill app uses "_2"; an applet-default "36" uses "_2" in
                // the record app and a plain white shape elsewhere; every other path uses the "_1"
                // floor image.
                if (AppConstant.isAppBill()){
                    bgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_ONE_SUFFIX));
                }else if (skinBean.isAppletDefault){
                    if ("36".equals(homeTab.appId)){
                        if (AppConstant.isAppRecord()) {
                            bgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_ONE_SUFFIX));
                        }else {
                            bgRid.add(R.drawable.shape_white);
                        }
                    }else {
                        bgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_FLOOR_SUFFIX));
                    }
                }else {
                    bgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_FLOOR_SUFFIX));
                }
                break;
            case "49":
            case "5401":
            case "5402":
            case "5501":
            case "9992":
            case "9993":
            case "9994":
            case "9995":
            case "9996":
            case "9997":
                // For these ids the theme is not checked: the foreground follows isWhite alone,
                // and the background is the "_1" floor image.
                if (skinBean.isWhite){
                    //明亮色
                    fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_BRIGHT_COLOR_SUFFIX));
                }else {
                    fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_PAPER_OR_DARK_COLOR_SUFFIX));
                }
                bgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_FLOOR_SUFFIX));

                break;
            case "11":
            case "37":
            case "58":
            case "580002":
            case "580003":
                // Under the default theme an applet-default bean gets the paper/dark foreground
                // even if isWhite is set; otherwise isWhite decides.
                if (mSkinThemeBean.isDefault){
                    if (skinBean.isAppletDefault){
                       fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_PAPER_OR_DARK_COLOR_SUFFIX));
                    }else if (skinBean.isWhite){
                        //白色
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_BRIGHT_COLOR_SUFFIX));
                    }else {
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_PAPER_OR_DARK_COLOR_SUFFIX));
                    }
                }else {
                    if (skinBean.isWhite){
                       fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_BRIGHT_COLOR_SUFFIX));
                    }else {
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_PAPER_OR_DARK_COLOR_SUFFIX));
                    }
                }
                bgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_FLOOR_SUFFIX));
                break;
            // Both theme branches give the same result here, so the foreground depends only on
            // isWhite; the background is the "_1" floor image.
            case "14":
            case "15":
            case "34":
            case "51":
            case "100002":
                if (mSkinThemeBean.isDefault){
                    if (skinBean.isWhite){
                        //明亮色
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_BRIGHT_COLOR_SUFFIX));
                    }else {
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_PAPER_OR_DARK_COLOR_SUFFIX));
                    }
                }else {
                    if (skinBean.isWhite){
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_BRIGHT_COLOR_SUFFIX));
                    }else {
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_PAPER_OR_DARK_COLOR_SUFFIX));
                    }
                }
                bgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_FLOOR_SUFFIX));
                break;
            // For "48" and "55" only a foreground is chosen; the background list stays empty, so
            // the background image gets nothing.
            case "48":
            case "55":
                if (mSkinThemeBean.isDefault){
                    if (skinBean.isWhite){
                        //白色
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_BRIGHT_COLOR_SUFFIX));
                    }else {
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_PAPER_OR_DARK_COLOR_SUFFIX));
                    }
                }else {
                    if (skinBean.isWhite){
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_BRIGHT_COLOR_SUFFIX));
                    }else {
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_PAPER_OR_DARK_COLOR_SUFFIX));
                    }
                }
                break;
            // For "30" an applet-default bean under the default theme gets the bright foreground;
            // no background is added.
            case "30":
                if (mSkinThemeBean.isDefault){
                    if (skinBean.isAppletDefault){
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_BRIGHT_COLOR_SUFFIX));
                    }else if (skinBean.isWhite){
                        //白色
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_BRIGHT_COLOR_SUFFIX));
                    }else {
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_PAPER_OR_DARK_COLOR_SUFFIX));
                    }
                }else {
                    if (skinBean.isWhite){
                        //白色
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_BRIGHT_COLOR_SUFFIX));
                    }else {
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_PAPER_OR_DARK_COLOR_SUFFIX));
                    }
                }
                break;
            // Same pattern as the "11" group, but no background image is added.
            case "33":
            case "42":
            case "47":
                if (mSkinThemeBean.isDefault){
                    if (skinBean.isAppletDefault){
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_PAPER_OR_DARK_COLOR_SUFFIX));
                    }else if (skinBean.isWhite){
                        //白色
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_BRIGHT_COLOR_SUFFIX));
                    }else {
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_PAPER_OR_DARK_COLOR_SUFFIX));
                    }
                }else {
                    if (skinBean.isWhite){
                        //白色
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_BRIGHT_COLOR_SUFFIX));
                    }else {
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_PAPER_OR_DARK_COLOR_SUFFIX));
                    }
                }
                break;
            // "43" gets only the "_2" foreground, whatever the theme or bean flags.
            case "43":
                    fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_ONE_SUFFIX));
                    break;
            // When isSGX is true, "9999" uses the "_2" foreground even for white beans; otherwise
            // white beans get "_2_2" and all others "_2". The floor background is added in every
            // case.
            case "9999":
                if (AppConstant.isSGX()){
                    fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_ONE_SUFFIX));
                }else if (skinBean.isWhite){
                    //明亮色
                    fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_BRIGHT_COLOR_SUFFIX));
                }else {
                    fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_ONE_SUFFIX));
                }
                bgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_FLOOR_SUFFIX));
                break;
            // Under the default theme an applet-default bean hits this break, which leaves the
            // switch with both lists empty. Every other path adds one foreground and the "_1"
            // background.
            case "100001":
                if (mSkinThemeBean.isDefault){
                    if (skinBean.isAppletDefault){
                        //不设前景和背景
                        break;
                    }else if (skinBean.isWhite){
                        //明亮色
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_BRIGHT_COLOR_SUFFIX));
                    }else {
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_PAPER_OR_DARK_COLOR_SUFFIX));
                    }
                }else {
                    if (skinBean.isWhite){
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_BRIGHT_COLOR_SUFFIX));
                    }else {
                        fgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_PAPER_OR_DARK_COLOR_SUFFIX));
                    }
                }
                bgRid.add(QcResourceUtil.getDrawableIdByName(context,RID_NAME_PREFIX+ homeTab.appId+RID_NAME_FLOOR_SUFFIX));
                break;
            default:
                break;
        }
    }

    /**
     * Remembers the index for restoreAddPreview and jumps there without the scroll animation.
     */
    public void selectTab(int index) {
        mCacheIndex = index;
        if (viewPager!=null) viewPager.setCurrentItem(index,false);
    }

    /**
     * Uses the pager position directly as an index into mHomeTabs. Any exception, such as an index
     * out of range, is printed and null is returned.
     */
    public HomeTab getCurrentShowTab() {
        try {
            if (mHomeTabs != null && mHomeTabs.size() > 0) {
                return mHomeTabs.get(viewPager.getCurrentItem());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Scans pages from index 0 and returns the current sub-page of the first page that contains a
     * ViewPager2, not necessarily the visible page. It returns 0 when no page has sub-tabs.
     */
    public int getSubTabsIndex() {
        //假设这里是多
        //那么 获取多数据
        for (int i = 0; i < tabViews.size(); i++) {
            View qcVp2 = tabViews.get(i).findViewById(R.id.qc_vp2);
            if (qcVp2 instanceof ViewPager2){
                return ((ViewPager2) qcVp2).getCurrentItem();
            }
        }
        //多都走完 说明是单
        return 0;
    }

    /**
     * 假如是多，需要区别处理
     */
    private View getCurrentBgView() {
        // Finds the background ImageView of the visible page. For a nested pager it looks at the
        // current item's view holder inside the ViewPager2's internal RecyclerView (its child 0).
        if (mHomeTabs !=null && mHomeTabs.size()>0 && tabViews !=null && tabViews.size()>0) {
            //判断类型
            boolean hasSubTab = tabViews.get(viewPager.getCurrentItem()).findViewById(R.id.qc_vp2) instanceof ViewPager2;
            if (hasSubTab) {
                ViewPager2 qcVp2 = (ViewPager2) tabViews.get(viewPager.getCurrentItem()).findViewById(R.id.qc_vp2);
                RecyclerView recyclerView = (RecyclerView) qcVp2.getChildAt(0);
                RecyclerView.ViewHolder holderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(qcVp2.getCurrentItem());
                // The holder is null when that item is not bound yet; the method then returns
                // null.
                if (holderForAdapterPosition != null) {
                    return holderForAdapterPosition.itemView.findViewById(R.id.qc_img_bg);
                }
            } else {
                return tabViews.get(viewPager.getCurrentItem()).findViewById(R.id.qc_img_bg);
            }
        }
        return null;
    }

    /**
     * Changes only the visible page's background view and does not write the value into any
     * SkinBean. A later rebuild of that page reapplies the alpha from the beans.
     */
    public void setAlpha(float alpha) {
        View currentBgView = getCurrentBgView();
        if (currentBgView!=null) currentBgView.setAlpha(alpha);
    }

    /**
     * Returns the first bean in mSkinBeans whose appletId matches. Otherwise it returns the cached
     * selection from SkinDynamicUtil, which may be null. mSkinBeans must already be set by
     * buildTabsView.
     */
    private SkinBean getSkinBeanByAppI(String appId){
        for (SkinBean mSkinBean : mSkinBeans) {
            if (appId.equals(mSkinBean.appletId)){
                return mSkinBean;
            }
        }
        //找不到时取本地缓存
        SkinBean bean = SkinDynamicUtil.getCacheSelectedPhotoColorBean(context, appId);
        return bean;
    }


    /**
     * 单次替换 单个
     * @param appletId 被替换Id
     * @param useAppId 要替换的Id
     */
    public void updatePreview(String appletId, String useAppId) {
        // Rebuilds the page of the tab whose appId equals appletId so that it previews the tab for
        // useAppId. Nothing happens if either id is unknown or no tabs are built yet.
        HomeTab oldTabByAppId = HomeTab.getTabByAppId(appletId);
        HomeTab newTabByAppId = HomeTab.getTabByAppId(useAppId);
        if (oldTabByAppId==null || newTabByAppId==null || mHomeTabs==null) return;
        for (int i = 0; i < mHomeTabs.size(); i++) {
            HomeTab homeTab = mHomeTabs.get(i);
            // Only the first matching tab is replaced, and the method returns right after.
            if (homeTab.appId.equals(appletId)){
                //旧的多页，直接构建新的单页View并修改
                //新的多页旧的单页，直接构建新的View并修改
                if (homeTab.hasSubTab){
                    // When the old tab has sub-tabs, the new tab is built as a single page,
                    // whatever newTabByAppId.hasSubTab says.
                    View newMethodView = buildSingleView(newTabByAppId);
                    tabViews.set(i,newMethodView);
                    mAdapter.notifyDataSetChanged();
                }else if (newTabByAppId.hasSubTab){
                    View newSubView = buildMultiView(newTabByAppId);
                    tabViews.set(i,newSubView);
                    mAdapter.notifyDataSetChanged();
                }else {
                    View newMethodView = buildSingleView(newTabByAppId);
                    tabViews.set(i,newMethodView);
                    mAdapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }

    /**
     * Rebuilds the page for appletId from its own entry in mHomeTabs, so it reads the current skin
     * beans again. Empty or unknown ids do nothing.
     */
    public void restorePreview(String appletId) {
        if (TextUtils.isEmpty(appletId)) return;
        HomeTab rawTab = HomeTab.getTabByAppId(appletId);
        if (rawTab==null || mHomeTabs==null) return;
        for (int i = 0; i < mHomeTabs.size(); i++) {
            HomeTab homeTab = mHomeTabs.get(i);
            if (homeTab.appId.equals(appletId)){
                View newView;
                if (homeTab.hasSubTab){
                    newView = buildMultiView(homeTab);
                }else {
                    newView = buildSingleView(homeTab);
                }
                tabViews.set(i,newView);
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }



    /**
     * Inserts an empty page before every other page, which shifts all page indices by one until
     * restoreAddPreview removes it. Before buildTabsView has built pages, this does nothing.
     */
    public void addBlankPreview() {
        if (tabViews==null || tabViews.size()<=0) return;
        View blankView = buildBlankView();
        //加到第一个
        tabViews.add(0,blankView);
        mAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0,false);
    }

    /**
     * Overwrites page 0 with a preview of appId, which assumes addBlankPreview has already put a
     * placeholder there. Otherwise the first real page is replaced.
     */
    public void addPreview(String appId) {
        HomeTab rawTab = HomeTab.getTabByAppId(appId);
        if (rawTab==null) return;
        View addView;
        if (rawTab.hasSubTab){
            addView = buildMultiView(rawTab);
        }else {
            addView = buildSingleView(rawTab);
        }
        tabViews.set(0,addView);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Removes page 0 and returns to the index stored by selectTab.
     */
    public void restoreAddPreview() {
        if (tabViews==null || tabViews.size()<=0) return;
        //删除第一个
        tabViews.remove(0);
        mAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(mCacheIndex,false);


    }

    /**
     * When isBack is true and no bean is cached yet, the original bean with the same appletId is
     * saved once, so repeated swaps keep the first original. The new bean is then stored at the
     * pager's current index in mSkinBeans, and that page is rebuilt; this assumes mSkinBeans is in
     * page order.
     */
    public void updatePreviewBySkinBean(SkinBean newSkinBean,boolean isBack) {
        if (isBack && mCacheSkinBean==null){
            //查找原数据并缓存
            for (SkinBean mSkinBean : mSkinBeans) {
                if (mSkinBean.appletId.equals(newSkinBean.appletId)){
                    mCacheSkinBean = mSkinBean;
                    break;
                }
            }
        }


        //列表同步更新
        mSkinBeans.set(viewPager.getCurrentItem(),newSkinBean);
        HomeTab rawTab = HomeTab.getTabByAppId(newSkinBean.appletId);
        if (rawTab==null) return;
        View newView;
        if (rawTab.hasSubTab){
            newView = buildMultiView(rawTab);
        }else {
            newView = buildSingleView(rawTab);
        }
        tabViews.set(viewPager.getCurrentItem(),newView);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Puts the cached bean back at the current index and rebuilds that page. The cache is cleared
     * whether or not anything was restored.
     */
    public void restoreChangePreview() {
        //恢复Bean
        if (mCacheSkinBean!=null) {
            mSkinBeans.set(viewPager.getCurrentItem(), mCacheSkinBean);
            //重建预览
            HomeTab rawTab = HomeTab.getTabByAppId(mCacheSkinBean.appletId);
            if (rawTab!=null) {
                View newView;
                if (rawTab.hasSubTab) {
                    newView = buildMultiView(rawTab);
                } else {
                    newView = buildSingleView(rawTab);
                }
                tabViews.set(viewPager.getCurrentItem(), newView);
                mAdapter.notifyDataSetChanged();

            }
        }
        mCacheSkinBean =null;
    }

    /**
     * Restores the cached bean in the list without rebuilding any view, then clears the cache.
     */
    public void restoreChange() {
        //恢复Bean
        if (mCacheSkinBean!=null) {
            mSkinBeans.set(viewPager.getCurrentItem(), mCacheSkinBean);
        }
        mCacheSkinBean =null;
    }

    /**
     * Reloads the nameplate image on every APP_ME page; APP_ME_BILL pages are not matched by this
     * check.
     */
    public void updateNameplatePreview(SystemNameplateBean systemNameplateBean) {
        //更新铭牌预览
        for (int i = 0; i < mHomeTabs.size(); i++) {
            HomeTab rawTab = mHomeTabs.get(i);
            if (rawTab== HomeTab.APP_ME){
                // Pages without the nameplate ImageView, or indices past tabViews, are skipped.
                if(tabViews!=null && i< tabViews.size()){
                    View view = tabViews.get(i);
                    if (view!=null){
                        ImageView nameplateImage = view.findViewById(R.id.qc_img_nameplate);
                        if (nameplateImage!=null){
                            //设置铭牌
                            if (systemNameplateBean.isDefault){
                                //从资源加载
                                int resId = QcResourceUtil.getDrawableIdByName(context, systemNameplateBean.skinImg);
                                GlideImageUtil.loadImageFromResourceCenterCropRadius(resId,nameplateImage,6);
                            }else {
                                String filePath = SkinConstants.getUserNameplatePath(context) + systemNameplateBean.skinImg;
                                GlideImageUtil.loadImageFromInternetCenterCropRadius(filePath,nameplateImage,6);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The theme is stored before the rebuild because initBg reads mSkinThemeBean.isDefault while
     * building pages; the current page index is kept.
     */
    public void updateSkinThemeBean(List<HomeTab> homeTabs,List<SkinBean> skinBeans, SkinThemeBean mSkinThemeBean){
        this.mSkinThemeBean = mSkinThemeBean;
        //重建全部
        buildTabsView(homeTabs,skinBeans,viewPager.getCurrentItem());
    }


    /**
     * Shows the given View list as pages, adding and removing each view from the pager container.
     */
    private static class ViewPagerAdapter extends PagerAdapter {
        private List<View> views;

        ViewPagerAdapter(List<View> views){
            // A null list becomes an empty one, so getCount returns 0 instead of failing.
            if (views==null) views=new ArrayList<>(1);
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = views.get(position);
            // A view that is still attached elsewhere is detached first, because Android refuses
            // to add a child that already has a parent.
            if (view.getParent()!=null)container.removeView(view);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View && container!=null) container.removeView((View) object);
        }

        public List<View> getViews() {
            return views;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged destroy and recreate every page,
            // so swapped tabViews entries appear.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are keyed by the View itself, which instantiateItem returns.
            return view==object;
        }
    }

    /**
     * Binds each sub-tab to the single-page layout, using the same foreground, background and
     * alpha rules as buildSingleView.
     */
    private static class MultiTabAdapter extends BaseQuickAdapter<HomeTab, BaseViewHolder> {

        /**
         * convert dereferences this reference without a check, so it relies on the logic object
         * still being reachable whenever pages bind.
         */
        private WeakReference<CustomTabPagerLogic> reference;

        public MultiTabAdapter(CustomTabPagerLogic logic) {
            super(R.layout.view_tab_single);
            reference = new WeakReference<>(logic);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeTab item) {
            //子页面，要替换背景
            ImageView bgImage = helper.getView(R.id.qc_img_bg);
            ImageView fgImage = helper.getView(R.id.qc_img_fg);

            ViewUtil.widthFixed(bgImage,reference.get().fixWidth,WIDTH_SCALE, HEIGHT_SCALE);
            ViewUtil.widthFixed(fgImage,reference.get().fixWidth,WIDTH_SCALE, HEIGHT_SCALE);
            //根据 AppId获取对应资源 显示 设置背景
            List<Integer> bgRids =new ArrayList<>(1);
            List<Integer> fgRids =new ArrayList<>(1);
            // initBg gets the sub-tab item, so sub-tab ids "9994" to "9997" read their flags from
            // the "9998" bean.
            reference.get().initBg(bgRids,fgRids,item);
            if (fgRids.size()>0){
                GlideImageUtil.loadImageFromResource(fgRids.get(0),fgImage);
            }
            if (bgRids.size()>0){
                GlideImageUtil.loadImageFromResource(bgRids.get(0),bgImage);
            }

            //透明度使用最新的 找不到的用默认配置， 用APPID去取对应的透明度,固定取9998
            SkinBean skinBean = reference.get().getSkinBeanByAppI("9998");
            if (skinBean==null || skinBean.alphaMap==null){
                //用默认透明度
                Float alpha = (Float) CustomAppUtil.getDefaultAlphaMapByAppId(item.appId, item.defaultType).get(Integer.parseInt(item.appId));
                if (alpha!=null) {
                    bgImage.setAlpha(alpha);
                }
            }else{
                //没有的话用1
                Float alpha = skinBean.alphaMap.get(Integer.parseInt(item.appId));
                bgImage.setAlpha(alpha==null?1:alpha);
            }
        }
    }
}
