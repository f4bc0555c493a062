/*
 * Answers whether power save mode is on by asking the injected Battery on every call.
 */
package ch.callador.lib_device.battery.use_case

import ch.callador.core.generic.device.battery.Battery
import ch.callador.core.generic.device.battery.use_case.PowerSaveModeStatusUseCase

class PowerSaveModeStatusUseCaseImpl(private val battery: Battery) : PowerSaveModeStatusUseCase {

    override fun isOn(): Boolean = battery.isPowerSaveOn()
}
