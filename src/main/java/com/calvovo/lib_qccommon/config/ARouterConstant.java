/*
 * Holds a flat table of public static final String route paths, grouped by feature area, so other
 * code can refer to each path by name instead of retyping the text. Many values join a short
 * prefix constant, such as QCOMMON, MINE, IMPORTANT_DAY or SYLLABUS, to a literal suffix. Others
 * type the same prefix out in full, so editing a prefix constant moves only the fields that
 * actually concatenate it. Every initializer is a constant expression, so the Java compiler folds
 * each concatenation into one string and copies that string into any class that reads it; callers
 * pick up a changed value only after they are recompiled. The class has no state and no methods,
 * and a field can refer only to fields declared above it.
 */
package com.calvovo.lib_qccommon.config;

import com.calvovo.lib_qccommon.impl.NotProGuard;

/**
 * Declares only static fields, so values are read through the class name and no instance is
 * needed. NotProGuard is the one interface it implements.
 */
public class ARouterConstant implements NotProGuard {

    /**
     * 通用模块
     */
    public static final String QCOMMON = "/util";
    /**
     * Once QCOMMON is folded in, this value is "/util/load_url". All eleven constants on these
     * lines share the "/util" first segment. Four image paths further down use QCOMMON as well, so
     * changing QCOMMON moves all fifteen at once.
     */
    public static final String LOAD_URL = QCOMMON + "/load_url";
    public static final String XIAOXU_AI_HELP = QCOMMON + "/ai_help";
    /**
     * The value is "/util/ai_hide" even though the field is named VIEW_XIAOXU_HIDE; what callers
     * receive is the string, not the name.
     */
    public static final String VIEW_XIAOXU_HIDE = QCOMMON + "/ai_hide";
    public static final String XIAOXU_AI_HISTORY = QCOMMON + "/ai_history";
    /**
     * The three preview constants here differ only in the text before "applet_preview":
     * "/util/applet_preview", "/util/conversation_applet_preview" and
     * "/util/multi_result_applet_preview". Only a comparison of the whole string tells them apart.
     */
    public static final String XIAOXU_APPLET_PREVIEW = QCOMMON + "/applet_preview";
    public static final String XIAOXU_CONVERSATION_APPLET_PREVIEW = QCOMMON + "/conversation_applet_preview";
    public static final String XIAOXU_MULTI_RESULT_APPLET_PREVIEW = QCOMMON + "/multi_result_applet_preview";
    public static final String CHOOSE_BANK = QCOMMON + "/choose_bank";
    public static final String APP_WIDGET_LOGIC = QCOMMON + "/app_widget_logic";
    /**
     * The value is "/util/search_applet_data"; its last segment carries "applet" although the
     * field name does not.
     */
    public static final String SEARCH_APP_DATA = QCOMMON + "/search_applet_data";
    /**
     * Resolves to "/util/app_widget_set", inside the shared "/util" group. The other SCHEULE_
     * constants, such as SCHEULE_WEIXIN_NOTICE ("/schedule/weixin_notice") and
     * SCHEULE_OTHER_SETTINGS, sit under "/schedule".
     */
    public static final String SCHEULE_APP_WIDGET_SET = QCOMMON + "/app_widget_set";


    /***
     * 图片浏览
     */
    public static final String DAY_IMAGE_BROWSE = QCOMMON + "/image_browse";
    /**
     * Written as a literal because READ is declared further down, and a static initializer may not
     * name a later field by its simple name. The value equals READ + "/image_browse", that is
     * "/read/image_browse", while DAY_IMAGE_BROWSE above is "/util/image_browse".
     */
    public static final String READ_IMAGE_BROWSE = "/read/image_browse";
    /***
     * 图片预览
     */
    public static final String IMAGE_PREVIEW = QCOMMON + "/image_preview";
    /***
     * 图片预览并修改
     */
    public static final String IMAGE_PREVIEW_AND_MODIFY = QCOMMON + "/image_preview_and_modify";
    /**
     * Resolves to "/util/image_browse_new". Only the "_new" suffix in the last segment keeps it
     * apart from DAY_IMAGE_BROWSE ("/util/image_browse").
     */
    public static final String IMAGE_BROWSE = QCOMMON + "/image_browse_new";
    /**
     * 引导
     */

    public static final String GUIDE = "/guide";
    /**
     * A four-segment literal, "/new/user/guide/welcom", whose first segment "/new" appears in no
     * other constant in this class.
     */
    public static final String NEW_USER_GUIDE_WELCOM = "/new/user/guide/welcom";

    /**
     * 登录模块
     */
    public static final String LOGIN = "/login";
    /**
     * Resolves to "/login/loginoneactiivity" once LOGIN is folded in. ACTIVITY_LOGIN_ACCOUNT below
     * is "/login/logintwoactivity/account".
     */
    public static final String ACTIVITY_LOGIN = LOGIN + "/loginoneactiivity";
    /**
     * APP_GUIDE is built from LOGIN, giving "/login/app_guide". It is not under the separate
     * "/guide" root that GUIDE declares just above.
     */
    public static final String APP_GUIDE = LOGIN + "/app_guide";
    /**
     * 手机号注册
     */
    public static final String ACTIVITY_REGIDTER_MOBILE = LOGIN + "/register/mobile";
    /**
     * 账号登录
     */
    public static final String ACTIVITY_LOGIN_ACCOUNT = LOGIN + "/logintwoactivity/account";
    //绑定手机号码
    public static final String ACTIVITY_REGIDTER_BIND_MOBILE = LOGIN + "/band/mobile";
    /**
     * 主模块
     */
    public static final String MAIN = "/main";
    //主页
    public static final String MAIN_ACTIVITY = MAIN + "/activity";

    /**
     * 空页面
     */
    public static final String MAIN_EMPTY_FG = MAIN + "/empty";

    //应用界面 路由
    public static final String FAST_APPLICATION_MANAGER = MAIN + "/fast_app";
    //管理应用 路由
    public static final String MANAGEMENT_APP = MAIN + "/management_app";
    //选择应用 路由
    public static final String SELECT_APPLICATION = MAIN + "/select_application";
    //更多应用
    public static final String SGX_MORE_APPLICATION = MAIN + "/more_application";
    //周展示
    public static final String SHOW_MANAGER = MAIN + "/week_manager";
    //主要功能布局
    public static final String HOME_WIDGET = MAIN + "/home";
    //主要功能布局 新手入门
    public static final String HOME_WIDGET_NEWBIE = MAIN + "/home_newbie";

    /**
     * READ is declared here, after READ_IMAGE_BROWSE has already typed "/read" by hand. The two
     * stay in line only while both texts match. The READ_ constants from READ_MAIN_FRAGMENT onward
     * build on this field.
     */
    public static final String READ = "/read";
    //主页 fragment
    public static final String READ_MAIN_FRAGMENT = READ + "/main_fragment";
    /**
     * 主页
     */
    public static final String READ_MAIN = READ + "/main";
    /**
     * 详情
     */
    public static final String READ_DETAIL = READ + "/detail";
    /**
     * 新增和编辑
     */
    public static final String READ_ADD_BOOK = READ + "/add_book";
    /**
     * 选择音乐列表 页面
     */
    public static final String MUSIC_SELECT = READ + "/music_select";
    /**
     * Although it sits among the read constants, this value is a literal under "/mine", namely
     * "/mine/music_select_new", so it does not follow READ. MUSIC_SELECT on the line above is
     * "/read/music_select".
     */
    public static final String MUSIC_SELECT_NEW = "/mine/music_select_new";
    /**
     * 播放音乐页面
     */
    public static final String READ_PLAY_ACTIVITY = READ + "/play";
    //读书新建页面的自定义添加对话框
    public static final String READ_ADD_CUSTOM_DIALOG = READ + "/custom_add_dialog";
    /**
     * 读书模块预览
     */
    public static final String READ_APPLET_PREVIEW = READ + "/applet_preview";
    /**
     * 读书模块解析控制器
     */
    public static final String READ_APPLET_DECODE_PROVIDER = READ + "/decode_provider";
    /**
     * 引导页
     */
    public static final String READ_GUIDE = READ + "/guide";
    /**
     * 拍照（图片编辑）页面
     */
    public static final String JUMP_TO_PHOTO_EDIT = READ + "/photo_edit";

    //拍照（图片）页面
    public static final String JUMP_TO_PHOTO = "/jump_action/photo";

    //执行拍照和视频、照片界面
    public static final String JUMP_TO_MEDIA_VIDEO_IMAGE = "/jump_action/video_and_image";

    /**
     * 饮水模块
     */
    //饮水数据初始化
    public static final String DRINK_WATER_INIT = "/water/init";

    /**
     * 饮水模块路由
     */
    public static final String DRINK_WATER = "/water";
    /**
     * 饮水模块预览
     */
    public static final String DRINK_WATER_APPLET_PREVIEW = "/water/applet_preview";
    /**
     * 饮水模块解析控制器
     */
    public static final String DRINK_WATER_DECODE_PROVIDER = "/water/decode_provider";
    /**
     * 饮水模块引导
     */
    public static final String DRINK_WATER_GUIDE = "/water/guide";
    /**
     * 饮水模块主页面
     */
    public static final String DRINK_WATER_MAIN = "/water/main";
    //饮水模块 主页面 fragment
    public static final String DRINK_WATER_MAIN_FRAGMENT = "/water/main_fragment";
    /**
     * 饮水模块设置界面
     */
    public static final String DRINK_WATER_SETTING = "/water/setting";
    /**
     * 饮水模块自定界面
     */
    public static final String DRINK_WATER_CUSTOM = "/water/custom";
    /**
     * 饮水模块种类
     */
    public static final String DRINK_WATER_TYPE = "/water/type";
    /**
     * 饮水模块统计
     */
    public static final String DRINK_WATER_STATISTICS = "/water/statistics";
    /**
     * 饮水模块设置提醒界面
     */
    public static final String DRINK_WATER_SETTING_REMIND = "/water/settingremind";
    /**
     * 饮水模块记录详情界面
     */
    public static final String DRINK_WATER_LOG_DETAIL = "/water/log_detail";

    /**
     * Continues the "/water" literals with "/water/get_water_config". The water paths are typed in
     * full rather than built from DRINK_WATER, so editing DRINK_WATER alone changes only
     * APPWIDGET_DRINK_WATER_REFRESH, the one field that concatenates it.
     */
    public static final String GET_WATER_CONFIG = "/water/get_water_config";





