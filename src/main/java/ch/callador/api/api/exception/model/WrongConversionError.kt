/*
 * Thrown when a body cannot be read as NewErrorsDto.
 */
package ch.callador.api.api.exception.model

class WrongConversionError : Exception()
