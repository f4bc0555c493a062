/*
 * An immutable user record in which only the certificate expiration date may be null.
 */
package ch.callador.core.user.detail.model

data class User(
    val firstName: String,
    val lastName: String,
    val email: String,
    val certificateExpirationDate: String?
)
