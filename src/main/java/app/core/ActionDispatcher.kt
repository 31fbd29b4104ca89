package app.core

//PENDING import A1.y_2

//PENDING import B1.x_2

//PENDING import androidx.media3.extractor.Extractor as p_2
//PENDING import androidx.media3.extractor.ExtractorsFactory as s_2

//PENDING import H4.O_2

//PENDING import L4.e_2

//PENDING import com.facebook.internal.FetchedAppSettings as u_2

import android.animation.Animator
//PENDING import android.graphics.Point
//PENDING import android.media.DeniedByServerException
//PENDING import android.media.MediaCodec
//PENDING import android.media.MediaDrm
//PENDING import android.media.MediaDrmResetException
//PENDING import android.media.NotProvisionedException
//PENDING import android.media.metrics.PlaybackMetrics
//PENDING import android.os.SystemClock
//PENDING import android.system.ErrnoException
//PENDING import android.system.OsConstants
//PENDING import android.util.SparseArray
//PENDING import android.view.LayoutInflater
//PENDING import android.view.View
//PENDING import android.view.ViewGroup
//PENDING import android.widget.TextView

//PENDING import app.chatlist.ChatListFragment
//PENDING import chats.ChatListTab

//PENDING import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
//PENDING import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
//PENDING import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
//PENDING import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
//PENDING import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
//PENDING import com.google.android.material.tabs.TabLayout
//PENDING import com.google.android.material.tabs.TabLayoutMediator
//PENDING import com.google.common.collect.ImmutableList
//PENDING import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
//PENDING import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
//PENDING import com.cytero.rolechat.R

//PENDING import download.FileCallback

//PENDING import androidx.media3.common.ParserException as J_2
//PENDING import androidx.media3.common.Player as Q
//PENDING import androidx.media3.common.TrackGroup as W_2
//PENDING import androidx.media3.common.Tracks.Group as b0_2
//PENDING import androidx.media3.common.Format as r

//PENDING import androidx.media3.common.util.Util as B_2
//PENDING import androidx.media3.common.util.NetworkTypeObserver as t_2

//PENDING import java.io.File
//PENDING import java.io.FileNotFoundException
//PENDING import java.io.IOException
//PENDING import java.net.SocketTimeoutException
//PENDING import java.net.UnknownHostException
//PENDING import java.util.Date

//PENDING import m2.F_2
//PENDING import androidx.media3.datasource.HttpDataSource.HttpDataSourceException as v_2
//PENDING import androidx.media3.datasource.HttpDataSource.InvalidContentTypeException as w_2

//PENDING import p2.D_2

//PENDING import com.stripe.android.view.PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder
//PENDING import com.stripe.android.view.PaymentMethodsAdapter

//PENDING import com.stripe.android.view.PaymentMethodsActivity as PaymentMethodsFragment

//PENDING import profile.ProfileContent
//PENDING import profile.ProfileTabsContent
//PENDING import profile.UserProfileFragment

//PENDING import profiletabs.ContentTab
//PENDING import profiletabs.ProfileTab

//PENDING import r2.q_2

//PENDING import s2.C_2

//PENDING import swipe.SwipeState
import app.swipe.SwipeAction as SwipeState

//PENDING import ui.Dimensions

//PENDING import utils.FileReceiver
//PENDING import utils.FileSource
//PENDING import utils.ViewUtils

//PENDING import w2.z_2

//PENDING import y2.o_2

/**
 * One callback type serving many interfaces. The meaning of target and payload depends on the
 * method called and, where a method has several uses, on kind. Each method casts them on entry, so
 * a mismatched pairing throws ClassCastException only when the callback fires.
 */
