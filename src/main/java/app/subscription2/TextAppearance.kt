package app.subscription2

/**
 * The appearance of a [model.TextField]; nothing in the code reads a member of it.
 */
interface TextAppearance
