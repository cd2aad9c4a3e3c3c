/*
 * Resolves schedule classifications (categories) to icon resources, colors, backgrounds and cached
 * category records. Category records are stored in user preferences as JSON and parsed with Gson.
 * A static map keyed by classifyId is filled once at class load and again by refreshTodoClassify,
 * and getClassListBeanByClassifyId checks that map before reparsing the stored list. Icon lookups
 * turn an id into an array index: ids 1999 and 3001 to 3999 are looked up in APP_CLASSIFY_ID and
 * read from COUNTDOWN_VIEW_ICON_LIST, while other ids are looked up in CUSTOM_CLASSIFY_ID and read
 * from the custom icon arrays, so each id list must stay in the same order as its icon arrays. The
 * classify config is parsed lazily and held through a SoftReference until clearCache drops it.
 */
package com.calvovo.lib_qccommon.utils;

import android.text.TextUtils;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.model.ClasifyConfig;
import com.calvovo.lib_qccommon.model.ClassifyList;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.SoftReference;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, so all shared state lives in the static map, listRows, the soft config
 * reference and the classification limit, and is shared by every caller in the process.
 */
public class ScheduleUtilsNew {

    /**
     * Handled as an application classification by the icon methods, even though it sits outside
     * the 3001 to 3999 range. It is at position 10 of APP_CLASSIFY_ID, which selects the
     * matter_icon_1999 entry of COUNTDOWN_VIEW_ICON_LIST.
     */
    public final static int SYNS_TOTO = 1999;

    /**
     * 自定义分类ID
     */
    public final static int CUSTOM_1 = 2001;
    /**
     * The custom ids run in a contiguous block from 2001 to 2045. Each one is stored in
     * CUSTOM_CLASSIFY_ID at index id minus 2001 plus 5. For example, CUSTOM_1 sits at index 5 and
     * picks matter_icon_2001, and CUSTOM_45 sits at index 49, the last slot of the 50-entry icon
     * arrays.
     */
    public final static int CUSTOM_2 = 2002;
    public final static int CUSTOM_3 = 2003;
    public final static int CUSTOM_4 = 2004;
    public final static int CUSTOM_5 = 2005;
    public final static int CUSTOM_6 = 2006;
    public final static int CUSTOM_7 = 2007;
    public final static int CUSTOM_8 = 2008;
    public final static int CUSTOM_9 = 2009;
    public final static int CUSTOM_10 = 2010;
    public final static int CUSTOM_11 = 2011;
    public final static int CUSTOM_12 = 2012;
    public final static int CUSTOM_13 = 2013;
    public final static int CUSTOM_14 = 2014;
    public final static int CUSTOM_15 = 2015;
    public final static int CUSTOM_16 = 2016;
    public final static int CUSTOM_17 = 2017;
    public final static int CUSTOM_18 = 2018;
    public final static int CUSTOM_19 = 2019;
    public final static int CUSTOM_20 = 2020;
    public final static int CUSTOM_21 = 2021;
    public final static int CUSTOM_22 = 2022;
    public final static int CUSTOM_23 = 2023;
    public final static int CUSTOM_24 = 2024;
    public final static int CUSTOM_25 = 2025;
    public final static int CUSTOM_26 = 2026;
    public final static int CUSTOM_27 = 2027;
    public final static int CUSTOM_28 = 2028;
    public final static int CUSTOM_29 = 2029;
    public final static int CUSTOM_30 = 2030;
    public final static int CUSTOM_31 = 2031;
    public final static int CUSTOM_32 = 2032;
    public final static int CUSTOM_33 = 2033;
    public final static int CUSTOM_34 = 2034;
    public final static int CUSTOM_35 = 2035;
    public final static int CUSTOM_36 = 2036;
    public final static int CUSTOM_37 = 2037;
    public final static int CUSTOM_38 = 2038;
    public final static int CUSTOM_39 = 2039;
    public final static int CUSTOM_40 = 2040;
    public final static int CUSTOM_41 = 2041;
    public final static int CUSTOM_42 = 2042;
    public final static int CUSTOM_43 = 2043;
    public final static int CUSTOM_44 = 2044;
    public final static int CUSTOM_45 = 2045;


    /**
     * 默认分类ID
     */
    public final static int PRIVACY = 1001;       //隐私
    /**
     * Together with PRIVACY, these five default ids fill indexes 0 to 4 of CUSTOM_CLASSIFY_ID.
     * PRIVACY (1001) is also the fallback icon id that findMyClassifyIconId returns when no stored
     * record matches.
     */
    public final static int WORK = 1002;          //工作
    public final static int HEALTH = 1003;        //健康
    public final static int ENTERTAINMENT = 1004; //娱乐
    public final static int STUDY = 1005;         //学习

    /**
     * 倒数日官方的分类
     */
    public final static int BIRTHDAY = 3001;
    /**
     * The application ids are not contiguous, and their order in APP_CLASSIFY_ID, not their
     * numeric value, decides which icon they get. Any value from 3001 to 3999 that is missing from
     * that list resolves to index 0.
     */
    public final static int FESTIVAL = 3002;
    public final static int WAKEUP_CLOCK = 3003;
    public final static int SLEEP_CLOCK = 3004;
    public final static int BOOK_KEEP = 3005;
    public final static int BIG_AUNT = 3006;
    public final static int CREDIT_CARD = 3007;   //信用卡
    public final static int ANNIVERSARY = 3008;   //纪念日
    public final static int COUNT_DOWN = 3009;    //倒数日

