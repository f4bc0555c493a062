// Stand-in for the map engine's map view state.
package io.openmobilemaps.mapscore.map.view

enum class MapViewState { UNINITIALIZED, INITIALIZED }
