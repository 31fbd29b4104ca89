/*
 * Builds the polymorphic serializer for the sealed Message hierarchy. It pairs each subclass with
 * its serializer by array position under one base serial name. Each invoke call constructs a new
 * serializer instance.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat5

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object MessageDescriptorFactory :
    () -> SealedClassSerializer<Message> {
    override fun invoke() = SealedClassSerializer<Message>(
    serialName = "com.cytero.rolechat.domain.entity.chat.Message",
    baseClass = Message::class,
    subclasses = arrayOf(AudioMessage::class, GiftMessage::class, ImageMessage::class, TextMessage::class),
    subclassSerializers = arrayOf<KSerializer<out Message>>() + AudioMessageSerializer + GiftMessageSerializer + ImageMessage.serializer() + TextMessage.serializer(),
    classAnnotations = arrayOf<Annotation>()
    )
}