    /**
     * 日程 模块
     */
    //日程 programs
    public static final String PROGRAM = "/program_";

    /**
     * 编辑分类
     */
    public static final String SCHEDULE_EDIT_CLASSIFY_TYPE = "/schedule/custom_classify";

    /**
     * 新增 分类
     */
    public static final String SCHEDULE_EDIT_CLASSIFY_ADD = "/schedule/classify_add";
    /**
     * 语音提醒  编辑
     */
    public static final String SCHEDULE_VOICE_EDIT = "/schedule/schedule_voice_edit";

    /**
     * 微信通知配置
     */
    public static final String SCHEULE_WEIXIN_NOTICE = "/schedule/weixin_notice";

    //日程 主框架
    public static final String SCHEDULE = "/schedule";
    //语义识别
    public static final String RUN_SEMANTIC_RECOG = "/schedule/run_recog";
    //日程 编辑
    public static final String SCHEDULE_EIDT = "/schedule/schedule_edit";
    //日程 详情
    public static final String SCHEDULE_SHOW = "/schedule/show";
    //日程 repeat 展示
    public static final String SCHEDULE_REPEATE = "/schedule/schedule_repeate";
    //记录搜索
    public static final String RECORD_SEARCH = "/schedule/record_search";
    //位置查詢
    public static final String SCHEDULE_LOCATION = "/schedule/location";
    //周展示
    public static final String WEEK_VIEW = "/schedule/Week_view";
    //月展示
    public static final String MONTH_VIEW = "/schedule/month_view";

    /**
     * Like most "/schedule" paths in this block, it is a full literal: "/schedule/day_schedule".
     * Only WIDGET_QUADRANT and three widget constants near the end concatenate SCHEDULE, so
     * changing SCHEDULE does not move this value.
     */
    public static final String DAY_SCHEDULE = "/schedule/day_schedule";

    /**
     * Appends "_search" inside the same segment rather than adding a level, giving
     * "/schedule/day_schedule_search" next to DAY_SCHEDULE's "/schedule/day_schedule".
     */
    public static final String DAY_SCHEDULE_SEARCH = "/schedule/day_schedule_search";

    //核心全列表 页面
    public static final String SCHEDULE_FREQUENCY = "/schedule/frequency";
    //核心全列表 fragment 页面
    public static final String SCHEDULE_FREQUENCY_FRAGMENT = "/schedule/schedule_fragment";
    //核心全列表 合集fragment 页面
    public static final String SCHEDULE_FREQUENCY_FRAGMENT_v2 = "/schedule/schedule_fragment_v2";

    /**
     * The value is "/schedule/classfiy". Refer to it through CLASSIFY rather than retyping the
     * text, since a string comparison must match it character for character.
     */
    public static final String CLASSIFY = "/schedule/classfiy";

    /**
     * 历史记录 页面
     */
    //未完成
    public static final String SCHEDULE_HISTORY_UNFINISHED = "/schedule/history_unfinished";
    //已完成
    public static final String SCHEDULE_HISTORY_FINISHED = "/schedule/history_finished";
    //失败
    public static final String SCHEDULE_HISTORY_FAILED = "/schedule/history_failed";
    //删除
    public static final String SCHEDULE_HISTORY_DELETED = "/schedule/history_deleted";

    /**
     * 重复签到 弹框
     */
    public static final String REPEATE_SIGN_SHOW_DIALOG = "/schedule/repeat_sign_show_dialog";

    //汇总页
    public static final String RECORD_FINISH = "/schedule/record_finish";
    /**
     * RECORD_FAIL, RECORD_GUIDE and RECORD_MAIN follow RECORD_FINISH as sibling
     * "/schedule/record_*" literals, each two segments deep.
     */
    public static final String RECORD_FAIL = "/schedule/record_fail";
    public static final String RECORD_GUIDE = "/schedule/record_guide";
    /**
     * Resolves to "/schedule/record_main". It is distinct from SCHEDULE_RECORD_MAIN
     * ("/schedule/record_all_main") and from SCHEDULE_RECORD_MAIN_FRAG
     * ("/schedule/record_main_frag") further down.
     */
    public static final String RECORD_MAIN = "/schedule/record_main";

    /**
     * Despite the RECORD_ name, this is the schedule group's "/schedule/decode_provider". The
     * water, habit, health, diary and other groups use the same last segment under their own first
     * segment.
     */
    public static final String RECORD_AI_PROVIDER = "/schedule/decode_provider";

    /**
     * Resolves to "/schedule/plan_edit"; PLAN_DETAIL below is the sibling "/schedule/plan_detail".
     */
    public static final String PLAN_EIDT = "/schedule/plan_edit";
    //月主页
    public static final String MONTH_MAIN = "/schedule/month_main";
    //周主页
    public static final String WEEK_MAIN = "/schedule/week_main";
    //年主页
    public static final String YEAR_MAIN = "/schedule/year_main";
    /**
     * TOP_MAIN is "/schedule/top_main". DISCOVER_TOP_MAIN near the end reuses "top_main" under
     * "/discover", so only the first segment separates the two.
     */
    public static final String TOP_MAIN = "/schedule/top_main";
    //搜索页
    public static final String TOP_SEARCH = "/schedule/top_search";

    //备忘录页
    public static final String MEMO_MAIN = "/schedule/memo_main";

    //计划详情页
    public static final String PLAN_DETAIL = "/schedule/plan_detail";
    //其他设置
    public static final String SCHEULE_OTHER_SETTINGS = "/schedule/other_settings";

    //日程本地日历同步
    public static final String SCHEDULE_LOCAL_CALENDAR = "/schedule/local_calendar";

    /**
     * Resolves to "/schedule/schedule_aheader_time_edit". MINE_AHEADER_TIME is the separate value
     * "/mine/ahead_time".
     */
    public static final String SCHEDULE_AHEADER_TIME_EDIT = "/schedule/schedule_aheader_time_edit";
    //访问大图
    public static final String SCHEDULE_IMAGE_BROWSE = "/schedule/image_browse";
    /**
     * The value "/schedule/sign_entity_with_dialog" does not contain the word "child" that the
     * field name has. SIGN_ENTITY on the next line is the shorter "/schedule/sign_entity".
     */
    public static final String SIGN_ENTITY_WITH_CHILD_DIALOG = "/schedule/sign_entity_with_dialog";
    public static final String SIGN_ENTITY = "/schedule/sign_entity";
    //日程统计
    public static final String SCHEDULE_STATICS = "/schedule/statics";
    /**
     * TODAY_SHOW and TODAY_GRAMENT use a "/today" first segment that has no base constant in this
     * class. Both are therefore full literals: "/today/show" and "/today/fragment".
     */
    public static final String TODAY_SHOW = "/today/show";
    public static final String TODAY_GRAMENT = "/today/fragment";
    //待办列表 fragment
    public static final String TODO_LIST_FRAGMENT = "/todo/fragment";
    //添加待办
    public static final String SCHEDULE_ADD_TODO = "/schedule/add_todo";
    //添加日程
    public static final String SCHEDULE_ADD_SCHEDULE = "/schedule/add_schedule";
    //重复列表
    public static final String SCHEDULE_REPEATLIST = "/schedule/repeatlist";
    //日程抽屉视图
    public static final String SCHEDULE_DRAWER_VIEW = "/schedule/drawer_schedule_view";
    //日程预览
    public static final String SCHEDULE_APPLET_PREVIEW = "/schedule/applet_preview";

    /**
     * SCHEDULE_OVERALL_ADD and SCHEDULE_OVERALL_ADD_DEMO differ only by "_demo" at the end of the
     * last segment.
     */
    public static final String SCHEDULE_OVERALL_ADD = "/schedule/overall_add";
    public static final String SCHEDULE_OVERALL_ADD_DEMO = "/schedule/overall_add_demo";

    /**
     * 四象限
     */
    public static final String SCHEDULE_QUADRANT_EDIT = "/schedule/quadrant_edit";

    /**
     * 记录主页
     */
    public static final String SCHEDULE_RECORD_MAIN = "/schedule/record_all_main";
    /**
     * Ends in "_frag" inside the last segment, giving "/schedule/record_main_frag".
     * HEALTH_HOME_FRAG and DIARY_HOME_FRAG follow the same pattern.
     */
    public static final String SCHEDULE_RECORD_MAIN_FRAG = "/schedule/record_main_frag";


    /**
     * 四象限
     */
    public static final String QUADRANT = "/quadrant";
    //四象限首页
    public static final String QUADRANT_MAIN = QUADRANT + "/main";
    //四象限设置
    public static final String QUADRANT_SETTING = QUADRANT + "/setting";
    //四象限 新设置页面
    public static final String QUADRANT_SETTING_NEW = QUADRANT + "/setting_new";

    //四象限小部件
    public static final String WIDGET_QUADRANT = SCHEDULE + "/widget_schedule_quadrant";

    /**
     * 闹钟模块 首页
     */
    public static final String ALARM_CLOCK_MAIN = "/alarm_clock/main";
    /**
     * 闹钟模块 单次闹钟
     */
    public static final String ALARM_CLOCK_ONETIME = "/alarm_clock/onetime";
    /**
     * 闹钟模块 计算器
     */
    public static final String ALARM_CLOCK_CALCULATE = "/alarm_clock/calculate";
    /**
     * 闹钟模块
     */
    public static final String ALARM_CLOCK = "/alarm_clock";
    /**
     * 闹钟控制类
     */
    public static final String ALARM_CLOCK_PROVIDER = "/alarm_clock/provider";
    /**
     * 闹钟数据统计
     */
    public static final String ALARM_CLOCK_STATICS = "/alarm_clock/static";
    /**
     * 闹钟晃动页面
     */
    public static final String ALARM_CLOCK_SHAKE = "/alarm_clock/shake";
    /**
     * 画图密码
     */
    public static final String ALARM_CLOCK_GESTURE = "/alarm_clock/gesture";
    /**
     * 画笔绘制
     */
    public static final String ALARM_CLOCK_STROKE = "/alarm_clock/stoke";
    /**
     * PROGRAM is "/program_" with a leading slash, so this value folds to
     * "/alarm_clock/program_/decode_provider", with "program_" as the middle segment. PROGRAM and
     * ALARM_CLOCK must both stay declared above this line for the initializer to compile.
     */
    public static final String ALARM_CLOCK_DECODE_PROVIDER = ALARM_CLOCK + PROGRAM + "/decode_provider";

