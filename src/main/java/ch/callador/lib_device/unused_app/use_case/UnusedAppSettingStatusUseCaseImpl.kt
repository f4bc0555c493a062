/*
 * Answers both auto-revoke status queries by forwarding each one to the injected UnusedAppSetting,
 * so neither answer is derived from the other here.
 */
package ch.callador.lib_device.unused_app.use_case

import ch.callador.core.generic.device.unused_app.UnusedAppSetting
import ch.callador.core.generic.device.unused_app.use_case.UnusedAppSettingStatusUseCase

class UnusedAppSettingStatusUseCaseImpl(
    private val unusedAppSetting: UnusedAppSetting,
) : UnusedAppSettingStatusUseCase {

    override fun isAutoRevokeEnabled(): Boolean = unusedAppSetting.isAutoRevokeEnabled()
    override fun isAutoRevokeDisabled(): Boolean = unusedAppSetting.isAutoRevokeDisabled()
}
