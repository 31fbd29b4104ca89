/*
 * Common type for visibility states. isVisible tells whether a state counts as visible.
 */
package app.chat.state2;

public interface Visibility {
    boolean isVisible();
}
