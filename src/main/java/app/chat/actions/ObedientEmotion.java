/*
 * Defines the shared Obedient emotion from its string and raw string resources, male and female
 * drawables and the long 75 given to the five-argument Emotion constructor; instances are equal by
 * class.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class ObedientEmotion extends Emotion {
    public static final ObedientEmotion OBEDIENT = new ObedientEmotion(R.string.chat_emotion_obedient, R.string.chat_emotion_obedient_raw, R.drawable.ic_emotion_male_obedient, R.drawable.ic_emotion_female_obedient, 75L);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ObedientEmotion);
    }

    public final int hashCode() {
        return 2108141412;
    }

    public final String toString() {
        return "Obedient";
    }

    public ObedientEmotion(int i, int i2, int i3, int i4, long j) {
        super(i, i2, i3, i4, j);
    }
}
