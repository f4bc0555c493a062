/*
 * Outcome of a configuration update: success, a network failure or any other failure.
 */
package ch.callador.core.configuration.enums

enum class ConfigurationResponse {
    SUCCESS,
    NETWORK_ERROR,
    GENERIC_ERROR
}
