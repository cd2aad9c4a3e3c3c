/*
 * Holds one motto template: its id, template id, date, image address, content and creator.
 * DailySoupData wraps a template together with a collect flag and a user motto id. Only id and
 * templateId have setters; the other template fields have only getters.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class Dailysoup implements Serializable {
    private String id;
    private String templateId;
    private String mottoDate;
    private String imageUrl;
    private String content;
    private String creator;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    /** The day the motto belongs to, yyyyMMddHHmmss. */
    public String getMottoDate() {
        return mottoDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getContent() {
        return content;
    }

    public String getCreator() {
        return creator;
    }

    /**
     * Pairs a template with per-user state. The template has only a getter, while the collect flag
     * and the user motto id can be changed.
     */
    public static class DailySoupData implements Serializable {
        /**
         * Kept as a String rather than a boolean, so callers compare its text instead of testing a
         * flag.
         */
        private String beCollected;
        private Dailysoup everyDayMottoTemplate;
        private String userMottoId;

        public String getBeCollected() {
            return beCollected;
        }

        public void setBeCollected(String beCollected) {
            this.beCollected = beCollected;
        }

        public Dailysoup getEveryDayMottoTemplate() {
            return everyDayMottoTemplate;
        }

        public String getUserMottoId() {
            return userMottoId;
        }

        public void setUserMottoId(String userMottoId) {
            this.userMottoId = userMottoId;
        }
    }
}
