/*
 * Holds one note with its text, images, start position and related book, and moves it between
 * Android components by Parcel. writeToParcel and the Parcel constructor must handle the fields in
 * the same order and with matching types, because a Parcel stores values by position, not by name;
 * CREATOR links the framework to that constructor.
 */
package com.calvovo.lib_qccommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NoteItemBean implements Parcelable {
    private String name;
    private String coverImg;
    /**
     * Kept as a plain String; RateType.getByName in this package can turn such a string into an
     * enum value, with PAGE for anything unmatched.
     */
    private String rateType;
    private BookModelBean bookOwn;
    private long created;
    private String experience;
    private long id;
    private String noteContent;
    private List<String> noteImg;
    private float startPage;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getRateType() {
        return rateType;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public BookModelBean getBookOwn() {
        return bookOwn;
    }

    public void setBookOwn(BookModelBean bookOwn) {
        this.bookOwn = bookOwn;
    }


    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNoteContent() {
        return noteContent;
    }

    public void setNoteContent(String noteContent) {
        this.noteContent = noteContent;
    }

    public List<String> getNoteImg() {
        return noteImg;
    }

    public void setNoteImg(List<String> noteImg) {
        this.noteImg = noteImg;
    }

    public float getStartPage() {
        return startPage;
    }

    public void setStartPage(float startPage) {
        this.startPage = startPage;
    }

    public NoteItemBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a set order, created first and bookOwn last; a new field has to go in
     * at the same place here and in the Parcel constructor, or every later read gets the wrong
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.created);
        dest.writeString(this.experience);
        dest.writeLong(this.id);
        dest.writeString(this.noteContent);
        // writeStringList also records a null list, which createStringArrayList then reads back as
        // null.
        dest.writeStringList(this.noteImg);
        dest.writeFloat(this.startPage);
        dest.writeString(this.name);
        dest.writeString(this.coverImg);
        dest.writeString(this.rateType);
        dest.writeParcelable(this.bookOwn, flags);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them; bookOwn is rebuilt with
     * BookModelBean's class loader so its creator can be found.
     */
    protected NoteItemBean(Parcel in) {
        this.created = in.readLong();
        this.experience = in.readString();
        this.id = in.readLong();
        this.noteContent = in.readString();
        this.noteImg = in.createStringArrayList();
        this.startPage = in.readFloat();
        this.name = in.readString();
        this.coverImg = in.readString();
        this.rateType = in.readString();
        this.bookOwn = in.readParcelable(BookModelBean.class.getClassLoader());
    }

    /**
     * Used by the framework to rebuild NoteItemBean objects, and arrays of them, from a Parcel.
     */
    public static final Creator<NoteItemBean> CREATOR = new Creator<NoteItemBean>() {
        @Override
        public NoteItemBean createFromParcel(Parcel source) {
            return new NoteItemBean(source);
        }

        @Override
        public NoteItemBean[] newArray(int size) {
            return new NoteItemBean[size];
        }
    };
}
