package app.network

import app.chat.proto.AppUtils
import app.chat.proto.ChatMessage
import app.chat.proto.ClientId
import app.chat.proto.InterlocutorId
import app.chat.proto.MessageRequest
import app.chat.proto.TextContent
import app.proto.AuthenticationStub
import app.proto.BlankRequest
import app.proto.ExpiryHolder
import app.proto.GetCustomBotsResponse
import app.proto.GuestOptions
import app.proto.ListBotsRequest
import app.proto.NameHolder
import app.proto.ProductIdMessage
import app.proto.ProfileRequest
import app.proto.ProfileUpdate
import app.proto.SpendGemsRequest
import app.proto.UserProfile
import app.proto.VisibilitySetting
import io.grpc.CallCredentials
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.Metadata
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.ClientCalls
import io.grpc.okhttp.OkHttpChannelBuilder
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.backend.BackendServer

/** The app's stubs, on the channel its setting points at, against the backend stand-in. */
class BackendCallsTest {
    private lateinit var backend: BackendServer
    private lateinit var channel: ManagedChannel

    @Before
    fun setUp() {
        backend = BackendServer().startForApp()
        channel = OkHttpChannelBuilder.forTarget(ChannelSettings.target, ChannelSettings.credentials()).build()
    }

    @After
    fun tearDown() {
        channel.shutdownNow()
        backend.close()
    }

    private suspend fun login(hash: String): ServiceClient {
        val request = NameHolder.newBuilder().setValue(hash).build() as NameHolder
        val token = AuthenticationStub(channel, CallOptions.DEFAULT).loginHash(request, Metadata()).jwtToken
        return ServiceClient(channel, Bearer(token), emptyArray())
    }

    private suspend fun refusal(call: suspend () -> Any): Status.Code =
        (runCatching { call() }.exceptionOrNull() as StatusException).status.code

    @Test
    fun loginMakesAUserWhoseTokenLaterCallsCarry() = runBlocking {
        val first = login("device-a").profilesStub.getProfile(GuestOptions.getDefaultInstance())
        val again = login("device-a").profilesStub.getProfile(GuestOptions.getDefaultInstance())
        val other = login("device-b").profilesStub.getProfile(GuestOptions.getDefaultInstance())
        assertEquals(first.id, again.id)
        assertTrue(other.id != first.id)
        assertEquals("user${first.id}", first.nickname)
    }

    @Test
    fun aProfileUpdateIsKeptAndItsNicknameIsTaken() = runBlocking {
        val client = login("device-a")
        val update = UserProfile.newBuilder().build() as UserProfile
        UserProfile.setNickname(update, "moon_walker")
        UserProfile.setBio(update, "Collects old maps.")
        client.profilesStub.updateProfile(update)
        val read = client.profilesStub.getProfile(GuestOptions.getDefaultInstance())
        assertEquals("moon_walker", read.nickname)
        assertEquals("Collects old maps.", read.bio)
        val check = ExpiryHolder.newBuilder().setValue("Moon_Walker").build() as ExpiryHolder
        assertFalse(login("device-b").profilesStub.checkNickname(check).ok)
        assertEquals(Status.Code.ALREADY_EXISTS, refusal { login("device-b").profilesStub.updateProfile(update) })
    }

    @Test
    fun aCreatedBotIsListedForItsOwnerOnly() = runBlocking {
        val client = login("device-a")
        val visibility = VisibilitySetting.newBuilder().apply { setIsPublic(false) }.build() as VisibilitySetting
        val bot = client.botsStub.createOblaRix(visibility, Metadata())
        val mine = ListBotsRequest.newBuilder().build() as ListBotsRequest
        val listed = client.botsStub.getCustomBots(mine, Metadata()) as GetCustomBotsResponse
        assertEquals(listOf(bot.botId), listed.botsList.map { it.botId })
        val theirs = ListBotsRequest.newBuilder().setOwnerID(client.profilesStub.getProfile(GuestOptions.getDefaultInstance()).id).build() as ListBotsRequest
        assertEquals(0, login("device-b").botsStub.getCustomBots(theirs, Metadata()).botsCount)
    }

