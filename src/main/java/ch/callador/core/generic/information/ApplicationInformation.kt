/*
 * Supplies the app's id and version strings, which go into the login body.
 */
package ch.callador.core.generic.information

interface ApplicationInformation {
    fun id(): String
    fun version(): String
}
