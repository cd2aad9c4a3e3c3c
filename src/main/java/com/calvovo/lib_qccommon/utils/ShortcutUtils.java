/*
 * Pins a home-screen shortcut that opens a given activity for a numeric app id, with a label and
 * icon looked up from that id. Below API 26 it looks for an existing launcher favorite with the
 * same label and, if there is none, broadcasts a legacy install-shortcut intent. On API 26 and
 * above it checks the pinned shortcuts for the id built from FAST_APP_ID plus the app id, then
 * asks ShortcutManager to pin a new one. The overload that takes only an app id finds the activity
 * class name by creating a provider class through reflection. Before either path, a notice dialog
 * may be shown, depending on a user preference.
 */
package com.calvovo.lib_qccommon.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.impl.IAppletsMainProvider;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.widget.dialog.TableTopNoticeDialog;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.widget.toast.ToastUtils;

/**
 * 添加快捷方式
 */
public class ShortcutUtils {

    private final static String TAG = "ShortcutUtils";
    /**
     * Prefix of every shortcut id: app id "10" becomes "fast_app_id10". The same id is used for
     * the duplicate scan and for building ShortcutInfo, so changing the prefix would stop already
     * pinned shortcuts from being detected.
     */
    private static final String FAST_APP_ID="fast_app_id";

