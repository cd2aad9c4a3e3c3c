package com.calvovo.module_user.bean

// 仅返回导入历史列表数据
data class GetImportHistoryRep(val rows: List<ImportHistoryRepDetail>)
