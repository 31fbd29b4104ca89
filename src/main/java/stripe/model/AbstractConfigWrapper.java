/*
 * Abstract ChatSettings implementation; each subclass supplies a Config through getConfig.
 */
package stripe.model;

import country.ChatSettings;

public abstract class AbstractConfigWrapper implements ChatSettings
{
    public abstract Config getConfig();
}