    /**
     * LOAN_BILL is placed at index 7 of APP_CLASSIFY_ID, ahead of ANNIVERSARY at index 8, which
     * matches the second repayment icon at index 7 of COUNTDOWN_VIEW_ICON_LIST.
     */
    public final static int LOAN_BILL = 3010;
    public final static int SCHEOLL_TIMESPACE = 3011;  //上学时间
    public final static int DRINK = 3014;       //喝水
    public final static int MEDICINE = 3015;    //吃药
    public final static int DIARY = 3020;       //日记
    public final static int DRESS = 3022;       //穿衣提醒
    public final static int RUNNING = 3023;     //运动打卡
    public final static int READ = 3028;        //阅读计划
    public final static int HEALTH_WOKR = 3016; //记录身高体重
    public final static int TARGET = 3021;             //目标
    public final static int LIFE = 3013;               //人生纪念日
    public final static int DUTY = 3027;               //值日
    public final static int HABIT= 3029;       //习惯
    public final static int NEWS= 3036;       //新闻
    public final static int NEW_TARGET= 3051;       //目标


    /**
     * Maps a classifyId string to its category record. Duplicate ids overwrite the earlier entry,
     * and the shown code never removes entries. Lookups return the stored bean itself, so any
     * change a caller makes to it also changes the cached entry.
     */
    public static final Map<String, ClassifyList.ListBean> COLOR_TODOCLASSIFYID_v2 = new HashMap<>();

    /**
     * Assigned in the static initializer from getClassifyData. It stays null when that stored JSON
     * is empty.
     */
    public static List<ClassifyList.ListBean> listRows;
    /**
     * Held softly so the garbage collector can reclaim the parsed config under memory pressure.
     * getClassifyConfig then reparses it from preferences.
     */
    private static SoftReference<ClasifyConfig> classifyConfig;//分类配置文件

    /**
     * Defaults to 200 and is replaced once at class load when the system config carries an applet
     * plan. checkClassifyLimitOverflow treats a total equal to this value as already over the
     * limit.
     */
    public static int LIMIT_CLASSIFIES_COUNT = 200;//分类数量上限

    /**
     * 自定义分类的id集合
     */
    public final static int[] CUSTOM_CLASSIFY_ID = new int[]{
            PRIVACY, WORK, HEALTH, ENTERTAINMENT, STUDY,
            CUSTOM_1,
            CUSTOM_2,
            CUSTOM_3,
            CUSTOM_4,
            CUSTOM_5,
            CUSTOM_6,
            CUSTOM_7,
            CUSTOM_8,
            CUSTOM_9,
            CUSTOM_10,
            CUSTOM_11,
            CUSTOM_12,
            CUSTOM_13,
            CUSTOM_14,
            CUSTOM_15,
            CUSTOM_16,
            CUSTOM_17,
            CUSTOM_18,
            CUSTOM_19,
            CUSTOM_20,
            CUSTOM_21,
            CUSTOM_22,
            CUSTOM_23,
            CUSTOM_24,
            CUSTOM_25,
            CUSTOM_26,
            CUSTOM_27,
            CUSTOM_28,
            CUSTOM_29,
            CUSTOM_30,
            CUSTOM_31,
            CUSTOM_32,
            CUSTOM_33,
            CUSTOM_34,
            CUSTOM_35,
            CUSTOM_36,
            CUSTOM_37,
            CUSTOM_38,
            CUSTOM_39,
            CUSTOM_40,
            CUSTOM_41,
            CUSTOM_42,
            CUSTOM_43,
            CUSTOM_44,
            CUSTOM_45
    };

    /**
     * 应用分类的id（3000~4000之间及1999）
     */
    public final static List<Integer> APP_CLASSIFY_ID = Arrays.asList(
            BIRTHDAY, FESTIVAL, WAKEUP_CLOCK, SLEEP_CLOCK, BOOK_KEEP,
            BIG_AUNT, CREDIT_CARD, LOAN_BILL, ANNIVERSARY, COUNT_DOWN,
            SYNS_TOTO, SCHEOLL_TIMESPACE, DRINK, MEDICINE, DIARY,
            DRESS, RUNNING, READ,HEALTH_WOKR,TARGET, LIFE,
            DUTY,HABIT,NEWS,NEW_TARGET
            );

    /**
     * Built lazily by initMyYearIconMap on the first getMyYearIconResource call, then reused.
     */
    private static Map<String, Integer> myYearIconMap;

    //自定义分类的图标集合，添加、编辑、管理用
    public final static int[] CUSTOM_ICON_MANAGER = new int[]{
            R.drawable.matter_icon_1001_linear,
            R.drawable.matter_icon_1002_linear,
            R.drawable.matter_icon_1003_linear,
            R.drawable.matter_icon_1004_linear,
            R.drawable.matter_icon_1005_linear,

            R.drawable.matter_icon_2001_linear,
            R.drawable.matter_icon_2002_linear,
            R.drawable.matter_icon_2003_linear,
            R.drawable.matter_icon_2004_linear,
            R.drawable.matter_icon_2005_linear,
            R.drawable.matter_icon_2006_linear,
            R.drawable.matter_icon_2007_linear,
            R.drawable.matter_icon_2008_linear,
            R.drawable.matter_icon_2009_linear,
            R.drawable.matter_icon_2010_linear,

            R.drawable.matter_icon_2011_linear,
            R.drawable.matter_icon_2012_linear,
            R.drawable.matter_icon_2013_linear,
            R.drawable.matter_icon_2014_linear,
            R.drawable.matter_icon_2015_linear,
            R.drawable.matter_icon_2016_linear,
            R.drawable.matter_icon_2017_linear,
            R.drawable.matter_icon_2018_linear,
            R.drawable.matter_icon_2019_linear,
            R.drawable.matter_icon_2020_linear,

            R.drawable.matter_icon_2021_linear,
            R.drawable.matter_icon_2022_linear,
            R.drawable.matter_icon_2023_linear,
            R.drawable.matter_icon_2024_linear,
            R.drawable.matter_icon_2025_linear,
            R.drawable.matter_icon_2026_linear,
            R.drawable.matter_icon_2027_linear,
            R.drawable.matter_icon_2028_linear,
            R.drawable.matter_icon_2029_linear,
            R.drawable.matter_icon_2030_linear,

            R.drawable.matter_icon_2031_linear,
            R.drawable.matter_icon_2032_linear,
            R.drawable.matter_icon_2033_linear,
            R.drawable.matter_icon_2034_linear,
            R.drawable.matter_icon_2035_linear,
            R.drawable.matter_icon_2036_linear,
            R.drawable.matter_icon_2037_linear,
            R.drawable.matter_icon_2038_linear,
            R.drawable.matter_icon_2039_linear,
            R.drawable.matter_icon_2040_linear,

            R.drawable.matter_icon_2041_linear,
            R.drawable.matter_icon_2042_linear,
            R.drawable.matter_icon_2043_linear,
            R.drawable.matter_icon_2044_linear,
            R.drawable.matter_icon_2045_linear
    };

