/*
 * Stores and reads skin settings as JSON strings in SkinPreference, using Gson. The settings are a
 * map from applet id to its chosen SkinBean, oldest-first lists of custom color and photo skins,
 * per-id skin lists, and the theme, nameplate, mascot and icon order. Reads parse the stored
 * string and fall back to an empty list, null or a default bean. Most writes read the whole value,
 * change it and serialize all of it back. Custom lists come back newest-first with names numbered
 * by stored position, and the put methods reverse them again. Only the theme is also held in
 * memory: getCacheTheme fills that copy, cacheTheme replaces it and clearCache empties it.
 */
package com.calvovo.lib_qccommon.skin.util;

import android.text.TextUtils;

import com.calvovo.lib_qccommon.model.SystemAiBean;
import com.calvovo.lib_qccommon.model.SystemNameplateBean;
import com.calvovo.lib_qccommon.skin.SkinWrapBean;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.lib_skinsupport.content.res.SkinThemeBean;
import com.calvovo.lib_skinsupport.utils.SkinConstants;
import com.calvovo.lib_skinsupport.utils.SkinPreference;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * All members are static. The only state kept in memory is the theme list below; everything else
 * is re-read from SkinPreference on each call.
 */
public class SkinCacheLogicUtil {

    /**
     * Holds at most one theme, the in-memory copy of the stored theme. An empty list means the
     * next getCacheTheme reloads it from preferences.
     */
    private static List<SkinThemeBean> cacheSkinThemeBeans;

    /**
     * 获取缓存配置列表
     */
    public static Map<String, SkinBean> getAllCacheSkin() {
        String cacheAllSkinStr = SkinPreference.getInstance().getAllSkin();
        // The result is null both when nothing is stored and when the stored map parses empty, so
        // callers must check for null rather than for an empty map.
        if (!TextUtils.isEmpty(cacheAllSkinStr)) {
            Map<String, SkinBean> skinMaps = new Gson().fromJson(cacheAllSkinStr, new TypeToken<Map<String, SkinBean>>() {
            }.getType());
            if (skinMaps != null && skinMaps.size() > 0) {
                return skinMaps;
            }
        }
        return null;
    }

    /**
     * 获取缓存的自定义纯色列表
     */
    public static List<SkinWrapBean> getCustomColorList() {
        List<SkinWrapBean> entryList;
        String cacheSkinColorListStr = SkinPreference.getInstance().getSkinColorList();
        if (!TextUtils.isEmpty(cacheSkinColorListStr)) {
            entryList = GsonUtils.getInstance().fromJson(cacheSkinColorListStr
                    , (new TypeToken<List<SkinWrapBean>>() {
                    }.getType()));
            // Names are given by stored position before the list is reversed. With three stored
            // entries, the oldest becomes "自定义纯色1", and after reversal the list reads 3, 2, 1.
            // Every entry also gets isAppletDefault cleared.
            for (int i = 0; i < entryList.size(); i++) {
                SkinWrapBean skinWrapBean = entryList.get(i);
                skinWrapBean.skinBean.isAppletDefault = false;
                skinWrapBean.skinBean.name = "自定义纯色" + (i + 1);
            }
            // The stored list is oldest-first, so reversing puts the most recently added color
            // first.
            Collections.reverse(entryList);
        } else {
            entryList = new ArrayList<>();
        }
        return entryList;
    }

