package app.ixnono

/**
 * One cell of the bot gallery: a title, a button or one of the image kinds.
 */
interface GalleryItem
