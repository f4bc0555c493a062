/*
 * Reports whether the app may bypass Do Not Disturb by returning the injected DeviceDnd answer
 * directly.
 */
package ch.callador.lib_device.notifications.dnd.use_case

import ch.callador.core.generic.device.notifications.DeviceDnd
import ch.callador.core.generic.device.notifications.use_case.DeviceDndStatusUseCase

/**
 * @inheritDoc
 */
class DeviceDndStatusUseCaseImpl(private val deviceDnd: DeviceDnd) : DeviceDndStatusUseCase {

    override fun canBypassDnd(): Boolean = deviceDnd.canBypassDnd()
}
