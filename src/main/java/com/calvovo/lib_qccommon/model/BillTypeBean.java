/*
 * Describes one bill category for list screens. Fields filled from the server (names, logo
 * variants, classify code, budget strings, color) sit beside client-only state: selection, the add
 * and manager flags, depth, and the attached budget and sub-category lists. The list adapter calls
 * getItemType, which turns the classify code into a title row or a content row. getTypeName turns
 * the same code into a fixed label. subClassifyList lets a category hold children of the same
 * class, so one class can describe a two-level tree.
 */
package com.calvovo.lib_qccommon.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class BillTypeBean implements MultiItemEntity, Serializable {
    //item 类型
    public static final int TYPE_CONTENT = 0;
    /**
     * Row kinds returned by getItemType; TYPE_TITLE is chosen only when classify equals
     * TITLE_TYPE.
     */
    public static final int TYPE_TITLE = 1;
    /**
     * Values the type field is expected to hold; this class only stores type and never checks it
     * against them.
     */
    public static final String TYPE_SYS = "sys";
    public static final String TYPE_INCOME = "income";
    public static final String TYPE_EXPEND = "expend";
    public static final String TYPE_CUSTOMIZE = "customize";
    /**
     * Marker classify code for header rows: a bean whose classify is exactly this string is drawn
     * as a title, not as a selectable category.
     */
    public static final String TITLE_TYPE = "99999";
    private String mid;
    /**
     * Starts at 0, so a bean that was never given an id reads as 0.
     */
    private long id = 0;
    private String logo;
    private String logoSelected;
    private String logoSelectedUrl;
    private String logoUrl;
    private String name;
    private boolean showSecond;
    //是否选中,非网络接口数据
    private boolean selected;
    //接口数据
    private String type;
    private String folderType;
    private long iconId;
    private String appLogo;
    private String appLogoUrl;
    private String appSelected;
    private String appSelectedUrl;
    private int canDelete;
    private String classify;
    private String budget;
    private String budgetType;
    private String color;

    public String accountBookId;
    /**
     * Both flags default to false and are independent of getItemType, so marking a row with them
     * does not change its row kind.
     */
    public boolean isAddItem;
    public boolean isManagerItem;
    /**
     * Starts at 1; nothing in this class updates it when beans are nested in subClassifyList.
     */
    public int depth = 1;

    public AccountBookBudgetInfo budgetInfo;//非接口数据
    public List<BudgetTrend> budgetTrendList;//非接口数据
    /**
     * Child categories of the same class; null until a caller sets the list.
     */
    public List<BillTypeBean> subClassifyList;//非接口数据

    /**
     * remainingBudget is a double while budget and budgetPercent are strings, so callers format or
     * parse them separately.
     */
    private double remainingBudget;
    private String remainingBudgetSymbol;
    private String budgetPercent;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }


    public String getFolderType() {
        return folderType;
    }

    public void setFolderType(String folderType) {
        this.folderType = folderType;
    }

    public boolean isShowSecond() {
        return showSecond;
    }

    public void setShowSecond(boolean showSecond) {
        this.showSecond = showSecond;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogoSelected() {
        return logoSelected;
    }

    public void setLogoSelected(String logoSelected) {
        this.logoSelected = logoSelected;
    }

    public String getLogoSelectedUrl() {
        return logoSelectedUrl;
    }

    public void setLogoSelectedUrl(String logoSelectedUrl) {
        this.logoSelectedUrl = logoSelectedUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public long getIconId() {
        return iconId;
    }

    public void setIconId(long iconId) {
        this.iconId = iconId;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public String getAppLogoUrl() {
        return appLogoUrl;
    }

    public void setAppLogoUrl(String appLogoUrl) {
        this.appLogoUrl = appLogoUrl;
    }

    public String getAppSelected() {
        return appSelected;
    }

    public void setAppSelected(String appSelected) {
        this.appSelected = appSelected;
    }

    public String getAppSelectedUrl() {
        return appSelectedUrl;
    }

    public void setAppSelectedUrl(String appSelectedUrl) {
        this.appSelectedUrl = appSelectedUrl;
    }

    public int getCanDelete() {
        return canDelete;
    }

    public void setCanDelete(int canDelete) {
        this.canDelete = canDelete;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getBudgetType() {
        return budgetType;
    }

    public void setBudgetType(String budgetType) {
        this.budgetType = budgetType;
    }

    /**
     * Declared apart from the other fields, but backs getIconType and setIconType above like any
     * other private field.
     */
    private String iconType;


    public double getRemainingBudget() {
        return remainingBudget;
    }

    public void setRemainingBudget(double remainingBudget) {
        this.remainingBudget = remainingBudget;
    }

    public String getBudgetPercent() {
        return budgetPercent;
    }

    public void setBudgetPercent(String budgetPercent) {
        this.budgetPercent = budgetPercent;
    }


    public String getRemainingBudgetSymbol() {
        return remainingBudgetSymbol;
    }

    public void setRemainingBudgetSymbol(String remainingBudgetSymbol) {
        this.remainingBudgetSymbol = remainingBudgetSymbol;
    }


    /**
     * Compares with the constant on the left, so a null classify does not throw and yields
     * TYPE_CONTENT; for example, classify "99999" gives TYPE_TITLE and "3" gives TYPE_CONTENT.
     */
    @Override
    public int getItemType() {
        if(TITLE_TYPE.equals(classify)) {
            return TYPE_TITLE;
        }
        return TYPE_CONTENT;
    }

    /**
     * Maps the classify codes "1" through "15" to one fixed label each; any other code, including
     * TITLE_TYPE, leaves the empty string. classify must be non-null, because a switch on a null
     * String throws NullPointerException.
     */
    public String getTypeName(){
        String name = "";
        switch (classify){
            case "1":
                name = "\u5a31\u4e50";
                break;
            case "2":
                name = "\u996e\u98df";

                break;
            case "3":
                name = "\u533b\u7597";

                break;
            case "4":
                name = "\u5b66\u4e60";

                break;
            case "5":
                name = "\u4ea4\u901a";

                break;
            case "6":
                name = "\u8d2d\u7269";

                break;
            case "7":
                name = "\u751f\u6d3b";

                break;
            case "8":
                name = "\u4e2a\u4eba";
                break;
            case "9":
                name = "\u5bb6\u5c45";

                break;
            case "10":
                name = "\u5bb6\u5ead";

                break;
            case "11":
                name = "\u5065\u8eab";

                break;
            case "12":
                name = "\u529e\u516c";

                break;
            case "13":
                name = "\u91d1\u878d";

                break;
            case "14":
                name = "\u6536\u5165";
                break;
            case "15":
                name = "\u5176\u4ed6";

                break;
        }
    return name;
    }
}
