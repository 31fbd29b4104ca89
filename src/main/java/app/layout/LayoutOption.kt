package app.layout

/** One of the layout options LayoutConstants names; [value] is the int it wraps. */
class LayoutOption(val value: Int)
