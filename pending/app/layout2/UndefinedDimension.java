package app.layout2;

import app.ui.shared.UiHelpersKt;

public final class UndefinedDimension extends UiHelpersKt {
    /**
     * Shared instance used wherever a dimension is undefined.
     */
    public static final UndefinedDimension UNDEFINED = new UndefinedDimension();
    public UndefinedDimension() {
        super();
    }

    public final String toString() {
        return "Dimension.Undefined";
    }
}
