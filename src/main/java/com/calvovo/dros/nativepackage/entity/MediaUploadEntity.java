/*
 * Holds only a url, which can be read but not set: the class has no setter or constructor that
 * fills it.
 */
package com.calvovo.dros.nativepackage.entity;

import java.io.Serializable;

/**
 * One picture attached to a record (an element of the picinfo JSON list).
 */
public class MediaUploadEntity implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
