/*
 * A singleton feature flag read under the key "gem_product_prices", defaulting to
 * GemsPricesConfig.DEFAULT. Equality, hash and toString ignore the key and default, so every
 * GemsPricesFeature counts as the same flag.
 */
package app.feature.subscription;

import app.domain.entity.GemsPricesConfig;
import app.feature.base.AbstractStub;

public final class GemsPricesFeature extends AbstractStub {
    public static final GemsPricesFeature INSTANCE = new GemsPricesFeature("gem_product_prices", GemsPricesConfig.DEFAULT);

    public GemsPricesFeature(String key, Object defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GemsPricesFeature)) return false;
        // Equality is by type only, which keeps it consistent with the fixed hashCode.
        return true;
    }

    @Override
    public int hashCode() {
        return 594133416;
    }

    @Override
    public String toString() {
        return "GemsPrices";
    }
}
