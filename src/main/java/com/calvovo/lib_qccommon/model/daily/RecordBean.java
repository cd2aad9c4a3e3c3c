/*
 * A serializable record entry holding a day's text, folder, location, styling, tags, media and
 * summary data, read and written through plain getters and setters. It also serves as a list row
 * for two recycler adapter libraries: itemType and getItemType both return 0, so every record maps
 * to a single view type. The only logic is in hasVideo, hasPhoto and showPhoto. They read the
 * photo and video state strings to decide which media preview applies, and video takes precedence
 * over photos.
 */
package com.calvovo.lib_qccommon.model.daily;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.lib_qccommon.impl.NotProGuard;
import com.calvovo.lib_qccommon.model.PicUpload;
import com.calvovo.library.practicalrecyclerview.ItemType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * 日签实体
 */
public class RecordBean implements ItemType, Serializable, MultiItemEntity,NotProGuard {
    private String id;
    private String title;
    private String folderId;
    private String content;
    private String coverImg;
    private String gpsX;
    private String gpsY;
    private String gpsName;
    private String colourType;
    private String fontSize;
    private String contentStyle;
    private String recorddateStr;
    private String type;
    /**
     * setPicPath stores the caller's list as given, without copying it, so later changes to that
     * list show up here too; photolist, tags, tagId and outfile are stored the same way.
     */
    private List<String> picPath;
    private List<PicUpload> photolist;
    private VideoBean videoBean;
    /**
     * toString prints this element by element through Arrays.toString, because a bare array would
     * print only its type and identity hash.
     */
    private String[] outfile;
    private String audioDuration;
    private List<MyLabelBean> tags;
    private String allTags;
    private List<String> tagId;
    /**
     * A numeric date kept next to recorddateStr; setting one leaves the other unchanged, because
     * nothing in this class keeps the two in step.
     */
    private long recordDate;
    private String summaryType;
    private boolean fake;
    private String taskCount;
    private String todoCount;
    private String totalCount;
    private String remark;
    private boolean encryption;
    private long updated;
    private String folderName;
    /**
     * Only the exact string "1" counts as set, because hasPhoto and hasVideo compare against it;
     * null, "0" or text such as " 1" all read as absent. audioState is stored and printed, but no
     * method here checks it.
     */
    private String photoState;
    private String videoState;
    private String audioState;
    private String coverAnnexUrl;
    private String coverAnnexType;
    /**
     * Java serialization of a record also writes every non-null object field, including this
     * summary, videoBean, photolist and tags. If any of those holds a class that is not
     * Serializable, writeObject throws NotSerializableException.
     */
    private SummunySchedule summary;
    private String sortDateTime;
    private boolean remindSwitch;
    private boolean top;

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isEncryption() {
        return encryption;
    }

    public void setEncryption(boolean encryption) {
        this.encryption = encryption;
    }

    public boolean isRemindSwitch() {
        return remindSwitch;
    }

    public void setRemindSwitch(boolean remindSwitch) {
        this.remindSwitch = remindSwitch;
    }

    public String getSortDateTime() {
        return sortDateTime;
    }

    public void setSortDateTime(String sortDateTime) {
        this.sortDateTime = sortDateTime;
    }

    public String getCoverAnnexType() {
        return coverAnnexType;
    }

    public void setCoverAnnexType(String coverAnnexType) {
        this.coverAnnexType = coverAnnexType;
    }

    public String getCoverAnnexUrl() {
        return coverAnnexUrl;
    }

    public void setCoverAnnexUrl(String coverAnnexUrl) {
        this.coverAnnexUrl = coverAnnexUrl;
    }

    public SummunySchedule getSummary() {
        return summary;
    }

    public void setSummary(SummunySchedule summary) {
        this.summary = summary;
    }

    public boolean isFake() {
        return fake;
    }

    public void setFake(boolean fake) {
        this.fake = fake;
    }

