// Stand-in for the map engine's vector value types.
package io.openmobilemaps.mapscore.shared.graphics.common

data class Vec2F(val x: Float, val y: Float)

data class Vec3D(val x: Double, val y: Double, val z: Double)
