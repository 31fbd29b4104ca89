/*
 * Holds the views of the audio message layout as final fields for AudioMessageBinding to fill, and
 * offers a static inflate helper. The constructor passes 0 and the root view to the base class and
 * stores each view it is given. The five audioMessage* fields are set to the same objects as
 * statusIcon, avatarImage, contentLayout, spacer and durationText. Each pair therefore names one
 * view, and a change made through one name shows through the other.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytero.rolechat.features.chat.messages.audio.AudioProgressViewView;

public abstract class AudioMessageBaseBinding extends L1.g_2 {

    public final ImageView avatarImage;

    public final Space spacer;

    public final AudioProgressViewView audioProgress;

    public final ProgressBar progressBar;

    public final ImageView pauseIcon;

    public final FrameLayout containerFrame;

    public final TextView durationText;

    public final ConstraintLayout contentLayout;

    public final ImageView playIcon;

    public final ImageView statusIcon;

    public final TextView titleText;

    /** The views above under the layout ids that AudioPlayerView reads. */
    public final ImageView audioMessageExpandButton;
    public final ImageView audioMessageCollapseButton;
    public final ConstraintLayout audioMessageGoProSection;
    public final Space audioMessageExpandButtonsExtraSpace;
    public final TextView audioMessageTranscriptionText;

    public AudioMessageBaseBinding(
            Object bindingComponent,
            View view,
            FrameLayout containerFrame,
            ImageView avatarImage,
            TextView titleText,
            ImageView statusIcon,
            Space spacer,
            ConstraintLayout contentLayout,
            ProgressBar progressBar,
            ImageView pauseIcon,
            ImageView playIcon,
            TextView durationText,
            AudioProgressViewView audioProgress
    ) {
        super(0, view, bindingComponent);
        this.containerFrame = containerFrame;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.spacer = spacer;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.pauseIcon = pauseIcon;
        this.playIcon = playIcon;
        this.durationText = durationText;
        this.audioProgress = audioProgress;
        // Each alias takes a view already stored above rather than a separate one, so changing
        // which argument feeds statusIcon, avatarImage, contentLayout, spacer or durationText
        // changes its alias too.
        this.audioMessageExpandButton = statusIcon;
        this.audioMessageCollapseButton = avatarImage;
        this.audioMessageGoProSection = contentLayout;
        this.audioMessageExpandButtonsExtraSpace = spacer;
        this.audioMessageTranscriptionText = durationText;
    }

    /** Inflates audio_message_layout into [parent] and binds it. */
    public static AudioMessageBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        // Inflates without attaching and then adds the view itself, so parent must be non-null
        // here.
        View view = inflater.inflate(com.cytero.rolechat.R.layout.audio_message_layout, parent, false);
        parent.addView(view);
        // Passes null as the provider and wraps the single root in a one-element array;
        // AudioMessageBinding scans that root into its thirteen slots.
        return new AudioMessageBinding(null, new View[]{view});
    }

    /**
     * Matches the view[0] that the subclass passes as the root view.
     */
    public static final int ROOT_INDEX = 0;
}
