package com.calvovo.module_user.bean

/**
 * Reordering these constants changes their ordinal() values and the order values() returns.
 */
enum class SetFunType {
    SET_DATA_SAFE, // 数据安全
    SET_DATA_IMPORT,// 数据导入
    SET_DATA_EXPORT,// 数据导出
    SET_CHANGE_SKIN,// 更换贴肤
    SET_LAUNCHER, // 应用图标
    SET_GET_STAR, // 给我们评分
    SET_CLEAR, // 清理流水数据
    SET_INVITE_FRIEND, // 邀请朋友使用
    SET_HELP, // 帮助与反馈
    SET_ABOUT, // 关于我们
    SET_MORE_APP, // 更多应用
    SET_ACCOUNT_LOGOUT, // 注销当前账号
    SET_MORE_PLATFORM,// 应用安装到更多平台上
    SET_EXIT // 退出登录
}
