/*
 * Holds an avatar ImageView and a name TextView for subclasses, and passes the component object
 * and root view up to L1.g_2.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AvatarBinding extends L1.g_2 {
    public static final int NO_FLAGS;

    public final ImageView avatarView;
    public final TextView nameView;

    static {
        NO_FLAGS = 0;
    }

    public AvatarBinding(Object object, View view, ImageView avatarView, TextView nameView) {
        super(0, view, object);
        this.avatarView = avatarView;
        this.nameView = nameView;
    }
}
