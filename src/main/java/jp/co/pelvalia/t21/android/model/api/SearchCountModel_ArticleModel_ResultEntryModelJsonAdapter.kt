/*
 * Converts SearchCountModel.ArticleModel.ResultEntryModel to and from a JSON object with the keys
 * count and mediaCode. fromJson reads the keys in any order and records in a bitmask which ones
 * appeared. It passes that mask to a cached reflective constructor, so missing keys take the
 * class's defaults. toJson writes both keys back in a fixed order.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchCountModel_ArticleModel_ResultEntryModelJsonAdapter(moshi: Moshi) : JsonAdapter<SearchCountModel.ArticleModel.ResultEntryModel>() {
    /**
     * Index 0 is count and index 1 is mediaCode, matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "mediaCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "mediaCode")

    @Volatile
    private var constructorRef: Constructor<SearchCountModel.ArticleModel.ResultEntryModel>? = null

    override fun fromJson(reader: JsonReader): SearchCountModel.ArticleModel.ResultEntryModel {
        var count = 0
        var mediaCode: String? = null
        // count clears bit 0 and mediaCode clears bit 1. If only mediaCode is present, the mask is
        // 0xfffffffd, so count is left to the constructor's default rather than the local 0.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for count throws, and mediaCode may be null.
                    val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    count = value
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                1 -> {
                    mediaCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Names not in options are skipped with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("DEPRECATION")
        val constructor = constructorRef ?: SearchCountModel.ArticleModel.ResultEntryModel::class.java.getDeclaredConstructor(Int::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        val instance = constructor.newInstance(count, mediaCode, mask1, null)
        return instance
    }

    override fun toJson(writer: JsonWriter, model: SearchCountModel.ArticleModel.ResultEntryModel?) {
        if (model == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, model.count)
        writer.name("mediaCode")
        nullableStringAdapter.toJson(writer, model.mediaCode)
        writer.endObject()
    }

    override fun toString(): String {
        // 68 is 21 for the prefix, plus 46 for the type name, plus 1 for the parenthesis.
        val sb = StringBuilder(68)
        sb.append("GeneratedJsonAdapter(").append("SearchCountModel.ArticleModel.ResultEntryModel").append(')')
        return sb.toString()
    }
}