    /**
     * 获取缓存的自定义图片列表
     */
    public static List<SkinWrapBean> getCustomPhotoList() {
        List<SkinWrapBean> entryList;
        String cacheSkinPhotoListStr = SkinPreference.getInstance().getSkinPhotoList();
        // Photo URLs containing this directory's absolute path are rewritten below.
        File internalCacheDir = BaseApplication.getInstance().getCacheDir();
        if (!TextUtils.isEmpty(cacheSkinPhotoListStr)) {
            entryList = GsonUtils.getInstance().fromJson(cacheSkinPhotoListStr
                    , (new TypeToken<List<SkinWrapBean>>() {
                    }.getType()));
            for (int i = 0; i < entryList.size(); i++) {
                SkinWrapBean skinWrapBean = entryList.get(i);
                skinWrapBean.skinBean.name = "自定义墙纸" + (i + 1);
                // A failure on one entry is printed and that entry keeps its URL; the loop goes on
                // with the rest.
                try {
                    String photoUrl = skinWrapBean.skinBean.getPhotoUrl();
                    //图片位于内部缓存目录cacheDir时，改指向外部文件目录下的同名图片
                    if (!TextUtils.isEmpty(photoUrl) && photoUrl.contains(internalCacheDir.getAbsolutePath())) {
                        // The key keeps its leading slash. For example, ".../cache/x/a.jpg" gives
                        // "/a.jpg", which is appended straight after SKIN_PICK_PHOTO_CACHE_PATH.
                        String photoKey = photoUrl.substring(photoUrl.lastIndexOf("/"));
                        // Only the returned bean changes here. The stored string keeps the old URL
                        // until the list is written back through putCustomPhotoList.
                        skinWrapBean.skinBean.setPhotoUrl(BaseApplication.getInstance().getExternalFilesDir("") + SkinConstants.SKIN_PICK_PHOTO_CACHE_PATH + photoKey);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Collections.reverse(entryList);
        } else {
            entryList = new ArrayList<>();
        }
        return entryList;
    }

    /**
     * 写入缓存的自定义图片列表
     * The list comes newest-first, as getCustomPhotoList returns it, and is stored oldest-first.
     */
    public static void putCustomPhotoList(List<SkinWrapBean> list) {
        // Reversing a copy leaves the caller's list in its newest-first order.
        List<SkinWrapBean> stored = new ArrayList<>(list);
        Collections.reverse(stored);
        SkinPreference.getInstance().putSkinPhotoList(GsonUtils.getInstance().toJson(stored));
    }

    /**
     * 写入缓存的自定义纯色列表
     * The list comes newest-first, as getCustomColorList returns it, and is stored oldest-first.
     */
    public static void putCustomColorList(List<SkinWrapBean> list) {
        List<SkinWrapBean> stored = new ArrayList<>(list);
        Collections.reverse(stored);
        // Stored oldest-first, so a later getCustomColorList renumbers the entries from 1 starting
        // at the oldest.
        SkinPreference.getInstance().putSkinColorList(GsonUtils.getInstance().toJson(stored));
    }

    /**
     * 更新用户自定义某个小程序选中的皮肤背景
     *
     * @param appletId appletId
     * @param skinBean skinBean
     */
    public static void putCustomSelectedSkinCache(String appletId, SkinBean skinBean) {
        // Adds or replaces the entry for appletId and keeps the other applets' entries. If nothing
        // is stored, a new one-entry map is written instead.
        String cacheAllSkinStr = SkinPreference.getInstance().getAllSkin();
        if (!TextUtils.isEmpty(cacheAllSkinStr)) {
            Map<String, SkinBean> skinMaps = GsonUtils.getInstance().fromJson(cacheAllSkinStr, new TypeToken<Map<String, SkinBean>>() {
            }.getType());
            // A stored string that parses to null or to an empty map is treated like no stored
            // value.
            if (skinMaps == null || skinMaps.size() == 0) {
                Map<String, SkinBean> entryMap = new HashMap<>(1);
                entryMap.put(appletId, skinBean);
                SkinPreference.getInstance().putAllSkin(GsonUtils.getInstance().toJson(entryMap));
            } else {
                skinMaps.put(appletId, skinBean);
                SkinPreference.getInstance().putAllSkin(GsonUtils.getInstance().toJson(skinMaps));
            }
        } else {
            Map<String, SkinBean> entryMap = new HashMap<>(1);
            entryMap.put(appletId, skinBean);
            SkinPreference.getInstance().putAllSkin(GsonUtils.getInstance().toJson(entryMap));
        }
    }

    /**
     * 将同一皮肤写入所有关联小程序的缓存
     *
     * @param appletIds appletIds
     * @param skinBean  skinBean
     */
    public static void putDefaultColorSkin2RelatedApplet(List<String> appletIds, SkinBean skinBean) {
        // Every id in appletIds is mapped to the same skinBean object. Existing entries for other
        // applets stay, and a duplicate id simply overwrites itself. With an empty appletIds the
        // stored map is written back unchanged.
        String cacheAllSkinStr = SkinPreference.getInstance().getAllSkin();
        Map<String, SkinBean> skinMaps;
        if (!TextUtils.isEmpty(cacheAllSkinStr)) {
            skinMaps = GsonUtils.getInstance().fromJson(cacheAllSkinStr, new TypeToken<Map<String, SkinBean>>() {
            }.getType());
            if (skinMaps == null) {
                // A stored string that parses to null starts a fresh map sized for the ids.
                skinMaps = new HashMap<>(appletIds.size());
            }
        } else {
            skinMaps = new HashMap<>(appletIds.size());
        }
        for (String id : appletIds) {
            skinMaps.put(id, skinBean);
        }
        SkinPreference.getInstance().putAllSkin(GsonUtils.getInstance().toJson(skinMaps));
    }

    /**
     * 删除一个自定义皮肤，其所有的缓存
     */
    public static List<String> deleteAllRelatedSkin(String skinId) {
        // Collects the applet keys whose skin has the id skinId and removes those entries. skinId
        // must not be null. The keys are returned so callers know which applets lost their skin.
        List<String> deleteIds = new ArrayList<>();
        String cacheAllSkinStr = SkinPreference.getInstance().getAllSkin();
        if (!TextUtils.isEmpty(cacheAllSkinStr)) {
            Map<String, SkinBean> skinMaps = GsonUtils.getInstance().fromJson(cacheAllSkinStr, new TypeToken<Map<String, SkinBean>>() {
            }.getType());
            if (skinMaps != null && skinMaps.size() > 0) {
                Iterator<Map.Entry<String, SkinBean>> iterator = skinMaps.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, SkinBean> next = iterator.next();
                    String key = next.getKey();
                    SkinBean skinBean = next.getValue();
                    // The match is on the skin's id, not on the map key. Entries with a null skin
                    // are skipped.
                    if (skinBean != null && skinId.equals(skinBean.id)) {
                        deleteIds.add(key);
                        iterator.remove();
                        skinMaps.remove(key);
                    }
                }
            }
            // The map is written back whenever a string was stored, even if nothing matched.
            SkinPreference.getInstance().putAllSkin(GsonUtils.getInstance().toJson(skinMaps));
        }
        return deleteIds;
    }

    /**
     * 查找当前主题对应的自定义皮肤缓存key
     *
     * @param themeId 主题id
     */
    public static List<String> findRelatedThemeSkinIds(String themeId) {
        // Read-only: returns the applet keys whose cached skin has this themeId. The result is
        // empty when themeId is empty or nothing is cached.
        List<String> deleteIds = new ArrayList<>();
        if (!TextUtils.isEmpty(themeId)) {
            Map<String, SkinBean> skinMaps = SkinCacheLogicUtil.getAllCacheSkin();
            if (skinMaps != null && skinMaps.size() > 0) {
                Iterator<Map.Entry<String, SkinBean>> iterator = skinMaps.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, SkinBean> next = iterator.next();
                    String key = next.getKey();
                    SkinBean skinBean = next.getValue();
                    if (skinBean != null && themeId.equals(skinBean.themeId)) {
                        deleteIds.add(key);
                    }
                }
            }
        }
        return deleteIds;
    }

    /**
     * 通过skin删除相关缓存
     *
     * @param cacheId skinId
     */
    public static void deleteSkinById(String cacheId) {
        // Wraps the single id so the matching logic exists only in deleteSkinByIds.
        deleteSkinByIds(Collections.singletonList(cacheId));
    }

    /**
     * 通过skin删除相关缓存
     */
    public static void deleteSkinByIds(List<String> ids) {
        // A null or empty id list returns before reading preferences, so nothing is rewritten.
        if (ids == null || ids.isEmpty()) {
            return;
        }
        // When getAllCacheSkin returns null, nothing is written.
        Map<String, SkinBean> skinMaps = SkinCacheLogicUtil.getAllCacheSkin();
        if (skinMaps != null && skinMaps.size() > 0) {
            Iterator<Map.Entry<String, SkinBean>> iterator = skinMaps.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, SkinBean> next = iterator.next();
                SkinBean skinBean = next.getValue();
                if (skinBean == null) {
                    continue;
                }
                // Each entry is tested against every id and removed on the first match; break
                // stops the inner loop after the removal. The skin's id must not be null here.
                for (String id : ids) {
                    if (skinBean.id.equals(id)) {
                        iterator.remove();
                        break;
                    }
                }
            }
            SkinPreference.getInstance().putAllSkin(GsonUtils.getInstance().toJson(skinMaps));
        }
    }