    //编辑完成后的图标，新增日程界面用
    public final static int[] ADD_SCHEDULE_CLASSIFY_ICON = new int[]{
            R.drawable.matter_icon_1001_flat,
            R.drawable.matter_icon_1002_flat,
            R.drawable.matter_icon_1003_flat,
            R.drawable.matter_icon_1004_flat,
            R.drawable.matter_icon_1005_flat,

            R.drawable.matter_icon_2001_flat,
            R.drawable.matter_icon_2002_flat,
            R.drawable.matter_icon_2003_flat,
            R.drawable.matter_icon_2004_flat,
            R.drawable.matter_icon_2005_flat,
            R.drawable.matter_icon_2006_flat,
            R.drawable.matter_icon_2007_flat,
            R.drawable.matter_icon_2008_flat,
            R.drawable.matter_icon_2009_flat,
            R.drawable.matter_icon_2010_flat,

            R.drawable.matter_icon_2011_flat,
            R.drawable.matter_icon_2012_flat,
            R.drawable.matter_icon_2013_flat,
            R.drawable.matter_icon_2014_flat,
            R.drawable.matter_icon_2015_flat,
            R.drawable.matter_icon_2016_flat,
            R.drawable.matter_icon_2017_flat,
            R.drawable.matter_icon_2018_flat,
            R.drawable.matter_icon_2019_flat,
            R.drawable.matter_icon_2020_flat,

            R.drawable.matter_icon_2021_flat,
            R.drawable.matter_icon_2022_flat,
            R.drawable.matter_icon_2023_flat,
            R.drawable.matter_icon_2024_flat,
            R.drawable.matter_icon_2025_flat,
            R.drawable.matter_icon_2026_flat,
            R.drawable.matter_icon_2027_flat,
            R.drawable.matter_icon_2028_flat,
            R.drawable.matter_icon_2029_flat,
            R.drawable.matter_icon_2030_flat,

            R.drawable.matter_icon_2031_flat,
            R.drawable.matter_icon_2032_flat,
            R.drawable.matter_icon_2033_flat,
            R.drawable.matter_icon_2034_flat,
            R.drawable.matter_icon_2035_flat,
            R.drawable.matter_icon_2036_flat,
            R.drawable.matter_icon_2037_flat,
            R.drawable.matter_icon_2038_flat,
            R.drawable.matter_icon_2039_flat,
            R.drawable.matter_icon_2040_flat,

            R.drawable.matter_icon_2041_flat,
            R.drawable.matter_icon_2042_flat,
            R.drawable.matter_icon_2043_flat,
            R.drawable.matter_icon_2044_flat,
            R.drawable.matter_icon_2045_flat
    };


