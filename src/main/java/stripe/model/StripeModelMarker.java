/*
 * Member-less interface that only marks a type as ChatSettings.
 */
package stripe.model;

import country.ChatSettings;

public interface StripeModelMarker extends ChatSettings
{
}
