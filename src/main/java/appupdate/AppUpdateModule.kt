package appupdate

import app.di.SingleDefinition
import app.di.AppUpdateChecker
import app.network.ReleaseManagerApi
import app.storage.Storage
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stats.UserPreferences

/**
 * The app's own update check, as the first commit's definitions name it: the forced version is
 * stored under "force_update_version" (app/di/SingleDefinition 24) and compared with this build's
 * version, 158.1 (app/di/KoinModuleLambda); the versions come from the release manager.
 */
val appUpdateModule = module {
    single(named("force_update_version")) { SingleDefinition.FORCE_UPDATE_VERSION_STORAGE(this, it) as Storage<String> }
    single<ReleaseManagerApi> {
        Retrofit.Builder().baseUrl(releaseManagerBase()).addConverterFactory(GsonConverterFactory.create()).build().create(ReleaseManagerApi::class.java)
    }
    single { AppUpdateChecker("158.1", get(), get(named("force_update_version"))) }
    factory { UserPreferences(get()) }
    viewModel { AppUpdateViewModel(get(), get()) }
}

/**
 * The release manager's address: the rolechat.rest.base property, so runs and tests can point it
 * at a server on this machine, else the address the app downloads its updates from.
 */
private fun releaseManagerBase(): String =
    System.getProperty("rolechat.rest.base")?.takeIf { it.isNotBlank() }
        ?: "https://downloads.example/"
