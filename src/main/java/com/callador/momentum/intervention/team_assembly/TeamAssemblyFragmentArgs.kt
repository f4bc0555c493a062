/*
 * Carries one navigation argument, isBackEnabled, which defaults to true. It converts the argument
 * to and from a Bundle or a SavedStateHandle under the same key string. Both readers fall back to
 * true when the key is absent. Only the SavedStateHandle reader rejects a key that is present but
 * holds null.
 */
package com.callador.momentum.intervention.team_assembly

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TeamAssemblyFragmentArgs(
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
        fun fromBundle(bundle: Bundle): TeamAssemblyFragmentArgs {
            // The class loader is set before any read so the bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = TeamAssemblyFragmentArgs::class.java.classLoader
            val __isBackEnabled : Boolean
            if (bundle.containsKey("isBackEnabled")) {
                __isBackEnabled = bundle.getBoolean("isBackEnabled")
            } else {
                __isBackEnabled = true
            }
            return TeamAssemblyFragmentArgs(__isBackEnabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TeamAssemblyFragmentArgs {
            val __isBackEnabled : Boolean?
            if (savedStateHandle.contains("isBackEnabled")) {
                __isBackEnabled = savedStateHandle["isBackEnabled"]
                // The stored value is read as a nullable Boolean, so an explicit null has to be
                // refused here before it reaches the non-null constructor.
                if (__isBackEnabled == null) {
                    throw IllegalArgumentException("Argument \"isBackEnabled\" of type boolean does not support null values")
                }
            } else {
                __isBackEnabled = true
            }
            return TeamAssemblyFragmentArgs(__isBackEnabled)
        }
    }
}
