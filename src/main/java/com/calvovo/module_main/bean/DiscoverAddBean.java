package com.calvovo.module_main.bean;

/**
 * The answer of discoverAdd (adding a tab to the discover list); no caller reads a field of it.
 */
public class DiscoverAddBean {
}
