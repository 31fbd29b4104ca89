/*
 * Maps each feature kind to the fixed integer it carries on the wire and converts both ways:
 * fromNumber turns an integer into a constant, and getNumber gives a constant's integer back, as
 * protobuf's EnumLite interface requires.
 */
package app.proto;

import com.google.protobuf.Internal;

public enum BotFeatureType implements Internal.EnumLite {
    GIFT(0),
    REQUESTS(1),
    VOICE(2),
    FANTASY(3),
    MAGIC_MATCH(4),
    UNLIMITED_SWIPES(5),
    GIFT_ACTION(6),
    IMAGE(7),
    REDEEM_CODE(8),
    GOAL_COUNTDOWN(9),
    GOAL_REWARD(10),
    AUDIO_GENERATION(11),
    BOT_PURCHASE(12),
    GOAL_SKIP(13),
    BOT_TRAIT(14),
    GOAL_HINT(15),
    CANDY_AI_BOT(16),
    PRO_NLP_MODEL(17),
    BOT_BEH_TAGS(18),
    UNRECOGNIZED(-1);

    public final int number;

    /**
     * Only the numbers 0 to 18 map back to a constant. Anything else, including -1, returns null
     * rather than UNRECOGNIZED, so fromNumber(19) is null and callers must check for it.
     */
    public static BotFeatureType fromNumber(int number) {
        switch (number) {
            case 0: return GIFT;
            case 1: return REQUESTS;
            case 2: return VOICE;
            case 3: return FANTASY;
            case 4: return MAGIC_MATCH;
            case 5: return UNLIMITED_SWIPES;
            case 6: return GIFT_ACTION;
            case 7: return IMAGE;
            case 8: return REDEEM_CODE;
            case 9: return GOAL_COUNTDOWN;
            case 10: return GOAL_REWARD;
            case 11: return AUDIO_GENERATION;
            case 12: return BOT_PURCHASE;
            case 13: return GOAL_SKIP;
            case 14: return BOT_TRAIT;
            case 15: return GOAL_HINT;
            case 16: return CANDY_AI_BOT;
            case 17: return PRO_NLP_MODEL;
            case 18: return BOT_BEH_TAGS;
            default: return null;
        }
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1 only as a marker with no real wire number, so asking for its
        // number throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        } else {
            return this.number;
        }
    }

    BotFeatureType(int number) {
        this.number = number;
    }
}
