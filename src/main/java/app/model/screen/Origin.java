/*
 * Common abstract parent of the screen origins, passing its string and int straight to the base
 * class.
 */
package app.model.screen;

public abstract class Origin extends ScreenSourceBase
{
    public Origin(final String s, final int i) {
        super(s, i);
    }
}
