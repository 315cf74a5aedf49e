package com.garvoza.property.bean

/**
 * Update check result; isForce and needUpdate are separate flags.
 */
data class AppUpdateBean(
    val appUrl: String,
    val isForce: Boolean,//是否强制更新
    val needUpdate: Boolean,//是否需要更新
    val remark: String,//更新内容
    val version: String,//更新版本号
    val versionName: String//更新标题
)
