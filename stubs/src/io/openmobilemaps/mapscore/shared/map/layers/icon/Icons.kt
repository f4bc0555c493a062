// Stand-in for the map engine's icon layer: keeps the icons added to it and the click handler.
package io.openmobilemaps.mapscore.shared.map.layers.icon

import io.openmobilemaps.mapscore.graphics.BitmapTextureHolder
import io.openmobilemaps.mapscore.shared.graphics.common.Vec2F
import io.openmobilemaps.mapscore.shared.graphics.shader.BlendMode
import io.openmobilemaps.mapscore.shared.map.LayerInterface
import io.openmobilemaps.mapscore.shared.map.coordinates.Coord

enum class IconType { INVARIANT }

class IconInfoInterface(
    val identifier: String, val coordinate: Coord, val texture: BitmapTextureHolder, val iconSize: Vec2F,
    val type: IconType, val blendMode: BlendMode, val iconAnchor: Vec2F
)

object IconFactory {
    @JvmStatic
    fun createIconWithAnchor(
        identifier: String, coordinate: Coord, texture: BitmapTextureHolder, iconSize: Vec2F, scaleType: IconType,
        blendMode: BlendMode, iconAnchor: Vec2F
    ) = IconInfoInterface(identifier, coordinate, texture, iconSize, scaleType, blendMode, iconAnchor)
}

interface IconLayerCallbackInterface {
    fun onClickConfirmed(icons: ArrayList<IconInfoInterface>): Boolean
    fun onLongPress(icons: ArrayList<IconInfoInterface>): Boolean
}

class IconLayerInterface private constructor() : LayerInterface {
    val icons = mutableListOf<IconInfoInterface>()
    var callback: IconLayerCallbackInterface? = null
        private set

    fun add(icon: IconInfoInterface) { icons.add(icon) }

    fun clear() = icons.clear()

    /**
     * The handler is only stored; with nothing drawn no tap reaches it, whereas the real icon
     * layer calls it on taps and long presses.
     */
    fun setCallbackHandler(handler: IconLayerCallbackInterface) { callback = handler }

    fun asLayerInterface(): LayerInterface = this

    companion object {
        @JvmStatic fun create() = IconLayerInterface()
    }
}
