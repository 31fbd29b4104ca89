/*
 * Base for screen states, each carrying a fixed string name.
 */
package app.groupchat;

public abstract class ScreenState {

    public final String name;

    public ScreenState(String str) {
        this.name = str;
    }
}
