/*
 * Defines the shared Yandere emotion from its string and raw string resources and male and female
 * drawables; equality is by class alone, and toString returns Yandere.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class YandereEmotion extends Emotion {
    public static final YandereEmotion YANDERE = new YandereEmotion(R.string.chat_emotion_yandere, R.string.chat_emotion_yandere_raw, R.drawable.ic_emotion_male_yandere, R.drawable.ic_emotion_female_yandere);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof YandereEmotion);
    }

    public final int hashCode() {
        return -1745424118;
    }

    public final String toString() {
        return "Yandere";
    }

    public YandereEmotion(int i, int i2, int i3, int i4) {
        super(i, i2, i3, i4);
    }
}
