/*
 * Converts between JSON objects and MediaDetailModel. Each of its seven properties is a nullable
 * nested model with its own child adapter, taken from the Moshi instance at construction. fromJson
 * walks the object's names against a fixed option list and reads each known value through the
 * matching child adapter. It records in a bitmask which properties appeared, then builds the
 * result through MediaDetailModel's default-argument constructor, which is looked up by reflection
 * once and cached. toJson writes the seven names in the same fixed order, and neither direction
 * accepts a null top-level value.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [MediaDetailModel] 用 JsonAdapter
 */
internal class MediaDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<MediaDetailModel>() {
    /**
     * Name order here fixes the index selectName returns, and both the when branches in fromJson
     * and the mask bits depend on it: index 0 is todayPaper and bit 0, through index 6, which is
     * pressRelease and bit 6.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("todayPaper", "article", "magazine", "confidence", "news", "disclosure", "pressRelease")

    private val nullableTodayPaperModelAdapter: JsonAdapter<MediaDetailModel.TodayPaperModel?> =
        moshi.adapter(MediaDetailModel.TodayPaperModel::class.java, emptySet(), "todayPaper")
    private val nullableArticleModelAdapter: JsonAdapter<MediaDetailModel.ArticleModel?> =
        moshi.adapter(MediaDetailModel.ArticleModel::class.java, emptySet(), "article")
    private val nullableMagazineModelAdapter: JsonAdapter<MediaDetailModel.MagazineModel?> =
        moshi.adapter(MediaDetailModel.MagazineModel::class.java, emptySet(), "magazine")
    private val nullableConfidenceModelAdapter: JsonAdapter<MediaDetailModel.ConfidenceModel?> =
        moshi.adapter(MediaDetailModel.ConfidenceModel::class.java, emptySet(), "confidence")
    private val nullableNewsModelAdapter: JsonAdapter<MediaDetailModel.NewsModel?> =
        moshi.adapter(MediaDetailModel.NewsModel::class.java, emptySet(), "news")
    private val nullableDisclosureModelAdapter: JsonAdapter<MediaDetailModel.DisclosureModel?> =
        moshi.adapter(MediaDetailModel.DisclosureModel::class.java, emptySet(), "disclosure")
    private val nullablePressReleaseModelAdapter: JsonAdapter<MediaDetailModel.PressReleaseModel?> =
        moshi.adapter(MediaDetailModel.PressReleaseModel::class.java, emptySet(), "pressRelease")

    @Volatile
    private var constructorRef: Constructor<MediaDetailModel>? = null

    override fun fromJson(reader: JsonReader): MediaDetailModel {
        reader.beginObject()
        // Each field read clears its bit; bits still set make the constructor use the default value
        var mask0 = -1
        var todayPaper: MediaDetailModel.TodayPaperModel? = null
        var article: MediaDetailModel.ArticleModel? = null
        var magazine: MediaDetailModel.MagazineModel? = null
        var confidence: MediaDetailModel.ConfidenceModel? = null
        var news: MediaDetailModel.NewsModel? = null
        var disclosure: MediaDetailModel.DisclosureModel? = null
        var pressRelease: MediaDetailModel.PressReleaseModel? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name yields -1, and both the name and its value are skipped, so
                    // extra fields in the payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null also clears the bit, so the constructor then receives
                    // null instead of the property's default value.
                    todayPaper = nullableTodayPaperModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    article = nullableArticleModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    magazine = nullableMagazineModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    confidence = nullableConfidenceModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    news = nullableNewsModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    disclosure = nullableDisclosureModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    pressRelease = nullablePressReleaseModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }

        // Example: an object holding only article and news leaves mask0 = 0xFFFFFFED, with bits 0,
        // 2, 3, 5 and 6 still set, so todayPaper, magazine, confidence, disclosure and
        // pressRelease take their defaults.
        reader.endObject()
        @Suppress("INACCESSIBLE_TYPE")
        var localConstructor: Constructor<MediaDetailModel>? = this.constructorRef
        if (localConstructor == null) {
            val kotlinJvmClass = MediaDetailModel::class.java
            // The lookup asks for the seven property types in declaration order, followed by an
            // int mask and the marker type, matching the constructor Kotlin emits for default
            // arguments. newInstance fills those last two slots with mask0 and null, so its
            // argument order must match this list.
            localConstructor = kotlinJvmClass.getDeclaredConstructor(
                MediaDetailModel.TodayPaperModel::class.java, MediaDetailModel.ArticleModel::class.java,
                MediaDetailModel.MagazineModel::class.java, MediaDetailModel.ConfidenceModel::class.java,
                MediaDetailModel.NewsModel::class.java, MediaDetailModel.DisclosureModel::class.java,
                MediaDetailModel.PressReleaseModel::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }
        return localConstructor!!.newInstance(
            todayPaper, article, magazine, confidence, news, disclosure, pressRelease,
            mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value: MediaDetailModel?) {
        // A null top-level value is rejected rather than written as JSON null; callers that need
        // that behaviour wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All seven names are written every time in options order, including properties whose
        // value is null; those null values are handed to their child adapter as they are.
        writer.beginObject()
        writer.name("todayPaper")
        nullableTodayPaperModelAdapter.toJson(writer, value.todayPaper)
        writer.name("article")
        nullableArticleModelAdapter.toJson(writer, value.article)
        writer.name("magazine")
        nullableMagazineModelAdapter.toJson(writer, value.magazine)
        writer.name("confidence")
        nullableConfidenceModelAdapter.toJson(writer, value.confidence)
        writer.name("news")
        nullableNewsModelAdapter.toJson(writer, value.news)
        writer.name("disclosure")
        nullableDisclosureModelAdapter.toJson(writer, value.disclosure)
        writer.name("pressRelease")
        nullablePressReleaseModelAdapter.toJson(writer, value.pressRelease)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length: 21 characters for the prefix, 16 for MediaDetailModel and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append(
            "GeneratedJsonAdapter(",
        )
        append(
            "MediaDetailModel",
        )
        append(')')
    }
}
