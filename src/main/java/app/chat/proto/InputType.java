package app.chat.proto;

import com.google.protobuf.Internal;

/**
 * What the other side of a chat is currently putting in (typing, recording...). Each constant's number is its wire value.
 */
public enum InputType implements Internal.EnumLite {
    NONE(0),
    TEXT(1),
    VOICE(2),
    VIDEO(3),
    PHOTO(4),
    UNRECOGNIZED(-1);

    public final int number;

    public static InputType forNumber(int number) {
        switch (number) {
            case 0: return NONE;
            case 1: return TEXT;
            case 2: return VOICE;
            case 3: return VIDEO;
            case 4: return PHOTO;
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

    InputType(int number) {
        this.number = number;
    }
}
