/*
 * One book on a shelf. It holds the BookModel metadata in elements, its folder as a
 * BookGroupManagerItemBean, reading progress as floats, running totals of days and seconds read,
 * and a RateType. In a Parcel the two nested beans go through writeParcelable and are rebuilt by
 * their own CREATORs. rateType travels as its enum name. The Parcel constructor must read in the
 * same order writeToParcel writes.
 */
package com.calvovo.lib_qccommon.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BookModelBean implements Parcelable {

    private BookGroupManagerItemBean bookFolder;
    private String bookStatus;
    /**
     * A float, so progress can sit partway through a page.
     */
    private float currentPage;
    private BookModel elements;
    private String firstReadTime;
    private String id;
    private String lastReadTime;
    /**
     * Two setters write this field: one takes a float, the other an int that widens to float, e.g.
     * setPercent(50) stores 50.0f. Which one runs depends on the static type of the argument.
     */
    private float percent;
    private int readDays;
    private long readSecondAll;
    /**
     * Public, so it can be assigned directly as well as through setRateType; it may be null.
     */
    public RateType rateType;
    private String readTimes;



    public BookModelBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the content, and a null folder is written
        // as null and comes back as null.
        dest.writeParcelable(this.bookFolder, flags);
        dest.writeString(this.bookStatus);
        dest.writeFloat(this.currentPage);
        // The nested BookModel uses its own writeToParcel, so its field order is kept inside that
        // class.
        dest.writeParcelable(this.elements, flags);
        dest.writeString(this.firstReadTime);
        dest.writeString(this.id);
        dest.writeString(this.lastReadTime);
        dest.writeFloat(this.percent);
        dest.writeInt(this.readDays);
        dest.writeLong(this.readSecondAll);
        // rateType may be null and then travels as a null string. Otherwise it travels as
        // its enum name and is turned back through RateType.getByName.
        dest.writeString(this.rateType == null ? null : this.rateType.name());
        dest.writeString(this.readTimes);
    }

    protected BookModelBean(Parcel in) {
        // BookGroupManagerItemBean's class loader lets readParcelable resolve the class name
        // written for the folder.
        this.bookFolder = in.readParcelable(BookGroupManagerItemBean.class.getClassLoader());
        this.bookStatus = in.readString();
        this.currentPage = in.readFloat();
        // Rebuilt through BookModel.CREATOR, and null if elements was null when written.
        this.elements = in.readParcelable(BookModel.class.getClassLoader());
        this.firstReadTime = in.readString();
        this.id = in.readString();
        this.lastReadTime = in.readString();
        this.percent = in.readFloat();
        this.readDays = in.readInt();
        this.readSecondAll = in.readLong();
        String rateTypeName = in.readString();
        this.rateType = rateTypeName == null ? null : RateType.getByName(rateTypeName);
        this.readTimes = in.readString();
    }

    public static final Creator<BookModelBean> CREATOR = new Creator<BookModelBean>() {
        @Override
        public BookModelBean createFromParcel(Parcel in) {
            return new BookModelBean(in);
        }

        @Override
        public BookModelBean[] newArray(int size) {
            return new BookModelBean[size];
        }
    };

    public String getReadTimes() {
        return readTimes;
    }

    public void setReadTimes(String readTimes) {
        this.readTimes = readTimes;
    }

    /**
     * Float overload; stores the value unchanged.
     */
    public void setPercent(float percent) {
        this.percent = percent;
    }

    public RateType getRateType() {
        return rateType;
    }

    public BookGroupManagerItemBean getBookFolder() {
        return bookFolder;
    }

    public void setBookFolder(BookGroupManagerItemBean bookFolder) {
        this.bookFolder = bookFolder;
    }

    public void setRateType(RateType rateType) {
        this.rateType = rateType;
    }

    public String getBookStatus() {
        return bookStatus;
    }

    public void setBookStatus(String bookStatus) {
        this.bookStatus = bookStatus;
    }

    public float getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(float currentPage) {
        this.currentPage = currentPage;
    }

    public BookModel getElements() {
        return elements;
    }

    public void setElements(BookModel elements) {
        this.elements = elements;
    }

    public String getFirstReadTime() {
        return firstReadTime;
    }

    public void setFirstReadTime(String firstReadTime) {
        this.firstReadTime = firstReadTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastReadTime() {
        return lastReadTime;
    }

    public void setLastReadTime(String lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    public float getPercent() {
        return percent;
    }

    /**
     * Int overload; the value widens to float before it is stored.
     */
    public void setPercent(int percent) {
        this.percent = percent;
    }

    public int getReadDays() {
        return readDays;
    }

    public void setReadDays(int readDays) {
        this.readDays = readDays;
    }

    /**
     * Total read time as a long count of seconds, as the name states; no unit conversion happens
     * here.
     */
    public long getReadSecondAll() {
        return readSecondAll;
    }

    public void setReadSecondAll(long readSecondAll) {
        this.readSecondAll = readSecondAll;
    }
}
