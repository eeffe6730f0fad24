/*
 * Converts BookMarkElementModel to and from a JSON object with fourteen members: thirteen strings
 * and a list of PdfInfoModel. Reading matches each name against options and decodes the value with
 * a shared adapter. It also records in a bit mask which members were present, and passes that mask
 * to the model's defaults-aware constructor, which is found once by reflection and cached. Writing
 * emits every member in the same order under the same names.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BookMarkElementModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<BookMarkElementModel>() {
  /**
   * The position in this list is both the index selectName returns and the bit cleared in mask0:
   * elementsKind is 0 and bit 1, and mailAddressMobFlg is 13 and bit 8192. Reordering the names
   * without the when branches would fill the wrong properties. The JSON key RSSLink feeds the
   * property rSSLink.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("elementsKind", "elementsName", "elementsId", "elementsSummary",
      "elementsProperty", "mailFlag", "RSSLink", "deleteFlag", "unreadFlag", "pdf", "keyBodyFare",
      "bookmark", "mailAddressOther", "mailAddressMobFlg")

  /**
   * One adapter serves all thirteen string members, both when reading and when writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "elementsKind")

  private val nullableListOfPdfInfoModelAdapter:
      JsonAdapter<List<PdfInfoModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      PdfInfoModel::class.java), emptySet(), "pdf")

  /**
   * This is set on the first fromJson and reused afterwards, so the reflective lookup normally
   * runs once per adapter. Volatile makes a constructor stored by one thread visible to the
   * others.
   */
  @Volatile
  private var constructorRef: Constructor<BookMarkElementModel>? = null

  public override fun fromJson(reader: JsonReader): BookMarkElementModel {
    var elementsKind: String? = null
    var elementsName: String? = null
    var elementsId: String? = null
    var elementsSummary: String? = null
    var elementsProperty: String? = null
    var mailFlag: String? = null
    var rSSLink: String? = null
    var deleteFlag: String? = null
    var unreadFlag: String? = null
    var pdf: List<PdfInfoModel>? = null
    var keyBodyFare: String? = null
    var bookmark: String? = null
    var mailAddressOther: String? = null
    var mailAddressMobFlg: String? = null
    // All bits start set, and each member read clears its own bit, so a bit still set means that
    // member was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // The bit is cleared whatever value is decoded, so an explicit JSON null reaches the
      // constructor as null rather than as the default. A repeated name overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> {
          elementsKind = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          elementsName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          elementsId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          elementsSummary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          elementsProperty = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          mailFlag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          rSSLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          deleteFlag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          unreadFlag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          pdf = nullableListOfPdfInfoModelAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          keyBodyFare = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          bookmark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          mailAddressOther = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          mailAddressMobFlg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8192.inv()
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
    val localConstructor: Constructor<BookMarkElementModel> =
        this.constructorRef ?: BookMarkElementModel::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, List::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The parameter types in the lookup above must match this argument order: fourteen values,
    // then the mask, then null in the marker slot. Example: an object holding only elementsId and
    // pdf clears bits 4 and 512, so mask0 is -517. Every other member then takes its default.
    return localConstructor.newInstance(
        elementsKind,
        elementsName,
        elementsId,
        elementsSummary,
        elementsProperty,
        mailFlag,
        rSSLink,
        deleteFlag,
        unreadFlag,
        pdf,
        keyBodyFare,
        bookmark,
        mailAddressOther,
        mailAddressMobFlg,
        mask0,
        null
    )
  }

  /**
   * A null model is rejected rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: BookMarkElementModel?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("elementsKind")
    nullableStringAdapter.toJson(writer, value.elementsKind)
    writer.name("elementsName")
    nullableStringAdapter.toJson(writer, value.elementsName)
    writer.name("elementsId")
    nullableStringAdapter.toJson(writer, value.elementsId)
    writer.name("elementsSummary")
    nullableStringAdapter.toJson(writer, value.elementsSummary)
    writer.name("elementsProperty")
    nullableStringAdapter.toJson(writer, value.elementsProperty)
    writer.name("mailFlag")
    nullableStringAdapter.toJson(writer, value.mailFlag)
    writer.name("RSSLink")
    nullableStringAdapter.toJson(writer, value.rSSLink)
    writer.name("deleteFlag")
    nullableStringAdapter.toJson(writer, value.deleteFlag)
    writer.name("unreadFlag")
    nullableStringAdapter.toJson(writer, value.unreadFlag)
    writer.name("pdf")
    nullableListOfPdfInfoModelAdapter.toJson(writer, value.pdf)
    writer.name("keyBodyFare")
    nullableStringAdapter.toJson(writer, value.keyBodyFare)
    writer.name("bookmark")
    nullableStringAdapter.toJson(writer, value.bookmark)
    writer.name("mailAddressOther")
    nullableStringAdapter.toJson(writer, value.mailAddressOther)
    writer.name("mailAddressMobFlg")
    nullableStringAdapter.toJson(writer, value.mailAddressMobFlg)
    writer.endObject()
  }

  /**
   * The capacity 42 is the exact result length: 21 prefix characters, 20 for the class name and 1
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BookMarkElementModel").append(')') }
}
