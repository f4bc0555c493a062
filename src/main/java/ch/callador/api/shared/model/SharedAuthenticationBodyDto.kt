/*
 * Email and password body for an authentication request that carries only credentials.
 */
package ch.callador.api.shared.model

data class SharedAuthenticationBodyDto(val email: String, val password: String)