    /**
     * The same concatenation gives "/alarm_clock/program_/applet_preview". This and the line above
     * are the only constants built from PROGRAM.
     */
    public static final String ALARM_CLOCK_APPLET_PREVIEW = ALARM_CLOCK + PROGRAM + "/applet_preview";
    /**
     * 闹钟 新模块首页
     */
    public static final String ALARM_CLOCK_PROGRAM_MAIN = ALARM_CLOCK + "/program_main";
    /**
     * Appends "_fra" to ALARM_CLOCK_PROGRAM_MAIN without a slash, giving
     * "/alarm_clock/program_main_fra". ALARM_CLOCK_PROGRAM_MAIN_FRAG below adds "_frag" the same
     * way, so the two values differ by one trailing letter.
     */
    public static final String ALARM_CLOCK_PROGRAM_MAIN_FRA = ALARM_CLOCK_PROGRAM_MAIN + "_fra";
    /**
     * 闹钟 首页 fragment
     */
    public static final String ALARM_CLOCK_PROGRAM_MAIN_FRAG = ALARM_CLOCK_PROGRAM_MAIN + "_frag";
    /**
     * 闹钟 statistics
     */
    public static final String ALARM_CLOCK_PROGRAM_STATISTICS = ALARM_CLOCK + "/program_" + "statistics";
    /**
     * 通知设置
     */
    public static final String ALARM_CLOCK_PROGRAM_NOTIFICATION = ALARM_CLOCK + "/program_" + "notification";
    /**
     * 惩罚设置
     */
    public static final String ALARM_CLOCK_PROGRAM_PUNISHMENT = ALARM_CLOCK + "/program_" + "punish";
    /**
     * 睡眠时间记录页面
     */
    public static final String ALARM_CLOCK_PROGRAM_SLEEPING = ALARM_CLOCK + "/program_" + "sleeping";
    /**
     * 睡眠时间设置页面
     */
    public static final String ALARM_CLOCK_PROGRAM_PRESLEEP = ALARM_CLOCK + "/program_" + "presleep";
    /**
     * 闹钟响声页面
     */
    public static final String ALARM_CLOCK_PROGRAM_CLOCKRING = ALARM_CLOCK + "/program_" + "clockring";

    /**
     * 设置页面
     */
    public static final String ALARM_CLOCK_PROGRAM_SETTING = ALARM_CLOCK + "/program_" + "setting";
    /**
     * 失眠页面
     */
    public static final String ALARM_CLOCK_PROGRAM_CANTSLEEP = ALARM_CLOCK + "/program_" + "cantsleep";
    /**
     * 睡眠时间记录后的闹钟响时页面
     */
    public static final String ALARM_CLOCK_PROGRAM_CLOCKRING_SLEEP = ALARM_CLOCK + "/program_" + "clockring_sleep";
    /**
     * 结束睡眠页面
     */
    public static final String ALARM_CLOCK_PROGRAM_FINISH_SLEEP = ALARM_CLOCK + "/program_" + "finish_sleep";

    /**
     * 账单模块 首页
     */
    public static final String BILL_MAIN = "/account/bill_main";
    /**
     * 账单设置 首页
     */
    public static final String BILL_SETTING_NEW = "/account/bill_setting_new";
    /**
     * 账单模块
     */
    public static final String BILL_PROGRAM_MAIN = "/account/program_bill_main";
    /**
     * 账单模块fragment
     */
    public static final String BILL_PROGRAM_MAIN_FRAG = "/account/program_bill_main_frag";

    /**
     * The account group's preview path is "/account/applet_preview". It lacks the "program_" text
     * that most BILL_ values carry, which matches the "<group>/applet_preview" shape used by other
     * groups.
     */
    public static final String BILL_PROGRAM_APPLET_PREVIEW = "/account/applet_preview";
    /**
     * The decode path has the same shape: "/account/decode_provider", with no "program_" segment.
     */
    public static final String BILL_PROGRAM_DECODE_PROVIDER = "/account/decode_provider";
    /**
     * 账单新增
     */
    public static final String BILL_PROGRAM_ADD = "/account/program_bill_add";

    /**
     * 选择分类
     */
    public static final String BILL_PROGRAM_SELECT_CLASSIFY = "/account/program_/select_classify";

    /**
     * 添加账本对话框
     */
    public static final String BILL_PROGRAM_ADD_ACCOUNT_BOOK_DIALOG = "/account/program_/add_account_book";
    /**
     * 账单统计页面
     */
    public static final String BILL_PROGRAM_STATISTICS = "/account/program_bill_statistics";
    /**
     * Resolves to "/account/program_bill_app_statistics_activity". BILL_APP_STATISTICS further
     * down is "/account/program_bill_app_statistics", a leading part of this string, so only a
     * whole-string comparison tells them apart.
     */
    public static final String BILL_APP_STATISTICS_ACTIVITY = "/account/program_bill_app_statistics_activity";

    /**
     * 账单设置页面
     */
    public static final String BILL_PROGRAM_SETTING = "/account/program_bill_setting";
    /**
     * 账本列表页面
     */
    public static final String BILL_PROGRAM_ACCOUNT_BOOK_LIST = "/account/program_bill_account_book_list";

    /**
     * 账本日历页面
     */
    public static final String BILL_CALENDAR = "/account/program_bill_calendar";
    /**
     * 账单应用主页
     */
    public static final String BILL_APP_MAIN = "/account/program_bill_app_maint";

    /**
     * 账单应用统计
     */
    public static final String BILL_APP_STATISTICS = "/account/program_bill_app_statistics";

    /**
     * 导入分类关联
     */
    public static final String BILL_APP_IMPORT_CLASSIFY_RELATION = "/account/program_bill_app_impory_classify_relation";

    /**
     * 账单应用钱包
     */
    public static final String BILL_APP_WALLET = "/account/program_bill_app_wallet";
    /**
     * 预算管理
     */
    public static final String BILL_BUDGET_MANAGER = "/account/program_/bill_budget_manager";
    /**
     * 账本编辑和删除
     */
    public static final String BILL_PROGRAM_ACCOUNT_BOOK_EDIT = "/account/program_bill_account_book_edit";
    /**
     * 账单提醒
     */
    public static final String BILL_REMINDER = "/account/program_/reminde";
    /**
     * 账单编辑或详情
     */
    public static final String BILL_PROGRAM_DETAIL = "/account/program_/detail";
    /**
     * 账单默认设置
     */
    public static final String BILL_DEFAULT_SETTINGS = "/account/program_/defaultsettings";

    /**
     * 账单钱包 列表
     */
    public static final String BILL_PROGRAM_WALLET = "/account/program_bill_pocket";

    /**
     * 账单流水 钱包
     */
    public static final String BILL_PROGRAM_WALLET_DETAIL = "/account/program_/wallet_detail";
    /**
     * 账单新增 钱包
     */
    public static final String BILL_PROGRAM_WALLET_ADD = "/account/program_bill_pocket_add";
    /**
     * Adds "_type" to the BILL_PROGRAM_WALLET_ADD text, giving
     * "/account/program_bill_pocket_add_type". Several wallet values share the
     * "/account/program_bill_pocket" prefix, including BILL_PROGRAM_WALLET and
     * BILL_PROGRAM_WALLET_NEW.
     */
    public static final String BILL_PROGRAM_WALLET_ADD_TYPE = "/account/program_bill_pocket_add_type";
    /**
     * 新版 钱包
     */
    public static final String BILL_PROGRAM_WALLET_NEW = "/account/program_bill_pocket_new";
    /**
     * 循环记账
     */
    public static final String BILL_CIRCLE = "/account/program_/bill_circle";
    /**
     * 账单引导
     */
    public static final String BILL_PROGRAM_GUIDE = "/account/program_bill_guide";
    /**
     * 循环记账 明细
     */
    public static final String BILL_CIRCLE_LIST = "/account/program_/bill_circle_list";
    /**
     * 账单回收站
     */
    public static final String BILL_PROGRAM_RECYCLEBIN = "/account/program_/recycle_bin";


    /**
     * A literal "/calculator/calculator_widget". CALCULATOR, which holds the same first segment,
     * is declared near the end, so this initializer cannot name it.
     */
    public static final String WIDGET_CALCULATOR = "/calculator/calculator_widget";

    /**
     * 闹钟小部件 首页
     */
    public static final String WIDGET_ALARM = "/alarm_clock/alarm_widget";

    /**
     * 账单小部件 首页
     */
    public static final String WIDGET_BILL = "/account/bill_widget";


    /**
     * 服药模块
     */
    public static final String TAKE_MEDICINE = "/medichine";

    /**
     * 服药模块主页
     */
    public static final String TAKE_MEDICINE_HOME = "/medichine/home";

    /**
     * 服药添加修改
     */
    public static final String TAKE_MEDICINE_ADD = "/medichine/add";

    /**
     * 服药详情
     */
    public static final String TAKE_MEDICINE_DETAIL = "/medichine/detail";

    /**
     * 服药引导
     */
    public static final String TAKE_MEDICINE_GUIDE = "/medichine/guide";

    /**
     * Resolves to "/medichine/take_medicine_widget", using the first segment exactly as
     * TAKE_MEDICINE spells it, "/medichine".
     */
    public static final String WIDGET_TAKE_MEDICINE = "/medichine/take_medicine_widget";


    /**
     * 倒数日
     */
    public static final String COUNTDOWN = "/countdown";

    /**
     * 倒数日主页
     */
    public static final String COUNTDOWN_HOME = "/countdown/home";

    /**
     * 倒数日首页
     */
    public static final String COUNTDOWN_MAIN = "/countdown/main";

    /**
     * 倒数日详情
     */
    public static final String COUNTDOWN_DETAIL = "/countdown/detail";

    /**
     * Continues the full-literal "/countdown" paths with "/countdown/add_or_edit". No constant
     * concatenates COUNTDOWN.
     */
    public static final String COUNTDOWN_ADD_OR_EDIT = "/countdown/add_or_edit";

