package com.calvovo.module_skin.listener;

/**
 * 接口
 *
 */
public interface ISkin {

}
