/*
 * Empty abstract base that implements ChatSettings and adds no members of its own.
 */
package stripe.model;

import country.ChatSettings;

public abstract class StripeModelAbstract implements ChatSettings
{
}
