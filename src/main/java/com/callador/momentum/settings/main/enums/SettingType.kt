/*
 * Identifies which setting a SettingDisplayModel row represents.
 */
package com.callador.momentum.settings.main.enums

enum class SettingType {
    PICKET,
    ALERTING_ACTIVATION,
    ESCALATION,
    AVAILABILITIES,
    NOTIFICATIONS,
    TERMS,
    PRIVACY,
    GEOLOCATION,
    LOGOUT
}
