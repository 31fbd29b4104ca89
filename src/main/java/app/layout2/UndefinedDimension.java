/*
 * Marker for an absent dimension; UNDEFINED is the shared instance, and it prints as
 * Dimension.Undefined.
 */
package app.layout2;

public final class UndefinedDimension {
    public static final UndefinedDimension UNDEFINED = new UndefinedDimension();
    public UndefinedDimension() {
        super();
    }

    public final String toString() {
        return "Dimension.Undefined";
    }
}
