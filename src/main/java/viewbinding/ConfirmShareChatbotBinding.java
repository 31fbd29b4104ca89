/*
 * Inflates or wraps the share-chatbot confirmation layout and exposes its LinearLayout root and
 * its cancel and share buttons. inflate hands the new root to bind, which finds each button by id
 * and throws, naming the id, when one is absent.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cytero.rolechat.R;

/** View binding for layout/confirm_share_chatbot.xml, written as the view-binding compiler would generate it. */
public final class ConfirmShareChatbotBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button shareChatbotCancel;
    public final Button shareChatbotShare;

    private ConfirmShareChatbotBinding(LinearLayout rootView, Button shareChatbotCancel, Button shareChatbotShare) {
        this.rootView = rootView;
        this.shareChatbotCancel = shareChatbotCancel;
        this.shareChatbotShare = shareChatbotShare;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ConfirmShareChatbotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent still supplies layout params; attaching is done by
        // hand below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.confirm_share_chatbot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConfirmShareChatbotBinding bind(View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the first missing
        // button, cancel being checked before share.
        missingId: {
            id = R.id.shareChatbotCancel;
            Button shareChatbotCancel = rootView.findViewById(id);
            if (shareChatbotCancel == null) {
                break missingId;
            }
            id = R.id.shareChatbotShare;
            Button shareChatbotShare = rootView.findViewById(id);
            if (shareChatbotShare == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout.
            return new ConfirmShareChatbotBinding((LinearLayout) rootView, shareChatbotCancel, shareChatbotShare);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
