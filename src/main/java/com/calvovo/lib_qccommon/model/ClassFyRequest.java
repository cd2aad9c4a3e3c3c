/*
 * Mutable holder for a configuration query: two key strings plus a nested filter of app id and
 * version. There are no defaults, so any unset key stays null.
 */
package com.calvovo.lib_qccommon.model;

public class ClassFyRequest {

    /**
     * configKey : MATTER_SORT
     * typeKey : MATTER_SORT
     * filterParams : {"appletId":52,"version":"o"}
     */

    private String configKey;
    private String typeKey;
    private FilterParamsBean filterParams;

    public String getConfigKey() {
        return configKey;
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public String getTypeKey() {
        return typeKey;
    }

    public void setTypeKey(String typeKey) {
        this.typeKey = typeKey;
    }

    public FilterParamsBean getFilterParams() {
        return filterParams;
    }

    public void setFilterParams(FilterParamsBean filterParams) {
        this.filterParams = filterParams;
    }

    /**
     * appletId is an int here, while ClasifyConfig and ClassifyExtParams hold it as a String, so
     * values moved between them need converting. An unset id reads as 0, not null.
     */
    public static class FilterParamsBean {
        /**
         * appletId : 52
         * version : o
         */

        private int appletId;
        private String version;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getAppletId() {
            return appletId;
        }

        public void setAppletId(int appletId) {
            this.appletId = appletId;
        }
    }
}
