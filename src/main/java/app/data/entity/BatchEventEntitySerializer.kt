/*
 * Converts BatchEventEntity to and from kotlinx serialization formats, with descriptor,
 * childSerializers, serialize and deserialize sharing one element order: eventName 0, events 1,
 * withAmplitude 2, attributionIds 3. The descriptor is built from childSerializers, which reuses
 * the entity's companion serializers. serialize writes elements in index order and leaves out
 * optional fields still at their defaults unless the encoder asks for defaults. deserialize
 * collects elements into locals that start at the constructor defaults, then throws
 * MissingFieldException when eventName or events never arrived.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.entity

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Serializer for [BatchEventEntity]. `withAmplitude` and `attributionIds` are optional.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object BatchEventEntitySerializer : GeneratedSerializer<BatchEventEntity> {
  /**
   * Element positions here define the indices used by serialize and deserialize; only
   * withAmplitude and attributionIds are optional, matching the constructor defaults.
   */
  public final override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.cytero.rolechat.data.database.analytics.BatchEventEntity") {
    val children = childSerializers()
    element("eventName", children[0].descriptor)
    element("events", children[1].descriptor)
    element("withAmplitude", children[2].descriptor, isOptional = true)
    element("attributionIds", children[3].descriptor, isOptional = true)
  }

  /**
   * BatchEventEntity has no type parameters, so there are no type-parameter serializers.
   */
  public final override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  public final override fun serialize(encoder: Encoder, value: BatchEventEntity) {
    // Elements are written in index order between beginStructure and endStructure.
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.eventName)
    output.encodeSerializableElement(descriptor, 1, BatchEventEntity.childSerializers[1] as KSerializer<List<String>>, value.events)
    // Optional fields are written when defaults are encoded or the value differs from its default
    val shouldEncodeWithAmplitude: kotlin.Boolean = output.shouldEncodeElementDefault(descriptor, 2)
    // With Json's default settings shouldEncodeElementDefault is false, so withAmplitude = true is
    // omitted and only false is written, e.g. {"eventName":"e","events":[],"withAmplitude":false}.
    if (shouldEncodeWithAmplitude || !value.withAmplitude) {
      output.encodeBooleanElement(descriptor, 2, value.withAmplitude)
    }

    val shouldEncodeAttributionIds: kotlin.Boolean = output.shouldEncodeElementDefault(descriptor, 3)
    // attributionIds is written only when non-null unless defaults are encoded, in which case a
    // null is written explicitly.
    if (shouldEncodeAttributionIds || value.attributionIds != null) {
      output.encodeNullableSerializableElement(descriptor, 3, BatchEventEntity.childSerializers[3] as KSerializer<Array<String>>, value.attributionIds)
    }

    output.endStructure(descriptor)
  }

  public final override fun childSerializers(): Array<KSerializer<*>> {
    // Wrapping element 3 in nullable marks it nullable in the descriptor, so an explicit null in
    // the input decodes instead of failing.
    val attributionIdsSerializer: KSerializer<Array<String>?> = (BatchEventEntity.childSerializers[3] as KSerializer<Array<String>>).nullable
    return arrayOf(String.serializer(), BatchEventEntity.childSerializers[1] as KSerializer<List<String>>, Boolean.serializer(), attributionIdsSerializer)
  }

  public final override fun deserialize(decoder: Decoder): BatchEventEntity {
    val input: CompositeDecoder = decoder.beginStructure(descriptor)
    var eventNameValue: kotlin.String? = null
    var eventsValue: kotlin.collections.List<kotlin.String>? = null
    // Starting at the constructor default means input without withAmplitude yields true;
    // attributionIds likewise stays null when absent.
    var withAmplitudeValue: kotlin.Boolean = true
    var attributionIdsValue: kotlin.Array<kotlin.String>? = null
    var finished: kotlin.Boolean = false
    while (!finished) {
      // decodeElementIndex returns element indices in the order they appear in the input, then
      // DECODE_DONE when the object ends.
      val index: kotlin.Int = input.decodeElementIndex(descriptor)
      if (index != CompositeDecoder.DECODE_DONE) {
        // Nested checks dispatch indices 0 to 3; any other index throws UnknownFieldException.
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              if (index == 3) {
                attributionIdsValue = input.decodeNullableSerializableElement(descriptor, 3, BatchEventEntity.childSerializers[3] as KSerializer<Array<String>>, attributionIdsValue)
              }
              else throw UnknownFieldException(index)
            }
            else {
              withAmplitudeValue = input.decodeBooleanElement(descriptor, 2)
            }
          }
          else {
            eventsValue = input.decodeSerializableElement(descriptor, 1, BatchEventEntity.childSerializers[1] as KSerializer<List<String>>, eventsValue)
          }
        }
        else {
          eventNameValue = input.decodeStringElement(descriptor, 0)
        }
      }
      else finished = true
    }
    // endStructure follows the loop so the decoder finishes reading the object before the result
    // is built.
    input.endStructure(descriptor)
    // eventName and events are required
    if (eventNameValue == null || eventsValue == null) {
      // For input {"events":[]} only eventName is missing, so the exception lists "eventName"
      // together with the descriptor's serial name.
      val missingFields = ArrayList<String>()
      if (eventNameValue == null) missingFields.add(descriptor.getElementName(0))
      if (eventsValue == null) missingFields.add(descriptor.getElementName(1))
      throw MissingFieldException(missingFields, descriptor.serialName)
    }
    // Both required locals are non-null past the check, so smart casts let them pass straight to
    // the constructor.
    return BatchEventEntity(eventNameValue, eventsValue, withAmplitudeValue, attributionIdsValue)
  }
}
