/*
 * Holds a nullable String value next to a mutable, nullable previous value.
 */
package ch.callador.core.generic.data_class

data class StringPair(

    override val value: String?,

    override var oldValue: String?

) : GenericPair<String>
