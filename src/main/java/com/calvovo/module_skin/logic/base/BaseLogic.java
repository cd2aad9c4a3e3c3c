/*
 * No-op ISkinLogic whose two methods subclasses override; the factory hands out subclasses through
 * this type.
 */
package com.calvovo.module_skin.logic.base;

import com.calvovo.module_skin.listener.ISkin;
import com.calvovo.module_skin.listener.ISkinLogic;

/**
 * 皮肤功能基类
 *
 */

public class BaseLogic implements ISkinLogic {

    @Override
    public void setListener(ISkin listener) {

    }

    @Override
    public void getDate(String... args) {

    }
}