    @Test
    fun aSentMessageIsAnsweredThroughTheMessageStream() = runBlocking {
        val client = login("device-a")
        val me = client.profilesStub.getProfile(GuestOptions.getDefaultInstance()).id
        val character = backend.state.bots.values.first().userId
        val chatId = client.publicStub.getChatId(InterlocutorId.newBuilder().apply { setInterlocutorID(character) }.build() as InterlocutorId, Metadata()).chatID
        // as app.di.StartMessageStreamLambda opens it: the chat stub's channel and options, the app's descriptor
        val clientId = ClientId.newBuilder().apply { setClientId("test") }.build() as ClientId
        val stub = client.publicStub
        val stream = async(Dispatchers.IO) { ClientCalls.serverStreamingRpc(stub.channel, AppUtils.secondary, clientId, stub.callOptions).first() }
        withTimeout(5_000) { while (!backend.streams.isOpen(me)) kotlinx.coroutines.delay(10) }
        val text = TextContent.newBuilder().apply { setText("Tell me about lighthouses") }.build() as TextContent
        val request = MessageRequest.newBuilder().apply { setText(chatId); setSticker(text) }.build() as MessageRequest
        val sent: ChatMessage = client.publicStub.sendMessage(request)
        val reply = withTimeout(5_000) { stream.await() }
        assertEquals("Tell me about lighthouses", sent.text.text)
        assertEquals(chatId, reply.chatID)
        assertEquals(character, reply.message.senderId)
        assertTrue(reply.message.text.text, reply.message.text.text.contains("lighthouses"))
    }

    @Test
    fun gemsAreSpentAgainstTheBalanceAndAnOverdraftIsRefused() = runBlocking {
        val profiles = login("device-a").profilesStub
        val start = profiles.getGemsBalance(BlankRequest.getDefaultInstance()).gems.balance
        assertEquals(start - 30, profiles.spendGems(SpendGemsRequest.newBuilder().setAmount(30).build()).gems)
        assertEquals(Status.Code.FAILED_PRECONDITION, refusal { profiles.spendGems(SpendGemsRequest.newBuilder().setAmount(start).build()) })
        assertEquals(start - 30, profiles.getGemsBalance(BlankRequest.getDefaultInstance()).gems.balance)
    }

    @Test
    fun refusedCallsCarryTheirErrorAndPaymentsStayUnpaid() = runBlocking {
        val anonymous = ServiceClient(channel, Bearer("forged"), emptyArray())
        assertEquals(Status.Code.UNAUTHENTICATED, refusal { anonymous.profilesStub.getProfile(GuestOptions.getDefaultInstance()) })
        val profiles = login("device-a").profilesStub
        val url = profiles.createCheckoutSession(ProductIdMessage.newBuilder().setProductID("premium_month").build() as ProductIdMessage).url
        val status = ProfileUpdate.newBuilder().setValue(url).build() as ProfileUpdate
        assertEquals("open", profiles.getCheckoutSessionStatus(status).status)
        val premium = ProfileRequest.newBuilder().setIsPremium(true).build()
        assertEquals(Status.Code.PERMISSION_DENIED, refusal { profiles.setUserIsPremium(premium) })
        backend.state.checkouts.values.single().paid = true
        assertEquals("complete", profiles.getCheckoutSessionStatus(status).status)
        assertTrue(profiles.getProfile(GuestOptions.getDefaultInstance()).isPremium)
    }

    private class Bearer(private val token: String) : CallCredentials() {
        override fun applyRequestMetadata(info: RequestInfo, executor: Executor, applier: MetadataApplier) =
            applier.apply(Metadata().apply { put(Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER), "Bearer $token") })
    }
}
