/*
 * Outcomes that the authentication use case reports to observers through LiveData.
 */
package ch.callador.core.authentication.events

enum class AuthenticationEvent {
    GENERIC_ERROR,
    ENTER_EMAIL_PASSWORD,
    WRONG_LOGIN,
    AUTHENTICATED_WITH_SUCCESS,
    CUSTOMER_SELECTED
}
