package app.network

import app.auth.AuthorizationInterceptor
import app.chat.proto.PublicCoroutineStub
import app.proto.BotsCoroutineStub
import app.proto.ProfilesCoroutineStub
import io.grpc.ManagedChannel as g0_2
import io.grpc.ClientInterceptor as k_2

class ServiceClient(
    val channel: g0_2,
    val callCredentials: AuthorizationInterceptor,
    val interceptors: Array<k_2>
) {
    /**
     * Each stub is built on first access only; lazy's default synchronized mode creates it at most
     * once even when threads race. All stubs share this one channel, credentials object and
     * interceptor array.
     */
    val authService by lazy { AuthServiceGrpcKt.AuthServiceCoroutineStub(channel, callCredentials, interceptors) }
    val profilesService: ProfilesCoroutineStub by lazy { ProfilesCoroutineStub(channel, callCredentials, interceptors) }
    val shortenerService by lazy { ContentServiceGrpcKt.ContentServiceCoroutineStub(channel, callCredentials, interceptors) }
    private val translationService by lazy { TranslationServiceGrpcKt.TranslationServiceCoroutineStub(channel, callCredentials, interceptors) }
    private val contentService by lazy { AnalyticsServiceGrpcKt.AnalyticsServiceCoroutineStub(channel, callCredentials, interceptors) }
    val eventsService by lazy { EventServiceGrpcKt.EventServiceCoroutineStub(channel, callCredentials, interceptors) }
    val storageService by lazy { StorageServiceGrpcKt.StorageServiceCoroutineStub(channel, callCredentials, interceptors) }
    private val vkAdsService by lazy { VkAdsServiceGrpcKt.VkAdsServiceCoroutineStub(channel, callCredentials, interceptors) }
    val publicChatService: PublicCoroutineStub by lazy { PublicCoroutineStub(channel, callCredentials, interceptors) }
    val botsService: BotsCoroutineStub by lazy { BotsCoroutineStub(channel, callCredentials, interceptors) }
    val configService by lazy { RemoteConfigGrpcKt.RemoteConfigCoroutineStub(channel, callCredentials, interceptors) }
    val releaseService by lazy { ReleaseManagerGrpcKt.ReleaseManagerCoroutineStub(channel, callCredentials, interceptors) }
    val deviceInfo by lazy { DeviceServiceGrpcKt.DeviceServiceCoroutineStub(channel, callCredentials, interceptors) }
}
