/*
 * Annotation placed on fields to describe how each field is skinned: a required resource id
 * string, plus an optional applet id, dynamic type, alpha type and alpha scale, each with its own
 * default when omitted.
 */
package com.calvovo.lib_skinsupport.annotation;

import com.calvovo.lib_skinsupport.content.res.SkinDynamicType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention keeps the annotation on fields at run time, where reflection can read it; with
 * CLASS or SOURCE retention it would be absent.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SkinSupport {

    /**
     * 当前状态为不处理状态
     */
    int NOT_SET = 9999;

    int TODAY = 1;
    int MONTH = 2;
    int WEEK = 3;
    int YEAR = 4;
    int HOME = 5;
    int FORUM = 6;

    int MINE = 7;
    int FOCUS = 8;
    int CLASS_SCHEDULE = 9;
    int RECORD = 10;

    int FOCUS_FULL = 10043;
    int MY_TARGET_DETAIL = 10058;

    SkinDynamicType skinDynamicType() default SkinDynamicType.NOT_SET;

    //资源的值
    String ridStr();

    //applet的id
    String appletId() default "";

    //透明度类型，只有类型对的时候设置该值，填充透明度
    int alphaType() default NOT_SET;

    //透明度值
    float alphaScale() default 1.0f;

}
