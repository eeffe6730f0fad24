/*
 * Reads and writes ArticleModel as a JSON object with the keys result, totalCnt, transitionId and
 * myfolder, handing each value to a Moshi adapter looked up once, when this adapter is built.
 * fromJson walks the object in any key order, skips unknown keys, rejects an explicit null for
 * result or totalCnt, and records present keys in a bit mask. It then calls a cached reflective
 * constructor with the values plus the mask, so keys left out take ArticleModel's defaults. toJson
 * emits the four properties in a fixed order and refuses a null value.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("FunctionName", "SpellCheckingInspection")
class ArticleModelJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleModel>() {
    /**
     * selectName returns the index in this list, from 0 for result to 3 for myfolder, which must
     * match the when branches and mask bits 0 to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "totalCnt", "transitionId",
            "myfolder")

    /**
     * Building a parameterized List type keeps the element type, so each entry is read by the
     * ResultEntryModel adapter.
     */
    private val listOfResultEntryModelAdapter: JsonAdapter<List<ArticleModel.ResultEntryModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ArticleModel.ResultEntryModel::class.java),
      emptySet(), "result")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "totalCnt")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "transitionId")

    private val nullableMyfolderModelAdapter: JsonAdapter<ArticleModel.MyfolderModel?> =
            moshi.adapter(ArticleModel.MyfolderModel::class.java, emptySet(), "myfolder")

    @Volatile
    private var constructorRef: Constructor<ArticleModel>? = null

    override fun fromJson(reader: JsonReader): ArticleModel {
        // These null and 0 values reach the constructor only for absent keys, where their set mask
        // bits make it use the defaults instead.
        var result: List<ArticleModel.ResultEntryModel>? = null
        var totalCnt: Int = 0
        var transitionId: String? = null
        var myfolder: ArticleModel.MyfolderModel? = null

        // Each cleared bit marks a property read from JSON; set bits let the constructor use defaults
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result = listOfResultEntryModelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("result", "result", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    totalCnt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCnt",
                            "totalCnt", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    transitionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    myfolder = nullableMyfolderModelAdapter.fromJson(reader)
                    // For example, JSON with only result and myfolder clears bits 0 and 3, giving
                    // 0xfffffff6; bits 1 and 2 stay set, so totalCnt and transitionId use
                    // defaults.
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // The types must match the Kotlin defaults constructor: four properties, then the mask
        // int, then the marker type. Any mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException.
        val localConstructor: Constructor<ArticleModel> =
                constructorRef ?: ArticleModel::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, String::class.java,
                ArticleModel.MyfolderModel::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(result, totalCnt, transitionId, myfolder,
                mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ArticleModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfResultEntryModelAdapter.toJson(writer, value.result)
        writer.name("totalCnt")
        intAdapter.toJson(writer, value.totalCnt)
        writer.name("transitionId")
        nullableStringAdapter.toJson(writer, value.transitionId)
        writer.name("myfolder")
        nullableMyfolderModelAdapter.toJson(writer, value.myfolder)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ArticleModel").append(')')
    }
}
