/*
 * Serves as the production source of the three information objects by handing out each class's
 * shared instance; those instances keep the first context they receive, so later context arguments
 * do not change what is returned.
 */
package ch.callador.lib_information

import android.content.Context

import ch.callador.core.service_locator.ServiceLocatorInformation

object ServiceLocatorInformationProduction : ServiceLocatorInformation {

    override fun getApplicationInformation(context: Context): ApplicationInformationImpl {
        return ApplicationInformationImpl.instance(context)
    }

    override fun getDeviceInformation(context: Context): DeviceInformationImpl {
        return DeviceInformationImpl.instance(context)
    }

    override fun getOperatingSystemInformation(): OperatingSystemInformationImpl {
        return OperatingSystemInformationImpl.instance()
    }
}
