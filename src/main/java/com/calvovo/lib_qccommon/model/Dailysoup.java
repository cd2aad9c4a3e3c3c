package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class Dailysoup implements Serializable {
    private String id;
    private String templateId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public static class DailySoupData implements Serializable {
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
