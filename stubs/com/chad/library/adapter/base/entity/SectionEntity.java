// Stand-in for BaseRecyclerViewAdapterHelper 2.x entity.SectionEntity: a list item that is either a section header or a row.
package com.chad.library.adapter.base.entity;

import java.io.Serializable;

/**
 * Holds no row item in this stub, unlike the library's 2.x class, which also keeps a public T t
 * field and a constructor taking it.
 */
public abstract class SectionEntity<T> implements Serializable {
    public boolean isHeader;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }
}
