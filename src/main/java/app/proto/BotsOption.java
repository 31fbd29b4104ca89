/*
 * Lite protobuf enum of ALL (0) and CUSTOM (1), with UNRECOGNIZED standing for wire numbers this
 * code does not know.
 */
package app.proto;

import com.google.protobuf.Internal;

/**
 * Which bots a BotsOptionMessage asks for. Each constant's number is its wire value.
 */
public enum BotsOption implements Internal.EnumLite {
    ALL(0),
    CUSTOM(1),
    UNRECOGNIZED(-1);

    public final int number;

    public static BotsOption forNumber(int number) {
        switch (number) {
            case 0: return ALL;
            case 1: return CUSTOM;
            // Unknown numbers map to null, not UNRECOGNIZED, so callers choose the fallback.
            default: return null;
        }
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no real wire number, so its -1 is never handed out.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    BotsOption(int number) {
        this.number = number;
    }
}
