/*
 * Top-level structured error body whose list ErrorFactory inspects.
 */
package ch.callador.api.api.exception.model

data class NewErrorsDto(val errors: List<NewErrorDto>)
