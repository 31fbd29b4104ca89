package app.layout2

/** A resolved size: each side a [PixelDimension] or [UndefinedDimension.UNDEFINED]. */
data class LinkResult(val width: Any, val height: Any)
