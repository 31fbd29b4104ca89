/*
 * Single camera origin, passed to the base as the string "camera" with 0. Equality is by type, so
 * any CameraOrigin equals INSTANCE and shares its constant hash.
 */
package app.model.screen;

public final class CameraOrigin extends Origin
{
    public static final CameraOrigin INSTANCE;
    
    static {
        INSTANCE = new CameraOrigin("camera", 0);
    }
    
    public CameraOrigin(final String s, final int i) {
        super(s, i);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof CameraOrigin && true);
    }
    
    @Override
    public final int hashCode() {
        return -1322505364;
    }
    
    @Override
    public final String toString() {
        // This display text differs from the "camera" string given to the base constructor.
        return "Camera";
    }
}
