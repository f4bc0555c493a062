package ch.callador.api.intervention.status.converter

import ch.callador.api.intervention.status.model.NewUserStatusTransportDto
import ch.callador.core.intervention.transports.enums.TransportType

// The transport DTO carries the enum constant's name.
internal fun TransportType.toNewUserStatusTransportDto(): NewUserStatusTransportDto =
    NewUserStatusTransportDto(name)
