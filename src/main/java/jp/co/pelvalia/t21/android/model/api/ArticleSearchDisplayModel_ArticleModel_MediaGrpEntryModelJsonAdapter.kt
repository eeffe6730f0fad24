/*
 * Converts MediaGrpEntryModel to and from JSON objects with the keys flag, def, id, text, media
 * and mediaGrp. Strings and the two lists are handled by adapters obtained from the Moshi instance
 * when this adapter is built. Reading stores each recognized key in a local and records in a
 * bitmask which keys appeared. It then builds the model through a reflectively found constructor,
 * which applies the model's own defaults to keys that were absent. Writing emits all six keys in a
 * fixed order, and the constructor is looked up on the first read and cached for later reads.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.co.pelvalia.t21.android.model.api.ArticleSearchDisplayModel.ArticleModel.MediaGrpEntryModel
import jp.co.pelvalia.t21.android.model.api.ArticleSearchDisplayModel.ArticleModel.MediaGrpEntryModel.MediaEntryModel
import jp.co.pelvalia.t21.android.model.api.ArticleSearchDisplayModel.ArticleModel.MediaGrpEntryModel.MediaGrpEntrySubModel

/**
 * A `JsonAdapter` for [ArticleSearchDisplayModel.ArticleModel.MediaGrpEntryModel].
 */
@Suppress("unused")
class ArticleSearchDisplayModel_ArticleModel_MediaGrpEntryModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<MediaGrpEntryModel>() {
    /**
     * Capacity 79 is exactly the length of the result: 21 for the prefix, 57 for the type name and
     * 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(79) {
        append("GeneratedJsonAdapter(")
        append("ArticleSearchDisplayModel.ArticleModel.MediaGrpEntryModel")
        append(')')
    }

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep this order; a name not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("flag",
            "def",
            "id",
            "text",
            "media",
            "mediaGrp")

    /**
     * This single string adapter also serves def, id and text; the "flag" argument only names a
     * property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "flag")

    private val nullableListOfMediaEntryModelAdapter:
            JsonAdapter<MutableList<MediaEntryModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    MediaEntryModel::class.java), emptySet(), "media")

    private val nullableListOfMediaGrpEntrySubModelAdapter:
            JsonAdapter<MutableList<MediaGrpEntrySubModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    MediaGrpEntrySubModel::class.java), emptySet(), "mediaGrp")

    public override fun fromJson(reader: JsonReader): MediaGrpEntryModel? {
        var flag: String? = null
        var def: String? = null
        var id: String? = null
        var text: String? = null
        var media: MutableList<MediaEntryModel>? = null
        var mediaGrp: MutableList<MediaGrpEntrySubModel>? = null
        // Every bit starts set, meaning "use the default"; each key read clears its own bit, from
        // flag at bit 0 to mediaGrp at bit 5. If only id and media arrive, mask0 ends as
        // 0xffffffeb.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the model receives null
                    // instead of its default for that field.
                    flag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    def = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    media = nullableListOfMediaEntryModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    mediaGrp = nullableListOfMediaGrpEntrySubModelAdapter.fromJson(reader)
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
        val constructor = this.constructorRef ?: MediaGrpEntryModel::class.java.getDeclaredConstructor(String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the synthetic constructor which arguments to replace with defaults, and
        // the trailing null fills its marker parameter.
        return constructor.newInstance(flag,
                def,
                id,
                text,
                media,
                mediaGrp,
                mask0,
                null)
    }

    public override fun toJson(writer: JsonWriter, value: MediaGrpEntryModel?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options. Null field values pass through the
        // delegate adapters, so whether they appear as null entries depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("flag")
        nullableStringAdapter.toJson(writer, value.flag)
        writer.name("def")
        nullableStringAdapter.toJson(writer, value.def)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("media")
        nullableListOfMediaEntryModelAdapter.toJson(writer, value.media)
        writer.name("mediaGrp")
        nullableListOfMediaGrpEntrySubModelAdapter.toJson(writer, value.mediaGrp)
        writer.endObject()
    }

    /**
     * Volatile makes a stored constructor visible to other threads. Two concurrent first reads may
     * each look it up, and the later store replaces an equal constructor.
     */
    @Volatile
    private var constructorRef:
            Constructor<MediaGrpEntryModel>? = null
}
