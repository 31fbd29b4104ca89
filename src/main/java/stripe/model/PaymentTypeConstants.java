/*
 * Holds a read-only, single-element set containing the WeChatPay payment method type.
 */
package stripe.model;

import com.stripe.android.model.PaymentMethod;
import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class PaymentTypeConstants
{
    public static final Set weChatPayTypes;
    
    static {
        weChatPayTypes = SetsKt.setOf(PaymentMethod.Type.WeChatPay);
    }
}
