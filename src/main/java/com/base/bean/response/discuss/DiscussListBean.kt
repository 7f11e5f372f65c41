/*
 * A plain data holder whose defaults (empty strings, zero, false and null lists) let any field be
 * left out. The background, newUniRoom and newUniRoomDesc lists hold untyped elements, and areas
 * nests Area records.
 */
package com.base.bean.response.discuss

data class DiscussListBean(
    val areas: List<Area>? = null,
    val attIcons: String = "",
    val background: List<Any>? = null,
    val description: String = "",
    val forums: Int = 0,
    val gameAttIcons: String = "",
    val gameId: String = "",
    val gameName: String = "",
    val id: String = "",
    val latestForums: String = "",
    val members: String = "",
    val name: String = "",
    val newUniRoom: List<Any>? = null,
    val newUniRoomDesc: List<Any>? = null,
    val gameCategories: List<String>? = null,
    val summary: String = "",
    val iamAMember: Boolean = false,
    val isBan: Boolean = false
) {
    /**
     * Every Area field also has a default, so an Area can be created with no arguments; isDeleted
     * and type are plain Ints.
     */
    data class Area(
        val createStaffName: String = "",
        val createTime: String = "",
        val createUserId: String = "",
        val id: String = "",
        val isDeleted: Int = 0,
        val name: String = "",
        val type: Int = 0,
        val updatedStaffId: String = "",
        val updatedStaffName: String = "",
        val updatedTime: String = ""
    )
}
