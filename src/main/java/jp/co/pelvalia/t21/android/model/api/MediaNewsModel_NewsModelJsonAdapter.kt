/*
 * Converts between JSON objects and MediaNewsModel.NewsModel, which holds a nullable list of
 * result items, a non-null int count, a nullable transition id and a nullable list of genre
 * entries. fromJson matches names against a fixed option list and reads each value through a child
 * adapter taken from Moshi at construction. It tracks in a bitmask which properties were present,
 * then builds the object through NewsModel's default-argument constructor, found by reflection on
 * first use and cached. toJson writes the four names in the same order and rejects a null
 * top-level value.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.co.pelvalia.t21.android.model.api.MediaNewsModel.NewsModel
import jp.co.pelvalia.t21.android.model.api.MediaNewsModel.NewsModel.ResultEntryModel.GenreListEntryModel

internal class MediaNewsModel_NewsModelJsonAdapter(moshi: Moshi) : JsonAdapter<NewsModel>() {
    /**
     * selectName indexes 0 to 3 map to result, totalCnt, transitionId and genreList, and to mask
     * bits 0 to 3, so this order must stay aligned with the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "totalCnt", "transitionId", "genreList")

    /**
     * Handles a List of DetailResultItemModel for the result property; building it as a
     * parameterized type lets each element go through its own adapter.
     */
    private val nullableListOfResultEntryModelAdapter: JsonAdapter<List<DetailResultItemModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DetailResultItemModel::class.java), emptySet(), "result")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "totalCnt")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "transitionId")
    private val nullableListOfGenreListEntryModelAdapter: JsonAdapter<List<GenreListEntryModel>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, GenreListEntryModel::class.java), emptySet(),
            "genreList"
        )

    @Volatile
    private var constructorRef: Constructor<NewsModel>? = null

    override fun fromJson(reader: JsonReader): NewsModel {
        // Starts at 0 so that a non-null value can reach the primitive int constructor parameter
        // when totalCnt is absent. In that case bit 1 stays set and the constructor substitutes
        // its own default.
        var totalCnt: Int? = 0
        reader.beginObject()
        // Each field read clears its bit; bits still set make the constructor use the default value
        var mask0 = -1
        var result: List<DetailResultItemModel>? = null
        var transitionId: String? = null
        var genreList: List<GenreListEntryModel>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    result = nullableListOfResultEntryModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // totalCnt is a primitive int, so a JSON null here throws through
                    // Util.unexpectedNull instead of being stored, whereas leaving the field out
                    // entirely is allowed.
                    totalCnt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCnt", "totalCnt", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    transitionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    genreList = nullableListOfGenreListEntryModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        // Example: {"totalCnt":5,"genreList":[]} clears bits 1 and 3, leaving mask0 = 0xFFFFFFF5,
        // so result and transitionId take their defaults while totalCnt is 5 and genreList is
        // empty.
        reader.endObject()
        var localConstructor: Constructor<NewsModel>? = constructorRef
        if (localConstructor == null) {
            val kotlinJvmClass = NewsModel::class.java
            // Parameter types list the four properties in declaration order, then the int mask and
            // the marker of the default-argument constructor; newInstance supplies mask0 and null
            // in those last two slots.
            localConstructor = kotlinJvmClass.getDeclaredConstructor(
                List::class.java, Int::class.javaPrimitiveType, String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = localConstructor
        }
        return localConstructor!!.newInstance(result, totalCnt, transitionId, genreList, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: NewsModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("result")
        nullableListOfResultEntryModelAdapter.toJson(writer, value.result)

        writer.name("totalCnt")
        // totalCnt is always written as a number, since the property cannot hold null.
        intAdapter.toJson(writer, value.totalCnt)

        writer.name("transitionId")
        nullableStringAdapter.toJson(writer, value.transitionId)

        writer.name("genreList")
        nullableListOfGenreListEntryModelAdapter.toJson(writer, value.genreList)

        writer.endObject()
    }

    /**
     * 46 is the exact length: 21 for the prefix, 24 for MediaNewsModel.NewsModel and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append(
            "GeneratedJsonAdapter(",
        )
        append(
            "MediaNewsModel.NewsModel",
        )
        append(')')
    }
}
