/*
 * Collects a class's elements in parallel lists that share one index per element, for
 * PluginGeneratedSerialDescriptor to copy. addElement appends to every list at once, with empty
 * annotations and a false optional flag.
 */
package bravemex

import kotlinx.serialization.descriptors.SerialDescriptor

class ClassSerialDescriptorBuilder(val serialName: String) {
    var annotations: List<Annotation> = emptyList()
    val elementNames: ArrayList<String> = ArrayList()
    val uniqueNames: HashSet<String> = HashSet()
    val elementDescriptors: ArrayList<SerialDescriptor> = ArrayList()
    val elementAnnotations: ArrayList<List<Annotation>> = ArrayList()
    val elementOptional: ArrayList<Boolean> = ArrayList()

    companion object {
        @JvmStatic
        fun addElement(builder: ClassSerialDescriptorBuilder, elementName: String, descriptor: SerialDescriptor) {
            val annotations: List<Annotation> = emptyList()
            // A repeated name throws before any list changes, keeping the lists equal in length;
            // adding "id" twice to "User" fails with "Element with name 'id' is already registered
            // in User".
            if (!builder.uniqueNames.add(elementName)) {
                val s1 = "Element with name '$elementName' is already registered in ${builder.serialName}"
                throw IllegalArgumentException(s1)
            }
            builder.elementNames.add(elementName)
            builder.elementDescriptors.add(descriptor)
            builder.elementAnnotations.add(annotations)
            val b = false
            builder.elementOptional.add(b)
        }
    }
}
