/*
 * Robolectric tests of the profile screen: the own profile reached through Home's Profile tab and
 * its dots menu; the profile editor that saves name, nickname, bio and the hidden flag to the stub
 * server; and other users' profiles with chat, block, unblock, report and share. Further tests
 * cover avatar upload and removal, developer mode and log-out back into onboarding. Most tests
 * call start, which seeds a signed-in user, and then use openOwnProfile or openOtherProfile,
 * openMenu and the editor helpers field and save. Assertions check the screen and the stub
 * server's state, which is read under its lock where the server side writes to it.
 */
package app.profile5

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.destination.Chat
import app.destination.Profile
import app.home2.HomeFragment
import app.profile4.ProfileIdsWithGeneratedImages
import app.proto.ReportReason
import app.di.OnboardingRepository
import app.navigation.PlainTab
import app.storage.StorageFactory
import app.storage.StorageType
import com.cytero.rolechat.MainActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.cytero.rolechat.R
import navigation2.ScreenNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendRule
import testing.awaitMain
import testing.googleAccountResult
import testing.nodes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.onboarding8.googleSignIn
import app.onboarding8.ActivityRepository
import app.onboarding8.OnboardingViewModel as SignInViewModel
import app.onboarding2.NameStepFragment
import app.auth.AuthProvider
import app.dailyreward.DailyRewardBottomSheet
import testing.shownTexts
import androidx.core.graphics.drawable.toBitmap
import onboarding.openHomeOnAdasDevice
import onboarding.tapTab

/** Taps Home's Profile tab and gives the own profile once it shows the user's name, Ada Lovelace's (openHomeOnAdasDevice). */
internal fun openOwnProfile(activity: MainActivity): ProfileFragment {
    // After openHomeOnAdasDevice the container holds HomeFragment; the cast throws if any other
    // screen is there.
    val home = activity.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
    home.tapTab("Profile")
    // single() requires exactly one ProfileFragment among Home's children after the tab switch.
    val profile = home.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
    // Showing the user's name means the profile has loaded, not just that the fragment exists.
    awaitMain(10_000) { "Ada Lovelace" in shownTexts(profile.requireView()) }
    return profile
}

/** The entries of the dots menu that [profile]'s toolbar dots button opens. */
internal fun openMenu(profile: ProfileFragment): List<View> {
    // The dots button opens a popup window, and idling lets it appear before it is read.
    profile.viewBinding.toolbarView.dotsButton.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    // Robolectric records the latest popup; its content view is the RecyclerView that holds the
    // menu entries.
    val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as RecyclerView
    // The popup is not laid out by a real window, so the list is measured and laid out here to a
    // 600 by 2000 box so that its item views exist.
    list.measure(0, 0); list.layout(0, 0, 600, 2000)
    // Returns the item views in list order, so index 1 is the second entry.
    return (0 until list.childCount).map { list.getChildAt(it) }
}

