/*
 * A single structured error; ErrorFactory matches on its type and code.
 */
package ch.callador.api.api.exception.model

data class NewErrorDto(val type: String, val code: Int, val message: String?)
