/*
 * Converts JSON objects to and from GenreListEntryModel for Moshi. fromJson matches each key
 * against options, decodes its value with the delegate adapter for that field, and clears that
 * field's bit in mask0. The collected values and the mask then go to a reflectively found
 * constructor, cached in constructorRef, which fills unread fields from their defaults. toJson
 * writes the five fields back out in a fixed order through the same delegate adapters.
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
 * GeneratedJsonAdapter for `GenreListEntryModel`.
 */
internal class MediaNewsModel_NewsModel_ResultEntryModel_GenreListEntryModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<MediaNewsModel.NewsModel.ResultEntryModel.GenreListEntryModel>() {
    /**
     * The key order here sets the indices selectName returns, from genreCode at 0 to
     * selectGenreFlag at 4; the when branches and the mask bits in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("genreCode", "childGenreList",
            "genre", "count", "selectGenreFlag")
    /**
     * One String adapter serves genreCode, genre and count, and a JSON null decodes to null rather
     * than failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "genreCode")
    private val nullableListOfChildGenreListEntryModelAdapter:
            JsonAdapter<List<MediaNewsModel.NewsModel.ResultEntryModel.GenreListEntryModel.ChildGenreListEntryModel>?>
            = moshi.adapter<List<MediaNewsModel.NewsModel.ResultEntryModel.GenreListEntryModel.ChildGenreListEntryModel>?>(
            Types.newParameterizedType(List::class.java,
            MediaNewsModel.NewsModel.ResultEntryModel.GenreListEntryModel.ChildGenreListEntryModel::class.java),
            emptySet(), "childGenreList")
    /**
     * Non-null Int adapter for selectGenreFlag, so a JSON null for that key makes fromJson throw
     * through Util.unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "selectGenreFlag")

    @Volatile
    private var constructorRef:
            Constructor<MediaNewsModel.NewsModel.ResultEntryModel.GenreListEntryModel>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): MediaNewsModel.NewsModel.ResultEntryModel.GenreListEntryModel {
        var genreCode: String? = null
        var childGenreList:
                List<MediaNewsModel.NewsModel.ResultEntryModel.GenreListEntryModel.ChildGenreListEntryModel>?
                = null
        var genre: String? = null
        var count: String? = null
        var selectGenreFlag: Int
        // All 32 bits start set, and bit n is cleared when the key at options index n is read;
        // bits still set tell the constructor to use that parameter's default value. Example:
        // reading only genreCode and count leaves 0xfffffff6, so childGenreList, genre and
        // selectGenreFlag get their defaults.
        var mask0 = -1
        reader.beginObject()
        // The primitive needs some value to pass to the constructor when the key is absent; its
        // mask bit then stays set, so the default replaces this 0.
        selectGenreFlag = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    genreCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    childGenreList = nullableListOfChildGenreListEntryModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    genre = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    count = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    selectGenreFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "selectGenreFlag", "selectGenreFlag", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter types are the five fields, an Int for the mask and the default-marker
        // type; they must follow the model's parameter order or the lookup fails.
        val localConstructor: Constructor<MediaNewsModel.NewsModel.ResultEntryModel.GenreListEntryModel> =
                this.constructorRef ?: MediaNewsModel.NewsModel.ResultEntryModel.GenreListEntryModel::class.java.getDeclaredConstructor(String::class.java, List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(genreCode, childGenreList, genre, count, selectGenreFlag,
                mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: MediaNewsModel.NewsModel.ResultEntryModel.GenreListEntryModel?) {
        // Null cannot be written here; the message points callers to nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("genreCode")
        nullableStringAdapter.toJson(writer, value.genreCode)
        writer.name("childGenreList")
        nullableListOfChildGenreListEntryModelAdapter.toJson(writer, value.childGenreList)
        writer.name("genre")
        nullableStringAdapter.toJson(writer, value.genre)
        writer.name("count")
        nullableStringAdapter.toJson(writer, value.count)
        writer.name("selectGenreFlag")
        intAdapter.toJson(writer, value.selectGenreFlag)
        writer.endObject()
    }

    override fun toString(): String = buildString(83) {
        append("GeneratedJsonAdapter(").append("MediaNewsModel.NewsModel.ResultEntryModel.GenreListEntryModel").append(')') }
}
