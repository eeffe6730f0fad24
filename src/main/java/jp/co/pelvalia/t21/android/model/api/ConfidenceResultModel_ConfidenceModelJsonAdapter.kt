/*
 * Converts ConfidenceResultModel.ConfidenceModel to and from JSON with Moshi. The three list
 * properties go through parameterized List adapters, totalCnt through an Int adapter and
 * transitionId through a String adapter. fromJson records which keys appeared in a bitmask and
 * passes it to the model's Kotlin default-arguments constructor, which is found reflectively once
 * and cached, so missing keys fall back to the model's defaults. totalCnt is the only property
 * whose null value fails the parse.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfidenceResultModel_ConfidenceModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfidenceResultModel.ConfidenceModel>() {
  /**
   * The list index equals the selectName result, the when branch and the mask bit: "result" is bit
   * 0 through "sort" at bit 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "totalCnt", "transitionId",
      "cnt", "sort")

  /**
   * Types.newParameterizedType describes List<ResultEntryModel> so Moshi can choose an adapter for
   * the element type; the cnt and sort adapters below are built the same way.
   */
  private val nullableListOfResultEntryModelAdapter:
      JsonAdapter<List<ConfidenceResultModel.ConfidenceModel.ResultEntryModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ConfidenceResultModel.ConfidenceModel.ResultEntryModel::class.java), emptySet(), "result")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "totalCnt")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "transitionId")

  private val nullableListOfCntEntryModelAdapter:
      JsonAdapter<List<ConfidenceResultModel.ConfidenceModel.CntEntryModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ConfidenceResultModel.ConfidenceModel.CntEntryModel::class.java), emptySet(), "cnt")

  private val nullableListOfSortEntryModelAdapter:
      JsonAdapter<List<ConfidenceResultModel.ConfidenceModel.SortEntryModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ConfidenceResultModel.ConfidenceModel.SortEntryModel::class.java), emptySet(), "sort")

  @Volatile
  private var constructorRef: Constructor<ConfidenceResultModel.ConfidenceModel>? = null

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("ConfidenceResultModel.ConfidenceModel").append(')')
  }

  /**
   * A null model throws; otherwise all five properties are written in fixed order.
   */
  override fun toJson(writer: JsonWriter, value: ConfidenceResultModel.ConfidenceModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("result")
    nullableListOfResultEntryModelAdapter.toJson(writer, value.result)
    writer.name("totalCnt")
    intAdapter.toJson(writer, value.totalCnt)
    writer.name("transitionId")
    nullableStringAdapter.toJson(writer, value.transitionId)
    writer.name("cnt")
    nullableListOfCntEntryModelAdapter.toJson(writer, value.cnt)
    writer.name("sort")
    nullableListOfSortEntryModelAdapter.toJson(writer, value.sort)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ConfidenceResultModel.ConfidenceModel {
    var result: List<ConfidenceResultModel.ConfidenceModel.ResultEntryModel>? = null
    // If "totalCnt" is absent, this 0 is still passed, but its set mask bit makes the constructor
    // use the declared default instead.
    var totalCnt: Int = 0
    var transitionId: String? = null
    var cnt: List<ConfidenceResultModel.ConfidenceModel.CntEntryModel>? = null
    var sort: List<ConfidenceResultModel.ConfidenceModel.SortEntryModel>? = null
    // Example: JSON with only "result" and "totalCnt" clears bits 0 and 1, leaving 0xfffffffc, so
    // transitionId, cnt and sort take defaults.
    var mask0 = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = nullableListOfResultEntryModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A null from the Int adapter aborts the whole parse with the exception
          // Util.unexpectedNull builds for totalCnt.
          totalCnt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCnt",
              "totalCnt", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          transitionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          cnt = nullableListOfCntEntryModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          sort = nullableListOfSortEntryModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the entire value, nested arrays and objects included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // There are two Int parameter types: the first is totalCnt and the second is the mask. The
    // order must mirror the constructor's parameters.
    val localConstructor: Constructor<ConfidenceResultModel.ConfidenceModel> =
        this.constructorRef ?: ConfidenceResultModel.ConfidenceModel::class.java.getDeclaredConstructor(
        List::class.java, Int::class.javaPrimitiveType, String::class.java, List::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }

    // The final null fills the marker parameter.
    return localConstructor.newInstance(result, totalCnt, transitionId, cnt, sort, mask0, null)
  }
}
