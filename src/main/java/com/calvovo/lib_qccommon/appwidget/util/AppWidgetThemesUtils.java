/*
 * Supplies widget theming data. Static tables map a theme id (24 white, 25 black) to icon and
 * preview drawable resources, and static lists hold the built-in background images and colors.
 * Each lookup reads one table and, for an id the table lacks, returns that table's BLACK_THEME
 * entry; the weather preview returns its WHITE_THEME entry instead. getImageResource and
 * getThemesStrByType dispatch on a widget type constant to pick a preview getter or a stored theme
 * string, and getAppwidgetThemeBean parses such a JSON string into a bean. The drawable builders
 * turn an image resource name or a color string into a background, and the static initializer
 * fills every table once at class load.
 */
package com.calvovo.lib_qccommon.appwidget.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.appwidget.AppWidgetSettingActivity;
import com.calvovo.lib_qccommon.appwidget.AppwidgetBackgroundBean;
import com.calvovo.lib_qccommon.appwidget.AppwidgetThemeBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_skinsupport.utils.QcResourceUtil;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, and every table is public and mutable, so a put or add by any caller is
 * seen by every later lookup in the process.
 */
public class AppWidgetThemesUtils {
    /**
     * These ids are the keys of every icon and preview map. Only WHITE_THEME and BLACK_THEME get
     * entries, so OTHER_CUSTOM_THEME (26) and any other id resolve through each getter's fallback.
     */
    public static final int WHITE_THEME = 24;
    public static final int BLACK_THEME = 25;
    public static final int OTHER_CUSTOM_THEME = 26;
    /**
     * Color defaults are in #rrggbb form, which Color.parseColor accepts; DEFAULT_BLACK_TEXTCOLOR
     * and DEFAULT_BACKGROUND_COLOR hold the same value.
     */
    public static final String DEFAULT_TEXTCOLOR = "#ffffff";
    public static final String DEFAULT_BACKGROUND_COLOR = "#232323";
    public static final String DEFAULT_BLACK_TEXTCOLOR = "#232323";
    /**
     * These two names are the ones the static initializer gives the first bean of bgImageList
     * (loop index 0), so they select the first built-in background.
     */
    public static final String DEFAULT_BACKGROUND_IMAGE = "widget_bg_img_0";
    public static final String DEFAULT_PREVIEW_IMAGE = "widget_preview_bg_img_0";
    public static final int DEFAULT_TRANSPARENCY = 80;
    public static final int[] APPWIDGET_THEME_ID = {WHITE_THEME, BLACK_THEME, OTHER_CUSTOM_THEME};
    /**
     * Icons are stored in pairs, the resource named _white at the even index and its _black twin
     * at the odd one: settings (0,1), add (2,3), left (4,5), right (6,7). The static initializer
     * reads this array by index, so reordering it changes which icon each theme gets.
     */
    public static final int[] APPWIDGET_ICON_ID = {R.drawable.icon_set_white2, R.drawable.icon_set_black2,
            R.drawable.xzj_add_white, R.drawable.xzj_add_black,
            R.drawable.xzj_left_white, R.drawable.xzj_left_black,
            R.drawable.xzj_right_white, R.drawable.xzj_right_black
    };

    /**按钮*/
    public static Map<Integer, Integer> addIconMap = new HashMap<>();
    /**
     * Button icon tables, keyed by theme id. Each gets exactly a WHITE_THEME and a BLACK_THEME
     * entry in the static initializer; the WHITE_THEME entry is the resource whose name ends in
     * _black and the BLACK_THEME entry the _white one.
     */
    public static Map<Integer, Integer> refreshIconMap = new HashMap<>();
    public static Map<Integer, Integer> settingIconMap = new HashMap<>();
    public static Map<Integer, Integer> leftIconMap = new HashMap<>();
    public static Map<Integer, Integer> rightIconMap = new HashMap<>();

