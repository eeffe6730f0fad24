/*
 * Converts OptionEntryModel to and from a JSON object with the keys "name" and "optionInfo",
 * handing each value to a nested Moshi adapter built from the supplied Moshi instance. Reading
 * tracks which keys appeared in a bit mask. It then passes the values and the mask to the model's
 * defaults constructor, which is looked up by reflection on first use and cached. Writing emits
 * both keys every time, including null values.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JinjiSearchInitSettingModel_PersonModel_OptionEntryModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<JinjiSearchInitSettingModel.PersonModel.OptionEntryModel>() {

    /**
     * The order of these names fixes the indices 0 and 1 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "optionInfo")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableListOfOptionInfoEntryModelAdapter: JsonAdapter<List<JinjiSearchInitSettingModel.PersonModel.OptionEntryModel.OptionInfoEntryModel>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            JinjiSearchInitSettingModel.PersonModel.OptionEntryModel.OptionInfoEntryModel::class.java), emptySet(),
            "optionInfo")

    /**
     * Marked volatile so a constructor cached by one thread is visible to others; a race only
     * causes a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<JinjiSearchInitSettingModel.PersonModel.OptionEntryModel>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "JinjiSearchInitSettingModel.PersonModel.OptionEntryModel" + ")"
    }

    override fun fromJson(reader: JsonReader): JinjiSearchInitSettingModel.PersonModel.OptionEntryModel {

        var name: String? = null
        var optionInfo: List<JinjiSearchInitSettingModel.PersonModel.OptionEntryModel.OptionInfoEntryModel>? = null

        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that key and its value are
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 so the constructor keeps the parsed name instead of its
                    // default; with both keys present the mask goes from -1 to -2, then to -4.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    optionInfo = nullableListOfOptionInfoEntryModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The synthetic defaults constructor applies default values for properties missing from the JSON
        val localConstructor: Constructor<JinjiSearchInitSettingModel.PersonModel.OptionEntryModel> =
                constructorRef ?: JinjiSearchInitSettingModel.PersonModel.OptionEntryModel::class.java.getDeclaredConstructor(
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
        // The final null fills the marker parameter that the defaults constructor signature
        // requires.
        return localConstructor.newInstance(
                name,
                optionInfo,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: JinjiSearchInitSettingModel.PersonModel.OptionEntryModel?) {
        // A null value is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("optionInfo")
        nullableListOfOptionInfoEntryModelAdapter.toJson(writer, value.optionInfo)
        writer.endObject()
    }
}
