package auth

import app.di.SingleDefinition
import app.auth.AuthRepository
import app.auth.AuthSession
import app.auth.AuthSessionManager
import app.auth.AuthTokenFetcher
import app.auth.AuthorizationInterceptor
import app.auth.UniqueHashAuthInterceptor
import app.auth2.AuthSource
import app.auth3.HashedTokenRequester
import app.auth3.SessionProvider
import app.auth3.TokenRequester
import app.di.AuthRepositoryImpl
import app.di.SingletonDefinition
import io.grpc.CallCredentials
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import storage.StorageFactory
import storage.StorageType

/**
 * Sign-in and the backend session: the stored session, the device-hash login of an anonymous
 * user, the Firebase login, and the call credentials that put the session's token in the
 * Authorization header.
 */
val authModule = module {
    single {
        AuthSessionManager(
            get<StorageFactory>(named(StorageType.PERSISTENT)).storage(AuthSession::class.java, "auth_session", null),
        )
    }
    single { SingletonDefinition.hashedTokenRequester(this, it) as HashedTokenRequester }
    single<SessionProvider>(named("google_session_provider")) { SingleDefinition.TOKEN_REQUESTER_0(this, it) as TokenRequester }
    single { AuthTokenFetcher(get(), ArrayList(getAll<AuthSource>()), get(), lazy { get<app.di.OnboardingRepository>() }) }
    single { AuthorizationInterceptor(get()) } bind CallCredentials::class
    single<AuthRepository> { SingleDefinition.AUTH_REPOSITORY(this, it) as AuthRepositoryImpl }
    single { UniqueHashAuthInterceptor(get()) }
}
