/*
 * Declares both boolean auto-revoke status queries, without the disable request.
 */
package ch.callador.core.generic.device.unused_app.use_case

@Suppress("KDocMissingDocumentation")
interface UnusedAppSettingStatusUseCase {
    fun isAutoRevokeDisabled(): Boolean
    fun isAutoRevokeEnabled(): Boolean
}
