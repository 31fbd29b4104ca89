/*
 * Defines the shared Happy emotion from its string and raw string resources and male and female
 * drawables, with class-based equality and a constant hash.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class HappyEmotion extends Emotion {
    public static final HappyEmotion HAPPY = new HappyEmotion(R.string.chat_emotion_happy, R.string.chat_emotion_happy_raw, R.drawable.ic_emotion_male_happy, R.drawable.ic_emotion_female_happy);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HappyEmotion);
    }

    public final int hashCode() {
        return 608183824;
    }

    public final String toString() {
        return "Happy";
    }

    public HappyEmotion(int i, int i2, int i3, int i4) {
        super(i, i2, i3, i4);
    }
}
