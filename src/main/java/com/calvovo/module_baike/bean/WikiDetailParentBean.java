/*
 * Serializable container that pairs a template code and an example-data flag with a raw list of
 * maps.
 */
package com.calvovo.module_baike.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class WikiDetailParentBean implements Serializable {

    public boolean isExampleData;
    public String encyclopediasTemplateCode;
    public List<Map> userEncyclopediasOutputList;

}
