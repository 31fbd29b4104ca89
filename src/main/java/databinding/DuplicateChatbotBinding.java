/*
 * Holds the duplicate_chatbot layout's root LinearLayout, its two buttons, its icon and its
 * initial text. inflate builds the view tree and hands it to bind. bind looks up each required
 * view by id and fails on the first one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cytero.rolechat.R;

/** View binding for layout/duplicate_chatbot.xml, written as the view-binding compiler would generate it. */
public final class DuplicateChatbotBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the layout's top-level view, which bind casts to LinearLayout.
     */
    private final LinearLayout rootView;
    public final Button duplucateChatbotCancel;
    public final Button duplucateChatbotDuplicate;
    public final ImageView duplucateChatbotIcon;
    public final TextView duplucateChatbotInitial;

    private DuplicateChatbotBinding(LinearLayout rootView, Button duplucateChatbotCancel, Button duplucateChatbotDuplicate,
            ImageView duplucateChatbotIcon, TextView duplucateChatbotInitial) {
        this.rootView = rootView;
        this.duplucateChatbotCancel = duplucateChatbotCancel;
        this.duplucateChatbotDuplicate = duplucateChatbotDuplicate;
        this.duplucateChatbotIcon = duplucateChatbotIcon;
        this.duplucateChatbotInitial = duplucateChatbotInitial;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, so the root still gets layout params from parent, then adds it
     * itself when asked. attachToParent true with a null parent throws on addView.
     */
    public static DuplicateChatbotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.duplicate_chatbot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DuplicateChatbotBinding bind(View rootView) {
        // Holds the id last looked up, so after a break it is the id of the first missing view.
        int id;
        // Each break skips the return and falls through to the exception below.
        missingId: {
            id = R.id.duplucateChatbotCancel;
            Button duplucateChatbotCancel = rootView.findViewById(id);
            if (duplucateChatbotCancel == null) {
                break missingId;
            }
            id = R.id.duplucateChatbotDuplicate;
            Button duplucateChatbotDuplicate = rootView.findViewById(id);
            if (duplucateChatbotDuplicate == null) {
                break missingId;
            }
            id = R.id.duplucateChatbotIcon;
            ImageView duplucateChatbotIcon = rootView.findViewById(id);
            if (duplucateChatbotIcon == null) {
                break missingId;
            }
            id = R.id.duplucateChatbotInitial;
            TextView duplucateChatbotInitial = rootView.findViewById(id);
            if (duplucateChatbotInitial == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here.
            return new DuplicateChatbotBinding((LinearLayout) rootView, duplucateChatbotCancel, duplucateChatbotDuplicate,
                    duplucateChatbotIcon, duplucateChatbotInitial);
        }
        // The message carries the resource's full name in package:type/entry form, for example
        // ending in id/duplucateChatbotIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
