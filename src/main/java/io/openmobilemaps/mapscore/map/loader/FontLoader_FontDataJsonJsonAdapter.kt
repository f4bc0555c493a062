/*
 * Converts FontLoader.FontDataJson, the top-level font description, to and from JSON with Moshi.
 * Its four keys, chars, pages, info and common, are each required and non-null. Each key goes to
 * an adapter that Moshi resolves for the field's type when this adapter is built, so the nested
 * common object is read by whatever adapter Moshi supplies for FontCommonData. There are no
 * optional fields, so reading always calls the constructor directly.
 */
package io.openmobilemaps.mapscore.map.loader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FontLoader_FontDataJsonJsonAdapter(moshi: Moshi) : JsonAdapter<FontLoader.FontDataJson>() {
  /**
   * The position of each name selects the matching numbered branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chars", "pages", "info",
      "common")

  private val listOfFontGlyphJsonDataAdapter: JsonAdapter<List<FontLoader.FontGlyphJsonData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FontLoader.FontGlyphJsonData::class.java), emptySet(), "chars")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "pages")

  private val fontInfoDataAdapter: JsonAdapter<FontLoader.FontInfoData> =
      moshi.adapter(FontLoader.FontInfoData::class.java, emptySet(), "info")

  private val fontCommonDataAdapter: JsonAdapter<FontLoader.FontCommonData> =
      moshi.adapter(FontLoader.FontCommonData::class.java, emptySet(), "common")

  /**
   * The capacity of 45 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 23 for the type name and 1 for ")".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FontLoader.FontDataJson").append(')') }

  /**
   * Each field stays null until its key is read; a null JSON value throws unexpectedNull at once,
   * an absent key throws missingProperty after the object closes, and a repeated key overwrites
   * the earlier value.
   */
  override fun fromJson(reader: JsonReader): FontLoader.FontDataJson {
    var chars: List<FontLoader.FontGlyphJsonData>? = null
    var pages: List<String>? = null
    var info: FontLoader.FontInfoData? = null
    var common: FontLoader.FontCommonData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> chars = listOfFontGlyphJsonDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("chars", "chars", reader)
        1 -> pages = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pages", "pages", reader)
        2 -> info = fontInfoDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("info", "info", reader)
        3 -> common = fontCommonDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("common", "common", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name moves the reader to the next key, so extra keys
          // are ignored instead of failing the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FontLoader.FontDataJson(
        chars = chars ?: throw Util.missingProperty("chars", "chars", reader),
        pages = pages ?: throw Util.missingProperty("pages", "pages", reader),
        info = info ?: throw Util.missingProperty("info", "info", reader),
        common = common ?: throw Util.missingProperty("common", "common", reader)
    )
  }

  /**
   * Writes all four keys in the same order they are read; a null value_ throws instead of
   * producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: FontLoader.FontDataJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chars")
    listOfFontGlyphJsonDataAdapter.toJson(writer, value_.chars)
    writer.name("pages")
    listOfStringAdapter.toJson(writer, value_.pages)
    writer.name("info")
    fontInfoDataAdapter.toJson(writer, value_.info)
    writer.name("common")
    fontCommonDataAdapter.toJson(writer, value_.common)
    writer.endObject()
  }
}
