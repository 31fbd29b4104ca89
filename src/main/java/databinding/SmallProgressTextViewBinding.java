/*
 * Holds small_progress_text_view's root LinearLayout and its single progress text view. inflate
 * builds the tree, and bind finds progressTextView by id, throwing if it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.cytero.rolechat.R;

/** View binding for layout/small_progress_text_view.xml, written as the view-binding compiler would generate it. */
public final class SmallProgressTextViewBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.TextView progressTextView;

    private SmallProgressTextViewBinding(android.widget.LinearLayout rootView, android.widget.TextView progressTextView) {
        this.rootView = rootView;
        this.progressTextView = progressTextView;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflate with a null parent, so the root gets no parent layout params.
     */
    public static SmallProgressTextViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SmallProgressTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.small_progress_text_view, parent, false);
        // Only here is the root attached; true with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SmallProgressTextViewBinding bind(View rootView) {
        int id;
        // With only one view, a break here can only name progressTextView.
        missingId: {
            id = R.id.progressTextView;
            android.widget.TextView progressTextView = rootView.findViewById(id);
            if (progressTextView == null) {
                break missingId;
            }
            // The cast throws ClassCastException for a root that is not a LinearLayout.
            return new SmallProgressTextViewBinding((android.widget.LinearLayout) rootView, progressTextView);
        }
        // getResourceName gives the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
