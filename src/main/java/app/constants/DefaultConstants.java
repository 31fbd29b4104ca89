/*
 * Interface holding one shared constant, a default offset of zero.
 */
package app.constants;

public interface DefaultConstants {
    public static final int DEFAULT_OFFSET = 0;
}
