package app.chat.proto;

import com.google.protobuf.Internal;

/**
 * The format of an uploaded audio file (AudioFile.extension); AAC is the one the app sends. Each constant's number is its wire value.
 */
public enum AudioFormat implements Internal.EnumLite {
    AAC(0),
    UNRECOGNIZED(-1);

    public final int number;

    public static AudioFormat forNumber(int number) {
        switch (number) {
            case 0: return AAC;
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

    AudioFormat(int number) {
        this.number = number;
    }
}
