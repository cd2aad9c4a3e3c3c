package com.calvovo.module_user.bean

// 随手记手机
class SourceTypeSsjM : BillSourceType("SSJ_MIXED") {
}
