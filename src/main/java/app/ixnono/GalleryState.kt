package app.ixnono

/**
 * The bot gallery's screen state; [Success] holds the loaded items.
 */
abstract class GalleryState
