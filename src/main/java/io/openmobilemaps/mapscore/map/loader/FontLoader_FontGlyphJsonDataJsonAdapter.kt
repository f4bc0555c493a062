/*
 * Converts one glyph record between a JSON object and `FontLoader.FontGlyphJsonData`, with one
 * string field (`char`) and ten integer fields. `fromJson` collects each recognised key into a
 * nullable local, skips unknown keys, and only builds the object after the whole JSON object has
 * been read. A key whose value is JSON null fails as soon as it is read, while a key that never
 * appears fails at construction time. `toJson` always writes all eleven keys.
 */
package io.openmobilemaps.mapscore.map.loader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FontLoader_FontGlyphJsonDataJsonAdapter(moshi: Moshi) : JsonAdapter<FontLoader.FontGlyphJsonData>() {
    /**
     * The position of each name here is the number `selectName` returns in `fromJson`, so the
     * `when` branches 0 to 10 must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "index", "char", "width",
        "height", "xoffset", "yoffset", "xadvance", "chnl", "x", "y")

    /**
     * A single `Int` adapter serves all ten integer keys, for both reading and writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "char")

    /**
     * The 50 passed to `buildString` is only an initial capacity hint; the result reads
     * `GeneratedJsonAdapter(FontLoader.FontGlyphJsonData)`.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("FontLoader.FontGlyphJsonData").append(')')
    }

    /**
     * Keys may come in any order. If a key is repeated, the later value overwrites the earlier
     * one, because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): FontLoader.FontGlyphJsonData {
        var id: Int? = null
        var index: Int? = null
        var char: String? = null
        var width: Int? = null
        var height: Int? = null
        var xoffset: Int? = null
        var yoffset: Int? = null
        var xadvance: Int? = null
        var chnl: Int? = null
        var x: Int? = null
        var y: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // `?: throw` rejects an explicit `"id": null` right away, instead of treating it
                // the same as an absent key.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> index = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("index", "index", reader)
                2 -> char = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("char",
                        "char", reader)
                3 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width",
                        "width", reader)
                4 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
                        "height", reader)
                5 -> xoffset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("xoffset",
                        "xoffset", reader)
                6 -> yoffset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yoffset",
                        "yoffset", reader)
                7 -> xadvance = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("xadvance", "xadvance", reader)
                8 -> chnl = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chnl", "chnl",
                        reader)
                9 -> x = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x", "x", reader)
                10 -> y = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y", "y", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // `skipValue` also consumes nested arrays and objects. For example, `"extra":
                    // {"a": 1}` is stepped over as a whole, and the reader stays aligned on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every one of the eleven keys is required. For example, an object that has all keys
        // except `chnl` is read fully and then fails here with a missing-property error for
        // `chnl`.
        return FontLoader.FontGlyphJsonData(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                index = index ?: throw Util.missingProperty("index", "index", reader),
                char = char ?: throw Util.missingProperty("char", "char", reader),
                width = width ?: throw Util.missingProperty("width", "width", reader),
                height = height ?: throw Util.missingProperty("height", "height", reader),
                xoffset = xoffset ?: throw Util.missingProperty("xoffset", "xoffset", reader),
                yoffset = yoffset ?: throw Util.missingProperty("yoffset", "yoffset", reader),
                xadvance = xadvance ?: throw Util.missingProperty("xadvance", "xadvance", reader),
                chnl = chnl ?: throw Util.missingProperty("chnl", "chnl", reader),
                x = x ?: throw Util.missingProperty("x", "x", reader),
                y = y ?: throw Util.missingProperty("y", "y", reader)
        )
    }

    /**
     * A null value is refused outright. Callers that need to write nulls must use the `nullSafe()`
     * wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: FontLoader.FontGlyphJsonData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names and values are written in pairs, each name directly before its value, in the same
        // order as `options`.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        writer.name("char")
        stringAdapter.toJson(writer, value_.char)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.name("xoffset")
        intAdapter.toJson(writer, value_.xoffset)
        writer.name("yoffset")
        intAdapter.toJson(writer, value_.yoffset)
        writer.name("xadvance")
        intAdapter.toJson(writer, value_.xadvance)
        writer.name("chnl")
        intAdapter.toJson(writer, value_.chnl)
        writer.name("x")
        intAdapter.toJson(writer, value_.x)
        writer.name("y")
        intAdapter.toJson(writer, value_.y)
        writer.endObject()
    }
}
