/*
 * Exception with an optional message that defaults to null.
 */
package ch.callador.core.generic.exceptions

@Suppress("KDocMissingDocumentation")
class GenericServerErrorException(message: String? = null) : Exception(message)
