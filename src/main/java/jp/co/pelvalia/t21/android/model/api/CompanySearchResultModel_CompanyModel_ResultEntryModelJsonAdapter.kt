/*
 * Converts CompanySearchResultModel.CompanyModel.ResultEntryModel to and from a JSON object with
 * four strings, the integer headlineTyp and a list of TcodeSummaryListEntryModel. fromJson reads
 * members in any order and tracks the present ones in a bit mask. It then builds the entry through
 * its defaults-aware constructor, which is found once by reflection and cached. toJson writes all
 * six members back under the same names.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.co.pelvalia.t21.android.model.api.CompanySearchResultModel.CompanyModel.ResultEntryModel.TcodeSummaryListEntryModel

public class CompanySearchResultModel_CompanyModel_ResultEntryModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<CompanySearchResultModel.CompanyModel.ResultEntryModel>() {
  /**
   * The index in this list is both the when branch and the bit, from tcode (0, bit 1) to
   * tcodeSummaryList (5, bit 32).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tcode", "holoc", "headlineTyp",
      "cpnam", "indcd", "tcodeSummaryList")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "tcode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "headlineTyp")

  private val nullableListOfTcodeSummaryListEntryModelAdapter:
      JsonAdapter<List<TcodeSummaryListEntryModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TcodeSummaryListEntryModel::class.java), emptySet(), "tcodeSummaryList")

  @Volatile
  private var constructorRef:
      Constructor<CompanySearchResultModel.CompanyModel.ResultEntryModel>? = null

  public override fun fromJson(reader: JsonReader): CompanySearchResultModel.CompanyModel.ResultEntryModel {
    var tcode: String? = null
    var holoc: String? = null
    // If headlineTyp is absent, this 0 is still passed, but bit 4 stays set, so the constructor is
    // told to use its default for that slot.
    var headlineTyp: Int = 0
    var cpnam: String? = null
    var indcd: String? = null
    var tcodeSummaryList: List<TcodeSummaryListEntryModel>? = null
    // All bits start set, and reading option i clears bit 2^i.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          holoc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // headlineTyp cannot hold null, so a null result throws an exception built from the
          // property name and the reader's path.
          headlineTyp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headlineTyp",
              "headlineTyp", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          cpnam = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          indcd = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          tcodeSummaryList = nullableListOfTcodeSummaryListEntryModelAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each cleared bit of mask0 marks a property read from the JSON; the rest take their defaults.
    val localConstructor: Constructor<CompanySearchResultModel.CompanyModel.ResultEntryModel> =
        this.constructorRef ?:
        CompanySearchResultModel.CompanyModel.ResultEntryModel::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, String::class.java,
        String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: {"headlineTyp": 3, "cpnam": "x"} clears bits 4 and 8, so mask0 is -13, and the
    // other four members take their defaults. The lookup above must list the types in this
    // argument order, with the mask and the marker last.
    return localConstructor.newInstance(
        tcode,
        holoc,
        headlineTyp,
        cpnam,
        indcd,
        tcodeSummaryList,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: CompanySearchResultModel.CompanyModel.ResultEntryModel?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tcode")
    nullableStringAdapter.toJson(writer, value.tcode)
    writer.name("holoc")
    nullableStringAdapter.toJson(writer, value.holoc)
    writer.name("headlineTyp")
    // headlineTyp is written as a plain number, and the other five members go through their
    // nullable adapters.
    intAdapter.toJson(writer, value.headlineTyp)
    writer.name("cpnam")
    nullableStringAdapter.toJson(writer, value.cpnam)
    writer.name("indcd")
    nullableStringAdapter.toJson(writer, value.indcd)
    writer.name("tcodeSummaryList")
    nullableListOfTcodeSummaryListEntryModelAdapter.toJson(writer, value.tcodeSummaryList)
    writer.endObject()
  }

  /**
   * The capacity 76 is the result length: 21 for the prefix, 54 for the nested name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("CompanySearchResultModel.CompanyModel.ResultEntryModel")
      .append(')') }
}
