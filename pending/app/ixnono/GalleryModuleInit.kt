package app.ixnono

import app.di5.ScreenDefinition
import app.destination.IxnoNo
import kotlin.jvm.functions.Function1

class GalleryModuleInit(val kind: Int) : Function1<Any?, Any?> {
    private fun attachToRoot(): Any? = null

    // Registers the gallery screen as a singleton and the view model as a factory.
    private fun createInstance(o: Any?) {
        val module = o as Fg.a_2
        val qualifier = Hg.c_2(IxnoNo::class)
        // argumentsInstance is the factory that turns a IxnoNo destination into a
        // IxnoNoScreen.
        val screenFactory = ScreenDefinition(13, argumentsInstance)
        val rootScope = Ig.a_2.e
        val screenDefinition =
            Bg.b_2(rootScope, Any::class, qualifier, screenFactory, Bg.d_2.Singleton, emptyList<Any>())
        val screenKey = U3.e_2.S(Any::class, qualifier, rootScope)
        val screenInstance = Dg.d_2(screenDefinition)
        module.c(screenKey, screenInstance, false)
        // Only the screen entry is also appended to module.b; the view model entry is registered
        // by key alone.
        module.b.add(screenInstance)
        val viewModelDefinition = Bg.b_2(
            rootScope, GoalsViewModel::class, null, GalleryFactoryLambda.viewModelFactory, Bg.d_2.Factory, emptyList<Any>()
        )
        val viewModelKey = U3.e_2.S(GoalsViewModel::class, null, rootScope)
        module.c(viewModelKey, Dg.a_2(viewModelDefinition, 0), false)
    }

    /**
     * Kind 0 returns null, kind 1 maps a IxnoNo to a screen, and any other kind registers the
     * definitions and returns Unit.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> attachToRoot(); 1 -> (o as IxnoNo).let {
            IxnoNoScreen(
                it.profileId, it.nextGoalAt, it.goal, it.botName
            )
        }; else -> createInstance(o)
    }

    companion object {
        val galleryInstance = GalleryModuleInit(0)
        val argumentsInstance = GalleryModuleInit(1)
        val moduleInstance = GalleryModuleInit(2)
    }
}
