/*
 * Converts JSON objects with the keys result, totalCnt and transitionId to and from
 * DisclosureModel.DisclosureSubModel through Moshi. Reading fills local variables through three
 * delegate adapters and records in a bit mask which keys appeared. It then builds the object
 * through the class's defaults-aware constructor, so absent keys get their Kotlin default values.
 * Writing emits the three keys in a fixed order, and the constructor found by reflection is cached
 * for later reads.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NullableBooleanElvis", "DEPRECATION")
class DisclosureModel_DisclosureSubModelJsonAdapter(moshi: Moshi) : JsonAdapter<DisclosureModel.DisclosureSubModel>() {
  /**
   * The position of each name here is what selectName returns, so branches 0, 1 and 2 in fromJson
   * must stay aligned with result, totalCnt and transitionId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "totalCnt", "transitionId")

  private val nullableListOfDetailResultItemModelAdapter: JsonAdapter<List<DetailResultItemModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DetailResultItemModel::class.java), emptySet(),
      "result")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "totalCnt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "transitionId")

  /**
   * Volatile so a constructor cached by one thread is visible to others; two threads that both see
   * null just look it up twice and store the same constructor.
   */
  @Volatile
  
  private var constructorRef: Constructor<DisclosureModel.DisclosureSubModel>? = null

  @Suppress("unused")
  override fun fromJson(reader: JsonReader): DisclosureModel.DisclosureSubModel {
    reader.beginObject()
    // Zero is only a placeholder: if totalCnt never appears, bit 1 of the mask stays set and the
    // constructor substitutes the property's default.
    var totalCnt: Int? = 0
    var result: List<DetailResultItemModel>? = null
    var transitionId: String? = null
    // All bits set means every parameter starts as "use the default", and each key read clears its
    // own bit. Example: an object holding only totalCnt leaves mask0 as 0xfffffffd, so result and
    // transitionId take their defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = nullableListOfDetailResultItemModelAdapter.fromJson(reader)
          mask0 = 0xfffffffe.toInt() and mask0
        }
        1 -> {
          // Unlike the other two keys, an explicit JSON null for totalCnt fails here, because the
          // value feeds a primitive Int parameter.
          totalCnt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCnt", "totalCnt", reader)
          mask0 = 0xfffffffd.toInt() and mask0
        }
        2 -> {
          transitionId = nullableStringAdapter.fromJson(reader)
          mask0 = 0xfffffffb.toInt() and mask0
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<DisclosureModel.DisclosureSubModel>? = this.constructorRef
    val localTotalCnt = totalCnt
    return if (localConstructor == null) {
      // The parameter types match Kotlin's synthetic defaults constructor: the three properties,
      // then the Int mask and a marker argument passed as null. Changing the properties of
      // DisclosureSubModel means changing this list too.
      val constructor = DisclosureModel.DisclosureSubModel::class.java.getDeclaredConstructor(
          List::class.java,
          Int::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor.newInstance(result, localTotalCnt, transitionId, mask0, null)
    } else {
      localConstructor.newInstance(result, localTotalCnt, transitionId, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: DisclosureModel.DisclosureSubModel?) {
    if (value == null) {
      throw java.lang.NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call must be followed by exactly one value write, so the name and toJson pairs
    // below have to stay together and in order.
    writer.beginObject()
    writer.name("result")
    nullableListOfDetailResultItemModelAdapter.toJson(writer, value.result)
    writer.name("totalCnt")
    intAdapter.toJson(writer, value.totalCnt)
    writer.name("transitionId")
    nullableStringAdapter.toJson(writer, value.transitionId)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("DisclosureModel.DisclosureSubModel").append(')')
    }
}
