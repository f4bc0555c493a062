/*
 * Plain area tree node, with no selection state, as the areas repository exposes it.
 */
package ch.callador.core.engagement_management.areas.model

class GenericArea(
    val id: Int,
    val name: String,
    val children: List<GenericArea>?
)
