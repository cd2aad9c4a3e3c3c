/*
 * Represents one bill row in a month list, or a blank title row, with mostly private fields behind
 * getters and setters plus public flags for grouping, import and sync. getItemType picks the row
 * kind by checking whether the identifying fields are all empty or zero. A bare instance therefore
 * renders as a title, while any set id, user, wallet, account book, title or category name makes
 * it content. Identity is the pair of id and localId: equals and hashCode use only those two, so
 * beans with different money or text but the same pair count as equal.
 */
package com.calvovo.lib_qccommon.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.lib_qccommon.impl.NotProGuard;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class BillMonthBean implements MultiItemEntity, Serializable, NotProGuard {
    //连接类型
    public static final String LINK_TYPE_NEW = "NEW";
    /**
     * LINK_TYPE_OLD is the default for both accountTypeLinkedType and walletLinkedType below.
     */
    public static final String LINK_TYPE_OLD = "OLD";

    /**
     * Row type values 2 and 3, which are what getItemType returns.
     */
    public static final int TYPE_CONTENT = 2;
    public static final int TYPE_TITLE = 3;

    /**
     * Public and unchecked; starts at 0.
     */
    public byte syncState;
    /**
     * localId sits beside the server id, and equals matches on both.
     */
    public long localId;

    public long walletBillGroupId;
    public String walletBillGroupName;

    public long walletGroupId;
    public String walletGroupName;

    /**
     * Public and also reachable through isCanEdit and setCanEdit, which read and write this same
     * field.
     */
    public boolean canEdit;
    private String dataType;

    /**
     * Public flag with no accessor; starts false.
     */
    public boolean check;



    /**
     * Zero until set. It is half of the equality pair and one of the fields getItemType tests.
     */
    private long id;
    private long userId;
    private long useTime;
    private String title;
    private String symbol;
    private String remark;
    private double money;
    private long created;
    private long accountTypeId;
    private String accountTypeName;
    private String accountTypeLogo;
    private String accountTypeLogoUrl;
    private long accountBookId;
    private String accountBookName;
    private long walletId;
    private String walletName;

    private String walletLogo;
    private String walletLogoUrl;

    private List<String> imgList;

    private long fromWalletId;
    private String fromWalletName;
    private String fromWalletLogoUrl;

    private long toWalletId;
    private String toWalletName;
    private String toWalletLogoUrl;

    /**
     * Stored as the raw string given, with no parsing.
     */
    private String color;
    private String borrowLendId;

    //添加到全局币种类型 （自己、借贷两个人）
    private String billGlobalAddType;



    public boolean duplicated;
    /**
     * isDayFirst and isDayLast are both public, but only isDayLast has accessors, and they touch
     * this same field.
     */
    public boolean isDayFirst;
    public boolean isDayLast;
    public boolean showMinute;
    public String yearMonth;
    public String day;
    /**
     * Defaults to "normal" for each new bean.
     */
    public String importBillDataType = "normal";
    public String importRemark;
    public String accountTypeLinkedType = BillMonthBean.LINK_TYPE_OLD;//账户分类的连接类型
    public String walletLinkedType = BillMonthBean.LINK_TYPE_OLD;
    public String billRecordType;
    public String billRecordTypeDesc;
    /**
     * Defaults to an empty string rather than null.
     */
    public String walletType = "";
    /**
     * Defaults to false here, unlike BillBorrowLoanDetailBean, where countBalance starts true.
     */
    public boolean countBalance;
    //不等以及缺失数据的异常数据标识
    public boolean isException = false;

    /**
     * Reachable only through getMid and setMid, and it plays no part in equals or getItemType.
     */
    private long mid;


    public String getBillRecordType() {
        return billRecordType;
    }

    public void setBillRecordType(String billRecordType) {
        this.billRecordType = billRecordType;
    }

    public String getImportRemark() {
        return importRemark;
    }

    public void setImportRemark(String importRemark) {
        this.importRemark = importRemark;
    }

    public long getMid() {
        return mid;
    }

    public boolean isDayLast() {
        return isDayLast;
    }

    public void setDayLast(boolean dayLast) {
        isDayLast = dayLast;
    }

    public boolean isShowMinute() {
        return showMinute;
    }

    public void setShowMinute(boolean showMinute) {
        this.showMinute = showMinute;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getUseTime() {
        return useTime;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public long getAccountTypeId() {
        return accountTypeId;
    }

    public void setAccountTypeId(long accountTypeId) {
        this.accountTypeId = accountTypeId;
    }

    public String getAccountTypeName() {
        return accountTypeName;
    }

    public void setAccountTypeName(String accountTypeName) {
        this.accountTypeName = accountTypeName;
    }

    public String getAccountTypeLogo() {
        return accountTypeLogo;
    }

    public void setAccountTypeLogo(String accountTypeLogo) {
        this.accountTypeLogo = accountTypeLogo;
    }

    public String getAccountTypeLogoUrl() {
        return accountTypeLogoUrl;
    }

    public void setAccountTypeLogoUrl(String accountTypeLogoUrl) {
        this.accountTypeLogoUrl = accountTypeLogoUrl;
    }

    public long getWalletId() {
        return walletId;
    }

    public void setWalletId(long walletId) {
        this.walletId = walletId;
    }

    public long getAccountBookId() {
        return accountBookId;
    }

    public void setAccountBookId(long accountBookId) {
        this.accountBookId = accountBookId;
    }

    public String getWalletLogo() {
        return walletLogo;
    }

    public void setWalletLogo(String walletLogo) {
        this.walletLogo = walletLogo;
    }

    public String getWalletLogoUrl() {
        return walletLogoUrl;
    }

    public void setWalletLogoUrl(String walletLogoUrl) {
        this.walletLogoUrl = walletLogoUrl;
    }

    public String getWalletName() {
        return walletName;
    }

    public void setWalletName(String walletName) {
        this.walletName = walletName;
    }

    public String getAccountBookName() {
        return accountBookName;
    }

    public void setAccountBookName(String accountBookName) {
        this.accountBookName = accountBookName;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDataType() {
        return dataType;
    }

    public long getFromWalletId() {
        return fromWalletId;
    }

    public void setFromWalletId(long fromWalletId) {
        this.fromWalletId = fromWalletId;
    }

    public void setFromWalletLogoUrl(String fromWalletLogoUrl) {
        this.fromWalletLogoUrl = fromWalletLogoUrl;
    }

    public String getFromWalletLogoUrl() {
        return fromWalletLogoUrl;
    }

    public void setFromWalletName(String fromWalletName) {
        this.fromWalletName = fromWalletName;
    }

    public String getFromWalletName() {
        return fromWalletName;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public long getToWalletId() {
        return toWalletId;
    }

    public void setToWalletId(long toWalletId) {
        this.toWalletId = toWalletId;
    }

    public void setToWalletLogoUrl(String toWalletLogoUrl) {
        this.toWalletLogoUrl = toWalletLogoUrl;
    }

    public String getToWalletLogoUrl() {
        return toWalletLogoUrl;
    }

    public String getToWalletName() {
        return toWalletName;
    }

    public void setToWalletName(String toWalletName) {
        this.toWalletName = toWalletName;
    }

    @Override
    public int getItemType() {
        // TextUtils.isEmpty treats null and "" alike. For example, a new bean with only yearMonth
        // and day set returns TYPE_TITLE, while setting walletId to 5 makes it TYPE_CONTENT.
        if (TextUtils.isEmpty(accountTypeName) && TextUtils.isEmpty(title) && id == 0 && userId == 0 && walletId == 0 && accountBookId == 0) {
            return TYPE_TITLE;
        } else {
            return TYPE_CONTENT;
        }

    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBorrowLendId() {
        return borrowLendId;
    }

    public void setBorrowLendId(String borrowLendId) {
        this.borrowLendId = borrowLendId;
    }

    public String getBillGlobalAddType() {
        return billGlobalAddType;
    }

    public void setBillGlobalAddType(String billGlobalAddType) {
        this.billGlobalAddType = billGlobalAddType;
    }

    public BillMonthBean() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a subclass instance never equals a plain BillMonthBean.
        if (o == null || getClass() != o.getClass()) return false;
        BillMonthBean billRecordBean = (BillMonthBean) o;
        // Both localId and id must match for equality, so two beans that both keep the default
        // id 0 are still told apart by their localId values.
        return localId == billRecordBean.localId && id == billRecordBean.id;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal beans share a hash. Changing
        // id or localId while the bean is inside a HashSet, or is a HashMap key, makes later
        // lookups miss it.
        return Objects.hash(id, localId);
    }
}
