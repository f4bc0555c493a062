// Stand-in for the swisstopo map SDK entry point.
package ch.admin.geo.openswissmaps

object OpenSwissMaps {
    /** The stand-in has no map engine to start. */
    fun initialize() {}
}
