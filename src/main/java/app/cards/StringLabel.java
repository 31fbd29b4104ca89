/*
 * MediaItem whose URL is a string fixed at construction. The string is given directly, taken from
 * a VoicePreset's voice URL, or taken from the first voice of a TinderMatchViewModel. id records
 * which constructor was used, but getUrl returns voice in every case.
 */
package app.cards;

import app.bot2.VoicePreset;
import app.playback.MediaItem;

import kotlin.collections.CollectionsKt;

import tinder.match.TinderMatchViewModel;

public final class StringLabel implements MediaItem {
    public final int id;
    public final String voice;

    public StringLabel(String str) {
        this.id = 0;
        this.voice = str;
    }

    public StringLabel(VoicePreset voicePreset) {
        this.id = 1;
        this.voice = voicePreset.getVoiceUrl();
    }

    public StringLabel(TinderMatchViewModel matchViewModel) {
        this.id = 2;
        // CollectionsKt.first throws NoSuchElementException when getVoices is empty, so the view
        // model needs at least one voice.
        this.voice = (String) CollectionsKt.first(matchViewModel.getVoices());
    }

    @Override
    public final String getUrl() {
        switch (this.id) {
            case 0:
                return this.voice;
            case 1:
                return this.voice;
            default:
                return this.voice;
        }
    }
}
