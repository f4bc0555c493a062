/*
 * Holds one intervention as Gson parses it from JSON, and toIntervention turns it into the core
 * Intervention model.
 */
package ch.callador.api.intervention.list.model

import ch.callador.api.intervention.detail.model.InterventionAreaDto

import com.google.gson.annotations.SerializedName

data class InterventionDto(

    val id: Int,
    val type: String?,
    val isTest: Boolean,

    val estimatedTime: Int?,

    val showDistance: Boolean,

    val distance: String?,
    val location: InterventionLocationDto?,
    val place: String,
    val street: String?,
    val floor: String?,

    @SerializedName("civic_number")
    val civicNumber: String?,

    @SerializedName("record_state")
    val recordState: String?,

    @SerializedName("intervention_state")
    val interventionState: String?,

    @SerializedName("external_code")
    val externalCode: String?,

    val name: String?,
    val title: String?,
    val observation: String?,

    @SerializedName("expiration_time")
    val expirationTime: String?,

    @SerializedName("creation_time")
    val creationTime: String?,

    @SerializedName("update_time")
    val updateTime: String?,

    @SerializedName("selectedArea")
    val area: InterventionAreaDto?,

    val groupList: List<InterventionGroupDto>?,
    val userStatus: InterventionUserStatusDto?,

    @SerializedName("completed_status_required")
    val isCompletedStatusRequired: Boolean,

    ) {

}
