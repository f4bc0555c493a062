/*
 * Email and password pair, compared and copied as a data-class value.
 */
package ch.callador.core.user.authorization.model

data class BasicAuthorization(val email : String, val password: String)
