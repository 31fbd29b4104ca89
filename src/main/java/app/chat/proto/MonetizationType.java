package app.chat.proto;

import com.google.protobuf.Internal;

/**
 * Whether a message or image is free or needs premium. Each constant's number is its wire value.
 */
public enum MonetizationType implements Internal.EnumLite {
    FREE(0),
    PREMIUM(1),
    UNRECOGNIZED(-1);

    public final int number;

    public static MonetizationType forNumber(int number) {
        switch (number) {
            case 0: return FREE;
            case 1: return PREMIUM;
            default: return null;
        }
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    MonetizationType(int number) {
        this.number = number;
    }
}
