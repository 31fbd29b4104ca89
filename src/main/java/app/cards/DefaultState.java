/*
 * Shared single instance of DeckResult that adds no fields or overrides.
 */
package app.cards;

public final class DefaultState extends DeckResult {
    public static final DefaultState INSTANCE = new DefaultState();
}
