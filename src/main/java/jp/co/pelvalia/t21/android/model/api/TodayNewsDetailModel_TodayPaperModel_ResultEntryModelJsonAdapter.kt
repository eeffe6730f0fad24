/*
 * Reads and writes TodayNewsDetailModel.TodayPaperModel.ResultEntryModel as a JSON object with the
 * keys "cnt", "pageSummery" and "pageName". Each value is handled by an adapter taken from Moshi.
 * fromJson accepts the keys in any order, skips unknown ones and marks each key it sees by
 * clearing a bit in a mask. It passes the values and the mask to the default-argument constructor,
 * so absent keys take their defaults. toJson writes all three keys in a fixed order.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TodayNewsDetailModel_TodayPaperModel_ResultEntryModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TodayNewsDetailModel.TodayPaperModel.ResultEntryModel>() {

  private val options: JsonReader.Options = JsonReader.Options.of("cnt", "pageSummery", "pageName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "cnt")

  private val nullableListOfDetailResultItemModelAdapter:
      JsonAdapter<List<DetailResultItemModel>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, DetailResultItemModel::class.java), emptySet(), "pageSummery")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pageName")

  @Volatile
  private var constructorRef: Constructor<TodayNewsDetailModel.TodayPaperModel.ResultEntryModel>? = null

  override fun fromJson(reader: JsonReader): TodayNewsDetailModel.TodayPaperModel.ResultEntryModel {
    // 0 is only a placeholder. When "cnt" is absent, bit 0 stays set and the constructor
    // substitutes its own default instead.
    var cnt: Int = 0
    var pageSummery: List<DetailResultItemModel>? = null
    var pageName: String? = null
    // Bits 0, 1 and 2 belong to cnt, pageSummery and pageName. For example, an object with only
    // "cnt" and "pageName" ends at -1 with bits 0 and 2 cleared, which is 0xfffffffa (-6), so only
    // pageSummery is defaulted.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // cnt is a non-null Int, so a JSON null fails here with an error naming the field. The
          // other two keys accept null.
          cnt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cnt", "cnt", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pageSummery = nullableListOfDetailResultItemModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pageName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards both the name and the value of an unrecognized entry, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The reflective lookup happens only while the cache is empty. The signature matches the three
    // fields, then the mask, then the marker.
    val localConstructor: Constructor<TodayNewsDetailModel.TodayPaperModel.ResultEntryModel> = this.constructorRef ?:
        TodayNewsDetailModel.TodayPaperModel.ResultEntryModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        List::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(cnt, pageSummery, pageName, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: TodayNewsDetailModel.TodayPaperModel.ResultEntryModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cnt")
    // cnt is always written as a number, even when it came from the constructor default.
    intAdapter.toJson(writer, value.cnt)
    writer.name("pageSummery")
    nullableListOfDetailResultItemModelAdapter.toJson(writer, value.pageSummery)
    writer.name("pageName")
    nullableStringAdapter.toJson(writer, value.pageName)
    writer.endObject()
  }

  override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("TodayNewsDetailModel.TodayPaperModel.ResultEntryModel").append(')') }
}
