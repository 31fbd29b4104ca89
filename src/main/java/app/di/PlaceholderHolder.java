/*
 * Declares an empty final class with no fields or methods.
 */
package app.di;

public final class PlaceholderHolder {
}
