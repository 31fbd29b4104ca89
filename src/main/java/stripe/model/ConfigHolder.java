/*
 * Mutable holder for one Stripe Address, null until something assigns it.
 */
package stripe.model;

import com.stripe.android.model.Address;

public final class ConfigHolder
{
    public Address settings;
}
