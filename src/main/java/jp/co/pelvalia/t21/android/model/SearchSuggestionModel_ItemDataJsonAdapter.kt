/*
 * Converts ItemData to and from a JSON object with the keys keyword, meta and weight, using string
 * and int adapters fetched from Moshi once, when this adapter is built. fromJson accepts the keys
 * in any order and skips unknown ones. It records which keys appeared in a bit mask, then builds
 * the object through a cached reflective constructor that uses the mask to apply defaults for
 * absent properties. toJson writes the three properties in a fixed order.
 */
package jp.co.pelvalia.t21.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import jp.co.pelvalia.t21.android.model.SearchSuggestionModel.ItemData
import java.lang.reflect.Constructor

@Suppress("SpellCheckingInspection", "FunctionName")
class SearchSuggestionModel_ItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<ItemData>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0, 1 and 2 and their
     * mask bits depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("keyword", "meta", "weight")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "keyword")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "weight")

    /**
     * The constructor is looked up on first use and then reused; if threads race, the only cost is
     * a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ItemData>? = null

    override fun fromJson(reader: JsonReader): ItemData {
        var keyword: String? = null
        var meta: String? = null
        // This value is only a placeholder when weight is absent, because its set mask bit makes
        // the constructor use the default instead.
        var weight: Int = 0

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
                    keyword = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    meta = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // An explicit JSON null for weight fails with an error naming the property,
                    // since Int cannot hold null; keyword and meta accept null.
                    weight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight", "weight", reader)

                    // For example, JSON with keyword and weight clears bits 0 and 2, giving
                    // 0xfffffffa; bit 1 stays set, so meta takes its default.
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter list is the three properties, then the mask int, then the marker type;
        // null is passed for the marker below.
        val localConstructor: Constructor<ItemData> = constructorRef ?: ItemData::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(keyword,
                meta, weight, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ItemData?) {
        // A null value throws rather than being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyword")
        nullableStringAdapter.toJson(writer, value.keyword)
        writer.name("meta")
        nullableStringAdapter.toJson(writer, value.meta)
        writer.name("weight")
        intAdapter.toJson(writer, value.weight)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("SearchSuggestionModel.ItemData").append(')')
    }
}
