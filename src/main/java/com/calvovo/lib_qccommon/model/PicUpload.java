/*
 * Describes one media item, such as a picture, video, audio or tag record, as mostly String fields
 * plus a Uri, and passes it between components by Parcel. writeToParcel and the Parcel constructor
 * handle the same twenty fields in the same order. CREATOR lets the framework call that
 * constructor and make arrays, and RecordDetailBean in this package rebuilds its lists of these
 * through it.
 */
package com.calvovo.lib_qccommon.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.calvovo.lib_qccommon.impl.NotProGuard;

import java.io.Serializable;

public class PicUpload implements Serializable, Parcelable, NotProGuard {

    private String id;
    private String linkId;
    private String linkType;
    private String picName;
    /**
     * sort, size and audioDuration are kept as Strings; nothing in this class parses or checks
     * them, so any text passes through unchanged.
     */
    private String sort;
    private String state;
    private String usercode;
    private String videoName;
    private String coverImg;
    private String audioName;
    private String tagName;
    private String audioDuration;
    /**
     * The only boolean field; it travels in the Parcel as one byte.
     */
    private boolean isFromIntenet;
    private String localFilePath;
    private String name;
    private String url;
    private String size;
    /**
     * image and img are separate fields with separate accessors; both are parceled, and this class
     * never copies one into the other.
     */
    private String image;
    private String img;
    /**
     * Parceled with writeParcelable, so a null uri is written as null and read back as null.
     */
    private Uri uri;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(String audioDuration) {
        this.audioDuration = audioDuration;
    }

    public boolean isFromIntenet() {
        return isFromIntenet;
    }

    public void setFromIntenet(boolean fromIntenet) {
        isFromIntenet = fromIntenet;
    }


    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }


    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }


    public PicUpload() {
    }

    /**
     * Convenience constructor that sets only picName; every other field stays null or false.
     */
    public PicUpload(String picName) {
        this.picName = picName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twenty fields in declaration order; the Parcel constructor must read them in this
     * exact order, since a Parcel keeps no field names and one mismatch shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.linkId);
        dest.writeString(this.linkType);
        dest.writeString(this.picName);
        dest.writeString(this.sort);
        dest.writeString(this.state);
        dest.writeString(this.usercode);
        dest.writeString(this.videoName);
        dest.writeString(this.coverImg);
        dest.writeString(this.audioName);
        dest.writeString(this.tagName);
        dest.writeString(this.audioDuration);
        // true is written as byte 1 and false as 0; the constructor treats any non-zero byte as
        // true.
        dest.writeByte(this.isFromIntenet ? (byte) 1 : (byte) 0);
        dest.writeString(this.localFilePath);
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeString(this.size);
        dest.writeString(this.image);
        dest.writeString(this.img);
        dest.writeParcelable(this.uri, flags);
    }

    /**
     * Reads each field back in the order it was written; the Uri is rebuilt with Uri's own class
     * loader.
     */
    protected PicUpload(Parcel in) {
        this.id = in.readString();
        this.linkId = in.readString();
        this.linkType = in.readString();
        this.picName = in.readString();
        this.sort = in.readString();
        this.state = in.readString();
        this.usercode = in.readString();
        this.videoName = in.readString();
        this.coverImg = in.readString();
        this.audioName = in.readString();
        this.tagName = in.readString();
        this.audioDuration = in.readString();
        this.isFromIntenet = in.readByte() != 0;
        this.localFilePath = in.readString();
        this.name = in.readString();
        this.url = in.readString();
        this.size = in.readString();
        this.image = in.readString();
        this.img = in.readString();
        this.uri = in.readParcelable(Uri.class.getClassLoader());
    }

    /**
     * Framework entry point for rebuilding PicUpload from a Parcel; RecordDetailBean passes it to
     * createTypedArrayList to rebuild its four lists.
     */
    public static final Creator<PicUpload> CREATOR = new Creator<PicUpload>() {
        @Override
        public PicUpload createFromParcel(Parcel source) {
            return new PicUpload(source);
        }

        @Override
        public PicUpload[] newArray(int size) {
            return new PicUpload[size];
        }
    };
}
