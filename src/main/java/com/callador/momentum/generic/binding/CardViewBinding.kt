/*
 * Binding adapter for a card's read-only flag: true flattens the card and disables clicks, false
 * only makes it clickable again and leaves elevation as it is.
 */
package com.callador.momentum.generic.binding

import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter

object CardViewBinding {

    @JvmStatic
    @BindingAdapter("app:availabilityCardViewReadyOnly")
    fun setReadOnlyState(cardView: CardView, isReadOnly: Boolean) {
        if(isReadOnly) {
            cardView.cardElevation = 0f
        }
        cardView.isClickable = isReadOnly.not()
    }
}
