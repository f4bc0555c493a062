package ch.callador.core.generic.exceptions

/** Exception triggered when the user account was not approved */
class UserNotApprovedException : Exception()
