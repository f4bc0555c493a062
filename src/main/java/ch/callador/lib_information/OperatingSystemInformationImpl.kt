/*
 * Reports the operating system as the fixed name "Android" together with the Build.VERSION.RELEASE
 * string, from one lazily created shared instance that holds no state of its own.
 */
package ch.callador.lib_information

import android.os.Build

import ch.callador.core.generic.information.OperatingSystemInformation

class OperatingSystemInformationImpl private constructor() : OperatingSystemInformation {

    companion object {
        private var instance: OperatingSystemInformationImpl? = null
        fun instance(): OperatingSystemInformationImpl {
            if (instance == null) {
                instance = OperatingSystemInformationImpl()
            }
            return instance!!
        }
    }

    override fun name(): String {
        return "Android"
    }

    override fun version(): String {
        return Build.VERSION.RELEASE
    }
}