    /**
     * Resolves to "/countdown/countdown_widget". FOCUS_COUNTDOWN is a separate path,
     * "/focus/countdown", built from FOCUS.
     */
    public static final String WIDGET_COUNTDOWN = "/countdown/countdown_widget";


    /**
     * 天气模块
     */
    public static final String WEATHER = "/weather";
    /**
     * The three weather screen paths are literal "/weather/..." strings. WEATHER above is not
     * concatenated into any of them, so they would not follow an edit to it.
     */
    public static final String WEATHER_HOME = "/weather/weather_home";
    public static final String WEATHER_CITY = "/weather/weather_city";
    /**
     * Resolves to "/weather/weather_manager"; the field name ends in CITY_MANAGER, but the value
     * has no "city" in it.
     */
    public static final String WEATHER_CITY_MANAGER = "/weather/weather_manager";

    /**
     * APPWIDGET_WEATHER_REFRESH is a different path, "/dailynews/appwidget/weather", built from
     * TOTORO rather than from this "/weather" group.
     */
    public static final String WIDGET_WEATHER = "/weather/weather_widget";


    /**
     * 习惯 模块
     */
    public static final String HABIT = "/habit";
    /**
     * 习惯 模块 预览
     */
    public static final String HABIT_APPLET_PREVIEW = "/habit/applet_preview";
    /**
     * 习惯 模块 解析控制器
     */
    public static final String HABIT_APPLET_DECODE_PROVIDER = "/habit/decode_provider";
    /**
     * 习惯 模块 主页面 fragment
     */
    public static final String HABIT_MAIN_FRAGMENT = "/habit/main_fragment";
    /**
     * 习惯 模块 主页面
     */
    public static final String HABIT_MAIN = "/habit/main";
    /**
     * 习惯 模块 引导 页面
     */
    public static final String HABIT_GUIDE = "/habit/guide";
    /**
     * 习惯 模块 新增  页面
     */
    public static final String HABIT_ADD = "/habit/add";
    /**
     * 习惯 模块 详情  页面
     */
    public static final String HABIT_DETAIL = "/habit/detail";
    /**
     * 习惯 模块 完成
     */
    public static final String HABIT_FINISH_PROVIDER = "/habit/finish_provider";
    /**
     * 习惯 模块 今日习惯
     */
    public static final String HABIT_TODAY = "/habit/today";
    /**
     * 习惯 模块 全部习惯
     */
    public static final String HABIT_ALL = "/habit/all";
    /**
     * 习惯 模块 统计
     */
    public static final String HABIT_STATIC = "/habit/static";
    /**
     * Resolves to "/habit/drawer_habit_view", the same "drawer_..._view" shape as
     * SCHEDULE_DRAWER_VIEW's "/schedule/drawer_schedule_view".
     */
    public static final String HABIT_DRAWER_VIEW = "/habit/drawer_habit_view";

    /**
     * 健康
     */
    public static final String HEALTH = "/health";
    /**
     * HEALTH_ADD and HEALTH_APPLET_PREVIEW are full literals, while HEALTH_HOME and
     * HEALTH_HOME_FRAG below are built from HEALTH. Both forms currently give the same "/health"
     * first segment.
     */
    public static final String HEALTH_ADD = "/health/add";
    public static final String HEALTH_APPLET_PREVIEW = "/health/applet_preview";
    /**
     * 健康 模块 解析控制器
     */
    public static final String HEALTH_APPLET_DECODE_PROVIDER = "/health/decode_provider";
    /**
     * HEALTH + "/home" folds to "/health/home", and the next line gives "/health/home_frag".
     */
    public static final String HEALTH_HOME = HEALTH + "/home";
    public static final String HEALTH_HOME_FRAG = HEALTH + "/home_frag";

    /**
     * WIDGET_HEALTH is "/health/health_widget", while APPWIDGET_HEALTH_REFRESH on the next line is
     * the three-segment "/health/appwidget/health". The habit pair below follows the same two
     * shapes.
     */
    public static final String WIDGET_HEALTH = "/health/health_widget";
    public static final String APPWIDGET_HEALTH_REFRESH = "/health/appwidget/health";

    /**
     * Resolves to "/habit/appwidget/habit". It sits among the health fields, but its literal
     * places it under "/habit".
     */
    public static final String APPWIDGET_HABIT_REFRESH = "/habit/appwidget/habit";
    /**
     * WIDGET_MY_TARGET is "/target/target_widget", while WIDGET_MY_TARGET_NEW further down is
     * "/newtarget/target_widget". The first segment is their only difference.
     */
    public static final String WIDGET_MY_TARGET = "/target/target_widget";
    /**
     * 饮水 模块
     */
    public static final String ADD_DRINK_WATER = "/water/add";

    /**
     * Appends "_new" inside the last segment, giving "/water/add_new" beside ADD_DRINK_WATER's
     * "/water/add".
     */
    public static final String ADD_DRINK_WATER_NEW = "/water/add_new";


    /**
     * 最新动态
     */
    public static final String TOTORO_DAILY_SOUP = "/dailynews/dailysoup_list";
    /**
     * These "/dailynews" literals come before TOTORO, which holds the same "/dailynews" text but
     * is declared below, so they cannot be written as TOTORO plus a suffix.
     */
    public static final String TOTORO_DAILY_COLLECTION = "/dailynews/collection";
    public static final String TOTORO_DAILY_WIDGHT = "/dailynews/widght";
    public static final String TOTORO_DAILY_APPLET_PREVIEW = "/dailynews/applet_preview";
    /**
     * The value "/dailynews/decode_provider" follows the "<group>/decode_provider" shape used by
     * the water, habit, diary and other groups.
     */
    public static final String TOTORO_DAILY_DECODE_PROVIDER = "/dailynews/decode_provider";

    //最新动态 路由
    public static final String TOTORO = "/dailynews";
    //新闻
    public static final String TOTORO_NEWS = TOTORO + "/news";
    //新闻 fragment
    public static final String TOTORO_NEWS_FRAG = TOTORO + "/news_frag";
    //天气小部件
    public static final String APPWIDGET_WEATHER_REFRESH = TOTORO + "/appwidget/weather";
    //黄历小部件
    public static final String APPWIDGET_PERPETUAL_CALENDER_REFRESH = TOTORO + "/appwidget/perpetual_calendar";

    /**
     * 我的
     */

    //我的
    public static final String MINE = "/mine";

    /**
     * MINE2 opens a second root, "/mine2". MINE_ACCOUNT_LOGOUT and MINE_DATA_EXPORT type that text
     * out instead of concatenating MINE2, though each equals MINE2 plus its suffix.
     */
    public static final String MINE2 = "/mine2";
    public static final String MINE_ACCOUNT_LOGOUT = "/mine2/account_logout";
    public static final String MINE_DATA_EXPORT = "/mine2/data_export";

    //我
    public static final String MINE_FRAGMENT = MINE + "/fragment";

    /**
     * "/mine" + "/bandweixin" folds to "/mine/bandweixin". Changing MINE moves every MINE-built
     * path, but literal "/mine/..." values such as MUSIC_SELECT_NEW and MINE_Bill_FRAGMENT stay
     * put.
     */
    public static final String BAND_WEIXIN = MINE + "/bandweixin";

    public static final String LOAD_PERSON_MESSAGE = MINE + "/loadpersonmssage";

    //手势密码
    public static final String MINE_HAND_GESTURE = MINE + "/gesture";
    /**
     * The gesture paths mix letter case. MINE_CREATEGESTURE is "/mine/CreateGesture" with
     * capitals, while MINE_GESTUREIDENTIFY is all lower case, and String comparison is
     * case-sensitive.
     */
    public static final String MINE_CREATEGESTURE = MINE + "/CreateGesture";

    public static final String MINE_GESTUREIDENTIFY = MINE + "/gestureidentify";

    /**
     * Adds "_number" inside the last segment, giving "/mine/gestureidentify_number".
     * MINE_NUMBER_PASS below is the separate "/mine/number".
     */
    public static final String MINE_GESTUREIDENTIFY_NUMBER = MINE + "/gestureidentify_number";

    public static final String MINE_NUMBER_PASS = MINE + "/number";

    /**
     * MINE_IMPORT ("/mine/import") and MINE_DATA_IMPORT ("/mine/data_import") further down are
     * distinct values.
     */
    public static final String MINE_IMPORT = MINE + "/import";

    /**
     * Another mixed-case suffix, giving "/mine/PrivacyPassword".
     */
    public static final String MINE_PRIVACYPASSWORD = MINE + "/PrivacyPassword";


    /**
     * 回收站
     */
    public static final String MINE_RECYCLE_BIN = MINE + "/recycle_bin";

    public static final String MINE_IMAGE_CLIP = MINE + "/imageclip";//图片裁剪
    public static final String MINE_CUSTOM_SETTING = MINE + "/customization";//自定义设置

    /**
     * 我的 模块
     */
    //提前时间设置
    public static final String MINE_AHEADER_TIME = MINE + "/ahead_time";
    /**
     * MINE_BILL_SETTING is "/mine/bill_setting", under "/mine" rather than "/account", where
     * BILL_PROGRAM_SETTING ("/account/program_bill_setting") lives.
     */
    public static final String MINE_BILL_SETTING = MINE + "/bill_setting";
    //VIP主页
    public static final String MINE_VIP_HOME = MINE + "/vip_home";
    /**
     * Resolves to "/mine/vip_video", a sibling of MINE_VIP_HOME's "/mine/vip_home".
     */
    public static final String MINE_VIP_VIDEO = MINE + "/vip_video";

    //VIP激活码
    public static final String MINE_VIP_SN = MINE + "/vip_sn";
    /**
     * Extends MINE_VIP_SN's last segment with "_show", giving "/mine/vip_sn_show".
     */
    public static final String MINE_VIP_SN_SHOW = MINE + "/vip_sn_show";
    /**
     * 通知提醒铃声
     */
    public static final String MINE_NOTICE_RING = MINE + "/notice_ring";

