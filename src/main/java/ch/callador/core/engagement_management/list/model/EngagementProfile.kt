/*
 * Serializable profile with an id, a mutable isEnabled flag and fixed showAreas.
 */
package ch.callador.core.engagement_management.list.model

import java.io.Serializable

class EngagementProfile(
    val id: String,
    var isEnabled: Boolean,
    val showAreas: Boolean
) : Serializable