    /**
     * 更新 相册下的选中的图片透明度显示
     */
    public static void putPhotoAlphaCache(String appletId, SkinBean skinBean) {
        // The value is keyed by both the skin id and the applet id, and only the skin's alphaMap
        // is serialized.
        SkinPreference.getInstance().putPhotoAlphaCache(skinBean.id, appletId, GsonUtils.getInstance().toJson(skinBean.alphaMap));
    }

    /**
     * Replaces the whole list stored under id with this one.
     */
    public static void putSkinCacheById(String id, List<SkinWrapBean> list) {
        SkinPreference.getInstance().putSkinById(id, GsonUtils.getInstance().toJson(list));
    }

    /**
     * Returns an empty list when nothing is stored under id.
     */
    public static List<SkinWrapBean> getSkinCacheById(String id) {
        String skinWrapBeanJson = SkinPreference.getInstance().getSkinById(id);
        List<SkinWrapBean> skinWrapBeans;
        if (!TextUtils.isEmpty(skinWrapBeanJson)) {
            skinWrapBeans = GsonUtils.getInstance().fromJson(skinWrapBeanJson, (new TypeToken<List<SkinWrapBean>>() {
            }.getType()));
        } else {
            skinWrapBeans = new ArrayList<>();
        }
        return skinWrapBeans;
    }

