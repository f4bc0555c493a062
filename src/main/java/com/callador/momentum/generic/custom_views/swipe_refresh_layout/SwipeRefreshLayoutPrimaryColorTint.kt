/*
 * SwipeRefreshLayout whose refresh indicator takes the app's primary colour, whether created in
 * code or inflated from XML.
 */
package com.callador.momentum.generic.custom_views.swipe_refresh_layout

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.callador.momentum.R

class SwipeRefreshLayoutPrimaryColorTint: SwipeRefreshLayout {

    /**
     * Both constructors apply the same tint, so the colour does not depend on how the view is
     * built.
     */
    constructor(context: Context): super(context) {
        setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimary))
    }
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimary))
    }

}
