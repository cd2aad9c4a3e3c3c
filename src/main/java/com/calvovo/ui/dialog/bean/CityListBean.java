/*
 * The fields have no setters, so they are filled only by reflective parsing. A list missing from
 * the data stays null, so callers must check rows and children before looping over them.
 */
package com.calvovo.ui.dialog.bean;

import java.util.List;

/**
 * The province and city list (parsed with Gson) behind the two-column place pickers.
 */
public class CityListBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String shengji;
        /**
         * The same field name is used at both levels, so each row and each child carries its own
         * code.
         */
        private String quHuaDaiMa;
        private List<ChildrenBean> children;

        public String getShengji() {
            return shengji;
        }

        public String getQuHuaDaiMa() {
            return quHuaDaiMa;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            private String diji;
            private String quHuaDaiMa;

            public String getDiji() {
                return diji;
            }

            public String getQuHuaDaiMa() {
                return quHuaDaiMa;
            }
        }
    }
}
