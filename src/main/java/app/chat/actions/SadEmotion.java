/*
 * Defines the shared Sad emotion from its string and raw string resources and male and female
 * drawables; equality checks only the class, which matches its fixed hash.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class SadEmotion extends Emotion {
    public static final SadEmotion SAD = new SadEmotion(R.string.chat_emotion_sad, R.string.chat_emotion_sad_raw, R.drawable.ic_emotion_male_sad, R.drawable.ic_emotion_female_sad);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SadEmotion);
    }

    public final int hashCode() {
        return 2074384134;
    }

    public final String toString() {
        return "Sad";
    }

    public SadEmotion(int i, int i2, int i3, int i4) {
        super(i, i2, i3, i4);
    }
}
