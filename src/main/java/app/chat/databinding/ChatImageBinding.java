package app.chat.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytero.rolechat.features.chat.messages.image.ChatImageView;

/**
 * Base for the chat image message: the ChatImageView and its ConstraintLayout container.
 */
public abstract class ChatImageBinding extends L1.g_2 {
  public static final int DEFAULT_VALUE;

  public final ChatImageView chatImage;

  public final ConstraintLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * chatImage comes before rootLayout in this constructor.
   */
  public ChatImageBinding(Object bindingComponent, View root,
      ChatImageView chatImage, ConstraintLayout rootLayout) {
    super(0, root, bindingComponent);
    this.chatImage = chatImage;
    this.rootLayout = rootLayout;
  }
}
