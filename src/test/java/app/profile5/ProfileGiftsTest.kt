/*
 * Robolectric tests of tapping a gift on a seeded character's profile. openLuna creates a
 * signed-in user with a given gem balance, opens the profile of the first seeded bot through
 * ScreenNavigator, and waits until every gift in GIFTS shows both its name and its price.
 * sentGifts reads the gift value from every message in every chat on the stub server, so a test
 * can see whether a gift was sent, and `me` gives the user's balance afterwards.
 */
package app.profile5

import android.os.Looper
import app.chat4.ChatFragment
import app.destination.Profile
import app.gems.RewardCalendarFragment
import com.cytero.rolechat.MainActivity
import com.cytero.rolechat.R
import navigation2.ScreenNavigator
import onboarding.openHomeOnAdasDevice
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import stubs.backend.BackendState
import stubs.backend.GIFTS
import testing.awaitMain
import testing.tap
import testing.texts

/** H6: the gifts on a character's profile, sent for their gems as the chat's gift sheet sends them. */
@RunWith(RobolectricTestRunner::class)
class ProfileGiftsTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend

    /** Ada, with [gems] gems, on the seeded character Luna's profile once its gifts show. */
    private fun openLuna(gems: Long): Pair<MainActivity, ProfileFragment> {
        // The login value is the key that `me` later uses to find this user on the server.
        backend.state.newUser("ada", "Ada Lovelace", "FEMALE").apply { login = "hash:ada-device"; this.gems = gems }
        val activity = openHomeOnAdasDevice()
        // The first seeded bot's userId is the profile that gets opened.
        GlobalContext.get().get<ScreenNavigator>().open(Profile(backend.state.bots.values.first().userId))
        shadowOf(Looper.getMainLooper()).idle()
        val profile = activity.supportFragmentManager.findFragmentById(R.id.container) as ProfileFragment
        // The gifts are drawn with Compose, so their texts are read from that view; the wait ends
        // when every name and every price is shown.
        awaitMain { texts(profile.viewBinding.profileGiftsComposeView).containsAll(GIFTS.flatMap { listOf(it.name, "${it.price}") }) }
        return activity to profile
    }

    private val me get() = backend.state.users.values.single { it.login == "hash:ada-device" }
    private fun sentGifts() = synchronized(backend.state) {
        // Reads under the state's lock so chats are not changed during the read; a gift value of 0
        // means the message carried no gift and is left out.
        backend.state.chats.values.flatMap { it.messages.toList() }.map { it.msg(BackendState.M_GIFT).msg(1).long(6) }.filter { it != 0L }
    }

    @Test
    fun aGiftIsSentForItsGemsAndTheChatOpens() {
        val (activity, profile) = openLuna(gems = 25)
        tap(profile.viewBinding.profileGiftsComposeView, "Whiskey")
        awaitMain { activity.supportFragmentManager.findFragmentById(R.id.container) is ChatFragment && sentGifts().isNotEmpty() }
        // A balance of 25 that drops to 5 means this gift cost 20 gems, and the one gift sent has
        // the value 2.
        assertEquals(listOf(2L), sentGifts())
        assertEquals(5L, me.gems)
    }

    @Test
    fun aGiftPricedAboveTheBalanceIsRefused() {
        val (activity, profile) = openLuna(gems = 15)
        tap(profile.viewBinding.profileGiftsComposeView, "Whiskey")
        // A short balance opens the reward calendar, as in the chat.
        awaitMain { activity.supportFragmentManager.findFragmentById(R.id.container) is RewardCalendarFragment }
        assertEquals(emptyList<Long>(), sentGifts())
        // 15 is less than the 20-gem price, so no gift message is written and the balance stays
        // the same.
        assertEquals(15L, me.gems)
    }
}
