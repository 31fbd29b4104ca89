/*
 * Report reasons that map to their protobuf wire numbers 0 through 16, with an extra constant for
 * numbers that match none of them.
 */
package app.proto;

import com.google.protobuf.Internal;

public enum ReportReason implements Internal.EnumLite {
    VIOLENT(0),
    HARASSMENT(1),
    RACISM(2),
    HATE_SPEECH(3),
    DONT_LIKE(4),
    INACCURATE_VOICE(5),
    INACCURATE_LIPSYNC(6),
    NUDITY(7),
    HATEFUL(8),
    VIOLENCE(9),
    POLITICAL_ISSUES(10),
    COPYRIGHT(11),
    SUICIDE_OR_SELF_INJURY(12),
    DRUGS(13),
    TERRORISM(14),
    OTHER(15),
    UNDEFINED(16),
    /**
     * Stands for any wire number with no matching constant; its -1 is never a valid number to
     * send.
     */
    UNRECOGNIZED(-1);
    
    public final int value;

    ReportReason(int value2) {
        this.value = value2;
    }

    @Override
    public final int getNumber() {
        // For example, HATE_SPEECH returns 3, while UNRECOGNIZED throws instead of returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
