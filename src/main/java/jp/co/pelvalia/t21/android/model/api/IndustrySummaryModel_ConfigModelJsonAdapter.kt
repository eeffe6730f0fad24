/*
 * Converts IndustrySummaryModel.ConfigModel to and from a JSON object with seven keys using Moshi.
 * The object, list and string parts are handled by child adapters, which are looked up once when
 * the adapter is built. fromJson reads the keys in any order into locals and records in a bitmask
 * which of them appeared. It then calls the model's default-arguments constructor, so each absent
 * key gets the model's own default. toJson writes all seven keys in a fixed order.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IndustrySummaryModel_ConfigModelJsonAdapter(moshi: Moshi) : JsonAdapter<IndustrySummaryModel.ConfigModel>() {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * numbered branches in fromJson, where 0 is crpParams and 6 is displayMailCtrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "crpParams",
            "themeMasterList",
            "displayNewTopicsThumbnail",
            "contentsInfo",
            "industryTypeList",
            "displayNaviAtc",
            "displayMailCtrl")

    private val nullableCrpParamsModelAdapter: JsonAdapter<IndustrySummaryModel.ConfigModel.CrpParamsModel?> = moshi.adapter(IndustrySummaryModel.ConfigModel.CrpParamsModel::class.java, emptySet(), "crpParams")

    private val nullableListOfThemeMasterListEntryModelAdapter: JsonAdapter<List<IndustrySummaryModel.ConfigModel.ThemeMasterListEntryModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, IndustrySummaryModel.ConfigModel.ThemeMasterListEntryModel::class.java), emptySet(), "themeMasterList")

    /**
     * This one String adapter is shared by displayNewTopicsThumbnail, displayNaviAtc and
     * displayMailCtrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayNewTopicsThumbnail")

    private val nullableListOfContentsInfoEntryModelAdapter: JsonAdapter<List<IndustrySummaryModel.ConfigModel.ContentsInfoEntryModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, IndustrySummaryModel.ConfigModel.ContentsInfoEntryModel::class.java), emptySet(), "contentsInfo")

    private val nullableListOfIndustryTypeListEntryModelAdapter: JsonAdapter<List<IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel::class.java), emptySet(), "industryTypeList")

    /**
     * The constructor is looked up on first use and cached. Volatile makes a reference stored by
     * one thread visible to others, and a race between threads only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<IndustrySummaryModel.ConfigModel>? = null

    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("IndustrySummaryModel.ConfigModel").append(')')
        }

    override fun fromJson(reader: JsonReader): IndustrySummaryModel.ConfigModel {
        // Each cleared bit marks a parameter that was read; set bits fall back to the constructor defaults.
        var mask = -1
        var crpParams: IndustrySummaryModel.ConfigModel.CrpParamsModel? = null
        var themeMasterList: List<IndustrySummaryModel.ConfigModel.ThemeMasterListEntryModel>? = null
        var displayNewTopicsThumbnail: String? = null
        var contentsInfo: List<IndustrySummaryModel.ConfigModel.ContentsInfoEntryModel>? = null
        var industryTypeList: List<IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel>? =
                null
        var displayNaviAtc: String? = null
        var displayMailCtrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    crpParams = nullableCrpParamsModelAdapter.fromJson(reader)
                    // A key that is present clears its bit even when its JSON value is null, so an
                    // explicit null replaces the default. For example, if only themeMasterList and
                    // displayMailCtrl arrive, the mask ends as 0xFFFFFFBD, and bits 0, 2, 3, 4 and
                    // 5 still select defaults.
                    mask = mask and 0xFFFFFFFEUL.toInt()
                }
                1 -> {
                    themeMasterList =
                        nullableListOfThemeMasterListEntryModelAdapter.fromJson(reader) 
                    mask = mask and 0xFFFFFFFDUL.toInt()
                }
                2 -> {
                    displayNewTopicsThumbnail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFBUL.toInt()
                }
                3 -> {
                    contentsInfo = nullableListOfContentsInfoEntryModelAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7UL.toInt()
                }
                4 -> {
                    industryTypeList =
                            nullableListOfIndustryTypeListEntryModelAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEFUL.toInt()
                }
                5 -> {
                    displayNaviAtc = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDFUL.toInt()
                }
                6 -> {
                    displayMailCtrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBFUL.toInt()
                }
            }
        }
        reader.endObject()
        var localConstructor: Constructor<IndustrySummaryModel.ConfigModel>? =
                this.constructorRef
        if (localConstructor == null) {
            // The parameter list is the seven properties plus an Int mask and the
            // default-constructor marker, which is the shape of the synthetic constructor Kotlin
            // generates for default arguments.
            localConstructor =
                    IndustrySummaryModel.ConfigModel::class.java.getDeclaredConstructor(IndustrySummaryModel.ConfigModel.CrpParamsModel::class.java, List::class.java, String::class.java, List::class.java, List::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .apply {
                this@IndustrySummaryModel_ConfigModelJsonAdapter.constructorRef = this
            }
        }
        // The mask and the null marker take the two extra parameters. The constructor then
        // substitutes the default for every parameter whose bit is still set and ignores the
        // placeholder null passed in that slot.
        return localConstructor!!.newInstance(
                crpParams,
                themeMasterList,
                displayNewTopicsThumbnail,
                contentsInfo,
                industryTypeList,
                displayNaviAtc,
                displayMailCtrl,
                mask,
                null)
    }

    override fun toJson(writer: JsonWriter, value: IndustrySummaryModel.ConfigModel?) {
        // A null model is rejected here, so a nullable value must be written through nullSafe().
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        // Every key is written even when its property is null, and each value goes to the child
        // adapter for its type.
        writer.beginObject()
        writer.name("crpParams")
        nullableCrpParamsModelAdapter.toJson(writer, value.crpParams)
        writer.name("themeMasterList")
        nullableListOfThemeMasterListEntryModelAdapter.toJson(writer, value.themeMasterList)
        writer.name("displayNewTopicsThumbnail")
        nullableStringAdapter.toJson(writer, value.displayNewTopicsThumbnail)
        writer.name("contentsInfo")
        nullableListOfContentsInfoEntryModelAdapter.toJson(writer, value.contentsInfo)
        writer.name("industryTypeList")
        nullableListOfIndustryTypeListEntryModelAdapter.toJson(writer,
                value.industryTypeList)
        writer.name("displayNaviAtc")
        nullableStringAdapter.toJson(writer, value.displayNaviAtc)
        writer.name("displayMailCtrl")
        nullableStringAdapter.toJson(writer, value.displayMailCtrl)
        writer.endObject()
    }
}
