/*
 * Installs an input filter that rejects typed or pasted text containing emoji-like characters.
 */
package com.callador.momentum.generic.extensions

import android.text.InputFilter
import android.widget.EditText

fun EditText.addEmojiFilter() {
    // This replaces any filters already on the field, such as a length limit.
    filters = getEmojiFilter()
}

private fun getEmojiFilter(): Array<InputFilter> {
    return kotlin.arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        for (index in start until end) {
            val type = Character.getType(source[index])
            if (type == Character.NON_SPACING_MARK.toInt() || type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                // An empty string drops the whole inserted chunk, not just the matching character,
                // while the null below keeps the input as typed.
                return@InputFilter ""
            }
        }
        null
    })
}
