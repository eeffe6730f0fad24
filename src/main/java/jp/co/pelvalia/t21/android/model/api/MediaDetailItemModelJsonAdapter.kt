/*
 * Converts MediaDetailItemModel to and from JSON using Moshi. While reading, fromJson matches each
 * key against a fixed name list and passes its value to a delegate adapter for that property's
 * type. It also clears one bit per key it finds in a mask. It then builds the model through a
 * reflectively found constructor that takes this mask, so the model's own defaults fill any key
 * the JSON lacked. toJson writes every property under its key in one fixed order. A constructor
 * lookup is cached in a volatile field and shared by all later reads.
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
 * Uses the Moshi instance only while initialising its fields: each delegate adapter is obtained
 * once here and reused for every read and write.
 */
class MediaDetailItemModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<MediaDetailItemModel>() {
    /**
     * selectName returns an index into this list, so the order must match both the when branches
     * in fromJson and the mask bits. Index n clears bit 1 shl n; for example, headline at 0 clears
     * 0x1 and enSum at 17 clears 0x20000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "headline", "printedDate", "mediaName",
        "pageFromTo", "characterCount", "keyBody",
        "pdf", "image", "text", "movie",
        "binary", "body", "keyShoshi",
        "spCompanyInfo1", "spCompanyInfo2",
        "bookMark", "bmSum", "enSum"
    )

    /**
     * One adapter serves all ten nullable String properties, not only headline.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "headline")

    /**
     * newParameterizedType builds List<PdfInfoModel>, so each array element is decoded as a
     * PdfInfoModel. The three list adapters below follow the same pattern for their element types.
     */
    private val nullableListOfPdfInfoModelAdapter: JsonAdapter<List<PdfInfoModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PdfInfoModel::class.java
            ),
            emptySet(), "pdf"
        )

    private val nullableListOfImageInfoModelAdapter: JsonAdapter<List<ImageInfoModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ImageInfoModel::class.java
            ),
            emptySet(), "image"
        )

    private val nullableListOfTextInfoModelAdapter: JsonAdapter<List<TextInfoModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TextInfoModel::class.java
            ),
            emptySet(), "text"
        )

    private val nullableListOfMovieInfoModelAdapter: JsonAdapter<List<MovieInfoModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MovieInfoModel::class.java
            ),
            emptySet(), "movie"
        )

    /**
     * The element type is the class nested inside MediaDetailItemModel.
     */
    private val nullableListOfBinaryEntryModelAdapter: JsonAdapter<List<MediaDetailItemModel.BinaryEntryModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MediaDetailItemModel.BinaryEntryModel::class.java
            ),
            emptySet(), "binary"
        )

    /**
     * Shared by spCompanyInfo1 and spCompanyInfo2.
     */
    private val nullableSpCompanyInfoModelAdapter: JsonAdapter<SpCompanyInfoModel?> =
        moshi.adapter(SpCompanyInfoModel::class.java, emptySet(), "spCompanyInfo1")

    /**
     * Non-nullable Int adapter; bookMark is the only property typed without a question mark.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "bookMark")

    /**
     * Starts null and is filled on the first fromJson call. Because it is volatile, a value stored
     * by one thread is seen by others. Threads that race on the first call each look up the
     * constructor and store it.
     */
    @Volatile
    private var constructorRef: Constructor<MediaDetailItemModel>? = null

    override fun fromJson(reader: JsonReader): MediaDetailItemModel {
        var headline: String? = null
        var printedDate: String? = null
        var mediaName: String? = null
        var pageFromTo: String? = null
        var characterCount: String? = null
        var keyBody: String? = null
        var pdf: List<PdfInfoModel>? = null
        var image: List<ImageInfoModel>? = null
        var text: List<TextInfoModel>? = null
        var movie: List<MovieInfoModel>? = null
        var binary: List<MediaDetailItemModel.BinaryEntryModel>? = null
        var body: String? = null
        var keyShoshi: String? = null
        var spCompanyInfo1: SpCompanyInfoModel? = null
        var spCompanyInfo2: SpCompanyInfoModel? = null
        // The 0 is only a placeholder. If bookMark is absent, its mask bit stays set, and the
        // constructor's default replaces whatever is passed here.
        var bookMark: Int = 0
        var bmSum: String? = null
        var enSum: String? = null
        // A cleared bit marks a parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the matching index in options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null also clears the bit, so null reaches the constructor
                    // instead of the property's default.
                    headline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    printedDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    mediaName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    pageFromTo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    characterCount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    keyBody = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    pdf = nullableListOfPdfInfoModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    image = nullableListOfImageInfoModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    text = nullableListOfTextInfoModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    movie = nullableListOfMovieInfoModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    binary = nullableListOfBinaryEntryModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    keyShoshi = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    spCompanyInfo1 = nullableSpCompanyInfoModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    spCompanyInfo2 = nullableSpCompanyInfoModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    // A JSON null here throws through Util.unexpectedNull instead of being
                    // assigned, so bookMark can never receive null.
                    bookMark = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bookMark",
                        "bookMark",
                        reader
                    )
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    bmSum = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    enSum = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                -1 -> {
                    // For an unknown key, both the name and its value must be consumed. Otherwise
                    // the loop would next read the value where it expects a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Fails if the object is not properly closed after the last member.
        reader.endObject()
        // The argument types match the constructor that takes defaults: the 18 property types in
        // declaration order, with lists erased to List, then Integer.TYPE for the mask and the
        // marker class. Any change to the model's parameters must be made here and in newInstance.
        val localConstructor: Constructor<MediaDetailItemModel> =
            this.constructorRef ?: MediaDetailItemModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                SpCompanyInfoModel::class.java,
                SpCompanyInfoModel::class.java,
                Integer.TYPE,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the same order as the lookup. mask0 tells the constructor which
        // parameters to replace with defaults, and the trailing null fills the marker slot.
        return localConstructor.newInstance(
            headline,
            printedDate,
            mediaName,
            pageFromTo,
            characterCount,
            keyBody,
            pdf,
            image,
            text,
            movie,
            binary,
            body,
            keyShoshi,
            spCompanyInfo1,
            spCompanyInfo2,
            bookMark,
            bmSum,
            enSum,
            mask0,
            null
        )
    }

    /**
     * Needs a non-null model; absence of the whole object is not encoded here.
     */
    override fun toJson(writer: JsonWriter, model: MediaDetailItemModel?) {
        // Callers that must write null wrap this adapter with nullSafe(), as the message says.
        if (model == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, even for null properties, and in the same order as options. Each
        // null value is handed to its nullable delegate adapter.
        writer.beginObject()
        writer.name("headline")
        nullableStringAdapter.toJson(writer, model.headline)

        writer.name("printedDate")
        nullableStringAdapter.toJson(writer, model.printedDate)

        writer.name("mediaName")
        nullableStringAdapter.toJson(writer, model.mediaName)

        writer.name("pageFromTo")
        nullableStringAdapter.toJson(writer, model.pageFromTo)

        writer.name("characterCount")
        nullableStringAdapter.toJson(writer, model.characterCount)

        writer.name("keyBody")
        nullableStringAdapter.toJson(writer, model.keyBody)

        writer.name("pdf")
        nullableListOfPdfInfoModelAdapter.toJson(writer, model.pdf)

        writer.name("image")
        nullableListOfImageInfoModelAdapter.toJson(writer, model.image)

        writer.name("text")
        nullableListOfTextInfoModelAdapter.toJson(writer, model.text)

        writer.name("movie")
        nullableListOfMovieInfoModelAdapter.toJson(writer, model.movie)

        writer.name("binary")
        nullableListOfBinaryEntryModelAdapter.toJson(writer, model.binary)

        writer.name("body")
        nullableStringAdapter.toJson(writer, model.body)

        writer.name("keyShoshi")
        nullableStringAdapter.toJson(writer, model.keyShoshi)

        writer.name("spCompanyInfo1")
        nullableSpCompanyInfoModelAdapter.toJson(writer, model.spCompanyInfo1)

        writer.name("spCompanyInfo2")
        nullableSpCompanyInfoModelAdapter.toJson(writer, model.spCompanyInfo2)

        writer.name("bookMark")
        // bookMark is non-nullable, so a number is written for it on every call.
        intAdapter.toJson(writer, model.bookMark)

        writer.name("bmSum")
        nullableStringAdapter.toJson(writer, model.bmSum)

        writer.name("enSum")
        nullableStringAdapter.toJson(writer, model.enSum)

        // Closes the object opened above, after the eighteenth property.
        writer.endObject()
    }

    /**
     * Returns "GeneratedJsonAdapter(MediaDetailItemModel)", built in a StringBuilder with an
     * initial capacity of 42.
     */
    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("MediaDetailItemModel")
            append(')')
        }
    }
}
