/*
 * Gallery item holding a single image, compared by value.
 */
package app.ixnono

import app.bot2.GalleryImage

data class LockedImage(val image: GalleryImage) : GalleryItem
