/*
 * Lists two display modes for areas, passed on when navigating.
 */
package com.callador.momentum.engagement_management.areas.enums

enum class AreasViewType {
    AREAS,
    AREAS_IN_GROUPS
}
