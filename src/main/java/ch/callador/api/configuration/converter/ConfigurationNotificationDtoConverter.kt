/*
 * Wraps the DTO's escalation flag in a NotificationConfiguration. Unlike the availability,
 * geolocation and map converters, the receiver here is non-null, so callers must pass a DTO rather
 * than null.
 */
package ch.callador.api.configuration.converter

import ch.callador.api.configuration.model.ConfigurationNotificationDto
import ch.callador.core.configuration.model.NotificationConfiguration
import ch.callador.core.configuration.model.NotificationEscalationConfiguration

fun ConfigurationNotificationDto.toNotificationConfiguration(): NotificationConfiguration {
    return NotificationConfiguration(
        escalation = NotificationEscalationConfiguration(enabled = escalation.enabled),
    )
}
