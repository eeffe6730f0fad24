/*
 * Converts between JSON objects and ArticleModel.ResultEntryModel with Moshi, using one delegate
 * adapter per value type: list adapters for the image, company, pdf and text entries, and one
 * shared string adapter for every other key. Reading looks up each key by its position in the
 * options table, decodes the value, and clears that position's bit in an int mask. It then passes
 * the twenty values, the mask and a null marker to the Kotlin default-arguments constructor, found
 * by reflection and cached, so that keys absent from the JSON take the class's default values.
 * Writing emits all twenty keys in one fixed order.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArticleModel_ResultEntryModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleModel.ResultEntryModel>() {
    /**
     * The index of each name here is the number that selectName returns, the branch in fromJson,
     * and the mask bit that branch clears. Reordering this list without changing all three
     * together would route values into the wrong constructor parameters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image",
            "thumbnail", "companyInfo", "linkFlg", "bookMark", "pdf", "keyBodyFare",
            "bmSum", "printedDate", "iconUrlAlt", "characterCount", "newFlg", "text",
            "iconUrl", "keyBody", "headline", "mediaCode", "mediaName", "teaser",
            "pageFromTo")

    /**
     * Both "image" and "thumbnail" decode through this one adapter because they have the same
     * element type.
     */
    private val nullableListOfImageInfoModelAdapter: JsonAdapter<List<ImageInfoModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ImageInfoModel::class.java),
            emptySet(), "image")

    private val nullableListOfCompanyInfoModelAdapter: JsonAdapter<List<CompanyInfoModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CompanyInfoModel::class.java), emptySet(), "companyInfo")

    /**
     * Every String field, fifteen of them, shares this one nullable adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "linkFlg")

    private val nullableListOfPdfInfoModelAdapter: JsonAdapter<List<PdfInfoModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PdfInfoModel::class.java),
            emptySet(), "pdf")

    private val nullableListOfTextEntryModelAdapter:
            JsonAdapter<List<ArticleModel.ResultEntryModel.TextEntryModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ArticleModel.ResultEntryModel.TextEntryModel::class.java), emptySet(), "text")

    /**
     * Filled in on the first fromJson call and reused afterwards. Volatile makes a constructor
     * stored by one thread visible to others. Two threads racing on the first call both look up
     * the same constructor, so either write is fine.
     */
    @Volatile
    private var constructorRef: Constructor<ArticleModel.ResultEntryModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ArticleModel.ResultEntryModel"})"

    override fun fromJson(reader: JsonReader): ArticleModel.ResultEntryModel {
        // Reading the volatile field once into a local keeps the null check and the later call
        // working on the same value.
        var localConstructorRef = this.constructorRef
        reader.beginObject()

        // All 32 bits start set, meaning "use the default". Each key that is read clears its own
        // bit, bit i for options index i.
        var mask: Int = -1
        var local0: List<ImageInfoModel>? = null
        var local1: List<ImageInfoModel>? = null
        var local2: List<CompanyInfoModel>? = null
        var local3: String? = null
        var local4: String? = null
        var local5: List<PdfInfoModel>? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var local9: String? = null
        var local10: String? = null
        var local11: String? = null
        var local12: List<ArticleModel.ResultEntryModel.TextEntryModel>? = null
        var local13: String? = null
        var local14: String? = null
        var local15: String? = null
        var local16: String? = null
        var local17: String? = null
        var local18: String? = null
        var local19: String? = null

        // Keys may arrive in any order. A repeated key overwrites the earlier value, and its bit
        // is simply cleared again.
        while (reader.hasNext()) {
            // Returns -1 for a name not in options.
            val selectNameIndex: Int = reader.selectName(options)
            when (selectNameIndex) {
                -1 -> {
                    // Both the name and its value must be consumed to keep the reader positioned
                    // at the next key. Unknown keys are dropped, and no mask bit changes.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                // Example: if only "image" and "text" are present, bits 0 and 12 are cleared,
                // giving 0xffffeffe. The constructor then defaults the other eighteen fields.
                0 -> {
                    local0 = nullableListOfImageInfoModelAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null yields a null field
                    // rather than the default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    local1 = nullableListOfImageInfoModelAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    local2 = nullableListOfCompanyInfoModelAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    local3 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    local4 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    local5 = nullableListOfPdfInfoModelAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    local6 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    local7 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    local8 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    local9 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    local10 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    local11 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    local12 = nullableListOfTextEntryModelAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    local13 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    local14 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    local15 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffff7fff.toInt()
                }
                16 -> {
                    local16 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffeffff.toInt()
                }
                17 -> {
                    local17 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffdffff.toInt()
                }
                18 -> {
                    local18 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffbffff.toInt()
                }
                19 -> {
                    local19 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfff7ffff.toInt()
                }
            }
        }
        // Fails if the object is not closed, so a truncated object does not produce a model.
        reader.endObject()
        // The lookup happens lazily, so an adapter that is never used to read never touches
        // reflection.
        if (localConstructorRef == null) {
            // The signature is the twenty field types in declaration order, followed by the int
            // mask and the marker type that Kotlin appends to a default-arguments constructor. If
            // the class's parameters change in type or order, this lookup throws
            // NoSuchMethodException.
            localConstructorRef =
                    ArticleModel.ResultEntryModel::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java, List::class.java, String::class.java, String::class.java,
                    List::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, List::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructorRef
        }
        // Bits 20 to 31 stay set, and the constructor only examines bits for its twenty
        // parameters. The trailing null fills the marker parameter. An exception thrown inside the
        // constructor surfaces wrapped in InvocationTargetException.
        return localConstructorRef!!.newInstance(local0, local1, local2, local3, local4, local5,
                local6, local7, local8, local9, local10, local11, local12, local13, local14,
                local15, local16, local17, local18, local19, mask, null)
    }

    /**
     * Only a null model is rejected here. Null fields inside it are passed on to the delegate
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value: ArticleModel.ResultEntryModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order whatever the JSON they came from. Each value goes
        // through the same delegate that reads it, so a round trip keeps the types consistent.
        writer.beginObject()
        // Whether a null field appears in the output depends on the writer's null handling, not on
        // this method.
        writer.name("image")
        nullableListOfImageInfoModelAdapter.toJson(writer, value.image)
        writer.name("thumbnail")
        nullableListOfImageInfoModelAdapter.toJson(writer, value.thumbnail)
        writer.name("companyInfo")
        nullableListOfCompanyInfoModelAdapter.toJson(writer, value.companyInfo)
        writer.name("linkFlg")
        nullableStringAdapter.toJson(writer, value.linkFlg)
        writer.name("bookMark")
        nullableStringAdapter.toJson(writer, value.bookMark)
        writer.name("pdf")
        nullableListOfPdfInfoModelAdapter.toJson(writer, value.pdf)
        writer.name("keyBodyFare")
        nullableStringAdapter.toJson(writer, value.keyBodyFare)
        writer.name("bmSum")
        nullableStringAdapter.toJson(writer, value.bmSum)
        writer.name("printedDate")
        nullableStringAdapter.toJson(writer, value.printedDate)
        writer.name("iconUrlAlt")
        nullableStringAdapter.toJson(writer, value.iconUrlAlt)
        writer.name("characterCount")
        nullableStringAdapter.toJson(writer, value.characterCount)
        writer.name("newFlg")
        nullableStringAdapter.toJson(writer, value.newFlg)
        writer.name("text")
        // The text entries are written by the TextEntryModel list adapter obtained from Moshi,
        // which also handles their nested fields.
        nullableListOfTextEntryModelAdapter.toJson(writer, value.text)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.name("keyBody")
        nullableStringAdapter.toJson(writer, value.keyBody)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value.headline)
        writer.name("mediaCode")
        nullableStringAdapter.toJson(writer, value.mediaCode)
        writer.name("mediaName")
        nullableStringAdapter.toJson(writer, value.mediaName)
        writer.name("teaser")
        nullableStringAdapter.toJson(writer, value.teaser)
        writer.name("pageFromTo")
        nullableStringAdapter.toJson(writer, value.pageFromTo)
        // Closes the object opened above. Every key is written once, so the output never contains
        // a duplicate name.
        writer.endObject()
    }
}
