package ch.callador.core.generic.exceptions

/** Exception triggered when server authentication is needed */
class ServerAuthenticationErrorException : Exception()
