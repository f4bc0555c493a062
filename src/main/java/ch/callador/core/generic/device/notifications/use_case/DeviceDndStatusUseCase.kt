/*
 * Use-case form of the Do Not Disturb bypass check, returning a boolean.
 */
package ch.callador.core.generic.device.notifications.use_case

interface DeviceDndStatusUseCase {
    fun canBypassDnd(): Boolean
}
