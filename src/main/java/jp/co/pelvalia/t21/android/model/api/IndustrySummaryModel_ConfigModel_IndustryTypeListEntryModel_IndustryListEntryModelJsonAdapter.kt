/*
 * Converts IndustryListEntryModel to and from a JSON object with Moshi, using one delegate adapter
 * per field type. Reading matches each key against a fixed name table and stores the value in a
 * local. It clears one bit in a mask for every optional field that was present. It then builds the
 * object through the class's synthetic defaults constructor, so any absent field gets its Kotlin
 * default. Writing emits all six keys in a fixed order, and the constructor found by reflection is
 * cached across calls.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
internal class IndustrySummaryModel_ConfigModel_IndustryTypeListEntryModel_IndustryListEntryModelJsonAdapter(moshi: Moshi) : JsonAdapter<IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel.IndustryListEntryModel>() {
    private val options: JsonReader.Options

    /**
     * Shared by both corpNewsInfo and companyList, since both are lists of CorpNewsInfoModel.
     */
    private val nullableListOfCorpNewsInfoModelAdapter: JsonAdapter<List<CorpNewsInfoModel>?>

    private val nullableListOfIndcdMapEntryModelAdapter: JsonAdapter<List<IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel.IndustryListEntryModel.IndcdMapEntryModel>?>

    private val intAdapter: JsonAdapter<Int>

    private val nullableStringAdapter: JsonAdapter<String?>

    private val stringAdapter: JsonAdapter<String>

    /**
     * Looked up once by reflection; if two threads race, both find the same constructor, so the
     * extra lookup does no harm.
     */
    @Volatile
    private var constructorRef: Constructor<IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel.IndustryListEntryModel>? = null

    init {
        // The position of each name here is the index selectName returns, so it must match the
        // branches in fromJson.
        this.options = JsonReader.Options.of("corpNewsInfo", "indcdMap", "defaultFlg", "companyList",
                "name", "indcd")
        this.nullableListOfCorpNewsInfoModelAdapter = moshi.adapter<List<CorpNewsInfoModel>?>(Types.newParameterizedType(List::class.java,
                CorpNewsInfoModel::class.java), emptySet(), "corpNewsInfo")
        this.nullableListOfIndcdMapEntryModelAdapter = moshi.adapter<List<IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel.IndustryListEntryModel.IndcdMapEntryModel>?>(
                Types.newParameterizedType(List::class.java,
                        IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel.IndustryListEntryModel.IndcdMapEntryModel::class.java),
                emptySet(), "indcdMap")
        this.intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "defaultFlg")
        this.nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")
        this.stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "indcd")
    }

    override fun fromJson(reader: JsonReader): IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel.IndustryListEntryModel {
        // All bits set means every optional field still takes its default; a cleared bit marks a
        // field that was read from JSON.
        var mask0 = -1
        reader.beginObject()
        var corpNewsInfo: List<CorpNewsInfoModel>? = null
        var indcdMap:
                List<IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel.IndustryListEntryModel.IndcdMapEntryModel>? =
                null
        var defaultFlg = 0
        var companyList: List<CorpNewsInfoModel>? = null
        var name: String? = null
        var indcd: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra server fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    corpNewsInfo = this.nullableListOfCorpNewsInfoModelAdapter.fromJson(reader)
                    // 4294967294L.toInt() is -2 (0xFFFFFFFE), which clears bit 0; the later
                    // constants clear bits 1 through 4 in the same way.
                    mask0 = mask0 and 4294967294L.toInt()
                }
                1 -> {
                    indcdMap = this.nullableListOfIndcdMapEntryModelAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967293L.toInt()
                }
                2 -> {
                    val tmp = this.intAdapter.fromJson(reader)
                    // An explicit JSON null for defaultFlg is rejected, while a missing key leaves
                    // bit 2 set so the default applies.
                    if (tmp == null) {
                        throw Util.unexpectedNull("defaultFlg", "defaultFlg", reader)
                    }
                    defaultFlg = tmp.toInt()
                    mask0 = mask0 and 4294967291L.toInt()
                }
                3 -> {
                    companyList = this.nullableListOfCorpNewsInfoModelAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967287L.toInt()
                }
                4 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967279L.toInt()
                }
                // indcd clears no mask bit because it has no default: an explicit null fails here,
                // and a missing key fails at construction.
                5 -> indcd = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("indcd", "indcd", reader)
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        var constructor = this.constructorRef
        if (constructor == null) {
            // The parameter types are the six fields in declaration order, then the int mask and
            // the marker; this must match the generated constructor exactly.
            constructor = IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel.IndustryListEntryModel::class.java
                    .getDeclaredConstructor(
                            List::class.java, List::class.java, Int::class.java,
                            List::class.java, String::class.java, String::class.java,
                            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
            this.constructorRef = constructor
        }
        // Worked example: with only corpNewsInfo and indcd present, mask0 is -1 and -2, which
        // gives -2. Bits 1 to 4 stay set, so indcdMap, defaultFlg, companyList and name take their
        // defaults. The trailing null fills the marker slot.
        return constructor!!.newInstance(corpNewsInfo, indcdMap, defaultFlg, companyList, name,
                indcd ?: throw Util.missingProperty("indcd", "indcd", reader), mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel.IndustryListEntryModel?) {
        // Null values are not written here, so a caller that may pass null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null lists and a null name are still given a key and passed to the nullable adapters,
        // not skipped.
        writer.name("corpNewsInfo")
        this.nullableListOfCorpNewsInfoModelAdapter.toJson(writer, value.corpNewsInfo)
        writer.name("indcdMap")
        this.nullableListOfIndcdMapEntryModelAdapter.toJson(writer, value.indcdMap)
        writer.name("defaultFlg")
        this.intAdapter.toJson(writer, value.defaultFlg)
        writer.name("companyList")
        this.nullableListOfCorpNewsInfoModelAdapter.toJson(writer, value.companyList)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("indcd")
        this.stringAdapter.toJson(writer, value.indcd)
        writer.endObject()
    }

    override fun toString(): String {
        // 104 is only the initial buffer capacity; the builder grows if the text is longer.
        val sb = StringBuilder(104)
        sb.append("GeneratedJsonAdapter(").append("IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel.IndustryListEntryModel").append(')')
        return sb.toString()
    }
}
