/*
 * Steps an index up or down, and returns the chat content binding for the current app context, or
 * a default binding when no appearance is found.
 */
package app.window;

import H4.AppContextProvider;
import Q0.ChatRepository;
import X4.ChatAppearance;
import X4.ChatContentBinding;
import X4.ChatContentMapper;

import t.IndexStepper;

public final class WindowBounds implements IndexStepper, ChatRepository {
    /**
     * synchronized on this object, so concurrent calls run one at a time.
     */
    public synchronized ChatContentBinding currentBounds() {
        ChatContentMapper mapper = ChatContentMapper.INSTANCE;
        ChatAppearance appearance = ChatContentMapper.lookup(AppContextProvider.current());
        if (appearance == null) {
            return ChatContentBinding.defaults.create();
        }
        return appearance.done;
    }

    @Override
    public int previousIndex(int index) {
        // Clamps at zero: 5 gives 4, and 0 or any negative index gives 0.
        return Math.max(index - 1, 0);
    }

    @Override
    public int nextIndex(int index) {
        // No upper bound: Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        return index + 1;
    }
}
