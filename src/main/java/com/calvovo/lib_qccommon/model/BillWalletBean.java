/*
 * Represents one wallet or account in the bill screens, and also serves as the row object of a
 * sectioned, multi-type list. The constructors choose the row's role. The no-argument, item-type
 * and type constructors create content rows. The two header constructors create section headers
 * and copy the header text into walletTypeName, which getTypelistName later maps to a label.
 * Balances, quota, logos and repayment settings are stored as given, and getTypeName turns the
 * type string into a fixed label. id(), name(), iconRes() and iconUrl() expose id, coverName and
 * logoUrl through the ICommonDeleteBean contract.
 */
package com.calvovo.lib_qccommon.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.calvovo.lib_qccommon.dialog.ICommonDeleteBean;

import java.io.Serializable;

/**
 * description: 账单钱包bean
 */
public class BillWalletBean extends SectionEntity implements MultiItemEntity, Serializable, ICommonDeleteBean {
    //item type
    public static int TYPE_CONTENT = 0;
    /**
     * Item-type values for getItemType; every constructor except BillWalletBean(int) leaves
     * itemType at TYPE_CONTENT.
     */
    public static int TYPE_ADD = 1;
    /**
     * Stays -1 until an id is assigned, so id() returns "-1" for such a wallet.
     */
    private long id = -1;
    private String type;
    /**
     * All amount fields start at 0, so an unfilled wallet adds nothing when amounts are summed.
     */
    private double balance=0;
    private double cost=0;
    private double quota=0;
    private double totalQuota=0;
    public  double allIncome=0;//清单中钱包总收入
    public  double allExpend=0;//清单中钱包总支出
    private int walletType;//账户类型 0：默认、新建、快捷 1：信用账户 2：资金账户 3：投资理财 4：充值账户 5：存在硬件账户

    private long mid;//服务器端使用
    private int sort;
    //	用于卡片商店展示主题，支持跳转
    private String coverName;
    //是否是默认卡包
    private boolean isDefault;
    //规定item卡ID，1为现金(必传)
    private String bankCardId;
    //是否选中
    private boolean isChoose;
    //银行图标name
    private String logo;
    //银行图标地址
    private String logoUrl;
    //白色图标
    private String logoWhite;
    //白色图标地址
    private String logoWhiteUrl;
    //是否有记账收入记录
    private boolean haveRecord;
    //备注
    private String remark;
    //提醒时间
    public String remindTime;

    //item唯一标识符
    @Override
    public String id() {
        // Builds the identifier by string concatenation: id 52332373 becomes "52332373", and an
        // unset id becomes "-1".
        return id+"";
    }

    //store info
    private String name;
    /**
     * Row kind for the list adapter. It has no setter, so only the BillWalletBean(int) constructor
     * changes it.
     */
    private int itemType = TYPE_CONTENT;
    /**
     * Balance shown for a section header, set by the three-argument header constructor or by
     * setTypeBalance.
     */
    private double typeBalance;

    private boolean hide;
    private boolean countBalance;

    public boolean isCountBalance() {
        return countBalance;
    }
    //设置是否统计余额
    public void setCountBalance(boolean countBalance) {
        this.countBalance = countBalance;
    }

    public boolean isHide() {
        return hide;
    }
    //设置隐藏和显示卡片
    public void setHide(boolean hide) {
        this.hide = hide;
    }

    /**
     * The fields below are public with no accessors and keep Java defaults (null, 0, false) until
     * a caller assigns them.
     */
    public int[] remindOffses;

    public RepaymentDayType repaymentDayType;

    public int repaymentDay;

    public int billDay;

    public boolean repaymentPushState;

    public boolean billPushState;

    public BillWalletBean() {
        // Passes false and an empty header to SectionEntity, making this a plain content row.
        super(false, "");
    }

    public BillWalletBean(int itemType) {
        super(false, "");
        // Lets a caller create a row of another kind, for example TYPE_ADD, that carries no wallet
        // data.
        this.itemType = itemType;
    }

    public BillWalletBean(String type) {
        super(false, "");
        // Sets only the type string, which getTypeName reads; every other field keeps its default.
        this.type = type;
    }

    public String getWalletTypeName() {
        return walletTypeName;
    }

