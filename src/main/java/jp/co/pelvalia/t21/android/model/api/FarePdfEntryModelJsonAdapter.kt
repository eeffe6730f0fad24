/*
 * Converts JSON objects with the keys mediaName and breakdown to and from FarePdfEntryModel
 * through Moshi, using a string adapter and a list adapter for
 * FarePdfEntryModel.BreakdownEntryModel. Reading needs both keys present and non-null and ignores
 * any other key.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FarePdfEntryModelJsonAdapter(moshi: Moshi) : JsonAdapter<FarePdfEntryModel>() {
  /**
   * Index 0 and index 1 are the values selectName yields, tying each name to its branch in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mediaName", "breakdown")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mediaName")

  private val listOfBreakdownEntryModelAdapter: JsonAdapter<List<FarePdfEntryModel.BreakdownEntryModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FarePdfEntryModel.BreakdownEntryModel::class.java), emptySet(), "breakdown")

  @Suppress("unused")
  override fun fromJson(reader: JsonReader): FarePdfEntryModel {
    reader.beginObject()
    var mediaName: String? = null
    var breakdown: List<FarePdfEntryModel.BreakdownEntryModel>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key is rejected immediately; if a key occurs twice, the later
        // value replaces the first.
        0 -> mediaName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaName", "mediaName", reader)
        1 -> breakdown = listOfBreakdownEntryModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("breakdown",
            "breakdown", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Still-null locals here mean the key was absent, so the error is missingProperty rather than
    // unexpectedNull. For example {"breakdown":[]} fails on mediaName.
    return FarePdfEntryModel(
        mediaName = mediaName ?: throw Util.missingProperty("mediaName", "mediaName", reader),
        breakdown = breakdown ?: throw Util.missingProperty("breakdown", "breakdown", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FarePdfEntryModel?) {
    if (value == null) {
      throw java.lang.NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key order is fixed as mediaName, breakdown. A null FarePdfEntryModel throws above rather
    // than being written as null.
    writer.beginObject()
    writer.name("mediaName")
    stringAdapter.toJson(writer, value.mediaName)
    writer.name("breakdown")
    listOfBreakdownEntryModelAdapter.toJson(writer, value.breakdown)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FarePdfEntryModel").append(')')
    }
}
