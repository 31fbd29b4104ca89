/*
 * Shared TextStyle constants, each built once at class load, one for each integer from 14 to 22;
 * the number in each field name is the value passed to the constructor.
 */
package app.constants;

import styles.TextStyle;

public abstract class TextStyles {
    public static final TextStyle textStyle14 = new TextStyle(14);
    public static final TextStyle textStyle15 = new TextStyle(15);
    public static final TextStyle textStyle16 = new TextStyle(16);
    public static final TextStyle textStyle17 = new TextStyle(17);
    public static final TextStyle textStyle18 = new TextStyle(18);
    public static final TextStyle textStyle19 = new TextStyle(19);
    public static final TextStyle textStyle20 = new TextStyle(20);
    public static final TextStyle textStyle21 = new TextStyle(21);
    public static final TextStyle textStyle22 = new TextStyle(22);
}
