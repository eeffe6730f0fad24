/*
 * Converts the settings sub-object of UserSettingModel between JSON and
 * UserSettingModel.UserSettingSubModel. The constructor resolves one shared adapter per value
 * type: String?, List<String>? and Int. fromJson matches each key to a fixed index in the options
 * list and stores the value in a local. It also records in a bitmask which of the 29 fields
 * arrived, then builds the object through a cached reflective constructor that fills in defaults
 * for absent fields. toJson writes every field back under the same 29 names, in the same order.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction to look up the three delegate adapters, so
 * it is not kept afterwards.
 */
class UserSettingModel_UserSettingSubModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserSettingModel.UserSettingSubModel>() {
  /**
   * The position of each name is the index that selectName returns, and fromJson maps index n to
   * bit n of the mask. Reordering or inserting names here therefore requires matching changes to
   * the when branches, the bit constants and the constructor parameter order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayInformationFrame",
      "displayRecommendation", "confirmInsertFlg", "displayCloseButton", "defaultPromptAsahiNews",
      "defaultEnglishNews", "displayReport", "defaultNikkeiEnglishNews", "displayHighlightKeyword",
      "displaySummary", "tabDefault", "displayHelpSupport", "currency", "displayThemefolder",
      "displayItem", "tabAction", "displayHeadlineThumbnail", "defaultPromptNikkeiNews",
      "displayFareStatus", "displayNewRecommend", "priceShow", "displayMyfolder", "defaultNewsPaper",
      "displayNewArrivals", "bodyShowForm", "defaultPromptNews", "numberPerPage", "userGivenName",
      "defaultMagazine")

  /**
   * One nullable String adapter serves all 26 string-typed fields, in both directions.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayInformationFrame")

  /**
   * Shared by the two List<String>? fields, displayRecommendation and tabDefault.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "displayRecommendation")

  /**
   * The only non-nullable property. A JSON null for numberPerPage is rejected in fromJson instead
   * of being stored.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "numberPerPage")

  /**
   * Filled lazily on the first fromJson call. Being volatile, other threads see the cached
   * constructor once it is written; if two threads race, each looks it up and stores an equivalent
   * reference.
   */
  @Volatile
  private var constructorRef: Constructor<UserSettingModel.UserSettingSubModel>? = null

