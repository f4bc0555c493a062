/*
 * Picks the exception for a list of structured API errors by checking AUTH errors in priority
 * order, with a generic server error as the fallback.
 */
package ch.callador.api.api.exception.factory

import ch.callador.api.api.exception.model.NewErrorDto
import ch.callador.core.generic.exceptions.GenericServerErrorException
import ch.callador.core.generic.exceptions.ServerAuthenticationErrorException
import ch.callador.core.generic.exceptions.UserNotApprovedException

internal object ErrorFactory {

    /**
     * Codes within the AUTH type; only USER_NOT_APPROVED gets its own exception, and every other
     * AUTH code, BAD_CREDENTIALS included, maps to ServerAuthenticationErrorException.
     */
    private const val BAD_CREDENTIALS = 1
    private const val USER_NOT_APPROVED = 2

    fun getError(errors: List<NewErrorDto>): Exception {
        /* the list may hold several errors; a USER_NOT_APPROVED
        error takes priority over any other AUTH error */
        val userNotApprovedError = errors.find { it.type == "AUTH" && it.code == USER_NOT_APPROVED }
        userNotApprovedError?.let { return UserNotApprovedException() }

        // For example, [AUTH/1] gives ServerAuthenticationErrorException, while an empty list or
        // only non-AUTH types give GenericServerErrorException.
        val otherAuthError = errors.find { it.type == "AUTH" }
        otherAuthError?.let { return ServerAuthenticationErrorException() }

        return GenericServerErrorException()
    }
}
