/*
 * A singleton feature flag read under the key "feature_subs_cancel", with
 * CancelSubscriptionConfig.DEFAULT_INSTANCE as its default. Equality, hash and name depend only on
 * the type.
 */
package app.feature.subscription;

import app.di4.CancelSubscriptionConfig;
import app.feature.base.AbstractStub;

public final class CancelSubscriptionFeature extends AbstractStub {
    public static final CancelSubscriptionFeature INSTANCE = new CancelSubscriptionFeature("feature_subs_cancel", CancelSubscriptionConfig.DEFAULT_INSTANCE);

    public CancelSubscriptionFeature(String key, Object defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // Any other CancelSubscriptionFeature is equal even if its key or default differs. This
        // matches the fixed hashCode below, so all instances act as one key in hash maps.
        if (this == other) return true;
        if (!(other instanceof CancelSubscriptionFeature)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -735481871;
    }

    @Override
    public String toString() {
        return "CancelSubscription";
    }
}
