/*
 * Holds the fragment's single navigation argument, whether back is enabled, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "isBackEnabled". Both readers fall back to
 * true when the key is absent, which matches the constructor default.
 */
package com.callador.momentum.engagement_management.timeframe.areas

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TimeFrameAreasFragmentArgs(
    val isBackEnabled: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isBackEnabled", this.isBackEnabled)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isBackEnabled", this.isBackEnabled)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimeFrameAreasFragmentArgs {
            // Sets the class loader before any value is read.
            bundle.classLoader = TimeFrameAreasFragmentArgs::class.java.classLoader
            val __isBackEnabled : Boolean
            if (bundle.containsKey("isBackEnabled")) {
                __isBackEnabled = bundle.getBoolean("isBackEnabled")
            } else {
                __isBackEnabled = true
            }
            return TimeFrameAreasFragmentArgs(__isBackEnabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TimeFrameAreasFragmentArgs {
            val __isBackEnabled : Boolean?
            if (savedStateHandle.contains("isBackEnabled")) {
                __isBackEnabled = savedStateHandle["isBackEnabled"]
                // A key that is present but holds null is rejected instead of defaulting; for
                // example, set("isBackEnabled", null) makes this method throw.
                if (__isBackEnabled == null) {
                    throw IllegalArgumentException("Argument \"isBackEnabled\" of type boolean does not support null values")
                }
            } else {
                // An absent key gets the same default as the constructor.
                __isBackEnabled = true
            }
            return TimeFrameAreasFragmentArgs(__isBackEnabled)
        }
    }
}
