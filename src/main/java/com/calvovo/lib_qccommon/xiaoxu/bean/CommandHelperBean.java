/*
 * Three nested levels: category rows, each with a list of apps, each app with a list of command
 * items that hold content and desc. Every nested class implements Serializable as well, since
 * serializing the outer bean would otherwise fail on the elements of the inner lists.
 */
package com.calvovo.lib_qccommon.xiaoxu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The assistant's command help: per category, the apps and the example commands each accepts.
 */
public class CommandHelperBean implements Serializable {

    /**
     * May be null when nothing has filled it; the getter returns the stored list itself, so
     * editing it edits this bean.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private String typeName;
        private List<AppletCommandListBean> appletCommandList;

        public String getTypeName() {
            return typeName;
        }

        public List<AppletCommandListBean> getAppletCommandList() {
            return appletCommandList;
        }

        /**
         * One app within a category: its name, its icon URL and its command items.
         */
        public static class AppletCommandListBean implements Serializable {
            private String appletName;
            private String appletIconUrl;
            private List<AppletCommandItemsBean> appletCommandItems;

            public String getAppletName() {
                return appletName;
            }

            public String getAppletIconUrl() {
                return appletIconUrl;
            }

            public List<AppletCommandItemsBean> getAppletCommandItems() {
                return appletCommandItems;
            }

            public static class AppletCommandItemsBean implements Serializable {
                private String content;
                private String desc;

                public String getContent() {
                    return content;
                }

                public String getDesc() {
                    return desc;
                }
            }
        }
    }
}
