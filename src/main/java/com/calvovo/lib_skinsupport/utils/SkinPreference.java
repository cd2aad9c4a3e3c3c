/*
 * Stores skin and theme settings in one private SharedPreferences file through a process-wide
 * singleton, and init must create it before getInstance returns anything but null. The chained
 * setters that return this only stage values in one shared editor, and commitEditor writes them.
 * The put and remove methods call apply themselves, and because the editor is shared, that also
 * writes any values staged earlier. Many keys get the current user id appended, read fresh from an
 * MMKV store on each call, so the same getter returns different data after the user id changes.
 */
package com.calvovo.lib_skinsupport.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

public class SkinPreference {

    /**
     * Stays null until init runs, and getInstance returns it as is.
     */
    private static SkinPreference sInstance = null;
    private static final String FILE_NAME = "meta-data";
    private static final String KEY_SKIN_NAME = "skin-name";
    private static final String KEY_SKIN_SIMPLE_NAME = "KEY_SKIN_SIMPLE_NAME";

    private static final String KEY_SKIN_STRATEGY = "skin-strategy";
    private static final String KEY_SKIN_USER_THEME = "skin-user-theme-json";
    private static final String KEY_SKIN_MODE = "KEY_SKIN_MODE_V2";
    private static final String KEY_SKIN_COLOR_LIST = "KEY_SKIN_COLOR_LIST_V2";
    private static final String KEY_SKIN_PHOTO_LIST = "KEY_SKIN_PHOTO_LIST_V2";
    private static final String KEY_SKIN_PHOTO_ALPHA_CACHE = "KEY_SKIN_PHOTO_ALPHA_CACHE_V2";
    private static final String KEY_ALL_SKIN = "KEY_ALL_SKIN_V2";
    private static final String KEY_SPECIFIC_SKIN = "KEY_SPECIFIC_SKIN_V2";
    private static final String KEY_TEXT_SIZE = "KEY_TEXT_SIZE_V2";
    private static final String KEY_CACHE_VERSION_CODE = "KEY_CACHE_VERSION_CODE";

    private static final String KEY_USER_NAMEPLATE = "KEY_USER_NAMEPLATE";
    private static final String KEY_THEME = "KEY_THEME";
    private static final String KEY_THEME_ICON_SORT = "KEY_THEME_ICON_SORT";
    private static final String KEY_USER_MASCOT = "KEY_USER_MASCOT";

    private final Context mApp;
    private final SharedPreferences mPref;
    /**
     * A single editor reused by every write, so staged values stay in it until some apply call
     * writes them.
     */
    private final SharedPreferences.Editor mEditor;

    /**
     * Creates the instance at most once, from the application context rather than the context
     * passed in; later calls ignore their argument.
     */
    public static void init(Context context) {
        if (sInstance == null) {
            synchronized (SkinPreference.class) {
                if (sInstance == null)
                    sInstance = new SkinPreference(context.getApplicationContext());
            }
        }
    }

    public static SkinPreference getInstance() {
        return sInstance;
    }

    private SkinPreference(Context context) {
        mApp = context;
        mPref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        mEditor = mPref.edit();
    }

    /**
     * Only stages the value; nothing is written until commitEditor or another method of this class
     * calls apply.
     */
    public SkinPreference setSkinName(String name) {
        mEditor.putString(KEY_SKIN_NAME, name);
        return this;
    }

    public String getSkinName() {
        return mPref.getString(KEY_SKIN_NAME, "");
    }

    public SkinPreference setSkinSimpleName(String name) {
        mEditor.putString(KEY_SKIN_SIMPLE_NAME, name);
        return this;
    }

    public String getSkinSimpleName() {
        // Falls back to a fixed non-empty label, unlike the other string getters here, which
        // default to an empty string.
        return mPref.getString(KEY_SKIN_SIMPLE_NAME, "默认");
    }

    public SkinPreference setSkinStrategy(int strategy) {
        mEditor.putInt(KEY_SKIN_STRATEGY, strategy);
        return this;
    }

    public SkinPreference setCacheVersionCode(int versionCode) {
        mEditor.putInt(KEY_CACHE_VERSION_CODE, versionCode);
        return this;
    }

    public int getCacheVersionCode() {
        return mPref.getInt(KEY_CACHE_VERSION_CODE, 0);
    }

    /**
     * Applies at once, which also writes any values still staged by the chained setters.
     */
    public void removeSkinSimpleName() {
        mEditor.remove(KEY_SKIN_SIMPLE_NAME).apply();
    }

    public int getSkinStrategy() {
        // Returns -1 when no strategy has been stored.
        return mPref.getInt(KEY_SKIN_STRATEGY, -1);
    }

