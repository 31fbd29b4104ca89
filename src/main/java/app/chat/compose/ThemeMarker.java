/*
 * Empty marker interface; implementing it adds no members or behavior.
 */
package app.chat.compose;

public interface ThemeMarker {
}
