/*
 * Carries the single navigation argument isBackEnabled for the attendees filters fragment and
 * converts it to and from a Bundle or a SavedStateHandle. Both readers fall back to true when the
 * key is absent, which matches the constructor default.
 */
package com.callador.momentum.filters.attendees

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AttendeesFiltersFragmentArgs(
    val isBackEnabled: Boolean = true
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("isBackEnabled", this.isBackEnabled)
        return __result
    }

    @Suppress("CanBeVal", "LocalVariableName")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("isBackEnabled", this.isBackEnabled)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttendeesFiltersFragmentArgs {
            // Setting the class loader lets the bundle unparcel any custom types it holds before
            // keys are read.
            bundle.classLoader = AttendeesFiltersFragmentArgs::class.java.classLoader
            val __isBackEnabled : Boolean
            if (bundle.containsKey("isBackEnabled")) {
                __isBackEnabled = bundle.getBoolean("isBackEnabled")
            } else {
                __isBackEnabled = true
            }
            return AttendeesFiltersFragmentArgs(__isBackEnabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AttendeesFiltersFragmentArgs {
            val __isBackEnabled : Boolean?
            if (savedStateHandle.contains("isBackEnabled")) {
                __isBackEnabled = savedStateHandle["isBackEnabled"]
                // A key that is present but holds null is rejected rather than defaulted, unlike a
                // missing key, because the field is a non-null Boolean.
                if (__isBackEnabled == null) {
                    throw IllegalArgumentException("Argument \"isBackEnabled\" of type boolean does not support null values")
                }
            } else {
                __isBackEnabled = true
            }
            return AttendeesFiltersFragmentArgs(__isBackEnabled)
        }
    }
}