    /**
     * "/mine/data_import" is separate from the "accout_data_import" paths below, even though all
     * of them contain "data_import".
     */
    public static final String MINE_DATA_IMPORT = MINE + "/data_import";
    /**
     * 账户数据导入
     */
    public static final String MINE_ACCOUT_DATA_IMPORT = MINE + "/accout_data_import";
    /**
     * These four extend the "/mine/accout_data_import" text of MINE_ACCOUT_DATA_IMPORT with an
     * underscore suffix. For example, MINE + "/accout_data_import_check" gives
     * "/mine/accout_data_import_check", so each stays two segments deep.
     */
    public static final String MINE_ACCOUT_DATA_IMPORT_CHECK = MINE + "/accout_data_import_check";
    public static final String MINE_ACCOUT_DATA_IMPORT_DETECT_FILE = MINE + "/accout_data_import_detect_file";
    public static final String MINE_ACCOUT_DATA_IMPORT_HISTORY = MINE + "/accout_data_import_history";
    public static final String MINE_ACCOUT_DATA_IMPORT_RESULT = MINE + "/accout_data_import_result";
    /**
     * 安全设置
     */
    public static final String MINE_SAFE = MINE + "/safe";
    /**
     * 意见反馈
     */
    public static final String MINE_SUGGESTION = MINE + "/suggestion";
    /**
     * 个人设置
     */
    public static final String MINE_PERSONAL_VIEW = MINE + "/personal_view";
    /**
     * 账单 fragment
     */
    public static final String MINE_Bill_FRAGMENT = "/mine/bill/fragment";
    /**
     * 自定义颜色页面
     */
    public static final String MINE_CUSTOM_COLOR_FRAGMENT = "/mine/custom_color_fragment";

    //论坛
    public static final String TOTORO_FORUM = MINE + "/forum";
    //新的论坛页面
    public static final String TOTORO_FORUM_ACTIVITY = MINE + "/forum_activity";

    //主页
    public static final String TOTORO_HOME = MINE + "/home";

    //同步日历
    public static final String MINE_SYNC_CALENDER = MINE + "/sync_calender";
    /**
     * 皮肤管理界面
     */
    public static final String USER_THEME_MANAGER = "/user/theme_manager";


    /**
     * 纪念日
     */
    public static final String MEMORIAL = "/memorial";
    //主页
    public static final String MEMORIAL_HOME = MEMORIAL + "/home";
    //列表页面
    public static final String MEMORIAL_HOME_LIST = MEMORIAL + "/home_list";
    /**
     * MEMORY_ADD and MEMORY_DETAIL concatenate MEMORIAL, so despite their MEMORY_ prefix they
     * resolve to "/memorial/add" and "/memorial/detail".
     */
    public static final String MEMORY_ADD = MEMORIAL + "/add";
    public static final String MEMORY_DETAIL = MEMORIAL + "/detail";


    //服务入口控制器
    public static final String USER_SERVICE_PROVIDER = "/user/service_provider";
    //获取本地用户信息
    public static final String USER_INFO = "/user/info";

    //获取提醒数据
    public static final String GET_REMIND_DATA = "/user/get_remind_data";

    /**
     * USER_MULTI_PLATFORM and USER_MULTI_PLATFORM_APP differ only by "_app". The "/user" paths
     * have no base constant in this class, so each is typed in full.
     */
    public static final String USER_MULTI_PLATFORM = "/user/multi_platform";
    public static final String USER_MULTI_PLATFORM_APP = "/user/multi_platform_app";
    public static final String USER_CUSTOM_APP = "/user/custom_app";
    public static final String USER_FINISH_RING = "/user/finish_ring";
    //皮肤选择
    public static final String USER_SKIN_CHOOSE = "/user/skin_choose";
    /**
     * Adds "_old" to the skin-choose path, giving "/user/skin_choose_old" beside USER_SKIN_CHOOSE.
     */
    public static final String USER_SKIN_CHOOSE_OLD = "/user/skin_choose_old";
    //皮肤仓库
    public static final String USER_SKIN_WARE_HOUSE = "/user/skin_ware_house";

    /**
     * 通知设置总页面
     */
    // 通知权限主页
    public static final String NOTICE_PERMISSIONS = "/notice/notice_permissions";
    // app稳定活跃提醒
    public static final String NOTICE_APP_STABILITY = "/notice/app_stability";

    // app稳定性帮助页面
    public static final String APP_STABILITY = "/notice/app_stability_help";
    /**
     * 提醒
     */
    public static final String REMIND = "/remind";
    /**
     * A literal "/remind/provider"; it equals REMIND + "/provider" without referring to REMIND.
     */
    public static final String REMIND_PROVIDER = "/remind/provider";

    /**
     * 应用
     */
    public static final String APPLETS_MAIN_PROVIDER = "/app/app_class";

    /**
     * The literal parts "/remind" and "/schedule_remind" are joined at compile time into
     * "/remind/schedule_remind". The value does not use REMIND, so it stays the same if REMIND is
     * edited.
     */
    public static final String SCHEDULE_NOTICE = "/remind" + "/schedule_remind";

    //负债模块主页
    public static final String CREDIT_HOME = "/repayment/card";
    //负债模块 fragment
    public static final String CREDIT_HOME_FRAGMENT = "/repayment/card_fragment";
    //负债模块引导
    public static final String CREDIT_GUIDE = "/repayment/guide";
    /**
     * Resolves to "/repayment/pay_back_widget", a literal like the three credit paths above it.
     */
    public static final String WIDGET_PAY_BACK = "/repayment/pay_back_widget";
    /**
     * REPAYMENT comes after four "/repayment" paths, and none of the other six "/repayment"
     * constants concatenates it, so each one is a stand-alone literal.
     */
    public static final String REPAYMENT = "/repayment";
    public static final String REPAYMENT_APPLET_PREVIEW = "/repayment/applet_preview";
    public static final String REPAYMENT_DECODE_PROVIDER = "/repayment/decode_provider";

    /**
     * MENSESE is the base for most constants below; for example, MENSESE + "/home" gives
     * "/mensese/home".
     */
    public static final String MENSESE = "/mensese";
    public static final String MENSESE_HOME = MENSESE + "/home";
    //经期主页
    public static final String MENSESE_HOME2 = MENSESE + "/home2";
    public static final String MENSESE_NOTICE = MENSESE + "/notice";
    /**
     * MENSESE_PRE and MENSESE_PRE2 resolve to "/mensese/pre" and "/mensese/pre2". The digit
     * belongs to the last segment, as in MENSESE_HOME2's "/mensese/home2".
     */
    public static final String MENSESE_PRE = MENSESE + "/pre";
    public static final String MENSESE_PRE2 = MENSESE + "/pre2";
    /**
     * Resolves to "/mensese/menses_widget"; the last segment uses "menses", while the first uses
     * "mensese".
     */
    public static final String WIDGET_MENSES = MENSESE + "/menses_widget";
    public static final String MENSES_FRAGMENT = MENSESE + "/fragment";
    /**
     * MENSES_DECODE_PROVIDER and MENSESE_REMIND_MANAGER type "/mensese" out instead of using
     * MENSESE. They give the same first segment either way.
     */
    public static final String MENSES_DECODE_PROVIDER = "/mensese/decode_provider";
    public static final String MENSESE_REMIND_MANAGER = "/mensese/remind_manager";
    /**
     * Folds to "/mensese/jump_action", the same last segment as JUMP_TO_FOOD's
     * "/food/jump_action".
     */
    public static final String JUMP_TO_MENSES = MENSESE + "/jump_action";

    //经期预览
    public static final String MENSES_APPLET_PREVIEW = MENSESE + "/applet_preview";

    /**
     * 日常摘要
     */

    public static final String SUMMURY_NETFLOW_PROVIDER = "/daysummury_new/netflow_provider";
    /**
     * These two use the first segment "/daysummury_new", which DAY_SUMMURY_NEW declares later, so
     * they have to be literals.
     */
    public static final String SUMMURY_IMAGE_BROWSE = "/daysummury_new/image_browse";

    /**
     * DAY_SUMMURY, "/daysummury", is a different first segment from "/daysummury_new". Only the
     * two APPWIDGET_DAILY_SUMMARY constants near the end concatenate it; the four paths that
     * follow type it out.
     */
    public static final String DAY_SUMMURY = "/daysummury";
    public static final String DAY_SUMMURY_DELETE = "/daysummury/delete";
    public static final String DAY_SUMMURY_ADD = "/daysummury/add";
    public static final String DAY_SUMMURY_DETAIL = "/daysummury/detail";
    public static final String DAY_SUMMURY_HOME = "/daysummury/home";
    //语音播放
    public static final String DAY_SUMMURY_AUDIOPLAY = "/daysummury_new/audioplay";

    //备忘录搜索
    public static final String DAY_SUMMURY_MEMORANDUM_SEARCH = "/daysummury_new/memo_search";


    /**
     * DAY_SUMMURY_NEW is concatenated only by DAY_SUMMURY_NEW_EDIT and WIDGET_MEMO. The other
     * "/daysummury_new" constants around it are full literals.
     */
    public static final String DAY_SUMMURY_NEW = "/daysummury_new";
    public static final String DAY_SUMMURY_NEW_HOME = "/daysummury_new/home";
    //备忘录 fragment
    public static final String DAY_SUMMURY_NEW_HOME_FRAG = "/daysummury_new/home_frag";
    //备忘录 refresh provider
    public static final String DAY_SUMMURY_REFRESH_PROVIDER = "/daysummury_new/memo_refresh_provider";
    public static final String DAY_SUMMURY_APPLET_PREVIEW = "/daysummury_new/applet_preview";
    /**
     * The field name says AI_PROVIDER, while the value is "/daysummury_new/decode_provider", the
     * usual decode path shape.
     */
    public static final String DAY_SUMMURY_AI_PROVIDER = "/daysummury_new/decode_provider";
    //备忘录编辑
    public static final String DAY_SUMMURY_NEW_EDIT = DAY_SUMMURY_NEW + "/edit";
    /**
     * Folds to "/daysummury_new/memo". Unlike most widget constants, its last segment has no
     * "_widget" ending.
     */
    public static final String WIDGET_MEMO = DAY_SUMMURY_NEW + "/memo";

