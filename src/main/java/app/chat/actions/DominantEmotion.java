/*
 * Defines the shared Dominant emotion from its string and raw string resources and male and female
 * drawables, using the four-argument Emotion constructor; any DominantEmotion equals any other and
 * all share one fixed hash.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class DominantEmotion extends Emotion {
    public static final DominantEmotion DOMINANT = new DominantEmotion(R.string.chat_emotion_dominant, R.string.chat_emotion_dominant_raw, R.drawable.ic_emotion_male_dominant, R.drawable.ic_emotion_female_dominant);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DominantEmotion);
    }

    public final int hashCode() {
        return -996461200;
    }

    public final String toString() {
        return "Dominant";
    }

    public DominantEmotion(int i, int i2, int i3, int i4) {
        super(i, i2, i3, i4);
    }
}
