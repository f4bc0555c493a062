/*
 * Describes the device by giving a UUID from DosUtils, a display model built from the Build
 * manufacturer and model, the Build device name and the default locale's language, all from one
 * lazily kept instance.
 */
package ch.callador.lib_information

import android.content.Context
import android.os.Build

import ch.callador.core.generic.extensions.capitalized
import ch.callador.core.generic.information.DeviceInformation

import com.callador.dostools.utils.DosUtils

import java.util.Locale

class DeviceInformationImpl private constructor(private val context: Context) : DeviceInformation {

    companion object {
        private var instance: DeviceInformationImpl? = null
        fun instance(context: Context): DeviceInformationImpl {
            if (instance == null) {
                instance = DeviceInformationImpl(context)
            }
            return instance!!
        }
    }

    override fun uuid(): String {
        return DosUtils.getAppUUID(context)
    }

    override fun model(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Avoids repeating the maker's name: manufacturer "abc" with model "Z1" gives "abc Z1",
        // while a model of "abc Z1" is used alone; the check is case-sensitive.
        return if (model.startsWith(manufacturer)) {
            model.capitalized()
        } else {
            "$manufacturer $model".capitalized()
        }
    }

    override fun name(): String {
        return Build.DEVICE
    }

    override fun language(): String {
        return Locale.getDefault().language
    }
}
