/*
 * Serializes values whose runtime type may be any subclass of baseClass, on top of
 * AbstractPolymorphicSerializer; the secondary constructor also keeps the class annotations.
 */
package serialization

import dispatch.DispatchLambda
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlin.reflect.KClass

public class PolymorphicSerializer<T : Any>(
    override val baseClass: KClass<T>
) : AbstractPolymorphicSerializer<T>() {
    private var _annotations = emptyList<Annotation>()

    /**
     * Built on first access; PUBLICATION mode may run the initializer on several threads at once
     * but keeps only the first result.
     */
    public override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION, DispatchLambda(this, 22))

    public override fun toString(): String {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
    }

    public constructor(baseClass: KClass<T>, classAnnotations: Array<Annotation>) : this(baseClass) {
        _annotations = classAnnotations.asList()
    }
}
