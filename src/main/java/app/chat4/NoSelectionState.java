/*
 * A field-less ChatState held as one shared INSTANCE.
 */
package app.chat4;

public final class NoSelectionState extends ChatState {
    public static final NoSelectionState INSTANCE = new NoSelectionState();
}