    /**
     * 根据分类ID获取分类，找不到时返回第一个分类（名称置空）
     */
    public static ClassifyList.ListBean getClassListBeanByClassifyId(String classifyId){

        // A cache hit returns early and skips the JSON parse below. On a miss, classifyId must be
        // non-null, because it is compared with equals further down.
        if (COLOR_TODOCLASSIFYID_v2.containsKey(classifyId)){
            return COLOR_TODOCLASSIFYID_v2.get(classifyId);
        }

        // This reads the user's own classification list, not the getClassifyData list used by the
        // static initializer. When nothing is stored, the literal below is used instead; it holds
        // the same five default entries as defaultClassify.
        String json = UserInfoPref.getInstance().getMineClassifyData();
        if (TextUtils.isEmpty(json)){
            json = "[{\"classifyBgId\":\"20002\",\"classifyColorId\":\"10055\",\"classifyIcon\":1002,\"classifyId\":\"5584463537939418040\",\"classifyName\":\"工作\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"工作\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1002.jpg\",\"id\":\"20002\",\"index\":\"20002_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#A9D7FE\",\"defaultColor\":\"#4A8CF1\",\"id\":\"10055\",\"index\":\"10055_49_3\",\"version\":\"3\"}},\"grade\":0},{\"classifyBgId\":\"20005\",\"classifyColorId\":\"10011\",\"classifyIcon\":1005,\"classifyId\":\"5584463537939418041\",\"classifyName\":\"学习\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"学习\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1005.jpg\",\"id\":\"20005\",\"index\":\"20005_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#A4DFBD\",\"defaultColor\":\"#1BAF59\",\"id\":\"10011\",\"index\":\"10011_49_3\",\"version\":\"3\"}},\"grade\":1},{\"classifyBgId\":\"20001\",\"classifyColorId\":\"10006\",\"classifyIcon\":1001,\"classifyId\":\"5584463537939418042\",\"classifyName\":\"私事\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"私事\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1001.jpg\",\"id\":\"20001\",\"index\":\"20001_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#FCD2B3\",\"defaultColor\":\"#F78D3F\",\"id\":\"10006\",\"index\":\"10006_49_3\",\"version\":\"3\"}},\"grade\":2},{\"classifyBgId\":\"20003\",\"classifyColorId\":\"10001\",\"classifyIcon\":1003,\"classifyId\":\"5584463537939418043\",\"classifyName\":\"健康\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"健康\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1003.jpg\",\"id\":\"20003\",\"index\":\"20003_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#F5AFAF\",\"defaultColor\":\"#E63737\",\"id\":\"10001\",\"index\":\"10001_49_3\",\"version\":\"3\"}},\"grade\":3},{\"classifyBgId\":\"20004\",\"classifyColorId\":\"10052\",\"classifyIcon\":1004,\"classifyId\":\"5584463537939418044\",\"classifyName\":\"娱乐\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"娱乐\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1004.jpg\",\"id\":\"20004\",\"index\":\"20004_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#DFB9ED\",\"defaultColor\":\"#AD50D0\",\"id\":\"10052\",\"index\":\"10052_49_3\",\"version\":\"3\"}},\"grade\":4}]";
        }

        // The anonymous TypeToken subclass keeps the generic type, so Gson builds a List of
        // ListBean rather than raw maps. The list is reparsed on every call that misses the cache.
        Type type = new TypeToken<List<ClassifyList.ListBean>>() {}.getType();
        List<ClassifyList.ListBean> listBeans =   GsonUtils.getInstance().getGson().fromJson(json, type);
        if (listBeans !=null && listBeans.size() > 0){
            for (ClassifyList.ListBean entity : listBeans){
                // The first record whose id equals the argument wins, and the map is not updated
                // with it.
                if (classifyId.equals(entity.getClassifyId())){
                    return entity;
                }
            }

            // When no record matches, the method returns the first parsed record with its name
            // blanked. For example, id "123" against the default list returns the entry with
            // classifyIcon 1002 and an empty name. The list was freshly parsed, so the blank name
            // does not reach stored preferences or the map.
            ClassifyList.ListBean entity = listBeans.get(0);
            entity.setClassifyName("");
            return entity;

        }

        // Reached only when the parsed list is null or empty, for example when the stored JSON is
        // "[]".
        return null;
    }


    /**
     * 刷新待办分类数据
     */
    public static void refreshTodoClassify(List<ClassifyList.ListBean> list){
        // A null or empty list leaves the map unchanged. Otherwise records are added or
        // overwritten by id, and ids missing from the new list keep their old beans.
        if (list != null && list.size() > 0){

            for (ClassifyList.ListBean entity : list){
                COLOR_TODOCLASSIFYID_v2.put(entity.getClassifyId(),entity);
            }

        }
    }


    static {
        // Runs once, when the class is first used. An empty stored string leaves both listRows and
        // the map empty until refreshTodoClassify is called.
        String json = UserInfoPref.getInstance().getClassifyData();
        if (!TextUtils.isEmpty(json)){
            listRows =  GsonUtils.getInstance().getGson().fromJson(json, new TypeToken<List<ClassifyList.ListBean>>() {}.getType());
            if (listRows !=null && listRows.size() > 0){
                for (ClassifyList.ListBean entity : listRows){
                    COLOR_TODOCLASSIFYID_v2.put(entity.getClassifyId(),entity);
                }
            }
        }


        // Constant.systemConfig itself must be non-null at class load, because its field is read
        // directly. VIP status is read only here, so the limit keeps the value chosen at load
        // time.
        if (null != Constant.systemConfig.appletPlan) {
            LIMIT_CLASSIFIES_COUNT = UserInfoPref.getInstance().isVip() ? Constant.systemConfig.appletPlan.vipMaxClassifyCount : Constant.systemConfig.appletPlan.maxClassifyCount;
        }
    }

    //倒数日图标集合，修改倒数日用
    public final static int[] COUNTDOWN_VIEW_ICON_LIST = new int[]{
            R.drawable.matter_icon_bir_flat,
            R.drawable.matter_icon_festivals_flat,
            R.drawable.matter_icon_clock_flat,
            R.drawable.matter_icon_clock_flat,
            R.drawable.matter_icon_bookkeeping_flat,
            R.drawable.matter_icon_slq_flat,
            R.drawable.matter_icon_repayment_flat,//信用卡
            R.drawable.matter_icon_repayment_flat,//贷款
            R.drawable.matter_icon_jnr_flat,//纪念日
            R.drawable.matter_icon_reciprocal_flat,
            R.drawable.matter_icon_1999_flat,//同步待办
            R.drawable.matter_icon_class_flat,//上学
            R.drawable.matter_icon_water_flat,//喝水
            R.drawable.matter_icon_medicine_flat,//吃药
            R.drawable.matter_icon_diary_flat,//日记
            R.drawable.matter_icon_outfit_flat,//穿衣提醒
            R.drawable.matter_icon_running_flat,//运动打卡
            R.drawable.matter_icon_read_flat,
            R.drawable.matter_icon_health_flat,//记录身高体重
            R.drawable.matter_icon_target_flat,//目标
            R.drawable.matter_icon_lifeday_flat,//人生纪念日
            R.drawable.matter_icon_workform_flat,// 值日
            R.drawable.matter_icon_habit_flat,// 习惯
            R.drawable.matter_icon_news_flat,//新闻
            R.drawable.matter_icon_target_flat//目标
    };


    //添加小部件用，倒数日图标集合
    public final static int[] SMALL_COMPONENT_ICON_LIST = new int[]{
            R.drawable.tool_icon_bir,
            R.drawable.tool_icon_calendar,
            R.drawable.tool_icon_clock,
            R.drawable.tool_icon_clock,
            R.drawable.tool_icon_bookkeeping,
            R.drawable.tool_icon_slq,
            R.drawable.tool_icon_repayment,//信用卡
            R.drawable.tool_icon_repayment,//贷款
            R.drawable.tool_icon_jnr,//纪念日
            R.drawable.tool_icon_reciprocal_smallcomonent,
            R.drawable.tool_icon_reciprocal_smallcomonent,
    };

