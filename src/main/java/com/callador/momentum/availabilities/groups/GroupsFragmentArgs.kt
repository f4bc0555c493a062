/*
 * Holds one boolean screen argument, isBackEnabled, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "isBackEnabled". Reading either source falls back to true when
 * the key is absent, which matches the constructor default. A stored null is rejected, and only
 * the SavedStateHandle path can yield one.
 */
package com.callador.momentum.availabilities.groups

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GroupsFragmentArgs(
    val isBackEnabled: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putBoolean("isBackEnabled", this.isBackEnabled)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle["isBackEnabled"] = this.isBackEnabled
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupsFragmentArgs {
            // Setting the loader lets the bundle unmarshal its contents with this class's loader.
            bundle.classLoader = GroupsFragmentArgs::class.java.classLoader
            val __isBackEnabled : Boolean
            // containsKey is checked because getBoolean would return false for a missing key, not
            // the default true.
            if (bundle.containsKey("isBackEnabled")) {
                __isBackEnabled = bundle.getBoolean("isBackEnabled")
            } else {
                __isBackEnabled = true
            }
            return GroupsFragmentArgs(__isBackEnabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GroupsFragmentArgs {
            val __isBackEnabled : Boolean?
            if (savedStateHandle.contains("isBackEnabled")) {
                __isBackEnabled = savedStateHandle["isBackEnabled"]
                // A key that is present but null throws instead of defaulting. For example, a
                // handle holding isBackEnabled=null fails here, while a handle with no such key
                // gives true.
                if (__isBackEnabled == null) {
                    throw IllegalArgumentException("Argument \"isBackEnabled\" of type boolean does not support null values")
                }
            } else {
                __isBackEnabled = true
            }
            return GroupsFragmentArgs(__isBackEnabled)
        }
    }
}
