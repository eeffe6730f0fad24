/*
 * Converts JSON objects to and from TodayPaperModel.ResultEntryModel with Moshi. fromJson matches
 * the four known keys, hands each value to an adapter for its type, and clears one bit of a mask
 * for each key it reads. It then passes that mask to a Kotlin defaults constructor, which it looks
 * up by reflection and caches, so keys missing from the JSON take the class's declared defaults.
 * toJson writes all four fields in a fixed order.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * [JsonAdapter] for [TodayPaperModel.ResultEntryModel].
 */
class TodayPaperModel_ResultEntryModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TodayPaperModel.ResultEntryModel>() {
  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the 0 to 3 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "selectDateFlag",
      "dateDisp", "pages")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "date")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "selectDateFlag")

  private val nullableListOfPagesEntryModelAdapter:
      JsonAdapter<List<TodayPaperModel.ResultEntryModel.PagesEntryModel>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java,
      TodayPaperModel.ResultEntryModel.PagesEntryModel::class.java), emptySet(), "pages")

  /**
   * Volatile makes a constructor cached by one thread visible to other threads; if two threads
   * race, the only cost is a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TodayPaperModel.ResultEntryModel>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("TodayPaperModel.ResultEntryModel").append(')')
  }

  override fun fromJson(reader: JsonReader): TodayPaperModel.ResultEntryModel {
    var result0: String? = null
    // This 0 only fills the slot; while bit 1 of mask0 is still set, the constructor uses the
    // declared default instead.
    var result1: Int = 0
    var result2: String? = null
    var result3: List<TodayPaperModel.ResultEntryModel.PagesEntryModel>? = null
    // All bits start set, meaning every field uses its default. For example, JSON with only "date"
    // and "pages" clears bits 0 and 3, leaving 0xfffffff6, so selectDateFlag and dateDisp get
    // their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit JSON null here throws instead of falling back to the default, because the
          // field is a non-null Int.
          result1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectDateFlag",
              "selectDateFlag", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          result2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          result3 = nullableListOfPagesEntryModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?: TodayPaperModel.ResultEntryModel::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, String::class.java, List::class.java, Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // The final null fills the DefaultConstructorMarker parameter.
    return localConstructor.newInstance(
        result0,
        result1,
        result2,
        result3,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: TodayPaperModel.ResultEntryModel?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including fields that were filled from defaults when the object was
    // read.
    writer.beginObject()
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("selectDateFlag")
    intAdapter.toJson(writer, value_.selectDateFlag)
    writer.name("dateDisp")
    nullableStringAdapter.toJson(writer, value_.dateDisp)
    writer.name("pages")
    nullableListOfPagesEntryModelAdapter.toJson(writer, value_.pages)
    writer.endObject()
  }
}