    //添加小部件用，分类的图标集合
    public final static int[] SMALL_COMPONENT_TODO_LIST = new int[]{
            R.drawable.tool_icon_ss,
            R.drawable.tool_icon_work,
            R.drawable.tool_icon_health,
            R.drawable.tool_icon_ent,
            R.drawable.tool_icon_study,

            R.drawable.tool_icon_zdy1,
            R.drawable.tool_icon_zdy2,
            R.drawable.tool_icon_zdy3,
            R.drawable.tool_icon_zdy4,
            R.drawable.tool_icon_zdy5
    };

    /**
     * Five default records in grade order 0 to 4, with classifyIcon values 1002, 1005, 1001, 1003
     * and 1004.
     */
    public final static String defaultClassify = "[{\"classifyBgId\":\"20002\",\"classifyColorId\":\"10055\",\"classifyIcon\":1002,\"classifyId\":\"5584463537939418040\",\"classifyName\":\"工作\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"工作\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1002.jpg\",\"id\":\"20002\",\"index\":\"20002_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#A9D7FE\",\"defaultColor\":\"#4A8CF1\",\"id\":\"10055\",\"index\":\"10055_49_3\",\"version\":\"3\"}},\"grade\":0},{\"classifyBgId\":\"20005\",\"classifyColorId\":\"10011\",\"classifyIcon\":1005,\"classifyId\":\"5584463537939418041\",\"classifyName\":\"学习\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"学习\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1005.jpg\",\"id\":\"20005\",\"index\":\"20005_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#A4DFBD\",\"defaultColor\":\"#1BAF59\",\"id\":\"10011\",\"index\":\"10011_49_3\",\"version\":\"3\"}},\"grade\":1},{\"classifyBgId\":\"20001\",\"classifyColorId\":\"10006\",\"classifyIcon\":1001,\"classifyId\":\"5584463537939418042\",\"classifyName\":\"私事\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"私事\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1001.jpg\",\"id\":\"20001\",\"index\":\"20001_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#FCD2B3\",\"defaultColor\":\"#F78D3F\",\"id\":\"10006\",\"index\":\"10006_49_3\",\"version\":\"3\"}},\"grade\":2},{\"classifyBgId\":\"20003\",\"classifyColorId\":\"10001\",\"classifyIcon\":1003,\"classifyId\":\"5584463537939418043\",\"classifyName\":\"健康\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"健康\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1003.jpg\",\"id\":\"20003\",\"index\":\"20003_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#F5AFAF\",\"defaultColor\":\"#E63737\",\"id\":\"10001\",\"index\":\"10001_49_3\",\"version\":\"3\"}},\"grade\":3},{\"classifyBgId\":\"20004\",\"classifyColorId\":\"10052\",\"classifyIcon\":1004,\"classifyId\":\"5584463537939418044\",\"classifyName\":\"娱乐\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"娱乐\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1004.jpg\",\"id\":\"20004\",\"index\":\"20004_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#DFB9ED\",\"defaultColor\":\"#AD50D0\",\"id\":\"10052\",\"index\":\"10052_49_3\",\"version\":\"3\"}},\"grade\":4}]";

    public static Map<String, Integer> sortMap;

    /**
     * 获取上方title的icon(自定义分类)
     */
    public static int getClassifyManagerIcon(long classifyId) {
        // Ids 3001 to 3999 and 1999 use the application table. For example, 3008 maps to index 8
        // and the anniversary icon, while 3012 is not listed and falls back to index 0. Every
        // other id is matched directly against CUSTOM_CLASSIFY_ID, so here it is expected to be an
        // icon id such as 2003 (index 7, matter_icon_2003_flat).
        if ((classifyId > 3000 && classifyId < 4000) || classifyId == 1999) {
            int idIndex = findAppId(classifyId);
            //返回应用分类图标
            return  idIndex < 0 || idIndex  >= COUNTDOWN_VIEW_ICON_LIST.length? COUNTDOWN_VIEW_ICON_LIST[0] : COUNTDOWN_VIEW_ICON_LIST[idIndex];
        }
        // A long record id is not in CUSTOM_CLASSIFY_ID, so it lands on index 0, the 1001 icon.
        // Callers holding a record id should resolve its classifyIcon first.
        int categoryId = findCategoryIdForClassifyManager(classifyId);
        return categoryId < 0 || categoryId > ADD_SCHEDULE_CLASSIFY_ICON.length ? ADD_SCHEDULE_CLASSIFY_ICON[0] : ADD_SCHEDULE_CLASSIFY_ICON[categoryId];
    }

    /**
     * 获取五个手金刚的桌面icon（包括自定义分类）
     */
    @Deprecated
    public static int getSmallComponentIcon(long classifyId) {
        // The branching matches getClassifyManagerIcon, but only the first 11 application ids have
        // widget icons. An index of 11 or more, such as SCHEOLL_TIMESPACE, falls back to element
        // 0.
        if ((classifyId > 3000 && classifyId < 4000)  || classifyId == 1999) {
            int idIndex = findAppId(classifyId);
            //返回应用分类图标
            return idIndex < 0 || idIndex >= SMALL_COMPONENT_ICON_LIST.length ? SMALL_COMPONENT_ICON_LIST[0] : SMALL_COMPONENT_ICON_LIST[idIndex];
        }
        // Unlike getClassifyManagerIcon, this first converts the record id to its stored
        // classifyIcon. For example, record 5584463537939418041 in the default list has icon 1005,
        // which gives index 4 and tool_icon_study. Only indexes 0 to 9 have widget icons, so
        // CUSTOM_6 and later fall back to element 0.
        int categoryId = findCategoryId(classifyId);
        return categoryId < 0 || categoryId >= SMALL_COMPONENT_TODO_LIST.length ? SMALL_COMPONENT_TODO_LIST[0] : SMALL_COMPONENT_TODO_LIST[categoryId];
    }

