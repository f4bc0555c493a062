/*
 * Declares one boolean query: whether notifications can bypass Do Not Disturb.
 */
package ch.callador.core.generic.device.notifications

interface DeviceDnd {
    fun canBypassDnd(): Boolean
}
