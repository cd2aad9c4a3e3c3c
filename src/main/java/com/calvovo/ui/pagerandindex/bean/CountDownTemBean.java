/*
 * Models a page of count-down templates as nested lists: the page holds date groups, and each
 * group holds its templates. TemplateListBean rows implement MultiItemEntity, so a multi-type
 * adapter can mix date-title rows and template rows in one flat list and tell them apart by
 * itemType. The select flag records which template is chosen.
 */
package com.calvovo.ui.pagerandindex.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One page of count-down templates, grouped by date.
 */
public class CountDownTemBean {

    /**
     * Null until filled; the getters return the stored lists themselves, not copies.
     */
    private List<TemplateByDateListBean> templateByDateList;

    public List<TemplateByDateListBean> getTemplateByDateList() {
        return templateByDateList;
    }

    public static class TemplateByDateListBean {
        private String date;
        private List<TemplateListBean> templateList;

        public String getDate() {
            return date;
        }

        public List<TemplateListBean> getTemplateList() {
            return templateList;
        }

        /** A row of the page: item type 1 is a date title, 0 a template. */
        public static class TemplateListBean implements MultiItemEntity {
            /**
             * Settable so a row built as a date title can be marked 1; a row left at the default 0
             * counts as a template.
             */
            private int itemType;
            private String name;
            private String content;
            private boolean select;

            @Override
            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContent() {
                return content;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
