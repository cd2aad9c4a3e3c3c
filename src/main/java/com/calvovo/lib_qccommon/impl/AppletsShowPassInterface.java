/*
 * A single callback that asks the implementer to show a password.
 */
package com.calvovo.lib_qccommon.impl;

public interface AppletsShowPassInterface {

    void showPassWord();
}
