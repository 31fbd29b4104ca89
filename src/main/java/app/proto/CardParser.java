package app.proto;

/**
 * Shared static helpers the copied library code calls.
 */
public final class CardParser {
    private CardParser() {}

    /** The message of an empty random range [from, until). */
    public static String rangeMessage(Object from, Object until) {
        return "Random range is empty: [" + from + ", " + until + ").";
    }
}
