/*
 * Lookup table for switches over PaymentMethod.Type. A switch reads the entry at the type's
 * ordinal and jumps to that case label, with 0 meaning no case matched. The table is built once,
 * when the class loads.
 */
package stripe.model;

import com.stripe.android.model.PaymentMethod;

public abstract class PaymentMethodTypeMapping
{
    // switch table from payment method ordinals to case labels
    public static final int[] $SwitchMap$stripe$model$PaymentMethodDetails;
    
    static {
        // Sized to the number of types, so every ordinal has an entry; unset entries stay 0 and go
        // to the default branch.
        int[] is = new int[PaymentMethod.Type.values().length];
        try {
            PaymentMethod.Type.Companion companion = PaymentMethod.Type.Companion;
            // Each try block sets one entry and swallows NoSuchFieldError, so the remaining
            // entries are still filled.
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentMethod.Type.Companion companion = PaymentMethod.Type.Companion;
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentMethod.Type.Companion companion = PaymentMethod.Type.Companion;
            is[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentMethod.Type.Companion companion = PaymentMethod.Type.Companion;
            is[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentMethod.Type.Companion companion = PaymentMethod.Type.Companion;
            is[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentMethod.Type.Companion companion = PaymentMethod.Type.Companion;
            is[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentMethod.Type.Companion companion = PaymentMethod.Type.Companion;
            is[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentMethod.Type.Companion companion = PaymentMethod.Type.Companion;
            is[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentMethod.Type.Companion companion = PaymentMethod.Type.Companion;
            // Ordinal 33 maps to case 9. Ordinals 1 to 8 map to the case numbers equal to
            // themselves, and ordinal 0 stays 0.
            is[33] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$stripe$model$PaymentMethodDetails = is;
    }
}
