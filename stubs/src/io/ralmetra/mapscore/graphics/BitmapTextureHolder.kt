// Stand-in for the map engine's bitmap texture holder.
package io.ralmetra.mapscore.graphics

import android.graphics.Bitmap

class BitmapTextureHolder(val bitmap: Bitmap)