    /**
     * Appends to the end of the stored oldest-first list. getCustomColorList therefore shows the
     * new entry first and gives it the highest number.
     */
    public static void addCustomSkinColorBean(SkinWrapBean skinWrapBean) {
        String cacheSkinColorListStr = SkinPreference.getInstance().getSkinColorList();
        if (!TextUtils.isEmpty(cacheSkinColorListStr)) {
            List<SkinWrapBean> skinWrapBeans = GsonUtils.getInstance().fromJson(cacheSkinColorListStr
                    , (new TypeToken<List<SkinWrapBean>>() {
                    }.getType()));
            skinWrapBeans.add(skinWrapBean);
            SkinPreference.getInstance().putSkinColorList(GsonUtils.getInstance().toJson(skinWrapBeans));
        } else {
            List<SkinWrapBean> skinWrapBeans = new ArrayList<>(1);
            skinWrapBeans.add(skinWrapBean);
            SkinPreference.getInstance().putSkinColorList(GsonUtils.getInstance().toJson(skinWrapBeans));
        }
    }

    /**
     * Same append as for colors: the new photo skin goes last in storage and first in
     * getCustomPhotoList.
     */
    public static void addCustomSkinPhotoBean(SkinWrapBean skinWrapBean) {
        String cacheSkinPhotoListStr = SkinPreference.getInstance().getSkinPhotoList();
        if (!TextUtils.isEmpty(cacheSkinPhotoListStr)) {
            List<SkinWrapBean> skinWrapBeans = GsonUtils.getInstance().fromJson(cacheSkinPhotoListStr
                    , (new TypeToken<List<SkinWrapBean>>() {
                    }.getType()));
            skinWrapBeans.add(skinWrapBean);
            SkinPreference.getInstance().putSkinPhotoList(GsonUtils.getInstance().toJson(skinWrapBeans));
        } else {
            List<SkinWrapBean> skinWrapBeans = new ArrayList<>(1);
            skinWrapBeans.add(skinWrapBean);
            SkinPreference.getInstance().putSkinPhotoList(GsonUtils.getInstance().toJson(skinWrapBeans));
        }
    }

    /**
     * Gives the name the next added color will get. With two stored entries it returns "自定义纯色3",
     * the same number getCustomColorList assigns once the new bean is added.
     */
    public static String getCustomColorSkinName() {
        String cacheSkinColorListStr = SkinPreference.getInstance().getSkinColorList();
        String defName;
        if (!TextUtils.isEmpty(cacheSkinColorListStr)) {
            List<SkinWrapBean> skinWrapBeans = GsonUtils.getInstance().fromJson(cacheSkinColorListStr
                    , (new TypeToken<List<SkinWrapBean>>() {
                    }.getType()));
            defName = "自定义纯色" + (skinWrapBeans.size() + 1);
        } else {
            defName = "自定义纯色1";
        }
        return defName;
    }