    /**
     * 日记 模块
     */
    public static final String DIARY = "/diary";
    /**
     * Every "/diary" path in this block is DIARY plus a suffix, such as "/diary/add". WIDGET_DIARY
     * further down is written as the literal "/diary/diary_widget" instead.
     */
    public static final String DIARY_ADD = DIARY + "/add";
    public static final String DIARY_AI_PROVIDER = DIARY + "/decode_provider";
    public static final String DIARY_APPLET_PREVIEW = DIARY + "/applet_preview";
    public static final String DIARY_AUDIO_PLAY = DIARY + "/audio_play";
    public static final String DIARY_HOME = DIARY + "/home";
    public static final String DIARY_HOME_FRAG = DIARY + "/home_frag";
    /**
     * Resolves to "/diary/image_browse", one of several "<group>/image_browse" values, alongside
     * the "/schedule", "/read" and "/daysummury_new" ones.
     */
    public static final String DIARY_IMAGE_BROWS = DIARY + "/image_browse";
    /**
     * Gives "/diary/diary_refresh_provider". DAY_SUMMURY_REFRESH_PROVIDER is the separate
     * "/daysummury_new/memo_refresh_provider".
     */
    public static final String DIARY_REFRESH_PROVIDER = DIARY + "/diary_refresh_provider";
    /**
     * 重要日 模块
     */
    //总入口
    public static final String IMPORTANT_DAY = "/importantday";
    //重要日小部件
    public static final String WIDGET_IMPORTANT_DAY = IMPORTANT_DAY + "/widget_important_day";

    /**
     * IMPORTANT_DAY + "/applet_preview" yields "/importantday/applet_preview". Most of this
     * group's paths are built from IMPORTANT_DAY and move together if it changes;
     * GET_LIFE_DAY_DATA, which types "/importantday" out, is one exception.
     */
    public static final String IMPORTANT_DAY_APPLET_PREVIEW = IMPORTANT_DAY + "/applet_preview";

    /**
     * Folds to "/importantday/decode_provider", following the same "<group>/decode_provider"
     * shape.
     */
    public static final String IMPORTANT_DAY_DECODE_PROVIDER = IMPORTANT_DAY + "/decode_provider";
    //提示跳转事件
    public static final String IMPORTANT_DAY_JUMP = IMPORTANT_DAY + "/jump";

    //重要日期列表
    public static final String IMPORTANT_DAY_LIST_MAIN = IMPORTANT_DAY + "/main";
    //重要日 main fragment
    public static final String IMPORTANT_DAY_MAIN_FRAGMENT = IMPORTANT_DAY + "/main_fragment";
    //重要日 tab host fragment
    public static final String IMPORTANT_DAY_TAB_HOST_FRAGMENT = IMPORTANT_DAY + "/tab_host_fragment";
    //重要日 详情
    public static final String IMPORTANT_DAY_DETAIL = IMPORTANT_DAY + "/detail";
    //重要日提醒设置
    public static final String IMPORTANT_DAY_REMIND = IMPORTANT_DAY + "/remind";
    //重要日导读
    public static final String IMPORTANT_DAY_GUIDE = IMPORTANT_DAY + "/guide";

    //重要日 首页 搜索
    public static final String IMPORTANT_DAY_SEARCH = IMPORTANT_DAY + "/search";

    //设置
    public static final String IMPORTANT_DAY_REMIND_MANAGER = IMPORTANT_DAY + "/remind_manager";


    //换肤
    public static final String IMPORTANT_DAY_SKIN_PREVIEW = IMPORTANT_DAY + "/skin_preview";
    /**
     * Resolves to "/importantday/skin_setting". IMPORTANT_DAY_LIFE_DAY_SETTING further down is the
     * shorter "/importantday/setting".
     */
    public static final String IMPORTANT_DAY_SKIN_SETTING = IMPORTANT_DAY + "/skin_setting";

    //新增 倒计时
    public static final String IMPORTANT_DAY_COUNTDOWN_ADD = IMPORTANT_DAY + "/countdown_add";

    //新增 重要日
    public static final String IMPORTANT_DAY_MOMORIDAY_ADD = IMPORTANT_DAY + "/memoriday_add";
    //新增 生日
    public static final String IMPORTANT_DAY_BIRTHDAY_ADD = IMPORTANT_DAY + "/birthday_add";
    //新增 节日
    public static final String IMPORTANT_DAY_FESTIVAL_ADD = IMPORTANT_DAY + "/festoval_add";

    //生日
    //生日关系管理
    public static final String BIRTHDAY_RELATIONSHIP_MANAGE = IMPORTANT_DAY + "/relation_manage";
    //更新联系人
    public static final String BIRTHDAY_UPDATE_RELATIONSHIP = "BIRTHDAY_UPDATE_RELATIONSHIP";
    //发送祝福
    public static final String BIRTH_SEND_BIRTHDAY_BLESS = IMPORTANT_DAY + "/send_birthday_bless";
    //给TA制作生日贺卡
    public static final String BIRTH_ADD_BIRTHDAY_CARD = IMPORTANT_DAY + "/add_birthday_card";


    //获取生命倒计时数据

    public static final String GET_LIFE_DAY_DATA = "/importantday/GET_LIFE_DAY_DATA";
    /**
     * Three segments, "/importantday/appwidget/important_day", in the same
     * "<group>/appwidget/<name>" layout as APPWIDGET_HEALTH_REFRESH and
     * APPWIDGET_MY_TARGET_REFRESH.
     */
    public static final String APPWIDGET_IMPORTANT_DAY_REFRESH = IMPORTANT_DAY + "/appwidget/important_day";


    //生命日
    public static final String LIFE_DAY = "/life_day";
    /**
     * LIFE_DAY gives "/life_day/main" here. That first segment is separate from the
     * IMPORTANT_DAY_LIFE_DAY_ constants below, which resolve under "/importantday".
     */
    public static final String LIFE_DAY_MAIN = LIFE_DAY + "/main";
    //生命日 主 fragement
    public static final String LIFE_DAY_MAIN_FRAGMENT = LIFE_DAY + "/main_fragment";
    public static final String LIFE_DAY_GUIDE = LIFE_DAY + "/guide";
    //生命日设置界面
    public static final String LIFE_DAY_SETTING = LIFE_DAY + "/setting";
    //小部件
    public static final String WIDGET_LIFE_DAY = LIFE_DAY + "/life_day_widget";

    //生命日初始化
    public static final String IMPORTANT_DAY_LIFE_DAY_INIT = IMPORTANT_DAY + "/init";

    /**
     * Resolves to "/importantday/setting", not "/life_day/setting", which is the value of
     * LIFE_DAY_SETTING.
     */
    public static final String IMPORTANT_DAY_LIFE_DAY_SETTING = IMPORTANT_DAY + "/setting";
    //生命倒计时使用 新的导读
    public static final String IMPORTANT_DAY_LIFE_DAY_NEW_GUIDE = IMPORTANT_DAY + "/new_guide";
    /**
     * Resolves to "/importantday/main_activity", distinct from both IMPORTANT_DAY_LIST_MAIN
     * ("/importantday/main") and LIFE_DAY_MAIN ("/life_day/main").
     */
    public static final String IMPORTANT_DAY_LIFE_DAY_MAIN = IMPORTANT_DAY + "/main_activity";


    /**
     * 饮食（食谱）模块
     */
    //总入口
    public static final String FOOD = "/food";
    //食谱预览页面
    public static final String FOOD_APPLET_PREVIEW = "/food/applet_preview";

    //控制器
    public static final String FOOD_APPLET_DECODE_PROVIDER = FOOD + "/decode_provider";

    /**
     * FOOD_GUIDE and FOOD_GUIDE4 fold to "/food/guide" and "/food/guide4"; the "4" is part of the
     * last segment, not a separate level.
     */
    public static final String FOOD_GUIDE = FOOD + "/guide";
    public static final String FOOD_GUIDE4 = FOOD + "/guide4";
    //food statics
    public static final String FOOD_STATICS = "/food/statics";
    //用于主页面事件展示
    public static final String FOOD_MAIN_FRAG = "/food/main_frag";
    //跳转 事件
    public static final String JUMP_TO_FOOD = "/food/jump_action";
    //食谱主页面
    public static final String FOOD_MAIN = "/food/main";

    /**
     * FOCUS builds most paths in this block; for example, FOCUS + "/tomoto" gives "/focus/tomoto".
     * ACTIVITY_FOUCES_FRAG, FOCUS_FRAGMENT_MAIN, FOCUS_GUIDE and a few others type "/focus" out
     * and would not follow a change to FOCUS.
     */
    public static final String FOCUS = "/focus";
    public static final String ACTIVITY_FOUCES = FOCUS + "/foucesactiivity";
    /**
     * A literal "/focus/fouces_frag", written next to the FOCUS-built ACTIVITY_FOUCES
     * ("/focus/foucesactiivity") on the line above.
     */
    public static final String ACTIVITY_FOUCES_FRAG = "/focus/fouces_frag";
    //完成一次
    public static final String FOCUS_FINISH_ONE = FOCUS + "/finish_one";
    //番茄完成一次
    public static final String FOCUS_TOMOTO_FINISH_ONE = FOCUS + "/tomoto_finish_one";
    /**
     * FOCUS_TOMOTO is "/focus/tomoto". FOCUS_TOMOTO_FINISH_ONE above is the separate
     * "/focus/tomoto_finish_one", not a path beneath it.
     */
    public static final String FOCUS_TOMOTO = FOCUS + "/tomoto";
    //倒计时
    public static final String FOCUS_COUNTDOWN = FOCUS + "/countdown";
    //闹钟
    public static final String FOCUS_CLOCK = FOCUS + "/clock";

    //用户统计入口
    public static final String FOCUS_STATISTICS = FOCUS + "/statistics";
    /**
     * Adds "_detail" to the statistics segment, giving "/focus/statistics_detail". FOCUS_STATICS
     * below is yet another value, "/focus/statics".
     */
    public static final String FOCUS_STATISTICS_DETAIL = FOCUS + "/statistics_detail";
    //总服务控制器
    public static final String FOCUS_SERVICEC_PROVIDER = FOCUS + "/servicec_provider";
    //解析控制器
    public static final String FOCUS_DECODE_PROVIDER = FOCUS + "/decode_provider";
    //全屏页面
    public static final String FOCUS_FULLSCREEN = FOCUS + "/screen";
    //主界面页面
    public static final String FOCUS_FRAGMENT_MAIN = "/focus/main";

