/*
 * Single boolean query reporting whether power-save mode is currently on.
 */
package ch.callador.core.generic.device.battery.use_case

interface PowerSaveModeStatusUseCase {
    fun isOn(): Boolean
}
