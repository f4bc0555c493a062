/*
 * Converts FontLoader.FontCommonData to and from a JSON object with Moshi. Reading stores each
 * known key in a local, requires the ten integer fields, and uses a bit mask to track whether the
 * two optional fields, distanceField and kernings, appeared. When both appeared it calls the
 * constructor directly. Otherwise it calls the Kotlin default-arguments constructor through
 * reflection and caches that constructor in a volatile field. Writing emits all twelve keys in a
 * fixed order through the same per-type adapters.
 */
package io.openmobilemaps.mapscore.map.loader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FontLoader_FontCommonDataJsonAdapter(moshi: Moshi) : JsonAdapter<FontLoader.FontCommonData>() {
  /**
   * selectName returns a key's position in this list, so this order must match the numbered
   * branches in fromJson; a key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lineHeight", "base", "scaleW",
      "scaleH", "pages", "packed", "alphaChnl", "redChnl", "blueChnl", "greenChnl",
      "distanceField", "kernings")

  /**
   * One adapter is shared by all ten integer fields, for both reading and writing.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "lineHeight")

  private val nullableDistanceFieldDataAdapter: JsonAdapter<FontLoader.DistanceFieldData?> =
      moshi.adapter(FontLoader.DistanceFieldData::class.java, emptySet(), "distanceField")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "kernings")

  @Volatile
  private var constructorRef: Constructor<FontLoader.FontCommonData>? = null

  /**
   * The capacity of 47 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 25 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FontLoader.FontCommonData").append(')') }

  /**
   * Locals start as null so a key never seen can be told apart from one that was read; a repeated
   * key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): FontLoader.FontCommonData {
    var lineHeight: Int? = null
    var base: Int? = null
    var scaleW: Int? = null
    var scaleH: Int? = null
    var pages: Int? = null
    var packed: Int? = null
    var alphaChnl: Int? = null
    var redChnl: Int? = null
    var blueChnl: Int? = null
    var greenChnl: Int? = null
    var distanceField: FontLoader.DistanceFieldData? = null
    var kernings: List<Int>? = null
    // Starts with every bit set; bit 10 (0x400) and bit 11 (0x800) are cleared when distanceField
    // and kernings are read, so a bit still set means that parameter should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key whose value reads as null fails here with unexpectedNull, while a key that never
        // appears is reported after the object closes, as missingProperty.
        0 -> lineHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lineHeight",
            "lineHeight", reader)
        1 -> base = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base", "base",
            reader)
        2 -> scaleW = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scaleW", "scaleW",
            reader)
        3 -> scaleH = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scaleH", "scaleH",
            reader)
        4 -> pages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages", "pages",
            reader)
        5 -> packed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packed", "packed",
            reader)
        6 -> alphaChnl = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alphaChnl",
            "alphaChnl", reader)
        7 -> redChnl = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redChnl",
            "redChnl", reader)
        8 -> blueChnl = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blueChnl",
            "blueChnl", reader)
        9 -> greenChnl = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("greenChnl",
            "greenChnl", reader)
        10 -> {
          // An explicit JSON null still clears the bit, so null is passed to the constructor
          // instead of the default value.
          distanceField = nullableDistanceFieldDataAdapter.fromJson(reader)
          // Mark distanceField as present in the JSON.
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          kernings = nullableListOfIntAdapter.fromJson(reader)
          // Mark kernings as present in the JSON.
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFF3FF is -1 with bits 10 and 11 cleared, so this branch runs only when both optional
    // keys were present; with only kernings present the mask is 0xFFFFF7FF, and the reflective
    // path runs with distanceField defaulted.
    if (mask0 == 0xFFFFF3FF.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FontLoader.FontCommonData(
          lineHeight = lineHeight ?: throw Util.missingProperty("lineHeight", "lineHeight", reader),
          base = base ?: throw Util.missingProperty("base", "base", reader),
          scaleW = scaleW ?: throw Util.missingProperty("scaleW", "scaleW", reader),
          scaleH = scaleH ?: throw Util.missingProperty("scaleH", "scaleH", reader),
          pages = pages ?: throw Util.missingProperty("pages", "pages", reader),
          packed = packed ?: throw Util.missingProperty("packed", "packed", reader),
          alphaChnl = alphaChnl ?: throw Util.missingProperty("alphaChnl", "alphaChnl", reader),
          redChnl = redChnl ?: throw Util.missingProperty("redChnl", "redChnl", reader),
          blueChnl = blueChnl ?: throw Util.missingProperty("blueChnl", "blueChnl", reader),
          greenChnl = greenChnl ?: throw Util.missingProperty("greenChnl", "greenChnl", reader),
          distanceField = distanceField,
          kernings = kernings
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (that includes a mask parameter and
      // a DefaultConstructorMarker). This uses a cached reference to the constructor if it is
      // available.
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<FontLoader.FontCommonData>? = this.constructorRef
      // The lookup signature is the twelve declared parameter types, then the int mask and the
      // DefaultConstructorMarker that Kotlin adds to a constructor with default arguments.
      if (localConstructor == null) {
        localConstructor = FontLoader.FontCommonData::class.java.getDeclaredConstructor(Int::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java, FontLoader.DistanceFieldData::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Fourteen slots hold the twelve properties, the mask at index 12 and a null marker at index
      // 13; a missing required integer throws here, before newInstance is reached.
      val args = arrayOfNulls<Any>(14)
      args[0] = lineHeight ?: throw Util.missingProperty("lineHeight", "lineHeight", reader)
      args[1] = base ?: throw Util.missingProperty("base", "base", reader)
      args[2] = scaleW ?: throw Util.missingProperty("scaleW", "scaleW", reader)
      args[3] = scaleH ?: throw Util.missingProperty("scaleH", "scaleH", reader)
      args[4] = pages ?: throw Util.missingProperty("pages", "pages", reader)
      args[5] = packed ?: throw Util.missingProperty("packed", "packed", reader)
      args[6] = alphaChnl ?: throw Util.missingProperty("alphaChnl", "alphaChnl", reader)
      args[7] = redChnl ?: throw Util.missingProperty("redChnl", "redChnl", reader)
      args[8] = blueChnl ?: throw Util.missingProperty("blueChnl", "blueChnl", reader)
      args[9] = greenChnl ?: throw Util.missingProperty("greenChnl", "greenChnl", reader)
      args[10] = distanceField
      args[11] = kernings
      args[12] = mask0
      args[13] = null
      // Reflection wraps any exception thrown inside the constructor in an
      // InvocationTargetException.
      return localConstructor.newInstance(*args)
    }
  }

  /**
   * Every property is named and written through its adapter in the same order as the read options,
   * and a null value_ is rejected with NullPointerException rather than written.
   */
  override fun toJson(writer: JsonWriter, value_: FontLoader.FontCommonData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lineHeight")
    intAdapter.toJson(writer, value_.lineHeight)
    writer.name("base")
    intAdapter.toJson(writer, value_.base)
    writer.name("scaleW")
    intAdapter.toJson(writer, value_.scaleW)
    writer.name("scaleH")
    intAdapter.toJson(writer, value_.scaleH)
    writer.name("pages")
    intAdapter.toJson(writer, value_.pages)
    writer.name("packed")
    intAdapter.toJson(writer, value_.packed)
    writer.name("alphaChnl")
    intAdapter.toJson(writer, value_.alphaChnl)
    writer.name("redChnl")
    intAdapter.toJson(writer, value_.redChnl)
    writer.name("blueChnl")
    intAdapter.toJson(writer, value_.blueChnl)
    writer.name("greenChnl")
    intAdapter.toJson(writer, value_.greenChnl)
    writer.name("distanceField")
    // distanceField and kernings may be null, and the nullable adapters receive that null
    // directly.
    nullableDistanceFieldDataAdapter.toJson(writer, value_.distanceField)
    writer.name("kernings")
    nullableListOfIntAdapter.toJson(writer, value_.kernings)
    writer.endObject()
  }
}
