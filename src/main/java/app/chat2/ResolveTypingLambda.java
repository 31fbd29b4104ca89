/*
 * Combines four streams of chat-input state into the single BlockState that should govern the
 * input area. invoke copies the four values into a fresh instance's L$0 to L$3 fields and runs
 * invokeSuspend at once. The body never suspends: it picks one value by priority and falls back to
 * DefaultBlockState.INSTANCE when nothing else applies. For example, an empty selection, a null
 * block, a null edit and a non-null enabled state give the enabled state back.
 */
package app.chat2;

import app.di4.ComposeUiHelpers;
import app.chat.model.Selection2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function5;

import java.util.Collection;

import kotlin.Unit;

public final class ResolveTypingLambda extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * The four fields hold one combination's inputs. They are filled only on the instance that
     * invoke creates.
     */
    public BlockState L$0;
    public EnabledInputState L$1;
    public Selection2 L$2;
    public EditTextMessage L$3;

    public ResolveTypingLambda(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // A new instance per call keeps separate combinations from overwriting each other's
        // fields.
        ResolveTypingLambda resolveTypingLambda = new ResolveTypingLambda(5, (Continuation) obj5);
        resolveTypingLambda.L$0 = (BlockState) obj;
        resolveTypingLambda.L$1 = (EnabledInputState) obj2;
        resolveTypingLambda.L$2 = (Selection2) obj3;
        resolveTypingLambda.L$3 = (EditTextMessage) obj4;
        return resolveTypingLambda.invokeSuspend(Unit.INSTANCE);
    }

    // A selection wins; otherwise an existing block, then editing, then the enabled input.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiHelpers.rethrowIfFailure(obj);
        BlockState blockState = (BlockState) this.L$0;
        EnabledInputState enabledInputState = (EnabledInputState) this.L$1;
        Selection2 selection2 = (Selection2) this.L$2;
        EditTextMessage editTextMessage = (EditTextMessage) this.L$3;
        // selection2 must not be null, and its id list must be a Collection for the emptiness
        // check.
        if (!((Collection) selection2.getSelectedChatItemIds()).isEmpty()) {
            // A non-empty selection overrides even a non-null incoming block state.
            blockState = SelectionBlockState.INSTANCE;
        } else if (blockState == null) {
            if (editTextMessage != null) {
                blockState = editTextMessage;
            } else if (enabledInputState != null) {
                blockState = enabledInputState;
            } else {
                // If the block, the edit and the enabled state are all null, the default state is
                // used.
                blockState = DefaultBlockState.INSTANCE;
            }
        }
        return blockState;
    }
}
