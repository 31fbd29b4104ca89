/*
 * Empty marker interface with no methods; CombinedSuspendFunction casts its id-0 left input to
 * this type.
 */
package app.cards;

public interface UiMarker {
}
