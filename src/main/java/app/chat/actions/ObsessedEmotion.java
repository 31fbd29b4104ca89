/*
 * Defines the shared Obsessed emotion from its string and raw string resources and male and female
 * drawables, with no long argument; equality is by class, and the hash is one constant.
 */
package app.chat.actions;

import com.cytero.rolechat.R;

public final class ObsessedEmotion extends Emotion {
    public static final ObsessedEmotion OBSESSED = new ObsessedEmotion(R.string.chat_emotion_obsessed, R.string.chat_emotion_obsessed_raw, R.drawable.ic_emotion_male_obsessed, R.drawable.ic_emotion_female_obsessed);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ObsessedEmotion);
    }

    public final int hashCode() {
        return -1784783180;
    }

    public final String toString() {
        return "Obsessed";
    }

    public ObsessedEmotion(int i, int i2, int i3, int i4) {
        super(i, i2, i3, i4);
    }
}