    /**
     * 获取主页中自定义分类图标，加item中，bottom有四个图标用
     */
    public static int getClassifyManagerHomeIcon_V2(long classifyId){
        // The argument is used directly as an icon id, with no record lookup. For example, 2010
        // gives index 14 and matter_icon_2010_linear.
        int categoryId = findCategoryIdForClassifyManager(classifyId);
        return categoryId < 0 || categoryId > CUSTOM_ICON_MANAGER.length ? CUSTOM_ICON_MANAGER[0] : CUSTOM_ICON_MANAGER[categoryId];

    }

    /**
     * 获取主页中自定义分类图标，加item中，bottom有四个图标用
     */
    public static int getClassifyManagerHomeIcon_V3(long classifyId){
        // The record id is first resolved to its classifyIcon, and that icon is then located in
        // CUSTOM_CLASSIFY_ID. An unknown record gives 1001 and index 0, and the index always falls
        // within 0 to 49.
        int iconId = findMyClassifyIconId(classifyId);
        int index = findCategoryIdForClassifyManager(iconId);
        return CUSTOM_ICON_MANAGER[index];
    }


    /**
     * Returns the position of the matching icon entry in the config's matter_sort_icon list.
     */
    public static int getClassifyIndexIconById(String classifyIconId){
        ClasifyConfig classifyConfig = getClassifyConfig();
        // A missing config, a missing icon list and a match at position 0 all return 0, so callers
        // cannot tell them apart.
        if (classifyConfig != null && classifyConfig.getMatter_sort_icon() != null){
            int size = classifyConfig.getMatter_sort_icon().size();
            for (int i = 0;i < size ;i++){
                // TextUtils.equals accepts nulls on either side, so entries without an id do not
                // throw.
                if (TextUtils.equals(classifyConfig.getMatter_sort_icon().get(i).getId(),classifyIconId)){
                    return i;
                }
            }
        }
        return 0;
    }


    /**
     * Returns the config's background entry with a matching id, or null when the config, its list
     * or a match is missing. Callers must handle the null.
     */
    public static ClasifyConfig.MatterSortBg getClassifyBgById(String classifyBgId){
        ClasifyConfig classifyConfig = getClassifyConfig();
        if (classifyConfig != null && classifyConfig.getMatter_sort_bg() != null){
            for (ClasifyConfig.MatterSortBg entity : classifyConfig.getMatter_sort_bg()){
                if (TextUtils.equals(entity.getId(),classifyBgId)){
                    return entity;
                }
            }
        }
        return null;
    }

    public static ClasifyConfig.MatterSortColor getClassifyColorById(String classifyColorId){
        // A fresh default object is built on every call with only defaultColor set. It is returned
        // when the config is missing or no id matches.
        ClasifyConfig.MatterSortColor colorEntity = new ClasifyConfig.MatterSortColor();
        colorEntity.setDefaultColor("#2899FB");

        ClasifyConfig classifyConfig = getClassifyConfig();
        if (classifyConfig != null && classifyConfig.getMatter_sort_color() != null){
            for (ClasifyConfig.MatterSortColor entity : classifyConfig.getMatter_sort_color()){
                if (TextUtils.equals(entity.getId(),classifyColorId)){
                    // A match returns the config's own object instead of a copy, and the break
                    // makes the first matching id win.
                    colorEntity = entity;
                    break;
                }
            }
        }
        return colorEntity;
    }




    /**
     * 添加小部件里的分类
     */
    private static int findCategoryId(long classifyId) {
        // Converts a record id to its stored classifyIcon and then to that icon's index in
        // CUSTOM_CLASSIFY_ID. Both an unknown record (icon 1001) and an unlisted icon end at index
        // 0.
        int categoryId = 0;
        long iconId = findMyClassifyIconId(classifyId);
        for (int i = 0; i < CUSTOM_CLASSIFY_ID.length; i++) {
            if (iconId == CUSTOM_CLASSIFY_ID[i]) {
                categoryId = i;
                break;
            }
        }
        return categoryId;
    }

    /**
     * 获取应用分类ID在APP_CLASSIFY_ID中的下标，找不到返回0
     */
    private static int findAppId(long classifyId){
        int categoryId = 0;
        // Casting to int autoboxes an Integer, so List.contains compares by value. The icon
        // methods only pass 1999 or 3001 to 3999, so the cast loses nothing. A listed id returns
        // its position, and anything else returns 0.
        if (APP_CLASSIFY_ID.contains((int)classifyId)){
            categoryId =  APP_CLASSIFY_ID.indexOf((int)classifyId);
            categoryId = categoryId == -1 ? 0 : categoryId;
        }
        return categoryId;
    }

    //用于自定义分类管理的管理类使用
    private static int findCategoryIdForClassifyManager(long classifyId) {
        // A linear scan over the 50 ids; an id not found stays at 0, so the result is always a
        // valid index from 0 to 49.
        int classifyIndex = 0;
        for (int i = 0; i < CUSTOM_CLASSIFY_ID.length; i++) {
            if (classifyId == CUSTOM_CLASSIFY_ID[i]) {
                classifyIndex = i;
                break;
            }
        }
        return classifyIndex;
    }

