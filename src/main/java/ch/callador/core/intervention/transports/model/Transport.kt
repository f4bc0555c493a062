/*
 * Holds a transport's type as an immutable value with data-class equality.
 */
package ch.callador.core.intervention.transports.model

import ch.callador.core.intervention.transports.enums.TransportType

data class Transport(
    val type: TransportType
)
