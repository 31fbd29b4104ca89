/*
 * Runs as a resumable coroutine body that sends a swipe decision for a card's profile through
 * viewModel.i. When the decision is ACCEPT, it then passes profile fields to viewModel.n and
 * either emits two events or waits on a call that shows a message with the ic_hi drawable. The
 * label field records where to resume. create copies the captured values into a fresh instance,
 * and invoke starts that instance.
 */
package app.cards

import app.di4.l2_2
import com.cytero.rolechat.R

class MatchAcceptSuspendLambda(
    val viewModel: CardsViewModel,
    val request: CardSwipe,
    val decision: v9.a_2,
    completion: Ae.c_2?,
) : Ce.i_2(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 means not started, 1 means after the decision call, and 2 means after the
     * message call; any other value throws in invokeSuspend.
     */
    var label = 0

    override fun create(value: Any?, completion: Ae.c_2): Ae.c_2 {
        return MatchAcceptSuspendLambda(viewModel, request, decision, completion)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Each invoke builds a new instance through create, so every run starts at label 0 instead
        // of reusing this one's state.
        return (create(scope as Se.H_2, continuation as Ae.c_2) as MatchAcceptSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = Be.a_2.COROUTINE_SUSPENDED
        val decision = this.decision
        val request = this.request
        val viewModel = this.viewModel
        when (label) {
            0 -> {
                l2_2.I(result)
                val decisionSender = viewModel.i
                val profile = request.b
                this.label = 1
                // The label is set to 1 before the call, so a suspended call resumes into branch
                // 1, which falls through to the ACCEPT handling below.
                if (decisionSender.a(profile, decision, request.c, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> {
                l2_2.I(result)
            }

            2 -> {
                l2_2.I(result)
                return Unit
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Any decision other than ACCEPT ends here with Unit after the first call.
        if (decision == v9.a_2.ACCEPT) {
            val tracker = viewModel.n
            val profile = request.b
            tracker.a(profile.a, profile.f, "", profile.b, null, profile.e, profile.O)
            val matchedProfile = request.b
            if (matchedProfile.e) {
                viewModel.J.a.d(T5.a_2("tinder_match_screen_opened", null, false, null, false, 30))
                viewModel.h.d(Oa.D_2(matchedProfile.a, matchedProfile.b, matchedProfile.f, matchedProfile.M))
            } else {
                // Setting label 2 first means a resume after suspension returns Unit at once, so
                // the ACCEPT block never runs twice.
                this.label = 2
                val outcome = L4.j.U(
                    viewModel.g,
                    viewModel.m.a(arrayOf(matchedProfile.f), R.string.suggested_suggested_friend_user_added),
                    R.drawable.ic_hi,
                    null,
                    A8.c_2(
                        2,
                        viewModel,
                        matchedProfile,
                    ),
                    this,
                    60,
                )
                // A result that is not the suspension marker is treated as Unit; only the marker
                // makes this return early.
                if ((if (outcome !== coroutineSuspended) Unit else outcome) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
        }
        return Unit
    }
}
