package app.ui.compose4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** The serializer that also accepts null, from kotlinx.serialization's `nullable`. */
@Suppress("UNCHECKED_CAST")
fun <T> KSerializer<T>.wrapNullableSerializer(): KSerializer<T?> =
    (this as KSerializer<Any>).nullable as KSerializer<T?>

/** The same, in the plain-call form some serializers use. */
@JvmName("wrapNullable")
fun <T> wrapNullableSerializer(serializer: KSerializer<T>): KSerializer<T?> = serializer.wrapNullableSerializer()
