package ch.callador.core.generic.exceptions

/** Generic exception triggered when server error occurs */
class ServerErrorException : Exception()
