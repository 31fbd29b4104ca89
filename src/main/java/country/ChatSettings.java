package country;

import com.stripe.android.core.model.StripeModel;

/**
 * The payments SDK's model contract (StripeModel) under the name the copied model classes use.
 */
public interface ChatSettings extends StripeModel {
}
