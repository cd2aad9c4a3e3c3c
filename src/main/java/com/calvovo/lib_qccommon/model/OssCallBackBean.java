/*
 * Collects eleven text values through setters only: audio duration and name, file type, link id
 * and type, picture name, sort, token, union code, uuid and visit code. Every value is a String,
 * numeric ones included. Any field not set stays null, and the class has no getters.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class OssCallBackBean implements Serializable {
    private String audioduration;
    private String audioname;
    private String fileType;
    private String linkid;
    private String linktype;
    private String picname;
    /**
     * Kept as text too, so an ordering number must be passed as a string.
     */
    private String sort;
    private String token;
    private String unioncode;
    private String uuid;
    private String visitcode;

    public void setAudioduration(String audioduration) {
        this.audioduration = audioduration;
    }

    public void setAudioname(String audioname) {
        this.audioname = audioname;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setLinkid(String linkid) {
        this.linkid = linkid;
    }

    public void setLinktype(String linktype) {
        this.linktype = linktype;
    }

    public void setPicname(String picname) {
        this.picname = picname;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnioncode(String unioncode) {
        this.unioncode = unioncode;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVisitcode(String visitcode) {
        this.visitcode = visitcode;
    }
}
