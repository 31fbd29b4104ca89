/*
 * Maps reaction wire numbers to enum constants for protobuf lite: forNumber turns a number into a
 * constant, and getNumber turns a constant back into its number.
 */
package app.chat.proto;

import com.google.protobuf.Internal;

/**
 * A reaction set on a chat message. Each constant's number is its wire value.
 */
public enum ReactionType implements Internal.EnumLite {
    LIKE(0),
    DISLIKE(1),
    UNRECOGNIZED(-1);

    public final int number;

    /**
     * An unknown number, such as 2, gives null rather than UNRECOGNIZED.
     */
    public static ReactionType forNumber(int number) {
        switch (number) {
            case 0: return LIKE;
            case 1: return DISLIKE;
            default: return null;
        }
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1 only as a marker, so asking for its number throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    ReactionType(int number) {
        this.number = number;
    }
}
