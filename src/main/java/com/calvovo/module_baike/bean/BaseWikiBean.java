/*
 * Generic serializable wrapper that pairs a record id and a template code with an items value of
 * caller-chosen type T.
 */
package com.calvovo.module_baike.bean;

import java.io.Serializable;

public class BaseWikiBean<T> implements Serializable {

    /**
     * id : 2
     * encyclopediasTemplatedCode : basic_info
     * items : [{"name":"","photo":"","sort":1,"startDate":"2018-10-25 09:01:21","nickname":"","birthday":"","email":"","mobile":"","calendarType":0,"description":"","gender":"","bornProvince":"","bornCity":"","bornCityCode":"","imgTxtDesc":""}]
     */

    public String id;
    public String encyclopediasTemplatedCode;
    /**
     * Java serialization of the wrapper fails with NotSerializableException if the runtime value
     * here is not Serializable.
     */
    public T items;

}
