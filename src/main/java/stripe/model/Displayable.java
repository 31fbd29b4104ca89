/*
 * Contract for anything that can return a name to show.
 */
package stripe.model;

public interface Displayable
{
    String getDisplayName();
}
