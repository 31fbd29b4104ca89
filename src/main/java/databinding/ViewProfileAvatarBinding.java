/*
 * Binds the profile-avatar layout's five views by ID, together with its root FrameLayout, into
 * final public fields. Both inflate overloads inflate the layout without attaching it, add it to a
 * parent only on request, and then pass the inflated root to bind. bind looks each ID up in order
 * and throws on the first missing one, naming it, so every field of a built binding is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.cytero.rolechat.R;

/** View binding for layout/view_profile_avatar.xml, written as the view-binding compiler would generate it. */
public final class ViewProfileAvatarBinding implements ViewBinding {
    private final android.widget.FrameLayout rootView;
    public final android.widget.ImageView avatarPreview;
    public final android.widget.ProgressBar avatarProgressBar;
    public final android.widget.TextView choosePhotoText;
    public final android.widget.ImageView isBotLabel;
    public final android.widget.ImageView selectAvatarIcon;

    private ViewProfileAvatarBinding(android.widget.FrameLayout rootView, android.widget.ImageView avatarPreview, android.widget.ProgressBar avatarProgressBar, android.widget.TextView choosePhotoText, android.widget.ImageView isBotLabel, android.widget.ImageView selectAvatarIcon) {
        this.rootView = rootView;
        this.avatarPreview = avatarPreview;
        this.avatarProgressBar = avatarProgressBar;
        this.choosePhotoText = choosePhotoText;
        this.isBotLabel = isBotLabel;
        this.selectAvatarIcon = selectAvatarIcon;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static ViewProfileAvatarBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not turned into LayoutParams, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ViewProfileAvatarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the root take layout parameters
        // from parent while staying detached. The returned view is therefore the layout's own
        // root, not parent.
        View root = inflater.inflate(R.layout.view_profile_avatar, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewProfileAvatarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.avatarPreview;
            android.widget.ImageView avatarPreview = rootView.findViewById(id);
            if (avatarPreview == null) {
                break missingId;
            }
            id = R.id.avatarProgressBar;
            android.widget.ProgressBar avatarProgressBar = rootView.findViewById(id);
            if (avatarProgressBar == null) {
                break missingId;
            }
            id = R.id.choosePhotoText;
            android.widget.TextView choosePhotoText = rootView.findViewById(id);
            if (choosePhotoText == null) {
                break missingId;
            }
            id = R.id.isBotLabel;
            android.widget.ImageView isBotLabel = rootView.findViewById(id);
            if (isBotLabel == null) {
                break missingId;
            }
            id = R.id.selectAvatarIcon;
            android.widget.ImageView selectAvatarIcon = rootView.findViewById(id);
            if (selectAvatarIcon == null) {
                break missingId;
            }
            // The cast requires rootView to be a FrameLayout. Any other view fails here with
            // ClassCastException, even when all five IDs were found.
            return new ViewProfileAvatarBinding((android.widget.FrameLayout) rootView, avatarPreview, avatarProgressBar, choosePhotoText, isBotLabel, selectAvatarIcon);
        }
        // Reached only through a break, so id still holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
