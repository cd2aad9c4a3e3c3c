/*
 * Provides a fragment with no views, state or behaviour of its own.
 */
package com.calvovo.module_main.ui.main

import androidx.fragment.app.Fragment

class EmptyFragment : Fragment() {
}