    //查询分类对应的classifyIcon，找不到时返回1001
    private static int findMyClassifyIconId(long classifyId){
        // Returned unchanged when the stored list is empty or has no record with this id.
        int classIconId = 1001;

        // The stored list is reparsed on every call, with the same five-entry fallback as
        // getClassListBeanByClassifyId, and it does not read COLOR_TODOCLASSIFYID_v2.
        String json = UserInfoPref.getInstance().getMineClassifyData();
        if (TextUtils.isEmpty(json)){
            json = "[{\"classifyBgId\":\"20002\",\"classifyColorId\":\"10055\",\"classifyIcon\":1002,\"classifyId\":\"5584463537939418040\",\"classifyName\":\"工作\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"工作\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1002.jpg\",\"id\":\"20002\",\"index\":\"20002_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#A9D7FE\",\"defaultColor\":\"#4A8CF1\",\"id\":\"10055\",\"index\":\"10055_49_3\",\"version\":\"3\"}},\"grade\":0},{\"classifyBgId\":\"20005\",\"classifyColorId\":\"10011\",\"classifyIcon\":1005,\"classifyId\":\"5584463537939418041\",\"classifyName\":\"学习\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"学习\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1005.jpg\",\"id\":\"20005\",\"index\":\"20005_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#A4DFBD\",\"defaultColor\":\"#1BAF59\",\"id\":\"10011\",\"index\":\"10011_49_3\",\"version\":\"3\"}},\"grade\":1},{\"classifyBgId\":\"20001\",\"classifyColorId\":\"10006\",\"classifyIcon\":1001,\"classifyId\":\"5584463537939418042\",\"classifyName\":\"私事\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"私事\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1001.jpg\",\"id\":\"20001\",\"index\":\"20001_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#FCD2B3\",\"defaultColor\":\"#F78D3F\",\"id\":\"10006\",\"index\":\"10006_49_3\",\"version\":\"3\"}},\"grade\":2},{\"classifyBgId\":\"20003\",\"classifyColorId\":\"10001\",\"classifyIcon\":1003,\"classifyId\":\"5584463537939418043\",\"classifyName\":\"健康\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"健康\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1003.jpg\",\"id\":\"20003\",\"index\":\"20003_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#F5AFAF\",\"defaultColor\":\"#E63737\",\"id\":\"10001\",\"index\":\"10001_49_3\",\"version\":\"3\"}},\"grade\":3},{\"classifyBgId\":\"20004\",\"classifyColorId\":\"10052\",\"classifyIcon\":1004,\"classifyId\":\"5584463537939418044\",\"classifyName\":\"娱乐\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"娱乐\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1004.jpg\",\"id\":\"20004\",\"index\":\"20004_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#DFB9ED\",\"defaultColor\":\"#AD50D0\",\"id\":\"10052\",\"index\":\"10052_49_3\",\"version\":\"3\"}},\"grade\":4}]";
        }

        Type type = new TypeToken<List<ClassifyList.ListBean>>() {}.getType();
        List<ClassifyList.ListBean> listBeans =   GsonUtils.getInstance().getGson().fromJson(json, type);
        if (listBeans !=null && listBeans.size() > 0){
            for (ClassifyList.ListBean entity : listBeans){
                // The long is compared through its decimal string, so stored ids must be plain
                // decimal text to match. Each stored record also needs a non-null classifyId here.
                // For example, 5584463537939418043 matches the default entry whose classifyIcon is
                // 1003.
                if (entity.getClassifyId().equals("" + classifyId)){
                    classIconId = entity.getClassifyIcon();
                    break;
                }
            }
        }
        return classIconId;

    }


    /**
     * Keeps the preferred default classification pointing at an id that exists in the given list.
     * A null or empty list changes nothing.
     */
    public static void checkTodoClassifyId(List<ClassifyList.ListBean> listBeans){
        if (listBeans != null && listBeans.size() > 0){
            long todoClassifyId = UserInfoPref.getInstance().getDefaultClassifyId();
            boolean has = false;
            for (ClassifyList.ListBean entity : listBeans){
                 if (entity.getClassifyId().equals(String.valueOf(todoClassifyId))){
                     has = true;
                     break;
                 }
            }

            if (!has){
                // When the saved id is absent, the first record's id, parsed to a long, replaces
                // it. For example, if the saved id is 42 and the first record is
                // 5584463537939418040, that value is stored.
                UserInfoPref.getInstance().putDefaultClassifyId(StringUtils.parseLong(listBeans.get(0).getClassifyId()));
            }
        }
    }


    /**
     * 初始化我的_主界面_日历和选项卡用的icon
     */
    private static void initMyYearIconMap() {
        // The map is created only once, and later calls return immediately. Its ten entries simply
        // grow the HashMap past the initial capacity of 6.
        if (myYearIconMap == null) {
            myYearIconMap = new HashMap<>(6);
            myYearIconMap.put("4", R.drawable.gj_myyear_icon_bir);      //生日
            myYearIconMap.put("5", R.drawable.gj_myyear_icon_festival);
            myYearIconMap.put("12", R.drawable.gj_myyear_icon_jnr);
            myYearIconMap.put("13", R.drawable.gj_myyear_icon_reciprocal);
            myYearIconMap.put("39", R.drawable.gj_myyear_icon_target);  //目标
            myYearIconMap.put("33", R.drawable.gj_myyear_icon_lifeday); //人生节点
            myYearIconMap.put("11", R.drawable.gj_myyear_icon_slq_custom);
            // Types "8" and "9" share one repayment icon, and "39" and "58" share the target icon.
            myYearIconMap.put("8", R.drawable.gj_myyear_icon_repayment_custom);
            myYearIconMap.put("9", R.drawable.gj_myyear_icon_repayment_custom);
            myYearIconMap.put("58", R.drawable.gj_myyear_icon_target);    //新目标
        }
    }

