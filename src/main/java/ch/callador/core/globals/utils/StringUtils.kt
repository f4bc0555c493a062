/*
 * Joins the non-null strings with the separator and returns null when none remain, e.g. ("-", "a",
 * null, "b") gives "a-b".
 */
package ch.callador.core.globals.utils

object StringUtils {
    fun concat(
        separator: String,
        vararg strings: String?
    ) = strings.filterNotNull().takeIf { it.isNotEmpty() }?.joinToString(separator = separator)
}
