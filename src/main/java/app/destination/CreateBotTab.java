/*
 * Singleton navigation destination that passes "create_bot_tab" and 1 to ScreenSourceBase and
 * holds no fields of its own.
 */
package app.destination;

import app.model.screen.ScreenSourceBase;

public final class CreateBotTab extends ScreenSourceBase {
    public static final CreateBotTab INSTANCE = new CreateBotTab("create_bot_tab", 1);

    /**
     * Any CreateBotTab equals any other, so the single constant hash code stays consistent with
     * equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateBotTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1702053919;
    }

    @Override
    public final String toString() {
        return "CreateBotTab";
    }

    public CreateBotTab(String str, int i) {
        super(str, i);
    }
}
