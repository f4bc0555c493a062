/*
 * Converts a font-information record between a JSON object and `FontLoader.FontInfoData`. The
 * record has one string (`face`), seven integers, a list of strings (`charset`) and two integer
 * lists (`padding`, `spacing`). `fromJson` holds each recognised key in a nullable local while it
 * walks the object, ignores unknown keys, and requires every key once the object is closed.
 * `toJson` writes all eleven keys back in the order of `options`. Four delegate adapters obtained
 * from the `Moshi` instance do the per-value work.
 */
package io.openmobilemaps.mapscore.map.loader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FontLoader_FontInfoDataJsonAdapter(moshi: Moshi) : JsonAdapter<FontLoader.FontInfoData>() {
    /**
     * `selectName` returns the index of a name in this list, so branches 0 to 10 in `fromJson`
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("face", "size", "bold", "italic",
        "charset", "unicode", "stretchH", "aa", "padding", "spacing", "outline")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "face")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "size")

    /**
     * `Types.newParameterizedType` builds the `List<String>` type at runtime, because a generic
     * list type cannot be written as a plain class literal.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "charset")

    /**
     * `javaObjectType` requests the boxed `Integer` element type, since list elements are objects
     * rather than primitive ints. This one adapter is shared by `padding` and `spacing`.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
                    "padding")

    /**
     * The capacity of 45 only pre-sizes the builder; it does not limit the length of the text.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("FontLoader.FontInfoData").append(')')
    }

    /**
     * Keys are accepted in any order, and a repeated key keeps its last value. The list values are
     * read whole by the list adapters, so `"padding": [1, 2, 3, 4]` arrives as a four-element
     * list.
     */
    override fun fromJson(reader: JsonReader): FontLoader.FontInfoData {
        var face: String? = null
        var size: Int? = null
        var bold: Int? = null
        var italic: Int? = null
        var charset: List<String>? = null
        var unicode: Int? = null
        var stretchH: Int? = null
        var aa: Int? = null
        var padding: List<Int>? = null
        var spacing: List<Int>? = null
        var outline: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> face = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("face",
                        "face", reader)
                1 -> size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
                        reader)
                2 -> bold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bold", "bold",
                        reader)
                3 -> italic = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("italic",
                        "italic", reader)
                // A null `charset` is rejected here. Null elements inside the list are left to the
                // delegate adapter to handle.
                4 -> charset = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("charset", "charset", reader)
                5 -> unicode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unicode",
                        "unicode", reader)
                6 -> stretchH = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stretchH",
                        "stretchH", reader)
                7 -> aa = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aa", "aa",
                        reader)
                8 -> padding = listOfIntAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("padding", "padding", reader)
                9 -> spacing = listOfIntAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("spacing", "spacing", reader)
                10 -> outline = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outline",
                        "outline", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any unrecognised key and its value, however deeply nested, are consumed, so
                    // the loop resumes on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after `endObject`, so the error for the first absent key is reported
        // after the whole object has been read. Empty lists, such as `"spacing": []`, pass this
        // check because they are non-null.
        return FontLoader.FontInfoData(
                face = face ?: throw Util.missingProperty("face", "face", reader),
                size = size ?: throw Util.missingProperty("size", "size", reader),
                bold = bold ?: throw Util.missingProperty("bold", "bold", reader),
                italic = italic ?: throw Util.missingProperty("italic", "italic", reader),
                charset = charset ?: throw Util.missingProperty("charset", "charset", reader),
                unicode = unicode ?: throw Util.missingProperty("unicode", "unicode", reader),
                stretchH = stretchH ?: throw Util.missingProperty("stretchH", "stretchH", reader),
                aa = aa ?: throw Util.missingProperty("aa", "aa", reader),
                padding = padding ?: throw Util.missingProperty("padding", "padding", reader),
                spacing = spacing ?: throw Util.missingProperty("spacing", "spacing", reader),
                outline = outline ?: throw Util.missingProperty("outline", "outline", reader)
        )
    }

    /**
     * Fails with `NullPointerException` on a null record. Otherwise every field is written, lists
     * included, with no keys omitted.
     */
    override fun toJson(writer: JsonWriter, value_: FontLoader.FontInfoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("face")
        stringAdapter.toJson(writer, value_.face)
        writer.name("size")
        intAdapter.toJson(writer, value_.size)
        writer.name("bold")
        intAdapter.toJson(writer, value_.bold)
        writer.name("italic")
        intAdapter.toJson(writer, value_.italic)
        writer.name("charset")
        listOfStringAdapter.toJson(writer, value_.charset)
        writer.name("unicode")
        intAdapter.toJson(writer, value_.unicode)
        writer.name("stretchH")
        intAdapter.toJson(writer, value_.stretchH)
        writer.name("aa")
        intAdapter.toJson(writer, value_.aa)
        writer.name("padding")
        // `padding` and `spacing` go through the same list adapter, so they are written in the
        // same array form.
        listOfIntAdapter.toJson(writer, value_.padding)
        writer.name("spacing")
        listOfIntAdapter.toJson(writer, value_.spacing)
        writer.name("outline")
        intAdapter.toJson(writer, value_.outline)
        writer.endObject()
    }
}
