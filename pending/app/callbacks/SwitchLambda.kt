/*
 * Each instance holds one captured object and a fixed integer kind, and every invoke casts both
 * the captured object and the argument to the types that kind expects before running that branch.
 * The branches include building a key/value pair from JSON, launching view-model coroutines,
 * navigation, Koin startup registration, back handling in a web view, recomputing orbits on
 * resize, copying layer properties and filtering chat items. A branch returns Unit, a Boolean, a
 * String, a built object or null. Callers must pass the argument type their kind expects, or the
 * cast throws ClassCastException.
 */
package app.callbacks

import androidx.compose.ui.unit.IntSize
import analytics.analyticsModule
import app.browser.BrowserIntentFactory
import chat.item.AudioItem
import chat.item.AudioItem2
import chat.item.ChatScreenState
import chat.item.CopilotItem
import chat.item.DateItem
import chat.item.EmotionItem
import chat.item.EmotionItem2
import chat.item.EmptyMessage
import chat.item.GiftMessage
import chat.item.GiftMessageItem
import chat.item.GoalCompletedStub
import chat.item.ImageItem
import chat.item.ImageItem2
import chat.item.Notice
import chat.item.TextMessageItem
import chat.item.TextMessageItem2
import chat.item.UserInfo
import app.chat4.ChatViewModel
import app.chat4.ErrorEmitter
import app.chat4.chatModule
import app.compose2.Message
import app.destination.EditProfile
import app.destination.Profile
import app.destination.destinationModule
import app.groupchat.GroupMembersBottomSheet
import app.home.UniverseHolder
import app.insets.WindowInsetsHolder
import app.model.screen.CardSource
import app.onboarding8.AuthMethodInfo
import app.onboarding8.GoogleSignInCoroutine
import app.onboarding8.StepPoliciesFragment
import app.profile.share.ShareSource
import app.profile5.BlockedUserCoroutine
import app.profile5.ChatBlockChecker
import app.profile5.FeedbackReasonSubmitter
import app.profile5.LoadProfileJob
import app.profile5.ProfileFragment
import app.profile5.ReportClickJob
import app.profile5.Tab
import auth.FirebaseAuthDeclaration
import auth.authModule
import billing.billingModule
import bots.botsModule
import chatmodel.ChatAction
import com.cytero.rolechat.App
import com.cytero.rolechat.R
import com.cytero.utils.ui.offset.CacheKeyboardSizeHelperView
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import com.stripe.android.view.PaymentAuthWebViewActivity
import config.ConfigModuleDeclaration
import core.coreDataModule
import core.coreModule
import database.databaseModule
import deeplinks.deeplinksModule
import effects.EffectOwner
import feed.feedModule
import gallery.galleryModule
import geometry.createOrbit
import gifts.giftsModule
import goals.goalsModule
import groups.groupsModule
import images.imagesModule
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import media.mediaModule
import navigation.Router
import network.networkModule
import notifications.notificationsModule
import onboarding.onboardingModule
import org.json.JSONObject
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.module
import profile.profileModule
import reports.reportsModule
import search.searchModule
import settings.settingsModule
import storage.storageModule
import subscriptions.subscriptionsModule
import voice.voiceModule

