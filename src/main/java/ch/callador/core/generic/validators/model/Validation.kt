/*
 * Carries the pass or fail result of one settings check as a single boolean.
 */
package ch.callador.core.generic.validators.model

data class Validation(val isValid: Boolean)
