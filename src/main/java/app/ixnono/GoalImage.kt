/*
 * Gallery item pairing a gallery image with its description text.
 */
package app.ixnono

import app.bot2.GalleryImage

data class GoalImage(val image: GalleryImage, val description: String) : GalleryItem
