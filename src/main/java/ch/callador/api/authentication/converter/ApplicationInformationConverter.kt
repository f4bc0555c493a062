/*
 * Copies the application's id and version into an ApplicationDto for the authentication models.
 */
package ch.callador.api.authentication.converter

import ch.callador.api.authentication.model.ApplicationDto
import ch.callador.core.generic.information.ApplicationInformation

fun ApplicationInformation.toApplicationDto(): ApplicationDto {
    return ApplicationDto(
        id = this.id(),
        version = this.version()
    )
}
