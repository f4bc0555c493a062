/*
 * Carries the navigation argument isBackEnabled and converts it to and from a Bundle or a
 * SavedStateHandle under the key "isBackEnabled". Whenever that key is absent, the value defaults
 * to true.
 */
package com.callador.momentum.filters.interventions

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InterventionsFiltersFragmentArgs(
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
    fun fromBundle(bundle: Bundle): InterventionsFiltersFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read.
      bundle.setClassLoader(InterventionsFiltersFragmentArgs::class.java.classLoader)
      val __isBackEnabled : Boolean
      // An absent key falls back to true, the same as the constructor default.
      if (bundle.containsKey("isBackEnabled")) {
        __isBackEnabled = bundle.getBoolean("isBackEnabled")
      } else {
        __isBackEnabled = true
      }
      return InterventionsFiltersFragmentArgs(__isBackEnabled)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InterventionsFiltersFragmentArgs {
      val __isBackEnabled : Boolean?
      if (savedStateHandle.contains("isBackEnabled")) {
        // A SavedStateHandle can hold null under a present key, so that case throws
        // IllegalArgumentException instead of defaulting to true.
        __isBackEnabled = savedStateHandle["isBackEnabled"]
        if (__isBackEnabled == null) {
          throw IllegalArgumentException("Argument \"isBackEnabled\" of type boolean does not support null values")
        }
      } else {
        __isBackEnabled = true
      }
      return InterventionsFiltersFragmentArgs(__isBackEnabled)
    }
  }
}
