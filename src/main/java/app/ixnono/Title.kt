/*
 * Gallery item holding only a line of text, compared by value.
 */
package app.ixnono

data class Title(val text: String) : GalleryItem
