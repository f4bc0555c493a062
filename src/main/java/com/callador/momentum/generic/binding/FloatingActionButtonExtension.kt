/*
 * Data binding adapter for android:enabled on floating action buttons that toggles the enabled
 * flag and also dims a disabled button to half opacity.
 */
package com.callador.momentum.generic.binding

import androidx.databinding.BindingAdapter

import com.google.android.material.floatingactionbutton.FloatingActionButton

import kotlin.jvm.JvmStatic

object FloatingActionButtonExtension {

    @JvmStatic
    @BindingAdapter(value = ["android:enabled"])
    fun setFloatingActionButtonEnabled(floatingActionButton: FloatingActionButton, enabled: Boolean) {
        floatingActionButton.isEnabled = enabled
        floatingActionButton.alpha = if (enabled) 1f else 0.5f
    }
}
