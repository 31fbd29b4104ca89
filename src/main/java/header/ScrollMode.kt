package header

/** How the profile's collapsing header scrolls: up to its tabs, to the content's bottom, or not at all. */
enum class ScrollMode {
    CUSTOM,
    SCROLL_MATCH_VIEW_BOTTOM,
    DISABLED,
}
