/*
 * Supplies Koin factory functions: each instance holds a fixed index, and invoke builds the object
 * that index selects from the given scope. Index 0 builds a GenerationDataCleaner from two
 * persistent storages, index 1 a LocaleProvider, and index 2 a HashedTokenRequester from a stored
 * user hash, the gRPC channel and the registered client interceptors. Any other index builds a
 * DynamicLinkFactory around the FirebaseDynamicLinks instance.
 */
package app.di

//PENDING import app.domain.AuthRepository
import app.auth3.HashedTokenRequester
import app.profile4.ImageGenerationHistory
import app.profile4.ProfileIdsWithGeneratedImages
//PENDING import app.session.SessionStore
import app.storage.StorageFactory
import app.storage.StorageType as StorageMode
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

private const val arity0 = 0

private const val arity1 = 1

private const val arity2 = 2

private const val arity3 = 3

private const val arity4 = 4

internal class SingletonDefinition(private val index: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, it: ParametersHolder): Any = when (index) {
        arity0 -> {
            val mode = StorageMode.PERSISTENT
            // Both storages come from the StorageFactory bound under the PERSISTENT qualifier,
            // each under its own key, with a fresh empty history or an empty id set as the third
            // argument.
            val imageHistory = scope.get<StorageFactory>(named(mode))
                .getStorage(ImageGenerationHistory::class.java, "image_generation_history_storage", ImageGenerationHistory())
            val profileIds = scope.get<StorageFactory>(named(mode))
                .getStorage(
                    ProfileIdsWithGeneratedImages::class.java,
                    "profile_ids_with_generated_images_storage",
                    ProfileIdsWithGeneratedImages(emptySet())
                )
            GenerationDataCleaner(imageHistory, profileIds)
        }

        arity1 -> LocaleProvider()
        arity2 -> {
            // The same persistent factory gives a String storage for the user hash, with null as
            // its third argument.
            val userHash = scope.get<StorageFactory>(named(StorageMode.PERSISTENT))
                .getStorage(String::class.java, "user_hash", null)
            val apiDefinition = scope.get<io.grpc.ManagedChannel>()
            // getAll gathers every ClientInterceptor bound in the scope into the array; with none
            // bound, the array is empty.
            val apis = scope.getAll<io.grpc.ClientInterceptor>().toTypedArray()
            HashedTokenRequester(apiDefinition, apis, userHash)
        }
//PENDING         arity3 -> {
//PENDING             val apiDefinition = scope.get<je.g0_2>()
//PENDING             val sessionStore = scope.get<SessionStore>()
//PENDING             val auth = scope.get<AuthRepository>()
//PENDING             SessionProvider(apiDefinition, sessionStore, auth)
//PENDING         }

        else -> {
            val instance = FirebaseDynamicLinks.getInstance()
            DynamicLinkFactory(
                instance,
            )
        }
    }

    /**
     * One definition per index; no branch reads the parameters holder.
     */
    companion object {
        val generationDataCleaner = SingletonDefinition(arity0)
        val localeProvider = SingletonDefinition(arity1)
        val hashedTokenRequester = SingletonDefinition(arity2)
        val sessionProvider = SingletonDefinition(arity3)
        val dynamicLinkFactory = SingletonDefinition(arity4)
    }
}
