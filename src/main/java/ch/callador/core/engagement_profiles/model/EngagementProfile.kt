/*
 * Holds one engagement profile as a serializable value object whose equals and hashCode cover
 * every constructor property, including the private areasInGroups flag. The enabled flag is the
 * only mutable property, and it is part of the hash, so flipping it changes the hash code of a
 * profile already stored in a hash set or map. Two small queries report whether any time slots
 * exist and expose the private grouping flag.
 */
package ch.callador.core.engagement_profiles.model

import ch.callador.core.engagement_profiles.enums.AvailabilityType
import ch.callador.core.engagement_profiles.enums.LocalizationType

import java.io.Serializable

/**
 * The JvmName annotation makes Java callers see the getter for enabled as isEnabled.
 */
class EngagementProfile(
        val id: String,
        val title: String,
        @get:JvmName("isEnabled") var enabled: Boolean,
        val isDefault: Boolean,
        val isDeletable: Boolean,
        val locationType: LocalizationType,
        val availabilityType: AvailabilityType,
        val timeSlots: List<TimeSlot>,
        private val areasInGroups: Boolean
) : Serializable {

    fun hasTimeSlots() = timeSlots.isNotEmpty()

    fun hasAreasInGroups() = areasInGroups

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime class check makes any object of another class unequal, even one with the
        // same fields.
        if (javaClass != other?.javaClass) return false

        other as EngagementProfile

        if (id != other.id) return false
        if (title != other.title) return false
        if (enabled != other.enabled) return false
        if (isDefault != other.isDefault) return false
        if (isDeletable != other.isDeletable) return false
        if (locationType != other.locationType) return false
        if (availabilityType != other.availabilityType) return false
        // List equality compares the time slots pairwise in order, so the same slots in a
        // different order make two profiles unequal.
        if (timeSlots != other.timeSlots) return false
        return areasInGroups == other.areasInGroups
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + isDefault.hashCode()
        result = 31 * result + isDeletable.hashCode()
        result = 31 * result + locationType.hashCode()
        result = 31 * result + availabilityType.hashCode()
        result = 31 * result + timeSlots.hashCode()
        result = 31 * result + areasInGroups.hashCode()
        return result
    }
}
