/*
 * Checks whether a view is at least partly visible on screen.
 */
package com.callador.momentum.generic.extensions

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * getLocalVisibleRect fills the rect it is given and returns true when any part of the view is
 * visible.
 */
fun View.isVisibleInNestedScrollView(nestedScrollView: NestedScrollView) = getLocalVisibleRect(getNestedScrollRect(nestedScrollView))

private fun getNestedScrollRect(nestedScrollView: NestedScrollView) = Rect().also { nestedScrollView.getHitRect(it) }
