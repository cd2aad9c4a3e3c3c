/*
 * Holds the client's configurable settings: page addresses, share texts, string on/off flags and
 * per-feature count limits, each starting from a default that a setter or public field can
 * replace. Most addresses are built in field initializers by appending a relative path to the
 * static URL_PARENT, so each takes whatever base is current when its object is constructed.
 * Feature groups sit in nested holder objects, some static and some inner, which the outer
 * initializers create eagerly, while five limit holders start null. Setters only assign what they
 * receive, and nothing here validates, copies or cross-checks values.
 */
package com.calvovo.lib_qccommon.model;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.impl.NotProGuard;
import com.calvovo.library.base.BaseApplication;

import java.util.List;

/**
 * Instance field initializers run top to bottom on every construction, including helpSwitch,
 * forumH5Config, sysVnNumber and registerServiceAgreement, which are declared further down between
 * methods; creating one SystemConfig therefore also builds about twenty nested holders and runs
 * the three BaseApplication.getStr calls in Guide.
 */
public class SystemConfig implements NotProGuard {
    //客户端的配置文件
    public static String URL_PARENT = "https://wap.appvendor.example/";
    /**
     * A literal rather than a URL_PARENT path, so reassigning the base leaves it unchanged; the
     * same holds for webAppUrl, webUrl, forumH5Config, Help.helpCenter and WeChatApp.domain.
     */
    private String ossFilePath = "http://images.vendorcloud.example/";
    private String catGuide = URL_PARENT + "iotglb-openapi/html/biji/membercentre/xryd.html?apptype=sgx";
    /**
     * Still readable and writable through getHelpCenter and setHelpCenter, and entirely separate
     * from Help.helpCenter; setting one never changes the other.
     */
    @Deprecated
    private String helpCenter = URL_PARENT + "member/version2/help/home_new.html";
    private String mensesHelp = URL_PARENT + "member/shengliqiHelp.html";
    private String mensesKeywords = URL_PARENT + "member/shengliqiConcepts.html";
    private String mensesKeywords2 = URL_PARENT + "member/version2/phisiological/nounExplanation.html";
    /**
     * Public and initialized, but getCalculatorDepositrate dereferences it, so storing null here
     * directly or through setAppletCalculator makes that getter throw NullPointerException.
     */
    public Calculator appletCalculator = new Calculator();
    /**
     * Flags in this class (forumShow, shareSwitch, helpSwitch, Reward.rewardSwitch) are Strings
     * such as "0" and "1", so callers must compare them with equals; an unset or unexpected value
     * reads as whatever string was stored, possibly null.
     */
    private String forumShow = "0";
    private String registerAgreement = URL_PARENT + "iotglb-openapi/html/biji/xieyi/registered.html";
    private String serviceAgreement = URL_PARENT + "member/version2/agreement/service.html";
    /**
     * The share fields (content, image, switch, title, url) each have their own setter, so
     * updating only some of them leaves the rest at these defaults.
     */
    private String shareContent = "在这里可以建日程，合理规划时间，还能按时提醒你哦，更多有趣的功能等你来和我一起探索。";
    private String shareImg = URL_PARENT + "iotglb-openapi/html/biji/sharepage/images/share_appdown_icon.png";
    private String shareSwitch = "1";
    private String shareTitle = "嘿，和我一起开启日程安排吧。";
    private String shareUrl = URL_PARENT + "iotglb-openapi/html/biji/sharepage/share_appdown.html?apptype=sgx";
    private String feedbackActivityUrl = URL_PARENT + "member/version2/feedback/feedback.html";
    private String four_quadrant_guide = URL_PARENT + "iotglb-openapi/html/biji/membercentre/helpcenter_sixiangxian.html?apptype=sgx";//四象限帮助
    private String qahelp = URL_PARENT + "iotglb-openapi/html/biji/membercentre/helpcenter/common3.html?apptype=sgx";//常见问题
    private String wxSetHelp = URL_PARENT + "member/weixinRemindSetting.html";//微信提醒设置帮助页
    private String wxPreviewHelp = URL_PARENT + "member/weixinRemindPreview.html";//微信提醒预览帮助页
    private String wechatShow = URL_PARENT + "member/officialAccounts.html";//微信提醒开通公众号介绍页
    /**
     * LifeShare is an inner class, so this initializer passes the current SystemConfig as the
     * enclosing instance; a replacement handed to setAppletLife has to be created through an
     * existing config, for example config.new LifeShare(). The same applies to AppletFocus,
     * AppletCalendar, WeChatApp, Desktop, AppletDailyProphet, Calculator, VipImg and
     * ServiceAgreement.
     */
    private LifeShare appletLife = new LifeShare();
    private AppletFocus appletFocus = new AppletFocus();
    /**
     * Three sibling pages under the sleep/ path; callers choose one through its own getter, and
     * nothing here chooses between them.
     */
    private String sleepRecordLess = URL_PARENT + "sleep/lack.html";
    private String sleepRecordQuality = URL_PARENT + "sleep/good.html";
    private String sleepRecordTooLong = URL_PARENT + "sleep/over.html";
    private String period_help = URL_PARENT + "iotglb-openapi/html/biji/membercentre/shengliqi_help.html?apptype=sgx";
    private String aunt_help = URL_PARENT + "iotglb-openapi/html/biji/membercentre/slq_mcjs.html?apptype=sgx";
    /**
     * secretAgreement and userPrivacyPolicy start with the same address but are separate fields,
     * so setting one leaves the other at its default.
     */
    private String secretAgreement = URL_PARENT + "member/version2/agreement/privacy.html";//隐私协议
    private String userPrivacyPolicy = URL_PARENT + "member/version2/agreement/privacy.html";//隐私政策
    private String mensesHelp2 = URL_PARENT + "member/version2/phisiological/changePeriod.html";//如何修改生理期
    private String appletCalculatorDietRecord = URL_PARENT + "member/version2/housekeeper/diet_record.html";//饮食记录
    private AppletCalendar appletCalendar = new AppletCalendar();
    private WeChatApp weChatApp = new WeChatApp();
    private Desktop desktop = new Desktop();
    private String webAppUrl = "https://web.vendorcloud.example";
    private String webUrl = "https://www.vendorcloud.example";
    private AppletImportantDate appletImportantDate = new AppletImportantDate();
    private Matter matter = new Matter();
    private String versionH5 = URL_PARENT + "member/version2/letter/historyVersion.html";
    private AppletDailyProphet appletDailyProphet = new AppletDailyProphet();
    private Reward reward = new Reward();//打赏
    private AppletMenstrual appletMenstrual = new AppletMenstrual();
    private Invite invite = new Invite();
    private AppletLetter appletLetter = new AppletLetter();
    private Help help = new Help();
    private Post post = new Post();
    private Circle circle = new Circle();
    /**
     * The field is spelled accountBook, but its type and accessors use AccoutBook, so tools that
     * find properties by accessor name see accoutBook, while those that go by field name see
     * accountBook.
     */
    private AccoutBook accountBook = new AccoutBook();
    /**
     * Created eagerly, so its string lookups run during SystemConfig construction and
     * BaseApplication must already be able to serve them at that point.
     */
    private Guide guide = new Guide();
    /**
     * These five limit holders are public and have no initializer, so they stay null until
     * something assigns them; readers must check for null first, and a holder created with new has
     * all counts at 0.
     */
    public AppletBill appletBill;
    public AppletDiary appletDiary;
    public AppletSummary appletSummary;
    public AppletPlan appletPlan;
    public AppletHabit appletHabit;
    /**
     * VipImg starts with both strings null, while MoreApp starts with an empty url string rather
     * than null.
     */
    public VipImg vipImg = new VipImg();
    public MoreApp moreApps = new MoreApp();
    /**
     * vipQQ and adviceQQ are two independent AdviceQQ objects, each starting with null strings and
     * showed set to false.
     */
    private AdviceQQ vipQQ = new AdviceQQ();
    private AdviceQQ adviceQQ = new AdviceQQ();

