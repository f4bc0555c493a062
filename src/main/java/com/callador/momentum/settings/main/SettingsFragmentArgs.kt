/*
 * Holds the one navigation argument for the settings screen, isBackEnabled, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "isBackEnabled". Both readers fall back to
 * true when the key is absent, which matches the constructor default, so a caller that passes no
 * arguments gets back navigation enabled.
 */
package com.callador.momentum.settings.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SettingsFragmentArgs(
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
    fun fromBundle(bundle: Bundle): SettingsFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = SettingsFragmentArgs::class.java.classLoader
      val __isBackEnabled : Boolean
      if (bundle.containsKey("isBackEnabled")) {
        __isBackEnabled = bundle.getBoolean("isBackEnabled")
      } else {
        __isBackEnabled = true
      }
      return SettingsFragmentArgs(__isBackEnabled)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SettingsFragmentArgs {
      val __isBackEnabled : Boolean?
      if (savedStateHandle.contains("isBackEnabled")) {
        __isBackEnabled = savedStateHandle["isBackEnabled"]
        // A key that is present but holds null is rejected instead of being defaulted, because a
        // SavedStateHandle can store null values while the field is a non-null Boolean.
        if (__isBackEnabled == null) {
          throw IllegalArgumentException("Argument \"isBackEnabled\" of type boolean does not support null values")
        }
      } else {
        __isBackEnabled = true
      }
      return SettingsFragmentArgs(__isBackEnabled)
    }
  }
}
