/*
 * Concrete binding for the audio message layout. The root views are scanned once into thirteen
 * slots, and the constructor casts eleven of them into the order that AudioMessageBaseBinding's
 * constructor expects. It then clears the tags of eight of those views. No field is observed, so
 * p() always returns false; l() sets dirtyFlags to 1 and g() only clears it.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytero.rolechat.R;
import com.cytero.rolechat.features.chat.messages.audio.AudioProgressViewView;


public final class AudioMessageBinding extends AudioMessageBaseBinding {

    /**
     * Slots 8, 9 and 10 are found by layout id and become the pause icon, the play icon and the
     * progress bar in the constructor.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.audioMessagePauseButton, 8);
        VIEW_ID_MAP.put(R.id.audioMessagePlayButton, 9);
        VIEW_ID_MAP.put(R.id.audioMessageLoadingView, 10);
        VIEW_ID_MAP.put(R.id.audioMessageGoProSectionButton, 11);
        VIEW_ID_MAP.put(R.id.audioMessageGoProSectionSubtitle, 12);
    }

    public long dirtyFlags = -1;

    public AudioMessageBinding(Object provider, View[] view) {
        this(provider, view, L1.g_2.o(provider, view, 13, null, VIEW_ID_MAP));
    }

    // Takes the views found by a single scan of the layout.
    private AudioMessageBinding(Object provider, View[] view, Object[] bindings) {
        // Slot numbers do not follow parameter order: slot 5 feeds avatarImage and slot 1 feeds
        // audioProgress. Moving a view to another slot means changing its cast here.
        super(
                provider,
                view[0],
                ((FrameLayout) bindings[0]),
                ((ImageView) bindings[5]),
                ((TextView) bindings[2]),
                ((ImageView) bindings[4]),
                ((Space) bindings[3]),
                ((ConstraintLayout) bindings[6]),
                ((ProgressBar) bindings[10]),
                ((ImageView) bindings[8]),
                ((ImageView) bindings[9]),
                ((TextView) bindings[7]),
                ((AudioProgressViewView) bindings[1])
        );
        // Tags are cleared only on the eight views from unmapped slots; progressBar, pauseIcon and
        // playIcon from mapped slots 8 to 10 are not touched.
        containerFrame.setTag(null);
        avatarImage.setTag(null);
        titleText.setTag(null);
        statusIcon.setTag(null);
        spacer.setTag(null);
        contentLayout.setTag(null);
        durationText.setTag(null);
        audioProgress.setTag(null);
        v(view);
        l();
    }

    @Override
    public final void g() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        r();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object value) {
        return false;
    }
}
