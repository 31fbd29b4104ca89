/*
 * Fixed width and height constants for a 16:9 ratio; width divided by height gives about 1.78.
 */
package app.chat.compose;

public abstract class AspectRatio {

    public static final float ASPECT_HEIGHT = 9.0f;
    public static final float ASPECT_WIDTH = 16.0f;
}
