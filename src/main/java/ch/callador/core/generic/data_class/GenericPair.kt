/*
 * A value paired with a mutable previous value of the same type.
 */
package ch.callador.core.generic.data_class

interface GenericPair<T> {
    val value: T?
    var oldValue: T?
}
