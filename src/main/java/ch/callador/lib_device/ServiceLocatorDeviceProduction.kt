/*
 * Builds the device-facing use cases on demand. Each public getter wraps a newly created platform
 * wrapper for do-not-disturb, background data, battery, the unused-app setting or the location
 * service, made from the Context it receives. It returns the use case typed as its concrete
 * implementation. Nothing is cached, so every call yields fresh instances, and use cases obtained
 * separately never share a wrapper.
 */
package ch.callador.lib_device

import android.content.Context
import ch.callador.core.service_locator.ServiceLocatorDevice
import ch.callador.lib_device.background_data.DataBackgroundUsageImpl
import ch.callador.lib_device.background_data.use_case.DataBackgroundUsageNeedToBeHandledByOSVersionUseCaseImpl
import ch.callador.lib_device.background_data.use_case.DataBackgroundUsageRequestUseCaseImpl
import ch.callador.lib_device.background_data.use_case.DataBackgroundUsageStatusUseCaseImpl
import ch.callador.lib_device.battery.BatteryImpl
import ch.callador.lib_device.battery.use_case.PowerSaveModeStatusUseCaseImpl
import ch.callador.lib_device.battery.use_case.UnrestrictedBatteryRequestUseCaseImpl
import ch.callador.lib_device.battery.use_case.UnrestrictedBatteryUsageStatusUseCaseImpl
import ch.callador.lib_device.location_service.DeviceLocationServiceImpl
import ch.callador.lib_device.location_service.use_case.DeviceLocationServiceActivationUseCaseImpl
import ch.callador.lib_device.location_service.use_case.DeviceLocationServiceStatusUseCaseImpl
import ch.callador.lib_device.notifications.dnd.DeviceDndImpl
import ch.callador.lib_device.notifications.dnd.use_case.DeviceDndStatusUseCaseImpl
import ch.callador.lib_device.unused_app.UnusedAppSettingImpl
import ch.callador.lib_device.unused_app.use_case.UnusedAppSettingRequestUseCaseImpl
import ch.callador.lib_device.unused_app.use_case.UnusedAppSettingStatusUseCaseImpl

/**
 * A stateless singleton: it has no fields, so concurrent calls share no state and each result
 * depends only on the Context passed in.
 */
object ServiceLocatorDeviceProduction : ServiceLocatorDevice {

    /**
     * Do-not-disturb has only this one use case, which gets its own DeviceDndImpl built from the
     * given Context.
     */
    override fun getDeviceDndStatusUseCase(context: Context): DeviceDndStatusUseCaseImpl =
        DeviceDndStatusUseCaseImpl(
            deviceDnd = getDeviceDnd(context)
        )

    /**
     * The three background-data getters each call getDataBackgroundUsage separately. A status
     * check and a request made through different use cases therefore work on two distinct
     * DataBackgroundUsageImpl objects over the same Context.
     */
    override fun getDataBackgroundUsageNeedToBeHandledByOSVersionUseCase(context: Context): DataBackgroundUsageNeedToBeHandledByOSVersionUseCaseImpl =
        DataBackgroundUsageNeedToBeHandledByOSVersionUseCaseImpl(
            dataBackgroundUsage = getDataBackgroundUsage(context)
        )

    override fun getDataBackgroundUsageStatusUseCase(context: Context): DataBackgroundUsageStatusUseCaseImpl =
        DataBackgroundUsageStatusUseCaseImpl(
            dataBackgroundUsage = getDataBackgroundUsage(context)
        )

    override fun getDataBackgroundUsageRequestUseCase(context: Context): DataBackgroundUsageRequestUseCaseImpl =
        DataBackgroundUsageRequestUseCaseImpl(
            dataBackgroundUsage = getDataBackgroundUsage(context)
        )

    /**
     * The unrestricted-usage status, the unrestricted request and the power-save status all wrap
     * BatteryImpl, each with a new instance. This getter and getPowerSaveModeUsageStatus have no
     * UseCase suffix in their names, and overrides must keep the exact ServiceLocatorDevice names.
     */
    override fun getUnrestrictedBatteryUsageStatus(context: Context): UnrestrictedBatteryUsageStatusUseCaseImpl =
        UnrestrictedBatteryUsageStatusUseCaseImpl(
            battery = getBattery(context)
        )

    override fun getUnrestrictedBatteryRequestUseCase(context: Context): UnrestrictedBatteryRequestUseCaseImpl =
        UnrestrictedBatteryRequestUseCaseImpl(
            battery = getBattery(context)
        )

    override fun getPowerSaveModeUsageStatus(context: Context): PowerSaveModeStatusUseCaseImpl =
        PowerSaveModeStatusUseCaseImpl(
            battery = getBattery(context)
        )

    /**
     * The unused-app status and request use cases each receive their own UnusedAppSettingImpl.
     */
    override fun getUnusedAppSettingStatusUseCase(context: Context): UnusedAppSettingStatusUseCaseImpl =
        UnusedAppSettingStatusUseCaseImpl(
            unusedAppSetting = getUnusedAppSetting(context)
        )

    override fun getUnusedAppSettingRequestUseCase(context: Context): UnusedAppSettingRequestUseCaseImpl =
        UnusedAppSettingRequestUseCaseImpl(
            unusedAppSetting = getUnusedAppSetting(context)
        )

    /**
     * Location status and activation likewise get separate DeviceLocationServiceImpl instances
     * from the same Context.
     */
    override fun getDeviceLocationServiceStatusUseCase(context: Context): DeviceLocationServiceStatusUseCaseImpl =
        DeviceLocationServiceStatusUseCaseImpl(
            deviceLocationService = getDeviceLocationService(context)
        )

    override fun getDeviceLocationServiceActivationUseCase(context: Context): DeviceLocationServiceActivationUseCaseImpl =
        DeviceLocationServiceActivationUseCaseImpl(
            deviceLocationService = getDeviceLocationService(context)
        )

    // region private methods

    private fun getDeviceDnd(context: Context): DeviceDndImpl =
        DeviceDndImpl(context)

    /**
     * Each private factory builds a new wrapper on every call and is the one place its type is
     * constructed, so a change to a wrapper's constructor is made here once for all the getters
     * that use it.
     */
    private fun getBattery(context: Context): BatteryImpl =
        BatteryImpl(context)

    private fun getUnusedAppSetting(context: Context): UnusedAppSettingImpl =
        UnusedAppSettingImpl(context)

    private fun getDataBackgroundUsage(context: Context): DataBackgroundUsageImpl =
        DataBackgroundUsageImpl(context)

    private fun getDeviceLocationService(context: Context): DeviceLocationServiceImpl =
        DeviceLocationServiceImpl(context)

    // endregion
}
