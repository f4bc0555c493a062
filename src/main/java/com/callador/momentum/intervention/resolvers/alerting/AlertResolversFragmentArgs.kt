/*
 * Carries a single navigation argument, isBackEnabled, which defaults to true. It can write that
 * value to a Bundle or a SavedStateHandle under the key "isBackEnabled" and read it back from
 * either one. Both readers fall back to true when the key is absent. Only the SavedStateHandle
 * reader rejects a key that is present but holds null.
 */
package com.callador.momentum.intervention.resolvers.alerting

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AlertResolversFragmentArgs(
    val isBackEnabled: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("isBackEnabled", this.isBackEnabled)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("isBackEnabled", this.isBackEnabled)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertResolversFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = AlertResolversFragmentArgs::class.java.classLoader
            val __isBackEnabled : Boolean
            if (bundle.containsKey("isBackEnabled")) {
                __isBackEnabled = bundle.getBoolean("isBackEnabled")
            } else {
                // A missing key gives true, the same as the constructor default.
                __isBackEnabled = true
            }
            return AlertResolversFragmentArgs(__isBackEnabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AlertResolversFragmentArgs {
            val __isBackEnabled : Boolean?
            if (savedStateHandle.contains("isBackEnabled")) {
                __isBackEnabled = savedStateHandle["isBackEnabled"]
                // The key can exist with a null value, but the property is a non-null Boolean, so
                // that case throws instead of applying the default.
                if (__isBackEnabled == null) {
                    throw IllegalArgumentException("Argument \"isBackEnabled\" of type boolean does not support null values")
                }
            } else {
                __isBackEnabled = true
            }
            return AlertResolversFragmentArgs(__isBackEnabled)
        }
    }
}
