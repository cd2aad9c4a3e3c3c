/*
 * Models one option or menu choice with codes, texts, image references and two selection flags,
 * and can travel by Parcel and be listed in a multi-type adapter. getItemType picks the view type
 * from code alone. The Parcel constructor reads the fields in the same order writeToParcel writes
 * them, and CREATOR hands that constructor to the framework.
 */
package com.calvovo.lib_qccommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.lib_qccommon.impl.NotProGuard;

public class OptionMenuBean implements Parcelable, MultiItemEntity, NotProGuard {

    private String code;
    private String colorimg;
    private long createtime;
    private String grayimg;
    private int id;
    private String remark;
    private String type;
    private String value;
    private String defvalue;
    private String extraData;
    private long longValue;
    private boolean isSelected;
    /**
     * checked and isSelected are separate flags: both are parceled and printed by toString, and
     * nothing here keeps them in step.
     */
    private boolean checked = false;
    /**
     * Neither written to the Parcel nor shown by toString, so an object rebuilt from a Parcel
     * always has imageRes 0.
     */
    private int imageRes;

    public OptionMenuBean() {
    }

    /**
     * Sets only code, remark, value and isSelected; the rest keep their defaults, with checked
     * false and numbers 0.
     */
    public OptionMenuBean(String code, String remark, String value, boolean isSelected) {
        this.code = code;
        this.remark = remark;
        this.value = value;
        this.isSelected = isSelected;
    }

    /**
     * Only the exact, case-sensitive code "add" gives view type 3; any other code, including null,
     * gives 0, so "Add" yields 0.
     */
    @Override
    public int getItemType() {
        if ("add".equals(code)) {
            return 3;
        } else {
            return 0;
        }

    }

    /**
     * Reads fields in the order writeToParcel writes them; the two booleans come back from single
     * bytes, where any non-zero byte counts as true.
     */
    protected OptionMenuBean(Parcel in) {
        code = in.readString();
        colorimg = in.readString();
        createtime = in.readLong();
        grayimg = in.readString();
        id = in.readInt();
        remark = in.readString();
        type = in.readString();
        value = in.readString();
        defvalue = in.readString();
        extraData = in.readString();
        longValue = in.readLong();
        isSelected = in.readByte() != 0;
        checked = in.readByte() != 0;
    }

    public static final Creator<OptionMenuBean> CREATOR = new Creator<OptionMenuBean>() {
        @Override
        public OptionMenuBean createFromParcel(Parcel in) {
            return new OptionMenuBean(in);
        }

        @Override
        public OptionMenuBean[] newArray(int size) {
            return new OptionMenuBean[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getColorimg() {
        return colorimg;
    }

    public void setColorimg(String colorimg) {
        this.colorimg = colorimg;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public String getGrayimg() {
        return grayimg;
    }

    public void setGrayimg(String grayimg) {
        this.grayimg = grayimg;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDefvalue() {
        return defvalue;
    }

    public void setDefvalue(String defvalue) {
        this.defvalue = defvalue;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public long getLongValue() {
        return longValue;
    }

    public void setLongValue(long longValue) {
        this.longValue = longValue;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here fixes the Parcel layout, from code first down to checked; a field added in
     * only one of this method and the Parcel constructor shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(colorimg);
        dest.writeLong(createtime);
        dest.writeString(grayimg);
        dest.writeInt(id);
        dest.writeString(remark);
        dest.writeString(type);
        dest.writeString(value);
        dest.writeString(defvalue);
        dest.writeString(extraData);
        dest.writeLong(longValue);
        // Booleans go out as one byte each, 1 for true and 0 for false, because the constructor
        // reads them back with readByte.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    /**
     * Lists every parceled field in Parcel order; imageRes is left out.
     */
    @Override
    public String toString() {
        return "OptionMenuBean{" +
                "code='" + code + '\'' +
                ", colorimg='" + colorimg + '\'' +
                ", createtime=" + createtime +
                ", grayimg='" + grayimg + '\'' +
                ", id=" + id +
                ", remark='" + remark + '\'' +
                ", type='" + type + '\'' +
                ", value='" + value + '\'' +
                ", defvalue='" + defvalue + '\'' +
                ", extraData='" + extraData + '\'' +
                ", longValue=" + longValue +
                ", isSelected=" + isSelected +
                ", checked=" + checked +
                '}';
    }
}
