/*
 * A Getter whose result depends on kind. Kind 0 gives a new empty LinkedHashMap. Kind 1 gives the
 * first locale of the current FeedViewModel list, or null when that list is empty. Any other kind
 * gives EventReporter$Mode.Custom.
 */
package app.settings;

import app.build.BeanScope;
import app.build.FeedViewModel;
import ie.Getter;

import com.stripe.android.paymentsheet.analytics.EventReporter$Mode;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class ValueSupplier implements Getter {
    public final int kind;
    public final Object source;

    public ValueSupplier(final Object source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        final int kind = this.kind;
        switch (kind) {
            // Each call returns a separate map, so callers never share one.
            case 0: {
                return new LinkedHashMap();
            }
            case 1: {
                final FeedViewModel defaultList = FeedViewModel.DEFAULT;
                FeedViewModel locales = FeedViewModel.of(BeanScope.current());
                final boolean empty = locales.isEmpty();
                final Locale locale = null;
                // Mapping an empty list to null means localeAt(0) is only called when the list has
                // an entry.
                if (empty) {
                    locales = null;
                }
                return locales != null ? locales.localeAt(0) : locale;
            }
            // Every kind but 0 and 1 lands here, including negatives, and gets the same enum
            // constant.
            default: {
                final EventReporter$Mode mode = EventReporter$Mode.Custom;
                return mode;
            }
        }
    }
}
