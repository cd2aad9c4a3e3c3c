/*
 * Holds one birthday entry. It keeps the plain, Gregorian ("eng") and lunar date fields, display
 * strings, reminder flags and a list of AheadTypeData reminder offsets. It serves as a list item,
 * always of item type 0, and moves between Android components through a Parcel. writeToParcel and
 * the Parcel constructor must stay in step, field for field. clone() makes a shallow copy.
 * isModify compares this entry field by field against another Birthday, such as one made by
 * clone(), and uses isDifferent for the offsets.
 */
package com.calvovo.lib_qccommon.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.calvovo.dros.nativepackage.entity.AheadTypeData;
import com.calvovo.lib_qccommon.impl.NotProGuard;
import com.calvovo.library.practicalrecyclerview.ItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field below is written by writeToParcel and read back by the Parcel constructor in one
 * fixed order. A new field must go into both at the same position, or every later field is read
 * into the wrong slot.
 */
public class Birthday implements ItemType, Parcelable, NotProGuard, Cloneable {
    private int age;
    private int betweenDay;
    private long createtime;
    private long engbirth;
    private int engday;
    private int year;
    private int month;
    private int day;
    private int engmonth;
    private int engyear;
    private long id;
    private boolean isLeapMonth;
    private String nickName;
    private int presetday;
    private long pushdate;
    private int usercode;
    /**
     * Stored as text, not as a boolean. isModify treats an empty value as a change and compares
     * other values by exact text, so two spellings of the same meaning count as different.
     */
    private String isLunar;
    private String imgUrl;
    private int aheadDay;
    private int lunarmonth;
    private int lunaryear;
    private int lunarday;
    private String lunarWord;
    private String img;
    /**
     * Starts as "01" on a new object. No getter or setter exists for it. Apart from this default,
     * only the Parcel constructor assigns it, and isModify reads cloneBirthday.relation directly.
     */
    private String relation="01";
    private String relationStr;
    private String phone;
    private String remark;
    private String animal;
    private String starPlace;
    private String color;
    private String sortWord;
    private String birthdayStr;
    private String longWord;
    private String textColor;
    private String titleWord;
    private String nextBirthday;
    private boolean isImportant;
    private boolean isRemind;
    private boolean isRemindDayAndDate;
    private String remindTime;
    /**
     * Null on an object built with the no-arg constructor until it is set. After unparceling it is
     * always a non-null ArrayList. isModify treats null as a change but compares an empty list by
     * size, so null and empty behave differently.
     */
    private List<AheadTypeData> aheadTypeList;
    private String newLongWord;
    private String birthdayRelationshipId;
    private String birthdayRelationshipName;
    private String birthdayRelationshipColor;

    public boolean isLeapMonth() {
        return isLeapMonth;
    }