    /**几种小组件预览图*/
    public static Map<Integer, Integer> todoPreViewMap = new HashMap<>();
    /**
     * Preview tables, one per widget kind, each holding a WHITE_THEME and a BLACK_THEME entry;
     * getImageResource chooses which table to read from the widget type.
     */
    public static Map<Integer, Integer> schedulePreViewMap = new HashMap<>();
    public static Map<Integer, Integer> countDownPreViewMap = new HashMap<>();
    public static Map<Integer, Integer> everythingPreViewMap = new HashMap<>();
    public static Map<Integer, Integer> calendarPreViewMap = new HashMap<>();
    public static Map<Integer, Integer> habitPreViewMap = new HashMap<>();
    public static Map<Integer, Integer> weatherPreViewMap = new HashMap<>();
    public static Map<Integer, Integer> drinkWaterPreViewMap = new HashMap<>();
    public static Map<Integer, Integer> quadrantPreViewMap = new HashMap<>();
    public static Map<Integer, Integer> healthPreViewMap = new HashMap<>();
    public static Map<Integer, Integer> classSchedulePreViewMap = new HashMap<>();
    public static Map<Integer, Integer> keepAccountPreViewMap = new HashMap<>();
    public static Map<Integer, Integer> dailySummaryListPreViewMap = new HashMap<>();
    public static Map<Integer, Integer> dailySummaryGridPreViewMap = new HashMap<>();
    /**
     * These four are icon tables, not previews, and follow the button-table rule: WHITE_THEME maps
     * to the _black resource and BLACK_THEME to the _white one.
     */
    public static Map<Integer, Integer> classfiyIconMap = new HashMap<>();
    public static Map<Integer, Integer> timeIconMap = new HashMap<>();
    public static Map<Integer, Integer> voiceIconMap = new HashMap<>();
    public static Map<Integer, Integer> cameraIconMap = new HashMap<>();
    public static Map<Integer, Integer> keepAccountSimplePreViewMap = new HashMap<>();
    public static Map<Integer, Integer> importantDayPreViewMap = new HashMap<>();
    public static Map<Integer, Integer> perpetualCalenderPreViewMap = new HashMap<>();
    public static Map<Integer, Integer> myTargetPreViewMap = new HashMap<>();
    public static Map<Integer, Integer> focusListPreViewMap = new HashMap<>();

    /**
     * Built-in background images. The static initializer adds 33 beans, widget_bg_img_0 to
     * widget_bg_img_32 with matching preview names; addCustom can put one TYPE_ADD bean in front,
     * which shifts every image bean's index up by one.
     */
    public static List<AppwidgetBackgroundBean> bgImageList = new ArrayList<>();

    /**
     * Background color choices: one bean per string of the app_widget_bg_colors array, in array
     * order, each carrying only a color.
     */
    public static List<AppwidgetBackgroundBean> bgColorList = new ArrayList<>();

