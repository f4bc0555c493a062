/*
 * Holds the navigation argument isBackEnabled and converts it to and from a Bundle under the key
 * isBackEnabled. When the key is missing, fromBundle reads it as true, matching the constructor
 * default.
 */
package com.callador.momentum.settings

import android.os.Bundle
import androidx.navigation.NavArgs

data class SettingsFragmentArgs(
    val isBackEnabled: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isBackEnabled", this.isBackEnabled)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsFragmentArgs {
            bundle.classLoader = SettingsFragmentArgs::class.java.classLoader
            return SettingsFragmentArgs(
                if (bundle.containsKey("isBackEnabled")) bundle.getBoolean("isBackEnabled") else true
            )
        }
    }
}
