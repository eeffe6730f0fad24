/*
 * Reads and writes PressReleaseSubModel as a JSON object for Moshi. fromJson walks the object's
 * keys, decodes each known one with its field adapter, and clears a bit in mask0 for it. The
 * values and the mask are then handed to a reflectively found constructor, cached in
 * constructorRef, which fills unread fields from their defaults. toJson writes result, totalCnt,
 * transitionId and genreTabInfo in that order through the same adapters.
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
 * GeneratedJsonAdapter for `PressReleaseSubModel`.
 */
internal class PressReleaseModel_PressReleaseSubModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<PressReleaseModel.PressReleaseSubModel>() {
    /**
     * selectName returns positions in this list, so result is 0 and genreTabInfo is 3; the when
     * branches and the mask bits in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "totalCnt",
            "transitionId", "genreTabInfo")
    /**
     * Resolved from Moshi for List<DetailResultItemModel> once per adapter instance, then reused
     * on every decode and encode of result.
     */
    private val nullableListOfDetailResultItemModelAdapter:
            JsonAdapter<List<DetailResultItemModel>?> =
            moshi.adapter<List<DetailResultItemModel>?>(Types.newParameterizedType(List::class.java,
            DetailResultItemModel::class.java), emptySet(), "result")
    /**
     * totalCnt is a non-null Int, so a JSON null for it fails instead of decoding.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "totalCnt")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "transitionId")
    private val nullableListOfGenreTabInfoEntryModelAdapter:
            JsonAdapter<List<PressReleaseModel.PressReleaseSubModel.GenreTabInfoEntryModel>?> =
            moshi.adapter<List<PressReleaseModel.PressReleaseSubModel.GenreTabInfoEntryModel>?>(
            Types.newParameterizedType(List::class.java,
            PressReleaseModel.PressReleaseSubModel.GenreTabInfoEntryModel::class.java), emptySet(),
            "genreTabInfo")

    @Volatile
    private var constructorRef: Constructor<PressReleaseModel.PressReleaseSubModel>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): PressReleaseModel.PressReleaseSubModel {
        var result: List<DetailResultItemModel>? = null
        var totalCnt: Int
        var transitionId: String? = null
        var genreTabInfo:
                List<PressReleaseModel.PressReleaseSubModel.GenreTabInfoEntryModel>? = null
        // Starts with every bit set, and each branch clears the bit for its index. If the JSON
        // holds only result and totalCnt, the mask ends as 0xfffffffc, so transitionId and
        // genreTabInfo take their defaults.
        var mask0 = -1
        reader.beginObject()
        // The primitive needs some value to pass on; if the key is missing, its mask bit stays set
        // and the constructor uses the default instead of this 0.
        totalCnt = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result = nullableListOfDetailResultItemModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null for totalCnt is rejected with a JsonDataException that names the
                    // field and the reader's path.
                    totalCnt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCnt",
                            "totalCnt", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    transitionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    genreTabInfo = nullableListOfGenreTabInfoEntryModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter types are the four fields, the Int mask and the marker type, in the
        // model's parameter order; a mismatch makes the lookup fail.
        val localConstructor: Constructor<PressReleaseModel.PressReleaseSubModel> =
                this.constructorRef ?: PressReleaseModel.PressReleaseSubModel::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The final null is the marker argument.
        return localConstructor.newInstance(result, totalCnt, transitionId, genreTabInfo, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: PressReleaseModel.PressReleaseSubModel?) {
        // Null input is rejected here; callers that need nulls wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        nullableListOfDetailResultItemModelAdapter.toJson(writer, value.result)
        writer.name("totalCnt")
        intAdapter.toJson(writer, value.totalCnt)
        writer.name("transitionId")
        nullableStringAdapter.toJson(writer, value.transitionId)
        writer.name("genreTabInfo")
        nullableListOfGenreTabInfoEntryModelAdapter.toJson(writer, value.genreTabInfo)
        writer.endObject()
    }

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("PressReleaseModel.PressReleaseSubModel")
            .append(')') }
}
