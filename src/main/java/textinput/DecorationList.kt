package textinput

/**
 * The formatter of a [model.TextField] and the decorations of [model.TextFieldOps]; nothing in the
 * code reads a member of it.
 */
interface DecorationList
