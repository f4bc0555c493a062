/*
 * Declares auto-revoke status queries and a request to disable auto-revoke.
 */
package ch.callador.core.generic.device.unused_app

@Suppress("KDocMissingDocumentation")
interface UnusedAppSetting {

    fun isAutoRevokeDisabled(): Boolean

    fun isAutoRevokeEnabled(): Boolean

    fun requestToDisableAutoRevoke()
}
