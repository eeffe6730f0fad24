/*
 * Converts JSON objects to and from SearchTitleListModel.ArticleModel.ResultEntryModel through
 * Moshi. When reading, each key is matched against a fixed table of 25 names and handed to a
 * per-type delegate adapter that is resolved once when the adapter is built. Each property found
 * is recorded in a bitmask, and the object is then built through a cached reflective constructor
 * that uses the class defaults for every property the JSON left out. When writing, all 25 keys are
 * emitted in the table's order. The cached constructor is the only state that changes after
 * construction, and every call shares it.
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
 * The Moshi instance is used only here, to look up delegate adapters, so a lookup failure for any
 * property type surfaces when this adapter is created rather than while parsing.
 */
class SearchTitleListModel_ArticleModel_ResultEntryModelJsonAdapter(moshi: Moshi) : JsonAdapter<SearchTitleListModel.ArticleModel.ResultEntryModel>() {
    /**
     * Starts null and is filled on the first fromJson. Volatile makes the write visible to other
     * threads. Two threads racing on the first call may each do the lookup, and both store an
     * equivalent constructor.
     */
    @Volatile private var constructorRef: Constructor<SearchTitleListModel.ArticleModel.ResultEntryModel>? = null
    /**
     * The position of each name is both its case number in fromJson and its bit in mask0. For
     * example, "wordCount" sits at index 13, so it clears bit 13 with 0xffffdfff. Reordering this
     * list without updating both places would assign values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("spCompanyInfo2", "movie", "spCompanyInfo1", "linkFlg", "keyBodyFare", "bmSum", "characterCount", "iconUrl", "headline", "mediaName", "pageFromTo", "image", "thumbnail", "wordCount", "companyInfo", "seriesFlg", "picture", "bookMark", "pdf", "binary", "printedDate", "iconUrlAlt", "keyBody", "mediaCode", "teaser")
    /**
     * This one adapter serves both spCompanyInfo2 and spCompanyInfo1; the name passed here only
     * labels the lookup.
     */
    private val nullableSpCompanyInfoModelAdapter: JsonAdapter<SpCompanyInfoModel?> = moshi.adapter(SpCompanyInfoModel::class.java, emptySet(), "spCompanyInfo2")
    private val nullableListOfMovieInfoModelAdapter: JsonAdapter<List<MovieInfoModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, MovieInfoModel::class.java), emptySet(), "movie")
    /**
     * Shared by all 16 String properties, such as linkFlg, headline and teaser, and not only the
     * one named in the call.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "linkFlg")
    /**
     * Used for both image and thumbnail, which have the same list type.
     */
    private val nullableListOfImageInfoModelAdapter: JsonAdapter<List<ImageInfoModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ImageInfoModel::class.java), emptySet(), "image")
    /**
     * Resolved for primitive int, so it has no nullable form, which is why fromJson rejects a JSON
     * null for wordCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "wordCount")
    private val nullableListOfCompanyInfoModelAdapter: JsonAdapter<List<CompanyInfoModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CompanyInfoModel::class.java), emptySet(), "companyInfo")
    private val nullableListOfPdfInfoModelAdapter: JsonAdapter<List<PdfInfoModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PdfInfoModel::class.java), emptySet(), "pdf")
    private val nullableListOfBinaryEntryModelAdapter: JsonAdapter<List<SearchTitleListModel.ArticleModel.ResultEntryModel.BinaryEntryModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SearchTitleListModel.ArticleModel.ResultEntryModel.BinaryEntryModel::class.java), emptySet(), "binary")

    /**
     * The capacity of 72 only pre-sizes the builder for the fixed text that follows.
     */
    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("SearchTitleListModel.ArticleModel.ResultEntryModel").append(')')
    }

    /**
     * Reads a single JSON object and returns a new instance. A missing key falls back to the
     * constructor default, an unknown key is ignored, and a null wordCount fails the whole read.
     */
    override fun fromJson(reader: JsonReader): SearchTitleListModel.ArticleModel.ResultEntryModel {
        var spCompanyInfo2: SpCompanyInfoModel? = null
        var movie: List<MovieInfoModel>? = null
        var spCompanyInfo1: SpCompanyInfoModel? = null
        var linkFlg: String? = null
        var keyBodyFare: String? = null
        var bmSum: String? = null
        var characterCount: String? = null
        var iconUrl: String? = null
        var headline: String? = null
        var mediaName: String? = null
        var pageFromTo: String? = null
        var image: List<ImageInfoModel>? = null
        var thumbnail: List<ImageInfoModel>? = null
        // The 0 is only a placeholder. If wordCount never appears, bit 13 stays set and the
        // constructor substitutes its own default instead of this value.
        var wordCount: Int = 0
        var companyInfo: List<CompanyInfoModel>? = null
        var seriesFlg: String? = null
        var picture: String? = null
        var bookMark: String? = null
        var pdf: List<PdfInfoModel>? = null
        var binary: List<SearchTitleListModel.ArticleModel.ResultEntryModel.BinaryEntryModel>? = null
        var printedDate: String? = null
        var iconUrlAlt: String? = null
        var keyBody: String? = null
        var mediaCode: String? = null
        var teaser: String? = null
        // A cleared bit marks a property read from JSON; set bits get the constructor's default
        var mask0: Int = -1
        // The reader must be positioned at an object; anything else makes beginObject throw before
        // any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 when the key is
            // not among them.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped to keep the reader aligned on
                    // the next key, so unknown fields are tolerated rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with an explicit null still clears its bit, so the
                    // object receives null rather than the constructor default.
                    spCompanyInfo2 = nullableSpCompanyInfoModelAdapter.fromJson(reader)
                    // AND-ing with 0xfffffffe clears only bit 0, the bit for spCompanyInfo2; each
                    // later branch clears the bit matching its case number.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    movie = nullableListOfMovieInfoModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    spCompanyInfo1 = nullableSpCompanyInfoModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    linkFlg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    keyBodyFare = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    bmSum = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    characterCount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    headline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    mediaName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    pageFromTo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    image = nullableListOfImageInfoModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    thumbnail = nullableListOfImageInfoModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    // A JSON null here throws the exception built by Util.unexpectedNull, which
                    // names the property and the reader's current path, instead of storing a value
                    // into the non-null Int.
                    wordCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wordCount", "wordCount", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    companyInfo = nullableListOfCompanyInfoModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    seriesFlg = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    picture = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    bookMark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    pdf = nullableListOfPdfInfoModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    // If a key appears twice, the later value overwrites the earlier one; clearing
                    // the bit again changes nothing.
                    binary = nullableListOfBinaryEntryModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    printedDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    iconUrlAlt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    keyBody = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    mediaCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    teaser = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
            }
        }
        // Consumes the closing brace, so the caller's reader is left just after this object.
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<SearchTitleListModel.ArticleModel.ResultEntryModel> =
            this.constructorRef ?:
                SearchTitleListModel.ArticleModel.ResultEntryModel::class.java.getDeclaredConstructor(SpCompanyInfoModel::class.java, List::class.java, SpCompanyInfoModel::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, List::class.java, String::class.java, String::class.java, String::class.java, List::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Storing the constructor means the reflective getDeclaredConstructor lookup runs
                // only until one call has finished it.
                this.constructorRef = it
            }
        // The argument order must match the parameter types above: the 25 properties in options
        // order, then mask0, then null for the marker parameter. For example, JSON holding only
        // headline and wordCount leaves mask0 at 0xffffdeff, with bits 8 and 13 cleared, so the
        // other 23 properties take their defaults.
        return localConstructor.newInstance(
            spCompanyInfo2,
            movie,
            spCompanyInfo1,
            linkFlg,
            keyBodyFare,
            bmSum,
            characterCount,
            iconUrl,
            headline,
            mediaName,
            pageFromTo,
            image,
            thumbnail,
            wordCount,
            companyInfo,
            seriesFlg,
            picture,
            bookMark,
            pdf,
            binary,
            printedDate,
            iconUrlAlt,
            keyBody,
            mediaCode,
            teaser,
            mask0,
            null
        )
    }

    /**
     * Writes every property regardless of its value, in options order rather than the order of any
     * JSON the object came from.
     */
    override fun toJson(writer: JsonWriter, value: SearchTitleListModel.ArticleModel.ResultEntryModel?) {
        // A null top-level value is rejected; callers needing null output must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null properties are still passed to their delegates, so whether they appear in the
        // output depends on how the writer is configured for nulls.
        writer.beginObject()
        writer.name("spCompanyInfo2")
        nullableSpCompanyInfoModelAdapter.toJson(writer, value.spCompanyInfo2)
        writer.name("movie")
        nullableListOfMovieInfoModelAdapter.toJson(writer, value.movie)
        writer.name("spCompanyInfo1")
        nullableSpCompanyInfoModelAdapter.toJson(writer, value.spCompanyInfo1)
        writer.name("linkFlg")
        nullableStringAdapter.toJson(writer, value.linkFlg)
        writer.name("keyBodyFare")
        nullableStringAdapter.toJson(writer, value.keyBodyFare)
        writer.name("bmSum")
        nullableStringAdapter.toJson(writer, value.bmSum)
        writer.name("characterCount")
        nullableStringAdapter.toJson(writer, value.characterCount)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value.headline)
        writer.name("mediaName")
        nullableStringAdapter.toJson(writer, value.mediaName)
        writer.name("pageFromTo")
        nullableStringAdapter.toJson(writer, value.pageFromTo)
        writer.name("image")
        nullableListOfImageInfoModelAdapter.toJson(writer, value.image)
        writer.name("thumbnail")
        nullableListOfImageInfoModelAdapter.toJson(writer, value.thumbnail)
        writer.name("wordCount")
        // wordCount is always written as a number, because the property cannot be null.
        intAdapter.toJson(writer, value.wordCount)
        writer.name("companyInfo")
        nullableListOfCompanyInfoModelAdapter.toJson(writer, value.companyInfo)
        writer.name("seriesFlg")
        nullableStringAdapter.toJson(writer, value.seriesFlg)
        writer.name("picture")
        nullableStringAdapter.toJson(writer, value.picture)
        writer.name("bookMark")
        nullableStringAdapter.toJson(writer, value.bookMark)
        writer.name("pdf")
        nullableListOfPdfInfoModelAdapter.toJson(writer, value.pdf)
        writer.name("binary")
        nullableListOfBinaryEntryModelAdapter.toJson(writer, value.binary)
        writer.name("printedDate")
        nullableStringAdapter.toJson(writer, value.printedDate)
        writer.name("iconUrlAlt")
        nullableStringAdapter.toJson(writer, value.iconUrlAlt)
        writer.name("keyBody")
        nullableStringAdapter.toJson(writer, value.keyBody)
        writer.name("mediaCode")
        nullableStringAdapter.toJson(writer, value.mediaCode)
        writer.name("teaser")
        nullableStringAdapter.toJson(writer, value.teaser)
        // Closes the object opened at beginObject; every name written above must be followed by
        // exactly one value for this to succeed.
        writer.endObject()
    }
}
