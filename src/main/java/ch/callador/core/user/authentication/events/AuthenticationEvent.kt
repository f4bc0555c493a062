/*
 * Outcomes of an authentication attempt, returned to callers as values.
 */
package ch.callador.core.user.authentication.events

enum class AuthenticationEvent {
    GENERIC_ERROR,
    ENTER_EMAIL_PASSWORD,
    WRONG_LOGIN,
    USER_NOT_APPROVED,
    SERVER_ERROR,
    AUTHENTICATED_WITH_SUCCESS,
    SELECT_CUSTOMER
}