    public AdviceQQ getVipQQ() {
        return vipQQ;
    }

    public void setVipQQ(AdviceQQ vipQQ) {
        this.vipQQ = vipQQ;
    }

    public AdviceQQ getAdviceQQ() {
        return adviceQQ;
    }

    public void setAdviceQQ(AdviceQQ adviceQQ) {
        this.adviceQQ = adviceQQ;
    }

    /**
     * The limit holders pair each plain count with a vip count; nothing in this class picks
     * between them or checks that the vip value is the larger.
     */
    public static class AppletDiary {
        public int maxTagCount;
        public int vipMaxTagCount;
    }

    public static class AppletSummary {
        public int maxClassifyCount;
        public int vipMaxClassifyCount;
        public int maxFolderCount;
        public int vipMaxFolderCount;
        public int maxTagCount;
        public int vipMaxTagCount;
    }

    public static class AppletPlan {
        public int maxClassifyCount;
        public int vipMaxClassifyCount;
        public int maxFolderCount;
        public int vipMaxFolderCount;
        public int maxTaskCount;
        public int vipMaxTaskCount;
    }
    public static class AppletBill {
        public int maxAccountBookCount;
        public int vipMaxAccountBookCount;
        public int maxAccountTypeCount;// 最大分类数量
        public int vipMaxAccountTypeCount;// 最大分类数量
        public int maxWalletCount;// 最大钱包数量
        public int vipMaxWalletCount;// 最大钱包数量
    }