  /**
   * The initial capacity of 58 is exactly the length of the resulting text: 21 for the prefix, 36
   * for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("UserSettingModel.UserSettingSubModel").append(')') }

  /**
   * Reads one JSON object and returns a new instance. Keys may arrive in any order and unknown
   * keys are ignored. If a key repeats, the later value overwrites the earlier one and its bit
   * simply stays cleared.
   */
  override fun fromJson(reader: JsonReader): UserSettingModel.UserSettingSubModel {
    var displayInformationFrame: String? = null
    var displayRecommendation: List<String>? = null
    var confirmInsertFlg: String? = null
    var displayCloseButton: String? = null
    var defaultPromptAsahiNews: String? = null
    var defaultEnglishNews: String? = null
    var displayReport: String? = null
    var defaultNikkeiEnglishNews: String? = null
    var displayHighlightKeyword: String? = null
    var displaySummary: String? = null
    var tabDefault: List<String>? = null
    var displayHelpSupport: String? = null
    var currency: String? = null
    var displayThemefolder: String? = null
    var displayItem: String? = null
    var tabAction: String? = null
    var displayHeadlineThumbnail: String? = null
    var defaultPromptNikkeiNews: String? = null
    var displayFareStatus: String? = null
    var displayNewRecommend: String? = null
    var priceShow: String? = null
    var displayMyfolder: String? = null
    var defaultNewsPaper: String? = null
    var displayNewArrivals: String? = null
    var bodyShowForm: String? = null
    var defaultPromptNews: String? = null
    // Zero is only a placeholder. If the key is absent, bit 26 stays set and the constructor's own
    // default replaces this 0.
    var numberPerPage: Int = 0
    var userGivenName: String? = null
    var defaultMagazine: String? = null
    // A cleared bit marks a parameter read from JSON; set bits use the constructor default
    var mask0 = -1
    // Throws if the next token is not an object start, so a top-level array or a JSON null fails
    // here.
    reader.beginObject()
    while (reader.hasNext()) {
      // Index n clears bit n, using the mask ~(1 shl n). For example, reading only
      // displayInformationFrame (0) and numberPerPage (26) gives -1 and 0xfffffffe and 0xfbffffff
      // = 0xfbfffffe. Bits 29 to 31 match no parameter and stay set.
      when (reader.selectName(options)) {
        0 -> {
            displayInformationFrame = nullableStringAdapter.fromJson(reader)
            // An explicit JSON null still clears the bit, so the constructor receives null rather
            // than falling back to its default value.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            displayRecommendation = nullableListOfStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            confirmInsertFlg = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            displayCloseButton = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            defaultPromptAsahiNews = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            defaultEnglishNews = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            displayReport = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            defaultNikkeiEnglishNews = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
            displayHighlightKeyword = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
            displaySummary = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
            tabDefault = nullableListOfStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
            displayHelpSupport = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
            currency = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
            displayThemefolder = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
            displayItem = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
            tabAction = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
            displayHeadlineThumbnail = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
            defaultPromptNikkeiNews = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
            displayFareStatus = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
            displayNewRecommend = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
            priceShow = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
            displayMyfolder = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
            defaultNewsPaper = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
            displayNewArrivals = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
            bodyShowForm = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
            defaultPromptNews = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
            // Util.unexpectedNull builds a JsonDataException naming the property, the JSON key and
            // the reader's path. The bit is cleared only after a value is read successfully.
            numberPerPage = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("numberPerPage", "numberPerPage", reader)
            mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
            userGivenName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
            defaultMagazine = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xefffffff.toInt()
        }
        -1 -> {
            // Unmatched keys land here. Both the name and its value, including nested objects or
            // arrays, are consumed so the loop stays aligned on the next key.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    // Throws if the object has not been fully consumed, which means trailing tokens inside it are
    // never silently accepted.
    reader.endObject()
    // Reflective constructor call
    val localConstructor: Constructor<UserSettingModel.UserSettingSubModel> =
        this.constructorRef ?: UserSettingModel.UserSettingSubModel::class.java.getDeclaredConstructor(String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The lookup expects the 29 property types in options order, then an Int mask and
        // Util.DEFAULT_CONSTRUCTOR_MARKER. The property's Int uses the primitive int type, as does
        // the mask. If the model's constructor changes shape, getDeclaredConstructor throws
        // NoSuchMethodException on the first parse.
        this.constructorRef = it
        }
    // Arguments must follow the same order as the parameter types above. mask0 tells the
    // constructor which parameters to replace with their defaults, and the trailing null fills the
    // marker slot. Errors thrown inside the constructor reach the caller wrapped by reflection.
    return localConstructor.newInstance(
        displayInformationFrame,
        displayRecommendation,
        confirmInsertFlg,
        displayCloseButton,
        defaultPromptAsahiNews,
        defaultEnglishNews,
        displayReport,
        defaultNikkeiEnglishNews,
        displayHighlightKeyword,
        displaySummary,
        tabDefault,
        displayHelpSupport,
        currency,
        displayThemefolder,
        displayItem,
        tabAction,
        displayHeadlineThumbnail,
        defaultPromptNikkeiNews,
        displayFareStatus,
        displayNewRecommend,
        priceShow,
        displayMyfolder,
        defaultNewsPaper,
        displayNewArrivals,
        bodyShowForm,
        defaultPromptNews,
        numberPerPage,
        userGivenName,
        defaultMagazine,
        mask0,
        null
    )
  }

  /**
   * A null value throws at once. The message points callers to nullSafe(), which wraps this
   * adapter so that nulls are written without reaching this method.
   */
  override fun toJson(writer: JsonWriter, value: UserSettingModel.UserSettingSubModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 29 names are written in a fixed order, regardless of which fields arrived during
    // parsing. Whether a null field's key appears in the output depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("displayInformationFrame")
    nullableStringAdapter.toJson(writer, value.displayInformationFrame)
    writer.name("displayRecommendation")
    nullableListOfStringAdapter.toJson(writer, value.displayRecommendation)
    writer.name("confirmInsertFlg")
    nullableStringAdapter.toJson(writer, value.confirmInsertFlg)
    writer.name("displayCloseButton")
    nullableStringAdapter.toJson(writer, value.displayCloseButton)
    writer.name("defaultPromptAsahiNews")
    nullableStringAdapter.toJson(writer, value.defaultPromptAsahiNews)
    writer.name("defaultEnglishNews")
    nullableStringAdapter.toJson(writer, value.defaultEnglishNews)
    writer.name("displayReport")
    nullableStringAdapter.toJson(writer, value.displayReport)
    writer.name("defaultNikkeiEnglishNews")
    nullableStringAdapter.toJson(writer, value.defaultNikkeiEnglishNews)
    writer.name("displayHighlightKeyword")
    nullableStringAdapter.toJson(writer, value.displayHighlightKeyword)
    writer.name("displaySummary")
    nullableStringAdapter.toJson(writer, value.displaySummary)
    writer.name("tabDefault")
    nullableListOfStringAdapter.toJson(writer, value.tabDefault)
    writer.name("displayHelpSupport")
    nullableStringAdapter.toJson(writer, value.displayHelpSupport)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value.currency)
    writer.name("displayThemefolder")
    nullableStringAdapter.toJson(writer, value.displayThemefolder)
    writer.name("displayItem")
    nullableStringAdapter.toJson(writer, value.displayItem)
    writer.name("tabAction")
    nullableStringAdapter.toJson(writer, value.tabAction)
    writer.name("displayHeadlineThumbnail")
    nullableStringAdapter.toJson(writer, value.displayHeadlineThumbnail)
    writer.name("defaultPromptNikkeiNews")
    nullableStringAdapter.toJson(writer, value.defaultPromptNikkeiNews)
    writer.name("displayFareStatus")
    nullableStringAdapter.toJson(writer, value.displayFareStatus)
    writer.name("displayNewRecommend")
    nullableStringAdapter.toJson(writer, value.displayNewRecommend)
    writer.name("priceShow")
    nullableStringAdapter.toJson(writer, value.priceShow)
    writer.name("displayMyfolder")
    nullableStringAdapter.toJson(writer, value.displayMyfolder)
    writer.name("defaultNewsPaper")
    nullableStringAdapter.toJson(writer, value.defaultNewsPaper)
    writer.name("displayNewArrivals")
    nullableStringAdapter.toJson(writer, value.displayNewArrivals)
    writer.name("bodyShowForm")
    nullableStringAdapter.toJson(writer, value.bodyShowForm)
    writer.name("defaultPromptNews")
    nullableStringAdapter.toJson(writer, value.defaultPromptNews)
    writer.name("numberPerPage")
    // numberPerPage cannot be null, so this number is always present in the output, even when it
    // came from the constructor default.
    intAdapter.toJson(writer, value.numberPerPage)
    writer.name("userGivenName")
    nullableStringAdapter.toJson(writer, value.userGivenName)
    writer.name("defaultMagazine")
    nullableStringAdapter.toJson(writer, value.defaultMagazine)
    // Closes the object opened above. The keys written match the names in options, so output from
    // toJson parses back to the same field values through fromJson.
    writer.endObject()
  }
}
