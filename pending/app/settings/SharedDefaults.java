/*
 * Two shared TextStyle instances, built once at class load with 3 and 4.
 */
package app.settings;

import Ec.TextStyle;

public abstract class SharedDefaults {

    public static final TextStyle primaryDispatcher = new TextStyle(3);

    public static final TextStyle secondaryDispatcher = new TextStyle(4);
}
