/*
 * Gson target for the data of an addRepeat answer: a list of the records made, each holding only
 * its id as text.
 */
package com.calvovo.dros.nativepackage.entity;

import java.util.List;

/**
 * The data of the answer to addRepeat: the records made, first the repeat itself.
 */
public class AddRepeatEntity {
    private List<TodosBean> todos;

    public List<TodosBean> getTodos() {
        return todos;
    }

    public static class TodosBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
