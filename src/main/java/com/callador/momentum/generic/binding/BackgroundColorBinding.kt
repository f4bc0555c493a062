/*
 * Binding adapters that turn color strings from layout expressions into view or card backgrounds,
 * and switch a view between the theme's selectable-item background and a transparent one. Each
 * adapter is stateless and changes only the view it is given.
 */
package com.callador.momentum.generic.binding

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import ch.callador.core.generic.extensions.toColor

object BackgroundColorBinding {

    @JvmStatic
    @BindingAdapter("android:background")
    fun setBackgroundColor(view: View, color: String?) {
        view.setBackgroundColor(color.toColor(defaultColor = Color.TRANSPARENT))
    }


    @JvmStatic
    @BindingAdapter("app:backgroundForUserStatus")
    fun setUserStatusBackgroundColor(view: View, color: String?) {
        // Same conversion as the plain background adapter, but toColor gets BLACK rather than
        // TRANSPARENT as its default.
        view.setBackgroundColor(color.toColor(defaultColor = Color.BLACK))
    }


    @JvmStatic
    @BindingAdapter("app:cardBackgroundColor")
    fun setBackgroundColor(cardView: CardView, color: String?)
    {
        cardView.setCardBackgroundColor(color.toColor(defaultColor = Color.TRANSPARENT))
    }


    @JvmStatic
    @BindingAdapter("app:backgroundSelectableWhen")
    fun setBackgroundSelectableColor(view: View, selectable: Boolean) {
        if (selectable) {
            val outValue = TypedValue()
            // Resolving with resolveRefs true puts the drawable's resource id into outValue, and
            // that id is then applied as the background.
            view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            view.setBackgroundResource(outValue.resourceId)
        } else {
            view.setBackgroundColor(Color.TRANSPARENT)
        }
    }

}
