/*
 * Holds friend_image_layout's root FrameLayout with its avatar area, bot label, online indicator
 * and username text. Both inflate overloads end in bind. bind finds all four views by id, in that
 * order, and throws on the first one missing, so a binding it returns holds no null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.cytero.rolechat.R;

/** View binding for layout/friend_image_layout.xml, written as the view-binding compiler would generate it. */
public final class FriendImageLayoutBinding implements ViewBinding {
    private final android.widget.FrameLayout rootView;
    public final com.cytero.rolechat.common.moods.AvatarWithIndicatorArea friendImageAvatarView;
    public final android.widget.ImageView isBotLabel;
    /**
     * Found as a plain View, so any widget type under this id is accepted.
     */
    public final android.view.View onlineIndicator;
    public final android.widget.TextView username;

    private FriendImageLayoutBinding(android.widget.FrameLayout rootView, com.cytero.rolechat.common.moods.AvatarWithIndicatorArea friendImageAvatarView, android.widget.ImageView isBotLabel, android.view.View onlineIndicator, android.widget.TextView username) {
        this.rootView = rootView;
        this.friendImageAvatarView = friendImageAvatarView;
        this.isBotLabel = isBotLabel;
        this.onlineIndicator = onlineIndicator;
        this.username = username;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root has no parent layout params until it
     * is added somewhere.
     */
    public static FriendImageLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FriendImageLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView below rather than by the inflater; true with a null
        // parent throws there.
        View root = inflater.inflate(R.layout.friend_image_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FriendImageLayoutBinding bind(View rootView) {
        // Keeps the id under lookup, so the exception can name the first missing view.
        int id;
        missingId: {
            id = R.id.friendImageAvatarView;
            com.cytero.rolechat.common.moods.AvatarWithIndicatorArea friendImageAvatarView = rootView.findViewById(id);
            if (friendImageAvatarView == null) {
                break missingId;
            }
            id = R.id.isBotLabel;
            android.widget.ImageView isBotLabel = rootView.findViewById(id);
            if (isBotLabel == null) {
                break missingId;
            }
            id = R.id.onlineIndicator;
            android.view.View onlineIndicator = rootView.findViewById(id);
            if (onlineIndicator == null) {
                break missingId;
            }
            id = R.id.username;
            android.widget.TextView username = rootView.findViewById(id);
            if (username == null) {
                break missingId;
            }
            // A root that is not a FrameLayout throws ClassCastException here.
            return new FriendImageLayoutBinding((android.widget.FrameLayout) rootView, friendImageAvatarView, isBotLabel, onlineIndicator, username);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown for a layout lacking one of the four ids, for example one without isBotLabel; the
        // message names that view by its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
