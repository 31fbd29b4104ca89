/*
 * Packs many unrelated zero-argument actions into one function type: the constructor fixes a
 * receiver and a case number, and invoke casts the receiver to the type that case expects and runs
 * its body. A receiver of the wrong type fails with ClassCastException only when invoked, not at
 * construction. Every caseIndex outside 0 to 28 reaches the final branch. Each case either returns
 * a computed value or performs a side effect and returns Unit.
 */
package bravemex

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.os.Vibrator
import android.os.VibratorManager
import androidx.fragment.app.FragmentActivity
import app.analytics2.WeightedTypefaceResolver
import app.binding.ActionFunction
import app.browser.BrowserIntentFactory
import app.chatlist.ChatListAdapter
import app.chatlist.ChatListFragment
import app.chatlist.ComposeClickViewHolder
import app.chatlist2.ChatListMessagesFragment
import app.dailyreward.DailyRewardBottomSheet
import app.feedback.FeedbackDialogFragment
import app.groupchat.GroupMembersBottomSheet
import app.home2.HomeFragment
import app.model.screen.AnalyticsEvent
import app.onboarding7.ActionReference
import app.onboarding9.LoadingTimeoutCoroutine
import app.onboarding9.OnboardingViewModel
import app.profile.share.DefaultPresenter
import app.screenshot.ScreenshotDetector
import app.screenshot.ScreenshotObserver
import app.startup.HapticFeedbackHelper
import app.ui.screens.ComposeScreenLambda
import com.cytero.rolechat.MainActivity
import com.stripe.android.view.CardNumberEditText
import java.security.cert.Certificate
import java.security.cert.X509Certificate

