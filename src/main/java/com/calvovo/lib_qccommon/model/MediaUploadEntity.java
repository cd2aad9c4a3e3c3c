package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class MediaUploadEntity implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
