/*
 * Exposes a ClassSerialDescriptorBuilder's contents as a read-only descriptor whose per-element
 * data sits in parallel arrays indexed by element position. The constructor copies the builder's
 * lists, so later changes to the builder are not seen. Index lookups, equals and toString assume
 * elementsCount does not exceed the arrays' length.
 */
package bravemex

import callbacks.CallbackSwitchLambda

class PluginGeneratedSerialDescriptor(
    override val serialName: String,
    override val kind: h6.w6_2,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: ClassSerialDescriptorBuilder
) : SerialDescriptor, gf.k_2 {

    override val annotations: List<Annotation> = builder.annotations
    val uniqueElementNames: HashSet<String> = builder.elementNames.toHashSet()
    val elementNames: Array<String> = builder.elementNames.toTypedArray()
    val elementDescriptors: Array<SerialDescriptor> = gf.V_2.c(builder.elementDescriptors)
    val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
    val elementOptional: BooleanArray = builder.elementOptional.toBooleanArray()
    /**
     * addElement rejects repeated names, so each name maps to one position; if a name did repeat,
     * toMap would keep its last index.
     */
    val indexByName: Map<String, Int> =
        elementNames.withIndex().map { Pair(it.value, it.index) }.toMap()
    val typeParameterDescriptors: Array<SerialDescriptor> = gf.V_2.c(typeParameters)
    /**
     * Computed through case 0 of SwitchLambda on the first hashCode call, then reused; lazy's
     * default mode synchronizes that first computation.
     */
    val hashCodeValue: Lazy<Any?> = lazy(SwitchLambda(this, 0))

    override fun b(): Set<String> {
        return uniqueElementNames
    }

    override val isNullable: Boolean
        get() = false

    override val isInline: Boolean
        get() = false

    override fun getElementIndex(name: String): Int {
        val integer = indexByName[name]
        // An unknown name yields -3 rather than an exception, so callers must check for that
        // value.
        return integer ?: -3
    }

    override fun getElementName(index: Int): String {
        return elementNames[index]
    }


    override fun getElementAnnotations(index: Int): List<Annotation> {
        return elementAnnotations[index]
    }


    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return elementDescriptors[index]
    }


    override fun isElementOptional(index: Int): Boolean {
        return elementOptional[index]
    }

    /**
     * Element names, annotations and optional flags are not compared: two "User" descriptors whose
     * element descriptors match by serialName and kind are equal even if their elements are named
     * "a","b" and "x","y".
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PluginGeneratedSerialDescriptor) return false

        if (serialName != other.serialName) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        for (i in 0..elementsCount - 1) {
            if (getElementDescriptor(i).serialName != other.getElementDescriptor(i).serialName) return false
            if (getElementDescriptor(i).kind != other.getElementDescriptor(i).kind) return false
        }

        return true
    }

    override fun hashCode(): Int {
        return (hashCodeValue.value as Number).toInt()
    }


    /**
     * Each index is rendered by case 4 of CallbackSwitchLambda; with serialName "User" and
     * elementsCount 0 the result is "User()".
     */
    override fun toString(): String {
        return (0 until elementsCount).joinToString(
            ", ",
            "$serialName(",
            ")",
            transform = CallbackSwitchLambda(this, 4))
    }
}
