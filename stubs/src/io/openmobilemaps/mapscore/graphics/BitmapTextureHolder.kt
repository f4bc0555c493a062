// Stand-in for the map engine's bitmap texture holder.
package io.openmobilemaps.mapscore.graphics

import android.graphics.Bitmap

class BitmapTextureHolder(val bitmap: Bitmap)