/** One callback class shared by many call sites; [kind] selects which callback runs. */
class SwitchLambda(val captured: Any, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Kinds 0 through 28 have explicit branches, and any other value, including a negative one,
     * falls through to the chat-item filter at the end.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // p1 is not read here, and each call builds a new Message from the captured EffectOwner.
        0 -> Message(captured as EffectOwner, 9)
        1 -> {
            val key = p1 as String
            // The result is a Pair of the key and the value's string form, so key "a" holding 5
            // gives "a" to "5". JSONObject.get throws JSONException when the key is absent.
            key to (captured as JSONObject).get(key).toString()
        }
        // The result is true when c is null, or when c.a returns null.
        2 -> (captured as e0.g_2).c?.a(p1) ?: true
        3 -> {
            val action = p1 as ChatAction
            val model = captured as ChatViewModel
            // The work runs on the view model's own coroutine scope, so invoke returns before the
            // action has run, and the work is cancelled with that scope rather than with the
            // caller.
            model.scope().launch(block = ErrorEmitter(model, action, null))
            Unit
        }
        4 -> {
            // The result is a "name: text" line for one index. The arrays f and g must both have
            // more than index entries, or indexing throws.
            val index = (p1 as Number).toInt()
            val descriptor = captured as ef.i_2
            descriptor.f[index] + ": " + descriptor.g[index].a()
        }
        5 -> {
            val observer = captured as f0.x_2
            // When h is set, nothing is recorded for p1.
            if (!observer.h) {
                // Holding the lock on f makes reading i, b, d and c and lazily creating c one step
                // for every thread that locks the same object.
                synchronized(observer.f) {
                    // Both i and its b must be non-null here, or !! throws NullPointerException.
                    val scopeMap = observer.i!!
                    val currentScope = scopeMap.b!!
                    val token = scopeMap.d
                    var reads = scopeMap.c
                    // The reads container is created once per current value, stored in c and
                    // registered with f.j before p1 is recorded, so later calls reuse it.
                    if (reads == null) {
                        reads = w.s_2()
                        scopeMap.c = reads
                        scopeMap.f.j(currentScope, reads)
                    }
                    scopeMap.c(p1, token, currentScope, reads)
                }
            }
            Unit
        }
        6 -> {
            // p1 is stored as an Int, and fractional numbers are truncated, so 2.7 becomes 2. Kind
            // 7 stores its value the same way.
            fe.l_2.a(captured as fe.l_2).g = (p1 as Number).toInt()
            Unit
        }
        7 -> {
            (captured as fe.o_2).a = (p1 as Number).toInt()
            Unit
        }
        8 -> {
            val activity = captured as PaymentAuthWebViewActivity
            // While d reports canGoBack, a back press steps back in d's history, and h is called
            // only when d has nothing left to go back to.
            if (activity.j().d.canGoBack()) {
                activity.j().d.goBack()
            } else {
                activity.h()
            }
            Unit
        }
        9 -> {
            (p1 as ef.a_2).b = (captured as gf.v_2).c as List<Annotation>
            Unit
        }
        10 -> {
            val index = (p1 as Number).toInt()
            val descriptor = captured as gf.X_2
            // The line has the same "name: text" form as kind 4, but the text comes from h(index)
            // rather than from an array.
            descriptor.e[index] + ": " + descriptor.h(index).a()
        }
        11 -> {
            val builder = p1 as ef.a_2
            val serializer = captured as gf.k0_2
            // Three elements are added in a fixed order under the names first, second and third,
            // taken from a, b and c.
            ef.a_2.a(builder, "first", serializer.a.d())
            ef.a_2.a(builder, "second", serializer.b.d())
            ef.a_2.a(builder, "third", serializer.c.d())
            Unit
        }
        12 -> {
            val complete = p1 as md.f_2
            // enabled is the negation of b on the current state value, and the first G0_2 flag is
            // true only when complete is an md.e_2.
            val enabled = !((captured as hd.j).a.b.a.value as md.B_2).b
            K9.s_2.S(false, enabled, rd.G0_2(complete is md.e_2, false, hd.i_2.a))
        }
        13 -> {
            val state = p1 as td.v_2
            val screen = captured as hd.n_2
            // This is the only one of kinds 12 to 14 that passes true as the first argument of S.
            K9.s_2.S(true, screen.a.a, rd.G0_2(state.c, state.e, ef.h_2(screen, 10)))
        }
        14 -> {
            val state = p1 as rd.y1_2
            val screen = captured as hd.r
            K9.s_2.S(false, screen.a.m, rd.G0_2(state.c, state.e, ef.h_2(screen, 11)))
        }
        15 -> {
            val size = p1 as IntSize
            val holder = captured as UniverseHolder
            var value = holder.state
            // The orbits are rebuilt only when the size differs from the stored one. With width
            // 1000, radius 100 and offset 20, shift is 10, step is 110 and start is 50 + 30 = 80.
            // The four orbits then start at 80, 190, 300 and 410, with radii 100, 80, 65 and 50.
            if (size != value.size) {
                val shift = size.width * 0.01f
                val radius = value.radius
                val step = shift + radius
                val start = radius / 2.0f + (value.offset + shift)
                value = value.copy(
                    orbits = listOf(
                        createOrbit(start, radius, 1, 0.0f, 0, 1, 2),
                        createOrbit(start + step, radius * 0.8f, -1, 15.0f, 3, 4, 5),
                        createOrbit(2.0f * step + start, radius * 0.65f, 1, 30.0f, 6, 7, 8),
                        createOrbit(step * 3.0f + start, radius * 0.5f, -1, 45.0f, 9, 10, 11)
                    ),
                    size = size
                )
            }
            // The state is written back on every call, even when the size did not change.
            holder.state = value
            Unit
        }
        16 -> {
            val sheetValue = p1 as P.B1_2
            var result = true
            // Only the Hidden value can return false, and every other sheet value returns true.
            if (sheetValue == P.B1_2.Hidden) {
                val viewModel = (captured as CustomerSheetActivity).i()
                // When g(o) is false for the current state, the branch returns true and leaves the
                // stack alone. Otherwise it rewrites the stack and returns false.
                result = if ((viewModel.t.b.invoke() as ic.d0_2).g(viewModel.o)) {
                    val stateFlow = viewModel.s
                    // Atomically replace every selection state in the back stack.
                    do {
                        // The value is read again on every pass through the loop, and the loop
                        // repeats while i returns false. If another writer changes the list in
                        // between, the mapping is redone on the newer list.
                        val current = stateFlow.value
                        // Only ic.Z_2 entries are replaced by copies made with h. Other entries
                        // stay as they are, and the order of the list is kept.
                        val updated = (current as List<ic.d0_2>).map { state ->
                            if (state is ic.Z_2) {
                                ic.Z_2.h(
                                    state, null, null, null, null, null, false, false, null,
                                    null, false, null, null, false, true, null, 1966079
                                )
                            } else {
                                state
                            }
                        }
                    } while (!stateFlow.i(current, updated))
                    false
                } else {
                    true
                }
            }
            result
        }
        17 -> {
            (p1 as j0.h_2).R0(captured as j0.b_2)
            // This branch returns true on every call after R0 has run.
            true
        }
        18 -> {
            val application = p1 as KoinApplication
            val app = captured as App
            // The App is registered as Koin's Android context before the module list is loaded.
            application.androidContext(app)
            // Two of these modules are built here instead of imported: one from
            // FirebaseAuthDeclaration with the web_client_id string resource, and one from
            // ConfigModuleDeclaration.
            application.modules(
                coreModule,
                storageModule,
                authModule,
                analyticsModule,
                networkModule,
                settingsModule,
                module(moduleDeclaration = FirebaseAuthDeclaration(app.getString(R.string.web_client_id))),
                botsModule,
                billingModule,
                profileModule,
                module(moduleDeclaration = ConfigModuleDeclaration()),
                onboardingModule,
                notificationsModule,
                coreDataModule,
                mediaModule,
                databaseModule,
                chatModule,
                searchModule,
                galleryModule,
                giftsModule,
                goalsModule,
                groupsModule,
                feedModule,
                voiceModule,
                imagesModule,
                destinationModule,
                subscriptionsModule,
                deeplinksModule,
                reportsModule
            )
            Unit
        }
        19 -> {
            // The number is widened to Long, and router.value must already hold a Router, or the
            // cast throws.
            val profileId = (p1 as Number).toLong()
            ((captured as GroupMembersBottomSheet).router.value as Router).goForward(Profile(profileId))
            Unit
        }
        20 -> {
            val key = p1 as String
            val deepLink = captured as l3.y_2
            val queryArgs = ArrayList<Any?>()
            for (param in (deepLink.f.value as Map<*, l3.v_2>).values) {
                queryArgs.addAll(param.b)
            }
            // The key is gathered against b, the b lists of every entry in f, and the list in i.
            // The result is true only when the key appears in none of them, so key "id" with b
            // containing "id" gives false.
            !(deepLink.b + queryArgs + (deepLink.i.value as List<*>)).contains(key)
        }
        21 -> {
            val backStackEntry = p1 as l3.m_2
            var result: l3.m_2? = null
            // An entry whose b is not an l3.B_2 gives null.
            val destination = backStackEntry.b as? l3.B_2
            if (destination != null) {
                backStackEntry.a()
                val navigator = captured as l3.P_2
                val navigated = navigator.c(destination)
                if (navigated != null) {
                    // If c returns the same destination, the entry is reused unchanged. If it
                    // returns a different one, v9.j.a builds a new entry from the arguments
                    // converted by navigated.c and fields of the controller. If c returns null,
                    // the result is null.
                    result = if (navigated == destination) {
                        backStackEntry
                    } else {
                        val navigatorState = navigator.b()
                        val arguments = navigated.c(backStackEntry.a())
                        val controller = navigatorState.h
                        v9.j.a(controller.a, navigated, arguments, controller.f(), controller.p)
                    }
                }
            }
            result
        }
        22 -> {
            val authMethodInfo = p1 as AuthMethodInfo
            val viewModel = (captured as StepPoliciesFragment).viewModel
            // Sign-in runs on the view model's scope, so the fragment's callback returns right
            // away.
            viewModel.scope().launch(block = GoogleSignInCoroutine(viewModel, authMethodInfo, null))
            Unit
        }
        23 -> {
            ((captured as BacsMandateConfirmationActivity).d_3.value as ld.v_2).e(ld.n_2.a)
            Unit
        }
        24 -> {
            val layerScope = p1 as n0.N_2
            val layerModifier = captured as n0.S_2
            layerScope.l(layerModifier.F)
            layerScope.o(layerModifier.G)
            layerScope.b(layerModifier.H)
            layerScope.z(layerModifier.I)
            layerScope.B(layerModifier.J)
            layerScope.p(layerModifier.K)
            layerScope.g(layerModifier.L)
            layerScope.i(layerModifier.M)
            layerScope.k(layerModifier.N)
            val newValue = layerModifier.O
            // O is the only property written directly instead of through a setter. Bit 0x800 of a
            // is set only when O actually differs, so an unchanged value leaves a as it was.
            if (layerScope.E != newValue) {
                layerScope.a = layerScope.a or 0x800
                layerScope.E = newValue
            }
            layerScope.x(layerModifier.P)
            layerScope.r(layerModifier.Q)
            layerScope.d(layerModifier.R)
            layerScope.f(layerModifier.S)
            layerScope.c(layerModifier.T)
            layerScope.w(layerModifier.U)
            layerScope.e(layerModifier.V)
            Unit
        }
        25 -> {
            val fragment = captured as ProfileFragment
            if (p1 == Tab.EDIT_PHOTO) {
                fragment.pickImageLauncher.launch("image/*", null)
            } else {
                val viewModel = fragment.viewModel
                if (p1 == Tab.BLOCK) {
                    viewModel.scope().launch(block = BlockedUserCoroutine(null, viewModel))
                } else if (p1 == Tab.UNBLOCK) {
                    viewModel.scope().launch(block = ChatBlockChecker(null, viewModel))
                } else if (p1 == Tab.REPORT) {
                    viewModel.scope().launch(block = ReportClickJob(null, viewModel))
                } else if (p1 == Tab.SUPPORT) {
                    viewModel.scope().launch(block = FeedbackReasonSubmitter(null, viewModel))
                } else {
                    // The router is read only for the remaining tabs, and a tab not matched below
                    // does nothing except dismiss the popup.
                    val router = viewModel.router
                    if (p1 == Tab.EDIT) {
                        router.goForward(EditProfile)
                    } else if (p1 == Tab.LOGOUT) {
                        viewModel.scope().launch(block = LoadProfileJob(null, viewModel))
                    } else if (p1 == Tab.SHARE) {
                        viewModel.onAction(ShareSource.Button)
                    } else if (p1 == Tab.DISCORD) {
                        // The click is reported with CardSource.PROFILE before the external
                        // browser intent opens.
                        viewModel.sendDiscordButtonClickedStatsInteractor.send(CardSource.PROFILE)
                        router.openExternal(BrowserIntentFactory(false))
                    }
                }
            }
            // The popup is dismissed after every tab, whether or not an action ran, and a null
            // popupWindow is skipped.
            fragment.popupWindow?.dismiss()
            Unit
        }
        26 -> {
            (captured as q0.c_2).d(p1 as p0.d_2)
            Unit
        }
        27 -> {
            val insets = p1 as WindowInsetsHolder
            val view = captured as CacheKeyboardSizeHelperView
            view.lastKeyboardHeight = insets.keyboardHeight
            val runnable = view.measureRunnable
            // Each new inset value cancels the pending measurement. A new one is posted 500 ms
            // later only for a positive height, so a height of 0 leaves nothing pending.
            view.removeCallbacks(runnable)
            if (view.lastKeyboardHeight > 0) {
                view.postDelayed(runnable, 500L)
            }
            Unit
        }
        28 -> {
            val event = p1 as r0.D_2
            val node = captured as r0.c_2
            // g always runs before the optional i callback, and both receive the same event.
            node.g(event)
            node.i?.invoke(event)
            Unit
        }
        else -> {
            val item = p1 as UserInfo
            var result = true
            // With filtering off, every item passes. With it on, the first group of types is kept,
            // the second is dropped, and any other UserInfo subtype throws
            // NoWhenBranchMatchedException.
            if ((captured as ChatScreenState).filterEnabled) {
                result = when (item) {
                    is DateItem, is TextMessageItem2, is TextMessageItem, is GiftMessage,
                    is GiftMessageItem, is CopilotItem, is ImageItem, is AudioItem -> true
                    is AudioItem2, is ImageItem2, is Notice, is EmptyMessage,
                    is EmotionItem, is EmotionItem2, is GoalCompletedStub -> false
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            result
        }
    }

    /**
     * This secondary constructor always selects kind 21, the branch that maps a back-stack entry.
     */
    constructor(captured: l3.P_2, options: l3.J_2?) : this(captured, 21)
}
