/*
 * Lookup table for switches over StripeIntent.Usage, filled once when the class loads. Ordinals 0,
 * 1 and 2 map to case labels 1, 2 and 3, and 0 means no case matched.
 */
package stripe.model;

import com.stripe.android.model.StripeIntent;


public abstract class StripeIntentUsageMapping
{
    // switch table from usage ordinals to case labels
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$Usage;
    
    static {
        // Sized to the number of Usage constants. Each try block fills one entry and swallows
        // NoSuchFieldError, so the other entries still get set.
        int[] is = new int[StripeIntent.Usage.values().length];
        try {
            StripeIntent.Usage.Companion companion = StripeIntent.Usage.Companion;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StripeIntent.Usage.Companion companion = StripeIntent.Usage.Companion;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            StripeIntent.Usage.Companion companion = StripeIntent.Usage.Companion;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$model$StripeIntent$Usage = is;
    }
}
