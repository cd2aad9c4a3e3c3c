/*
 * Carries a single url, readable through a getter and with no setter.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;

public class MediaUploadEntity implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
