package com.callador.momentum.generic.custom_views.view_pager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ViewPagerWithSwipeStatus(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var isSwipeEnabled = true

    fun enableSwipe() { isSwipeEnabled = true }

    fun disableSwipe() { isSwipeEnabled = false }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = isSwipeEnabled && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = isSwipeEnabled && super.onTouchEvent(ev)
}
