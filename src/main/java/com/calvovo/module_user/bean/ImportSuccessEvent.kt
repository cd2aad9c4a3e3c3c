package com.calvovo.module_user.bean

/**
 * 导入成功的事件，没有属性
 */
class ImportSuccessEvent
