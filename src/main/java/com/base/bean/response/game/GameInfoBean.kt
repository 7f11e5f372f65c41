package com.base.bean.response.game

/**
 * Every field has a default, so a no-argument constructor exists; only apkVersions may be null.
 */
data class GameInfoBean(
    val apkVersions: List<ApkVersion>? = null,
    val author: String = "",
    val authorLink: String = "",
    val developer: String = "",
    val developerLink: String = "",
    val gameWebsite: String = "",
    val language: String = "",
    val os: String = "",
    val permissions: Permissions = Permissions(),
    val policy: String = "",
    val publisher: String = "",
    val publisherLink: String = "",
    val size: String = "",
    val updateTime: String = "",
    val vendor: String = "",
    val version: String = "",
    val versionCode: String = "",
    val versionName: String = "",
    val whatsNew: String = ""
)
