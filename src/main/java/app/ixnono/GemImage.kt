/*
 * Gallery item wrapping an image; SelectImageCoroutine unblurs only this type.
 */
package app.ixnono

import app.bot2.GalleryImage

data class GemImage(val image: GalleryImage) : GalleryItem