    public static class AppletHabit {
        public int maxHabitCount;
    }

    public Circle getCircle() {
        return circle;
    }

    public void setCircle(Circle circle) {
        this.circle = circle;
    }

    /**
     * A static nested class, so it reads URL_PARENT when it is constructed, which for the default
     * instance is during SystemConfig construction, and it needs no enclosing config.
     */
    public static class Circle{
        private String rule = URL_PARENT + "member/version2/circle/rule.html";

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }
    }

    public Post getPost() {
        return post;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public static class Post{
        private String detail = URL_PARENT + "member/version2/post/detail.html";

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }

    public Help getHelp() {
        return help;
    }

    public void setHelp(Help help) {
        this.help = help;
    }

    /**
     * A plain holder with no defaults; getShowed uses the get prefix even though it returns a
     * boolean.
     */
    public static class AdviceQQ {
        private String key;
        private boolean showed;
        private String qq;
        private String qqJumpKey;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public boolean getShowed() {
            return showed;
        }

        public void setShowed(boolean showed) {
            this.showed = showed;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getQqJumpKey() {
            return qqJumpKey;
        }

        public void setQqJumpKey(String qqJumpKey) {
            this.qqJumpKey = qqJumpKey;
        }
    }
    /**
     * Its default is a literal and does not follow URL_PARENT, unlike most other holders.
     */
    public static class Help{
        private String helpCenter = "https://helpweb.vendorcloud.example/help";

        public String getHelpCenter() {
            return helpCenter;
        }

        public void setHelpCenter(String helpCenter) {
            this.helpCenter = helpCenter;
        }
    }

    public AppletLetter getAppletLetter() {
        return appletLetter;
    }

    public void setAppletLetter(AppletLetter appletLetter) {
        this.appletLetter = appletLetter;
    }

    /**
     * Returns the static base as it is at call time, which can differ from the base already
     * embedded in the fields of objects built before a reassignment.
     */
    public static String getUrlParent() {
        return URL_PARENT;
    }


    /**
     * Both addresses are fixed when the AppletLetter is constructed and change only through its
     * setters.
     */
    public static class AppletLetter {
        private String vipBenefit = URL_PARENT + "member/version2/letter/notice/vipBenefit.html";
        private String vipVersion = URL_PARENT + "member/version2/letter/notice/vipOnline.html";

        public String getVipVersion() {
            return vipVersion;
        }

        public void setVipVersion(String vipVersion) {
            this.vipVersion = vipVersion;
        }

        public String getVipBenefit() {
            return vipBenefit;
        }

        public void setVipBenefit(String vipBenefit) {
            this.vipBenefit = vipBenefit;
        }
    }

    public Invite getInvite() {
        return invite;
    }

    public void setInvite(Invite invite) {
        this.invite = invite;
    }

    public AppletMenstrual getAppletMenstrual() {
        return appletMenstrual;
    }

    public void setAppletMenstrual(AppletMenstrual appletMenstrual) {
        this.appletMenstrual = appletMenstrual;
    }

    public Reward getReward() {
        return reward;
    }

    public void setReward(Reward reward) {
        this.reward = reward;
    }

    public AppletDailyProphet getAppletDailyProphet() {
        return appletDailyProphet;
    }

    public void setAppletDailyProphet(AppletDailyProphet appletDailyProphet) {
        this.appletDailyProphet = appletDailyProphet;
    }

    /**
     * Defaults to "1"; like the other flags it is a String, so code reading it should compare with
     * equals.
     */
    private String helpSwitch = "1";

    public String getHelpSwitch() {
        return helpSwitch;
    }

    public void setHelpSwitch(String helpSwitch) {
        this.helpSwitch = helpSwitch;
    }


    /**
     * A literal address that is not derived from URL_PARENT; it is read and written through
     * getForumH5Config and setForumH5Config.
     */
    private String forumH5Config = "https://forum.vendorcloud.example";

    public String getVersionH5() {
        return versionH5;
    }

    public void setVersionH5(String versionH5) {
        this.versionH5 = versionH5;
    }


    public String getForumH5Config() {
        return forumH5Config;
    }

    public WeChatApp getWeChatApp() {
        return weChatApp;
    }

    public void setWeChatApp(WeChatApp weChatApp) {
        this.weChatApp = weChatApp;
    }


    public Desktop getDesktop() {
        return desktop;
    }

    public void setDesktop(Desktop desktop) {
        this.desktop = desktop;
    }

    /**
     * Inner, not static, so each Desktop holds a reference to the SystemConfig that created it.
     */
    public class Desktop {
        private String howAdd = URL_PARENT + "member/version2/desktop/index.html";
        private String widgetAndroid = URL_PARENT + "member/version2/desktop/widget-android.html";

        public String getHowAdd() {
            return howAdd;
        }

        public void setHowAdd(String howAdd) {
            this.howAdd = howAdd;
        }

        public String getWidgetAndroid() {
            return widgetAndroid;
        }

        public void setWidgetAndroid(String widgetAndroid) {
            this.widgetAndroid = widgetAndroid;
        }
    }

    public void setForumH5Config(String forumH5Config) {
        this.forumH5Config = forumH5Config;
    }


    public String getCatGuide() {
        return catGuide;
    }

    public AppletFocus getAppletFocus() {
        return appletFocus;
    }

    public void setAppletFocus(AppletFocus appletFocus) {
        this.appletFocus = appletFocus;
    }

    public void setCatGuide(String catGuide) {
        this.catGuide = catGuide;
    }

    public String getHelpCenter() {
        return helpCenter;
    }

    public void setHelpCenter(String helpCenter) {
        this.helpCenter = helpCenter;
    }

    public String getMensesHelp() {
        return mensesHelp;
    }

    /**
     * Writes aunt_help; its getter, getAunt_help, appears much further down.
     */
    public void setAunt_help(String aunt_help) {
        this.aunt_help = aunt_help;
    }

    public String getMensesHelp2() {
        return mensesHelp2;
    }

    public void setMensesHelp2(String mensesHelp2) {
        this.mensesHelp2 = mensesHelp2;
    }

    public void setMensesHelp(String mensesHelp) {
        this.mensesHelp = mensesHelp;
    }

    public String getOssFilePath() {
        return ossFilePath;
    }

    public void setOssFilePath(String ossFilePath) {
        this.ossFilePath = ossFilePath;
    }

    public String getRegisterAgreement() {
        return registerAgreement;
    }

    public void setRegisterAgreement(String registerAgreement) {
        this.registerAgreement = registerAgreement;
    }

    public String getForumShow() {
        return forumShow;
    }

    public void setForumShow(String forumShow) {
        this.forumShow = forumShow;
    }

    public String getServiceAgreement() {
        return serviceAgreement;
    }

    public void setServiceAgreement(String serviceAgreement) {
        this.serviceAgreement = serviceAgreement;
    }

    public Calculator getAppletCalculator() {
        return appletCalculator;
    }

    public void setAppletCalculator(Calculator appletCalculator) {
        this.appletCalculator = appletCalculator;
    }

    public LifeShare getAppletLife() {
        return appletLife;
    }

    public void setAppletLife(LifeShare appletLife) {
        this.appletLife = appletLife;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getShareSwitch() {
        return shareSwitch;
    }

    public void setShareSwitch(String shareSwitch) {
        this.shareSwitch = shareSwitch;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSleepRecordLess() {
        return sleepRecordLess;
    }

    public void setSleepRecordLess(String sleepRecordLess) {
        this.sleepRecordLess = sleepRecordLess;
    }

    public String getSleepRecordQuality() {
        return sleepRecordQuality;
    }

    public void setSleepRecordQuality(String sleepRecordQuality) {
        this.sleepRecordQuality = sleepRecordQuality;
    }

    public String getSleepRecordTooLong() {
        return sleepRecordTooLong;
    }

    public void setSleepRecordTooLong(String sleepRecordTooLong) {
        this.sleepRecordTooLong = sleepRecordTooLong;
    }

    public String getFour_quadrant_guide() {
        return four_quadrant_guide;
    }

    public String getFeedbackActivityUrl() {
        return feedbackActivityUrl;
    }

    public void setFeedbackActivityUrl(String feedbackActivityUrl) {
        this.feedbackActivityUrl = feedbackActivityUrl;
    }

    public void setFour_quadrant_guide(String four_quadrant_guide) {
        this.four_quadrant_guide = four_quadrant_guide;
    }

    public String getQahelp() {
        return qahelp;
    }

    public void setQahelp(String qahelp) {
        this.qahelp = qahelp;
    }

    public String getWxSetHelp() {
        return wxSetHelp;
    }

    public void setWxSetHelp(String wxSetHelp) {
        this.wxSetHelp = wxSetHelp;
    }

    public String getWxPreviewHelp() {
        return wxPreviewHelp;
    }

    public void setWxPreviewHelp(String wxPreviewHelp) {
        this.wxPreviewHelp = wxPreviewHelp;
    }

    public String getWechatShow() {
        return wechatShow;
    }

    public void setWechatShow(String wechatShow) {
        this.wechatShow = wechatShow;
    }

    public String getPeriod_help() {
        return period_help;
    }

    public void setPeriod_help(String period_help) {
        this.period_help = period_help;
    }

    public String getAunt_help() {
        return aunt_help;
    }

    /**
     * Null until set; the setter stores the caller's list reference itself, so later changes the
     * caller makes to that list show through getSysVnNumber.
     */
    private List<String> sysVnNumber;

    public List<String> getSysVnNumber() {
        return sysVnNumber;
    }

    public void setSysVnNumber(List<String> sysVnNumber) {
        this.sysVnNumber = sysVnNumber;
    }

    public String getSecretAgreement() {
        return secretAgreement;
    }

    public void setSecretAgreement(String secretAgreement) {
        this.secretAgreement = secretAgreement;
    }

    public String getUserPrivacyPolicy() {
        return userPrivacyPolicy;
    }

    public void setUserPrivacyPolicy(String userPrivacyPolicy) {
        this.userPrivacyPolicy = userPrivacyPolicy;
    }

    /**
     * Returns a field declared further down; Java allows this, and the initializer at the
     * declaration has always run before any instance method can be called.
     */
    public ServiceAgreement getRegisterServiceAgreement() {
        return registerServiceAgreement;
    }

    public void setRegisterServiceAgreement(ServiceAgreement registerServiceAgreement) {
        this.registerServiceAgreement = registerServiceAgreement;
    }

    /**
     * Created eagerly as an inner instance carrying the default title and context text, with
     * version 0.
     */
    private ServiceAgreement registerServiceAgreement = new ServiceAgreement();

    public String getMensesKeywords() {
        return mensesKeywords;
    }

    public void setMensesKeywords(String mensesKeywords) {
        this.mensesKeywords = mensesKeywords;
    }

    public String getMensesKeywords2() {
        return mensesKeywords2;
    }

    public void setMensesKeywords2(String mensesKeywords2) {
        this.mensesKeywords2 = mensesKeywords2;
    }

    /**
     * Reads the private field of the inner Calculator directly, which the enclosing class is
     * allowed to do, and so returns the same value as
     * getAppletCalculator().getAppletCalculatorMortgageRate(); it throws NullPointerException if
     * appletCalculator is null.
     */
    public String getCalculatorDepositrate() {
        return appletCalculator.appletCalculatorMortgageRate;
    }

    public String getAppletCalculatorDietRecord() {
        return appletCalculatorDietRecord;
    }

    public void setAppletCalculatorDietRecord(String appletCalculatorDietRecord) {
        this.appletCalculatorDietRecord = appletCalculatorDietRecord;
    }

    /**
     * Three page addresses, each with its own getter and setter and each fixed from URL_PARENT
     * when the holder is built.
     */
    public class AppletDailyProphet {
        private String constellation = URL_PARENT + "member/version2/constellation/index.html";
        private String poetry = URL_PARENT + "member/version2/poetry/index.html";
        private String dailyDraw = URL_PARENT + "member/version2/dailyDraw/index.html";

        public String getDailyDraw() {
            return dailyDraw;
        }

        public void setDailyDraw(String dailyDraw) {
            this.dailyDraw = dailyDraw;
        }

        public String getPoetry() {
            return poetry;
        }

        public void setPoetry(String poetry) {
            this.poetry = poetry;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }
    }


    public void setAppletCalendar(AppletCalendar appletCalendar) {
        this.appletCalendar = appletCalendar;
    }

    public AppletCalendar getAppletCalendar() {
        return appletCalendar;
    }

    /**
     * Inner holder with two addresses; a replacement passed to setAppletCalendar must be built
     * through an existing config.
     */
    public class AppletCalendar {
        private String perpetualCalendar = URL_PARENT + "member/version2/calendar/index.html";
        private String historyToday = URL_PARENT + "member/version2/history/index.html";

        public String getPerpetualCalendar() {
            return perpetualCalendar;
        }

        public void setPerpetualCalendar(String perpetualCalendar) {
            this.perpetualCalendar = perpetualCalendar;
        }

        public String getHistoryToday() {
            return historyToday;
        }

        public void setHistoryToday(String historyToday) {
            this.historyToday = historyToday;
        }
    }


    public String getWebAppUrl() {
        return webAppUrl;
    }

    public void setWebAppUrl(String webAppUrl) {
        this.webAppUrl = webAppUrl;
    }


    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }


    public AppletImportantDate getAppletImportantDate() {
        return appletImportantDate;
    }

    public void setAppletImportantDate(AppletImportantDate appletImportantDate) {
        this.appletImportantDate = appletImportantDate;
    }

    public Matter getMatter() {
        return matter;
    }

    public void setMatter(Matter matter) {
        this.matter = matter;
    }

    public AccoutBook getAccoutBook() {
        return accountBook;
    }

    public void setAccoutBook(AccoutBook accoutBook) {
        this.accountBook = accoutBook;
    }


    public Guide getGuide() {
        return guide;
    }

    public void setGuide(Guide guide) {
        this.guide = guide;
    }

    /**
     * guideEndDesc joins the title and message strings with no separator between them. Both values
     * are resolved once, when the Guide is constructed, so later changes to what getStr returns do
     * not reach an existing Guide.
     */
    public static class Guide {
        public String guideEndDesc = BaseApplication.getStr(R.string.dialog_guide_welcome_end_title) + BaseApplication.getStr(R.string.dialog_guide_welcome_end_msg);
        public String guideEndButton = BaseApplication.getStr(R.string.dialog_guide_welcome_end_go);
    }


    /**
     * Both fields are public with no defaults, so they read null until assigned.
     */
    public static class AccoutBook {
        public String dataImportHelp;
        public String billImportVideoAndroid;
    }

    /**
     * Four addresses preset from URL_PARENT, plus matterIntroduce, which starts null because it
     * has no initializer.
     */
    public static class Matter {
        private String timeSort = URL_PARENT + "member/version2/matter/sort.html";
        private String weixinRemind = URL_PARENT + "member/version2/matter/weixin_remind.html";
        private String iphoneRemind = URL_PARENT + "member/version2/matter/iphone_remind.html";
        private String channel = URL_PARENT + "member/version2/connectchannel/index.html";
        private String matterIntroduce;

        public String getWeixinRemind() {
            return weixinRemind;
        }

        public void setWeixinRemind(String weixinRemind) {
            this.weixinRemind = weixinRemind;
        }

        public String getIphoneRemind() {
            return iphoneRemind;
        }

        public void setIphoneRemind(String iphoneRemind) {
            this.iphoneRemind = iphoneRemind;
        }


        public String getMatterIntroduce() {
            return matterIntroduce;
        }

        public void setMatterIntroduce(String matterIntroduce) {
            this.matterIntroduce = matterIntroduce;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getTimeSort() {
            return timeSort;
        }

        public void setTimeSort(String timeSort) {
            this.timeSort = timeSort;
        }
    }

    /**
     * addDesktopWidget has no default and stays null until setAddDesktopWidget is called.
     */
    public static class AppletImportantDate {
        private String addDesktopWidget;

        public String getAddDesktopWidget() {
            return addDesktopWidget;
        }

        public void setAddDesktopWidget(String addDesktopWidget) {
            this.addDesktopWidget = addDesktopWidget;
        }
    }


    /**
     * Static holder; both addresses take the URL_PARENT value current when the Invite is
     * constructed.
     */
    public static class Invite {
        private String download = URL_PARENT + "member/version2/invite/download.html";
        private String record = URL_PARENT + "member/version2/invite/invite_people.html";

        public String getDownload() {
            return download;
        }

        public void setDownload(String download) {
            this.download = download;
        }

        public String getRecord() {
            return record;
        }

        public void setRecord(String record) {
            this.record = record;
        }
    }

    /**
     * Holds a single statistics address built from URL_PARENT at construction.
     */
    public static class AppletMenstrual {
        private String statistics = URL_PARENT + "member/version2/phisiological/statistics.html";

        public String getStatistics() {
            return statistics;
        }

        public void setStatistics(String statistics) {
            this.statistics = statistics;
        }
    }

    /**
     * url and url2 start with the same address but are separate fields, so setting one leaves the
     * other unchanged.
     */
    public static class Reward {
        private String rewardSwitch = "0"; //0 关闭，1开启
        private String url = URL_PARENT + "member/version2/reward/index.html";
        private String url2 = URL_PARENT + "member/version2/reward/index.html";

        public String getUrl2() {
            return url2;
        }

        public void setUrl2(String url2) {
            this.url2 = url2;
        }

        public String getRewardSwitch() {
            return rewardSwitch;
        }

        public void setRewardSwitch(String rewardSwitch) {
            this.rewardSwitch = rewardSwitch;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Inner class with two public fields and no defaults, so a fresh VipImg has both fields null.
     */
    public class VipImg {
        public String allLifeVipImage;
        public String allLifeVipCornerIcon;
    }

    /**
     * url starts as the empty string rather than null, so a fresh MoreApp can be read without a
     * null check until someone assigns null.
     */
    public static class MoreApp {
        public String url = "";
    }

    /**
     * Two addresses set from URL_PARENT when the holder is built; the getter and setter keep the
     * field's foucusTime spelling.
     */
    public class AppletFocus {
        private String foucusTime = URL_PARENT + "member/version2/focus/index.html";
        private String tomato = URL_PARENT + "member/version2/focus/tomato.html";

        public String getFoucusTime() {
            return foucusTime;
        }

        public void setFoucusTime(String foucusTime) {
            this.foucusTime = foucusTime;
        }

        public String getTomato() {
            return tomato;
        }

        public void setTomato(String tomato) {
            this.tomato = tomato;
        }
    }

    /**
     * Holds one address, fixed at construction and changed only through setDay.
     */
    public class LifeShare {
        private String day = URL_PARENT + "member/version2/life/day.html";

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }
    }

    /**
     * domain is a literal ending in a slash and does not follow URL_PARENT.
     */
    public class WeChatApp {
        private String domain = "https://weixin.vendorcloud.example/";

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }
    }


    /**
     * getCalculatorDepositrate in the outer class reads this private field by name, so renaming
     * the field means updating that method as well.
     */
    public class Calculator {
        private String appletCalculatorMortgageRate = URL_PARENT + "member/version2/housekeeper/mortgage_rate.html";

        public String getAppletCalculatorMortgageRate() {
            return appletCalculatorMortgageRate;
        }

        public void setAppletCalculatorMortgageRate(String appletCalculatorMortgageRate) {
            this.appletCalculatorMortgageRate = appletCalculatorMortgageRate;
        }
    }


    /**
     * context is joined from three literals, and the two newline characters leave a blank line
     * between its paragraphs; the setters replace title and context as whole strings.
     */
    public class ServiceAgreement {
        private String title = "服务协议和隐私保护政策";
        private String context = "感谢您使用星河日程。为保护您的个人信息安全，我们将依据星河日程的《用户注册服务协议》《隐私保护政策》来帮助您了解：我们如何收集个人信息、如何使用和储存个人信息，以及您享有的相关权利。\n" +
                "\n" +
                "在您使用星河日程的服务前，请务必仔细阅读并了解详细内容。如您同意，请点击“同意并继续”并开始使用我们的服务。";
        /**
         * No initializer, so it is 0 until setVersion is called; nothing in this class compares
         * versions.
         */
        private int version;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }


}
