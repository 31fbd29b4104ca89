package app.chat.proto;

import com.google.protobuf.Internal;

/**
 * The file extension of an uploaded audio file (AudioFile.extension); AAC is the one the app sends. Each constant's number is its wire value.
 */
public enum BankAccountUpdate implements Internal.EnumLite {
    AAC(0),
    UNRECOGNIZED(-1);

    public final int number;

    public static BankAccountUpdate forNumber(int number) {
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

    BankAccountUpdate(int number) {
        this.number = number;
    }
}
