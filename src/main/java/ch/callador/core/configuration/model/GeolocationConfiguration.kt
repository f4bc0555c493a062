/*
 * Holds a single toggle for whether continuous geolocation is enabled.
 */
package ch.callador.core.configuration.model

data class GeolocationConfiguration(val continuousGeolocationEnabled: Boolean)
