package app.proto;

import com.google.protobuf.Internal;

/**
 * Which greeting scenario MakeBotWrite asks the bot to write. Each constant's number is its wire
 * value.
 */
public enum ScenarioType implements Internal.EnumLite {
    SCENARIO_DEFAULT(0),
    SCENARIO_ONBOARDING(1),
    UNRECOGNIZED(-1);

    public final int number;

    public static ScenarioType forNumber(int number) {
        switch (number) {
            case 0: return SCENARIO_DEFAULT;
            case 1: return SCENARIO_ONBOARDING;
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

    ScenarioType(int number) {
        this.number = number;
    }
}
