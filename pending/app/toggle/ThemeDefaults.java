/*
 * Builds one ComposableLambda at class load that wraps ActivityRepository.content.
 */
package app.toggle;

import app.collections.ComposableLambda;

public abstract class ThemeDefaults {

    public static final ComposableLambda defaultTheme = new ComposableLambda(
            33061104,
            false,
            ActivityRepository.content
    );
}
