// Stand-in for the map engine's font loader: the JSON font model its Moshi adapters read.
package io.openmobilemaps.mapscore.map.loader

class FontLoader {
    data class FontDataJson(val chars: List<FontGlyphJsonData>, val pages: List<String>, val info: FontInfoData, val common: FontCommonData)

    data class FontInfoData(
        val face: String, val size: Int, val bold: Int, val italic: Int, val charset: List<String>, val unicode: Int,
        val stretchH: Int, val aa: Int, val padding: List<Int>, val spacing: List<Int>, val outline: Int
    )

    data class FontCommonData(
        val lineHeight: Int, val base: Int, val scaleW: Int, val scaleH: Int, val pages: Int, val packed: Int, val alphaChnl: Int,
        val redChnl: Int, val blueChnl: Int, val greenChnl: Int, val distanceField: DistanceFieldData? = null, val kernings: List<Int>? = null
    )

    data class FontGlyphJsonData(
        val id: Int, val index: Int, val char: String, val width: Int, val height: Int, val xoffset: Int, val yoffset: Int,
        val xadvance: Int, val chnl: Int, val x: Int, val y: Int
    )

    data class DistanceFieldData(val fieldType: String, val distanceRange: Int)
}
