/*
 * Maps wire numbers to lifetime products and back through forNumber and getNumber.
 */
package app.proto;

import com.google.protobuf.Internal;

/**
 * A lifetime purchase a profile owns. Each constant's number is its wire value.
 */
public enum ProductType implements Internal.EnumLite {
    BOTS_PACK(0),
    LIFETIME_SUBSCRIPTION(1),
    LIFETIME_ULTRA(2),
    UNRECOGNIZED(-1);

    public final int number;

    public static ProductType forNumber(int number) {
        switch (number) {
            case 0: return BOTS_PACK;
            case 1: return LIFETIME_SUBSCRIPTION;
            case 2: return LIFETIME_ULTRA;
            // Unknown numbers, such as 3 or -1, give null rather than UNRECOGNIZED, so the caller
            // gets null to handle.
            default: return null;
        }
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED's -1 is not a wire value, so asking for it throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    ProductType(int number) {
        this.number = number;
    }
}
