/*
 * Converts MediaGrpEntrySubSubModel to and from JSON objects with the keys num, flag, expandState,
 * id, text and media. It works like the other model adapters: keys are read into locals, and a
 * bitmask records which keys were present. A cached synthetic constructor then fills in defaults
 * for the absent keys. Unlike the string and list fields, num is a non-null Int, so a JSON null
 * for it aborts reading instead of being stored. Writing always emits all six keys, with num
 * first.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.co.pelvalia.t21.android.model.api.ArticleSearchDisplayModel.ArticleModel.MediaGrpEntryModel.MediaGrpEntrySubModel.MediaGrpEntrySubSubModel
import jp.co.pelvalia.t21.android.model.api.ArticleSearchDisplayModel.ArticleModel.MediaGrpEntryModel.MediaGrpEntrySubModel.MediaGrpEntrySubSubModel.MediaEntryModel

/**
 * A `JsonAdapter` for [ArticleSearchDisplayModel.ArticleModel.MediaGrpEntryModel.MediaGrpEntrySubModel.MediaGrpEntrySubSubModel].
 */
@Suppress("unused")
class ArticleSearchDisplayModel_ArticleModel_MediaGrpEntryModel_MediaGrpEntrySubModel_MediaGrpEntrySubSubModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<MediaGrpEntrySubSubModel>() {
    /**
     * Capacity 126 is the exact result length: a 21-character prefix, the 104-character nested
     * type name and the closing parenthesis.
     */
    public override fun toString(): String = buildString(126) {
        append("GeneratedJsonAdapter(")
        append("ArticleSearchDisplayModel.ArticleModel.MediaGrpEntryModel.MediaGrpEntrySubModel.MediaGrpEntrySubSubModel")
        append(')')
    }

    /**
     * Each name's index here must match its branch in fromJson and its bit in mask0; for example,
     * "text" is index 4 and clears bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("num",
            "flag",
            "expandState",
            "id",
            "text",
            "media")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "num")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "flag")

    private val nullableListOfMediaEntryModelAdapter:
            JsonAdapter<MutableList<MediaEntryModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    MediaEntryModel::class.java), emptySet(), "media")

    public override fun fromJson(reader: JsonReader): MediaGrpEntrySubSubModel? {
        // The 0 is only a placeholder. If "num" never appears, bit 0 stays set, and the
        // constructor substitutes the model's default for num.
        var num: Int = 0
        var flag: String? = null
        var expandState: String? = null
        var id: String? = null
        var text: String? = null
        var media: MutableList<MediaEntryModel>? = null
        // If the object holds only num and text, mask0 ends as 0xffffffee, with bits 0 and 4
        // cleared. Bits 1, 2, 3 and 5 then select defaults for flag, expandState, id and media.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val tmp_num = intAdapter.fromJson(reader)
                    // num cannot hold null, so a present but null value throws a JsonDataException
                    // naming the property and the reader's path.
                    if (tmp_num == null) {
                        throw Util.unexpectedNull("num", "num", reader)
                    } else {
                        num = tmp_num
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // Nullable fields accept an explicit null and still clear their bit, so null
                    // replaces the default.
                    flag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    expandState = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    media = nullableListOfMediaEntryModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        val constructor = this.constructorRef ?: MediaGrpEntrySubSubModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the constructor's declared parameter order. The mask picks which ones
        // are replaced by defaults, and the final null fills the marker parameter.
        return constructor.newInstance(num, flag, expandState, id, text, media, mask0,
                null)
    }

    public override fun toJson(writer: JsonWriter, value: MediaGrpEntrySubSubModel?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order; whether null strings or lists appear as null entries
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("num")
        // num is a non-null property, so it is always written as a number.
        intAdapter.toJson(writer, value.num)
        writer.name("flag")
        nullableStringAdapter.toJson(writer, value.flag)
        writer.name("expandState")
        nullableStringAdapter.toJson(writer, value.expandState)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("media")
        nullableListOfMediaEntryModelAdapter.toJson(writer, value.media)
        writer.endObject()
    }

    /**
     * Looked up once and shared across threads; volatile makes the stored constructor visible, and
     * a duplicate lookup only stores an equal constructor again.
     */
    @Volatile
    private var constructorRef:
            Constructor<MediaGrpEntrySubSubModel>? = null
}
