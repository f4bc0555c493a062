/*
 * Carries the single navigation argument isBackEnabled and converts it to and from a Bundle or a
 * SavedStateHandle under the same key. Both readers fall back to true when the key is absent,
 * matching the constructor default.
 */
package com.callador.momentum.availabilities.areas

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AreasFragmentArgs(
    val isBackEnabled: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("isBackEnabled", this.isBackEnabled)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("isBackEnabled", this.isBackEnabled)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AreasFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(AreasFragmentArgs::class.java.classLoader)
            val __isBackEnabled : Boolean
            if (bundle.containsKey("isBackEnabled")) {
                __isBackEnabled = bundle.getBoolean("isBackEnabled")
            } else {
                __isBackEnabled = true
            }
            return AreasFragmentArgs(__isBackEnabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AreasFragmentArgs {
            val __isBackEnabled : Boolean?
            if (savedStateHandle.contains("isBackEnabled")) {
                __isBackEnabled = savedStateHandle["isBackEnabled"]
                if (__isBackEnabled == null) {
                    // A key that is present but holds null is rejected rather than defaulted,
                    // because the field is a non-null Boolean.
                    throw IllegalArgumentException("Argument \"isBackEnabled\" of type boolean does not support null values")
                }
            } else {
                __isBackEnabled = true
            }
            return AreasFragmentArgs(__isBackEnabled)
        }
    }
}
