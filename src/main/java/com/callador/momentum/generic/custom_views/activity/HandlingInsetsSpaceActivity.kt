/*
 * Base activity that, on API 35 and later only, listens for window insets on the decor view and
 * pads it so content clears the system bars. The status bar height goes either into a placeholder
 * view's height or into the top padding. Subclasses decide through handleBottomInsets whether the
 * navigation bar height becomes bottom padding. Inset values live in fields between listener
 * calls, so each pass reapplies the last known values.
 */
package com.callador.momentum.generic.custom_views.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import com.callador.momentum.R

abstract class HandlingInsetsSpaceActivity : AppCompatActivity() {
    private var bottomInset: Int = 0
    private var leftInset: Int = 0
    private var rightInset: Int = 0
    private var topInset: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            handleInsetsForAndroid15AndMore()
        }
    }

    private fun handleInsetsForAndroid15AndMore() {
        window.decorView.setOnApplyWindowInsetsListener { v, insets ->
            calculateTopInset(insets)
            // When a subclass returns false, the bottom inset keeps its previous value, which is
            // zero unless an earlier pass set it.
            if (handleBottomInsets()) {
                calculateBottomInset(insets)
            }
            v.setPadding(leftInset, topInset, rightInset, bottomInset)
            // The insets are returned unconsumed, so child views still receive them.
            return@setOnApplyWindowInsetsListener insets
        }
    }

    // Resizes the status bar placeholder if the layout has one, otherwise pads the decor view instead
    private fun calculateTopInset(insets: WindowInsets) {
        val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        val fakeStatusBarView = findViewById<View>(R.id.status_bar_placeholder_for_top_insets)
        if (fakeStatusBarView != null) {
            fakeStatusBarView.layoutParams.height = statusBarHeight
            fakeStatusBarView.requestLayout()
        }else{
            topInset = statusBarHeight
        }
    }

    private fun calculateBottomInset(insets: WindowInsets) {
        bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
    }

    protected open fun handleBottomInsets(): Boolean = true
}
