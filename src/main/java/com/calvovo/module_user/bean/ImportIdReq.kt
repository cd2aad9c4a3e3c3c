package com.calvovo.module_user.bean

/**
 * Body of the import calls that name one import (or bill file) by its id.
 */
data class ImportIdReq(val id: String)