    // 添加增加项
    public static void addCustom(){
        // Ensures index 0 of bgImageList holds a TYPE_ADD bean colored #ffffff. A bean is inserted
        // only when the list is empty or its head has another type, so repeated calls still leave
        // a single add item at the front.
        AppwidgetBackgroundBean bean = new AppwidgetBackgroundBean();
        bean.setType(AppwidgetBackgroundBean.TYPE_ADD);
        bean.setBackgroundColor("#ffffff");
        if(bgImageList.isEmpty()){
            bgImageList.add(bean);
        }else{
            // Only the head is inspected; the new bean goes in at index 0 rather than being
            // appended, so the 33 image beans keep their relative order behind it.
            if(bgImageList.get(0).getType() != AppwidgetBackgroundBean.TYPE_ADD){
                bgImageList.add(0,bean);
            }
        }
    }
    // 删除增加项
    public static void removeCustom(){
        // Reverses addCustom. The head is removed only when it is a TYPE_ADD bean, so the call
        // does nothing on an empty list or when no add item is in front, and the image beans are
        // never removed.
        if(!bgImageList.isEmpty()){
            if(bgImageList.get(0).getType() == AppwidgetBackgroundBean.TYPE_ADD){
                bgImageList.remove(0);
            }
        }
    }
    static{
        // Runs once when the class loads. Each button table maps WHITE_THEME to the odd (_black)
        // icon and BLACK_THEME to the even (_white) one; for example addIconMap gets 24 ->
        // APPWIDGET_ICON_ID[3] and 25 -> APPWIDGET_ICON_ID[2].
        addIconMap.put(WHITE_THEME, APPWIDGET_ICON_ID[3]);
        addIconMap.put(BLACK_THEME, APPWIDGET_ICON_ID[2]);

        refreshIconMap.put(WHITE_THEME, R.drawable.xzj_sync_black);
        refreshIconMap.put(BLACK_THEME, R.drawable.xzj_sync_white);

        settingIconMap.put(WHITE_THEME, APPWIDGET_ICON_ID[1]);
        settingIconMap.put(BLACK_THEME, APPWIDGET_ICON_ID[0]);

        leftIconMap.put(WHITE_THEME, APPWIDGET_ICON_ID[5]);
        leftIconMap.put(BLACK_THEME, APPWIDGET_ICON_ID[4]);

        rightIconMap.put(WHITE_THEME, APPWIDGET_ICON_ID[7]);
        rightIconMap.put(BLACK_THEME, APPWIDGET_ICON_ID[6]);

        /**预览图*/
        todoPreViewMap.put(WHITE_THEME, R.drawable.qingdan_white);
        todoPreViewMap.put(BLACK_THEME, R.drawable.qingdan_task);

        schedulePreViewMap.put(WHITE_THEME, R.drawable.xzj_img_day_white);
        schedulePreViewMap.put(BLACK_THEME, R.drawable.xzj_img_day_black);

        countDownPreViewMap.put(WHITE_THEME, R.drawable.xzj_img_cdview_white);
        countDownPreViewMap.put(BLACK_THEME, R.drawable.xzj_img_cdview_black);

        everythingPreViewMap.put(WHITE_THEME, R.drawable.xzj_img_matter_white);
        everythingPreViewMap.put(BLACK_THEME, R.drawable.xzj_img_matter_black);

        calendarPreViewMap.put(WHITE_THEME, R.drawable.xzj_img_month_white);
        calendarPreViewMap.put(BLACK_THEME, R.drawable.xzj_img_month_black);

        habitPreViewMap.put(WHITE_THEME, R.drawable.xzj_img_habit_white);
        habitPreViewMap.put(BLACK_THEME, R.drawable.xzj_img_habit_black);

        weatherPreViewMap.put(WHITE_THEME, R.drawable.xzj_img_weather_white);
        weatherPreViewMap.put(BLACK_THEME, R.drawable.xzj_img_weather_black);

        drinkWaterPreViewMap.put(WHITE_THEME, R.drawable.xzj_img_water_white);
        drinkWaterPreViewMap.put(BLACK_THEME, R.drawable.xzj_img_water_black);

        quadrantPreViewMap.put(WHITE_THEME, R.drawable.xzj_img_quadrant_white);
        quadrantPreViewMap.put(BLACK_THEME, R.drawable.xzj_img_quadrant_black);

        healthPreViewMap.put(WHITE_THEME, R.drawable.xzj_img_health_white);
        healthPreViewMap.put(BLACK_THEME, R.drawable.xzj_img_health_black);

        classSchedulePreViewMap.put(WHITE_THEME, R.drawable.xzj_img_class_white);
        classSchedulePreViewMap.put(BLACK_THEME, R.drawable.xzj_img_class_black);

        keepAccountPreViewMap.put(WHITE_THEME, R.drawable.xzj_img_bookkeeping_white);
        keepAccountPreViewMap.put(BLACK_THEME, R.drawable.xzj_img_bookkeeping_black);

        dailySummaryListPreViewMap.put(WHITE_THEME, R.drawable.xzj_img_memo_white);
        dailySummaryListPreViewMap.put(BLACK_THEME, R.drawable.xzj_img_memo_black);

        dailySummaryGridPreViewMap.put(WHITE_THEME, R.drawable.xzj_img_memo_jgg_white);
        dailySummaryGridPreViewMap.put(BLACK_THEME, R.drawable.xzj_img_memo_jgg_black);

        classfiyIconMap.put(WHITE_THEME, R.drawable.xzj_classify_black);
        classfiyIconMap.put(BLACK_THEME, R.drawable.xzj_classify_white);

        timeIconMap.put(WHITE_THEME, R.drawable.xzj_time_black);
        timeIconMap.put(BLACK_THEME, R.drawable.xzj_time_white);

        voiceIconMap.put(WHITE_THEME, R.drawable.xzj_voice_black);
        voiceIconMap.put(BLACK_THEME, R.drawable.xzj_voice_white);

        cameraIconMap.put(WHITE_THEME, R.drawable.xzj_camera_black);
        cameraIconMap.put(BLACK_THEME, R.drawable.xzj_camera_white);

        keepAccountSimplePreViewMap.put(WHITE_THEME, R.drawable.xzj_img_bookkeeping_mini_white);
        keepAccountSimplePreViewMap.put(BLACK_THEME, R.drawable.xzj_img_bookkeeping_mini_black);

        importantDayPreViewMap.put(WHITE_THEME, R.drawable.xzj_img_vitaldate_white);
        importantDayPreViewMap.put(BLACK_THEME, R.drawable.xzj_img_vitaldate_black);

        perpetualCalenderPreViewMap.put(WHITE_THEME, R.drawable.xzj_img_calendar_white);
        perpetualCalenderPreViewMap.put(BLACK_THEME, R.drawable.xzj_img_calendar_black);
        // Index i of bgImageList carries widget_bg_img_i and widget_preview_bg_img_i. The names
        // are only strings here and are resolved to drawables later, when a drawable builder runs.
        for(int i=0;i<33;i++){
            AppwidgetBackgroundBean bean = new AppwidgetBackgroundBean();
            bean.setPreviewBackgroundImgeName("widget_preview_bg_img_"+i);
            bean.setBackgroundImgName("widget_bg_img_"+i);
            bgImageList.add(bean);
        }
        // The color strings come through BaseApplication.getInstance(), so the application must be
        // reachable when this class first loads. An exception thrown here fails class
        // initialization, and every later use of the class then fails as well.
        String[] bgColors = BaseApplication.getInstance().getResources().getStringArray(R.array.app_widget_bg_colors);
        for(String str : bgColors){
            AppwidgetBackgroundBean bean = new AppwidgetBackgroundBean();
            bean.setBackgroundColor(str);
            bgColorList.add(bean);
        }
        // Nothing earlier in the block reads these two maps, so their position after the list
        // building does not affect the result.
        myTargetPreViewMap.put(WHITE_THEME, R.drawable.xzj_img_target_white);
        myTargetPreViewMap.put(BLACK_THEME, R.drawable.xzj_img_target_black);
        focusListPreViewMap.put(WHITE_THEME, R.drawable.xzj_img_absorbed_white);
        focusListPreViewMap.put(BLACK_THEME, R.drawable.xzj_img_absorbed_black);

    }

