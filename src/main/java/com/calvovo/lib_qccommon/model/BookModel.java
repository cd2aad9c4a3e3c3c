/*
 * Book metadata: descriptive strings plus three int counters, readHour, totalPage and wordNumber.
 * It can travel both by Java serialization and by Parcel. The Parcel path writes all 13 fields in
 * declaration order, and the protected constructor reads them back in that same order.
 * BookModelBean nests it through readParcelable and this class's CREATOR.
 */
package com.calvovo.lib_qccommon.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape. Adding
 * or changing members can then stop older serialized data from being read.
 */
public class BookModel implements Serializable,Parcelable {
    private String author;

    private String bgColor;

    private String bookId;

    private String bookIntroduction;

    private String coverImg;

    private String isbn;

    private String name;

    private String publisher;

    /**
     * Kept as text exactly as received; nothing here parses it into a date.
     */
    private String publishingDate;

    private int readHour;

    private String bookLibraryId;

    private int totalPage;

    private int wordNumber;

    public String getBookLibraryId() {
        return bookLibraryId;
    }

    public void setBookLibraryId(String bookLibraryId) {
        this.bookLibraryId = bookLibraryId;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookIntroduction() {
        return bookIntroduction;
    }

    public void setBookIntroduction(String bookIntroduction) {
        this.bookIntroduction = bookIntroduction;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getPublishingDate() {
        return publishingDate;
    }

    public void setPublishingDate(String publishingDate) {
        this.publishingDate = publishingDate;
    }

    public int getReadHour() {
        return readHour;
    }

    public void setReadHour(int readHour) {
        this.readHour = readHour;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getWordNumber() {
        return wordNumber;
    }

    public void setWordNumber(int wordNumber) {
        this.wordNumber = wordNumber;
    }

    /**
     * Builds an empty model: all strings null and all counters 0.
     */
    public BookModel() {
    }

    /**
     * Writes the nine leading strings, readHour, bookLibraryId, totalPage and wordNumber. A field
     * added here must be added to the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.author);
        dest.writeString(this.bgColor);
        dest.writeString(this.bookId);
        dest.writeString(this.bookIntroduction);
        dest.writeString(this.coverImg);
        dest.writeString(this.isbn);
        dest.writeString(this.name);
        dest.writeString(this.publisher);
        dest.writeString(this.publishingDate);
        dest.writeInt(this.readHour);
        dest.writeString(this.bookLibraryId);
        dest.writeInt(this.totalPage);
        dest.writeInt(this.wordNumber);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; a mismatch shifts every
     * later value.
     */
    protected BookModel(Parcel in) {
        this.author = in.readString();
        this.bgColor = in.readString();
        this.bookId = in.readString();
        this.bookIntroduction = in.readString();
        this.coverImg = in.readString();
        this.isbn = in.readString();
        this.name = in.readString();
        this.publisher = in.readString();
        this.publishingDate = in.readString();
        this.readHour = in.readInt();
        this.bookLibraryId = in.readString();
        this.totalPage = in.readInt();
        this.wordNumber = in.readInt();
    }

    /**
     * BookModelBean.readParcelable calls this factory after resolving the class through
     * BookModel's class loader.
     */
    public static final Parcelable.Creator<BookModel> CREATOR = new Parcelable.Creator<BookModel>() {
        @Override
        public BookModel createFromParcel(Parcel source) {
            return new BookModel(source);
        }

        @Override
        public BookModel[] newArray(int size) {
            return new BookModel[size];
        }
    };

    /**
     * 0 means the parcel content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
