/*
 * Forwards the request to lift battery usage restrictions to the injected Battery and returns
 * whatever that call returns.
 */
package ch.callador.lib_device.battery.use_case

import ch.callador.core.generic.device.battery.Battery
import ch.callador.core.generic.device.battery.use_case.UnrestrictedBatteryRequestUseCase

class UnrestrictedBatteryRequestUseCaseImpl(private val battery: Battery) : UnrestrictedBatteryRequestUseCase {

    override fun requestToUnrestrictBatteryUsage() = battery.requestToUnrestrictBatteryUsage()
}
