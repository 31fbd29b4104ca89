package welratro

import android.content.Context
import app.di4.ImageQuotaUpdater
import app.billing.model.registerScreen
import app.destination.WelraTroV2 as WelraTro
import gallery.export.AppRepository
import gallery.export.FileRepository
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The AI-image screen: its destination's screen and view model (arguments from the destination in
 * ArgumentReader's order, then the saved state), and the gallery export and generation history the view model uses.
 */
val welraTroModule = module {
    registerScreen<WelraTro> { WelraTroDestination(it.prompt, it.name, it.profileId, it.botCreationEnabled, it.screenSource) }
    viewModel {
        WelraTroGenerationViewModel(
            it.get(0), it.get(1), it.get(2), it.get(3), it.get(4), get(),
            get<Context>().contentResolver, get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
    factory { FileRepository(get()) }
    factory { AppRepository(androidContext(), get(), get()) }
    factory { ImageQuotaUpdater(get()) }
}
