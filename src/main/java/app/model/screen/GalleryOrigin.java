/*
 * Single gallery origin, passed to the base as the string "photo_library" with 0. Equality is by
 * type, so any GalleryOrigin equals INSTANCE and shares its constant hash.
 */
package app.model.screen;

public final class GalleryOrigin extends Origin
{
    public static final GalleryOrigin INSTANCE;
    
    static {
        INSTANCE = new GalleryOrigin("photo_library", 0);
    }
    
    public GalleryOrigin(final String s, final int i) {
        super(s, i);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof GalleryOrigin && true);
    }
    
    @Override
    public final int hashCode() {
        return 1206327275;
    }
    
    @Override
    public final String toString() {
        // This display text differs from the "photo_library" string given to the base constructor.
        return "Gallery";
    }
}
