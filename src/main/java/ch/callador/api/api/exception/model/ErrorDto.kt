/*
 * Legacy error body; handleBadRequestError reads only its message.
 */
package ch.callador.api.api.exception.model

data class ErrorDto(val code: String?, val message: String?)
