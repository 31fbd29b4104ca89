/*
 * Binds the toolbar layout's nine views by ID into final public fields, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout straight into the given
 * parent and then run bind on that parent, so the parent itself becomes the binding's root. bind
 * looks each ID up in a fixed order and stops at the first one that is not found, turning that ID
 * into a resource name for the exception message. The private constructor only stores what bind
 * found, so every field of a built binding is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.cytero.rolechat.R;

/** View binding for layout/toolbar_view.xml, written as the view-binding compiler would generate it. */
public final class ToolbarViewBinding implements ViewBinding {
    /**
     * This is the parent the layout was merged into, not a view from the layout itself. bind casts
     * its argument to ViewGroup, so passing a plain View fails with ClassCastException after every
     * lookup has succeeded.
     */
    private final android.view.ViewGroup rootView;
    public final android.widget.TextView gemCountText;
    public final com.cytero.rolechat.common.profile.ProfileAvatarView toolbarAvatar;
    public final android.widget.ImageButton toolbarBackButton;
    public final android.view.View toolbarBackgroundView;
    public final android.widget.ImageButton toolbarDotsButton;
    public final android.widget.ImageButton toolbarGalleryButton;
    public final android.widget.LinearLayout toolbarGemsImages;
    public final android.widget.TextView toolbarStatusText;
    public final android.widget.TextView toolbarTextView;

    private ToolbarViewBinding(android.view.ViewGroup rootView, android.widget.TextView gemCountText, com.cytero.rolechat.common.profile.ProfileAvatarView toolbarAvatar, android.widget.ImageButton toolbarBackButton, android.view.View toolbarBackgroundView, android.widget.ImageButton toolbarDotsButton, android.widget.ImageButton toolbarGalleryButton, android.widget.LinearLayout toolbarGemsImages, android.widget.TextView toolbarStatusText, android.widget.TextView toolbarTextView) {
        this.rootView = rootView;
        this.gemCountText = gemCountText;
        this.toolbarAvatar = toolbarAvatar;
        this.toolbarBackButton = toolbarBackButton;
        this.toolbarBackgroundView = toolbarBackgroundView;
        this.toolbarDotsButton = toolbarDotsButton;
        this.toolbarGalleryButton = toolbarGalleryButton;
        this.toolbarGemsImages = toolbarGemsImages;
        this.toolbarStatusText = toolbarStatusText;
        this.toolbarTextView = toolbarTextView;
    }

    @Override
    public android.view.ViewGroup getRoot() {
        return rootView;
    }

    /** The layout's root is a merge tag, so it is always inflated into [parent]. */
    public static ToolbarViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Merged content has no root of its own, so it needs a parent to attach to. A null parent
        // fails here with a NullPointerException naming the argument, before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to parent and returns parent itself, which
        // is why bind is given parent directly.
        inflater.inflate(R.layout.toolbar_view, parent);
        return bind(parent);
    }

    /**
     * attachToParent is ignored, because merge content is attached to parent in every case.
     */
    public static ToolbarViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent);
    }

    public static ToolbarViewBinding bind(View rootView) {
        // Holds the ID of the last lookup tried. When a break leaves the labelled block, it is the
        // ID that was not found, and the message below uses it.
        int id;
        // Each lookup breaks out of this block on null, so the return inside is reached only when
        // all nine views were found. For example, if toolbarAvatar is absent, id holds
        // R.id.toolbarAvatar and the gemCountText that was already found is dropped.
        missingId: {
            id = R.id.gemCountText;
            android.widget.TextView gemCountText = rootView.findViewById(id);
            if (gemCountText == null) {
                break missingId;
            }
            id = R.id.toolbarAvatar;
            com.cytero.rolechat.common.profile.ProfileAvatarView toolbarAvatar = rootView.findViewById(id);
            if (toolbarAvatar == null) {
                break missingId;
            }
            id = R.id.toolbarBackButton;
            android.widget.ImageButton toolbarBackButton = rootView.findViewById(id);
            if (toolbarBackButton == null) {
                break missingId;
            }
            id = R.id.toolbarBackgroundView;
            android.view.View toolbarBackgroundView = rootView.findViewById(id);
            if (toolbarBackgroundView == null) {
                break missingId;
            }
            id = R.id.toolbarDotsButton;
            android.widget.ImageButton toolbarDotsButton = rootView.findViewById(id);
            if (toolbarDotsButton == null) {
                break missingId;
            }
            id = R.id.toolbarGalleryButton;
            android.widget.ImageButton toolbarGalleryButton = rootView.findViewById(id);
            if (toolbarGalleryButton == null) {
                break missingId;
            }
            id = R.id.toolbarGemsImages;
            android.widget.LinearLayout toolbarGemsImages = rootView.findViewById(id);
            if (toolbarGemsImages == null) {
                break missingId;
            }
            id = R.id.toolbarStatusText;
            android.widget.TextView toolbarStatusText = rootView.findViewById(id);
            if (toolbarStatusText == null) {
                break missingId;
            }
            id = R.id.toolbarTextView;
            android.widget.TextView toolbarTextView = rootView.findViewById(id);
            if (toolbarTextView == null) {
                break missingId;
            }
            return new ToolbarViewBinding((android.view.ViewGroup) rootView, gemCountText, toolbarAvatar, toolbarBackButton, toolbarBackgroundView, toolbarDotsButton, toolbarGalleryButton, toolbarGemsImages, toolbarStatusText, toolbarTextView);
        }
        // getResourceName gives the package-qualified type and entry name of the ID, so the
        // message names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
