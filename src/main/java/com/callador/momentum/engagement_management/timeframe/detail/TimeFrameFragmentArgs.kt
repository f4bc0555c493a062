/*
 * Carries the single navigation argument isBackEnabled, which defaults to true, to and from a
 * Bundle or a SavedStateHandle. The sender writes it with toBundle or toSavedStateHandle, and the
 * receiver rebuilds it with fromBundle or fromSavedStateHandle. Both sides use the same string
 * key.
 */
package com.callador.momentum.engagement_management.timeframe.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TimeFrameFragmentArgs(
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
        fun fromBundle(bundle: Bundle): TimeFrameFragmentArgs {
            bundle.classLoader = TimeFrameFragmentArgs::class.java.classLoader
            val __isBackEnabled: Boolean
            // getBoolean on its own returns false for a missing key, so this presence check is
            // what makes an absent argument fall back to true.
            if (bundle.containsKey("isBackEnabled")) {
                __isBackEnabled = bundle.getBoolean("isBackEnabled")
            } else {
                __isBackEnabled = true
            }
            return TimeFrameFragmentArgs(__isBackEnabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TimeFrameFragmentArgs {
            val __isBackEnabled : Boolean?
            if (savedStateHandle.contains("isBackEnabled")) {
                __isBackEnabled = savedStateHandle["isBackEnabled"]
                // A key stored with a null value is rejected rather than defaulted; only a missing
                // key yields true.
                if (__isBackEnabled == null) {
                    throw IllegalArgumentException(
                            """Argument "isBackEnabled" of type boolean does not support null values""")
                }
            } else {
                __isBackEnabled = true
            }
            return TimeFrameFragmentArgs(__isBackEnabled)
        }
    }
}
