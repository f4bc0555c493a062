/*
 * Holds a nullable Double value next to a mutable, nullable previous value.
 */
package ch.callador.core.generic.data_class

data class DoublePair(

    override val value: Double?,

    override var oldValue: Double?

) : GenericPair<Double>
