package bravemex

// Builder action that adds nothing to the descriptor.
object EmptyBuilderAction : (ClassSerialDescriptorBuilder) -> Unit {
    /**
     * Leaves the builder unchanged, so all of its element lists stay empty.
     */
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
    }
}
