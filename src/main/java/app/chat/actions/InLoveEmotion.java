/*
 * Defines the shared InLove emotion from its string and raw string resources and male and female
 * drawables; equality is by class alone, and toString returns InLove.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class InLoveEmotion extends Emotion {
    public static final InLoveEmotion IN_LOVE = new InLoveEmotion(R.string.chat_emotion_in_love, R.string.chat_emotion_in_love_raw, R.drawable.ic_emotion_male_in_love, R.drawable.ic_emotion_female_in_love);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof InLoveEmotion);
    }

    public final int hashCode() {
        return 1713390855;
    }

    public final String toString() {
        return "InLove";
    }

    public InLoveEmotion(int i, int i2, int i3, int i4) {
        super(i, i2, i3, i4);
    }
}
