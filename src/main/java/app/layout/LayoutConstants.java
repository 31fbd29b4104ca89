/*
 * Holds two shared LayoutOption values: first is built with 1, second with 0.
 */
package app.layout;

public final class LayoutConstants {
    public static final LayoutOption first = new LayoutOption(1);
    public static final LayoutOption second = new LayoutOption(0);
}
