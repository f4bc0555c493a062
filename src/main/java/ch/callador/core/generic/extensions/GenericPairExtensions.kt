/*
 * Gives StringPair and DoublePair the same step, copying value into oldValue and overwriting the
 * previous oldValue.
 */
package ch.callador.core.generic.extensions

import ch.callador.core.generic.data_class.DoublePair
import ch.callador.core.generic.data_class.StringPair

fun StringPair.updateOldValue() {
    oldValue = value
}

fun DoublePair.updateOldValue() {
    oldValue = value
}
