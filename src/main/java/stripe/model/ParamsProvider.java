/*
 * Supplies a raw map of parameters through a single getter.
 */
package stripe.model;

import java.util.Map;

public interface ParamsProvider
{
    Map getParams();
}
