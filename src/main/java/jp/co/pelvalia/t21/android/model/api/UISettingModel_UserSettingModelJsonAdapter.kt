/*
 * Converts a UserSettingModel to and from a JSON object with Moshi. Reading matches each key
 * against a fixed key table and decodes the value with one of five delegate adapters built once
 * from the supplied Moshi. It also records in a bit mask which of the eighteen properties were
 * present. That mask goes to the model's defaults constructor, found by reflection and cached, so
 * absent keys take their declared default values. Writing emits all eighteen keys in table order
 * through the same delegates, and a null model is rejected when writing.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.co.pelvalia.t21.android.model.api.UISettingModel.UserSettingModel
import jp.co.pelvalia.t21.android.model.api.UISettingModel.UserSettingModel.NumberPerPageEntryModel

class UISettingModel_UserSettingModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserSettingModel>() {
  /**
   * Key table for selectName: a key's position here is the index returned to fromJson's when
   * branches and also the bit it clears in mask0. Inserting or reordering an entry must therefore
   * be matched in the branches, in toJson and in the constructor's parameter order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tabAction",
      "displayHeadlineThumbnail", "confirmInsertFlg", "defaultPromptAsahiNews",
      "defaultEnglishNews", "defaultNikkeiEnglishNews", "priceShow",
      "displayHighlightKeyword", "displayTelecomRecommend", "defaultNewsPaper",
      "displayNewArrivals", "defaultPromptNews", "bodyShowForm", "displaySummary",
      "tabDefault", "numberPerPage", "userGivenName", "defaultMagazine")

  /**
   * One delegate serves every List<SearchConditionItem> property; the genre, media and page-size
   * list delegates below are shared across their properties the same way, and each returns null
   * for a JSON null.
   */
  private val nullableListOfSearchConditionItemAdapter:
      JsonAdapter<List<SearchConditionItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchConditionItem::class.java),
      emptySet(), "tabAction")

  private val nullableListOfGenreItemModelAdapter: JsonAdapter<List<GenreItemModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GenreItemModel::class.java),
      emptySet(), "defaultPromptAsahiNews")

  private val nullableListOfMediaItemModelAdapter: JsonAdapter<List<MediaItemModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MediaItemModel::class.java),
      emptySet(), "defaultEnglishNews")

  private val nullableListOfNumberPerPageEntryModelAdapter:
      JsonAdapter<List<NumberPerPageEntryModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NumberPerPageEntryModel::class.java), emptySet(), "numberPerPage")

  /**
   * Only userGivenName is read and written as a plain nullable string.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userGivenName")

  /**
   * Reflected defaults constructor, looked up on the first fromJson call and reused afterwards;
   * volatile makes a stored value visible to other threads, and concurrent first calls may each
   * perform the lookup before one of them stores it.
   */
  @Volatile
  private var constructorRef: Constructor<UserSettingModel>? = null

  /**
   * Reads one JSON object into locals, each starting at null, then builds the model through the
   * defaults constructor so keys that never appeared fall back to their declared defaults rather
   * than to null.
   */
  override fun fromJson(reader: JsonReader): UserSettingModel {
    var tabAction: List<SearchConditionItem>? = null
    var displayHeadlineThumbnail: List<SearchConditionItem>? = null
    var confirmInsertFlg: List<SearchConditionItem>? = null
    var defaultPromptAsahiNews: List<GenreItemModel>? = null
    var defaultEnglishNews: List<MediaItemModel>? = null
    var defaultNikkeiEnglishNews: List<GenreItemModel>? = null
    var priceShow: List<SearchConditionItem>? = null
    var displayHighlightKeyword: List<SearchConditionItem>? = null
    var displayTelecomRecommend: List<SearchConditionItem>? = null
    var defaultNewsPaper: List<MediaItemModel>? = null
    var displayNewArrivals: List<SearchConditionItem>? = null
    var defaultPromptNews: List<MediaItemModel>? = null
    var bodyShowForm: List<SearchConditionItem>? = null
    var displaySummary: List<SearchConditionItem>? = null
    var tabDefault: List<SearchConditionItem>? = null
    var numberPerPage: List<NumberPerPageEntryModel>? = null
    var userGivenName: String? = null
    var defaultMagazine: List<MediaItemModel>? = null
    // All 32 bits set means every parameter takes its default; reading the key at option index i
    // clears bit i. For example, an object holding only tabAction (index 0) and userGivenName
    // (index 16) leaves mask0 as 0xfffefffe, so those two get the parsed values and the other
    // sixteen get defaults.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options; a key repeated in the object is decoded
      // again and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          tabAction = nullableListOfSearchConditionItemAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null reaches the
          // constructor instead of the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          displayHeadlineThumbnail = nullableListOfSearchConditionItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          confirmInsertFlg = nullableListOfSearchConditionItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          defaultPromptAsahiNews = nullableListOfGenreItemModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          defaultEnglishNews = nullableListOfMediaItemModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          defaultNikkeiEnglishNews = nullableListOfGenreItemModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          priceShow = nullableListOfSearchConditionItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          displayHighlightKeyword = nullableListOfSearchConditionItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          displayTelecomRecommend = nullableListOfSearchConditionItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          defaultNewsPaper = nullableListOfMediaItemModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          displayNewArrivals = nullableListOfSearchConditionItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          defaultPromptNews = nullableListOfMediaItemModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          bodyShowForm = nullableListOfSearchConditionItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          displaySummary = nullableListOfSearchConditionItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          tabDefault = nullableListOfSearchConditionItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          numberPerPage = nullableListOfNumberPerPageEntryModelAdapter.fromJson(reader)
          // Bit 15 cleared, matching numberPerPage's index 15 in options; every branch uses
          // 0xffffffff with its own index bit zeroed.
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          userGivenName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          defaultMagazine = nullableListOfMediaItemModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, nested arrays or objects included, are consumed so
          // the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Requires the closing brace; the model is built only after the whole object has been
    // consumed.
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?: UserSettingModel::class.java.getDeclaredConstructor(
        MutableList::class.java,
        MutableList::class.java,
        MutableList::class.java,
        MutableList::class.java,
        MutableList::class.java,
        MutableList::class.java,
        MutableList::class.java,
        MutableList::class.java,
        MutableList::class.java,
        MutableList::class.java,
        MutableList::class.java,
        MutableList::class.java,
        MutableList::class.java,
        MutableList::class.java,
        MutableList::class.java,
        MutableList::class.java,
        String::class.java,
        MutableList::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Arguments follow the declared parameter order: the eighteen property values, then the mask,
    // then null for the marker parameter; any mismatch in count or type with the reflected
    // signature makes newInstance throw.
    return localConstructor.newInstance(
        tabAction,
        displayHeadlineThumbnail,
        confirmInsertFlg,
        defaultPromptAsahiNews,
        defaultEnglishNews,
        defaultNikkeiEnglishNews,
        priceShow,
        displayHighlightKeyword,
        displayTelecomRecommend,
        defaultNewsPaper,
        displayNewArrivals,
        defaultPromptNews,
        bodyShowForm,
        displaySummary,
        tabDefault,
        numberPerPage,
        userGivenName,
        defaultMagazine,
        mask0,
        null)
  }

  /**
   * Writes every property under its key in key-table order, null lists and strings included,
   * passing each value to the delegate that matches its type.
   */
  override fun toJson(writer: JsonWriter, model: UserSettingModel?) {
    // A null model is refused here; wrapping this adapter with nullSafe() makes it write JSON null
    // instead.
    if (model == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("tabAction")
    nullableListOfSearchConditionItemAdapter.toJson(writer, model.tabAction)

    writer.name("displayHeadlineThumbnail")
    nullableListOfSearchConditionItemAdapter.toJson(writer, model.displayHeadlineThumbnail)

    writer.name("confirmInsertFlg")
    nullableListOfSearchConditionItemAdapter.toJson(writer, model.confirmInsertFlg)

    writer.name("defaultPromptAsahiNews")
    nullableListOfGenreItemModelAdapter.toJson(writer, model.defaultPromptAsahiNews)

    writer.name("defaultEnglishNews")
    nullableListOfMediaItemModelAdapter.toJson(writer, model.defaultEnglishNews)

    writer.name("defaultNikkeiEnglishNews")
    nullableListOfGenreItemModelAdapter.toJson(writer, model.defaultNikkeiEnglishNews)

    writer.name("priceShow")
    nullableListOfSearchConditionItemAdapter.toJson(writer, model.priceShow)

    writer.name("displayHighlightKeyword")
    nullableListOfSearchConditionItemAdapter.toJson(writer, model.displayHighlightKeyword)

    writer.name("displayTelecomRecommend")
    nullableListOfSearchConditionItemAdapter.toJson(writer, model.displayTelecomRecommend)

    writer.name("defaultNewsPaper")
    nullableListOfMediaItemModelAdapter.toJson(writer, model.defaultNewsPaper)

    writer.name("displayNewArrivals")
    nullableListOfSearchConditionItemAdapter.toJson(writer, model.displayNewArrivals)

    writer.name("defaultPromptNews")
    nullableListOfMediaItemModelAdapter.toJson(writer, model.defaultPromptNews)

    writer.name("bodyShowForm")
    nullableListOfSearchConditionItemAdapter.toJson(writer, model.bodyShowForm)

    writer.name("displaySummary")
    nullableListOfSearchConditionItemAdapter.toJson(writer, model.displaySummary)

    writer.name("tabDefault")
    nullableListOfSearchConditionItemAdapter.toJson(writer, model.tabDefault)

    writer.name("numberPerPage")
    nullableListOfNumberPerPageEntryModelAdapter.toJson(writer, model.numberPerPage)

    writer.name("userGivenName")
    nullableStringAdapter.toJson(writer, model.userGivenName)

    writer.name("defaultMagazine")
    nullableListOfMediaItemModelAdapter.toJson(writer, model.defaultMagazine)

    // Closes the object opened by beginObject; each name written in between has been given exactly
    // one value by its delegate call.
    writer.endObject()
  }

  /**
   * 53 is only the builder's starting capacity, not a length limit.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("UISettingModel.UserSettingModel").append(')')
  }
}