    /**
     * Passes the fully qualified class name from getName() to the string overload.
     */
    public static void addShortcut(Activity activity,Class clazz,String appid) {
            addShortcut(activity,clazz.getName(),appid);
    }
    /**
     * Despite its name, the first parameter can be any Context. clazz must be a fully qualified
     * class name, and setClassName resolves it against that context's package.
     */
    public static void addShortcut(Context activity,String clazz,String appid) {
            // Both lookups switch on the string, so a null appid throws NullPointerException here,
            // before anything is shown or sent.
            Bitmap appBitmap = getJumpActivityBitByAppId(appid);
            String appName = getAppletNameByAppId(appid);

            // The dialog opens whenever the preference is true, even if the shortcut later turns
            // out to exist already or pinning is unsupported.
            if (UserInfoPref.getInstance().getShowTableDialog()) {
                TableTopNoticeDialog tableTopNoticeDialog = new TableTopNoticeDialog(activity);
                tableTopNoticeDialog.show();
            }

            Intent intent =  new Intent();
            intent.setClassName(activity, clazz);
            intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.putExtra("BASE_BEAN", "CESHI");

            // API 26 (O) is the split point: older devices use the launcher broadcast, newer ones
            // use ShortcutManager.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // The legacy check matches on label only, so two app ids that share a label, such
                // as "6" and "47", count as the same shortcut on this path.
                if (isShortCutExist(activity, appName)) {
                    ToastUtils.show("已添加过");
                } else {
                    // The launcher receives this broadcast and builds the shortcut itself. The
                    // nested intent is what runs when the user taps the icon.
                    Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
                    shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, appName);
                    // 不允许重复创建
                    shortcut.putExtra("duplicate", false);
                    // 快捷键图标
                    shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON, appBitmap);
                    shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
                    // This is a fire-and-forget broadcast, so no success or failure reaches the
                    // caller.
                    activity.sendBroadcast(shortcut);
                }
            }else {
                // If the service is unavailable, the method only logs and returns, without showing
                // the user a toast.
                ShortcutManager shortcutManager = (ShortcutManager) activity.getSystemService(Context.SHORTCUT_SERVICE);
                if(shortcutManager ==null){
                    Log.e(TAG,"Create shortcut failed.ShortcutManager is null.");
                    return;
                }
                boolean isShortcutExist = false;
                // Only pinned shortcuts are scanned. The loop keeps going after a match, but the
                // result is the same.
                for(ShortcutInfo shortcutInfo : shortcutManager.getPinnedShortcuts()){
                    if ((FAST_APP_ID + appid).equals(shortcutInfo.getId())) {
                        isShortcutExist = true;
                    }
                }
                if (isShortcutExist) {
                    ToastUtils.show("已添加过");
                    return;
                }

                // This returns false when the current launcher cannot pin shortcuts, and then the
                // user sees a toast instead.
                if(shortcutManager.isRequestPinShortcutSupported()) {

                    // ShortcutInfo rejects an intent without an action, so ACTION_VIEW is set
                    // here. The same intent object also backs the PendingIntent below.
                    intent.setAction(Intent.ACTION_VIEW);
                    ShortcutInfo info = new ShortcutInfo.Builder(activity, FAST_APP_ID + appid)
                            .setShortLabel(appName)
                            .setIcon(Icon.createWithBitmap(appBitmap))
                            .setIntent(intent)
                            .setLongLabel(appName)
                            .build();
                    // The system sends this callback after the user confirms the pin, which opens
                    // the target activity. Request code 0 with FLAG_UPDATE_CURRENT means a later
                    // call with a matching intent replaces the extras of the existing
                    // PendingIntent.
                    PendingIntent shortcutCallbackIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    shortcutManager.requestPinShortcut(info, shortcutCallbackIntent.getIntentSender());
                }else {
                    ToastUtils.show("设备不支持添加桌面应用");
                }
            }
    }

    /**
     * Decodes a new bitmap from the application's resources on every call, not from the caller's
     * context. Ids that have a label but no case here, such as "4", "13" or "35", fall back to
     * ic_launcher.
     */
    private static Bitmap getJumpActivityBitByAppId(String appId) {
            Bitmap appBitmap = null;
            switch (appId) {
                    case "10":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_10);
                            break;
                    case "11":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_11);
                            break;
                    case "12":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_12);
                            break;
                    case "14":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_14);
                            break;
                    case "15":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_15);
                            break;
                    case "30":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_30);
                            break;
                    case "31":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_31);
                            break;
                    case "32":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_32);
                            break;
                    case "33":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_33);
                            break;
                    case "34":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_34);
                            break;
                    case "36":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_36);
                            break;
                    case "37":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_37);
                            break;
                    case "40":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_40);
                            break;
                    case "41":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_41);
                            break;
                    case "42":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_42);
                            break;
                    case "43":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_43);
                            break;
                    case "44":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_44);
                            break;
                    case "45":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_45);
                            break;
                    case "46":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_46);
                            break;
                    case "47":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_47);
                            break;
                    case "48":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_48);
                            break;
                    case "49":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_49);
                            break;
                    case "51":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_51);
                            break;
                    case "54":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_54);
                            break;
                    case "55":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_55);
                            break;
                    case "58":
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.gj_icon_xcx_quick_39);
                            break;
                    default:
                            appBitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.ic_launcher);
                            break;
            }
            return appBitmap;
    }

    /**
     * Unknown ids, including the empty string, get the default label through both the initial
     * value and the default branch. Because a String switch is used, a null appId throws
     * NullPointerException.
     */
    public static String getAppletNameByAppId(String appId) {
            String appletName = "时光序";
            switch (appId) {
                    case "4":
                            appletName = "生日";
                            break;
                    case "5":
                            appletName = "节日";
                            break;
                    case "6":
                            appletName = "睡眠";
                            break;
                    case "10":
                            appletName = "记账";
                            break;
                    case "11":
                            appletName = "生理期";
                            break;
                    case "12":
                            appletName = "纪念日";
                            break;
                    case "13":
                            appletName = "倒数日";
                            break;
                    case "14":
                            appletName = "健康作息";
                            break;
                    case "15":
                            appletName = "课程表";
                            break;
                    case "30":
                            appletName = "喝水";
                            break;
                    case "31":
                            appletName = "读书笔记";
                            break;
                    case "32":
                            appletName = "吃药";
                            break;
                    case "33":
                            appletName = "生命日";
                            break;
                    case "34":
                            appletName = "上班表";
                            break;
                    case "35":
                            appletName = "跑步";
                            break;
                    case "36":
                            appletName = "备忘录";
                            break;
                    case "37":
                            appletName = "我的日记";
                            break;
                    case "39":
                            appletName = "目标";
                            break;
                    case "40":
                            appletName = "我的百科";
                            break;
                    case "41":
                            appletName = "穿衣搭配";
                            break;
                    case "42":
                            appletName = "饮食体重";
                            break;
                    case "43":
                            appletName = "番茄专注";
                            break;
                    case "44":
                            appletName = "天气";
                            break;
                    case "45":
                            appletName = "计算器";
                            break;
                    case "46":
                            appletName = "万年历";
                            break;
                    case "47":
                            appletName = "睡眠";
                            break;
                    case "48":
                            appletName = "还款提醒";
                            break;
                    case "49":
                            appletName = "事项";
                            break;
                    case "51":
                            appletName = "每日先知";
                            break;
                    case "54":
                            appletName = "习惯打卡";
                            break;
                    case "55":
                            appletName = "倒数纪念日";
                            break;
                    case "58":
                            appletName = "目标";
                            break;
                    default:
                            appletName = "时光序";
                            break;
            }
            return appletName;
    }

    /**
     * 判断快捷方式是否存在
     */
    public static boolean isShortCutExist(Context context, String title) {
        // Returns false for a null context, an empty title, a null cursor, or any exception during
        // the query. A title of only spaces passes this check, and the query then searches for the
        // trimmed empty string.
        boolean isInstallShortcut= false;
        if (null == context || TextUtils.isEmpty(title)) {
            return isInstallShortcut;
        }
        final String AUTHORITY = getAuthority();
        final ContentResolver resolver = context.getContentResolver();
        if (!TextUtils.isEmpty(AUTHORITY)) {
            try {
                final Uri CONTENT_URI = Uri.parse(AUTHORITY);
                // Only the row count matters. The projected columns are never read, and the title
                // is passed as a selection argument rather than joined into the SQL.
                Cursor cursor = resolver.query(CONTENT_URI, new String[]{ "title", "iconResource" },
                        "title=?",
                        new String[]{ title.trim() },
                        null);

                if (cursor != null && cursor.getCount() > 0) {
                    isInstallShortcut = true;
                }
                // The cursor is closed once the count has been read, so the result does not depend
                // on the cursor after this point.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                Log.e(TAG,"isShortCutExist:"+e.getMessage());
            }
        }

        return isInstallShortcut;
    }

    /**
     * 获取默认启动器的授权地址
     */
    public static String getAuthority() {
        // Picks the launcher favorites provider by API level: below 8 (FROYO) it is launcher, from
        // 8 through 19 (KITKAT) it is launcher2, and above that it is launcher3. API 21, for
        // example, gets launcher3. In this file, only the pre-O existence check calls it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            return "content://com.android.launcher.settings/favorites?notify=true";
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            return "content://com.android.launcher2.settings/favorites?notify=true";
        }else {
            return "content://com.android.launcher3.settings/favorites?notify=true";
        }
    }

    /**
     * Resolves the activity through reflection, using the provider's no-argument constructor, so
     * this module needs no compile-time link to that class. If the instance is not an
     * IAppletsMainProvider or returns an empty name, nothing happens. Any exception is printed and
     * swallowed, so the caller gets no signal either way.
     */
    public static void addShortcut(Context activity, String appid) {
       try {
               Class<?> provider = Class.forName("com.calvovo.smarttool.provider.AppletsMainProvider");
               if (provider != null){
                       Object instance = provider.newInstance();
                       if(instance instanceof IAppletsMainProvider){
                               String appletsMainActivityClassName = ((IAppletsMainProvider) instance).getAppletsMainActivityClassName(appid);
                               if(!TextUtils.isEmpty(appletsMainActivityClassName))
                                       addShortcut(activity,appletsMainActivityClassName,appid);
                       }
               }

       }catch (Exception e){
               e.printStackTrace();
       }
    }
}
