package decorations

/**
 * The decoration of a form element node and the value an input element reads back; nothing in the
 * code reads a member of it.
 */
interface Decoration
