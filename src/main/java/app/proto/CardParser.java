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

    /** The chat settings' view-model parameters for Koin, in the order given. */
    public static org.koin.core.parameter.ParametersHolder parametersOf(Object[] params) {
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(params);
    }

    /** A message length that only premium users may pick in the chat settings: the detailed one. */
    public static boolean requiresPremium(app.chat5.Detalization detalization, boolean redesign) {
        return detalization == app.chat5.Detalization.Detailed;
    }
}
