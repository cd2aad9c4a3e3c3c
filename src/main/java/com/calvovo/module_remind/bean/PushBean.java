/*
 * Holds one reminder's details as a mutable bean that Android can pass between components as a
 * Parcelable. Instances come from the no-arg constructor plus setters, or from a Parcel through
 * CREATOR, which calls the protected Parcel constructor. That constructor and writeToParcel must
 * handle the same fields in the same order and with the same types, because a Parcel is read back
 * strictly in sequence. A new field must be appended at matching positions in both.
 */
package com.calvovo.module_remind.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvovo.lib_qccommon.impl.NotProGuard;

public class PushBean implements Parcelable, NotProGuard {
    private String type;
    private String remindtype;
    private String title;
    private String isimportant;
    private long todotime;
    private long subtodotime;
    private String islast;
    private String image;
    private String sorttitle;
    private int id;
    private String createtime;
    private String wisdom;
    private String content;
    private String soundmode;
    private String shakemode;
    /**
     * Beans built with the no-arg constructor start with false here, and the Parcel path restores
     * it from the final byte.
     */
    private boolean automaticPull = false;//true == 来自后台 ， false== 用户自己创建
    private long pushtime;//当前时间
    private long aheadtime;//提前时间 分钟
    private String isparent;//分解次任务： 1为主任务 0为次任务
    private String subtype;//分解的任务类型
    private String todotype;
    private String blockid;//分解的主任务id
    private String subid;
    private long showtime;

    private String otododate;
    private String otodotime;

    public String getSubid() {
        return subid;
    }

    public void setSubid(String subid) {
        this.subid = subid;
    }

    /**
     * Leaves every string null, every number zero and automaticPull false until setters fill them.
     */
    public PushBean() {
    }

    public String getOtododate() {
        return otododate;
    }

    public void setOtododate(String otododate) {
        this.otododate = otododate;
    }

    public String getOtodotime() {
        return otodotime;
    }

    public void setOtodotime(String otodotime) {
        this.otodotime = otodotime;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. If one write or read were
     * dropped, every later read would shift, so id's readInt would consume bytes meant for another
     * field and all following values would be wrong.
     */
    protected PushBean(Parcel in) {
        // Null strings written by writeString come back as null from readString, so unset fields
        // survive the round trip.
        type = in.readString();
        remindtype = in.readString();
        title = in.readString();
        isimportant = in.readString();
        todotime = in.readLong();
        subtodotime = in.readLong();
        islast = in.readString();
        image = in.readString();
        sorttitle = in.readString();
        // id is the only int field, so it is read with readInt between sorttitle and createtime,
        // and changing its type means changing the matching writeInt too.
        id = in.readInt();
        createtime = in.readString();
        wisdom = in.readString();
        content = in.readString();
        soundmode = in.readString();
        shakemode = in.readString();
        pushtime = in.readLong();
        aheadtime = in.readLong();
        isparent = in.readString();
        subtype = in.readString();
        todotype = in.readString();
        blockid = in.readString();
        subid=in.readString();
        otododate=in.readString();
        otodotime=in.readString();
        showtime=in.readLong();
        // The flag was written as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        automaticPull = in.readByte() != 0;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRemindtype() {
        return remindtype;
    }

    public void setRemindtype(String remindtype) {
        this.remindtype = remindtype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIsimportant() {
        return isimportant;
    }

    public void setIsimportant(String isimportant) {
        this.isimportant = isimportant;
    }

    public long getTodotime() {
        return todotime;
    }

    public void setTodotime(long todotime) {
        this.todotime = todotime;
    }

    public String getIslast() {
        return islast;
    }

    public void setIslast(String islast) {
        this.islast = islast;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getSorttitle() {
        return sorttitle;
    }

    public void setSorttitle(String sorttitle) {
        this.sorttitle = sorttitle;
    }

    public String getWisdom() {
        return wisdom;
    }

    public void setWisdom(String wisdom) {
        this.wisdom = wisdom;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSoundmode() {
        return soundmode;
    }

    public void setSoundmode(String soundmode) {
        this.soundmode = soundmode;
    }

    public String getShakemode() {
        return shakemode;
    }

    public void setShakemode(String shakemode) {
        this.shakemode = shakemode;
    }

    public boolean isAutomaticPull() {
        return automaticPull;
    }

    public void setAutomaticPull(boolean automaticPull) {
        this.automaticPull = automaticPull;
    }

    public long getPushtime() {
        return pushtime;
    }

    public void setPushtime(long pushtime) {
        this.pushtime = pushtime;
    }

    public long getAheadtime() {
        return aheadtime;
    }

    public void setAheadtime(long aheadtime) {
        this.aheadtime = aheadtime;
    }

    public String getIsparent() {
        return isparent;
    }

    public void setIsparent(String isparent) {
        this.isparent = isparent;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getTodotype() {
        return todotype;
    }

    public void setTodotype(String todotype) {
        this.todotype = todotype;
    }

    public String getBlockid() {
        return blockid;
    }

    public void setBlockid(String blockid) {
        this.blockid = blockid;
    }

    public long getSubtodotime() {
        return subtodotime;
    }

    public void setSubtodotime(long subtodotime) {
        this.subtodotime = subtodotime;
    }

    public long getShowtime() {
        return showtime;
    }

    public void setShowtime(long showtime) {
        this.showtime = showtime;
    }

    /**
     * Returns 0 because no field is a file descriptor or other special object needing a content
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the parcel layout that the Parcel constructor reads. The flags argument is not
     * consulted, and the order of these calls is the contract, with type first and automaticPull
     * last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(remindtype);
        dest.writeString(title);
        dest.writeString(isimportant);
        dest.writeLong(todotime);
        dest.writeLong(subtodotime);
        dest.writeString(islast);
        dest.writeString(image);
        dest.writeString(sorttitle);
        dest.writeInt(id);
        dest.writeString(createtime);
        dest.writeString(wisdom);
        dest.writeString(content);
        dest.writeString(soundmode);
        dest.writeString(shakemode);
        dest.writeLong(pushtime);
        dest.writeLong(aheadtime);
        dest.writeString(isparent);
        dest.writeString(subtype);
        dest.writeString(todotype);
        dest.writeString(blockid);
        dest.writeString(subid);
        dest.writeString(otododate);
        dest.writeString(otodotime);
        dest.writeLong(showtime);
        // Stores the boolean as a byte because this layout uses writeByte, so true becomes 1 and
        // false becomes 0.
        dest.writeByte((byte) (automaticPull ? 1 : 0));
    }

    /**
     * Android looks up this public static field by its name when unmarshalling a PushBean.
     * createFromParcel defers to the protected constructor, and newArray returns an array of the
     * requested size whose slots are all null.
     */
    public static final Parcelable.Creator<PushBean> CREATOR = new Parcelable.Creator<PushBean>() {
        @Override
        public PushBean createFromParcel(Parcel source) {
            return new PushBean(source);
        }

        @Override
        public PushBean[] newArray(int size) {
            return new PushBean[size];
        }
    };
}
