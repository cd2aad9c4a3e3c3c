/*
 * Pairs a picker label with the code sent to the server; both are fixed by the constructor, since
 * there are no setters.
 */
package com.calvovo.module_calender.model;

/**
 * A constellation of the picker: its shown name (with the date range) and the server's code.
 */
public class StartBean {

    private String name;
    private String code;

    public StartBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
