/*
 * Describes one account book for list display and for Android Parcel transfer: name, logo, budget
 * figures, flags and an optional BillAccountBookBudgetsBean. It reports its row kind to a
 * multi-type list through getItemType. It answers the selection and delete interfaces through
 * getTitle, getId, name, id and iconUrl, which map onto name, id and logoUrl, while the image and
 * color hooks return null or 0. The Parcel constructor and writeToParcel form a pair that must
 * handle the same fields in the same order.
 */
package com.calvovo.lib_qccommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.lib_qccommon.dialog.ICommonDeleteBean;
import com.calvovo.ui.dialogfragment.bean.ClassesData;

import java.io.Serializable;

public class BillAccountBookBean implements MultiItemEntity, Serializable, ClassesData, ICommonDeleteBean {

    /**
     * Static and not final, so setTypeContent changes the item type that every instance reports,
     * all at once.
     */
    public static int TYPE_CONTENT = 0;

    public double getBudget() {
        return budget;
    }

    public static int getTypeContent() {
        return TYPE_CONTENT;
    }

    public static void setTypeContent(int typeContent) {
        TYPE_CONTENT = typeContent;
    }

    public void setBudget(double budget) {
        this.budget = budget;
    }

    public String getBudgetType() {
        return budgetType;
    }

    public void setBudgetType(String budgetType) {
        this.budgetType = budgetType;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getId() {
        // Maps both the field default -1 and an unset 0 to "-1". For example, id 0 gives "-1" and
        // id 42 gives "42".
        if (id == 0 || id == -1) {
            return "-1";
        }
        return String.valueOf(id);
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBudgetPercent() {
        return budgetPercent;
    }

    public void setBudgetPercent(String budgetPercent) {
        this.budgetPercent = budgetPercent;
    }

    public double getRemainingBudget() {
        return remainingBudget;
    }

    public void setRemainingBudget(double remainingBudget) {
        this.remainingBudget = remainingBudget;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public long getAccountBookSysId() {
        return accountBookSysId;
    }

    public void setAccountBookSysId(long accountBookSysId) {
        this.accountBookSysId = accountBookSysId;
    }

    public boolean isHaveRecord() {
        return haveRecord;
    }

    public void setHaveRecord(boolean haveRecord) {
        this.haveRecord = haveRecord;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getRemainingBudgetSymbol() {
        return remainingBudgetSymbol;
    }

    public void setRemainingBudgetSymbol(String remainingBudgetSymbol) {
        this.remainingBudgetSymbol = remainingBudgetSymbol;
    }


    public boolean isBudgetSwitch() {
        return budgetSwitch;
    }

    public void setBudgetSwitch(boolean budgetSwitch) {
        this.budgetSwitch = budgetSwitch;
    }

    public BillAccountBookBudgetsBean getBudgets() {
        return budgets;
    }

    public void setBudgets(BillAccountBookBudgetsBean budgets) {
        this.budgets = budgets;
    }

    public BillAccountBookBean() {
    }

    /**
     * Takes budget as a long and widens it to double. The remaining fields keep their defaults, so
     * id stays -1.
     */
    public BillAccountBookBean(long budget, String budgetType, String logo, String name) {
        this.budget = budget;
        this.budgetType = budgetType;
        this.logo = logo;
        this.name = name;
    }

    @Override
    public int getItemType() {
        // Returns the shared static value at call time, which is 0 unless setTypeContent has
        // changed it.
        return TYPE_CONTENT;
    }

    /**
     * Supplies no image or color: this hook and the three after it return null or 0, and the icon
     * comes only from iconUrl.
     */
    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public int getImageRes() {
        return 0;
    }

    @Override
    public String getColorFilterColor() {
        return null;
    }

    @Override
    public int iconRes() {
        return 0;
    }

    @Override
    public String iconUrl() {
        return logoUrl;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String id() {
        // Unlike getId, concatenates id as it stands, so id 0 yields "0" and the default -1 yields
        // "-1".
        return "" + id;
    }

    @Override
    public boolean isSelected() {
        // Returns false whatever the choose field holds.
        return false;
    }

    private String budgetType;
    /**
     * Starts at -1, which getId reports as "-1", the same as it reports 0.
     */
    private long id = -1;
    private String logo;
    private String logoUrl;
    private String name;
    private String budgetPercent;
    private double remainingBudget;
    private String remainingBudgetSymbol;
    //预算
    private double budget;
    private boolean haveRecord;
    private boolean isDefault;
    private int sort;
    private boolean choose;
    //预算总开关
    private boolean budgetSwitch;

    private BillAccountBookBudgetsBean budgets;

    private long accountBookSysId;

    /**
     * Must read in exactly the order and types that writeToParcel writes; adding, removing or
     * reordering a field on one side only shifts every later value.
     */
    protected BillAccountBookBean(Parcel in) {
        accountBookSysId = in.readLong();
        budget = in.readDouble();
        budgetType = in.readString();
        id = in.readLong();
        logo = in.readString();
        logoUrl = in.readString();
        name = in.readString();
        budgetPercent = in.readString();
        remainingBudget = in.readDouble();
        remainingBudgetSymbol = in.readString();
        // Each boolean travels as one byte, and any nonzero byte reads back as true.
        haveRecord = in.readByte() != 0;
        isDefault = in.readByte() != 0;
        sort = in.readInt();
        choose = in.readByte() != 0;
        budgetSwitch = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(accountBookSysId);
        dest.writeDouble(budget);
        dest.writeString(budgetType);
        dest.writeLong(id);
        dest.writeString(logo);
        dest.writeString(logoUrl);
        dest.writeString(name);
        dest.writeString(budgetPercent);
        dest.writeDouble(remainingBudget);
        dest.writeString(remainingBudgetSymbol);
        dest.writeByte((byte) (haveRecord ? 1 : 0));
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeInt(sort);
        dest.writeByte((byte) (choose ? 1 : 0));
        dest.writeByte((byte) (budgetSwitch ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Rebuilds beans through the protected Parcel constructor and makes typed arrays for the
     * Parcel framework.
     */
    public static final Parcelable.Creator<BillAccountBookBean> CREATOR = new Parcelable.Creator<BillAccountBookBean>() {
        @Override
        public BillAccountBookBean createFromParcel(Parcel source) {
            return new BillAccountBookBean(source);
        }

        @Override
        public BillAccountBookBean[] newArray(int size) {
            return new BillAccountBookBean[size];
        }
    };

}
