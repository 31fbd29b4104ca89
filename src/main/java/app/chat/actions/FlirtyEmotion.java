/*
 * Defines the shared Flirty emotion from its string and raw string resources and male and female
 * drawables; equality is by class, and the hash is a fixed constant.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class FlirtyEmotion extends Emotion {
    public static final FlirtyEmotion FLIRTY = new FlirtyEmotion(R.string.chat_emotion_flirty, R.string.chat_emotion_flirty_raw, R.drawable.ic_emotion_male_flirty, R.drawable.ic_emotion_female_flirty);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FlirtyEmotion);
    }

    public final int hashCode() {
        return 1626523140;
    }

    public final String toString() {
        return "Flirty";
    }

    public FlirtyEmotion(int i, int i2, int i3, int i4) {
        super(i, i2, i3, i4);
    }
}
