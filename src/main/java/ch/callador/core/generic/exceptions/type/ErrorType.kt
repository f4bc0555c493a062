package ch.callador.core.generic.exceptions.type

/** Type of error */
enum class ErrorType {
    /**
     * AUTH is currently the only defined error type.
     */
    AUTH
}
