/*
 * Converts MediaSummaryListEntryModel objects to and from JSON objects with Moshi, handing each
 * property to a String or PdfInfoModel adapter that is fetched from the Moshi instance once, at
 * construction. fromJson accepts the keys in any order and records which ones appeared in a
 * bitmask. It then builds the model through its Kotlin default-arguments constructor, so absent
 * keys keep their declared defaults. That constructor is looked up by reflection on first use and
 * kept in constructorRef for later calls.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.co.pelvalia.t21.android.model.api.CompanySearchResultModel.CompanyModel.ResultEntryModel.TcodeSummaryListEntryModel.MediaSummaryListEntryModel

class CompanySearchResultModel_CompanyModel_ResultEntryModel_TcodeSummaryListEntryModel_MediaSummaryListEntryModelJsonAdapter(moshi: Moshi) : JsonAdapter<MediaSummaryListEntryModel>() {
  /**
   * A name's position in this list is the index selectName returns, and it matches both the when
   * branch and the mask bit: "upddate" is bit 0 through "bookMark" at bit 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("upddate", "pdf", "keyBodyFare",
      "accountsName", "keyBody", "bookMark")

  /**
   * One nullable String adapter is shared by all five string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "upddate")

  private val nullablePdfInfoModelAdapter: JsonAdapter<PdfInfoModel?> =
      moshi.adapter(PdfInfoModel::class.java, emptySet(), "pdf")

  @Volatile
  private var constructorRef: Constructor<MediaSummaryListEntryModel>? = null

  override fun toString(): String = buildString(130) {
      append("GeneratedJsonAdapter(").append("CompanySearchResultModel.CompanyModel.ResultEntryModel.TcodeSummaryListEntryModel.MediaSummaryListEntryModel").append(')')
  }

  /**
   * A null model throws instead of writing JSON null; otherwise all six properties are written in
   * this fixed order, each through its nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value: MediaSummaryListEntryModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("upddate")
    nullableStringAdapter.toJson(writer, value.upddate)
    writer.name("pdf")
    nullablePdfInfoModelAdapter.toJson(writer, value.pdf)
    writer.name("keyBodyFare")
    nullableStringAdapter.toJson(writer, value.keyBodyFare)
    writer.name("accountsName")
    nullableStringAdapter.toJson(writer, value.accountsName)
    writer.name("keyBody")
    nullableStringAdapter.toJson(writer, value.keyBody)
    writer.name("bookMark")
    nullableStringAdapter.toJson(writer, value.bookMark)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): MediaSummaryListEntryModel {
    var upddate: String? = null
    var pdf: PdfInfoModel? = null
    var keyBodyFare: String? = null
    var accountsName: String? = null
    var keyBody: String? = null
    var bookMark: String? = null
    // With all bits set, every parameter takes its default; each branch below clears its own bit.
    // Example: an object holding only "pdf" and "bookMark" leaves 0xffffffdd, so the other four
    // properties take defaults.
    var mask0 = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so null replaces the declared default,
          // unlike an absent key.
          upddate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pdf = nullablePdfInfoModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          keyBodyFare = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          accountsName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          keyBody = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          bookMark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The parameter types must be the six properties in order, then the int mask and the marker,
    // or getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor: Constructor<MediaSummaryListEntryModel> = this.constructorRef ?:
        MediaSummaryListEntryModel::class.java.getDeclaredConstructor(String::class.java,
        PdfInfoModel::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }

    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(upddate, pdf, keyBodyFare, accountsName, keyBody, bookMark,
        mask0, null)
  }
}
