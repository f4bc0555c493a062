/*
 * Supplies the operating system's name and version strings.
 */
package ch.callador.core.generic.information

interface OperatingSystemInformation {
    fun name(): String
    fun version(): String
}
