/*
 * Single origin for no source, passed to the base as an empty string with 0. Equality is by type,
 * so any EmptyOrigin equals INSTANCE and shares its constant hash.
 */
package app.model.screen;

public final class EmptyOrigin extends Origin
{
    public static final EmptyOrigin INSTANCE;
    
    static {
        INSTANCE = new EmptyOrigin("", 0);
    }
    
    public EmptyOrigin(final String s, final int i) {
        super(s, i);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof EmptyOrigin && true);
    }
    
    @Override
    public final int hashCode() {
        return -1494539007;
    }
    
    @Override
    public final String toString() {
        // Display text is "Nothing", although the base receives an empty string.
        return "Nothing";
    }
}
