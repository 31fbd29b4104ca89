package app.proto;

import com.google.protobuf.Internal;

/**
 * The platform a push token belongs to. Each constant's number is its wire value.
 */
public enum Platform implements Internal.EnumLite {
    ANDROID(0),
    IOS(1),
    UNRECOGNIZED(-1);

    public final int number;

    public static Platform forNumber(int number) {
        switch (number) {
            case 0: return ANDROID;
            case 1: return IOS;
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

    Platform(int number) {
        this.number = number;
    }
}
