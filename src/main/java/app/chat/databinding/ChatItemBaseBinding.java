/*
 * Holds the views of one chat item row as final fields: three Guidelines, left, right, bubble and
 * footer frames, the message frame, a reactions layout, an avatar image and two plain Views. The
 * constructor passes 0 to the base class and copies each argument into its field; ChatItemBinding
 * supplies them from its scanned slots.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;

import com.cytero.rolechat.features.chat.messages.utlis.ChatItemFrameLayout;

public abstract class ChatItemBaseBinding extends L1.g_2 {

    public final Guideline startGuide;

    public final FrameLayout leftFrame;

    public final Guideline centerGuide;

    public final View highlightView;

    public final ChatItemFrameLayout messageFrame;

    public final FrameLayout bubbleFrame;

    public final ImageView avatarImage;

    public final FrameLayout footerFrame;

    public final Guideline endGuide;

    public final LinearLayout reactionsLayout;

    public final FrameLayout rightFrame;

    public final View separator;

    public ChatItemBaseBinding(
            Object bindingComponent,
            View view,
            FrameLayout leftFrame,
            FrameLayout rightFrame,
            View separator,
            ImageView avatarImage,
            FrameLayout bubbleFrame,
            ChatItemFrameLayout messageFrame,
            LinearLayout reactionsLayout,
            View highlightView,
            FrameLayout footerFrame,
            Guideline startGuide,
            Guideline centerGuide,
            Guideline endGuide
    ) {
        super(
                0,
                view,
                bindingComponent
        );
        // Parameter order differs from declaration order, and several parameters share a type
        // (four FrameLayouts, three Guidelines, two Views). A caller that swaps two still compiles
        // but binds the wrong view.
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.separator = separator;
        this.avatarImage = avatarImage;
        this.bubbleFrame = bubbleFrame;
        this.messageFrame = messageFrame;
        this.reactionsLayout = reactionsLayout;
        this.highlightView = highlightView;
        this.footerFrame = footerFrame;
        this.startGuide = startGuide;
        this.centerGuide = centerGuide;
        this.endGuide = endGuide;
    }


	/**
	 * Matches the view[0] that ChatItemBinding passes as the root.
	 */
	public static final int ROOT_INDEX = 0;
}
