/*
 * Holds item_popup_menu's root LinearLayout with its highlight icon, icon and title. The inflate
 * overloads build the tree and pass it to bind. bind checks highlightIcon, icon and title in that
 * order and throws for the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.cytero.rolechat.R;

/** View binding for layout/item_popup_menu.xml, written as the view-binding compiler would generate it. */
public final class ItemPopupMenuBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.ImageView highlightIcon;
    public final android.widget.ImageView icon;
    public final android.widget.TextView title;

    private ItemPopupMenuBinding(android.widget.LinearLayout rootView, android.widget.ImageView highlightIcon, android.widget.ImageView icon, android.widget.TextView title) {
        this.rootView = rootView;
        this.highlightIcon = highlightIcon;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the root is inflated detached and gets no parent layout params.
     */
    public static ItemPopupMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPopupMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below, so bind always gets the inflated layout's own root.
        View root = inflater.inflate(R.layout.item_popup_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPopupMenuBinding bind(View rootView) {
        // Tracks the id under lookup; after a break it names the missing view in the exception.
        int id;
        missingId: {
            id = R.id.highlightIcon;
            android.widget.ImageView highlightIcon = rootView.findViewById(id);
            if (highlightIcon == null) {
                break missingId;
            }
            id = R.id.icon;
            android.widget.ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title;
            android.widget.TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new ItemPopupMenuBinding((android.widget.LinearLayout) rootView, highlightIcon, icon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view reaches callers as a NullPointerException, with the view's full resource
        // name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
