/*
 * An analytics event named "bio_chosen" that carries the bio's length.
 */
package app.analytics4;

import app.utils.MapUtils;

import java.util.Map;

public final class BioChosenEvent extends AnalyticsEvent {
    public final int bioLength;

    public BioChosenEvent(int i) {
        super("bio_chosen");
        this.bioLength = i;
    }

    @Override
    public final Map getExtras() {
        // The length is sent as text, so 42 becomes the single extra bio_length = "42".
        String valueOf = String.valueOf(this.bioLength);
        return MapUtils.singletonMapOf("bio_length", valueOf);
    }
}
