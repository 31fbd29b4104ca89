/*
 * Flow whose collection runs a combine over an array of source flows, with the variant picked by
 * an index fixed at construction. collect switches on that index and passes
 * CombineHelper.combineInternal the collector, the flow array and two helper objects whose int
 * arguments depend on the case. Indices 0 to 15 each have their own case, and every other value,
 * negatives included, takes the default branch. The class holds no state beyond its two final
 * fields.
 */
package payment.form;

import app.screen.ProfileAvatarInfo;
import combining.CombineHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Cold flow: nothing runs until collect is called, and each call to collect starts a separate
 * combineInternal call over the same array.
 */
public final class IndexedFlow implements Flow {

    /**
     * Selects the switch branch in collect; values outside 0 to 15 fall to the default branch.
     */
    public final int index;

    /**
     * Source flows used both as the combine inputs and by the ProfileAvatarInfo helper; the
     * constructor stores the array reference as given.
     */
    public final Flow[] flows;

    public IndexedFlow(Flow[] flows, int index) {
        this.index = index;
        this.flows = flows;
    }

    /**
     * Returns COROUTINE_SUSPENDED when combineInternal suspends, so the caller suspends too and is
     * resumed later through continuation; otherwise it reports completion as Unit.
     */
    @Nullable
    @Override
    public final Object collect(@NotNull FlowCollector collector, @NotNull Continuation continuation) {
        // Each case differs only in the ints given to UserPreferences and ProfileAvatarInfo; for
        // example index 4 passes 4 and 5, while index 15 passes 15 and 18.
        switch (this.index) {
            case 0: {
                // Local copy of the field, used for both the helper and the final argument so both
                // refer to the same array.
                Flow[] flow1=this.flows;

                // Argument order is continuation, the UserPreferences helper, the collector, the
                // ProfileAvatarInfo helper, then the flow array.
                Object obj = CombineHelper.combineInternal(continuation, new UserPreferences(3, 0, null), collector, new ProfileAvatarInfo(flow1,1), flow1);
                // Any non-suspended result is replaced by Unit, so the value combineInternal
                // returns on completion never reaches the caller.
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            }
            case 1: {
                Flow[] flow1=this.flows;

                Object obj = CombineHelper.combineInternal(continuation, new UserPreferences(3, 1, null), collector, new ProfileAvatarInfo(flow1,2), flow1);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            }
            case 2: {
                Flow[] flow1=this.flows;

                Object obj = CombineHelper.combineInternal(continuation, new UserPreferences(3, 2, null), collector, new ProfileAvatarInfo(flow1,3), flow1);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            }
            case 3: {
                Flow[] flow1=this.flows;

                Object obj = CombineHelper.combineInternal(continuation, new UserPreferences(3, 3, null), collector, new ProfileAvatarInfo(flow1,4), flow1);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            }
            case 4: {
                Flow[] flow1=this.flows;

                Object obj = CombineHelper.combineInternal(continuation, new UserPreferences(3, 4, null), collector, new ProfileAvatarInfo(flow1,5), flow1);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            }
            case 5: {
                Flow[] flow1=this.flows;

                Object obj = CombineHelper.combineInternal(continuation, new UserPreferences(3, 5, null), collector, new ProfileAvatarInfo(flow1,6), flow1);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            }
            case 6: {
                Flow[] flow1=this.flows;

                Object obj = CombineHelper.combineInternal(continuation, new UserPreferences(3, 6, null), collector, new ProfileAvatarInfo(flow1,7), flow1);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            }
            case 7: {
                Flow[] flow1=this.flows;

                Object obj = CombineHelper.combineInternal(continuation, new UserPreferences(3, 7, null), collector, new ProfileAvatarInfo(flow1,8), flow1);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            }
            case 8: {
                Flow[] flow1=this.flows;

                Object obj = CombineHelper.combineInternal(continuation, new UserPreferences(3, 8, null), collector, new ProfileAvatarInfo(flow1,9), flow1);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            }
            case 9: {
                Flow[] flow1=this.flows;

                Object obj = CombineHelper.combineInternal(continuation, new UserPreferences(3, 9, null), collector, new ProfileAvatarInfo(flow1,10), flow1);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            }
            case 10: {
                Flow[] flow1=this.flows;

                Object obj = CombineHelper.combineInternal(continuation, new UserPreferences(3, 10, null), collector, new ProfileAvatarInfo(flow1,11), flow1);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            }
            case 11: {
                Flow[] flow1=this.flows;

                Object obj = CombineHelper.combineInternal(continuation, new UserPreferences(3, 11, null), collector, new ProfileAvatarInfo(flow1,12), flow1);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            }
            case 12: {
                Flow[] flow1=this.flows;

                Object obj = CombineHelper.combineInternal(continuation, new UserPreferences(3, 12, null), collector, new ProfileAvatarInfo(flow1,13), flow1);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            }
            case 13: {
                Flow[] flow1=this.flows;

                Object obj = CombineHelper.combineInternal(continuation, new UserPreferences(3, 13, null), collector, new ProfileAvatarInfo(flow1,14), flow1);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            }
            case 14: {
                Flow[] flow1=this.flows;

                Object obj = CombineHelper.combineInternal(continuation, new UserPreferences(3, 14, null), collector, new ProfileAvatarInfo(flow1,15), flow1);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            }
            case 15: {
                Flow[] flow1=this.flows;

                Object obj = CombineHelper.combineInternal(continuation, new UserPreferences(3, 15, null), collector, new ProfileAvatarInfo(flow1,18), flow1);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            }
            default: {
                Flow[] flow=this.flows;

                // Reached for any index other than 0 to 15, such as 16 or -1; it passes 16 to
                // UserPreferences and 19 to ProfileAvatarInfo.
                Object obj = CombineHelper.combineInternal(continuation, new UserPreferences(3, 16, null), collector, new ProfileAvatarInfo(flow,19), flow);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            }

        }

    }
}