    public void setWalletTypeName(String walletTypeName) {
        this.walletTypeName = walletTypeName;
    }

    /**
     * Holds the header text of section headers; getTypelistName compares it with the keys fund,
     * credit, invest and recharge.
     */
    private String walletTypeName;

    public BillWalletBean(boolean isHeader, String header) {
        super(isHeader, header);
        // Copies the header so getTypelistName can derive the section label from it; for example,
        // header "credit" selects the second branch there.
        walletTypeName = header;
    }
    public BillWalletBean(boolean isHeader, String header,double typeBalance) {
        super(isHeader, header);
        walletTypeName = header;
        // Also stores the balance passed for this section, which getTypeBalance returns.
        this.typeBalance= typeBalance;
    }


    public double getTypeBalance() {
        return typeBalance;
    }

    public void setTypeBalance(double typeBalance) {
        this.typeBalance = typeBalance;
    }

    /**
     * Defaults to false; only setTypeLast changes it.
     */
    private boolean isTypeLast;

    public boolean isTypeLast() {
        return isTypeLast;
    }

    public void setTypeLast(boolean typeLast) {
        isTypeLast = typeLast;
    }



    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    private String bankCardNo;
    private String bankName;

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 现金
     */
    public static final String TYPE_CASH = "cash";
    /**
     * 饭卡、公交卡、储蓄卡、信用卡、花呗、京东金融
     */
    public static final String TYPE_DINING_CARD="meal";
    public static final String TYPE_BUS_CARD="bus";
    public static final String TYPE_CHUXUKA="debit";
    public static final String TYPE_XINYONGKA="credit";
    public static final String TYPE_HUA_BEI="huabei";
    public static final String TYPE_JD_FINANCIAL="jingdong";
    /**
     * 公积金
     */
    public static final String TYPE_GONG_JI_JIN="gongjijin";
    /**
     * 股票、基金、虚拟货币
     */
    public static final String TYPE_STOCK="stock";
    public static final String TYPE_FUND="capitalfund";
    public static final String TYPE_VIRTUAL_CURRENCY="virtual";
    /**
     * 自定义投资理财
     */
    public static final String TYPE_INVESTMENT_OHTERS = "invest_other";
    /**
     * 白条
     */
    public static final String TYPE_BAI_TIAO = "baitiao";
    /**
     * 自定义信贷账户
     */
    public static final String TYPE_XINDAI_OHTERS = "credit_other";
    /**
     * 自定义充值账户
     */
    public static final String TYPE_CHARGE_OHTERS = "recharge_other";
    public static final String TYPE_ZHIFUBAO = "alipay";
    public static final String TYPE_WEIXIN = "wechat";
    public static final String TYPE_QQ_WALLET = "qq_wallet";
    public static final String TYPE_BORROW = "liabilities";
    public static final String TYPE_LOAN = "claims";
    public static final String TYPE_OHTERS = "others";
    public static final String TYPE_YA_JIN = "deposit";
    public static final String TYPE_YI_BAO = "yibao";
    //会员卡
    public static final String TYPE_MEMBER_CARD = "vipcard";
    public static final String TYPE_DIGIT_RMB = "cny";


    @Override
    public String name() {
        // Returns coverName, not the name field, so a wallet without a cover name gives null here
        // even if it has a name.
        return coverName;
    }

    private boolean isBankCard;

    public boolean isBankCard() {
        return isBankCard;
    }

