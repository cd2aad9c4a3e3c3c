/*
 * Empty listener type that parameterises the main card view contract.
 */
package com.calvovo.ui.cardui.main;

import com.calvovo.ui.common.IBaseViewListener;

public class MainCardUIListener implements IBaseViewListener {
}