class SwitchLambda(
    val receiver: Any,
    val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Supplies PluginGeneratedSerialDescriptor's cached hash; the result must be a
                // Number because hashCode casts it.
                val b1 = receiver as PluginGeneratedSerialDescriptor
                return gf.V_2.g(b1, b1.typeParameterDescriptors)
            }

            1 -> {
                // The whole pass is run again for as long as f0.x_2.a(receiver) returns true after
                // the lock is released.
                do {
                    val b1 = receiver as f0.x_2

                    // The flag c, read and set under the lock on f, makes a nested call on the
                    // same thread skip the pass; it is cleared both on normal exit and before
                    // rethrowing, so a throwing callback does not leave it set.
                    synchronized(b1.f) {
                        if (!b1.c) {
                            b1.c = true
                            try {
                                val f1 = b1.f
                                val c1 = f1.c
                                // Entries 0 to c1-1 of f1.a are visited in order, and each one's
                                // occupied slot values in g.b are handed to w.a.
                                if (c1 > 0) {
                                    val a = f1.a
                                    var i1 = 0
                                    do {
                                        val w = a[i1] as f0.w_2
                                        val g1 = w.g
                                        val b2 = g1.b
                                        val a1 = g1.a
                                        val length = a1.size
                                        // i2 is the index of the last control word scanned; with
                                        // fewer than two words it is negative, no slot is visited,
                                        // and g1.d() still runs.
                                        val i2 = length - 2
                                        if (i2 >= 0) {
                                            var i3 = 0

                                            // Each control word holds eight slot bytes; a byte below 0x80 marks an occupied slot.
                                            while (true) {
                                                var l = a1[i3]
                                                // A word is examined byte by byte only when this
                                                // masked value differs from the mask; otherwise its
                                                // eight bytes are skipped together.
                                                if (((l.inv() shl 7) and l and -9187201950435737472L) != -9187201950435737472L) {
                                                    // Gives 8 for every word before i2 and 7 for word
                                                    // i2: with length 3, i2 is 1, so word 0 covers slots
                                                    // 0 to 7 and word 1 covers slots 8 to 14.
                                                    val i4 =
                                                        8 - ((i3 - i2).inv() ushr 31)

                                                    for (i5 in 0 until i4) {
                                                        if ((l and 255L) < 128L) {
                                                            // Slot index is the word index times eight plus the
                                                            // byte position, so byte 3 of word 1 is slot 11.
                                                            val i6 = (i3 shl 3) + i5
                                                            val o = b2[i6]
                                                            w.a.invoke(o)
                                                        }
                                                        // Each shift brings the next byte into the low eight
                                                        // bits; sign extension only fills high bits that the
                                                        // remaining steps never read.
                                                        l = l shr 8
                                                    }

                                                    // Only the last word has fewer than eight bytes, so
                                                    // this ends the scan after it; the i3 == i2 check
                                                    // below ends it when the mask test skipped that last
                                                    // word.
                                                    if (i4 != 8) {
                                                        break
                                                    }
                                                }

                                                if (i3 == i2) {
                                                    break
                                                }

                                                ++i3
                                            }
                                        }

                                        // Called for each entry after its slots are delivered,
                                        // even when none was occupied.
                                        g1.d()
                                        ++i1
                                    } while (i1 < c1)
                                }
                            } catch (e: Throwable) {
                                b1.c = false
                                throw e
                            }

                            b1.c = false
                        }
                    }
                } while (f0.x_2.a(receiver as f0.x_2))

                return Unit
            }

            2 -> {
                return ((receiver as ec.x_2).b as Yc.O1_2).c
            }

            3 -> {
                val b1 = receiver as FragmentActivity
                val application: Application = b1.application
                val n_ = Zc.N_2(application)
                return U3.k_2(b1, n_).z(fe.y0_2::class.java)
            }

            4 -> {
                return (receiver as CardNumberEditText).e0
            }

            5 -> {
                // The first call reads the stored publishable key and optional account id through
                // Pb.x_2 and keeps the resulting Pb.y_2 in the static Pb.y_2.c; later calls return
                // from that field without reading storage.
                var x: Pb.y_2? = null
                val b1 = (receiver as fe.i0_2).b as Context
                var c1 = Pb.y_2.c
                if (c1 == null) {
                    val a = Pb.x_2(b1).a
                    val string: String? = a.getString("key_publishable_key", null)
                    if (string != null) {
                        val string1 =
                            a.getString("key_account_id", null)
                        x = Pb.y_2(
                            string,
                            string1
                        )
                    }

                    // With no stored publishable key nothing is cached, so each later call reads
                    // storage again and throws again until a key exists.
                    if (x == null) {
                        throw IllegalStateException(
                            "PaymentConfiguration was not initialized. Call PaymentConfiguration.init()."
                        )
                    }

                    Pb.y_2.c = x
                    c1 = x
                }

                return c1.a
            }

            6 -> {
                (receiver as fe.I0_2).g = true
                return Unit
            }

            7 -> {
                // "Referer" is put into the map only when F is non-null, so a null value adds no
                // entry at all.
                val g_1 = buildMap {
                    val s = (receiver as fe.H0_2).d.F

                    if (s != null) {
                        put("Referer", s)
                    }
                }

                val j_ = ec.J_2()
                val e = Pb.P_2.e
                return j_.a(null) + g_1
            }

            8 -> {
                (receiver as FeedbackDialogFragment).dismiss()
                return Unit
            }

            9 -> {
                (receiver as hd.e_2).a()
                return Unit
            }

            10 -> {
                (receiver as hd.n_2).a.d(td.z_2.b)
                return Unit
            }

            11 -> {
                (receiver as hd.r).a.b(rd.D1_2.b)
                return Unit
            }

            12 -> {
                val b1 = receiver as ScreenshotDetector
                val i_ = ScreenshotObserver(b1)
                return i_
            }

            13 -> return app.proto.A2_2.F((receiver as DailyRewardBottomSheet).themeRes)
            14 -> {
                // Only builds the message from the receiver's runtime class name; trimMargin
                // strips the leading whitespace and the "|" margin from each line.
                return (
                    "MainActivity class name or path was changed. \n                |You need to change constant in Constants.MAIN_ACTIVITY_FULL_CLASS_NAME\n                |Current path - " + (receiver as MainActivity).javaClass.name + "\n                |Path in constant - com.cytero.rolechat.MainActivity"
                ).trimMargin()
            }

            15 -> {
                // API level 31 is Android 12; from there the default vibrator comes from
                // VibratorManager, while older versions use the Vibrator service directly.
                val i1 = Build.VERSION.SDK_INT
                val b1 = receiver as HapticFeedbackHelper
                val defaultVibrator: Vibrator
                if (i1 >= 31){
                    val systemService = b1.context.getSystemService("vibrator_manager") as VibratorManager
                    defaultVibrator = systemService.getDefaultVibrator()
                } else {
                     val systemService = b1.context.getSystemService("vibrator") as Vibrator
                    defaultVibrator = systemService
                }
                return defaultVibrator

            }

            16 -> {
                val parcelableArrayList = (receiver as GroupMembersBottomSheet)
                    .requireArguments().getParcelableArrayList<Parcelable>("members_arg")

                // A missing or null "members_arg" list raises IllegalStateException;
                // requireArguments already throws when the fragment has no arguments.
                if (parcelableArrayList != null) {
                    return parcelableArrayList
                } else {
                    throw IllegalStateException("members_arg required")
                }
            }

            17 -> {
                // Unboxes the receiver; anything other than an Int fails with ClassCastException.
                return receiver as Int
            }

            18 -> {
                (receiver as l0.t_2).P0()
                return Unit
            }

            19 -> {
                val b1 = receiver as l3.t_2
                return l3.H_2()
            }

            20 -> {
                (receiver as l3.G_2).i()
                return Unit
            }

            21 -> {
                // The previous currentJob, if any, gets a(null) before the new
                // LoadingTimeoutCoroutine job replaces it, so only the latest job stays
                // referenced.
                val b1 = receiver as OnboardingViewModel
                val k = b1.currentJob
                if (k != null) {
                    k.a(null)
                }

                b1.currentJob = Se.K_2.y(
                    b1.coroutineScope(),
                    null, null, LoadingTimeoutCoroutine(b1, null), 3
                )
                return Unit
            }

            22 -> {
                val b1 = receiver as je.j
                return b1.c()
            }


            23 -> {
                val e: DefaultPresenter = ChatListFragment.logger
                val j0_ = (receiver as ChatListFragment).viewModel
                // Stats are sent before the router navigates with BrowserIntentFactory(false); if
                // execute throws, no navigation happens.
                j0_.sendDiscordButtonClickedStatsInteractor.execute(AnalyticsEvent.CHAT_LIST)
                val a_ = BrowserIntentFactory(false)
                j0_.router.navigate(a_)
                return Unit
            }

            24 -> {
                (receiver as ComposeClickViewHolder).onClick.invoke()
                return Unit
            }

            25 -> {
                // The adapter gets five callbacks: an ActionFunction and three ActionReference
                // values (indices 12, 13 and 14) on chatViewModel, plus a ComposeScreenLambda with
                // index 19 bound to the fragment.
                val i1: WeightedTypefaceResolver = ChatListMessagesFragment.logger
                val b1 = receiver as ChatListMessagesFragment
                val i_ = b1.chatViewModel
                val m_ = ActionFunction(i_)
                val a_ = ComposeScreenLambda(b1, 19)
                val i_1 = b1.chatViewModel
                val d_ = ActionReference(i_1, 12)
                val i_3 = b1.chatViewModel
                val d_1 = ActionReference(i_3, 13)
                val i_4 = b1.chatViewModel

                val d_3 = ActionReference(i_4, 14)

                val c_ =
                    ChatListAdapter(
                        m_,
                        a_,
                        d_,
                        d_1,
                        d_3
                    )

                return c_

            }

            26 -> {
                return receiver as Uri
            }

            27 -> {
                val arguments = (receiver as HomeFragment).requireArguments()
                // Bundle.getBoolean returns false when "is_first_time_launch" is absent, so a
                // missing argument reads as not a first launch.
                return app.proto.A2_2.F(arguments.getBoolean("is_first_time_launch"))
            }

            28 -> {
                val b1 = receiver as pc.c_2
                return (b1.e as pc.d_2).a(b1.a)
            }

            else -> {
                // e!! throws NullPointerException when e is null, and every certificate returned
                // by e.a() must be an X509Certificate or its cast fails.
                val e = (receiver as pf.j).e!!
                return (e.a() as Iterable<Certificate>).map { it as X509Certificate }
            }
        }
    }

}
