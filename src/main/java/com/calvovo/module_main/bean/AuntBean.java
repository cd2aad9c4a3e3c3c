package com.calvovo.module_main.bean;

/**
 * The answer of nextAuntVoBegin (the next period's start); no caller reads a field of it.
 */
public class AuntBean {
}
