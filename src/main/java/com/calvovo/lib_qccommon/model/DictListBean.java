/*
 * Holds a list of dictionary rows, each with a code, value, remark and address that can only be
 * read. The row list is returned as stored and stays null until filled, so check it before
 * iterating.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class DictListBean implements Serializable {
    private List<DictListBean.DictBean> rows;

    public List<DictListBean.DictBean> getRows() {
        return rows;
    }

    public static class DictBean implements Serializable {
        private String dictCode;
        private String dictValue;
        private String remark;
        private String url;

        public String getDictCode() {
            return dictCode;
        }

        public String getDictValue() {
            return dictValue;
        }

        public String getRemark() {
            return remark;
        }

        public String getUrl() {
            return url;
        }
    }
}