@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    @get:Rule
    val app = BackendRule()
    private val backend get() = app.backend
    /**
     * Finds the seeded user by its login on each access, so every read sees the server's current
     * values.
     */
    private val me get() = backend.state.users.values.single { it.login == "hash:ada-device" }

    /** Signs in as a stored user named Ada and starts the app at Home. */
    private fun start(): MainActivity {
        // The login value matches the one that `me` searches for.
        backend.state.newUser("ada", "Ada Lovelace", "FEMALE").login = "hash:ada-device"
        return openHomeOnAdasDevice()
    }

    @Test
    fun theProfileTabShowsTheUsersOwnProfileAndItsMenuOpensTheProfileEditorWhichSavesTheProfile() {
        // A bio is seeded on the server so the editor has a value to load and to clear.
        backend.state.newUser("ada", "Ada Lovelace", "FEMALE").also { it.login = "hash:ada-device"; it.profile[stubs.backend.BackendState.P_BIO] = "likes poems" }
        val activity = openHomeOnAdasDevice()
        val profile = openOwnProfile(activity)
        assertTrue("@ada" in shownTexts(profile.requireView()))
        // The own profile's view model holds profile id 0, and the chat button stays hidden on the
        // user's own profile.
        assertEquals(0L, profile.viewModel.profileId)
        assertEquals(View.GONE, profile.viewBinding.startChatButton.visibility)
        val menu = openMenu(profile)
        // Index 1, the second entry, is "Edit profile", which is clicked next.
        assertEquals(listOf("Edit photo", "Edit profile", "Share", "Discord", "Support", "Log out"), menu.flatMap { shownTexts(it) })
        menu[1].performClick()
        // field gives null until the editor's layout exists, so this waits both for the screen and
        // for the loaded name.
        awaitMain(10_000) { field(activity, R.id.nameInput)?.text?.toString() == "Ada Lovelace" }
        // Loaded, the form's progress is gone and Save can be pressed.
        assertTrue((activity.supportFragmentManager.findFragmentById(R.id.container) as app.cancelsubscription.EditProfileFragment).viewBinding.saveButton.isEnabled)
        assertEquals("ada", field(activity, R.id.nicknameInput)!!.text.toString())
        // A nickname of up to 35 letters, digits and underscores is the editor's rule (NicknameValidator).
        field(activity, R.id.nicknameInput)!!.setText("ada_lovelace_counts_the_numbers")
        assertEquals("likes poems", field(activity, R.id.bioInput)!!.text.toString())
        field(activity, R.id.bioInput)!!.setText("")
        // The counter follows the bio field, and the bio field is now empty, so it shows 0 of 100.
        assertEquals("0/100", activity.findViewById<TextView>(R.id.bioCounter).text.toString())
        val hidden = (activity.supportFragmentManager.findFragmentById(R.id.container) as app.cancelsubscription.EditProfileFragment).viewBinding.toggleSwitch
        // The hidden switch says what it is, readable on the window.
        assertEquals("Hide my profile", hidden.text.toString())
        // Reads the theme's window background colour, the colour the switch text has to contrast
        // with.
        val window = android.util.TypedValue().also { activity.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data
        // A ratio of at least 4.5 is the usual contrast level for normal-size text.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(hidden.currentTextColor, window) >= 4.5)
        hidden.performClick()
        save(activity)
        // Waiting on the server's nickname shows that Save reached the backend before the other
        // fields are checked.
        awaitMain(10_000) { me.profile.str(stubs.backend.BackendState.P_NICKNAME) == "ada_lovelace_counts_the_numbers" }
        // The cleared bio is cleared on the server too.
        assertEquals("", me.profile.str(stubs.backend.BackendState.P_BIO))
        // The hidden flag is its own call, made after the profile's update.
        awaitMain(10_000) { me.isHidden }
        // Back on the profile, it shows the saved nickname.
        awaitMain(10_000) { profile.view?.let { "@ada_lovelace_counts_the_numbers" in shownTexts(it) } == true }
    }

    /**
     * Reads the EditText inside the TextInputLayout with the given id; null when that layout is
     * not on screen.
     */
    private fun field(activity: MainActivity, id: Int) =
        activity.findViewById<com.google.android.material.textfield.TextInputLayout>(id)?.editText

    /** Taps the profile editor's Save. */
    private fun save(activity: MainActivity) = activity.findViewById<ViewGroup>(R.id.safeArea)
        .let { (0 until it.childCount).map(it::getChildAt) }.filterIsInstance<Button>().single { it.text == "Save" }.performClick()

    /** The stored profile turning premium (a purchase, here set on the server) reloads the own profile, which then shows it. */
    @Test
    fun theOwnProfileLoadsAgainWhenTheStoredProfileTurnsPremium() {
        val profile = openOwnProfile(start())
        // The premium flag changes only on the server; the screen can only learn of it through the
        // fetch below.
        me.lifetimePaid = true
        // Pulls the server profile into the stored one; the profile's uiState must then report a
        // premium user without the screen being opened again.
        kotlinx.coroutines.runBlocking { GlobalContext.get().get<app.profile.share.ProfileEditor>().fetchCurrentProfile(true) }
        awaitMain(10_000) { (profile.viewModel.uiState.value as? UpToDate)?.isPremiumUser == true }
    }

    @Test
    fun theEditorsGenderRowShowsTheUsersGenderAndOpensTheGenderSheet() {
        val activity = start()
        openMenu(openOwnProfile(activity))[1].performClick()
        // The row is looked up again on every call, because the editor view may not exist yet when
        // the wait starts.
        val row = { activity.findViewById<ViewGroup>(R.id.editProfileMyGenderContainer)?.getChildAt(0) as TextView? }
        awaitMain(10_000) { row()?.text?.toString() == "Female" }
        row()!!.performClick()
        val editor = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        // The gender sheet is shown in the editor's child fragment manager, not in the activity's.
        awaitMain(10_000) { editor.childFragmentManager.fragments.any { it is dialogs.GenderDialogFragment } }
    }

    @Test
    fun aTakenNicknameShowsItsErrorOnTheFieldAndTheProfileIsNotSaved() {
        val activity = start()
        openMenu(openOwnProfile(activity))[1].performClick()
        awaitMain(10_000) { field(activity, R.id.nicknameInput)?.text?.toString() == "ada" }
        // The stub server already has this nickname for another user, as the taken error expected
        // below shows.
        field(activity, R.id.nicknameInput)!!.setText("mia_writes")
        save(activity)
        val nickname = activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.nicknameInput)
        awaitMain(10_000) { nickname.error == activity.getString(R.string.on_boarding_nickname_taken_error_msg) }
        // The server nickname is still the original one, so the profile update was not applied.
        assertEquals("ada", me.nickname)
    }

    @Test
    fun theEditorOpenedWithoutTheServerShowsTheNetworkNoticeAndKeepsSaveOff() {
        val activity = start()
        val menu = openMenu(openOwnProfile(activity))
        // The server is closed after the menu is shown but before the editor opens, so the
        // editor's load fails.
        backend.close()
        menu[1].performClick()
        val notice = activity.getString(R.string.common_network_error)
        awaitMain(10_000) { org.robolectric.shadows.ShadowToast.showedToast(notice) }
        val editor = activity.supportFragmentManager.findFragmentById(R.id.container) as app.cancelsubscription.EditProfileFragment
        // Save stays off because the profile never loaded into the form.
        assertEquals(false, editor.viewBinding.saveButton.isEnabled)
    }

    @Test
    fun theEditorKeepsTheTypedNameWhenTheActivityIsMadeAgain() {
        start().finish() // the user and the device; the activity below can be made again
        // A new activity controller is built so that recreate() can be called on it; the user and
        // device stay from the start above.
        val controller = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        openMenu(openOwnProfile(controller.get()))[1].performClick()
        awaitMain(10_000) { field(controller.get(), R.id.nameInput)?.text?.toString() == "Ada Lovelace" }
        field(controller.get(), R.id.nameInput)!!.setText("Ada King")
        // recreate() destroys the activity and builds it again, so the typed name survives only if
        // it is restored from saved state.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        awaitMain(10_000) { field(controller.get(), R.id.nameInput) != null }
        // The extra wait and idle let any reload from the server run; if it ran, it would put back
        // the old name.
        Thread.sleep(500); shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ada King", field(controller.get(), R.id.nameInput)!!.text.toString())
    }

    @Test
    fun anotherUsersChatButtonOpensTheChatWithThem() {
        val opened = mutableListOf<Long>()
        // Replaces the Chat destination with a factory that records the friend id and returns a
        // plain tab, so the button's navigation can be checked without opening a real chat.
        loadKoinModules(module {
            single<Any>(TypeQualifier(Chat::class)) { { c: Chat -> opened += c.friendId; PlainTab("chat") } }
        })
        val activity = start()
        val (profile, luna) = openOtherProfile(activity)
        profile.viewBinding.startChatButton.performClick()
        awaitMain(10_000) { opened.isNotEmpty() }
        // The chat opened is with exactly the user whose profile was shown.
        assertEquals(listOf(luna.id), opened)
    }

    @Test
    fun blockingAnotherUserFromTheMenuBlocksThemOnTheServerAndTheUnblockButtonUnblocks() {
        val activity = start()
        val (profile, other) = openOtherProfile(activity)
        val name = profile.viewModel.profile.value!!.fullName
        // Another user's menu has three entries, and the block and report entries include that
        // user's full name.
        assertEquals(listOf("Share", "Block $name", "Report $name"), openMenu(profile).flatMap { shownTexts(it) })
        openMenu(profile).single { "Block $name" in shownTexts(it) }.performClick()
        // Both the server's block list and the view model's flag must change before the menu is
        // read again.
        awaitMain(10_000) { other.id in me.blocked && profile.viewModel.profile.value?.isBlocked == true }
        assertEquals(listOf("Share", "Unblock $name", "Report $name"), openMenu(profile).flatMap { shownTexts(it) })
        // The unblock button shows while the profile is blocked, under the notice; it unblocks on the server.
        awaitMain(10_000) { listOf("You have blocked @${other.nickname}", "Unblock").all(shownTexts(profile.requireView())::contains) }
        // While the profile is blocked, the second icon button is the Unblock button.
        profile.viewBinding.secondIconButton.performClick()
        // Unblocking has to remove the user from the server's block list and clear the view
        // model's flag.
        awaitMain(10_000) { other.id !in me.blocked && profile.viewModel.profile.value?.isBlocked == false }
        assertEquals(View.GONE, profile.viewBinding.secondIconButton.visibility)
        // Unblocked, the chat button is back and can be pressed.
        awaitMain(10_000) { profile.viewBinding.startChatButton.visibility == View.VISIBLE }
        assertTrue(profile.viewBinding.startChatButton.isEnabled)
    }

    @Test
    fun theProfileOfAUserWhoBlockedMeSaysSo() {
        val activity = start()
        // The first visible user without a login is a seeded user other than the signed-in one;
        // that user is made to block the signed-in user and is given an avatar path on the stub
        // server.
        backend.state.users.values.first { !it.isHidden && it.login == null }.also {
            it.blocked += me.id
            it.profile[stubs.backend.BackendState.P_AVATAR] = "${backend.rest.base}/media/avatar.png"
        }
        val (profile, other) = openOtherProfile(activity)
        awaitMain(10_000) { "@${other.nickname} has blocked you" in shownTexts(profile.requireView()) }
        // Their avatar still shows.
        awaitMain(10_000) { profile.viewBinding.profileCollapsingViewBigAvatar.height > 0 }
    }

    /** Opens another user's profile and its Report entry; gives the reason dialog, the activity and the reported user. */
    private fun openReportDialog(): Triple<org.robolectric.shadows.ShadowAlertDialog, MainActivity, stubs.backend.BackendState.User> {
        val activity = start()
        val (profile, other) = openOtherProfile(activity)
        val name = profile.viewModel.profile.value!!.fullName
        openMenu(profile).single { "Report $name" in shownTexts(it) }.performClick()
        awaitMain(10_000) { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null }
        return Triple(shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()), activity, other)
    }

    @Test
    fun reportingAnotherUserFromTheMenuSendsTheChosenReasonToTheModerationService() {
        val (dialog, _, other) = openReportDialog()
        assertEquals("Report", dialog.title.toString())
        // Finds the reason by its label, so the test does not depend on where that reason sits in
        // the list.
        dialog.clickOnItem(dialog.items.indexOfFirst { it.toString() == "Hate speech" })
        // The report is written by the server side, so the state is read under its lock.
        awaitMain(10_000) { synchronized(backend.state) { backend.state.reports.isNotEmpty() } }
        val report = synchronized(backend.state) { backend.state.reports.single() }
        // The report fields hold the reported user, the reason's number and the reporting user, in
        // that order.
        assertEquals(listOf(other.id, ReportReason.HATE_SPEECH.number.toLong(), me.id), listOf(report.long(1), report.long(2), report.long(3)))
    }

    @Test
    fun aReportTheServerRejectsShowsTheNetworkErrorToast() {
        val (dialog, activity, other) = openReportDialog()
        // Removing the reported user from the server makes the server reject the report that
        // follows.
        synchronized(backend.state) { backend.state.users.remove(other.id) }
        // Any reason will do; the first one is picked.
        dialog.clickOnItem(0)
        awaitMain(10_000) { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == activity.getString(R.string.common_network_error) }
        // A rejected report leaves no report stored on the server.
        assertTrue(backend.state.reports.isEmpty())
    }

    @Test
    fun sharingTheOwnProfileFromTheMenuOpensTheShareSheetWithTheStandInsShortLink() {
        val activity = start()
        val profile = openOwnProfile(activity)
        openMenu(profile).single { "Share" in shownTexts(it) }.performClick()
        var chooser: Intent? = null
        // nextStartedActivity removes each intent from the queue, so the last non-null intent is
        // kept until it is the share chooser.
        awaitMain(10_000) { chooser = shadowOf(activity).nextStartedActivity ?: chooser; chooser?.action == Intent.ACTION_CHOOSER }
        // The chooser wraps the real share intent in EXTRA_INTENT, and that intent holds the text.
        @Suppress("DEPRECATION") val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Sharing creates exactly one short link on the server, a code mapped to its long target.
        val (code, target) = synchronized(backend.state) { backend.state.shortLinks.entries.single().toPair() }
        assertEquals("Chat with Ada Lovelace:\n${backend.rest.base}/s/$code", shared.getStringExtra(Intent.EXTRA_TEXT))
        // The long target contains the own user's profile path in encoded form.
        assertTrue(Uri.encode("/user/${me.id}?") in target)
    }

    @Test
    fun discordFromTheOwnMenuOpensTheCommunityLink() {
        val activity = start()
        openMenu(openOwnProfile(activity)).single { "Discord" in shownTexts(it) }.performClick()
        var opened: Intent? = null
        // As with the share chooser, each started intent is kept until one is an ACTION_VIEW.
        awaitMain(10_000) { opened = shadowOf(activity).nextStartedActivity ?: opened; opened?.action == Intent.ACTION_VIEW }
        assertEquals("https://community.example/invite", opened!!.dataString)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun editPhotoFromTheMenuUploadsThePickedPictureAsTheUsersAvatar() {
        val activity = start()
        val pick = openPhotoPicker(activity)
        val picture = Uri.parse("content://picker.test/picked/1")
        // Encodes a 4 by 4 RGB image as PNG with the JVM's ImageIO, so the upload gets real image
        // bytes.
        val png = java.io.ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
        }.toByteArray()
        // Registers the bytes for the picked URI, so the app's ContentResolver can read the
        // picture from that URI.
        shadowOf(activity.contentResolver).registerInputStream(picture, png.inputStream())
        shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, Intent().setData(picture))
        // The server avatar path containing "/media/up-" shows that the picture was uploaded and
        // set on the profile.
        awaitMain(10_000) { me.profile.str(stubs.backend.BackendState.P_AVATAR).contains("/media/up-") }
        // The uploaded picture is the profile's avatar now, so the avatar opens its menu rather than the picker.
        val profile = openOwnProfile(activity)
        awaitMain(10_000) { profile.viewModel.currentProfileState.value?.miniAvatar != null }
        // The header shows it (a profile without an avatar leaves the header's avatar empty).
        awaitMain(10_000) { profile.viewBinding.profileCollapsingViewBigAvatar.height > 0 }
        // It is a 120 dp circle, not stretched across the header; the toolbar's gem count lies inside it, and More draws a shape readable on the window.
        val big = profile.viewBinding.profileCollapsingViewBigAvatar
        // Draws the big avatar into a bitmap and counts the pixels along its middle row that are
        // not transparent, which is the circle's width in pixels.
        fun inked() = android.graphics.Bitmap.createBitmap(big.width, big.height, android.graphics.Bitmap.Config.ARGB_8888).also { big.draw(android.graphics.Canvas(it)) }
            .let { b -> (0 until b.width).count { b.getPixel(it, b.height / 2) != 0 } }
        awaitMain(10_000) { inked() > 0 }
        // A circle 120 dp wide, plus one dp of slack, allows at most 121 pixels at density 1 or
        // 242 at density 2; a stretched image would fill the whole row.
        assertTrue(inked() <= 121 * big.resources.displayMetrics.density)
        val toolbar = profile.viewBinding.toolbarView
        // The gems container must be visible and must not be pushed above the toolbar's top edge.
        assertTrue(toolbar.gemsContainer.isShown && toolbar.gemsContainer.top >= 0)
        val more = (toolbar.dotsButton as android.widget.ImageButton).drawable.toBitmap()
        // The first fully opaque pixel of the dots icon is taken as its ink colour.
        val ink = (0 until more.width).flatMap { x -> (0 until more.height).map { more.getPixel(x, it) } }.first { android.graphics.Color.alpha(it) == 255 }
        val window = android.util.TypedValue().also { activity.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data
        // A ratio of at least 3 is the usual contrast level for non-text shapes.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(ink, window) >= 3)
        profile.viewBinding.toolbarView.avatar.performClick()
        // With an avatar set, tapping it opens a menu whose second item removes the photo.
        assertEquals("Remove photo", org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().menu.getItem(1).title.toString())
    }

    @Test
    fun theOwnAvatarWithoutAMiniAvatarOpensThePickerDirectly() {
        val activity = start()
        // Without a mini avatar, tapping the avatar skips the menu and starts the picker.
        openOwnProfile(activity).viewBinding.toolbarView.avatar.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivityForResult?.intent?.action)
    }

    @Test
    fun theOwnAvatarsMenuRemovesTheAvatarOnTheServer() {
        val activity = start()
        // Both avatar fields are set under the state lock, so the profile loads with a mini avatar
        // and the avatar tap opens the menu.
        synchronized(backend.state) {
            me.profile[stubs.backend.BackendState.P_AVATAR] = "${backend.rest.base}/media/ada.png"
            me.profile[stubs.backend.BackendState.P_MINI_AVATAR] = "${backend.rest.base}/media/ada-mini.png"
        }
        val profile = openOwnProfile(activity)
        awaitMain(10_000) { profile.viewModel.currentProfileState.value?.miniAvatar != null }
        profile.viewBinding.toolbarView.avatar.performClick()
        val menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        assertEquals(listOf("Edit photo", "Remove photo"), (0 until menu.menu.size()).map { menu.menu.getItem(it).title.toString() })
        // Runs the remove action through the menu by its id, as a tap on the item would.
        menu.menu.performIdentifierAction(R.id.menu_avatar_remove, 0)
        // Removal must clear the server's avatar and also the mini avatar held in the view model.
        awaitMain(10_000) { me.profile.str(stubs.backend.BackendState.P_AVATAR).isEmpty() && profile.viewModel.currentProfileState.value?.miniAvatar == null }
    }

    @Test
    fun aPictureThatCantBeReadLeavesTheAvatarAndShowsTheErrorBanner() {
        val activity = start()
        val pick = openPhotoPicker(activity)
        // No stream is registered for this URI, so reading the picture fails.
        shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, Intent().setData(Uri.parse("content://picker.test/gone")))
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        awaitMain(10_000) {
            content.findViewById<TextView>(R.id.notificationInAppTitleTextView)?.text?.toString() ==
                activity.getString(R.string.common_unknown_error_msg)
        }
        // The avatar on the server is still empty after the failed read.
        assertEquals("", me.profile.str(stubs.backend.BackendState.P_AVATAR))
    }

    /** Opens the profile of a user other than the signed-in one; gives the screen and that user. */
    private fun openOtherProfile(activity: MainActivity): Pair<ProfileFragment, stubs.backend.BackendState.User> {
        // The signed-in user has a login, so the first visible user without a login is always
        // someone else.
        val other = backend.state.users.values.first { !it.isHidden && it.login == null }
        GlobalContext.get().get<ScreenNavigator>().open(Profile(other.id))
        shadowOf(Looper.getMainLooper()).idle()
        val profile = activity.supportFragmentManager.findFragmentById(R.id.container) as ProfileFragment
        // The other user's nickname showing means their profile has loaded.
        awaitMain(10_000) { "@${other.nickname}" in shownTexts(profile.requireView()) }
        return profile to other
    }

    /** Taps the own profile menu's Edit photo; gives the picker request it starts. */
    private fun openPhotoPicker(activity: MainActivity): Intent {
        openMenu(openOwnProfile(activity)).single { "Edit photo" in shownTexts(it) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        var pick: Intent? = null
        // Started intents are dropped until one asks for content with ACTION_GET_CONTENT, the
        // picker.
        awaitMain(10_000) { pick = shadowOf(activity).nextStartedActivityForResult?.intent ?: pick; pick?.action == Intent.ACTION_GET_CONTENT }
        return pick!!
    }

    /** A Google-signed-in user's share of another profile stores that profile locally first (ProfileLoader). */
    @Test
    fun sharingAnotherUsersProfileLinksToThatProfile() {
        val activity = start()
        // Signs in to FirebaseAuth with a Google credential, so the share runs as a
        // Google-signed-in user.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("ada-token", null))
        val (profile, other) = openOtherProfile(activity)
        openMenu(profile).single { "Share" in shownTexts(it) }.performClick()
        // The short link is created on the server side, so the check runs under the state's lock.
        awaitMain(10_000) { synchronized(backend.state) { backend.state.shortLinks.isNotEmpty() } }
        // The one short link's target contains the other user's encoded profile path.
        assertTrue(Uri.encode("/user/${other.id}?") in backend.state.shortLinks.values.single())
    }

    @Test
    fun holdingTheUserNameFiveSecondsTurnsDeveloperModeOnAndOpensTheDeveloperInfo() {
        val activity = start()
        val names = openOwnProfile(activity).viewBinding.profileCollapsingViewUserNameContainer
        // A press with no release; the hold lasts as long as the virtual time advanced next.
        names.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // Five seconds of virtual time pass while the press is held, which is the hold that turns
        // developer mode on.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        awaitMain(10_000) { activity.supportFragmentManager.findFragmentById(R.id.container) is app.info.ui.InfoFragment }
        assertEquals("Developer mode is on", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The developer flag is stored as true in persistent storage, so it outlasts this screen.
        assertEquals(true, GlobalContext.get().get<StorageFactory>(named(StorageType.PERSISTENT))
            .storage(Boolean::class.javaObjectType, "dev_mode_storage", false).read())
    }

    @Test
    fun loggingOutFromTheMenuResetsOnboarding() {
        val activity = start()
        val onboarding = GlobalContext.get().get<OnboardingRepository>()
        val profile = openOwnProfile(activity)
        val generated = GlobalContext.get().get<StorageFactory>(named(StorageType.PERSISTENT))
            .storage(ProfileIdsWithGeneratedImages::class.java, "profile_ids_with_generated_images_storage", null)
        // Seeds one generated-image id so the test can see log-out clearing it.
        generated.save(ProfileIdsWithGeneratedImages(setOf(7L)))
        // Before log-out, onboarding is not due; after log-out it must be.
        assertEquals(false, onboarding.shouldShowOnBoarding())
        // The day's reward sheet is open over Home (as Home's reward event opens it): the log-out closes it, and its close claims the reward while signed out.
        DailyRewardBottomSheet(1).show((activity.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment).childFragmentManager, null)
        openMenu(profile).single { "Log out" in shownTexts(it) }.performClick()
        // The image generations are the log-out's last step.
        awaitMain(10_000) { generated.read()?.ids.isNullOrEmpty() }
        assertTrue(onboarding.shouldShowOnBoarding())
        awaitMain(10_000) { activity.supportFragmentManager.findFragmentById(R.id.container) is onboarding.OnboardingFragment }
        // Onboarding opens at its sign-in step again (the splash hands on to it).
        val host = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        // The same wait as the sign-in start: virtual time advances 500 ms per poll until the
        // policies step is resumed.
        awaitMain(20_000) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); host.childFragmentManager.fragments.lastOrNull { it.isResumed } is app.onboarding8.StepPoliciesFragment }

        // Signing in again with Google: the name step saves the name for the signed-in user.
        host.childFragmentManager.fragments.last { it.isResumed }.getViewModel<SignInViewModel>().googleSignIn(ActivityRepository(AuthProvider.Android))
        // peekNextStartedActivityForResult leaves the intent in the queue, so the next line can
        // take it and answer it.
        awaitMain(20_000, 200) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // Answers the Google screen with RESULT_OK and an account result, so sign-in succeeds this
        // time.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, googleAccountResult("g-8"))
        awaitMain(20_000, 200) { host.childFragmentManager.fragments.lastOrNull { it.isResumed } is onboarding4.OnboardingFragment }
        // Choosing the male gender moves the flow on to the name step.
        assertTrue(testing.tap(host.childFragmentManager.fragments.last { it.isResumed }.requireView(), activity.getString(R.string.common_gender_male)))
        awaitMain(20_000, 200) { host.childFragmentManager.fragments.lastOrNull { it.isResumed } is NameStepFragment }
        val nameStep = host.childFragmentManager.fragments.last { it.isResumed }.requireView()
        // The name field is a Compose node, so the name is typed by calling that node's SetText
        // action directly.
        nodes(nameStep).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString("Ann Reader"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(testing.tap(nameStep, activity.getString(R.string.common_continue)))
        // The Google sign-in created a user whose login starts with "firebase:", and exactly one
        // such user exists; that user must receive the name.
        val google = backend.state.users.values.single { it.login?.startsWith("firebase:") == true }
        awaitMain(20_000, 200) { google.profile.str(stubs.backend.BackendState.P_FULLNAME) == "Ann Reader" }
    }
}
