/*
 * Gallery state carrying the item list together with the premium flag.
 */
package app.ixnono

data class Success(val items: List<GalleryItem>, val isPremium: Boolean) : GalleryState()
