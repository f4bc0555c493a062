/*
 * Holds the isBackEnabled navigation argument for the filters screen and converts it to and from a
 * Bundle under the key isBackEnabled.
 */
package com.callador.momentum.filters

import android.os.Bundle
import androidx.navigation.NavArgs

data class InterventionsFiltersFragmentArgs(
    val isBackEnabled: Boolean = true
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isBackEnabled", isBackEnabled)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InterventionsFiltersFragmentArgs {
            bundle.classLoader = InterventionsFiltersFragmentArgs::class.java.classLoader
            // A missing key yields true, matching the constructor default, so an empty bundle
            // gives isBackEnabled = true.
            val __isBackEnabled: Boolean = if (bundle.containsKey("isBackEnabled")) {
                bundle.getBoolean("isBackEnabled")
            } else {
                true
            }
            return InterventionsFiltersFragmentArgs(__isBackEnabled)
        }
    }
}
