/*
 * Defines the shared Humorous emotion from its string and raw string resources and male and female
 * drawables, using the four-argument Emotion constructor; instances are equal by class and all
 * hash to one constant.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class HumorousEmotion extends Emotion {
    public static final HumorousEmotion HUMOROUS = new HumorousEmotion(R.string.chat_emotion_humorous, R.string.chat_emotion_humorous_raw, R.drawable.ic_emotion_male_humorous, R.drawable.ic_emotion_female_humorous);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HumorousEmotion);
    }

    public final int hashCode() {
        return -1579425702;
    }

    public final String toString() {
        return "Humorous";
    }

    public HumorousEmotion(int i, int i2, int i3, int i4) {
        super(i, i2, i3, i4);
    }
}
