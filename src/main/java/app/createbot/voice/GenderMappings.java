package app.createbot.voice;

import app.profile4.Gender;

/** The when-mapping over Gender that the voice page's preset choice switches on: FEMALE is case 1. */
public final class GenderMappings {
    public static final int[] $SwitchMap$app$profile4$Gender = new int[Gender.values().length];

    static {
        $SwitchMap$app$profile4$Gender[Gender.FEMALE.ordinal()] = 1;
    }
}