    public SkinPreference setUserTheme(String theme) {
        mEditor.putString(KEY_SKIN_USER_THEME, theme);
        return this;
    }

    public String getUserTheme() {
        return mPref.getString(KEY_SKIN_USER_THEME, "");
    }

    /**
     * Writes the values staged by the chained setters; apply updates the in-memory values at once
     * and saves to disk asynchronously.
     */
    public void commitEditor() {
        mEditor.apply();
    }

    public void putSkinColorList(String json) {
        // The key is the prefix plus the user id, so user id 42 gives KEY_SKIN_COLOR_LIST_V242;
        // with an empty user id the bare prefix is used.
        mEditor.putString(KEY_SKIN_COLOR_LIST + getUserId(), json).apply();
    }

    public String getSkinColorList() {
        return mPref.getString(KEY_SKIN_COLOR_LIST + getUserId(), "");
    }

    public void putSkinPhotoList(String json) {
        mEditor.putString(KEY_SKIN_PHOTO_LIST + getUserId(), json).apply();
    }

    public String getSkinPhotoList() {
        return mPref.getString(KEY_SKIN_PHOTO_LIST + getUserId(), "");
    }

    public String getPhotoAlphaCache(String skinId, String userId) {
        // Joins prefix, skin id and user id with no separator, so skin 7 and user 42 read
        // KEY_SKIN_PHOTO_ALPHA_CACHE_V2742.
        return mPref.getString(KEY_SKIN_PHOTO_ALPHA_CACHE + skinId + userId, "");
    }

    public void putPhotoAlphaCache(String skinId, String userId, String json) {
        mEditor.putString(KEY_SKIN_PHOTO_ALPHA_CACHE + skinId + userId, json).apply();
    }

    /**
     * Unlike the other per-user writers, this one does nothing when the user id is empty.
     */
    public void putAllSkin(String json) {
        String userId = getUserId();
        if (!TextUtils.isEmpty(userId)) {
            mEditor.putString(KEY_ALL_SKIN + userId, json).apply();
        }
    }

    /**
     * Returns an empty string when there is no user id, matching putAllSkin, which never stores
     * under the bare prefix.
     */
    public String getAllSkin() {
        String userId = getUserId();
        if (!TextUtils.isEmpty(userId)) {
            return mPref.getString(KEY_ALL_SKIN + userId, "");
        }
        return "";
    }

    public void putSkinById(String id, String data) {
        // Keyed by skin id alone, not by user, so id 5 gives KEY_SPECIFIC_SKIN_V2_5.
        mEditor.putString(KEY_SPECIFIC_SKIN + "_" + id, data).apply();
    }

    public String getSkinById(String id) {
        return mPref.getString(KEY_SPECIFIC_SKIN + "_" + id, "");
    }

    public void putIsLightMode(boolean isLightMode) {
        mEditor.putBoolean(KEY_SKIN_MODE, isLightMode).apply();
    }

    public boolean isLightMode() {
        // Defaults to light mode when nothing has been stored, and this key is not per user.
        return mPref.getBoolean(KEY_SKIN_MODE, true);
    }

    public void putDynamicTextRatio(float ratio, String name) {
        // Stored under the per-user key; reads fall back to 1.0.
        mEditor.putFloat(KEY_TEXT_SIZE + getUserId(), ratio).apply();
    }

    public float getDynamicTextRatio(String name) {
        return mPref.getFloat(KEY_TEXT_SIZE + getUserId(), 1.0f);
    }

    /**
     * Reads the user id from the MMKV store named kvdata on every call and returns an empty string
     * when none is saved; every per-user key is built from this value.
     */
    public String getUserId(){
        return MMKV.mmkvWithID("kvdata").getString("user_id", "");
    }

    public void putUserNameplate(String json) {
        mEditor.putString(KEY_USER_NAMEPLATE + getUserId(), json).apply();
    }

    public String getUserNameplate() {
        return mPref.getString(KEY_USER_NAMEPLATE + getUserId(), "");
    }

    public void putTheme(String json) {
        mEditor.putString(KEY_THEME + getUserId(), json).apply();
    }

    public String getTheme() {
        return mPref.getString(KEY_THEME + getUserId(), "");
    }

    public void putThemeIconSort(String json) {
        mEditor.putString(KEY_THEME_ICON_SORT + getUserId(), json).apply();
    }

    public String getThemeIconSort() {
        return mPref.getString(KEY_THEME_ICON_SORT + getUserId(), "");
    }

    public void putUserMascot(String json) {
        mEditor.putString(KEY_USER_MASCOT + getUserId(), json).apply();
    }

    public String getUserMascot() {
        return mPref.getString(KEY_USER_MASCOT + getUserId(), "");
    }
}
