/*
 * Defines the shared Caring emotion from its string and raw string resources, a male and a female
 * drawable, and the long 75 handed to Emotion; equality and hashing depend only on the class.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class CaringEmotion extends Emotion {
    public static final CaringEmotion CARING = new CaringEmotion(R.string.chat_emotion_caring, R.string.chat_emotion_caring_raw, R.drawable.ic_emotion_male_caring, R.drawable.ic_emotion_female_caring, 75L);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CaringEmotion);
    }

    public final int hashCode() {
        return 1530736222;
    }

    public final String toString() {
        return "Caring";
    }

    public CaringEmotion(int i, int i2, int i3, int i4, long j) {
        super(i, i2, i3, i4, j);
    }
}