    /**
     * FOCUS_FRAGMENT_MULTI is "/focus/multi", a sibling of FOCUS_FRAGMENT_MAIN's "/focus/main".
     */
    public static final String FOCUS_FRAGMENT_MULTI = "/focus/multi";
    public static final String FOCUS_STATICS = "/focus/statics";
    //导读
    public static final String FOCUS_GUIDE = "/focus/guide";
    /**
     * DISCOVER ("/discover") is not concatenated by the three discover paths that follow; each of
     * them repeats the text.
     */
    public static final String DISCOVER = "/discover";
    // 发表页面
    public static final String DISCOVER_POST_MESSAGE = "/discover/post_message";

    public static final String DISCOVER_TOP_MAIN = "/discover/top_main";
    /**
     * Resolves to "/discover/main_activity"; its last segment does not contain the "top" that the
     * field name has.
     */
    public static final String DISCOVER_TOP_MAIN_ACTIVITY = "/discover/main_activity";

    /**
     * A literal "/schedule/widget_schedule_all", while WIDGET_SCHEDULE, WIDGET_SCHEDULE_CHECKLIST,
     * WIDGET_SCHEDULE_REPEAT and WIDGET_QUADRANT concatenate SCHEDULE. All five share the
     * "/schedule/widget_schedule" prefix.
     */
    public static final String WIDGET_SCHEDULE_ALL = "/schedule/widget_schedule_all";

    /**
     * FOOD_WEIGHT, FOOD_HEIGHT and FOOD_GIRTH are plain "/food" literals placed apart from the
     * main food block. They equal FOOD plus their suffix.
     */
    public static final String FOOD_WEIGHT = "/food/weight";
    public static final String FOOD_HEIGHT = "/food/height";
    public static final String FOOD_GIRTH = "/food/girth";


    /**
     * The literal "/read/read_widget" types out the "/read" text that READ holds.
     */
    public static final String WIDGET_READ = "/read/read_widget";
    /**
     * 着装模块
     */
    public static final String DRESS = "/dress";
    /**
     * 着装模块 主页
     */
    public static final String DRESS_MAIN = DRESS + "/main";
    /**
     * 着装模块引导
     */
    public static final String DRESS_GUIDE = DRESS + "/guide";
    /**
     * 着装模块图片浏览器
     */
    public static final String DRESS_IMAGE_BROWN = DRESS + "/image_brow";
    /**
     * 着装小部件
     */
    public static final String WIDGET_DRESS = DRESS + "/dress_widget";

    //日程小部件
    public static final String WIDGET_SCHEDULE = SCHEDULE + "/widget_schedule";

    //日记小部件
    public static final String WIDGET_DIARY = "/diary/diary_widget";
    //清单小部件
    public static final String WIDGET_SCHEDULE_CHECKLIST = SCHEDULE + "/widget_schedule_checklist";
    //重复日程小部件
    public static final String WIDGET_SCHEDULE_REPEAT = SCHEDULE + "/widget_schedule_repeat";
    //生日小部件
    public static final String WIDGET_BIRTHDAY = "/birthday/birthday_widget";
    //值班小部件
    public static final String WIDGET_DUTY = "/duty/duty_widget";

    /**
     * WIDGET_WIKI is "/baike/baike_widget", under the same first segment as BAIKE. BAIKE is
     * declared further down, so this initializer cannot name it.
     */
    public static final String WIDGET_WIKI = "/baike/baike_widget";
    //饮水小部件
    public static final String WIDGET_DRINK_WATER = "/water/drink_water_widget";
    //习惯小部件
    public static final String WIDGET_HABIT = "/habit/habit_widget";
    //饮食小部件
    public static final String WIDGET_FOOD = "/food/food_widget";

    /**
     * Resolves to "/particular/calendar_widget". PARTICULAR_CALENDER later is
     * "/particular/calendra", under the same first segment.
     */
    public static final String WIDGET_CALENDAR = "/particular/calendar_widget";
    //目标小部件
    public static final String WIDGET_MY_TARGET_NEW = "/newtarget/target_widget";

    //专注小部件
    public static final String WIDGET_FOCUS = "/focus/focus_widget";

    /**
     * Written as "/run/run_widget" before RUN is declared, so it has to be a literal.
     */
    public static final String WIDGET_RUN = "/run/run_widget";

    /**
     * Types out "/memorial", the text that MEMORIAL holds, giving "/memorial/memorial_day_widget".
     */
    public static final String WIDGET_MEMORIAL_DAY = "/memorial/memorial_day_widget";

    /**
     * Declared before FESTIVAL, hence the literal "/festival/festival_widget".
     */
    public static final String WIDGET_FESTIVAL = "/festival/festival_widget";

    /**
     * DRINK_WATER + "/appwidget/drink_water" folds to "/water/appwidget/drink_water"; no other
     * constant concatenates DRINK_WATER.
     */
    public static final String APPWIDGET_DRINK_WATER_REFRESH = DRINK_WATER + "/appwidget/drink_water";

    /**
     * 桌面小部件
     */
    public static final String APPWIDGET = "/appwidget";

    /**
     * APPWIDGET + "/schedule" gives "/appwidget/schedule", a path under "/appwidget" rather than
     * "/schedule". The calendar, everything and notification values below follow the same pattern.
     */
    public static final String APPWIDGET_SCHEDULE_REFRESH = APPWIDGET + "/schedule";

    public static final String APPWIDGET_CALENDAR_REFRESH = APPWIDGET + "/calendar";

    public static final String APPWIDGET_EVERYTHING_REFRESH = APPWIDGET + "/everything";

    public static final String APPWIDGET_NOTIFICATION = APPWIDGET + "/notification";

    /**
     * These two use DAY_SUMMURY, not APPWIDGET, so they resolve to
     * "/daysummury/appwidget/daily_summary_grid" and "/daysummury/appwidget/daily_summary_list",
     * under "/daysummury".
     */
    public static final String APPWIDGET_DAILY_SUMMARY_GRID_REFRESH = DAY_SUMMURY + "/appwidget/daily_summary_grid";
    public static final String APPWIDGET_DAILY_SUMMARY_LIST_REFRESH = DAY_SUMMURY + "/appwidget/daily_summary_list";

    /**
     * FOCUS + "/appwidget/fouces_list" gives "/focus/appwidget/fouces_list".
     */
    public static final String APPWIDGET_FOUCES_LIST_REFRESH = FOCUS + "/appwidget/fouces_list";

    /**
     * ACCOUNT, which holds "/account", is declared further down, so these two must be literals.
     * The second extends the first's last segment with "_simple".
     */
    public static final String APPWIDGET_KEEP_ACCOUNT_REFRESH = "/account/appwidget/keep_account";
    public static final String APPWIDGET_KEEP_ACCOUNT_SIMPLE_REFRESH = "/account/appwidget/keep_account_simple";

    /**
     * 四象限小部件
     */
    public static final String APPWIDGET_QUADRANT_REFRESH = "/appwidget/quadrant";

    //小部件更新控制器
    public static final String TRACKER_UPDATE = "/tracker/update";

    /**
     * 悬浮窗
     */
    public static final String APPWIDGET_FLOAT_VIEW = "/appwidget/floatview";


    /**
     * SYLLABUS is the base for every constant from here down to APPWIDGET_CLASS_SCHEDULE_REFRESH.
     * Nested suffixes add levels, so SYLLABUS + "/class/item/detail" is the four-segment
     * "/syllabus/class/item/detail".
     */
    public static final String SYLLABUS = "/syllabus";

    public static final String SYLLABUS_MAIN = SYLLABUS + "/main";
    public static final String SYLLABUS_SETTING = SYLLABUS + "/setting";
    public static final String SYLLABUS_TABLE = SYLLABUS + "/table";
    public static final String SYLLABUS_TABLE_FRAGMENT = SYLLABUS + "/table_fragment";
    /**
     * SYLLABUS_CLASS_ITEM ("/syllabus/class/item") is a leading part of
     * SYLLABUS_CLASS_ITEM_DETAIL's path. SYLLABUS_CLASS_ITEM_COMMON instead ends in "item_common"
     * inside the same segment.
     */
    public static final String SYLLABUS_CLASS_ITEM = SYLLABUS + "/class/item";
    public static final String SYLLABUS_CLASS_ITEM_COMMON = SYLLABUS + "/class/item_common";

    public static final String SYLLABUS_CLASS_ITEM_DETAIL = SYLLABUS + "/class/item/detail";

    /**
     * Gives "/syllabus/add/guide". SYLLABUS_AUTO_ADD_GUIDE below is "/syllabus/auto/add/guide",
     * and SYLLABUS_ADD_GUIDE_SINGLE is "/syllabus/add/guide/single", so this value is a leading
     * part of the latter.
     */
    public static final String SYLLABUS_ADD_GUIDE = SYLLABUS + "/add/guide";

    public static final String SYLLABUS_AUTO_ADD_GUIDE = SYLLABUS + "/auto/add/guide";

    public static final String SYLLABUS_ADD_GUIDE_SINGLE = SYLLABUS + "/add/guide/single";

    //解析控制器
    public static final String   SYLLABUS_CLASS_AI_PROVIDER = SYLLABUS + "/decode_provider";

    /**
     * The extra spaces after String in these declarations do not affect the values; this one folds
     * to "/syllabus/applet_preview".
     */
    public static final String   SYLLABUS_CLASS_APPLET_PREVIEW = SYLLABUS + "/applet_preview";

    public static final String   SYLLABUS_CLASS_NEW_ONLINE = SYLLABUS + "/new_online_import";


    public static final String   SYLLABUS_INFOR_SELECT = SYLLABUS + "/select";

    /**
     * The OCR paths sit one or two levels below "/syllabus/ocr": "/syllabus/ocr/main",
     * "/syllabus/ocr/pic/select" and "/syllabus/ocr/pic/adjust".
     */
    public static final String   SYLLABUS_OCR_MAIN = SYLLABUS + "/ocr/main";

    public static final String   SYLLABUS_OCR_PIC_SELECT = SYLLABUS + "/ocr/pic/select";

    public static final String   SYLLABUS_OCR_PIC_ADJUST = SYLLABUS + "/ocr/pic/adjust";



    public static final String   WIDGET_CLASS_SCHEDULE = SYLLABUS + "/class_schedule_widget";

    /**
     * Folds to "/syllabus/appwidget/class_schedule", the "<group>/appwidget/<name>" layout used by
     * the other refresh constants.
     */
    public static final String APPWIDGET_CLASS_SCHEDULE_REFRESH = SYLLABUS + "/appwidget/class_schedule";

