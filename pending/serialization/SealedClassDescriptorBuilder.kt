/*
 * Fills in a class serial descriptor for a sealed class from its subclass serializers, chosen by
 * kind. The non-zero layout puts a string "type" element next to a "value" element, which is a
 * separate descriptor holding one element per subclass, named by its key.
 */
package serialization

import builtins.serializer
import common.buildSerialDescriptor
import bravemex.k_2
import bravemex.ClassSerialDescriptorBuilder

// Kind 0 adds one element per subclass; any other kind builds the "type"/"value" layout of the sealed class.
class SealedClassDescriptorBuilder(
    private val serializer: SealedClassSerializer<*>,
    private val kind: Int
)   : (ClassSerialDescriptorBuilder) -> Unit {
    public override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (this.kind) {
            0 -> {
                // Elements follow the iteration order of subclassSerializers.
                for ((key, value) in serializer.subclassSerializers.entries) {
                    val element = value.descriptor
                    builder.element(key, element)
                }
            }
            else -> {
                builder.element("type", String.serializer().descriptor)
                val element = buildSerialDescriptor(
                    "kotlinx.serialization.Sealed<" + serializer.baseClass.simpleName + ">",
                    k_2.c
                ) {
                    for ((key, value) in serializer.subclassSerializers.entries) {
                        val element = value.descriptor
                        this.element(key, element)
                    }
                }
                builder.element("value", element)
                // Only this layout copies the sealed serializer's annotations onto the outer
                // descriptor.
                builder.annotations = serializer.annotations
            }
        }
    }
}