    //首页主题样式个性化小号按钮
    public static int getAppwidgetAddBtnDrawableId(int id) {
        // Returns the table entry for the id, or the BLACK_THEME entry when the id has none. For
        // example, 26 is missing, so the result is addIconMap.get(25), which is
        // APPWIDGET_ICON_ID[2]. The fallback unboxes an Integer, so it depends on the BLACK_THEME
        // entry set in the static initializer; without it, a miss would throw
        // NullPointerException.
        Integer drawableId = addIconMap.get(id);
        if (drawableId == null) {
            return addIconMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }

    /**
     * Uses the same lookup with a BLACK_THEME fallback over refreshIconMap; WHITE_THEME returns
     * xzj_sync_black, and BLACK_THEME or any unmapped id returns xzj_sync_white.
     */
    public static int getAppwidgetRefreshBtnDrawableId(int id) {
        Integer drawableId = refreshIconMap.get(id);
        if (drawableId == null) {
            return refreshIconMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }
    /**
     * The classify, time, voice and camera getters share this pattern, so an unknown id, including
     * OTHER_CUSTOM_THEME, gets the BLACK_THEME icon, which is the _white resource.
     */
    public static int getAppwidgetClassifyDrawableId(int id) {
        Integer drawableId = classfiyIconMap.get(id);
        if (drawableId == null) {
            return classfiyIconMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }

    public static int getAppwidgetTimeDrawableId(int id) {
        Integer drawableId = timeIconMap.get(id);
        if (drawableId == null) {
            return timeIconMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }

    public static int getAppwidgetVoiceDrawableId(int id) {
        Integer drawableId = voiceIconMap.get(id);
        if (drawableId == null) {
            return voiceIconMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }
    public static int getAppwidgetCameraDrawableId(int id) {
        Integer drawableId = cameraIconMap.get(id);
        if (drawableId == null) {
            return cameraIconMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }

    /**
     * Settings icon: 24 yields APPWIDGET_ICON_ID[1], while 25 and any unmapped id yield
     * APPWIDGET_ICON_ID[0].
     */
    public static int getAppwidgetSettingtnDrawableId(int id) {
        Integer drawableId = settingIconMap.get(id);
        if (drawableId == null) {
            return settingIconMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }

    /**
     * The left and right arrows take indexes 5/4 and 7/6 of APPWIDGET_ICON_ID for white/black,
     * with the same BLACK_THEME fallback.
     */
    public static int getAppwidgetLeftBtnDrawableId(int id) {
        Integer drawableId = leftIconMap.get(id);
        if (drawableId == null) {
            return leftIconMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }

    public static int getAppwidgetRightBtnDrawableId(int id) {
        Integer drawableId = rightIconMap.get(id);
        if (drawableId == null) {
            return rightIconMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }

    //获取几种小组件不同主题的预览图
    public static int getTodoPreViewDrawableId(int id) {
        // Each preview getter has one shape: look up the theme id and, on a miss, return the
        // BLACK_THEME preview. getImageResource is the dispatcher that picks among them by widget
        // type.
        Integer drawableId = todoPreViewMap.get(id);
        if (drawableId == null) {
            return todoPreViewMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }

    public static int getSchedulePreViewDrawableId(int id) {
        Integer drawableId = schedulePreViewMap.get(id);
        if (drawableId == null) {
            return schedulePreViewMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }

    public static int getCountDownPreViewDrawableId(int id) {
        Integer drawableId = countDownPreViewMap.get(id);
        if (drawableId == null) {
            return countDownPreViewMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }

    public static int getEverythingPreViewDrawableId(int id) {
        Integer drawableId = everythingPreViewMap.get(id);
        if (drawableId == null) {
            return everythingPreViewMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }
    public static int getCalendarPreViewDrawableId(int id) {
        Integer drawableId = calendarPreViewMap.get(id);
        if (drawableId == null) {
            return calendarPreViewMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }

    public static int getHabitPreViewDrawableId(int id) {
        Integer drawableId = habitPreViewMap.get(id);
        if (drawableId == null) {
            return habitPreViewMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }

    /**
     * Unlike the other preview getters, a miss here returns the WHITE_THEME preview, so
     * OTHER_CUSTOM_THEME and any unknown id get xzj_img_weather_white.
     */
    public static int getWeatherPreViewDrawableId(int id) {
        Integer drawableId = weatherPreViewMap.get(id);
        if (drawableId == null) {
            return weatherPreViewMap.get(WHITE_THEME);
        } else {
            return drawableId;
        }
    }

    public static int getDrinkWaterPreViewDrawableId(int id) {
        Integer drawableId = drinkWaterPreViewMap.get(id);
        if (drawableId == null) {
            return drinkWaterPreViewMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }

    public static int getQuadrantPreViewDrawableId(int id) {
        Integer drawableId = quadrantPreViewMap.get(id);
        if (drawableId == null) {
            return quadrantPreViewMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }

    public static int getHealthPreViewDrawableId(int id) {
        Integer drawableId = healthPreViewMap.get(id);
        if (drawableId == null) {
            return healthPreViewMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }
    public static int getClassSchedulePreviewDrawableId(int id) {
        Integer drawableId = classSchedulePreViewMap.get(id);
        if (drawableId == null) {
            return classSchedulePreViewMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }
    public static int getKeepAccountPreviewDrawableId(int id) {
        Integer drawableId = keepAccountPreViewMap.get(id);
        if (drawableId == null) {
            return keepAccountPreViewMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }

    /**
     * Reads the list-layout daily summary table; the grid layout has its own table and getter just
     * below.
     */
    public static int getDailySummaryPreviewDrawableId(int id) {
        Integer drawableId = dailySummaryListPreViewMap.get(id);
        if (drawableId == null) {
            return dailySummaryListPreViewMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }
    public static int getDailySummaryGridPreviewDrawableId(int id) {
        Integer drawableId = dailySummaryGridPreViewMap.get(id);
        if (drawableId == null) {
            return dailySummaryGridPreViewMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }
    public static int getKeepAccountSimplePreviewDrawableId(int id) {
        Integer drawableId = keepAccountSimplePreViewMap.get(id);
        if (drawableId == null) {
            return keepAccountSimplePreViewMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }
    public static int getImportantDayPreviewDrawableId(int id) {
        Integer drawableId = importantDayPreViewMap.get(id);
        if (drawableId == null) {
            return importantDayPreViewMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }
    public static int getPerpetualCalenderPreviewDrawableId(int id) {
        Integer drawableId = perpetualCalenderPreViewMap.get(id);
        if (drawableId == null) {
            return perpetualCalenderPreViewMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }
    public static int getMyTargetPreviewDrawableId(int id) {
        Integer drawableId = myTargetPreViewMap.get(id);
        if (drawableId == null) {
            return myTargetPreViewMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }
    public static int getFocusListPreviewDrawableId(int id) {
        Integer drawableId = focusListPreViewMap.get(id);
        if (drawableId == null) {
            return focusListPreViewMap.get(BLACK_THEME);
        } else {
            return drawableId;
        }
    }

    /**
     * Builds a solid rounded rectangle. The radius goes straight to setCornerRadius, so the caller
     * passes pixels, not dp. colorStr is parsed without a catch, so a malformed string throws
     * IllegalArgumentException to the caller.
     */
    public static Drawable getColorRadiusDrawable(Context context, String colorStr, int radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        int bgColor = Color.parseColor(colorStr);
        // Only a color equal to Color.WHITE gets the 1dp #33232323 outline: #ffffff and #ffffffff
        // qualify, but #fffffe does not.
        if (bgColor == Color.WHITE) {
            gradientDrawable.setStroke(DpPxConvertUtil.dip2px(context, 1), Color.parseColor("#33232323"));
        }
        gradientDrawable.setColor(bgColor);
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    /**
     * Prefers the bean's preview image name over its color. The result is null for a null bean,
     * for a bean with neither value, and when the color fails to parse, because that exception is
     * caught and only printed.
     */
    public static Drawable getThemePreviewDrawable(Context context, AppwidgetBackgroundBean appwidgetBackgroundBean) {
        Drawable drawable = null;
        if (appwidgetBackgroundBean == null) {
            return null;
        }
        if (!TextUtils.isEmpty(appwidgetBackgroundBean.getPreviewBackgroundImgeName())) {
            int id = QcResourceUtil.getDrawableIdByName(context,
                    appwidgetBackgroundBean.getPreviewBackgroundImgeName());
            drawable = context.getResources().getDrawable(id);
            // A drawable loaded from resources shares its constant state with other users of the
            // same resource, so mutate() runs first; the 10dp corner radius then changes this
            // instance only.
            if(drawable instanceof GradientDrawable){
                int radius = DpPxConvertUtil.dip2px(context,10);
                ((GradientDrawable) drawable).mutate();
                ((GradientDrawable) drawable).setCornerRadius(radius);
            }
        } else if (!TextUtils.isEmpty(appwidgetBackgroundBean.getBackgroundColor())) {
            // This branch matches getColorRadiusDrawable with a fixed 10dp radius, including the
            // 1dp outline for an exact white color such as the #ffffff of the TYPE_ADD bean.
            try {
                int radius = DpPxConvertUtil.dip2px(context, 10);
                GradientDrawable gradientDrawable = new GradientDrawable();
                int color = Color.parseColor(appwidgetBackgroundBean.getBackgroundColor());
                if (color == Color.WHITE) {
                    gradientDrawable.setStroke(DpPxConvertUtil.dip2px(context, 1), Color.parseColor("#33232323"));
                }
                gradientDrawable.setColor(color);
                gradientDrawable.setCornerRadius(radius);
                drawable = gradientDrawable;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return drawable;
    }


    /**
     * An image name wins over a color, and both empty gives null. With only a color, the string is
     * parsed and handed to the int overload with the empty image name, which builds the 10dp
     * rounded rectangle; a parse failure is caught and yields null.
     */
    public static Drawable getThemeBackgroundDrawable(Context context, String bgImgName, String bgColor) {
        Drawable drawable = null;
        if (TextUtils.isEmpty(bgImgName) && TextUtils.isEmpty(bgColor)) {
            return null;
        }
        if (!TextUtils.isEmpty(bgImgName)) {
            // The image name is non-empty here, so passing color 0 makes the overload take its
            // image branch.
            drawable = getThemeBackgroundDrawable(context, bgImgName, 0);
        } else if (!TextUtils.isEmpty(bgColor)) {
            try {
                int radius = DpPxConvertUtil.dip2px(context, 10);
                GradientDrawable gradientDrawable = new GradientDrawable();
                int color = Color.parseColor(bgColor);
                gradientDrawable.setColor(color);
                gradientDrawable.setCornerRadius(radius);
                // The int overload treats 0 as no color. For example, #00000000 parses to 0, so
                // the result is null even though the string was valid.
                drawable = getThemeBackgroundDrawable(context, bgImgName, color);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return drawable;
    }

    /**
     * Takes either a drawable resource name or an already parsed ARGB color; the name wins, and
     * color 0 means none. Unlike the preview builders, this method adds no outline for white.
     */
    public static Drawable getThemeBackgroundDrawable(Context context, String bgImgName, int color) {
        Drawable drawable = null;
        if (!TextUtils.isEmpty(bgImgName)) {
            int id = QcResourceUtil.getDrawableIdByName(context, bgImgName);
            drawable = context.getResources().getDrawable(id);
        } else if (color != 0) {
            try {
                int radius = DpPxConvertUtil.dip2px(context, 10);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(color);
                gradientDrawable.setCornerRadius(radius);
                drawable = gradientDrawable;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return drawable;
    }


    /**
     * 转成bean
     */
    public static AppwidgetThemeBean getAppwidgetThemeBean(String themes) {
        // Parses a flat JSON object of string values into a bean. An empty or null string, or a
        // parse that yields a null map, returns a newly constructed bean with its defaults. Most
        // keys are copied only when present, so absent keys keep the bean's defaults. custom,
        // custom_bg, custom_color and bgImgName are assigned unconditionally and become null when
        // absent.
        AppwidgetThemeBean bean = new AppwidgetThemeBean();
        if (TextUtils.isEmpty(themes)) {
            return bean;
        }
        // Gson needs the TypeToken to keep the full Map<String, String> type at runtime, because a
        // raw Map class literal would not carry the key and value types.
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        Map<String, String> map = GsonUtils.getInstance().fromJson(themes, type);
        if (map != null) {
            // themeId and transparency are stored as strings and converted with
            // StringUtils.parseInt. For example, {'themeId':'25','textcolor':'#ffffff'} gives
            // themeId 25 and textColor #ffffff, while bgColor keeps its default.
            if (map.get("themeId") != null) {
                bean.themeId = StringUtils.parseInt(map.get("themeId"));
            }
            if (map.get("transparency") != null) {
                bean.transparency = StringUtils.parseInt(map.get("transparency"));
            }
            // The JSON keys differ from the field names in places: textcolor fills textColor and
            // bgcolor fills bgColor. Renaming either key would stop existing stored strings from
            // filling these fields.
            if (map.get("textcolor") != null) {
                bean.textColor = map.get("textcolor");
            }
            if (map.get("bgcolor") != null) {
                bean.bgColor = map.get("bgcolor");
            }
            if (map.get("networkErrorColor") != null) {
                bean.networkErrorColor = map.get("networkErrorColor");
            }
            if (map.get("textcolor_gray") != null) {
                bean.textcolor_gray = map.get("textcolor_gray");
            }

            // The countdownNumberColor key feeds two fields, numColor here and
            // countdownNumberColor below, so both get the same value whenever the key is present.
            if (map.get("countdownNumberColor") != null) {
                bean.numColor = map.get("countdownNumberColor");
            }

            if (map.get("countdownNumberColor") != null) {
                bean.countdownNumberColor = map.get("countdownNumberColor");
            }

            if (map.get("titleBarColor") != null) {
                bean.titleBarColor = map.get("titleBarColor");
            }

            if (map.get("pageSizeColor") != null) {
                bean.pageSizeColor = map.get("pageSizeColor");
            }
            if (map.get("selectTextColor") != null) {
                bean.selectTextColor = map.get("selectTextColor");
            }
            if (map.get("titleQuadrantColor1") != null) {
                bean.titleQuadrantColor1 = map.get("titleQuadrantColor1");
            }
            if (map.get("titleQuadrantColor2") != null) {
                bean.titleQuadrantColor2 = map.get("titleQuadrantColor2");
            }
            if (map.get("titleQuadrantColor3") != null) {
                bean.titleQuadrantColor3 = map.get("titleQuadrantColor3");
            }
            if (map.get("titleQuadrantColor4") != null) {
                bean.titleQuadrantColor4 = map.get("titleQuadrantColor4");
            }
            if (map.get("selectTextColor") != null) {
                bean.selectTextColor = map.get("selectTextColor");
            }
            bean.custom = map.get("custom");
            bean.customBg = map.get("custom_bg");
            bean.customColor = map.get("custom_color");
            bean.bgImgName = map.get("bgImgName");
        }
        return bean;
    }

    /**
     * 是否是自定义
     *
     * @param themeId
     * @param customThemeId
     * @param textColor
     * @return
     */

    public static int getThemeId(int themeId, int customThemeId, String textColor) {
        // Resolves a custom theme to a built-in one by its text color. When themeId equals
        // customThemeId, non-white text gives WHITE_THEME and white text gives BLACK_THEME:
        // getThemeId(26, 26, "#232323") returns 24 and getThemeId(26, 26, "#ffffff") returns 25.
        // Any other themeId, or a text color that fails to parse (the exception is caught),
        // returns themeId unchanged.
        try {
            int color = Color.parseColor("#ffffff");
            if (themeId == customThemeId && color != Color.parseColor(textColor)) {//如果是自定义
                return WHITE_THEME;
            } else if (themeId == customThemeId && color == Color.parseColor(textColor)) {
                return BLACK_THEME;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return themeId;
    }
    public static int getImageResource(int currentType,int themeType){
        if(currentType == AppWidgetSettingActivity.THEME_SCHEDULE_TYPE){
            return AppWidgetThemesUtils.getSchedulePreViewDrawableId(themeType);
        }else if(currentType == AppWidgetSettingActivity.THEME_COUNTDOWN_TYPE){
            return AppWidgetThemesUtils.getCountDownPreViewDrawableId(themeType);
        }else if(currentType == AppWidgetSettingActivity.THEME_EVERYTHING_TYPE){
            return AppWidgetThemesUtils.getEverythingPreViewDrawableId(themeType);
        }else if(currentType == AppWidgetSettingActivity.THEME_CALENDAR_TYPE){
            return AppWidgetThemesUtils.getCalendarPreViewDrawableId(themeType);
        }else if(currentType == AppWidgetSettingActivity.THEME_HABIT_TYPE){
            return AppWidgetThemesUtils.getHabitPreViewDrawableId(themeType);
        } else if(currentType == AppWidgetSettingActivity.THEME_WEATHER_TYPE){
            return AppWidgetThemesUtils.getWeatherPreViewDrawableId(themeType);
        } else if(currentType == AppWidgetSettingActivity.THEME_DRINK_WATER_TYPE){
            return AppWidgetThemesUtils.getDrinkWaterPreViewDrawableId(themeType);
        } else if(currentType == AppWidgetSettingActivity.THEME_QUADRANT_TYPE){
            return AppWidgetThemesUtils.getQuadrantPreViewDrawableId(themeType);
        } else if(currentType == AppWidgetSettingActivity.THEME_HEALTH_TYPE){
            return AppWidgetThemesUtils.getHealthPreViewDrawableId(themeType);
        } else if(currentType == AppWidgetSettingActivity.THEME_CLASS_SCHEDULE_TYPE){
            return AppWidgetThemesUtils.getClassSchedulePreviewDrawableId(themeType);
        } else if(currentType == AppWidgetSettingActivity.THEME_KEEP_ACCOUNT_TYPE){
            return AppWidgetThemesUtils.getKeepAccountPreviewDrawableId(themeType);
        } else if(currentType == AppWidgetSettingActivity.THEME_DAILY_SUMMARY_LIST_TYPE){
            return AppWidgetThemesUtils.getDailySummaryPreviewDrawableId(themeType);
        }else if(currentType == AppWidgetSettingActivity.THEME_DAILY_SUMMARY_GRID_TYPE){
            return AppWidgetThemesUtils.getDailySummaryGridPreviewDrawableId(themeType);
        }else if(currentType == AppWidgetSettingActivity.THEME_KEEP_ACCOUNT_SIMPLE_TYPE){
            return AppWidgetThemesUtils.getKeepAccountSimplePreviewDrawableId(themeType);
        }else if(currentType == AppWidgetSettingActivity.THEME_IMPORTANT_DAY_TYPE){
            return AppWidgetThemesUtils.getImportantDayPreviewDrawableId(themeType);
        }else if(currentType == AppWidgetSettingActivity.THEME_PERPETUAL_CALENDER_TYPE){
            return AppWidgetThemesUtils.getPerpetualCalenderPreviewDrawableId(themeType);
        }else if(currentType == AppWidgetSettingActivity.THEME_MY_TARGET_TYPE){
            return AppWidgetThemesUtils.getMyTargetPreviewDrawableId(themeType);
        }else if(currentType == AppWidgetSettingActivity.THEME_FOUCES_LIST_TYPE){
            return AppWidgetThemesUtils.getFocusListPreviewDrawableId(themeType);
        }else {
            return AppWidgetThemesUtils.getTodoPreViewDrawableId(themeType);
        }

    }
    /**
     * Starts from the shared getUserAppWidgetThemesStr value and replaces it when the type has its
     * own stored string. A type with no branch here keeps the shared value, and the shared
     * preference is read on every call, even when a branch replaces it.
     */
    public static String getThemesStrByType(int currentType){
        String themesStr = UserInfoPref.getInstance().getUserAppWidgetThemesStr();
        if(currentType == AppWidgetSettingActivity.THEME_TODO_TYPE){
            themesStr = UserInfoPref.getInstance().getTodoUserAppWidgetThemesStr();
        }else if(currentType == AppWidgetSettingActivity.THEME_EVERYTHING_TYPE){
            themesStr = UserInfoPref.getInstance().getEveryThingUserAppWidgetThemesStr();
        }else if(currentType == AppWidgetSettingActivity.THEME_COUNTDOWN_TYPE){
            themesStr = UserInfoPref.getInstance().getCountDownUserAppWidgetThemesStr();
        }else if(currentType == AppWidgetSettingActivity.THEME_CALENDAR_TYPE){
            themesStr = UserInfoPref.getInstance().getCalendarAppWidgetThemesStr();
        }else if(currentType == AppWidgetSettingActivity.THEME_HABIT_TYPE){
            themesStr = UserInfoPref.getInstance().getHabitAppWidgetThemesStr();
        } else if(currentType == AppWidgetSettingActivity.THEME_DRINK_WATER_TYPE){
            themesStr = UserInfoPref.getInstance().getDrinkWaterAppWidgetThemesStr();
        } else if(currentType == AppWidgetSettingActivity.THEME_QUADRANT_TYPE){
            themesStr = UserInfoPref.getInstance().getQuadrantAppWidgetThemesStr();
        } else if(currentType == AppWidgetSettingActivity.THEME_HEALTH_TYPE){
            themesStr = UserInfoPref.getInstance().getHealthAppWidgetThemesStr();
        } else if(currentType == AppWidgetSettingActivity.THEME_CLASS_SCHEDULE_TYPE){
            themesStr = UserInfoPref.getInstance().getClassScheduleAppWidgetThemesStr();
        } else if(currentType == AppWidgetSettingActivity.THEME_KEEP_ACCOUNT_TYPE){
            themesStr = UserInfoPref.getInstance().getKeepAccountAppWidgetThemesStr();
        }  else if(currentType == AppWidgetSettingActivity.THEME_DAILY_SUMMARY_LIST_TYPE){
            themesStr = UserInfoPref.getInstance().getDailySummaryListAppWidgetThemesStr();
        }  else if(currentType == AppWidgetSettingActivity.THEME_DAILY_SUMMARY_GRID_TYPE){
            themesStr = UserInfoPref.getInstance().getDailySummaryGridAppWidgetThemesStr();
        }else if(currentType == AppWidgetSettingActivity.THEME_KEEP_ACCOUNT_SIMPLE_TYPE){
            themesStr = UserInfoPref.getInstance().getKeepAccountSimpleAppWidgetThemesStr();
        }else  if(currentType == AppWidgetSettingActivity.THEME_IMPORTANT_DAY_TYPE){
            themesStr = UserInfoPref.getInstance().getImportantDayAppWidgetThemesStr();
        }else  if(currentType == AppWidgetSettingActivity.THEME_PERPETUAL_CALENDER_TYPE){
            themesStr = UserInfoPref.getInstance().getPerpetualAppWidgetThemesStr();
        }else  if(currentType == AppWidgetSettingActivity.THEME_WEATHER_TYPE){
            themesStr = UserInfoPref.getInstance().getWeatherAppWidgetThemesStr();
        }else  if(currentType == AppWidgetSettingActivity.THEME_MY_TARGET_TYPE){
            themesStr = UserInfoPref.getInstance().getMyTargetAppWidgetThemesStr();
        }
        // The focus-list check is its own if after the chain, so a match here overrides whatever
        // the chain chose.
        if(currentType == AppWidgetSettingActivity.THEME_FOUCES_LIST_TYPE){
            themesStr = UserInfoPref.getInstance().getFoucesAppWidgetThemesStr();
        }

        return themesStr;
    }
}