    public long getUpdated() {
        return updated;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public long getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(long recordDate) {
        this.recordDate = recordDate;
    }

    public String getSummaryType() {
        return summaryType;
    }

    public void setSummaryType(String summaryType) {
        this.summaryType = summaryType;
    }

    public String getRecorddateStr() {
        return recorddateStr;
    }

    public void setRecorddateStr(String recorddateStr) {
        this.recorddateStr = recorddateStr;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits made through the result change
     * this record.
     */
    public List<String> getPicPath() {
        return picPath;
    }

    public void setPicPath(List<String> picPath) {
        this.picPath = picPath;
    }

    public List<PicUpload> getPhotolist() {
        return photolist;
    }

    public void setPhotolist(List<PicUpload> photolist) {
        this.photolist = photolist;
    }

    public String[] getOutfile() {
        return outfile;
    }

    public void setOutfile(String[] outfile) {
        this.outfile = outfile;
    }

    public VideoBean getVideoBean() {
        return videoBean;
    }

    public void setVideoBean(VideoBean videoBean) {
        this.videoBean = videoBean;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(String audioDuration) {
        this.audioDuration = audioDuration;
    }

    public String getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(String taskCount) {
        this.taskCount = taskCount;
    }

    public String getTodoCount() {
        return todoCount;
    }

    public void setTodoCount(String todoCount) {
        this.todoCount = todoCount;
    }


    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGpsX() {
        return gpsX;
    }

    public void setGpsX(String gpsX) {
        this.gpsX = gpsX;
    }

    public String getGpsY() {
        return gpsY;
    }

    public void setGpsY(String gpsY) {
        this.gpsY = gpsY;
    }

    public String getGpsName() {
        return gpsName;
    }

    public void setGpsName(String gpsName) {
        this.gpsName = gpsName;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public String getColourType() {
        return colourType;
    }

    public void setColourType(String colourType) {
        this.colourType = colourType;
    }

    public String getContentStyle() {
        return contentStyle;
    }

    public void setContentStyle(String contentStyle) {
        this.contentStyle = contentStyle;
    }


    public List<MyLabelBean> getTags() {
        return tags;
    }

    public void setTags(List<MyLabelBean> tags) {
        this.tags = tags;
    }

    public List<String> getTagId() {
        return tagId;
    }

    public void setTagId(List<String> tagId) {
        this.tagId = tagId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getAllTags() {
        return allTags;
    }

    public void setAllTags(String allTags) {
        this.allTags = allTags;
    }

    public String getPhotoState() {
        return photoState;
    }

    public void setPhotoState(String photoState) {
        this.photoState = photoState;
    }

    public String getVideoState() {
        return videoState;
    }

    public void setVideoState(String videoState) {
        this.videoState = videoState;
    }

    public String getAudioState() {
        return audioState;
    }

    public void setAudioState(String audioState) {
        this.audioState = audioState;
    }

    /**
     * Prints most fields for logging but leaves out encryption, updated, coverAnnexUrl,
     * coverAnnexType, sortDateTime, remindSwitch and top, so changes to those never appear here.
     * List and bean fields print through their own toString methods.
     */
    @Override
    public String toString() {
        return "RecordBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", folderId='" + folderId + '\'' +
                ", content='" + content + '\'' +
                ", coverImg='" + coverImg + '\'' +
                ", gpsX='" + gpsX + '\'' +
                ", gpsY='" + gpsY + '\'' +
                ", gpsName='" + gpsName + '\'' +
                ", recordDate=" + recordDate +
                ", fontSize='" + fontSize + '\'' +
                ", colourType='" + colourType + '\'' +
                ", contentStyle='" + contentStyle + '\'' +
                ", recorddateStr='" + recorddateStr + '\'' +
                ", type='" + type + '\'' +
                ", picPath=" + picPath +
                ", photolist=" + photolist +
                ", videoBean=" + videoBean +
                ", outfile=" + Arrays.toString(outfile) +
                ", audioDuration='" + audioDuration + '\'' +
                ", tags=" + tags +
                ", allTags='" + allTags + '\'' +
                ", tagId=" + tagId +
                ", summaryType='" + summaryType + '\'' +
                ", fake=" + fake +
                ", taskCount='" + taskCount + '\'' +
                ", todoCount='" + todoCount + '\'' +
                ", totalCount='" + totalCount + '\'' +
                ", remark='" + remark + '\'' +
                ", folderName='" + folderName + '\'' +
                ", photoState='" + photoState + '\'' +
                ", videoState='" + videoState + '\'' +
                ", audioState='" + audioState + '\'' +
                ", summary=" + summary +
                '}';
    }

    /**
     * True only when videoState is exactly "1"; null or any other value yields false.
     */
    public boolean hasVideo() {
        return getVideoState() != null && "1".equals(getVideoState());
    }

    /**
     * Picks the photo preview only when there is no video. With photoState "1" and videoState "1"
     * it gives false; with photoState "1" and videoState null or "0" it gives true; with
     * photoState null it gives false whatever the video state.
     */
    public boolean showPhoto() {
        return !hasVideo() && hasPhoto();
    }

    /**
     * Applies the same test as hasVideo to photoState; it is private, so outside code reaches it
     * only through showPhoto.
     */
    private boolean hasPhoto() {
        return getPhotoState() != null && "1".equals(getPhotoState());
    }
    /**
     * This is the practicalrecyclerview ItemType hook, and the constant 0 places every record
     * under one view type there.
     */
    @Override
    public int itemType() {
        return 0;
    }

    /**
     * The MultiItemEntity hook also returns 0, matching itemType, so both adapter libraries treat
     * every record as the same row kind.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Holds total, finished, unfinished and delay values as strings along with a long date. The
     * fields are package-private, so code in this package can set them directly without going
     * through the setters.
     */
    public static class SummunySchedule  implements Serializable, NotProGuard{
        /**
         * A fixed stream identifier. It lets previously serialized schedules still deserialize
         * after compatible edits to the class; changing it makes reading them throw
         * InvalidClassException.
         */
        private static final long serialVersionUID = 2800488014524465328L;
        String total;
        String finished;
        String unfinished;
        String delay;
        long date;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getUnfinished() {
            return unfinished;
        }

        public void setUnfinished(String unfinished) {
            this.unfinished = unfinished;
        }

        public String getDelay() {
            return delay;
        }

        public void setDelay(String delay) {
            this.delay = delay;
        }

        public String getFinished() {
            return finished;
        }

        public void setFinished(String finished) {
            this.finished = finished;
        }

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }
    }
}
