/*
 * Empty abstract subtype of StripeModelBase that adds no members of its own.
 */
package stripe.model;

public abstract class IntentBase extends StripeModelBase
{
}
