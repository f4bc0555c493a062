/*
 * Holds an area id, name and optional nested child areas.
 */
package ch.callador.core.availabilities.areas.model

class GenericArea(
    val id: Int,
    val name: String,
    val children: List<GenericArea>?
)
