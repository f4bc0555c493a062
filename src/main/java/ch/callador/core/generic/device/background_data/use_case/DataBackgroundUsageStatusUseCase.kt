/*
 * Single boolean query reporting whether background data usage is enabled.
 */
package ch.callador.core.generic.device.background_data.use_case

interface DataBackgroundUsageStatusUseCase {
    fun isEnabled(): Boolean
}
