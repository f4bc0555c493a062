/*
 * Carries the single isBackEnabled navigation argument, which defaults to true. It converts that
 * argument to and from a Bundle or a SavedStateHandle under the key "isBackEnabled". Both readers
 * fall back to true when the key is absent. The SavedStateHandle reader also throws when the key
 * is present but maps to null.
 */
package com.callador.momentum.settings.sub_menu.geolocation

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SettingsGeolocationFragmentArgs(
    val isBackEnabled: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isBackEnabled", this.isBackEnabled)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isBackEnabled", this.isBackEnabled)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsGeolocationFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = SettingsGeolocationFragmentArgs::class.java.classLoader
            val __isBackEnabled : Boolean
            // A missing key yields true, matching the constructor default; for example, an empty
            // Bundle gives isBackEnabled = true.
            if (bundle.containsKey("isBackEnabled")) {
                __isBackEnabled = bundle.getBoolean("isBackEnabled")
            } else {
                __isBackEnabled = true
            }
            return SettingsGeolocationFragmentArgs(__isBackEnabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SettingsGeolocationFragmentArgs {
            val __isBackEnabled : Boolean?
            if (savedStateHandle.contains("isBackEnabled")) {
                __isBackEnabled = savedStateHandle["isBackEnabled"]
                // A present key mapped to null is rejected with IllegalArgumentException instead
                // of falling back to the default.
                if (__isBackEnabled == null) {
                    throw IllegalArgumentException("Argument \"isBackEnabled\" of type boolean does not support null values")
                }
            } else {
                __isBackEnabled = true
            }
            return SettingsGeolocationFragmentArgs(__isBackEnabled)
        }
    }
}
