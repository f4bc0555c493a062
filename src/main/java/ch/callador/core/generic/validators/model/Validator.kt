/*
 * The common contract for a settings check that reports its outcome as a Validation.
 */
package ch.callador.core.generic.validators.model

interface Validator {
    val validation: Validation
}
