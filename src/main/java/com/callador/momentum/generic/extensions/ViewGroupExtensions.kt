/*
 * Sets a background from a drawable looked up by name; an unknown name gives id 0, which clears
 * the background.
 */
package com.callador.momentum.generic.extensions

import android.view.ViewGroup

fun ViewGroup.setBackgroundDrawableFromName(resourceName: String) {
    setBackgroundResource(resources.getIdentifier(resourceName, "drawable", context?.packageName))
}
