/*
 * Read-only wrapper: n_extras has no setter, so only a parser that writes fields directly fills
 * it, and it stays null when that key is absent.
 */
package com.calvovo.module_remind.bean;

import com.calvovo.dros.nativepackage.entity.PushEntity;
import com.calvovo.lib_qccommon.impl.NotProGuard;

/**
 * The JSON of a tapped vendor push's data: the reminder itself travels under "n_extras".
 */
public class HuaWeiPushBean implements NotProGuard {
    private PushEntity n_extras;

    public PushEntity getN_extras() {
        return n_extras;
    }
}
