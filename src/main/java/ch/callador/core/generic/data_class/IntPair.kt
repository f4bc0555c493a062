/*
 * Holds a nullable Int value next to a mutable, nullable previous value.
 */
package ch.callador.core.generic.data_class

data class IntPair(

    override val value: Int?,

    override var oldValue: Int?

) : GenericPair<Int>
