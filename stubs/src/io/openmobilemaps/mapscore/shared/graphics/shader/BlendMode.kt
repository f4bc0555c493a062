// Stand-in for the map engine's blend modes.
package io.openmobilemaps.mapscore.shared.graphics.shader

enum class BlendMode { NORMAL, MULTIPLY }
