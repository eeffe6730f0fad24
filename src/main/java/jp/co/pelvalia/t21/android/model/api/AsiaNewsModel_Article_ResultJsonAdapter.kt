/*
 * Moshi adapter that turns a JSON object into AsiaNewsModel.Article.Result and back. fromJson
 * matches each key against a fixed name table and decodes its value with one of four delegate
 * adapters taken from the Moshi instance. It then builds the result through the Kotlin defaults
 * constructor, whose reflective lookup is cached after the first call. toJson writes the same
 * seventeen fields in the same order. The name table, the when branches and the constructor
 * arguments must all keep one field order.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class AsiaNewsModel_Article_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AsiaNewsModel.Article.Result>() {
    /**
     * selectName returns the position of a matched name in this table, so each index here must
     * equal its when branch below (for example, "image" is 13); any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bmSum", "bookMark",
        "characterCount", "companyInfo", "headline", "iconUrl", "keyBody", "keyBodyFare",
        "linkFlg", "mediaCode", "mediaName", "pageFromTo", "pdf", "image", "picture",
        "printedDate", "teaser")

    /**
     * One nullable String adapter serves all fourteen String fields, so a JSON null value yields a
     * null field rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bmSum")

    private val nullableListOfCompanyInfoModelAdapter:
        JsonAdapter<List<CompanyInfoModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        CompanyInfoModel::class.java), emptySet(), "companyInfo")

    private val nullableListOfPdfInfoModelAdapter:
        JsonAdapter<List<PdfInfoModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        PdfInfoModel::class.java), emptySet(), "pdf")

    private val nullableListOfImageInfoModelAdapter:
        JsonAdapter<List<ImageInfoModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ImageInfoModel::class.java), emptySet(), "image")

    @Volatile
    private var constructorRef: Constructor<AsiaNewsModel.Article.Result>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("AsiaNewsModel.Article.Result").append(')')
    }

    override fun fromJson(reader: JsonReader): AsiaNewsModel.Article.Result {
        var bmSum: String? = null
        var bookMark: String? = null
        var characterCount: String? = null
        var companyInfo: List<CompanyInfoModel>? = null
        var headline: String? = null
        var iconUrl: String? = null
        var keyBody: String? = null
        var keyBodyFare: String? = null
        var linkFlg: String? = null
        var mediaCode: String? = null
        var mediaName: String? = null
        var pageFromTo: String? = null
        var pdf: List<PdfInfoModel>? = null
        var image: List<ImageInfoModel>? = null
        var picture: String? = null
        var printedDate: String? = null
        var teaser: String? = null
        // Bit n of this mask tells the defaults constructor to use parameter n's default instead
        // of the passed argument; it starts at -1, all bits set, and only the image branch clears
        // a bit.
        var mask0 = -1
        reader.beginObject()
        // Keys may come in any order; a key seen twice keeps its last value, and a key never seen
        // leaves its local at null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bmSum = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    bookMark = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    characterCount = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    companyInfo = nullableListOfCompanyInfoModelAdapter.fromJson(reader)
                }
                4 -> {
                    headline = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    keyBody = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    keyBodyFare = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    linkFlg = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    mediaCode = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    mediaName = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    pageFromTo = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    pdf = nullableListOfPdfInfoModelAdapter.fromJson(reader)
                }
                13 -> {
                    image = nullableListOfImageInfoModelAdapter.fromJson(reader)
                    // 0xffffdfff is -1 with bit 13 (0x2000) cleared, so a read image list, even a
                    // null one, is kept; with no "image" key the bit stays set and image's default
                    // applies.
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    picture = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    printedDate = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    teaser = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The lookup names the 17 field types in declaration order, then the Int mask and the
        // marker type Kotlin adds to a constructor with default arguments; any mismatch in count
        // or type makes getDeclaredConstructor throw NoSuchMethodException.
        val localConstructor: Constructor<AsiaNewsModel.Article.Result> = this.constructorRef
            ?: AsiaNewsModel.Article.Result::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, List::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, List::class.java,
                List::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // Arguments follow the lookup's order; the marker slot is always passed null.
        return localConstructor.newInstance(
            bmSum,
            bookMark,
            characterCount,
            companyInfo,
            headline,
            iconUrl,
            keyBody,
            keyBodyFare,
            linkFlg,
            mediaCode,
            mediaName,
            pageFromTo,
            pdf,
            image,
            picture,
            printedDate,
            teaser,
            mask0,
            null
        )
    }

    /**
     * This adapter writes only objects, so callers holding a possibly null Result must use the
     * nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: AsiaNewsModel.Article.Result?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written in table order; null fields go through the nullable adapters, and
        // whether their pair appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("bmSum")
        nullableStringAdapter.toJson(writer, value.bmSum)

        writer.name("bookMark")
        nullableStringAdapter.toJson(writer, value.bookMark)

        writer.name("characterCount")
        nullableStringAdapter.toJson(writer, value.characterCount)

        writer.name("companyInfo")
        nullableListOfCompanyInfoModelAdapter.toJson(writer, value.companyInfo)

        writer.name("headline")
        nullableStringAdapter.toJson(writer, value.headline)

        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value.iconUrl)

        writer.name("keyBody")
        nullableStringAdapter.toJson(writer, value.keyBody)

        writer.name("keyBodyFare")
        nullableStringAdapter.toJson(writer, value.keyBodyFare)

        writer.name("linkFlg")
        nullableStringAdapter.toJson(writer, value.linkFlg)

        writer.name("mediaCode")
        nullableStringAdapter.toJson(writer, value.mediaCode)

        writer.name("mediaName")
        nullableStringAdapter.toJson(writer, value.mediaName)

        writer.name("pageFromTo")
        nullableStringAdapter.toJson(writer, value.pageFromTo)

        writer.name("pdf")
        nullableListOfPdfInfoModelAdapter.toJson(writer, value.pdf)

        writer.name("image")
        nullableListOfImageInfoModelAdapter.toJson(writer, value.image)

        writer.name("picture")
        nullableStringAdapter.toJson(writer, value.picture)

        writer.name("printedDate")
        nullableStringAdapter.toJson(writer, value.printedDate)

        writer.name("teaser")
        nullableStringAdapter.toJson(writer, value.teaser)

        writer.endObject()
    }
}