    /**
     * 根据type获取按钮图标（icon）
     *
     * @param specialType 类型图标
     */
    public static int getMyYearIconResource(String specialType) {
        initMyYearIconMap();
        // An unknown type or a null key finds no entry and falls through to the festival icon.
        Integer icon = myYearIconMap.get(specialType);
        if (icon == null) {
            return R.drawable.gj_myyear_icon_festival;
        }
        return icon;
    }


    public static int getClassifyIndexById(long classifyId){
        // Reads and parses the same stored list, or the default literal, on every call.
        String json = UserInfoPref.getInstance().getMineClassifyData();
        if (TextUtils.isEmpty(json)){
            json = "[{\"classifyBgId\":\"20002\",\"classifyColorId\":\"10055\",\"classifyIcon\":1002,\"classifyId\":\"5584463537939418040\",\"classifyName\":\"工作\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"工作\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1002.jpg\",\"id\":\"20002\",\"index\":\"20002_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#A9D7FE\",\"defaultColor\":\"#4A8CF1\",\"id\":\"10055\",\"index\":\"10055_49_3\",\"version\":\"3\"}},\"grade\":0},{\"classifyBgId\":\"20005\",\"classifyColorId\":\"10011\",\"classifyIcon\":1005,\"classifyId\":\"5584463537939418041\",\"classifyName\":\"学习\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"学习\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1005.jpg\",\"id\":\"20005\",\"index\":\"20005_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#A4DFBD\",\"defaultColor\":\"#1BAF59\",\"id\":\"10011\",\"index\":\"10011_49_3\",\"version\":\"3\"}},\"grade\":1},{\"classifyBgId\":\"20001\",\"classifyColorId\":\"10006\",\"classifyIcon\":1001,\"classifyId\":\"5584463537939418042\",\"classifyName\":\"私事\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"私事\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1001.jpg\",\"id\":\"20001\",\"index\":\"20001_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#FCD2B3\",\"defaultColor\":\"#F78D3F\",\"id\":\"10006\",\"index\":\"10006_49_3\",\"version\":\"3\"}},\"grade\":2},{\"classifyBgId\":\"20003\",\"classifyColorId\":\"10001\",\"classifyIcon\":1003,\"classifyId\":\"5584463537939418043\",\"classifyName\":\"健康\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"健康\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1003.jpg\",\"id\":\"20003\",\"index\":\"20003_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#F5AFAF\",\"defaultColor\":\"#E63737\",\"id\":\"10001\",\"index\":\"10001_49_3\",\"version\":\"3\"}},\"grade\":3},{\"classifyBgId\":\"20004\",\"classifyColorId\":\"10052\",\"classifyIcon\":1004,\"classifyId\":\"5584463537939418044\",\"classifyName\":\"娱乐\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"娱乐\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1004.jpg\",\"id\":\"20004\",\"index\":\"20004_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#DFB9ED\",\"defaultColor\":\"#AD50D0\",\"id\":\"10052\",\"index\":\"10052_49_3\",\"version\":\"3\"}},\"grade\":4}]";
        }

        Type type = new TypeToken<List<ClassifyList.ListBean>>() {}.getType();
        List<ClassifyList.ListBean> listBeans =   GsonUtils.getInstance().getGson().fromJson(json, type);
        if (listBeans !=null && listBeans.size() > 0){
            for (int i = 0;i < listBeans.size();i++){
                // Returns the record's position in stored order. For example, record
                // 5584463537939418042 in the default list returns 2.
                if (listBeans.get(i).getClassifyId().equals("" + classifyId)){
                    return i;
                }
            }
            // When the list is non-empty but has no match, the result is size plus one, for
            // example 6 for the five defaults. This is different from the 0 returned for an empty
            // list.
            return listBeans.size() + 1;
        }

        return 0;

    }



    /**
     * 检查是否超过限制  （日程需要用）
     */
    public static boolean checkClassifyLimitOverflow(List<ClassifyList.ListBean> rows){

        // rows must be non-null because it is iterated directly. Each folder counts its
        // sub-classifications, a folder with a null sub-list counts 0, and each plain row counts
        // 1.
        boolean isOverFlow = false;
        int totalClassify = 0;

        for (ClassifyList.ListBean row : rows){
            //判断是否是文件夹
            if (row.isFolder()){
                if (row.getSubClassifys() != null){
                    totalClassify += row.getSubClassifys().size();
                }
            }else {
                totalClassify ++;
            }
        }

        // The comparison uses >=, so reaching the limit counts as overflow. For example, two plain
        // rows and a folder of three give a total of 5, which is over the limit only if the limit
        // is 5 or lower.
        if (totalClassify >= LIMIT_CLASSIFIES_COUNT){
            isOverFlow = true;
        }

        return isOverFlow;
    }


    /**
     * 内存缓存分类配置文件
     */
    public static ClasifyConfig getClassifyConfig(){
        ClasifyConfig entity;
        // A live soft reference serves the cached config without touching preferences.
        if (classifyConfig != null && classifyConfig.get() != null){
            entity = classifyConfig.get();
        }else {
            // On a miss, the stored config JSON is parsed and wrapped in a new SoftReference,
            // whatever object the parse returns.
            String json = UserInfoPref.getInstance().getRecordClassifyConfigJson();
            Type type = new TypeToken<ClasifyConfig>() {
            }.getType();
           entity =  GsonUtils.getInstance().fromJson(json,type);
            ScheduleUtilsNew.classifyConfig = new SoftReference<>(entity);
        }
        return entity;
    }



    /**
     * Drops the cached config so the next getClassifyConfig call reparses it from preferences;
     * call this after that stored JSON changes. The classification map and listRows are not
     * touched.
     */
    public static void clearCache(){
        ScheduleUtilsNew.classifyConfig = null;
    }

}
