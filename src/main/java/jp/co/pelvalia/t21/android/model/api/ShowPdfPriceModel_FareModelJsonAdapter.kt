/*
 * Converts ShowPdfPriceModel.FareModel to and from a JSON object with the keys "result" and
 * "pdfPriceSum". Each value is handed to an adapter obtained from the Moshi instance. fromJson
 * accepts the keys in any order and records which ones appeared by clearing bits in a mask. It
 * then builds the object reflectively through the constructor that takes that mask, so any missing
 * key falls back to its default. toJson always writes both keys.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShowPdfPriceModel_FareModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShowPdfPriceModel.FareModel>() {

  /**
   * The order here sets the branch numbers in fromJson: 0 is "result" and 1 is "pdfPriceSum".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "pdfPriceSum")

  private val nullableListOfResultEntryModelAdapter:
      JsonAdapter<List<ShowPdfPriceModel.FareModel.ResultEntryModel>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, ShowPdfPriceModel.FareModel.ResultEntryModel::class.java), emptySet(), "result")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pdfPriceSum")

  @Volatile
  private var constructorRef: Constructor<ShowPdfPriceModel.FareModel>? = null

  override fun fromJson(reader: JsonReader): ShowPdfPriceModel.FareModel {
    var result: List<ShowPdfPriceModel.FareModel.ResultEntryModel>? = null
    var pdfPriceSum: String? = null
    // Starts with every bit set, and each key read clears its own bit. For example, reading only
    // "pdfPriceSum" leaves 0xfffffffd (-3), so the constructor uses the default for result alone.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = nullableListOfResultEntryModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pdfPriceSum = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The constructor is looked up once and then reused from the volatile field. Threads that race
    // on the first call each resolve the same constructor, and the last one to finish stores it.
    val localConstructor: Constructor<ShowPdfPriceModel.FareModel> = this.constructorRef ?:
        ShowPdfPriceModel.FareModel::class.java.getDeclaredConstructor(List::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // The trailing null fills the marker parameter that sits after the mask.
    return localConstructor.newInstance(result, pdfPriceSum, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: ShowPdfPriceModel.FareModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    nullableListOfResultEntryModelAdapter.toJson(writer, value.result)
    writer.name("pdfPriceSum")
    nullableStringAdapter.toJson(writer, value.pdfPriceSum)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ShowPdfPriceModel.FareModel").append(')') }
}
