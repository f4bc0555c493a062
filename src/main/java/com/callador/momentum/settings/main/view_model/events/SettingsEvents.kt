/*
 * Names the two continuous-geolocation state changes on the settings side.
 */
package com.callador.momentum.settings.main.view_model.events

enum class SettingsEvents {
    CONTINUOUS_GEOLOCATION_ACTIVATED,
    CONTINUOUS_GEOLOCATION_DISABLED
}
