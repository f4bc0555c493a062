/*
 * Recursively converts AreaDto trees into GenericArea trees.
 */
package ch.callador.api.areas.converter

import ch.callador.api.areas.model.AreaDto
import ch.callador.core.availabilities.areas.model.GenericArea

fun List<AreaDto>.toAreas() = map {
    it.toArea()
}

fun AreaDto.toArea(): GenericArea {
    // A null areas list yields null children, not an empty list.
    return GenericArea(id = this.id, name = this.name, children = (this.areas)?.toAreas())
}
