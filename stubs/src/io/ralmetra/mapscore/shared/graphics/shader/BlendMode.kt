// Stand-in for the map engine's blend modes.
package io.ralmetra.mapscore.shared.graphics.shader

enum class BlendMode { NORMAL, MULTIPLY }
