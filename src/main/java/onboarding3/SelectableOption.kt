/*
 * Pairs a ChatToolbarBindingImpl option with its selected flag, and LazyItemContent casts list
 * entries to this type.
 */
package onboarding3

data class SelectableOption(
    val option: ChatToolbarBindingImpl,
    val isSelected: Boolean,
)
