/*
 * Holds process-wide, mutable CMS host scheme, domain and port strings, empty until assigned.
 */
package ch.callador.core.globals.configuration

object Configuration {

    var CMS_HOST_SCHEME = ""
    var CMS_HOST_DOMAIN = ""
    var CMS_HOST_PORT = ""
}
