/*
 * Keeps the per-tab skin settings of the dynamic home tab list in step when tabs are added or
 * removed, then saves and uploads the new tab order. The add, discover-add and remove methods
 * share one pipeline. Each reads the cached tab list, changes it, and rebuilds a SkinBean for
 * every remaining tab, either from that tab's cached bean or from a new bean seeded from the "999"
 * bean. It then applies the cached non-default theme to the last tab's bean, saves the list and
 * each bean, posts EventBus events, refreshes LittleProgramService and uploads the ids. Alpha maps
 * are keyed by integer app id and come from getDefaultAlphaMapByAppId and buildAlphaMap.
 */
package com.calvovo.lib_qccommon.skin.util;

import android.content.Context;
import android.graphics.Color;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.LittleProgramService;
import com.calvovo.lib_qccommon.model.AppletDefault;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.EventUploadTabSuccess;
import com.calvovo.lib_qccommon.model.HomeTab;
import com.calvovo.lib_qccommon.model.SkinDefault;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.CustomTabUtil;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.widget.DiscoverAddNoticeDialog;
import com.calvovo.lib_skinsupport.content.res.ResBean;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.lib_skinsupport.content.res.SkinThemeBean;
import com.calvovo.lib_skinsupport.utils.QcResourceUtil;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CustomAppUtil {


    /**
     * 通过appId得到默认的透明度
     */
    public static Map<Integer, Float> getDefaultAlphaMapByAppId(String appId, String skinType) {
        // Any id not matched below keeps this fully opaque value.
        float alpha = 1f;
        // A switch on a String throws NullPointerException when appId is null.
        switch (appId) {
            case "49":
            case "9993":
            case "9998":
            case "9999":
                // 仅9999在有目标或重要日且没有纪念日时使用0.65
                if ((AppConstant.isAppTarget() || AppConstant.isAppImportantDay()) && "9999".equals(appId)) {
                    alpha = 0.65f;
                }
                // This check runs after the 0.65 branch, so record mode wins. For "9999" with both
                // target and record set, the result is 1f.
                if (AppConstant.isAppRecord()) {
                    alpha = 1f;
                }
                break;
            case "51":
            case "58":
            case "580002":
            case "580003":
                // 纸张皮肤下为百分之15
                if ("paper".equals(skinType)) {
                    alpha = .15f;
                }
                break;
            default:
                break;
        }
        // The result has one entry keyed by the parsed id, except that 9998 expands to four keys
        // in buildAlphaMap.
        return buildAlphaMap(appId, alpha);
    }

    /**
     * Puts alpha under appId parsed as an int. The one exception is 9998, which gets four entries,
     * 9997, 9996, 9995 and 9994, all with the same alpha. A non-numeric appId throws
     * NumberFormatException. The capacity of 1 is only a sizing hint, so the map still grows to
     * four entries.
     */
    public static Map<Integer, Float> buildAlphaMap(String appId, float alpha) {
        Map<Integer, Float> alphaMap = new HashMap<>(1);
        if ("9998".equals(appId)) {
            alphaMap.put(Integer.parseInt("9997"), alpha);
            alphaMap.put(Integer.parseInt("9996"), alpha);
            alphaMap.put(Integer.parseInt("9995"), alpha);
            alphaMap.put(Integer.parseInt("9994"), alpha);
        } else {
            alphaMap.put(Integer.parseInt(appId), alpha);
        }
        return alphaMap;
    }

    /**
     * Resolves the default background for a tab. It starts from the white shape drawable and
     * replaces it only when an AppletDefault exists for appId. With no skinDefault it uses the
     * named background drawable. A paper skin uses the paper drawable, and a color skin uses a
     * parsed color int. Any other skinType keeps the white shape.
     */
    public static ResBean getDefaultRid(Context context, String appId) {
        ResBean rid = new ResBean(R.drawable.shape_white, ResBean.ResType.DRAWABLE_RES);
        AppletDefault app_default = AppletDefault.getAppletDefaultByAppId(appId);
        if (app_default != null) {
            if (app_default.skinDefault == null) {
                // resType stays DRAWABLE_RES, and value becomes whatever the name lookup returns.
                rid.value=QcResourceUtil.getDrawableIdByName(context, app_default.bgResName);
            } else {
                SkinDefault skin_default = app_default.skinDefault;
                if ("paper".equals(skin_default.skinType)) {
                    rid.value=QcResourceUtil.getDrawableIdByName(context, skin_default.paperResName);
                } else if ("color".equals(skin_default.skinType)) {
                    // Color.parseColor throws IllegalArgumentException when the stored color
                    // string cannot be parsed.
                    rid.value=Color.parseColor(skin_default.color);
                    // The type must change together with the value; otherwise the color int would
                    // be read as a drawable id.
                    rid.resType=ResBean.ResType.COLOR_INT;
                }
            }
        }
        return rid;
    }

    /**
     * Does not force alpha or brightness, so an existing bean keeps its own values and only a new
     * bean gets them from the theme.
     */
    public static SkinBean buildOrUpdateSkinBeanBySkinThemeBean(SkinBean oldBean, Context context,String appleId, SkinThemeBean skinThemeBean){
        return buildOrUpdateSkinBeanBySkinThemeBean(oldBean, context, appleId, skinThemeBean, false);
    }

    /**
     * Changes oldBean in place and returns the same instance, or a new bean when oldBean is null.
     * It always sets the identity, name, wallpaper, paper type and text color from the theme. Card
     * alpha and photo brightness change only for a new bean or when forceChangeAlphaAndBrightness
     * is true.
     */
    public static SkinBean buildOrUpdateSkinBeanBySkinThemeBean(SkinBean oldBean, Context context,
                                                                String appleId, SkinThemeBean skinThemeBean, boolean forceChangeAlphaAndBrightness){
        boolean isNewCreate = false;
        if(oldBean==null){
            oldBean=HomeTab.newSkinBean(appleId);
            isNewCreate = true;
        }


        // Both id and themeId take systemSkinThemeId, so the bean is identified by the theme.
        oldBean.id=skinThemeBean.systemSkinThemeId;

        oldBean.isAppletDefault=false;

        oldBean.isDefault=false;

        oldBean.themeId=skinThemeBean.systemSkinThemeId;

        // The photo is the theme's wallpaper resource, and the preview copies the same URL.
        oldBean.setPhotoUrl(skinThemeBean.getResNameByType(context,"theme_wallpaper.jpg"));

        oldBean.preView=oldBean.getPhotoUrl();

        oldBean.name=skinThemeBean.skinName;

        // The skin type is always "paper", whatever the bean held before.
        oldBean.skinType="paper";

        // isWhite is the inverse of brightness: a dark theme color gives true and a bright one
        // gives false. themeColor must be a string that Color.parseColor accepts.
        oldBean.isWhite=!SkinDynamicUtil.isBrightColor(Color.parseColor(skinThemeBean.themeColor));
        if (isNewCreate || forceChangeAlphaAndBrightness) {
            // Brightness changes only when extraData supplies it; otherwise the bean's current
            // value stays.
            if(skinThemeBean.extraData!=null&&skinThemeBean.extraData.bgBrightness!=null){
                oldBean.photoBrightness = skinThemeBean.extraData.bgBrightness;
            }
            if(skinThemeBean.extraData!=null&&skinThemeBean.extraData.cardAlpha!=null){
                // A theme cardAlpha goes through buildAlphaMap, so 9998 still gets four keys.
                // Without it the paper defaults apply, for example "51" gets 0.15 and "9993" gets
                // 1.
                oldBean.alphaMap = buildAlphaMap(appleId, skinThemeBean.extraData.cardAlpha);
            } else {
                oldBean.alphaMap = getDefaultAlphaMapByAppId(appleId, "paper");
            }
        }

        return oldBean;
    }

    /**
     * Always builds a new bean, so alpha and brightness always come from the theme or the paper
     * defaults.
     */
    public static SkinBean buildOrUpdateSkinBeanBySkinThemeBean(Context context,String appleId, SkinThemeBean skinThemeBean){
        return buildOrUpdateSkinBeanBySkinThemeBean(null,context,appleId,skinThemeBean);
    }

    /**
     * 添加指定tab
     */
    public static boolean addTabByAppId(final Context context, String appId){
        List<HomeTab> tmpList = CustomTabUtil.getDynamicHomeTabCompatibleOldVersion();
        if(tmpList.size()>=5){

            return false;
        }else{
            // Because the new tab is appended, its bean is the last one and later receives the
            // cached theme.
            tmpList.add(HomeTab.getTabByAppId(appId));
            // The cached theme may be null, in which case no theme is applied.
            final SkinThemeBean skinThemeBean = SkinCacheLogicUtil.getCacheTheme();
            final List<SkinBean> oldBeanList=new ArrayList<>();
            // The bean stored under "999" is the source used to seed new beans for some ids below.
            SkinBean allBean=SkinDynamicUtil.getCacheSelectedPhotoColorBean(context,"999");
            for(HomeTab homeTab:tmpList){
                // Every tab's bean is collected, not only the new tab's, because the loop below
                // clears and rewrites every cache entry.
                SkinBean oldbean= SkinDynamicUtil.getCacheSelectedPhotoColorBean(context,homeTab.appId);
                if(oldbean==null){
                    oldbean=HomeTab.newSkinBean(homeTab.appId);

                    // The default alpha is set first so the bean has a map even if the "999" bean
                    // has none.
                    oldbean.alphaMap = getDefaultAlphaMapByAppId(homeTab.appId, oldbean.skinType);

                    // Only ids 49, 9998, 9993 and 9999 copy appearance from the "999" bean; other
                    // new tabs keep the newSkinBean defaults.
                    if (allBean != null && ("49".equals(homeTab.appId) || "9998".equals(homeTab.appId) ||
                            "9993".equals(homeTab.appId) || "9999".equals(homeTab.appId))) {
                        oldbean.isDefault = false;
                        oldbean.isAppletDefault = false;
                        // paper color
                        oldbean.skinType = allBean.skinType;
                        // 图片路径
                        oldbean.setPhotoUrl(allBean.getPhotoUrl());
                        // 颜色值(用于纯色)
                        oldbean.color = allBean.color;
                        // 色相
                        oldbean.hue = allBean.hue;
                        // 饱和度
                        oldbean.saturation = allBean.saturation;
                        // 明度
                        oldbean.val = allBean.val;

                        // 皮肤ID
                        oldbean.id = allBean.id;
                        // 是否是白色
                        oldbean.isWhite = allBean.isWhite;
                        // 名字
                        oldbean.name = allBean.name;
                        // 图片亮度
                        oldbean.photoBrightness = allBean.photoBrightness;
                        // Moves one entry of the "999" alpha map onto this tab's key. Example:
                        // with allBean.alphaMap {7: 0.8}, tab 9999 gets {9999: 0.8}. A missing
                        // source key stores a null value. For 9998, 9997 takes key 1, 9996 takes
                        // key 3, 9995 takes key 2 and 9994 takes key 4.
                        if (allBean.alphaMap != null) {
                            Map<Integer,Float> alphaMap = new HashMap<>();
                            if ("49".equals(homeTab.appId)) {
                                alphaMap.put(Integer.parseInt(homeTab.appId), allBean.alphaMap.get(10));
                            } else if ("9999".equals(homeTab.appId)) {
                                alphaMap.put(Integer.parseInt(homeTab.appId), allBean.alphaMap.get(7));
                            } else if ("9993".equals(homeTab.appId)) {
                                alphaMap.put(Integer.parseInt(homeTab.appId), allBean.alphaMap.get(5));
                            } else if ("9998".equals(homeTab.appId)) {
                                alphaMap.put(Integer.parseInt("9997"), allBean.alphaMap.get(1));
                                alphaMap.put(Integer.parseInt("9996"), allBean.alphaMap.get(3));
                                alphaMap.put(Integer.parseInt("9995"), allBean.alphaMap.get(2));
                                alphaMap.put(Integer.parseInt("9994"), allBean.alphaMap.get(4));
                            }
                            // This replaces the default map from above; when allBean.alphaMap is
                            // null, the default map stays.
                            oldbean.alphaMap = alphaMap;
                        }
                    }
                }

                // Covers cached beans that were stored without an alpha map.
                if (oldbean.alphaMap == null) {
                    oldbean.alphaMap = getDefaultAlphaMapByAppId(homeTab.appId, oldbean.skinType);
                }

                oldBeanList.add(oldbean);
            }
            // The list is never empty here because it holds at least the added tab. The theme is
            // applied with force, so this bean's alpha and brightness are replaced.
            SkinBean lastBean = oldBeanList.get(oldBeanList.size() - 1);
            if (lastBean != null && skinThemeBean != null && !skinThemeBean.isDefault) {
                buildOrUpdateSkinBeanBySkinThemeBean(lastBean, context, lastBean.appletId, skinThemeBean, true);
            }

            // The tab list is saved and its update event posted before any per-tab skin cache is
            // rewritten.
            CustomTabUtil.cacheDynamicTab(tmpList);
            EventBus.getDefault().post(new EventActionBean("EVENT_KEY_UPDATE_HOME_TAB"));
            for(SkinBean oldbean:oldBeanList){
                // Each tab's cache entry is cleared before the rebuilt bean is stored, and the
                // event carries that tab's appletId under KEY_SKIN_KEY.
                SkinDynamicUtil.clearSpecificCache(oldbean.appletId);
                SkinCacheLogicUtil.putCustomSelectedSkinCache(oldbean.appletId, oldbean);
                EventActionBean evb=new EventActionBean("EVENT_KEY_UPDATE_SPECIFIC_SKIN");
                evb.getAction_data().put("KEY_SKIN_KEY",oldbean.appletId);
                EventBus.getDefault().post(evb);
            }
            // The refresh runs after every cache write, and the upload comes last.
            LittleProgramService.getInstance(context).update();
            // 同步到云端
            uploadTabs(context, tmpList);
            return true;
        }
    }

    /**
     * When the list already holds five or more tabs, it shows a dialog and returns false. The
     * right button opens the skin chooser route with key "999", and the left button does nothing.
     * Otherwise it inserts the tab and runs the same rebuild, caching and upload steps as
     * addTabByAppId.
     */
    public static boolean addDiscoverTabByAppId(final Context context, String appId){
        List<HomeTab> tmpList = CustomTabUtil.getDynamicHomeTabCompatibleOldVersion();
        if (tmpList.size() >= 5) {
            final DiscoverAddNoticeDialog dialog = new DiscoverAddNoticeDialog(context);
            dialog.show();
            dialog.setOnBtnClickListener(new DiscoverAddNoticeDialog.OnBtnClickListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {
                    ARouter.getInstance()
                            .build("/user/skin_choose")
                            .withString("KEY_SKIN_KEY", "999")
                            .navigation();
                }
            });
            return false;
        } else {
            HomeTab homeTab = HomeTab.getTabByAppId(appId);
            // Non-VIP users get the tab before the tab whose appId matches APP_ME; VIP users get
            // it at the front.
            if (!UserInfoPref.getInstance().isVip()) {
                //非会员身份：插在"我的"之前，没有则插在最前面

                int position = 0;
                for (int i = 0; i < tmpList.size(); i++) {
                    if (tmpList.get(i).appId.equals(HomeTab.APP_ME.appId)){
                        position = i;
                        break;
                    }
                }
                // Inserting at the index of the APP_ME tab shifts that tab right. Example: [A, ME,
                // B] becomes [A, X, ME, B].
                tmpList.add(position, homeTab);
            } else {
                //会员身份
                tmpList.add(0,homeTab);
            }
            // From here on the steps repeat addTabByAppId: rebuild every bean, theme the last one,
            // cache, post events, refresh and upload.
            final SkinThemeBean skinThemeBean = SkinCacheLogicUtil.getCacheTheme();
            final List<SkinBean> oldBeanList=new ArrayList<>();
            SkinBean allBean=SkinDynamicUtil.getCacheSelectedPhotoColorBean(context,"999");
            for(HomeTab homeTab1:tmpList){
                SkinBean oldbean= SkinDynamicUtil.getCacheSelectedPhotoColorBean(context,homeTab1.appId);
                if(oldbean==null){
                    oldbean=HomeTab.newSkinBean(homeTab1.appId);

                    oldbean.alphaMap = getDefaultAlphaMapByAppId(homeTab1.appId, oldbean.skinType);

                    // Seeding from the "999" bean follows the same four ids and the same alpha key
                    // mapping as in addTabByAppId.
                    if (allBean != null && ("49".equals(homeTab1.appId) || "9998".equals(homeTab1.appId) ||
                            "9993".equals(homeTab1.appId) || "9999".equals(homeTab1.appId))) {
                        oldbean.isDefault = false;
                        oldbean.isAppletDefault = false;
                        // paper color
                        oldbean.skinType = allBean.skinType;
                        // 图片路径
                        oldbean.setPhotoUrl(allBean.getPhotoUrl());
                        // 颜色值(用于纯色)
                        oldbean.color = allBean.color;
                        // 色相
                        oldbean.hue = allBean.hue;
                        // 饱和度
                        oldbean.saturation = allBean.saturation;
                        // 明度
                        oldbean.val = allBean.val;

                        // 皮肤ID
                        oldbean.id = allBean.id;
                        // 是否是白色
                        oldbean.isWhite = allBean.isWhite;
                        // 名字
                        oldbean.name = allBean.name;
                        // 图片亮度
                        oldbean.photoBrightness = allBean.photoBrightness;
                        if (allBean.alphaMap != null) {
                            Map<Integer, Float> alphaMap = new HashMap<>();
                            if ("49".equals(homeTab1.appId)) {
                                alphaMap.put(Integer.parseInt(homeTab1.appId), allBean.alphaMap.get(10));
                            } else if ("9999".equals(homeTab1.appId)) {
                                alphaMap.put(Integer.parseInt(homeTab1.appId), allBean.alphaMap.get(7));
                            } else if ("9993".equals(homeTab1.appId)) {
                                alphaMap.put(Integer.parseInt(homeTab1.appId), allBean.alphaMap.get(5));
                            } else if ("9998".equals(homeTab1.appId)) {
                                alphaMap.put(Integer.parseInt("9997"), allBean.alphaMap.get(1));
                                alphaMap.put(Integer.parseInt("9996"), allBean.alphaMap.get(3));
                                alphaMap.put(Integer.parseInt("9995"), allBean.alphaMap.get(2));
                                alphaMap.put(Integer.parseInt("9994"), allBean.alphaMap.get(4));
                            }
                            oldbean.alphaMap = alphaMap;
                        }
                    }
                }

                // Cached beans stored without an alpha map get the defaults here.
                if (oldbean.alphaMap == null) {
                    oldbean.alphaMap = getDefaultAlphaMapByAppId(homeTab1.appId, oldbean.skinType);
                }

                oldBeanList.add(oldbean);
            }
            // Because the new tab goes before other tabs, the themed bean is the existing last
            // tab. Example: [A, B, C] plus X at the front becomes [X, A, B, C], and C's bean is
            // themed.
            SkinBean lastBean = oldBeanList.get(oldBeanList.size() - 1);
            if (lastBean != null && skinThemeBean != null && !skinThemeBean.isDefault) {
                buildOrUpdateSkinBeanBySkinThemeBean(lastBean, context, lastBean.appletId, skinThemeBean, true);
            }

            // As in addTabByAppId, the tab list is saved and announced before the per-tab skin
            // caches are rewritten.
            CustomTabUtil.cacheDynamicTab(tmpList);
            EventBus.getDefault().post(new EventActionBean("EVENT_KEY_UPDATE_HOME_TAB"));
            for(SkinBean oldbean:oldBeanList){
                SkinDynamicUtil.clearSpecificCache(oldbean.appletId);
                SkinCacheLogicUtil.putCustomSelectedSkinCache(oldbean.appletId, oldbean);
                EventActionBean evb=new EventActionBean("EVENT_KEY_UPDATE_SPECIFIC_SKIN");
                evb.getAction_data().put("KEY_SKIN_KEY",oldbean.appletId);
                EventBus.getDefault().post(evb);
            }
            // The refresh and upload run only after every bean is stored.
            LittleProgramService.getInstance(context).update();
            // 同步到云端
            uploadTabs(context, tmpList);
            return true;
        }
    }

    /**
     * 移除指定tab
     */
    public static boolean removeTabByAppId(Context context, String appId){
        // With one tab or none it returns false, so a removal never leaves an empty list.
        List<HomeTab> tmpList = CustomTabUtil.getDynamicHomeTabCompatibleOldVersion();
        if(tmpList.size()<=1){
            return false;
        }else{
            HomeTab homeTab = HomeTab.getTabByAppId(appId);
            // Tab 9999 cannot be removed while CustomTabUtil.isOnHomeTab reports it is not on the
            // home tab; the method returns false with nothing changed.
            if (homeTab!= null && homeTab.appId.equals("9999") && !CustomTabUtil.isOnHomeTab(appId)) {
                return false;
            }
            // remove matches through the HomeTab's equals. If no match is found, the list is
            // unchanged, yet the rebuild, caching and upload below still run and the method
            // returns true.
            tmpList.remove(homeTab);
            final SkinThemeBean skinThemeBean = SkinCacheLogicUtil.getCacheTheme();
            final List<SkinBean> oldBeanList=new ArrayList<>();
            SkinBean allBean=SkinDynamicUtil.getCacheSelectedPhotoColorBean(context,"999");
            for(HomeTab homeTab1:tmpList){
                SkinBean oldbean= SkinDynamicUtil.getCacheSelectedPhotoColorBean(context,homeTab1.appId);
                if(oldbean==null){
                    oldbean=HomeTab.newSkinBean(homeTab1.appId);
                    oldbean.alphaMap = getDefaultAlphaMapByAppId(homeTab1.appId, oldbean.skinType);

                    // Remaining tabs without a cached bean are seeded from the "999" bean exactly
                    // as in the add methods.
                    if (allBean != null && ("49".equals(homeTab1.appId) || "9998".equals(homeTab1.appId) ||
                            "9993".equals(homeTab1.appId) || "9999".equals(homeTab1.appId))) {
                        oldbean.isDefault = false;
                        oldbean.isAppletDefault = false;
                        // paper color
                        oldbean.skinType = allBean.skinType;
                        // 图片路径
                        oldbean.setPhotoUrl(allBean.getPhotoUrl());
                        // 颜色值(用于纯色)
                        oldbean.color = allBean.color;
                        // 色相
                        oldbean.hue = allBean.hue;
                        // 饱和度
                        oldbean.saturation = allBean.saturation;
                        // 明度
                        oldbean.val = allBean.val;

                        // 皮肤ID
                        oldbean.id = allBean.id;
                        // 是否是白色
                        oldbean.isWhite = allBean.isWhite;
                        // 名字
                        oldbean.name = allBean.name;
                        // 图片亮度
                        oldbean.photoBrightness = allBean.photoBrightness;
                        if (allBean.alphaMap != null) {
                            Map<Integer,Float> alphaMap = new HashMap<>();
                            if ("49".equals(homeTab1.appId)) {
                                alphaMap.put(Integer.parseInt(homeTab1.appId), allBean.alphaMap.get(10));
                            } else if ("9999".equals(homeTab1.appId)) {
                                alphaMap.put(Integer.parseInt(homeTab1.appId), allBean.alphaMap.get(7));
                            } else if ("9993".equals(homeTab1.appId)) {
                                alphaMap.put(Integer.parseInt(homeTab1.appId), allBean.alphaMap.get(5));
                            } else if ("9998".equals(homeTab1.appId)) {
                                alphaMap.put(Integer.parseInt("9997"), allBean.alphaMap.get(1));
                                alphaMap.put(Integer.parseInt("9996"), allBean.alphaMap.get(3));
                                alphaMap.put(Integer.parseInt("9995"), allBean.alphaMap.get(2));
                                alphaMap.put(Integer.parseInt("9994"), allBean.alphaMap.get(4));
                            }
                            oldbean.alphaMap = alphaMap;
                        }
                    }
                }

                // Cached beans stored without an alpha map get the defaults for their skin type.
                if (oldbean.alphaMap == null) {
                    oldbean.alphaMap = getDefaultAlphaMapByAppId(homeTab1.appId, oldbean.skinType);
                }

                oldBeanList.add(oldbean);
            }
            // At least one tab remains, because the list held two or more before the removal. The
            // theme goes to whichever tab is now last.
            SkinBean lastBean = oldBeanList.get(oldBeanList.size() - 1);
            if (lastBean != null && skinThemeBean != null && !skinThemeBean.isDefault) {
                buildOrUpdateSkinBeanBySkinThemeBean(lastBean, context, lastBean.appletId, skinThemeBean, true);
            }

            // The new tab list is saved and announced before each remaining bean is rewritten.
            CustomTabUtil.cacheDynamicTab(tmpList);
            EventBus.getDefault().post(new EventActionBean("EVENT_KEY_UPDATE_HOME_TAB"));
            for(SkinBean oldbean:oldBeanList){
                SkinDynamicUtil.clearSpecificCache(oldbean.appletId);
                SkinCacheLogicUtil.putCustomSelectedSkinCache(oldbean.appletId, oldbean);
                EventActionBean evb=new EventActionBean("EVENT_KEY_UPDATE_SPECIFIC_SKIN");
                evb.getAction_data().put("KEY_SKIN_KEY",oldbean.appletId);
                EventBus.getDefault().post(evb);
            }
            // The refresh and upload follow all cache writes.
            LittleProgramService.getInstance(context).update();
            // 同步到云端
            uploadTabs(context, tmpList);
            return true;
        }
    }


    /**
     * Sends the tab ids in list order, with the fixed dataVersion, through the updateTab request.
     * EventUploadTabSuccess is posted only when the result reports success. Errors are only
     * printed: local caches are not rolled back and there is no retry.
     */
    public static void uploadTabs(final Context context, List<HomeTab> tmpList) {
        List<String> ids = new ArrayList<>();
        for (HomeTab homeTab : tmpList) {
            ids.add(homeTab.appId);
        }

        Map<String, Object> data =new HashMap<>();
        data.put("dataVersion", "SGX_V20");
        data.put("ids", ids);
        // The JSON body has two fields: dataVersion and the ordered ids list.
        HttpUtils.createRetrofit(context,BaseHttpService.API.class)
                .updateTab(GsonUtils.createJsonRequestBody(data))
                .subscribe(new BaseSubscriber<BaseResult>(){

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResult baseEntity) {
                        // A response that is not successful posts nothing, so listeners cannot
                        // tell it apart from an upload that never finished.
                        if(baseEntity.isSuccessful()){
                            EventBus.getDefault().post(new EventUploadTabSuccess());
                        }
                    }
                });
    }
}