    /**
     * Gives the name the next added photo will get. With two stored entries it returns "自定义墙纸3".
     */
    public static String getCustomPhotoSkinName() {
        String cacheSkinPhotoListStr = SkinPreference.getInstance().getSkinPhotoList();
        String defName;
        if (!TextUtils.isEmpty(cacheSkinPhotoListStr)) {
            List<SkinWrapBean> skinWrapBeans = GsonUtils.getInstance().fromJson(cacheSkinPhotoListStr
                    , (new TypeToken<List<SkinWrapBean>>() {
                    }.getType()));
            defName = "自定义墙纸" + (skinWrapBeans.size() + 1);
        } else {
            defName = "自定义墙纸1";
        }
        return defName;
    }

    /**
     * 是否已经缓存过该图片
     */
    public static boolean isCustomPaper(SkinBean skinBean) {
        // Compares skin ids against getCustomPhotoList, which re-reads and parses preferences on
        // every call. A null skinBean gives false.
        boolean isCustom = false;
        if (skinBean != null) {
            List<SkinWrapBean> list = getCustomPhotoList();
            if (list != null && list.size() > 0) {
                for (SkinWrapBean wrapBean : list) {
                    if (wrapBean != null && wrapBean.skinBean != null && wrapBean.skinBean.id.equals(skinBean.id)) {
                        isCustom = true;
                        break;
                    }
                }
            }
        }
        return isCustom;
    }

    public static void deleteCustomPaperSkin(SkinWrapBean skinBean) {
        // Loaded through getCustomPhotoList, so the entries carry renumbered names and redirected
        // URLs and the list is newest-first, as putCustomPhotoList expects.
        List<SkinWrapBean> list = SkinCacheLogicUtil.getCustomPhotoList();
        // Only the first entry with a matching skin id is removed.
        for (Iterator<SkinWrapBean> iterator = list.iterator(); iterator.hasNext(); ) {
            SkinWrapBean wrapBean = iterator.next();
            if (wrapBean.skinBean.id.equals(skinBean.skinBean.id)) {
                iterator.remove();
                break;
            }
        }
        // The list is written back with its reassigned names and redirected URLs.
        SkinCacheLogicUtil.putCustomPhotoList(list);
    }

    /**
     * A null argument does nothing. Otherwise the first color entry with the same skin id is
     * removed and the list is stored again.
     */
    public static void deleteCustomColorSkin(SkinWrapBean skinBean) {
        if (skinBean != null) {
            List<SkinWrapBean> list = SkinCacheLogicUtil.getCustomColorList();
            for (Iterator<SkinWrapBean> iterator = list.iterator(); iterator.hasNext(); ) {
                SkinWrapBean wrapBean = iterator.next();
                if (wrapBean.skinBean.id.equals(skinBean.skinBean.id)) {
                    iterator.remove();
                    break;
                }
            }
            // The list is written back with its reassigned names.
            SkinCacheLogicUtil.putCustomColorList(list);
        }
    }

    /**
     * 获取缓存的铭牌
     */
    public static SystemNameplateBean getCacheNameplate() {
        // Falls back to the default nameplate when nothing is stored or the JSON parses to null.
        SystemNameplateBean systemNameplateBean = null;
        String systemNameplateJson = SkinPreference.getInstance().getUserNameplate();
        if (!TextUtils.isEmpty(systemNameplateJson)) {
            systemNameplateBean = GsonUtils.getInstance().fromJson(systemNameplateJson, (new TypeToken<SystemNameplateBean>() {
            }.getType()));
        }
        if (systemNameplateBean == null) {
            systemNameplateBean = SystemNameplateBean.getDefaultSystemNameplateBean();
        }
        return systemNameplateBean;
    }

