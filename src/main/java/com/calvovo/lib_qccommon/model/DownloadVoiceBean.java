package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class DownloadVoiceBean implements Serializable {
    private int status;
    private String code;
    private String id;
    private String title;
    private String url;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
    // TODO method saveDownLoadVoice(DownloadVoiceBean)  // DownloadVoiceBean.saveDownLoadVoice(voice);
    // TODO method selectDownLoadVoice(String)  // DownloadVoiceBean downloadVoiceBean = DownloadVoiceBean.selectDownLoadVoice(url);
    // TODO method updateDownLoadVoice(DownloadVoiceBean)  // DownloadVoiceBean.updateDownLoadVoice(downloadVoiceBean);
}
