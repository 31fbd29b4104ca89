/*
 * Supplies two factory lambdas, chosen by kind. Kind 0 picks a grid span for a gallery item, and
 * every other kind builds a GoalsViewModel. The view model takes its four parameters from the
 * holder that GalleryArgumentReader produces, and takes each service from the first argument, cast
 * to its class.
 */
package app.ixnono

import app.domain.GemsBalanceProvider
import app.bot2.Goal
import app.gems.reward.ChatImageUnblurInteractor
import app.di4.BotsUseCase
import app.di4.ChatBotFetcher
import app.di4.SendChatSideEffectInteractor
import errors.ErrorHandler
import app.config.FeatureFlagChecker
import app.di5.GemsPresenter
import app.model.screen.ParcelableOrigin
import app.destination.PaywallPresenter
import navigation2.ScreenNavigator
import app.profile.share.ProfileStreamProvider
import app.strings.StringManager
import kotlin.jvm.functions.Function2

class GalleryFactoryLambda(val kind: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * Title and GalleryButtonItem rows get G.o_2.a(2). Every other value, null included, gets
     * G.o_2.a(1).
     */
    private fun renderItemFactory(s: Any?, s1: Any?): G.d_2 = when (s1) {
        is Title, is GalleryButtonItem -> G.o_2.a(2)
        else -> G.o_2.a(1)
    }.let(G::d_2)

    private fun createViewModel(c: Any?, a: Any?): GoalsViewModel {
        c as Jg.c_2;
        a as Gg.a_2
        // values holds the four entries in the order resolveViewModel packed them. The id goes
        // through Number.toLong and the goal may be null. A changed order or a shorter array fails
        // here with a cast or index exception.
        val values = a.a
        return GoalsViewModel(
            (values[0] as Number).toLong(),
            values[1] as Goal?,
            values[2] as String,
            values[3] as ParcelableOrigin,
            c.a(null, ChatBotFetcher::class, null) as ChatBotFetcher,
            c.a(null, ProfileStreamProvider::class, null) as ProfileStreamProvider,
            c.a(null, StringManager::class, null) as StringManager,
            c.a(null, ScreenNavigator::class, null) as ScreenNavigator,
            c.a(null, PaywallPresenter::class, null) as PaywallPresenter,
            c.a(null, BotsUseCase::class, null) as BotsUseCase,
            c.a(null, GemsPresenter::class, null) as GemsPresenter,
            c.a(null, ChatImageUnblurInteractor::class, null) as ChatImageUnblurInteractor,
            c.a(null, SendChatSideEffectInteractor::class, null) as SendChatSideEffectInteractor,
            c.a(null, FeatureFlagChecker::class, null) as FeatureFlagChecker,
            c.a(null, GemsBalanceProvider::class, null) as GemsBalanceProvider,
            c.a(null, ErrorHandler::class, null) as ErrorHandler,
        )
    }

    /**
     * Kind 0 is itemFactory. Every other kind, including viewModelFactory's 1, builds a new view
     * model on each call.
     */
    override fun invoke(o: Any?, o1: Any?): Any = when (kind) {
        0 -> renderItemFactory(o, o1); else -> createViewModel(o, o1)
    }

    /**
     * GalleryModuleInit registers viewModelFactory as a Factory definition, so each resolution
     * runs createViewModel again.
     */
    companion object {
        val itemFactory = GalleryFactoryLambda(0)
        val viewModelFactory = GalleryFactoryLambda(1)
    }
}
