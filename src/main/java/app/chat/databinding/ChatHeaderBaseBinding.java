/*
 * Base binding that passes 1 and the root view to its base class and stores a root
 * ConstraintLayout, an icon ImageView and a title TextView as final fields, which
 * EmptyChatStubBinding reads and updates.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ChatHeaderBaseBinding extends L1.g_2 {

    public final ConstraintLayout rootLayout;

    public final ImageView iconImage;

    public final TextView titleText;

    public ChatHeaderBaseBinding(
            Object bindingComponent,
            View view,
            ConstraintLayout rootLayout,
            ImageView iconImage,
            TextView titleText
    ) {
        super(
                1,
                view,
                bindingComponent
        );
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
