/*
 * Marks whether a row came from a group or a resource request.
 */
package com.callador.momentum.intervention.creation.groups.display_model

enum class InterventionCreationGroupDisplayModelType {
    GROUP,
    RESOURCE_REQUEST
}
