/*
 * Holds two toggles: whether availability is enabled and whether its time frame is enabled.
 */
package ch.callador.core.configuration.model

data class AvailabilityConfiguration(val enabled: Boolean, val timeFrameEnabled: Boolean)
