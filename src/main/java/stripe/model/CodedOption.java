/*
 * Parcelable option that pairs a code and a label with a Stripe intent usage value.
 */
package stripe.model;

import android.os.Parcelable;

import com.stripe.android.model.StripeIntent.Usage;

public interface CodedOption extends Parcelable
{
    String getCode();
    
    String getLabel();
    
    Usage getUsage();
}
