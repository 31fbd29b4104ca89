/*
 * Defines the shared Supportive emotion from its string and raw string resources and male and
 * female drawables, using the four-argument Emotion constructor; any two instances are equal and
 * hash to one constant.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class SupportiveEmotion extends Emotion {
    public static final SupportiveEmotion SUPPORTIVE = new SupportiveEmotion(R.string.chat_emotion_supportive, R.string.chat_emotion_supportive_raw, R.drawable.ic_emotion_male_supportive, R.drawable.ic_emotion_female_supportive);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SupportiveEmotion);
    }

    public final int hashCode() {
        return -2128477831;
    }

    public final String toString() {
        return "Supportive";
    }

    public SupportiveEmotion(int i, int i2, int i3, int i4) {
        super(i, i2, i3, i4);
    }
}
