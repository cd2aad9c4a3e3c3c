package com.calvovo.module_user.bean

// 随手记桌面极速版
class SourceTypeSsjSyjz : BillSourceType("SYJZ") {
}
