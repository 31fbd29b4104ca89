/*
 * Gallery item wrapping one image; equality and copy come from data class.
 */
package app.ixnono

import app.bot2.GalleryImage

data class UnblurredImage(val image: GalleryImage) : GalleryItem
