/*
 * Holds one emergency phone number with an optional description and image URL. The number is
 * exposed read-only through phoneNumber, and instances compare by value.
 */
package ch.callador.core.emergency_numbers.model

class EmergencyNumber(private val number: String, val description: String?, val imageUrl: String?) {

    val phoneNumber: String
        get() = number

    /**
     * Blank counts as absent, so a description of only spaces gives false.
     */
    fun hasDescription(): Boolean =
            description.isNullOrBlank().not()

    fun hasImageUrl(): Boolean =
            imageUrl.isNullOrBlank().not()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EmergencyNumber

        if (number != other.number) return false
        if (description != other.description) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    /**
     * Null fields hash to 0, so instances that are equal under equals also share a hash.
     */
    override fun hashCode(): Int {
        var result = number.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }
}
