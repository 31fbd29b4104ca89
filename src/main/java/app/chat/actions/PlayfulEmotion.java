/*
 * Defines the shared Playful emotion from its string and raw string resources, male and female
 * drawables and the long 75 passed to Emotion; any PlayfulEmotion equals any other.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class PlayfulEmotion extends Emotion {
    public static final PlayfulEmotion PLAYFUL = new PlayfulEmotion(R.string.chat_emotion_playful, R.string.chat_emotion_playful_raw, R.drawable.ic_emotion_male_playful, R.drawable.ic_emotion_female_playful, 75L);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PlayfulEmotion);
    }

    public final int hashCode() {
        return -839481095;
    }

    public final String toString() {
        return "Playful";
    }

    public PlayfulEmotion(int i, int i2, int i3, int i4, long j) {
        super(i, i2, i3, i4, j);
    }
}
