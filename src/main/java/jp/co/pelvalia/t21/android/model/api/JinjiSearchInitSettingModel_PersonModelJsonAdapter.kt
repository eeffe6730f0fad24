/*
 * Converts `JinjiSearchInitSettingModel.PersonModel` to and from a JSON object with Moshi, mapping
 * seventeen keys onto the model's properties. `fromJson` walks the object's keys and passes each
 * known value to a child adapter built once in the constructor. For each key it reads, it clears
 * one bit in a mask. It then builds the model through a reflectively found default-argument
 * constructor, cached in `constructorRef`, so absent keys take their Kotlin defaults. `toJson`
 * writes all seventeen keys in one fixed order with the same child adapters.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JinjiSearchInitSettingModel_PersonModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JinjiSearchInitSettingModel.PersonModel>() {
  /**
   * Holds the constructor after the first lookup. Two threads may both look it up, but each stores
   * an equivalent constructor, so the last write wins without harm.
   */
  @Volatile
  private var constructorRef: Constructor<JinjiSearchInitSettingModel.PersonModel>? = null

  /**
   * The position of each name here is the index that `selectName` returns. It must match the
   * `when` branch and the mask bit for that key, so reordering this list means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bizType", "compTelno", "byFrom",
      "cpnamAgree", "psnamfld", "cnt", "sort", "mediaGrp", "compAddr", "psnamAgree",
      "homeTown", "conditionFlg", "cpnamfld", "byTo", "schoolName", "keyword", "option")

  /**
   * This one adapter is shared by `bizType`, `cpnamAgree`, `cnt`, `sort`, `compAddr`, `psnamAgree`
   * and `homeTown`.
   */
  private val nullableListOfSearchConditionItemAdapter: JsonAdapter<List<SearchConditionItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchConditionItem::class.java),
      emptySet(), "bizType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "compTelno")

  private val nullableSearchConditionItemAdapter: JsonAdapter<SearchConditionItem?> =
      moshi.adapter(SearchConditionItem::class.java, emptySet(), "psnamfld")

  private val nullableListOfMediaGrpEntryModelAdapter:
      JsonAdapter<List<JinjiSearchInitSettingModel.PersonModel.MediaGrpEntryModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      JinjiSearchInitSettingModel.PersonModel.MediaGrpEntryModel::class.java), emptySet(),
      "mediaGrp")

  /**
   * This is a non-nullable primitive adapter because `conditionFlg` is the only property here that
   * cannot hold null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "conditionFlg")

  private val nullableListOfOptionEntryModelAdapter:
      JsonAdapter<List<JinjiSearchInitSettingModel.PersonModel.OptionEntryModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      JinjiSearchInitSettingModel.PersonModel.OptionEntryModel::class.java), emptySet(), "option")

  override fun fromJson(reader: JsonReader): JinjiSearchInitSettingModel.PersonModel {
    var bizType: List<SearchConditionItem>? = null
    var compTelno: String? = null
    var byFrom: String? = null
    var cpnamAgree: List<SearchConditionItem>? = null
    var psnamfld: SearchConditionItem? = null
    var cnt: List<SearchConditionItem>? = null
    var sort: List<SearchConditionItem>? = null
    var mediaGrp: List<JinjiSearchInitSettingModel.PersonModel.MediaGrpEntryModel>? = null
    var compAddr: List<SearchConditionItem>? = null
    var psnamAgree: List<SearchConditionItem>? = null
    var homeTown: List<SearchConditionItem>? = null
    // Zero is only a placeholder. If the key never appears, its mask bit stays set and the
    // constructor replaces this value with the declared default.
    var conditionFlg: Int = 0
    var cpnamfld: SearchConditionItem? = null
    var byTo: String? = null
    var schoolName: String? = null
    var keyword: String? = null
    var option: List<JinjiSearchInitSettingModel.PersonModel.OptionEntryModel>? = null
    // Every bit starts set, meaning "use the default". Reading key i clears bit i. For example,
    // with only `bizType` and `keyword` present, the mask becomes -1 with bits 0 and 15 cleared,
    // which is 0xFFFF7FFE.
    var mask: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed together with their values so the loop stays aligned on the
          // next name and extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          bizType = nullableListOfSearchConditionItemAdapter.fromJson(reader)
          // Bit 0 matches index 0. Each later branch clears the bit equal to its own index.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          compTelno = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          byFrom = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          cpnamAgree = nullableListOfSearchConditionItemAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          psnamfld = nullableSearchConditionItemAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          cnt = nullableListOfSearchConditionItemAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          sort = nullableListOfSearchConditionItemAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          mediaGrp = nullableListOfMediaGrpEntryModelAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          compAddr = nullableListOfSearchConditionItemAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          psnamAgree = nullableListOfSearchConditionItemAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          homeTown = nullableListOfSearchConditionItemAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          // An explicit JSON null for `conditionFlg` fails with a `JsonDataException` that names
          // the property and the reader path, rather than falling back to the default.
          conditionFlg = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conditionFlg",
              "conditionFlg", reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          cpnamfld = nullableSearchConditionItemAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          byTo = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          schoolName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          keyword = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffff7fff.toInt()
        }
        16 -> {
          option = nullableListOfOptionEntryModelAdapter.fromJson(reader)
          mask = mask and 0xfffeffff.toInt()
        }
      }
    }
    reader.endObject()
    // Call the synthetic constructor that fills in the absent parameters with their default values.
    val localConstructor = constructorRef ?: run {
      // The order must match the synthetic constructor exactly: the seventeen properties, then the
      // int bit mask, then the marker type. Kotlin `List` parameters appear as `java.util.List` at
      // runtime, so that class is used to find the constructor.
      val constructorParameters = arrayOf<Class<*>?>(
          java.util.List::class.java,
          String::class.java,
          String::class.java,
          java.util.List::class.java,
          SearchConditionItem::class.java,
          java.util.List::class.java,
          java.util.List::class.java,
          java.util.List::class.java,
          java.util.List::class.java,
          java.util.List::class.java,
          java.util.List::class.java,
          Int::class.javaPrimitiveType,
          SearchConditionItem::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          java.util.List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      )
      // If the model's constructor signature changes, this lookup throws `NoSuchMethodException`
      // on the first parse.
      JinjiSearchInitSettingModel.PersonModel::class.java.getDeclaredConstructor(*constructorParameters)
    }.also {
      constructorRef = it
    }
    // The trailing `null` fills the marker parameter. Any exception thrown inside the model's
    // constructor arrives wrapped by reflection.
    return localConstructor.newInstance(
        bizType,
        compTelno,
        byFrom,
        cpnamAgree,
        psnamfld,
        cnt,
        sort,
        mediaGrp,
        compAddr,
        psnamAgree,
        homeTown,
        conditionFlg,
        cpnamfld,
        byTo,
        schoolName,
        keyword,
        option,
        mask,
        null
    )
  }

  /**
   * A null model is rejected here. Callers that need to write null must wrap this adapter with
   * `nullSafe()`.
   */
  override fun toJson(writer: JsonWriter, value: JinjiSearchInitSettingModel.PersonModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always emitted in this order, and null properties are still handed to their
    // adapters. Whether a JSON null then appears depends on the writer's null-serialization
    // setting.
    writer.beginObject()
    writer.name("bizType")
    nullableListOfSearchConditionItemAdapter.toJson(writer, value.bizType)
    writer.name("compTelno")
    nullableStringAdapter.toJson(writer, value.compTelno)
    writer.name("byFrom")
    nullableStringAdapter.toJson(writer, value.byFrom)
    writer.name("cpnamAgree")
    nullableListOfSearchConditionItemAdapter.toJson(writer, value.cpnamAgree)
    writer.name("psnamfld")
    nullableSearchConditionItemAdapter.toJson(writer, value.psnamfld)
    writer.name("cnt")
    nullableListOfSearchConditionItemAdapter.toJson(writer, value.cnt)
    writer.name("sort")
    nullableListOfSearchConditionItemAdapter.toJson(writer, value.sort)
    writer.name("mediaGrp")
    nullableListOfMediaGrpEntryModelAdapter.toJson(writer, value.mediaGrp)
    writer.name("compAddr")
    nullableListOfSearchConditionItemAdapter.toJson(writer, value.compAddr)
    writer.name("psnamAgree")
    nullableListOfSearchConditionItemAdapter.toJson(writer, value.psnamAgree)
    writer.name("homeTown")
    nullableListOfSearchConditionItemAdapter.toJson(writer, value.homeTown)
    writer.name("conditionFlg")
    // `conditionFlg` is always written as a number, because the property can never be null.
    intAdapter.toJson(writer, value.conditionFlg)
    writer.name("cpnamfld")
    nullableSearchConditionItemAdapter.toJson(writer, value.cpnamfld)
    writer.name("byTo")
    nullableStringAdapter.toJson(writer, value.byTo)
    writer.name("schoolName")
    nullableStringAdapter.toJson(writer, value.schoolName)
    writer.name("keyword")
    nullableStringAdapter.toJson(writer, value.keyword)
    writer.name("option")
    nullableListOfOptionEntryModelAdapter.toJson(writer, value.option)
    writer.endObject()
  }

  /**
   * The name is pre-sized for the builder and shows up wherever the adapter is printed, such as in
   * Moshi error messages.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("JinjiSearchInitSettingModel.PersonModel").append(')') }
}
