/*
 * Pairs an int with a tag saying whether it is a drawable resource or a color int.
 */
package com.calvovo.lib_skinsupport.content.res;

public class ResBean {

    public int value;
    public ResType resType;

    public ResBean(int value, ResType type ) {
        this.value = value;
        this.resType = type;
    }

    public enum ResType {
        DRAWABLE_RES,
        COLOR_INT,
    }
}
