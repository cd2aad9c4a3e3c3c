/*
 * Declares an empty class with no members or behavior.
 */
package com.calvovo.lib_qccommon.bean

class CacheRepeatEntityExternalSyntheticBackport0
