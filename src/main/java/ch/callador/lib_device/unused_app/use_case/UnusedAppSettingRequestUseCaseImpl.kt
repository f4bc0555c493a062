/*
 * Exposes the request to disable auto-revoke through the use-case interface by passing the call
 * unchanged to the injected UnusedAppSetting.
 */
package ch.callador.lib_device.unused_app.use_case

import ch.callador.core.generic.device.unused_app.UnusedAppSetting
import ch.callador.core.generic.device.unused_app.use_case.UnusedAppSettingRequestUseCase

class UnusedAppSettingRequestUseCaseImpl(
    private val unusedAppSetting: UnusedAppSetting,
) : UnusedAppSettingRequestUseCase {

    override fun requestToDisableAutoRevoke() {
        unusedAppSetting.requestToDisableAutoRevoke()
    }
}
