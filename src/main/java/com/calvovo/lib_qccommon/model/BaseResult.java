/*
 * Generic response envelope. isSuccessful compares code with ResponseCode.SUCCESSFUL, and
 * isResultNoEmpty checks that data is present and, for a collection or map, not empty. The paging
 * fields only have getters.
 */
package com.calvovo.lib_qccommon.model;

import com.calvovo.lib_qccommon.http.ResponseCode;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

/**
 * The server's response envelope: {code, msg, data}, with page, size and total on paged lists.
 */
public class BaseResult<T> implements Serializable {

    private String code;
    private String msg;
    private T data;
    /**
     * Page, size and total stay 0 when a response carries no paging.
     */
    private int page;
    private int size;
    private int total;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSuccessful() {
        // The constant is the receiver of equals, so a null code gives false instead of throwing.
        return ResponseCode.SUCCESSFUL.equals(code);
    }

    /**
     * True when data is present and, for a collection or map, holds at least one entry.
     */
    public boolean isResultNoEmpty() {
        if (data == null) {
            return false;
        }
        if (data instanceof Collection) {
            return !((Collection<?>) data).isEmpty();
        }
        if (data instanceof Map) {
            return !((Map<?, ?>) data).isEmpty();
        }
        // Any other non-null data counts as present, e.g. an empty string or a bean with every
        // field null.
        return true;
    }
}
