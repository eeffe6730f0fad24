/*
 * Reads and writes the JSON object for SearchCountModel.ArticleModel through Moshi, using the keys
 * result, totalCnt and transitionId. fromJson decodes each known key with an adapter obtained from
 * Moshi at construction. It notes in a bitmask which keys were present. It then builds the model
 * through a reflectively found constructor that takes that mask, so keys missing from the JSON get
 * the class's own defaults. toJson writes all three keys in a fixed order.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchCountModel_ArticleModelJsonAdapter(moshi: Moshi) : JsonAdapter<SearchCountModel.ArticleModel>() {
    /**
     * selectName returns the position in this list, so the order must match the 0, 1 and 2
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "totalCnt", "transitionId")

    private val nullableListOfResultEntryModelAdapter: JsonAdapter<List<SearchCountModel.ArticleModel.ResultEntryModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            SearchCountModel.ArticleModel.ResultEntryModel::class.java), emptySet(), "result")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalCnt")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "transitionId")

    @Volatile
    private var constructorRef: Constructor<SearchCountModel.ArticleModel>? = null

    override fun fromJson(reader: JsonReader): SearchCountModel.ArticleModel {
        var result: List<SearchCountModel.ArticleModel.ResultEntryModel>? = null
        var totalCnt = 0
        var transitionId: String? = null
        // Every bit starts set, and each key found clears its own bit: result clears bit 0,
        // totalCnt bit 1 and transitionId bit 2. If only totalCnt is present, the mask ends as
        // 0xfffffffd, so result and transitionId keep their defaults.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result = nullableListOfResultEntryModelAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit JSON null for totalCnt throws, while result and transitionId
                    // accept null.
                    val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCnt", "totalCnt", reader)
                    totalCnt = value
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                2 -> {
                    transitionId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("DEPRECATION")
        val constructor = constructorRef ?: SearchCountModel.ArticleModel::class.java.getDeclaredConstructor(List::class.java, Int::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        val instance = constructor.newInstance(result, totalCnt, transitionId, mask1, null)
        return instance
    }

    override fun toJson(writer: JsonWriter, model: SearchCountModel.ArticleModel?) {
        if (model == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        nullableListOfResultEntryModelAdapter.toJson(writer, model.result)
        writer.name("totalCnt")
        intAdapter.toJson(writer, model.totalCnt)
        writer.name("transitionId")
        nullableStringAdapter.toJson(writer, model.transitionId)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 51 is the exact length: 21 for the prefix, 29 for the type name and 1 for
        // the closing parenthesis.
        val sb = StringBuilder(51)
        sb.append("GeneratedJsonAdapter(").append("SearchCountModel.ArticleModel").append(')')
        return sb.toString()
    }
}
