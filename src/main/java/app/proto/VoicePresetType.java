/*
 * Lists the voice preset kinds with their wire numbers. forNumber maps 0 and 1 to constants and
 * any other number, even -1, to null, and getNumber throws for UNRECOGNIZED.
 */
package app.proto;

import com.google.protobuf.Internal;

/**
 * Which voice presets GetVoicesPresetsSmart suggests. Each constant's number is its wire value.
 */
public enum VoicePresetType implements Internal.EnumLite {
    VP_CREATE_AI(0),
    VP_CANDY_AI(1),
    UNRECOGNIZED(-1);

    public final int number;

    public static VoicePresetType forNumber(int number) {
        switch (number) {
            case 0: return VP_CREATE_AI;
            case 1: return VP_CANDY_AI;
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

    VoicePresetType(int number) {
        this.number = number;
    }
}
