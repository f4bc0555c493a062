/*
 * Holds one list row's ready-to-show values; status is never null because both converters default
 * it to an empty string.
 */
package com.callador.momentum.intervention.list.display_model

data class InterventionDisplayModel(
    val id: Int,
    val date: String?,
    val status: String,
    val title: String?,
    val place: String?,
    val estimatedTime: String?,
    val distance: String?,
    val area: String?,
    val groupsAndUserStatus: String?,
    val userStatusColor: String?,
    val isTest: Boolean
)
