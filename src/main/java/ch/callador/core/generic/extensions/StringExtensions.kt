package ch.callador.core.generic.extensions

import android.graphics.Color
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

/** Converts String into md5 hash */
fun String.md5(): String {
    try {
        val md: MessageDigest = MessageDigest.getInstance("MD5")
        // Kotlin's toByteArray encodes as UTF-8 by default.
        val array: ByteArray = md.digest(this.toByteArray())
        val sb = StringBuilder()
        for (i in array.indices) {
            // Masking with 0xFF drops sign extension, so byte -1 gives "ff", not "-1".
            var a = (array[i].toInt() and 0xFF).toString(16)
            // Pads to two digits, e.g. 0x0a gives "a" then "0a", keeping 32 hex characters.
            while (a.length < 2) {
                a = "0" + a
            }
            sb.append(a)
        }
        return sb.toString()
    } catch (e: NoSuchAlgorithmException) {
    }
    // An empty string is returned only if MD5 is unavailable.
    return ""
}

/** Appends a string to the this string with a comma + space in between */
fun String?.appendWithComma(string: String?): String? {
    return appendWithSeparator(string, ", ")
}

/** Appends a string to the this string with a whitespace in between */
fun String?.appendWithWhiteSpace(string: String?): String? {
    return appendWithSeparator(string, " ")
}

/** Appends a string to the this string with the given [separator] in between */
fun String?.appendWithSeparator(string: String?, separator: String): String? {
    // A null or blank argument leaves the receiver unchanged, even when the receiver is null.
    if (string != null && !string.isBlank()) {
        // A blank receiver is dropped: "  " plus "b" yields "b".
        return if (this != null && !this.isBlank()) {
            this + separator + string
        } else {
            string
        }
    }

    return this
}

/** Converts a String [this] into an Int color.
 * If the Color is not valid, the [defaultColor] will be returned
 */
fun String?.toColor(defaultColor: Int): Int {
    return try {
        if (this.isNullOrBlank()) {
            defaultColor
        } else if (this.startsWith("#")) {
            Color.parseColor(this)
        } else {
            Color.parseColor("#$this")
        }
    } catch (exception: Exception) {
        exception.printStackTrace()
        defaultColor
    }
}

/** Capitalizes the first letter of the current string */
fun String.capitalized(): String {
    // Throws on an empty string. The rest is lowercased: "hELLO" becomes "Hello".
    return this.substring(0, 1).uppercase(Locale.ROOT) + this.substring(1).lowercase(Locale.ROOT)
}
