/*
 * Wraps an integer so that Gson writes it as an object with one id field.
 */
package ch.callador.api.api.patch.model

data class Id(val id: Int)
