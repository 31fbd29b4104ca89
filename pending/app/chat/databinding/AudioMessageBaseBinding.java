package app.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytero.rolechat.features.chat.messages.audio.AudioProgressViewView;

/**
 * Base binding for an audio message row; a subclass finds the views and passes them in.
 */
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

    /**
     * Views arrive in parameter order, which differs from field order. ImageView appears four
     * times and TextView twice, so a positional swap still compiles.
     */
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
        // 0 in the localFieldCount position; AudioMessageBinding.p() handles no field either.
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
    }

    public static final int ROOT_INDEX = 0;
}