    public void setLeapMonth(boolean leapMonth) {
        isLeapMonth = leapMonth;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getBetweenDay() {
        return betweenDay;
    }

    public void setBetweenDay(int betweenDay) {
        this.betweenDay = betweenDay;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public long getEngbirth() {
        return engbirth;
    }

    public void setEngbirth(long engbirth) {
        this.engbirth = engbirth;
    }

    public int getEngday() {
        return engday;
    }

    public void setEngday(int engday) {
        this.engday = engday;
    }

    public int getEngmonth() {
        return engmonth;
    }

    public void setEngmonth(int engmonth) {
        this.engmonth = engmonth;
    }

    public int getEngyear() {
        return engyear;
    }

    public void setEngyear(int engyear) {
        this.engyear = engyear;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getPresetday() {
        return presetday;
    }

    public void setPresetday(int presetday) {
        this.presetday = presetday;
    }

    public long getPushdate() {
        return pushdate;
    }

    public void setPushdate(long pushdate) {
        this.pushdate = pushdate;
    }



    public int getUsercode() {
        return usercode;
    }

    public void setUsercode(int usercode) {
        this.usercode = usercode;
    }

    public String getIsLunar() {
        return isLunar;
    }

    public void setIsLunar(String isLunar) {
        this.isLunar = isLunar;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getAheadDay() {
        return aheadDay;
    }

    public void setAheadDay(int aheadDay) {
        this.aheadDay = aheadDay;
    }

    public int getLunarmonth() {
        return lunarmonth;
    }

    public void setLunarmonth(int lunarmonth) {
        this.lunarmonth = lunarmonth;
    }

    public int getLunaryear() {
        return lunaryear;
    }

    public void setLunaryear(int lunaryear) {
        this.lunaryear = lunaryear;
    }

    public int getLunarday() {
        return lunarday;
    }

    public void setLunarday(int lunarday) {
        this.lunarday = lunarday;
    }

    public String getLunarWord() {
        return lunarWord;
    }

    public void setLunarWord(String lunarWord) {
        this.lunarWord = lunarWord;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRelationStr() {
        return relationStr;
    }

    public void setRelationStr(String relationStr) {
        this.relationStr = relationStr;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAnimal() {
        return animal;
    }

    public void setAnimal(String animal) {
        this.animal = animal;
    }

    public String getStarPlace() {
        return starPlace;
    }

    public void setStarPlace(String starPlace) {
        this.starPlace = starPlace;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSortWord() {
        return sortWord;
    }

    public void setSortWord(String sortWord) {
        this.sortWord = sortWord;
    }

    public String getBirthdayStr() {
        return birthdayStr;
    }

    public void setBirthdayStr(String birthdayStr) {
        this.birthdayStr = birthdayStr;
    }

    public String getLongWord() {
        return longWord;
    }

    public void setLongWord(String longWord) {
        this.longWord = longWord;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getTitleWord() {
        return titleWord;
    }

    public void setTitleWord(String titleWord) {
        this.titleWord = titleWord;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getNextBirthday() {
        return nextBirthday;
    }

    public void setNextBirthday(String nextBirthday) {
        this.nextBirthday = nextBirthday;
    }

    /**
     * Returns the stored list itself, so changes made through the result also change this object.
     */
    public List<AheadTypeData> getAheadTypeList() {
        return aheadTypeList;
    }

    /**
     * Keeps the caller's list reference; later edits to that list by the caller show up here.
     */
    public void setAheadTypeList(List<AheadTypeData> aheadTypeList) {
        this.aheadTypeList = aheadTypeList;
    }

    public boolean isImportant() {
        return isImportant;
    }

    public void setImportant(boolean important) {
        isImportant = important;
    }

    public boolean isRemind() {
        return isRemind;
    }

    public void setRemind(boolean remind) {
        isRemind = remind;
    }

    public boolean isRemindDayAndDate() {
        return isRemindDayAndDate;
    }

    public void setRemindDayAndDate(boolean remindDayAndDate) {
        isRemindDayAndDate = remindDayAndDate;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public String getNewLongWord() {
        return newLongWord;
    }

    public void setNewLongWord(String newLongWord) {
        this.newLongWord = newLongWord;
    }

    public String getBirthdayRelationshipId() {
        return birthdayRelationshipId;
    }

    public void setBirthdayRelationshipId(String birthdayRelationshipId) {
        this.birthdayRelationshipId = birthdayRelationshipId;
    }

    public String getBirthdayRelationshipName() {
        return birthdayRelationshipName;
    }

    public void setBirthdayRelationshipName(String birthdayRelationshipName) {
        this.birthdayRelationshipName = birthdayRelationshipName;
    }

    public String getBirthdayRelationshipColor() {
        return birthdayRelationshipColor;
    }

    public void setBirthdayRelationshipColor(String birthdayRelationshipColor) {
        this.birthdayRelationshipColor = birthdayRelationshipColor;
    }

    /**
     * Returns the constant 0 for every instance, so all Birthday items report the same item type.
     */
    @Override
    public int itemType() {
        return 0;
    }


    /**
     * Writes the fields in the fixed order that the Parcel constructor reads them back in. Ints,
     * longs and strings use their matching Parcel writers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.age);
        dest.writeInt(this.betweenDay);
        dest.writeLong(this.createtime);
        dest.writeLong(this.engbirth);
        dest.writeInt(this.engday);
        dest.writeInt(this.year);
        dest.writeInt(this.month);
        dest.writeInt(this.day);
        dest.writeInt(this.engmonth);
        dest.writeInt(this.engyear);
        dest.writeLong(this.id);
        // A boolean travels as one byte, 1 for true and 0 for false; the reader turns any nonzero
        // byte back into true.
        dest.writeByte(this.isLeapMonth ? (byte) 1 : (byte) 0);
        dest.writeString(this.nickName);
        dest.writeInt(this.presetday);
        dest.writeLong(this.pushdate);
        dest.writeInt(this.usercode);
        dest.writeString(this.isLunar);
        dest.writeString(this.imgUrl);
        dest.writeInt(this.aheadDay);
        dest.writeInt(this.lunarmonth);
        dest.writeInt(this.lunaryear);
        dest.writeInt(this.lunarday);
        dest.writeString(this.lunarWord);
        dest.writeString(this.img);
        dest.writeString(this.relation);
        dest.writeString(this.relationStr);
        dest.writeString(this.phone);
        dest.writeString(this.remark);
        dest.writeString(this.animal);
        dest.writeString(this.starPlace);
        dest.writeString(this.color);
        dest.writeString(this.sortWord);
        dest.writeString(this.birthdayStr);
        dest.writeString(this.longWord);
        dest.writeString(this.textColor);
        dest.writeString(this.titleWord);
        dest.writeString(this.nextBirthday);
        dest.writeByte((byte) (this.isImportant ? 1 : 0));
        dest.writeByte((byte) (this.isRemind ? 1 : 0));
        dest.writeByte((byte) (this.isRemindDayAndDate ? 1 : 0));
        dest.writeString(this.remindTime);
        // The elements must be of a kind Parcel.writeList can write, or this call throws at
        // runtime. The reader always creates a fresh ArrayList, so a null list here arrives as an
        // empty, non-null list.
        dest.writeList(this.aheadTypeList);
        dest.writeString(this.newLongWord);
        dest.writeString(this.birthdayRelationshipId);
        dest.writeString(this.birthdayRelationshipName);
        dest.writeString(this.birthdayRelationshipColor);
    }

    /**
     * Leaves all numbers at 0, booleans false, relation "01", and every other reference null,
     * including aheadTypeList.
     */
    public Birthday() {
    }

    /**
     * Rebuilds an instance by reading the Parcel in exactly the order writeToParcel wrote it. Used
     * by CREATOR.createFromParcel.
     */
    protected Birthday(Parcel in) {
        this.age = in.readInt();
        this.betweenDay = in.readInt();
        this.createtime = in.readLong();
        this.engbirth = in.readLong();
        this.engday = in.readInt();
        this.year = in.readInt();
        this.month = in.readInt();
        this.day = in.readInt();
        this.engmonth = in.readInt();
        this.engyear = in.readInt();
        this.id = in.readLong();
        this.isLeapMonth = in.readByte() != 0;
        this.nickName = in.readString();
        this.presetday = in.readInt();
        this.pushdate = in.readLong();
        this.usercode = in.readInt();
        this.isLunar = in.readString();
        this.imgUrl = in.readString();
        this.aheadDay = in.readInt();
        this.lunarmonth = in.readInt();
        this.lunaryear = in.readInt();
        this.lunarday = in.readInt();
        this.lunarWord = in.readString();
        this.img = in.readString();
        this.relation = in.readString();
        this.relationStr = in.readString();
        this.phone = in.readString();
        this.remark = in.readString();
        this.animal = in.readString();
        this.starPlace = in.readString();
        this.color = in.readString();
        this.sortWord = in.readString();
        this.birthdayStr = in.readString();
        this.longWord = in.readString();
        this.textColor = in.readString();
        this.titleWord = in.readString();
        this.nextBirthday = in.readString();
        this.isImportant = in.readByte() != 0;
        this.isRemind = in.readByte() != 0;
        this.isRemindDayAndDate = in.readByte() != 0;
        this.remindTime = in.readString();
        // A new list is created before readList because readList fills an existing list rather
        // than returning one.
        this.aheadTypeList = new ArrayList<AheadTypeData>();
        // The Birthday class loader is passed so that the class names stored for the list elements
        // can be resolved when they are rebuilt.
        in.readList(this.aheadTypeList, getClass().getClassLoader());
        this.newLongWord = in.readString();
        this.birthdayRelationshipId = in.readString();
        this.birthdayRelationshipName = in.readString();
        this.birthdayRelationshipColor = in.readString();
    }

    /**
     * Parcelable factory: createFromParcel delegates to the Parcel constructor, and newArray gives
     * typed arrays for bulk reads.
     */
    public static final Creator<Birthday> CREATOR = new Creator<Birthday>() {
        @Override
        public Birthday createFromParcel(Parcel source) {
            return new Birthday(source);
        }

        @Override
        public Birthday[] newArray(int size) {
            return new Birthday[size];
        }
    };
    /**
     * 0 means the parcel content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    //是否修改生日数据

    public boolean isModify(Birthday cloneBirthday) {
        // Returns true if any listed field differs from cloneBirthday. It also returns true when
        // nickName, relation, phone, isLunar, img or remindTime is empty here, or remark is empty
        // here but not there. That emptiness test runs first, which keeps equals() off null. Year,
        // month and day are compared as ints. The reminder offsets are compared only when both
        // objects have isRemind true. In that case, a null list on either side, a different size,
        // or any differing offset counts as modified. Because && binds tighter than ||, that whole
        // group is a single term of the chain. cloneBirthday must not be null.
        return TextUtils.isEmpty(this.nickName)//名字被修改了
                || !this.nickName.equals(cloneBirthday.getNickName())
                ||TextUtils.isEmpty(this.relation)
                || !this.relation.equals(cloneBirthday.relation)
                ||TextUtils.isEmpty(this.phone)  //手机号被修改
                || !this.phone.equals(cloneBirthday.getPhone())
                ||this.year!=cloneBirthday.getYear() //生日有变
                ||this.month!= cloneBirthday.getMonth()
                ||this.day!=cloneBirthday.getDay()
                ||TextUtils.isEmpty(this.isLunar)
                || !this.isLunar.equals(cloneBirthday.getIsLunar()) //公历农历有变更
                ||this.isImportant != cloneBirthday.isImportant()//是否重要被修改了
                ||TextUtils.isEmpty(this.img)
                || !this.img.equals(cloneBirthday.getImg()) //图片被修改了
                ||TextUtils.isEmpty(this.remindTime)
                || !this.remindTime.equals(cloneBirthday.getRemindTime()) //提醒时间被修改了
                ||(this.isRemind== cloneBirthday.isRemind()&&isRemind)//节点
                     &&(  aheadTypeList==null
                     ||cloneBirthday.getAheadTypeList()==null
                     ||aheadTypeList.size()!= cloneBirthday.getAheadTypeList().size()
                     ||isDifferent(cloneBirthday))
                ||(TextUtils.isEmpty(this.remark) ? !TextUtils.isEmpty(cloneBirthday.getRemark())
                : !this.remark.equals(cloneBirthday.getRemark()))       //备注修改了
                ;
    }

    /**
     * Compares reminder offsets index by index and returns true at the first mismatch. It assumes
     * both lists are non-null and of equal size; in isModify the guard before the call ensures
     * this. Order matters: offsets [1, 3] against [3, 1] differ at index 0, so the result is true
     * even though the sets are equal.
     */
    private boolean isDifferent(Birthday cloneBirthday) {
        for(int i=0;i<aheadTypeList.size();i++){
            if(aheadTypeList.get(i).getOffset()!= cloneBirthday.getAheadTypeList().get(i).getOffset()){
                return true;
            }
        }
        return false;
    }

    /**
     * Shallow copy through Object.clone. Primitives are copied, while Strings and aheadTypeList
     * are shared. The copy therefore points at the same list object, so a change to that list or
     * its elements through either object shows up in both, and isModify then sees equal offsets.
     */
    @Override
    public Birthday clone(){
        Birthday copy=null;
        try{
            copy=(Birthday) super.clone();
        }catch(CloneNotSupportedException e){
            // Object.clone throws this only for classes that are not Cloneable. Birthday
            // implements Cloneable, so the null return path is not taken.
            e.printStackTrace();
        }
        return copy;
    }
}
