/*
 * Base of analytics events: a fixed name, plus extras that default to an empty map.
 */
package app.analytics4;

import java.util.Map;

import kotlin.collections.MapsKt;

public abstract class AnalyticsEvent {
    public final String name;

    public AnalyticsEvent(String name) {
        this.name = name;
    }

    public Map getExtras() {
        return MapsKt.emptyMap();
    }
}
