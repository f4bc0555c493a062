/*
 * Reads a string-array resource as Booleans; each entry is true only if it equals "true", ignoring
 * case.
 */
package com.callador.momentum.generic.extensions

import android.content.res.Resources

fun Resources.getBooleanArray(id: Int): List<Boolean> {
    return this.getStringArray(id).map { it.toBoolean() }
}
