// Stand-in for the swisstopo map SDK entry point.
package ch.admin.geo.openswissmaps

object OpenSwissMaps {
    var isInitialized = false
        private set

    fun initialize() { isInitialized = true }
}
