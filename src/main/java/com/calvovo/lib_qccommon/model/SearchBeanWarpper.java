package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class SearchBeanWarpper implements Serializable {

    public static class SearchBookItemBean implements Serializable {
        private String author;
        private String coverImg;
        private String id;
        private String name;
        private NoteItemBean note;
        private String publisher;

        public String getAuthor() {
            return author;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public NoteItemBean getNote() {
            return note;
        }

        public String getPublisher() {
            return publisher;
        }
    }
}