    /**
     * 账户
     */
    public static final String ACCOUNT = "/account";
    /**
     * ACCOUNT is concatenated only here, giving "/account/servicec_provider". The account and bill
     * literals above already start with "/account" but appear before ACCOUNT is declared.
     */
    public static final String ACCOUNT_SERVICEC_PROVIDER = ACCOUNT + "/servicec_provider";

    /**
     * 目标模块
     */
    public static final String TARGET = "/target";
    /**
     * TARGET + "/main" gives "/target/main". MY_TARGET_HOME below reuses "/main" under
     * "/newtarget", so the two groups differ only in their first segment.
     */
    public static final String TARGET_HOME = TARGET + "/main";
    public static final String TARGET_HOME_FRAGMENT = TARGET + "/main_fragment";
    /**
     * The future-letter and future-record suffixes appear in both the TARGET and MY_TARGET groups
     * unchanged. For example, "/target/future_letter_edit" pairs with
     * "/newtarget/future_letter_edit".
     */
    public static final String TARGET_FUTURE_LETTER_EDIT = TARGET + "/future_letter_edit";
    public static final String TARGET_FUTURE_LETTER_GUIDE = TARGET + "/future_letter_guide";
    public static final String TARGET_FUTURE_LETTER_TIME_EDIT = TARGET + "/future_letter_time_edit";
    public static final String TARGET_FUTURE_RECORD = TARGET + "/future_record";
    public static final String TARGET_FUTURE_RECORD_LIST = TARGET + "/future_record_list";
    public static final String TARGET_GUIDE_CONVERSATION = TARGET + "/guide_conversation";
    public static final String TARGET_GUIDE_MAIN = TARGET + "/guide_main";
    public static final String TARGET_GUIDE_TEXT_ANIMATE = TARGET + "/guide_text_animate";
    /**
     * TARGET_SKILL_LIST resolves to "/target/list", and TARGET_SKILL_SETTING to "/target/setting".
     * The "skill" in these two names does not appear in their values.
     */
    public static final String TARGET_SKILL_LIST = TARGET + "/list";
    public static final String TARGET_SKILL_MAIN = TARGET + "/skill_main";
    public static final String TARGET_SKILL_SETTING = TARGET + "/setting";
    public static final String TARGET_SKILL_SPECIFIC = TARGET + "/specific_skill";

    /**
     * MY_TARGET holds "/newtarget", the first segment that WIDGET_MY_TARGET_NEW already types out
     * above.
     */
    public static final String MY_TARGET = "/newtarget";
    public static final String MY_TARGET_HOME = MY_TARGET + "/main";

    public static final String MY_TARGET_HOME_TODAY_FRAGMENT = MY_TARGET + "/today_fragment";

    /**
     * The three fragment suffixes here give "/newtarget/today_fragment", "/newtarget/fr_fragment"
     * and "/newtarget/main_fragment".
     */
    public static final String MY_TARGET_HOME_FR_FRAGMENT = MY_TARGET + "/fr_fragment";

    public static final String MY_TARGET_HOME_FRAGMENT = MY_TARGET + "/main_fragment";

    /**
     * Resolves to "/newtarget/target_widge", which differs by one letter from
     * WIDGET_MY_TARGET_NEW's "/newtarget/target_widget".
     */
    public static final String MY_TARGET_HOME_WIDGET = MY_TARGET + "/target_widge";

    public static final String MY_TARGET_FUTURE_RECORD_LIST = MY_TARGET + "/future_record_list";
    /**
     * Folds to "/newtarget/appwidget/my_target".
     */
    public static final String APPWIDGET_MY_TARGET_REFRESH = MY_TARGET + "/appwidget/my_target";

    public static final String MY_TARGET_FUTURE_LETTER_EDIT = MY_TARGET + "/future_letter_edit";
    // 设置信件的创建时间和打开时间
    public static final String MY_TARGET_FUTURE_LETTER_TIME_EDIT = MY_TARGET + "/future_letter_time_edit";

    public static final String MY_TARGET_FUTURE_LETTER_GUIDE = MY_TARGET + "/future_letter_guide";
    // 给未来的自己
    public static final String MY_TARGET_FUTURE_LETTER_DETAIL = MY_TARGET + "/future_letter_detail";
    // 目标引导页
    public static final String MY_TARGET_GUIDE = MY_TARGET + "/guide";

    //多目标详情
    public static final String MY_TARGET_MULTI_TARGET_DETAIL = MY_TARGET + "/multi_target";
    //单目标详情
    public static final String MY_TARGET_SINGLE_TARGET_DETAIL = MY_TARGET + "/single_target";

    // 解析控制器
    public static final String MY_TARGET_DECODE_PROVIDER = MY_TARGET + "/decode_provider";
    // 目标预览
    public static final String MY_TARGET_APPLET_PREVIEW = MY_TARGET + "/targrt_applet_preview";

    public static final String PARTICULAR = "/particular";
    /**
     * PARTICULAR + "/calendra" gives "/particular/calendra".
     */
    public static final String PARTICULAR_CALENDER = PARTICULAR + "/calendra";


    /**
     * 生日模块
     */
    public static final String BIRTHDAY = "/birthday";
    //生日主页
    public static final String BIRTH_LIST = BIRTHDAY + "/list";
    //生日导读
    public static final String BIRTHDAY_GUIDE = BIRTHDAY + "/guide";
    /**
     * BIRTHDAY + "/tree" folds to "/birthday/tree". The BIRTH_LIST and BIRTH_EDIT names drop
     * "DAY", but their values still start with "/birthday".
     */
    public static final String BIRTHDAY_TREE = BIRTHDAY + "/tree";
    //生日编辑
    public static final String BIRTH_EDIT = BIRTHDAY + "/edit";
    //生日详情
    public static final String BIRTHDAY_DETAIL = BIRTHDAY + "/detail";

    /**
     * 节日模块
     */
    public static final String FESTIVAL = "/festival";

    /**
     * The four festival paths, FESTIVAL plus "/add", "/edit", "/detail" or "/main", all fold to
     * two-segment "/festival/..." values.
     */
    public static final String FESTIVAL_ADD = FESTIVAL + "/add";

    public static final String FESTIVAL_EDIT = FESTIVAL + "/edit";

    public static final String FESTIVAL_DETAIL = FESTIVAL + "/detail";

    public static final String FESTIVAL_MAIN = FESTIVAL + "/main";


    /**
     * 值班模块
     */
    public static final String DUTY_ROSTER = "/duty";
    /**
     * Every DUTY_ROSTER_ constant concatenates DUTY_ROSTER; for example, "/duty" + "/home" gives
     * "/duty/home". WIDGET_DUTY, written earlier as "/duty/duty_widget", is the only "/duty" path
     * typed out.
     */
    public static final String DUTY_ROSTER_HOME = DUTY_ROSTER + "/home";
    public static final String DUTY_ROSTER_HOME_FRAGMENT = DUTY_ROSTER + "/home_fragment";
    public static final String DUTY_ROSTER_SELECT = DUTY_ROSTER + "/select";
    public static final String DUTY_ROSTER_STATICS = DUTY_ROSTER + "/statics";
    public static final String DUTY_ROSTER_GUIDE = DUTY_ROSTER + "/guide";

    public static final String DUTY_ROSTER_DECODE_PROVIDER = DUTY_ROSTER + "/decode_provider";

    public static final String BAIKE = "/baike";

    //引导
    public static final String BAIKE_GUIDE = BAIKE + "/guide";


    /**
     * BAIKE + "/main" gives "/baike/main". Each constant in this block concatenates BAIKE, so they
     * all move if BAIKE changes.
     */
    public static final String BAIKE_MAIN = BAIKE + "/main";

    //更新百科基本信息
    public static final String BAIKE_BASIC_EDIT = BAIKE + "/basic_edit";
    //新增活动经历
    public static final String BAIKE_ACTIVITY_EDIT = BAIKE + "/activity_edit";
    //新增教育经历
    public static final String BAIKE_EDUCATION_EDIT = BAIKE + "/education_edit";

    // 百科 设置
    public static final String BAIKE_SETTING = BAIKE + "/setting";

    /**
     * Resolves to "/baike/education_list", sharing the "education" text with
     * BAIKE_EDUCATION_EDIT's "/baike/education_edit".
     */
    public static final String BAIKE_SPECIFIC_LIST = BAIKE + "/education_list";

    public static final String BAIKE_CAREER_EDIT = BAIKE + "/career_edit";

    /**
     * The value ends in "_edit": "/baike/footprint_edit".
     */
    public static final String BAIKE_FOOTPRINT = BAIKE + "/footprint_edit";

    // 新增重要事件
    public static final String BAIKE_IMPORTANCE_EDIT = BAIKE + "/importance_edit";

    //成就 编辑
    public static final String BAIKE_ACHIEVEMENT_EDIT = BAIKE + "/achievement_edit";
    //新增精彩点评
    public static final String BAIKE_EVALUATE_EDIT = BAIKE + "/evaluate_edit";
    /**
     * 锻炼模块
     */

    public static final String RUN = "/run";
    //运动 主页面
    public static final String RUN_MAIN = RUN + "/main";
    /**
     * RUN_STATICS and RUN_GUIDE fold to "/run/statics" and "/run/guide". RUN_SEMANTIC_RECOG
     * earlier is "/schedule/run_recog" and has no link to RUN.
     */
    public static final String RUN_STATICS = RUN + "/statics";

    public static final String RUN_GUIDE = RUN + "/guide";

    /**
     * APP is "/app", the first segment that APPLETS_MAIN_PROVIDER ("/app/app_class") types out. No
     * constant concatenates APP.
     */
    public static final String APP = "/app";

    /**
     * 计算器模块
     */
    public static final String CALCULATOR = "/calculator";

    /**
     * CALCULATOR + "/main1" gives "/calculator/main1"; the digit is part of the last segment.
     */
    public static final String CALCULATOR_MAIN1 = CALCULATOR + "/main1";


    public static final String NOTIFINISH = "/notfinish";

    /**
     * NOTIFINISH + "/resolve" folds to "/notfinish/resolve". It must stay below NOTIFINISH,
     * because a static field's initializer cannot name a field declared after it.
     */
    public static final String RESOLVE_NOTFINISH = NOTIFINISH + "/resolve";
}
