/*
 * Holder class for the food provider contract, which jumps to a screen by type.
 */
package com.calvovo.lib_qccommon.impl;

import com.alibaba.android.arouter.facade.template.IProvider;

public class FoodImpl {

    /**
     * 食物判断模块
     */
    public interface FoodDisposeImpl extends IProvider {
        void jump(String type);
    }
}
