/*
 * Carries one boolean flag to a navigation destination and rebuilds it from either a Bundle or a
 * SavedStateHandle, always under the string key "isBackEnabled". Writers and readers must use that
 * same key. When the key is absent, both readers fall back to true, which matches the constructor
 * default.
 */
package com.callador.momentum.availabilities.timeframe.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TimeFrameFragmentArgs(
  val isBackEnabled: Boolean = true
) : NavArgs {
  @Suppress("CanBeVal", "MemberVisibilityCanBePrivate")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isBackEnabled", this.isBackEnabled)
    return result
  }

  @Suppress("CanBeVal", "MemberVisibilityCanBePrivate")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isBackEnabled", this.isBackEnabled)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TimeFrameFragmentArgs {
      bundle.setClassLoader(TimeFrameFragmentArgs::class.java.classLoader)
      val __isBackEnabled : Boolean
      // Checking for the key first matters because getBoolean on a missing key returns false,
      // which would invert the default of true.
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
        // A key that is present but holds null is rejected here instead of falling back to true.
        if (__isBackEnabled == null) {
          throw IllegalArgumentException("Argument \"isBackEnabled\" of type boolean does not support null values")
        }
      } else {
        __isBackEnabled = true
      }
      return TimeFrameFragmentArgs(__isBackEnabled)
    }
  }
}