    public void setBankCard(boolean bankCard) {
        isBankCard = bankCard;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public boolean isHaveRecord() {
        return haveRecord;
    }

    public void setHaveRecord(boolean haveRecord) {
        this.haveRecord = haveRecord;
    }

    public String getLogoWhite() {
        return logoWhite;
    }

    public void setLogoWhite(String logoWhite) {
        this.logoWhite = logoWhite;
    }

    public String getLogoWhiteUrl() {
        return logoWhiteUrl;
    }

    public void setLogoWhiteUrl(String logoWhiteUrl) {
        this.logoWhiteUrl = logoWhiteUrl;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public double getCost() {
        return cost;
    }

    public void setCoverName(String coverName) {
        this.coverName = coverName;
    }

    public String getCoverName() {
        return coverName;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public long getMid() {
        return mid;
    }

    public void setQuota(double quota) {
        this.quota = quota;
    }

    public double getQuota() {
        return quota;
    }

    public int getWalletType() {
        return walletType;
    }

    public void setWalletType(int walletType) {
        this.walletType = walletType;
    }

    public double getTotalQuota() {
        return totalQuota;
    }

    public void setTotalQuota(double totalQuota) {
        this.totalQuota = totalQuota;
    }

    
    public double getAllIncome() {
        return allIncome;
    }

    public void setAllIncome(double allIncome) {
        this.allIncome = allIncome;
    }

    public double getAllExpend() {
        return allExpend;
    }

    public void setAllExpend(double allExpend) {
        this.allExpend = allExpend;
    }

  

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Maps each handled type constant to a fixed label and any other string to the default label.
     * TYPE_FUND matches "capitalfund", so a plain "fund" gets the default. The three
     * custom-account constants and TYPE_OHTERS have no case of their own and also get the default.
     * type must be non-null: the default and header constructors leave it null, and a switch on a
     * null String throws NullPointerException.
     */
    public String getTypeName(){
        String typeName = "";
        switch (type){
            case TYPE_DIGIT_RMB:
                typeName = "\u6570\u5b57\u4eba\u6c11\u5e01";
                break;
            case TYPE_CASH:
                typeName = "\u73b0\u91d1";
                break;

            case TYPE_DINING_CARD:
                typeName = "\u996d\u5361";
                break;
            case TYPE_BUS_CARD:
                typeName = "\u516c\u4ea4\u5361";
                break;
            case TYPE_CHUXUKA:
                typeName = "\u50a8\u84c4\u5361";
                break;
            case TYPE_XINYONGKA:
                typeName = "\u4fe1\u7528\u5361";
                break;
            case TYPE_HUA_BEI:
                typeName = "\u8682\u8681\u82b1\u5457";
                break;
            case TYPE_JD_FINANCIAL:
                typeName = "\u4eac\u4e1c\u91d1\u878d";
                break;
            case TYPE_GONG_JI_JIN:
                typeName = "\u516c\u79ef\u91d1";
                break;
            case TYPE_STOCK:
                typeName = "\u80a1\u7968";
                break;
            case TYPE_FUND:
                typeName = "\u57fa\u91d1";
                break;
            case TYPE_VIRTUAL_CURRENCY:
                typeName = "\u865a\u62df\u8d27\u5e01";
                break;
            case TYPE_BAI_TIAO:
                typeName = "\u4eac\u4e1c\u767d\u6761";
                break;
            case TYPE_ZHIFUBAO:
                typeName = "\u652f\u4ed8\u5b9d";
                break;
            case TYPE_WEIXIN:
                typeName = "\u5fae\u4fe1";
                break;
            case TYPE_QQ_WALLET:
                typeName = "QQ\u94b1\u5305";
                break;
            case TYPE_MEMBER_CARD:
                typeName = "\u4f1a\u5458\u5361";
                break;
            case TYPE_BORROW:
                typeName = "\u501f\u5165";
                break;
            case TYPE_LOAN:
                typeName = "\u501f\u51fa";
                break;
            case TYPE_YA_JIN:
                typeName = "\u62bc\u91d1";
                break;
            case TYPE_YI_BAO:
                typeName = "\u533b\u4fdd\u8d26\u6237";
                break;
            default:
                typeName = "\u5176\u4ed6";
                break;
        }
        return typeName;
    }

    public String getTypelistName(){
        // Compares with the literal first, so a null walletTypeName, as on content rows built
        // without a header, returns the empty string instead of throwing.
        if("fund".equals(walletTypeName)) {
            return "\u8d44\u91d1\u8d26\u6237";
        }else if("credit".equals(walletTypeName)){
            return "\u4fe1\u8d37\u8d26\u6237";
        }else if("invest".equals(walletTypeName)){
            return "\u6295\u8d44\u7406\u8d22";
        }else if("recharge".equals(walletTypeName)){
            return "\u5145\u503c\u8d26\u6237";
        }else {
            return "";
        }
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public int iconRes() {
        // Always 0; the only image this class offers through the interface is logoUrl, via
        // iconUrl.
        return 0;
    }

    @Override
    public String iconUrl() {
        return logoUrl;
    }
}
