/*
 * Reports the app id as the context's package name and the app version through AppVersion, from
 * one lazily created shared instance.
 */
package ch.callador.lib_information

import android.content.Context

import ch.callador.core.generic.information.ApplicationInformation
import ch.callador.core.generic.util.AppVersion

class ApplicationInformationImpl private constructor(private val context: Context) : ApplicationInformation {

    companion object {
        private var instance: ApplicationInformationImpl? = null
        /**
         * Later calls return the first instance and ignore their own context argument.
         */
        fun instance(context: Context): ApplicationInformationImpl {
            if (instance == null) {
                instance = ApplicationInformationImpl(context)
            }
            return instance!!
        }
    }

    override fun id(): String {
        return context.packageName
    }

    override fun version(): String {
        return AppVersion.getVersionName(context)
    }
}
