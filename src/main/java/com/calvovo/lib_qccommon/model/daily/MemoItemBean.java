/*
 * Models one memo as a list item: public fields mirror the memo's data, displayType supplies the
 * MultiItemEntity item type, equality rests on id plus uuid, and compareTo puts pinned memos ahead
 * of others and later times ahead of earlier ones. Because the fields are public and mutable,
 * changing id, uuid, top or the time strings after the memo sits in a hash set or sorted list
 * breaks that container's lookup or order.
 */
package com.calvovo.lib_qccommon.model.daily;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 备忘实体
 */
public class MemoItemBean implements MultiItemEntity, Serializable, Comparable<MemoItemBean> {
    /**
     * Must stay constant for memos serialized earlier to deserialize.
     */
    public static final long serialVersionUID = 7936069870142575052L;

    public String content;           //备忘文本内容
    public String coverAnnexType;     //封面类型 (1图片  2音频 4视频)
    public String coverAnnexUrl; //封面文件地址
    public String folderId;           //文件夹ID
    public int frontEditorVersion;   //富文本版本
    public String gpsName;            //位置名称
    public String gpsX;               //经度
    public String gpsY;               //纬度
    public String id;                 //备忘ID
    public String title;              //备忘标题
    public String userId;  //账户ID
    public String uuid;   //备忘行ID

    public Long created;       //最后一次操作创建时间
    /**
     * Defaults to "0" rather than null, so a new memo takes the string branch of compareTo instead
     * of the null one.
     */
    public String sortDateTime = "0";
    /**
     * 备注上传状态，0：增加 、1：修改 、4：删除   2：表示同步的本地数据
     */
    public int uploadStatus = 2;
    /**
     * 1.编辑备忘录时间相关
     * 2.选择时间
     */
    public String remindTime;// 时间戳 字符串
    /**
     * 是否是置顶  true：为置顶 、 false：不是置顶
     */
    public boolean top;
    /**
     * 置顶时间
     */
    public String topTime;// 时间戳 字符串

    public boolean encryption;
    /**
     * 判断是否有临近日期提醒操作   true：设置 、 false：未设置
     */
    public boolean remindSwitch;
    /**
     * sqlite 的主键
     */
    public long localDbID;

    public String extendDataJson;
    /**
     * Returned by getItemType; 0 by default.
     */
    public int displayType = 0;
    public boolean isLock=false;//判断是加密备忘列表，还是备忘列表解锁的
    /**
     * 富文本内容
     */
    public String richTextContent;
    public boolean isSelected;
    /**
     * 超级文件夹id
     */
    public String superFolderId;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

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

    public int getDisplayType() {
        return displayType;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public String getExtendDataJson() {
        return extendDataJson;
    }

    public void setExtendDataJson(String extendDataJson) {
        this.extendDataJson = extendDataJson;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public int getFrontEditorVersion() {
        return frontEditorVersion;
    }

    public void setFrontEditorVersion(int frontEditorVersion) {
        this.frontEditorVersion = frontEditorVersion;
    }

    public String getGpsName() {
        return gpsName;
    }

    public void setGpsName(String gpsName) {
        this.gpsName = gpsName;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSortDateTime() {
        return sortDateTime;
    }

    public void setSortDateTime(String sortDateTime) {
        this.sortDateTime = sortDateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }


    @Override
    public int getItemType() {
        return displayType;
    }


    /**
     * Requires this memo's id and uuid to be non-null, otherwise it throws NullPointerException;
     * null values on the other memo just yield false. Other fields, such as content or top, are
     * ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MemoItemBean that = (MemoItemBean) o;

        if (!id.equals(that.id)) return false;
        return uuid.equals(that.uuid);
    }


    /**
     * Combines id and uuid the same way equals compares them, so equal memos hash alike; it has
     * the same non-null requirement.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + uuid.hashCode();
        return result;
    }

    /**
     * 包内再次排序
     * 1.设置 -- 置顶
     * 2.判断时间大小
     */
    @Override
    public int compareTo(MemoItemBean o) {
        // Pinned state contributes -2 when only this memo is pinned, +2 when only the other is,
        // and 0 otherwise, so it always outweighs the time part, whose size is at most 1.
        int topNum = 0;
        if (top && !o.top) {
            topNum = -2;
        } else if (!top && o.top) {
            topNum = 2;
        }
        // A null sortDateTime on this memo leaves the time part at -1; a non-null one against a
        // null on the other memo gives 1.
        int timeCompareTo = -1;
        if (sortDateTime != null) {
            timeCompareTo = 1;
            if (o.sortDateTime != null) {
                // When both memos are pinned and both have a topTime, they are ordered by
                // topTime instead. Otherwise they fall back to sortDateTime.
                if (top && o.top && o.topTime != null && topTime != null) {
                    timeCompareTo = o.topTime.compareTo(topTime);
                } else {
                    // Arguments are reversed so later values sort first; the strings compare
                    // character by character, so they rank like numbers only when equal in length:
                    // "9" counts as later than "10".
                    timeCompareTo = o.sortDateTime.compareTo(sortDateTime);
                }
                // Clamps String.compareTo's character or length difference to -1 or 1 so the sum
                // with topNum stays within -3 to 3.
                if (timeCompareTo > 0) {
                    timeCompareTo = 1;
                } else if (timeCompareTo < 0) {
                    timeCompareTo = -1;
                }
            }
        }
        // Example: this pinned with "5", the other unpinned with "9": -2 + 1 = -1, so this comes
        // first; with both unpinned the result is +1 and this comes after. Zero only arises when
        // pinned states match and the times are equal, even for memos that equals treats as
        // different.
        return topNum + timeCompareTo;
    }
}