class ActionDispatcher(
	@JvmField val kind: Int,
	@JvmField val target: Any?,
	@JvmField val payload: Any?,
//PENDING ) : FileCallback, Continuation<Any?, Any?>,
) : OnCompleteListener<Any?> { //PENDING the other interfaces and kinds name obfuscated media3, datatransport, Facebook and Stripe internals
//PENDING     x_2, OnCompleteListener<Any?>,
//PENDING     TabLayoutMediator.TabConfigurationStrategy,
//PENDING     j2.m_2, j2.l_2,
//PENDING     SynchronizationGuard.CriticalSection<Any?>, s_2,
//PENDING     y2.m_2 {
//PENDING 	/**
//PENDING 	 * Source and file are both assigned before onReady runs, so the callback sees both. When
//PENDING 	 * onReady is null, nothing further happens.
//PENDING 	 */
//PENDING 	override fun onFileReady(file: File) {
//PENDING 		val receiver = target as FileReceiver
//PENDING 		receiver.source = payload as FileSource?
//PENDING 		receiver.file = file
//PENDING 		receiver.onReady?.run()
//PENDING 	}

//PENDING 	/**
//PENDING 	 * Always returns exactly one element. The parser-backed wrapper is used only when the subtitle
//PENDING 	 * parser factory accepts the format.
//PENDING 	 */
//PENDING 	override fun c(): Array<p_2> {
//PENDING 		val mediaSourceFactory = target as w2.n_2
//PENDING 		val subtitleParserFactory: Y2.j = mediaSourceFactory.c
//PENDING 		val format = payload as r
//PENDING 		return arrayOf<p_2>(
//PENDING 			if (subtitleParserFactory.c(format)) Y2.h_2(mediaSourceFactory.c.a(format), format) else J2.a_2(format)
//PENDING 		)
//PENDING 	}

//PENDING 	/**
//PENDING 	 * Kind 14 records the persisted events as uploaded. Any other kind expects a map of String
//PENDING 	 * keys to Int counts and logs each count as dropped. Both paths return null.
//PENDING 	 */
//PENDING 	override fun execute(): Any? {
//PENDING 		return when (kind) {
//PENDING 			14 -> {
//PENDING 				(target as Uploader).c.recordSuccess(payload as Iterable<PersistedEvent>)
//PENDING 				null
//PENDING 			}
//PENDING 			else -> {
//PENDING 				val uploader = target as Uploader
//PENDING 				for (entry in (payload as Map<*, *>).entries) {
//PENDING 					uploader.i.recordLogEventDropped(
//PENDING 						(entry.value as Int).toLong(),
//PENDING 						LogEventDropped.Reason.INVALID_PAYLOD,
//PENDING 						entry.key as String
//PENDING 					)
//PENDING 				}
//PENDING 				null
//PENDING 			}
//PENDING 		}
//PENDING 	}

//PENDING 	override fun f(listener: Any?, flags: g2.p_2) {
//PENDING 		val analyticsCollector = target as q2.f_2
//PENDING 		val player = payload as Q
//PENDING 		val metricsListener = listener as q2.k_2
//PENDING 		val eventTimesById = analyticsCollector.e
//PENDING 		// Event times are collected for every flagged id first, so later lookups by id (0, 2,
//PENDING 		// 1028) find them. Each flagged id must have an entry in analyticsCollector.e, or the cast
//PENDING 		// fails.
//PENDING 		val eventTimes = SparseArray<q2.a_2>(flags.a.size())
//PENDING 		for (index in 0 until flags.a.size()) {
//PENDING 			val eventId = flags.a(index)
//PENDING 			val eventTime = eventTimesById.get(eventId) as q2.a_2
//PENDING 			eventTimes.append(eventId, eventTime)
//PENDING 		}
//PENDING 		// With no flags, nothing below runs, including the network and state checks.
//PENDING 		if (flags.a.size() == 0) {
//PENDING 			return
//PENDING 		}
//PENDING 		for (index in 0 until flags.a.size()) {
//PENDING 			val eventId = flags.a(index)
//PENDING 			val eventTime = eventTimes.get(eventId)!!
//PENDING 			// Id 0 stores the new timeline and keeps a session only while session.b accepts the
//PENDING 			// old and new timelines and session.a(eventTime) is false. Removed sessions flagged by
//PENDING 			// e are reported, and the current one is passed to sessionManager.a first.
//PENDING 			if (eventId == 0) {
//PENDING 				val sessionManager = metricsListener.b
//PENDING 				// The iteration removes entries from sessionManager.c, so it runs under the
//PENDING 				// manager's lock. The !! requires the manager's listener d to be set.
//PENDING 				synchronized(sessionManager) {
//PENDING 					sessionManager.d!!
//PENDING 					val previousTimeline = sessionManager.e
//PENDING 					sessionManager.e = eventTime.b
//PENDING 					val sessions = sessionManager.c.values.iterator()
//PENDING 					while (sessions.hasNext()) {
//PENDING 						val session = sessions.next() as q2.g_2
//PENDING 						if (session.b(previousTimeline, sessionManager.e) && !session.a(eventTime)) {
//PENDING 							continue
//PENDING 						}
//PENDING 						sessions.remove()
//PENDING 						if (session.e) {
//PENDING 							if (session.a == sessionManager.f) {
//PENDING 								sessionManager.a(session)
//PENDING 							}
//PENDING 							sessionManager.d.d(eventTime, session.a)
//PENDING 						}
//PENDING 					}
//PENDING 					sessionManager.d(eventTime)
//PENDING 				}
//PENDING 			} else if (eventId == 11) {
//PENDING 				val sessionManager = metricsListener.b
//PENDING 				val discontinuityReason = metricsListener.k
//PENDING 				synchronized(sessionManager) {
//PENDING 					sessionManager.d!!
//PENDING 					val isAutoTransition = discontinuityReason == 0
//PENDING 					val sessions = sessionManager.c.values.iterator()
//PENDING 					while (sessions.hasNext()) {
//PENDING 						val session = sessions.next() as q2.g_2
//PENDING 						if (session.a(eventTime)) {
//PENDING 							sessions.remove()
//PENDING 							if (session.e) {
//PENDING 								val isCurrent = session.a == sessionManager.f
//PENDING 								if (isAutoTransition && isCurrent) {
//PENDING 									val sessionFlag = session.f
//PENDING 								}
//PENDING 								if (isCurrent) {
//PENDING 									sessionManager.a(session)
//PENDING 								}
//PENDING 								sessionManager.d.d(eventTime, session.a)
//PENDING 							}
//PENDING 						}
//PENDING 					}
//PENDING 					sessionManager.d(eventTime)
//PENDING 				}
//PENDING 			} else {
//PENDING 				metricsListener.b.e(eventTime)
//PENDING 			}
//PENDING 		}
//PENDING 		// Read once, so every event reported from this batch carries the same time. Times are
//PENDING 		// reported relative to metricsListener.d.
//PENDING 		val elapsedRealtime = SystemClock.elapsedRealtime()
//PENDING 		if (flags.a.get(0)) {
//PENDING 			val eventTime = eventTimes.get(0)!!
//PENDING 			if (metricsListener.j_2 != null) {
//PENDING 				metricsListener.c(eventTime.b, eventTime.d)
//PENDING 			}
//PENDING 		}
//PENDING 		// The first selected track carrying DRM data decides the type. The first scheme matching
//PENDING 		// one of the three known ids wins, and 1 remains when none matches.
//PENDING 		if (flags.a.get(2) && metricsListener.j_2 != null) {
//PENDING 			// First DRM data carried by a selected track.
//PENDING 			var drmInitData: g2.m_2? = null
//PENDING 			search@ for (group in (player as D_2).g0().a) {
//PENDING 				group as b0_2
//PENDING 				for (trackIndex in 0 until group.a) {
//PENDING 					if (group.e[trackIndex]) {
//PENDING 						drmInitData = group.b.d[trackIndex].p
//PENDING 						if (drmInitData != null) {
//PENDING 							break@search
//PENDING 						}
//PENDING 					}
//PENDING 				}
//PENDING 			}
//PENDING 			if (drmInitData != null) {
//PENDING 				val metricsBuilder = metricsListener.j_2 as PlaybackMetrics.Builder
//PENDING 				var drmType = 1
//PENDING 				for (schemeIndex in 0 until drmInitData.d) {
//PENDING 					val uuid = drmInitData.a[schemeIndex].b
//PENDING 					if (uuid == g2.h_2.d) {
//PENDING 						drmType = 3
//PENDING 						break
//PENDING 					}
//PENDING 					if (uuid == g2.h_2.e) {
//PENDING 						drmType = 2
//PENDING 						break
//PENDING 					}
//PENDING 					if (uuid == g2.h_2.c) {
//PENDING 						drmType = 6
//PENDING 						break
//PENDING 					}
//PENDING 				}
//PENDING 				j2.r.q(metricsBuilder, drmType)
//PENDING 			}
//PENDING 		}
//PENDING 		if (flags.a.get(1011)) {
//PENDING 			metricsListener.z++
//PENDING 		}
//PENDING 		// A pending error is turned into a code and sub-code pair. Checks run in order and the
//PENDING 		// first match wins, so code 1001 overrides whatever the cause is. Afterwards n is cleared
//PENDING 		// so the error is reported once.
//PENDING 		val error = metricsListener.n
//PENDING 		if (error != null) {
//PENDING 			val ioErrorForManifest = metricsListener.v == 4
//PENDING 			val errorCode = error.a
//PENDING 			val errorInfo: y_2
//PENDING 			if (errorCode == 1001) {
//PENDING 				errorInfo = y_2(20, 0)
//PENDING 			} else {
//PENDING 				val rendererErrorType: Int
//PENDING 				val isRendererError: Boolean
//PENDING 				if (error is p2.l_2) {
//PENDING 					isRendererError = error.c == 1
//PENDING 					rendererErrorType = error.i
//PENDING 				} else {
//PENDING 					rendererErrorType = 0
//PENDING 					isRendererError = false
//PENDING 				}
//PENDING 				// Every error whose code is not 1001 must carry a cause.
//PENDING 				val cause = error.cause!!
//PENDING 				if (cause is IOException) {
//PENDING 					if (cause is m2.x_2) {
//PENDING 						errorInfo = y_2(5, cause.d)
//PENDING 					} else if (cause !is w_2 && cause !is J_2) {
//PENDING 						val isHttpException = cause is v_2
//PENDING 						if (!isHttpException && cause !is F_2) {
//PENDING 							if (errorCode == 1002) {
//PENDING 								errorInfo = y_2(21, 0)
//PENDING 							} else if (cause is s2.g_2) {
//PENDING 								val drmCause = cause.cause!!
//PENDING 								val sdkInt = B_2.a
//PENDING 								// Each platform exception is tested only at or above the API level
//PENDING 								// that introduced its class or member.
//PENDING 								if (sdkInt >= 21 && drmCause is MediaDrm.MediaDrmStateException) {
//PENDING 									val subErrorCode = B_2.s(drmCause.diagnosticInfo)
//PENDING 									// Unlisted results of B_2.r fall back to 27. The raw sub-code
//PENDING 									// is kept alongside.
//PENDING 									val drmErrorCode = when (B_2.r(subErrorCode)) {
//PENDING 										6002 -> 24
//PENDING 										6003 -> 28
//PENDING 										6004 -> 25
//PENDING 										6005 -> 26
//PENDING 										else -> 27
//PENDING 									}
//PENDING 									errorInfo = y_2(drmErrorCode, subErrorCode)
//PENDING 								} else if (sdkInt >= 23 && drmCause is MediaDrmResetException) {
//PENDING 									errorInfo = y_2(27, 0)
//PENDING 								} else if (sdkInt >= 18 && drmCause is NotProvisionedException) {
//PENDING 									errorInfo = y_2(24, 0)
//PENDING 								} else if (sdkInt >= 18 && drmCause is DeniedByServerException) {
//PENDING 									errorInfo = y_2(29, 0)
//PENDING 								} else if (drmCause is C_2) {
//PENDING 									errorInfo = y_2(23, 0)
//PENDING 								} else if (drmCause is s2.d_2) {
//PENDING 									errorInfo = y_2(28, 0)
//PENDING 								} else {
//PENDING 									errorInfo = y_2(30, 0)
//PENDING 								}
//PENDING 							} else if (cause is m2.s_2 && cause.cause is FileNotFoundException) {
//PENDING 								val fileCause = cause.cause!!
//PENDING 								val osCause = fileCause.cause
//PENDING 								// EACCES from the OS gives 32. Any other file-not-found cause
//PENDING 								// gives 31.
//PENDING 								if (B_2.a >= 21 && osCause is ErrnoException && osCause.errno == OsConstants.EACCES) {
//PENDING 									errorInfo = y_2(32, 0)
//PENDING 								} else {
//PENDING 									errorInfo = y_2(31, 0)
//PENDING 								}
//PENDING 							} else {
//PENDING 								errorInfo = y_2(9, 0)
//PENDING 							}
//PENDING 						} else if (t_2.q(metricsListener.a).r() == 1) {
//PENDING 							errorInfo = y_2(3, 0)
//PENDING 						} else {
//PENDING 							val networkCause = cause.cause
//PENDING 							if (networkCause is UnknownHostException) {
//PENDING 								errorInfo = y_2(6, 0)
//PENDING 							} else if (networkCause is SocketTimeoutException) {
//PENDING 								errorInfo = y_2(7, 0)
//PENDING 							} else if (isHttpException && (cause as v_2).c == 1) {
//PENDING 								errorInfo = y_2(4, 0)
//PENDING 							} else {
//PENDING 								errorInfo = y_2(8, 0)
//PENDING 							}
//PENDING 						}
//PENDING 					} else {
//PENDING 						errorInfo = y_2(if (ioErrorForManifest) 10 else 11, 0)
//PENDING 					}
//PENDING 				} else {
//PENDING 					// Renderer error types are checked before the specific cause classes, so types
//PENDING 					// 0 to 3 win over them.
//PENDING 					if (isRendererError && (rendererErrorType == 0 || rendererErrorType == 1)) {
//PENDING 						errorInfo = y_2(35, 0)
//PENDING 					} else if (isRendererError && rendererErrorType == 3) {
//PENDING 						errorInfo = y_2(15, 0)
//PENDING 					} else if (isRendererError && rendererErrorType == 2) {
//PENDING 						errorInfo = y_2(23, 0)
//PENDING 					} else if (cause is u2.p_2) {
//PENDING 						errorInfo = y_2(13, B_2.s(cause.d))
//PENDING 					} else if (cause is u2.l_2) {
//PENDING 						errorInfo = y_2(14, B_2.s(cause.a))
//PENDING 					} else if (cause is OutOfMemoryError) {
//PENDING 						errorInfo = y_2(14, 0)
//PENDING 					} else if (cause is r2.p_2) {
//PENDING 						errorInfo = y_2(17, cause.a)
//PENDING 					} else if (cause is q_2) {
//PENDING 						errorInfo = y_2(18, cause.a)
//PENDING 					} else if (B_2.a >= 16 && cause is MediaCodec.CryptoException) {
//PENDING 						val cryptoErrorCode = cause.errorCode
//PENDING 						val drmErrorCode = when (B_2.r(cryptoErrorCode)) {
//PENDING 							6002 -> 24
//PENDING 							6003 -> 28
//PENDING 							6004 -> 25
//PENDING 							6005 -> 26
//PENDING 							else -> 27
//PENDING 						}
//PENDING 						errorInfo = y_2(drmErrorCode, cryptoErrorCode)
//PENDING 					} else {
//PENDING 						errorInfo = y_2(22, 0)
//PENDING 					}
//PENDING 				}
//PENDING 			}
//PENDING 			metricsListener.c.reportPlaybackErrorEvent(
//PENDING 				q2.i_2.c().setTimeSinceCreatedMillis(elapsedRealtime - metricsListener.d)
//PENDING 					.setErrorCode(errorInfo.a).setSubErrorCode(errorInfo.b).setException(error).build()
//PENDING 			)
//PENDING 			metricsListener.A = true
//PENDING 			metricsListener.n = null
//PENDING 		}
//PENDING 		if (flags.a.get(2)) {
//PENDING 			val tracks = (player as D_2).g0()
//PENDING 			val hasVideo = tracks.b(2)
//PENDING 			val hasAudio = tracks.b(1)
//PENDING 			val hasText = tracks.b(3)
//PENDING 			// Runs only when at least one of video, audio or text is present. Each type that has
//PENDING 			// disappeared gets a null format reported.
//PENDING 			if (hasVideo || hasAudio || hasText) {
//PENDING 				if (!hasVideo && !B_2.a(metricsListener.r_2, null)) {
//PENDING 					val trigger = if (metricsListener.r_2 == null) 1 else 0
//PENDING 					metricsListener.r_2 = null
//PENDING 					metricsListener.e(1, elapsedRealtime, null, trigger)
//PENDING 				}
//PENDING 				if (!hasAudio && !B_2.a(metricsListener.s, null)) {
//PENDING 					val trigger = if (metricsListener.s == null) 1 else 0
//PENDING 					metricsListener.s = null
//PENDING 					metricsListener.e(0, elapsedRealtime, null, trigger)
//PENDING 				}
//PENDING 				if (!hasText && !B_2.a(metricsListener.t, null)) {
//PENDING 					val trigger = if (metricsListener.t == null) 1 else 0
//PENDING 					metricsListener.t = null
//PENDING 					metricsListener.e(2, elapsedRealtime, null, trigger)
//PENDING 				}
//PENDING 			}
//PENDING 		}
//PENDING 		// The pending video format is applied only once its height s is known (not -1); otherwise
//PENDING 		// it stays pending for a later batch. Audio and text are cleared unconditionally.
//PENDING 		if (metricsListener.a(metricsListener.o)) {
//PENDING 			val pendingVideoFormat = metricsListener.o
//PENDING 			val videoFormat = pendingVideoFormat.c as r
//PENDING 			if (videoFormat.s != -1) {
//PENDING 				val reason = pendingVideoFormat.b
//PENDING 				if (!B_2.a(metricsListener.r_2, videoFormat)) {
//PENDING 					// A first format with reason 0 reports trigger 1; otherwise the reason is
//PENDING 					// passed through. For example, reason 3 gives trigger 3.
//PENDING 					val trigger = if (metricsListener.r_2 == null && reason == 0) 1 else reason
//PENDING 					metricsListener.r_2 = videoFormat
//PENDING 					metricsListener.e(1, elapsedRealtime, videoFormat, trigger)
//PENDING 				}
//PENDING 				metricsListener.o = null
//PENDING 			}
//PENDING 		}
//PENDING 		if (metricsListener.a(metricsListener.p)) {
//PENDING 			val pendingAudioFormat = metricsListener.p
//PENDING 			val audioFormat = pendingAudioFormat.c as r
//PENDING 			val reason = pendingAudioFormat.b
//PENDING 			if (!B_2.a(metricsListener.s, audioFormat)) {
//PENDING 				val trigger = if (metricsListener.s == null && reason == 0) 1 else reason
//PENDING 				metricsListener.s = audioFormat
//PENDING 				metricsListener.e(0, elapsedRealtime, audioFormat, trigger)
//PENDING 			}
//PENDING 			metricsListener.p = null
//PENDING 		}
//PENDING 		if (metricsListener.a(metricsListener.q)) {
//PENDING 			val pendingTextFormat = metricsListener.q
//PENDING 			val textFormat = pendingTextFormat.c as r
//PENDING 			val reason = pendingTextFormat.b
//PENDING 			if (!B_2.a(metricsListener.t, textFormat)) {
//PENDING 				val trigger = if (metricsListener.t == null && reason == 0) 1 else reason
//PENDING 				metricsListener.t = textFormat
//PENDING 				metricsListener.e(2, elapsedRealtime, textFormat, trigger)
//PENDING 			}
//PENDING 			metricsListener.q = null
//PENDING 		}
//PENDING 		// Unlisted network types map to 1. A network event is sent only when the mapped value
//PENDING 		// changes.
//PENDING 		val networkType = when (t_2.q(metricsListener.a).r()) {
//PENDING 			0 -> 0
//PENDING 			1 -> 9
//PENDING 			2 -> 2
//PENDING 			3 -> 4
//PENDING 			4 -> 5
//PENDING 			5 -> 6
//PENDING 			7 -> 3
//PENDING 			9 -> 8
//PENDING 			10 -> 7
//PENDING 			else -> 1
//PENDING 		}
//PENDING 		if (networkType != metricsListener.m) {
//PENDING 			metricsListener.m = networkType
//PENDING 			metricsListener.c.reportNetworkEvent(
//PENDING 				q2.i_2.b().setNetworkType(networkType).setTimeSinceCreatedMillis(elapsedRealtime - metricsListener.d)
//PENDING 					.build()
//PENDING 			)
//PENDING 		}
//PENDING 		val exoPlayer = player as D_2
//PENDING 		if (exoPlayer.k0() != 2) {
//PENDING 			metricsListener.u = false
//PENDING 		}
//PENDING 		exoPlayer.H0()
//PENDING 		if (exoPlayer.z0.f == null) {
//PENDING 			metricsListener.w = false
//PENDING 		} else if (flags.a.get(10)) {
//PENDING 			metricsListener.w = true
//PENDING 		}
//PENDING 		// Precedence: u, then w, then the player state. A state event is sent only on change, and
//PENDING 		// A is set.
//PENDING 		val playbackState = exoPlayer.k0()
//PENDING 		val state: Int
//PENDING 		if (metricsListener.u) {
//PENDING 			state = 5
//PENDING 		} else if (metricsListener.w) {
//PENDING 			state = 13
//PENDING 		} else if (playbackState == 4) {
//PENDING 			state = 11
//PENDING 		} else if (playbackState == 2) {
//PENDING 			val lastState = metricsListener.l
//PENDING 			if (lastState != 0 && lastState != 2) {
//PENDING 				if (!exoPlayer.j0()) {
//PENDING 					state = 7
//PENDING 				} else {
//PENDING 					exoPlayer.H0()
//PENDING 					state = if (exoPlayer.z0.m == 0) 6 else 10
//PENDING 				}
//PENDING 			} else {
//PENDING 				state = 2
//PENDING 			}
//PENDING 		} else if (playbackState != 3) {
//PENDING 			// State 1 after any earlier non-zero state gives 12. Other states keep the last value.
//PENDING 			state = if (playbackState == 1 && metricsListener.l != 0) 12 else metricsListener.l
//PENDING 		} else if (!exoPlayer.j0()) {
//PENDING 			state = 4
//PENDING 		} else {
//PENDING 			exoPlayer.H0()
//PENDING 			state = if (exoPlayer.z0.m != 0) 9 else 3
//PENDING 		}
//PENDING 		if (metricsListener.l != state) {
//PENDING 			metricsListener.l = state
//PENDING 			metricsListener.A = true
//PENDING 			metricsListener.c.reportPlaybackStateEvent(
//PENDING 				j2.r.n().setState(metricsListener.l).setTimeSinceCreatedMillis(elapsedRealtime - metricsListener.d)
//PENDING 					.build()
//PENDING 			)
//PENDING 		}
//PENDING 		// The current session is handled first, then every session is removed. Here a null
//PENDING 		// listener d is tolerated.
//PENDING 		if (flags.a.get(1028)) {
//PENDING 			val sessionManager = metricsListener.b
//PENDING 			val eventTime = eventTimes.get(1028)!!
//PENDING 			synchronized(sessionManager) {
//PENDING 				val currentSessionId = sessionManager.f
//PENDING 				if (currentSessionId != null) {
//PENDING 					val currentSession = sessionManager.c.get(currentSessionId) as q2.g_2
//PENDING 					sessionManager.a(currentSession)
//PENDING 				}
//PENDING 				val sessions = sessionManager.c.values.iterator()
//PENDING 				while (sessions.hasNext()) {
//PENDING 					val session = sessions.next() as q2.g_2
//PENDING 					sessions.remove()
//PENDING 					if (session.e) {
//PENDING 						sessionManager.d?.d(eventTime, session.a)
//PENDING 					}
//PENDING 				}
//PENDING 			}
//PENDING 		}
//PENDING 	}

//PENDING 	override fun g(
//PENDING 		rendererIndex: Int,
//PENDING 		trackGroup: W_2,
//PENDING 		formatSupport: IntArray
//PENDING 	): ImmutableList<Any> {
//PENDING 		return when (kind) {
//PENDING 			// Finds the smallest pixel count among tracks that are at least 98% of the
//PENDING 			// viewport-fitted size in both axes. Example: for a 1920x1080 track in a 1280x1024
//PENDING 			// viewport, 1920*1024 = 1,966,080 is at least 1080*1280 = 1,382,400. So the width is
//PENDING 			// pinned to 1280 and the track qualifies because 1920 >= 1254 (1280*0.98).
//PENDING 			17 -> {
//PENDING 				val mixedSupport = (payload as IntArray)[rendererIndex]
//PENDING 				val parameters = target as y2.j
//PENDING 				val viewportWidth = parameters.i
//PENDING 				var maxPixelsToRetain: Int
//PENDING 				if (viewportWidth != Int.MAX_VALUE && parameters.j != Int.MAX_VALUE) {
//PENDING 					val viewportHeight = parameters.j
//PENDING 					maxPixelsToRetain = Int.MAX_VALUE
//PENDING 					for (trackIndex in 0 until trackGroup.a) {
//PENDING 						val format = trackGroup.d[trackIndex]
//PENDING 						val width = format.r
//PENDING 						if (width > 0) {
//PENDING 							val height = format.s
//PENDING 							if (height > 0) {
//PENDING 								val fitWidth: Int
//PENDING 								val fitHeight: Int
//PENDING 								// Swap the viewport when its orientation may change and differs from the video's.
//PENDING 								if (parameters.k && (width > height) != (viewportWidth > viewportHeight)) {
//PENDING 									fitHeight = viewportWidth
//PENDING 									fitWidth = viewportHeight
//PENDING 								} else {
//PENDING 									fitWidth = viewportWidth
//PENDING 									fitHeight = viewportHeight
//PENDING 								}
//PENDING 								val widthProduct = width * fitHeight
//PENDING 								val heightProduct = height * fitWidth
//PENDING 								val maxVideoSize = if (widthProduct >= heightProduct) {
//PENDING 									Point(fitWidth, B_2.f(heightProduct, width))
//PENDING 								} else {
//PENDING 									Point(B_2.f(widthProduct, height), fitHeight)
//PENDING 								}
//PENDING 								val formatWidth = format.r
//PENDING 								val pixelCount = formatWidth * height
//PENDING 								if (formatWidth >= (maxVideoSize.x * 0.98f).toInt() &&
//PENDING 									height >= (maxVideoSize.y * 0.98f).toInt() &&
//PENDING 									pixelCount < maxPixelsToRetain
//PENDING 								) {
//PENDING 									maxPixelsToRetain = pixelCount
//PENDING 								}
//PENDING 							}
//PENDING 						}
//PENDING 					}
//PENDING 				} else {
//PENDING 					// An unbounded viewport keeps every track.
//PENDING 					maxPixelsToRetain = Int.MAX_VALUE
//PENDING 				}
//PENDING 				val builder = ImmutableList.builder<Any>()
//PENDING 				for (trackIndex in 0 until trackGroup.a) {
//PENDING 					val pixelCount = trackGroup.d[trackIndex].b()
//PENDING 					val isWithinMaxPixels =
//PENDING 						maxPixelsToRetain == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixelsToRetain
//PENDING 					builder.add(
//PENDING 						o_2(
//PENDING 							rendererIndex,
//PENDING 							trackGroup,
//PENDING 							trackIndex,
//PENDING 							parameters,
//PENDING 							formatSupport[trackIndex],
//PENDING 							mixedSupport,
//PENDING 							isWithinMaxPixels
//PENDING 						)
//PENDING 					)
//PENDING 				}
//PENDING 				builder.build()
//PENDING 			}
//PENDING 			else -> {
//PENDING 				// Other kinds build one y2.l_2 per track, using payload as an optional language.
//PENDING 				val builder = ImmutableList.builder<Any>()
//PENDING 				for (trackIndex in 0 until trackGroup.a) {
//PENDING 					val support = formatSupport[trackIndex]
//PENDING 					val parameters = target as y2.j
//PENDING 					val language = payload as String?
//PENDING 					builder.add(y2.l_2(rendererIndex, trackGroup, trackIndex, parameters, support, language))
//PENDING 				}
//PENDING 				builder.build()
//PENDING 			}
//PENDING 		}
//PENDING 	}

//PENDING 	/**
//PENDING 	 * Throwables are passed to c5.a_2.a rather than propagated. Both the settings flag g and
//PENDING 	 * O_2.g.a() must be true.
//PENDING 	 */
//PENDING 	fun activateApp() {
//PENDING 		if (c5.a_2.b(e_2::class.java)) {
//PENDING 			return
//PENDING 		}
//PENDING 		try {
//PENDING 			val appId = payload as String
//PENDING 			val settings = target as u_2?
//PENDING 			var userSettingEnabled = false
//PENDING 			val settingsFlagEnabled = settings != null && settings.g
//PENDING 			if (!c5.a_2.b(O_2::class.java)) {
//PENDING 				try {
//PENDING 					O_2.a.d()
//PENDING 					userSettingEnabled = O_2.g.a()
//PENDING 				} catch (e: Throwable) {
//PENDING 					c5.a_2.a(O_2::class.java, e)
//PENDING 				}
//PENDING 			}
//PENDING 			if (settingsFlagEnabled && userSettingEnabled) {
//PENDING 				val manager = e_2.a
//PENDING 				if (c5.a_2.b(manager)) {
//PENDING 					return
//PENDING 				}
//PENDING 				try {
//PENDING 					if (e_2.h) {
//PENDING 						return
//PENDING 					}
//PENDING 					// Set before submitting, so the task is queued at most once while e_2.h stays
//PENDING 					// true.
//PENDING 					e_2.h = true
//PENDING 					H4.t_2.c().execute(J5.a_2(appId, 1))
//PENDING 				} catch (e: Throwable) {
//PENDING 					c5.a_2.a(manager, e)
//PENDING 				}
//PENDING 			}
//PENDING 		} catch (e: Throwable) {
//PENDING 			c5.a_2.a(e_2::class.java, e)
//PENDING 		}
//PENDING 	}

	fun onSwipeStateChanged(swipeState: SwipeState) {
		val fadeOutAnimation = target as Animator
		val onHide = payload as (Boolean) -> Any?
		when (swipeState.ordinal) {
			0 -> fadeOutAnimation.pause()
			1 -> fadeOutAnimation.resume()
			2 -> {
				fadeOutAnimation.cancel()
				// The animation is cancelled before onHide runs.
				onHide(true)
			}
		}
	}

//PENDING 	override fun invoke(listener: Any?) {
//PENDING 		val metricsListener = listener as q2.k_2
//PENDING 		val eventTime = target as q2.a_2
//PENDING 		// Ignored when the event has no media period id. b values 0 and 2 share the video slot, 1
//PENDING 		// uses p and 3 uses q, and any other value is dropped. f consumes these slots later.
//PENDING 		if (eventTime.d != null) {
//PENDING 			val loadData = payload as w2.v_2
//PENDING 			val format: r = loadData.c!!
//PENDING 			val mediaPeriodId: z_2 = eventTime.d!!
//PENDING 			val timeline = eventTime.b
//PENDING 			val sessionId = metricsListener.b.c(timeline, mediaPeriodId)
//PENDING 			val pendingFormat = Bf.t_2(format, loadData.d, sessionId, 14)
//PENDING 			when (loadData.b) {
//PENDING 				0, 2 -> metricsListener.o = pendingFormat
//PENDING 				1 -> metricsListener.p = pendingFormat
//PENDING 				3 -> metricsListener.q = pendingFormat
//PENDING 			}
//PENDING 		}
//PENDING 	}

	override fun onComplete(task: Task<Any?>) {
		val onReviewRequestSuccess = target as () -> Any?
		val onReviewRequestFail = payload as (Exception?) -> Any?
		if (task.isSuccessful) {
			onReviewRequestSuccess()
		} else {
			// The exception passed here may be null.
			onReviewRequestFail(task.exception)
		}
	}

//PENDING 	override fun onConfigureTab(
//PENDING 		tab: TabLayout.Tab,
//PENDING 		i: Int
//PENDING 	) {
//PENDING 		when (kind) {
//PENDING 			9 -> {
//PENDING 				val fragment = target as ChatListFragment
//PENDING 				val tabs = payload as De.a_2
//PENDING 				// Inflating with a null root drops the layout's root params. The custom view takes
//PENDING 				// whatever the tab supplies.
//PENDING 				val view = LayoutInflater.from(fragment.context).inflate(R.layout.tab_dialogs_page, null)
//PENDING 				val title = view.findViewById<TextView>(R.id.tabDialogsPageTextTitle)
//PENDING 				// The cast asserts the tab type and throws if the list holds another kind.
//PENDING 				tabs[i] as ChatListTab
//PENDING 				title.setText(R.string.chat_list_messages_page_title)
//PENDING 				tab.setCustomView(view)
//PENDING 			}
//PENDING 			10 -> {
//PENDING 				val content = target as ProfileContent
//PENDING 				val fragment = payload as UserProfileFragment
//PENDING 				content.tabs[i] as ContentTab
//PENDING 				tab.setText(R.string.user_profile_content_chatbots_tab_title)
//PENDING 				val tabContent = ViewUtils.getChildView(tab.view)
//PENDING 				val params = tabContent.layoutParams as ViewGroup.MarginLayoutParams
//PENDING 				params.bottomMargin = Dimensions.dpToPx(fragment, 4)
//PENDING 				tabContent.layoutParams = params
//PENDING 			}
//PENDING 			else -> {
//PENDING 				val content = target as ProfileTabsContent
//PENDING 				val fragment = payload as UserProfileFragment
//PENDING 				content.tabs[i] as ProfileTab
//PENDING 				tab.setText(R.string.user_profile_content_chatbots_tab_title)
//PENDING 				val tabContent = ViewUtils.getChildView(tab.view)
//PENDING 				val params = tabContent.layoutParams as ViewGroup.MarginLayoutParams
//PENDING 				params.bottomMargin = Dimensions.dpToPx(fragment, 4)
//PENDING 				tabContent.layoutParams = params
//PENDING 			}
//PENDING 		}
//PENDING 	}

//PENDING 	override fun perform(
//PENDING 		view: View,
//PENDING 		arguments: B1.p_2?
//PENDING 	): Boolean {
//PENDING 		val adapter = target as PaymentMethodsAdapter
//PENDING 		val viewHolder = payload as PaymentMethodViewHolder
//PENDING 		val action = adapter.listener
//PENDING 		if (action != null) {
//PENDING 			val paymentMethod = adapter.paymentMethodAt(viewHolder.bindingAdapterPosition)
//PENDING 			(action.screen as PaymentMethodsFragment).createPaymentMethodDialog(paymentMethod).show()
//PENDING 		}

//PENDING 		// Reports the action as handled even when no listener is set.
//PENDING 		return true
//PENDING 	}

//PENDING 	override fun then(task: Task<Any?>): Any? = when (kind) {
//PENDING 		3 -> ConfigFetchHandler.c(target as ConfigFetchHandler, payload as Date?, task)
//PENDING 		4 -> ConfigFetchHandler.d(target as ConfigFetchHandler, payload as Map<String, String>?, task)
//PENDING 		else -> ConfigRealtimeHttpClient.a(target as ConfigRealtimeHttpClient, payload as Task<*>?, task)
//PENDING 	}
}
