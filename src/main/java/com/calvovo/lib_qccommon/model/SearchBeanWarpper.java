/*
 * Wraps SearchBookItemBean, a book result for multi-type lists with author, cover image, id, name,
 * publisher and a note, all read-only. Every book reports the fixed row type 6, whatever its
 * fields hold.
 */
package com.calvovo.lib_qccommon.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class SearchBeanWarpper implements Serializable {

    public static class SearchBookItemBean implements Serializable, MultiItemEntity {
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

        /**
         * A book row of the search list (DiarySearchAdapter.read).
         */
        @Override
        public int getItemType() {
            return 6;
        }
    }
}
