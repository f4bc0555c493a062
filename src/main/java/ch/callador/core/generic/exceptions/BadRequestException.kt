/*
 * Exception whose required message passes to Exception unchanged.
 */
package ch.callador.core.generic.exceptions

@Suppress("KDocMissingDocumentation")
class BadRequestException(message: String) : Exception(message)
