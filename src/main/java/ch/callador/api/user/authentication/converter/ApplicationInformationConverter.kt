/*
 * Maps application information to its DTO and puts a fixed placeholder text in buildNumber when
 * the version is null.
 */
package ch.callador.api.user.authentication.converter

import ch.callador.api.user.authentication.model.ApplicationDto
import ch.callador.core.generic.information.ApplicationInformation

fun ApplicationInformation.toApplicationDto(): ApplicationDto {
  return ApplicationDto(
    id = id(),
    buildNumber = version() ?: "Unknown version"
  )
}
