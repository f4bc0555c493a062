/*
 * Navigation arguments for the creation fragment, carrying a single boolean, isBackEnabled, that
 * defaults to true. It converts to and from a Bundle or a SavedStateHandle under the same key.
 * Both readers fall back to true when the key is absent, so an empty bundle yields the default.
 */
package com.callador.momentum.intervention.creation

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class InterventionCreationFragmentArgs(
    val isBackEnabled: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isBackEnabled", this.isBackEnabled)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isBackEnabled"] = this.isBackEnabled
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InterventionCreationFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = InterventionCreationFragmentArgs::class.java.classLoader
            val __isBackEnabled : Boolean
            if (bundle.containsKey("isBackEnabled")) {
                __isBackEnabled = bundle.getBoolean("isBackEnabled")
            } else {
                __isBackEnabled = true
            }
            return InterventionCreationFragmentArgs(__isBackEnabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InterventionCreationFragmentArgs {
            val __isBackEnabled : Boolean?
            if (savedStateHandle.contains("isBackEnabled")) {
                __isBackEnabled = savedStateHandle["isBackEnabled"]
                // A key that is present but mapped to null is rejected instead of defaulted, since
                // the boolean argument cannot hold null.
                if (__isBackEnabled == null) {
                    throw IllegalArgumentException("Argument \"isBackEnabled\" of type boolean" +
                            " does not support null values")
                }
            } else {
                __isBackEnabled = true
            }
            return InterventionCreationFragmentArgs(__isBackEnabled)
        }
    }
}
