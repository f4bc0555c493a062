/*
 * Carries the certificate expiration date as an unparsed string.
 */
package ch.callador.api.user.profile.model

data class UserCertificateDto(
    val expirationDate: String
)
