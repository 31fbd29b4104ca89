package app.network

import app.chat.proto.BotUserIds
import app.chat.proto.ChatListRequest
import app.chat.proto.ChatWrapper
import app.chat.proto.PublicCoroutineStub
import app.chat.proto.UnreadChatsSummary
import com.google.protobuf.MessageLite
import app.grpc.UploadConfigStub
import app.proto.BotsCoroutineStub
import app.proto.EventsStub
import app.proto.ModerationStub
import app.proto.NotificationsStub
import app.proto.ProfilesCoroutineStub
import app.proto.ProfilesModerationStub
import app.proto.TinderStub
import io.grpc.CallCredentials
import io.grpc.CallOptions
import io.grpc.ClientInterceptors
import io.grpc.ManagedChannel
import io.grpc.ClientInterceptor

class ServiceClient(
    val channel: ManagedChannel,
    val callCredentials: CallCredentials,
    val interceptors: Array<ClientInterceptor>
) {
    /**
     * Each stub is built on first access only; lazy's default synchronized mode creates it at most
     * once even when threads race. All stubs share this one channel, credentials object and
     * interceptor array. The names are the ones the calls are labelled with ("api.profilesStub…").
     */
    val uploadConfigStub: UploadConfigStub by lazy { StubFactory(this, 0).invoke() as UploadConfigStub }
    // Onboarding asks for bots before any sign-in, so this one carries no call credentials.
    val botsOnboardingStub: BotsCoroutineStub by lazy { StubFactory(this, 1).invoke() as BotsCoroutineStub }
    val botsStub: BotsCoroutineStub by lazy { StubFactory(this, 2).invoke() as BotsCoroutineStub }
    /** The bots stub, for the call steps that ask for it as botsStub(). */
    fun botsStub(): BotsCoroutineStub = botsStub
    /** The bots stub, as a character's gifts ask for it (UserDataLoadLambda). */
    fun getShortenerService(): BotsCoroutineStub = botsStub
    val eventsStub: EventsStub by lazy { StubFactory(this, 4).invoke() as EventsStub }
    val moderationStub: ModerationStub by lazy { StubFactory(this, 6).invoke() as ModerationStub }
    val notificationsStub: NotificationsStub by lazy { StubFactory(this, 8).invoke() as NotificationsStub }
    val profilesModerationStub: ProfilesModerationStub by lazy { StubFactory(this, 9).invoke() as ProfilesModerationStub }
    val profilesStub: ProfilesCoroutineStub by lazy { StubFactory(this, 10).invoke() as ProfilesCoroutineStub }
    val publicStub: PublicCoroutineStub by lazy { StubFactory(this, 11).invoke() as PublicCoroutineStub }
    val recsStub: TinderStub by lazy {
        TinderStub(
            ClientInterceptors.intercept(channel, interceptors.toList()),
            CallOptions.DEFAULT.withCallCredentials(callCredentials)
        )
    }

    /** GetChats on the chat service; the request is a ChatListRequest. */
    suspend fun callGetChats(request: MessageLite): UnreadChatsSummary = publicStub.getChats(request as ChatListRequest)

    /** CreateGroupChat on the chat service; the request is a BotUserIds. */
    suspend fun callCreateGroupChat(request: MessageLite): ChatWrapper = publicStub.createGroupChat(request as BotUserIds)
}
