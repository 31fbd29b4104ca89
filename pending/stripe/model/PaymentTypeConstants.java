package stripe.model;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class PaymentTypeConstants
{
    public static final Set weChatPayTypes;
    
    static {
        // Read-only set whose only member is WeChatPay.
        weChatPayTypes = SetsKt.setOf(PaymentMethodDetails.WeChatPay);
    }
}
