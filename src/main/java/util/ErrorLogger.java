package util;

/** Builds the messages the data-binding mappers throw for a root view whose layout tag does not match. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** The message followed by the received tag, e.g. "The tag for x is invalid. Received: layout/y_0". */
    public static String concat(Object tag, String message) {
        return message + tag;
    }

    public static String format(Object tag, String message) {
        return concat(tag, message);
    }

    public static String buildMessage(Object tag, String message) {
        return concat(tag, message);
    }

    /** The message followed by the index, e.g. "An unknown field for index 3". */
    public static String formatIndex(int index, String message) {
        return message + index;
    }
}
