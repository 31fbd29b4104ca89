/*
 * Base binding for the chat image layout, keeping the ChatImageView and the ConstraintLayout root,
 * with a static factory that inflates the layout and builds the concrete binding.
 */
package app.chat.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytero.rolechat.features.chat.messages.image.ChatImageView;

public abstract class ChatImageBinding extends L1.g_2 {
  public static final int DEFAULT_VALUE;

  public final ChatImageView chatImage;

  public final ConstraintLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public ChatImageBinding(Object bindingComponent, View root,
      ChatImageView chatImage, ConstraintLayout rootLayout) {
    super(0, root, bindingComponent);
    this.chatImage = chatImage;
    this.rootLayout = rootLayout;
  }

  public static ChatImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates without attaching so the view can be added by hand. root must be non-null when
    // attachToRoot is true, and the layout's root view must be a ConstraintLayout for the cast
    // below.
    View view = inflater.inflate(com.cytero.rolechat.R.layout.chat_image, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return new ChatImageBindingImpl(null, view, view.findViewById(com.cytero.rolechat.R.id.chatImageView), (ConstraintLayout) view);
  }
}
