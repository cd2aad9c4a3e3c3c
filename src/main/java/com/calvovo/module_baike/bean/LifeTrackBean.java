/*
 * Serializable life-track record with title, date, photo, description and a template code; it
 * carries data only and has no behaviour.
 */
package com.calvovo.module_baike.bean;

import java.io.Serializable;

public class LifeTrackBean implements Serializable {

    /**
     * photo :
     * description : 详情描述
     * title : 万寿寺胡同
     * date : 2009-02-19
     */

    public String photo;
    public String description;
    public String title;
    public String date;
    public String encyclopediasTemplateCode;
}