    /**
     * 从缓存中取主题
     */
    public static SkinThemeBean getCacheTheme() {
        // Creates the list on first use; cacheTheme only updates it once it exists.
        if (cacheSkinThemeBeans == null) {
            cacheSkinThemeBeans = new ArrayList<>(1);
        }
        // The list is empty on first use or after clearCache, and then the theme is reloaded from
        // preferences, or the default is used.
        if (cacheSkinThemeBeans.isEmpty()) {
            SkinThemeBean skinThemeBean = null;
            String skinThemeJson = SkinPreference.getInstance().getTheme();
            if (!TextUtils.isEmpty(skinThemeJson)) {
                skinThemeBean = GsonUtils.getInstance().fromJson(skinThemeJson, (new TypeToken<SkinThemeBean>() {
                }.getType()));
            }
            if (skinThemeBean == null) {
                skinThemeBean = SkinThemeBean.getDefaultSkinThemeBean();
            }
            cacheSkinThemeBeans.clear();
            cacheSkinThemeBeans.add(skinThemeBean);
            //返回缓存对象的副本
            skinThemeBean = skinThemeBean.clone();
            return skinThemeBean;
        } else {
            // Later calls skip preferences and clone the in-memory theme.
            return cacheSkinThemeBeans.get(0).clone();
        }
    }

    /**
     * 缓存切换的主题
     */
    public static void cacheTheme(SkinThemeBean skinThemeBean) {
        // A null theme is neither stored nor cached.
        if (skinThemeBean == null) return;
        SkinPreference.getInstance().putTheme(GsonUtils.getInstance().toJson(skinThemeBean));
        // If getCacheTheme has never run, only the preference is written, and the first
        // getCacheTheme later reads it from there.
        if (cacheSkinThemeBeans != null) {
            cacheSkinThemeBeans.clear();
            // The caller's own object is cached, not a clone, so later changes to it show up in
            // the clones getCacheTheme returns.
            cacheSkinThemeBeans.add(skinThemeBean);
        }
    }

    /**
     * 清除theme缓存数据
     */
    public static void clearCache() {
        // Only the in-memory copy is dropped; the next getCacheTheme reloads the stored theme.
        if (cacheSkinThemeBeans != null) {
            cacheSkinThemeBeans.clear();
        }
    }

    /**
     * 获取当前缓存的图标顺序
     */
    public static List<Integer> getCacheThemeIconSort() {
        List<Integer> resList = null;
        String iconSortJson = SkinPreference.getInstance().getThemeIconSort();
        if (!TextUtils.isEmpty(iconSortJson)) {
            resList = GsonUtils.getInstance().fromJson(iconSortJson, (new TypeToken<List<Integer>>() {
            }.getType()));
        }
        if (resList == null || resList.isEmpty()) {
            // With nothing stored, or an empty stored list, the default order is 1 to 5, in a
            // mutable ArrayList.
            resList = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5));
        }
        return resList;
    }

    /**
     * 缓存图标顺排序
     */
    public static void cacheThemeIconSort(List<Integer> iconSort) {
        // A null or empty order is ignored, so the previously stored order stays.
        if (iconSort == null || iconSort.isEmpty()) {
            return;
        }
        SkinPreference.getInstance().putThemeIconSort(GsonUtils.getInstance().toJson(iconSort));
    }

    /**
     * 恢复原始设置
     */
    public static void reset2Default() {
        // Clears the applet skin map, nameplate, theme and mascot. The custom color and photo
        // lists and the icon order are not touched. The in-memory theme stays too, so
        // getCacheTheme keeps returning it until clearCache or cacheTheme runs.
        SkinPreference.getInstance().putAllSkin("");
        SkinPreference.getInstance().putDynamicTextRatio(1.0f, "");
        SkinPreference.getInstance().putUserNameplate("");
        SkinPreference.getInstance().putTheme("");
        SkinPreference.getInstance().putUserMascot("");
    }

    public static SystemAiBean getCacheMascot() {
        // Any exception while reading or parsing is swallowed, and the method returns the default
        // bean.
        try {
            String systemAiJson = SkinPreference.getInstance().getUserMascot();
            if (!TextUtils.isEmpty(systemAiJson)) {
                SystemAiBean bean = GsonUtils.getInstance().fromJson(systemAiJson, (new TypeToken<SystemAiBean>() {
                }.getType()));
                if (bean != null) {
                    return bean;
                }
            }
        } catch (Exception exception) {
        }
        return SystemAiBean.getDefaultSystemAiBean();
    }

    public static void cacheMascot(SystemAiBean bean) {
        // The bean is serialized as given; getCacheMascot reads it back.
        SkinPreference.getInstance().putUserMascot(GsonUtils.getInstance().toJson(bean));
    }
}
