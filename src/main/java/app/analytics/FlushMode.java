/*
 * Lists the two flush modes: automatic, or only when a flush is requested explicitly.
 */
package app.analytics;

public enum FlushMode {
    AUTO,
    EXPLICIT_ONLY;
}
