package com.calvovo.module_user.bean

/**
 * A bill file source the importer knows, by the code the server names it with (e.g. "WX").
 */
open class BillSourceType(val type: String)
