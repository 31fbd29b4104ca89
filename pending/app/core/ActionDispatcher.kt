package app.core

import A1.y_2

import B1.x_2

import androidx.media3.extractor.Extractor as p_2
import androidx.media3.extractor.ExtractorsFactory as s_2

import H4.O_2

import L4.e_2

import com.facebook.internal.FetchedAppSettings as u_2

import android.animation.Animator
import android.graphics.Point
import android.media.DeniedByServerException
import android.media.MediaCodec
import android.media.MediaDrm
import android.media.MediaDrmResetException
import android.media.NotProvisionedException
import android.media.metrics.PlaybackMetrics
import android.os.SystemClock
import android.system.ErrnoException
import android.system.OsConstants
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.chatlist.ChatListFragment
import chats.ChatListTab

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.collect.ImmutableList
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.cytero.rolechat.R

import download.FileCallback

import androidx.media3.common.ParserException as J_2
import androidx.media3.common.Player as Q
import androidx.media3.common.TrackGroup as W_2
import androidx.media3.common.Tracks.Group as b0_2
import androidx.media3.common.Format as r

import androidx.media3.common.util.Util as B_2
import androidx.media3.common.util.NetworkTypeObserver as t_2

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date

import m2.F_2
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException as v_2
import androidx.media3.datasource.HttpDataSource.InvalidContentTypeException as w_2

import p2.D_2

import com.stripe.android.view.PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder
import com.stripe.android.view.PaymentMethodsAdapter

import com.stripe.android.view.PaymentMethodsActivity as PaymentMethodsFragment

import profile.ProfileContent
import profile.ProfileTabsContent
import profile.UserProfileFragment

import profiletabs.ContentTab
import profiletabs.ProfileTab

import r2.q_2

import s2.C_2

import swipe.SwipeState

import ui.Dimensions

import utils.FileReceiver
import utils.FileSource
import utils.ViewUtils

import w2.z_2

import y2.o_2

/**
 * One callback type serving many interfaces. The meaning of target and payload depends on the
 * method called and, where a method has several uses, on kind. Each method casts them on entry, so
 * a mismatched pairing throws ClassCastException only when the callback fires.
 */
class ActionDispatcher(
	@JvmField val kind: Int,
	@JvmField val target: Any?,
	@JvmField val payload: Any?,
) : FileCallback, Continuation<Any?, Any?>,
    x_2, OnCompleteListener<Any?>,
    TabLayoutMediator.TabConfigurationStrategy,
    j2.m_2, j2.l_2,
    SynchronizationGuard.CriticalSection<Any?>, s_2,
    y2.m_2 {
	/**
	 * Source and file are both assigned before onReady runs, so the callback sees both. When
	 * onReady is null, nothing further happens.
	 */
	override fun onFileReady(file: File) {
		val receiver = target as FileReceiver
		receiver.source = payload as FileSource?
		receiver.file = file
		receiver.onReady?.run()
	}

	/**
	 * Always returns exactly one element. The parser-backed wrapper is used only when the subtitle
	 * parser factory accepts the format.
	 */
	override fun c(): Array<p_2> {
		val mediaSourceFactory = target as w2.n_2
		val subtitleParserFactory: Y2.j = mediaSourceFactory.c
		val format = payload as r
		return arrayOf<p_2>(
			if (subtitleParserFactory.c(format)) Y2.h_2(mediaSourceFactory.c.a(format), format) else J2.a_2(format)
		)
	}

	/**
	 * Kind 14 records the persisted events as uploaded. Any other kind expects a map of String
	 * keys to Int counts and logs each count as dropped. Both paths return null.
	 */
	override fun execute(): Any? {
		return when (kind) {
			14 -> {
				(target as Uploader).c.recordSuccess(payload as Iterable<PersistedEvent>)
				null
			}
			else -> {
				val uploader = target as Uploader
				for (entry in (payload as Map<*, *>).entries) {
					uploader.i.recordLogEventDropped(
						(entry.value as Int).toLong(),
						LogEventDropped.Reason.INVALID_PAYLOD,
						entry.key as String
					)
				}
				null
			}
		}
	}

	override fun f(listener: Any?, flags: g2.p_2) {
		val analyticsCollector = target as q2.f_2
		val player = payload as Q
		val metricsListener = listener as q2.k_2
		val eventTimesById = analyticsCollector.e
		// Event times are collected for every flagged id first, so later lookups by id (0, 2,
		// 1028) find them. Each flagged id must have an entry in analyticsCollector.e, or the cast
		// fails.
		val eventTimes = SparseArray<q2.a_2>(flags.a.size())
		for (index in 0 until flags.a.size()) {
			val eventId = flags.a(index)
			val eventTime = eventTimesById.get(eventId) as q2.a_2
			eventTimes.append(eventId, eventTime)
		}
		// With no flags, nothing below runs, including the network and state checks.
		if (flags.a.size() == 0) {
			return
		}
		for (index in 0 until flags.a.size()) {
			val eventId = flags.a(index)
			val eventTime = eventTimes.get(eventId)!!
			// Id 0 stores the new timeline and keeps a session only while session.b accepts the
			// old and new timelines and session.a(eventTime) is false. Removed sessions flagged by
			// e are reported, and the current one is passed to sessionManager.a first.
			if (eventId == 0) {
				val sessionManager = metricsListener.b
				// The iteration removes entries from sessionManager.c, so it runs under the
				// manager's lock. The !! requires the manager's listener d to be set.
				synchronized(sessionManager) {
					sessionManager.d!!
					val previousTimeline = sessionManager.e
					sessionManager.e = eventTime.b
					val sessions = sessionManager.c.values.iterator()
					while (sessions.hasNext()) {
						val session = sessions.next() as q2.g_2
						if (session.b(previousTimeline, sessionManager.e) && !session.a(eventTime)) {
							continue
						}
						sessions.remove()
						if (session.e) {
							if (session.a == sessionManager.f) {
								sessionManager.a(session)
							}
							sessionManager.d.d(eventTime, session.a)
						}
					}
					sessionManager.d(eventTime)
				}
			} else if (eventId == 11) {
				val sessionManager = metricsListener.b
				val discontinuityReason = metricsListener.k
				synchronized(sessionManager) {
					sessionManager.d!!
					val isAutoTransition = discontinuityReason == 0
					val sessions = sessionManager.c.values.iterator()
					while (sessions.hasNext()) {
						val session = sessions.next() as q2.g_2
						if (session.a(eventTime)) {
							sessions.remove()
							if (session.e) {
								val isCurrent = session.a == sessionManager.f
								if (isAutoTransition && isCurrent) {
									val sessionFlag = session.f
								}
								if (isCurrent) {
									sessionManager.a(session)
								}
								sessionManager.d.d(eventTime, session.a)
							}
						}
					}
					sessionManager.d(eventTime)
				}
			} else {
				metricsListener.b.e(eventTime)
			}
		}
		// Read once, so every event reported from this batch carries the same time. Times are
		// reported relative to metricsListener.d.
		val elapsedRealtime = SystemClock.elapsedRealtime()
		if (flags.a.get(0)) {
			val eventTime = eventTimes.get(0)!!
			if (metricsListener.j_2 != null) {
				metricsListener.c(eventTime.b, eventTime.d)
			}
		}
		// The first selected track carrying DRM data decides the type. The first scheme matching
		// one of the three known ids wins, and 1 remains when none matches.
		if (flags.a.get(2) && metricsListener.j_2 != null) {
			// First DRM data carried by a selected track.
			var drmInitData: g2.m_2? = null
			search@ for (group in (player as D_2).g0().a) {
				group as b0_2
				for (trackIndex in 0 until group.a) {
					if (group.e[trackIndex]) {
						drmInitData = group.b.d[trackIndex].p
						if (drmInitData != null) {
							break@search
						}
					}
				}
			}
			if (drmInitData != null) {
				val metricsBuilder = metricsListener.j_2 as PlaybackMetrics.Builder
				var drmType = 1
				for (schemeIndex in 0 until drmInitData.d) {
					val uuid = drmInitData.a[schemeIndex].b
					if (uuid == g2.h_2.d) {
						drmType = 3
						break
					}
					if (uuid == g2.h_2.e) {
						drmType = 2
						break
					}
					if (uuid == g2.h_2.c) {
						drmType = 6
						break
					}
				}
				j2.r.q(metricsBuilder, drmType)
			}
		}
		if (flags.a.get(1011)) {
			metricsListener.z++
		}
		// A pending error is turned into a code and sub-code pair. Checks run in order and the
		// first match wins, so code 1001 overrides whatever the cause is. Afterwards n is cleared
		// so the error is reported once.
		val error = metricsListener.n
		if (error != null) {
			val ioErrorForManifest = metricsListener.v == 4
			val errorCode = error.a
			val errorInfo: y_2
			if (errorCode == 1001) {
				errorInfo = y_2(20, 0)
			} else {
				val rendererErrorType: Int
				val isRendererError: Boolean
				if (error is p2.l_2) {
					isRendererError = error.c == 1
					rendererErrorType = error.i
				} else {
					rendererErrorType = 0
					isRendererError = false
				}
				// Every error whose code is not 1001 must carry a cause.
				val cause = error.cause!!
				if (cause is IOException) {
					if (cause is m2.x_2) {
						errorInfo = y_2(5, cause.d)
					} else if (cause !is w_2 && cause !is J_2) {
						val isHttpException = cause is v_2
						if (!isHttpException && cause !is F_2) {
							if (errorCode == 1002) {
								errorInfo = y_2(21, 0)
							} else if (cause is s2.g_2) {
								val drmCause = cause.cause!!
								val sdkInt = B_2.a
								// Each platform exception is tested only at or above the API level
								// that introduced its class or member.
								if (sdkInt >= 21 && drmCause is MediaDrm.MediaDrmStateException) {
									val subErrorCode = B_2.s(drmCause.diagnosticInfo)
									// Unlisted results of B_2.r fall back to 27. The raw sub-code
									// is kept alongside.
									val drmErrorCode = when (B_2.r(subErrorCode)) {
										6002 -> 24
										6003 -> 28
										6004 -> 25
										6005 -> 26
										else -> 27
									}
									errorInfo = y_2(drmErrorCode, subErrorCode)
								} else if (sdkInt >= 23 && drmCause is MediaDrmResetException) {
									errorInfo = y_2(27, 0)
								} else if (sdkInt >= 18 && drmCause is NotProvisionedException) {
									errorInfo = y_2(24, 0)
								} else if (sdkInt >= 18 && drmCause is DeniedByServerException) {
									errorInfo = y_2(29, 0)
								} else if (drmCause is C_2) {
									errorInfo = y_2(23, 0)
								} else if (drmCause is s2.d_2) {
									errorInfo = y_2(28, 0)
								} else {
									errorInfo = y_2(30, 0)
								}
							} else if (cause is m2.s_2 && cause.cause is FileNotFoundException) {
								val fileCause = cause.cause!!
								val osCause = fileCause.cause
								// EACCES from the OS gives 32. Any other file-not-found cause
								// gives 31.
								if (B_2.a >= 21 && osCause is ErrnoException && osCause.errno == OsConstants.EACCES) {
									errorInfo = y_2(32, 0)
								} else {
									errorInfo = y_2(31, 0)
								}
							} else {
								errorInfo = y_2(9, 0)
							}
						} else if (t_2.q(metricsListener.a).r() == 1) {
							errorInfo = y_2(3, 0)
						} else {
							val networkCause = cause.cause
							if (networkCause is UnknownHostException) {
								errorInfo = y_2(6, 0)
							} else if (networkCause is SocketTimeoutException) {
								errorInfo = y_2(7, 0)
							} else if (isHttpException && (cause as v_2).c == 1) {
								errorInfo = y_2(4, 0)
							} else {
								errorInfo = y_2(8, 0)
							}
						}
					} else {
						errorInfo = y_2(if (ioErrorForManifest) 10 else 11, 0)
					}
				} else {
					// Renderer error types are checked before the specific cause classes, so types
					// 0 to 3 win over them.
					if (isRendererError && (rendererErrorType == 0 || rendererErrorType == 1)) {
						errorInfo = y_2(35, 0)
					} else if (isRendererError && rendererErrorType == 3) {
						errorInfo = y_2(15, 0)
					} else if (isRendererError && rendererErrorType == 2) {
						errorInfo = y_2(23, 0)
					} else if (cause is u2.p_2) {
						errorInfo = y_2(13, B_2.s(cause.d))
					} else if (cause is u2.l_2) {
						errorInfo = y_2(14, B_2.s(cause.a))
					} else if (cause is OutOfMemoryError) {
						errorInfo = y_2(14, 0)
					} else if (cause is r2.p_2) {
						errorInfo = y_2(17, cause.a)
					} else if (cause is q_2) {
						errorInfo = y_2(18, cause.a)
					} else if (B_2.a >= 16 && cause is MediaCodec.CryptoException) {
						val cryptoErrorCode = cause.errorCode
						val drmErrorCode = when (B_2.r(cryptoErrorCode)) {
							6002 -> 24
							6003 -> 28
							6004 -> 25
							6005 -> 26
							else -> 27
						}
						errorInfo = y_2(drmErrorCode, cryptoErrorCode)
					} else {
						errorInfo = y_2(22, 0)
					}
				}
			}
			metricsListener.c.reportPlaybackErrorEvent(
				q2.i_2.c().setTimeSinceCreatedMillis(elapsedRealtime - metricsListener.d)
					.setErrorCode(errorInfo.a).setSubErrorCode(errorInfo.b).setException(error).build()
			)
			metricsListener.A = true
			metricsListener.n = null
		}
		if (flags.a.get(2)) {
			val tracks = (player as D_2).g0()
			val hasVideo = tracks.b(2)
			val hasAudio = tracks.b(1)
			val hasText = tracks.b(3)
			// Runs only when at least one of video, audio or text is present. Each type that has
			// disappeared gets a null format reported.
			if (hasVideo || hasAudio || hasText) {
				if (!hasVideo && !B_2.a(metricsListener.r_2, null)) {
					val trigger = if (metricsListener.r_2 == null) 1 else 0
					metricsListener.r_2 = null
					metricsListener.e(1, elapsedRealtime, null, trigger)
				}
				if (!hasAudio && !B_2.a(metricsListener.s, null)) {
					val trigger = if (metricsListener.s == null) 1 else 0
					metricsListener.s = null
					metricsListener.e(0, elapsedRealtime, null, trigger)
				}
				if (!hasText && !B_2.a(metricsListener.t, null)) {
					val trigger = if (metricsListener.t == null) 1 else 0
					metricsListener.t = null
					metricsListener.e(2, elapsedRealtime, null, trigger)
				}
			}
		}
		// The pending video format is applied only once its height s is known (not -1); otherwise
		// it stays pending for a later batch. Audio and text are cleared unconditionally.
		if (metricsListener.a(metricsListener.o)) {
			val pendingVideoFormat = metricsListener.o
			val videoFormat = pendingVideoFormat.c as r
			if (videoFormat.s != -1) {
				val reason = pendingVideoFormat.b
				if (!B_2.a(metricsListener.r_2, videoFormat)) {
					// A first format with reason 0 reports trigger 1; otherwise the reason is
					// passed through. For example, reason 3 gives trigger 3.
					val trigger = if (metricsListener.r_2 == null && reason == 0) 1 else reason
					metricsListener.r_2 = videoFormat
					metricsListener.e(1, elapsedRealtime, videoFormat, trigger)
				}
				metricsListener.o = null
			}
		}
		if (metricsListener.a(metricsListener.p)) {
			val pendingAudioFormat = metricsListener.p
			val audioFormat = pendingAudioFormat.c as r
			val reason = pendingAudioFormat.b
			if (!B_2.a(metricsListener.s, audioFormat)) {
				val trigger = if (metricsListener.s == null && reason == 0) 1 else reason
				metricsListener.s = audioFormat
				metricsListener.e(0, elapsedRealtime, audioFormat, trigger)
			}
			metricsListener.p = null
		}
		if (metricsListener.a(metricsListener.q)) {
			val pendingTextFormat = metricsListener.q
			val textFormat = pendingTextFormat.c as r
			val reason = pendingTextFormat.b
			if (!B_2.a(metricsListener.t, textFormat)) {
				val trigger = if (metricsListener.t == null && reason == 0) 1 else reason
				metricsListener.t = textFormat
				metricsListener.e(2, elapsedRealtime, textFormat, trigger)
			}
			metricsListener.q = null
		}
		// Unlisted network types map to 1. A network event is sent only when the mapped value
		// changes.
		val networkType = when (t_2.q(metricsListener.a).r()) {
			0 -> 0
			1 -> 9
			2 -> 2
			3 -> 4
			4 -> 5
			5 -> 6
			7 -> 3
			9 -> 8
			10 -> 7
			else -> 1
		}
		if (networkType != metricsListener.m) {
			metricsListener.m = networkType
			metricsListener.c.reportNetworkEvent(
				q2.i_2.b().setNetworkType(networkType).setTimeSinceCreatedMillis(elapsedRealtime - metricsListener.d)
					.build()
			)
		}
		val exoPlayer = player as D_2
		if (exoPlayer.k0() != 2) {
			metricsListener.u = false
		}
		exoPlayer.H0()
		if (exoPlayer.z0.f == null) {
			metricsListener.w = false
		} else if (flags.a.get(10)) {
			metricsListener.w = true
		}
		// Precedence: u, then w, then the player state. A state event is sent only on change, and
		// A is set.
		val playbackState = exoPlayer.k0()
		val state: Int
		if (metricsListener.u) {
			state = 5
		} else if (metricsListener.w) {
			state = 13
		} else if (playbackState == 4) {
			state = 11
		} else if (playbackState == 2) {
			val lastState = metricsListener.l
			if (lastState != 0 && lastState != 2) {
				if (!exoPlayer.j0()) {
					state = 7
				} else {
					exoPlayer.H0()
					state = if (exoPlayer.z0.m == 0) 6 else 10
				}
			} else {
				state = 2
			}
		} else if (playbackState != 3) {
			// State 1 after any earlier non-zero state gives 12. Other states keep the last value.
			state = if (playbackState == 1 && metricsListener.l != 0) 12 else metricsListener.l
		} else if (!exoPlayer.j0()) {
			state = 4
		} else {
			exoPlayer.H0()
			state = if (exoPlayer.z0.m != 0) 9 else 3
		}
		if (metricsListener.l != state) {
			metricsListener.l = state
			metricsListener.A = true
			metricsListener.c.reportPlaybackStateEvent(
				j2.r.n().setState(metricsListener.l).setTimeSinceCreatedMillis(elapsedRealtime - metricsListener.d)
					.build()
			)
		}
		// The current session is handled first, then every session is removed. Here a null
		// listener d is tolerated.
		if (flags.a.get(1028)) {
			val sessionManager = metricsListener.b
			val eventTime = eventTimes.get(1028)!!
			synchronized(sessionManager) {
				val currentSessionId = sessionManager.f
				if (currentSessionId != null) {
					val currentSession = sessionManager.c.get(currentSessionId) as q2.g_2
					sessionManager.a(currentSession)
				}
				val sessions = sessionManager.c.values.iterator()
				while (sessions.hasNext()) {
					val session = sessions.next() as q2.g_2
					sessions.remove()
					if (session.e) {
						sessionManager.d?.d(eventTime, session.a)
					}
				}
			}
		}
	}

	override fun g(
		rendererIndex: Int,
		trackGroup: W_2,
		formatSupport: IntArray
	): ImmutableList<Any> {
		return when (kind) {
			// Finds the smallest pixel count among tracks that are at least 98% of the
			// viewport-fitted size in both axes. Example: for a 1920x1080 track in a 1280x1024
			// viewport, 1920*1024 = 1,966,080 is at least 1080*1280 = 1,382,400. So the width is
			// pinned to 1280 and the track qualifies because 1920 >= 1254 (1280*0.98).
			17 -> {
				val mixedSupport = (payload as IntArray)[rendererIndex]
				val parameters = target as y2.j
				val viewportWidth = parameters.i
				var maxPixelsToRetain: Int
				if (viewportWidth != Int.MAX_VALUE && parameters.j != Int.MAX_VALUE) {
					val viewportHeight = parameters.j
					maxPixelsToRetain = Int.MAX_VALUE
					for (trackIndex in 0 until trackGroup.a) {
						val format = trackGroup.d[trackIndex]
						val width = format.r
						if (width > 0) {
							val height = format.s
							if (height > 0) {
								val fitWidth: Int
								val fitHeight: Int
								// Swap the viewport when its orientation may change and differs from the video's.
								if (parameters.k && (width > height) != (viewportWidth > viewportHeight)) {
									fitHeight = viewportWidth
									fitWidth = viewportHeight
								} else {
									fitWidth = viewportWidth
									fitHeight = viewportHeight
								}
								val widthProduct = width * fitHeight
								val heightProduct = height * fitWidth
								val maxVideoSize = if (widthProduct >= heightProduct) {
									Point(fitWidth, B_2.f(heightProduct, width))
								} else {
									Point(B_2.f(widthProduct, height), fitHeight)
								}
								val formatWidth = format.r
								val pixelCount = formatWidth * height
								if (formatWidth >= (maxVideoSize.x * 0.98f).toInt() &&
									height >= (maxVideoSize.y * 0.98f).toInt() &&
									pixelCount < maxPixelsToRetain
								) {
									maxPixelsToRetain = pixelCount
								}
							}
						}
					}
				} else {
					// An unbounded viewport keeps every track.
					maxPixelsToRetain = Int.MAX_VALUE
				}
				val builder = ImmutableList.builder<Any>()
				for (trackIndex in 0 until trackGroup.a) {
					val pixelCount = trackGroup.d[trackIndex].b()
					val isWithinMaxPixels =
						maxPixelsToRetain == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixelsToRetain
					builder.add(
						o_2(
							rendererIndex,
							trackGroup,
							trackIndex,
							parameters,
							formatSupport[trackIndex],
							mixedSupport,
							isWithinMaxPixels
						)
					)
				}
				builder.build()
			}
			else -> {
				// Other kinds build one y2.l_2 per track, using payload as an optional language.
				val builder = ImmutableList.builder<Any>()
				for (trackIndex in 0 until trackGroup.a) {
					val support = formatSupport[trackIndex]
					val parameters = target as y2.j
					val language = payload as String?
					builder.add(y2.l_2(rendererIndex, trackGroup, trackIndex, parameters, support, language))
				}
				builder.build()
			}
		}
	}

	/**
	 * Throwables are passed to c5.a_2.a rather than propagated. Both the settings flag g and
	 * O_2.g.a() must be true.
	 */
	fun activateApp() {
		if (c5.a_2.b(e_2::class.java)) {
			return
		}
		try {
			val appId = payload as String
			val settings = target as u_2?
			var userSettingEnabled = false
			val settingsFlagEnabled = settings != null && settings.g
			if (!c5.a_2.b(O_2::class.java)) {
				try {
					O_2.a.d()
					userSettingEnabled = O_2.g.a()
				} catch (e: Throwable) {
					c5.a_2.a(O_2::class.java, e)
				}
			}
			if (settingsFlagEnabled && userSettingEnabled) {
				val manager = e_2.a
				if (c5.a_2.b(manager)) {
					return
				}
				try {
					if (e_2.h) {
						return
					}
					// Set before submitting, so the task is queued at most once while e_2.h stays
					// true.
					e_2.h = true
					H4.t_2.c().execute(J5.a_2(appId, 1))
				} catch (e: Throwable) {
					c5.a_2.a(manager, e)
				}
			}
		} catch (e: Throwable) {
			c5.a_2.a(e_2::class.java, e)
		}
	}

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

	override fun invoke(listener: Any?) {
		val metricsListener = listener as q2.k_2
		val eventTime = target as q2.a_2
		// Ignored when the event has no media period id. b values 0 and 2 share the video slot, 1
		// uses p and 3 uses q, and any other value is dropped. f consumes these slots later.
		if (eventTime.d != null) {
			val loadData = payload as w2.v_2
			val format: r = loadData.c!!
			val mediaPeriodId: z_2 = eventTime.d!!
			val timeline = eventTime.b
			val sessionId = metricsListener.b.c(timeline, mediaPeriodId)
			val pendingFormat = Bf.t_2(format, loadData.d, sessionId, 14)
			when (loadData.b) {
				0, 2 -> metricsListener.o = pendingFormat
				1 -> metricsListener.p = pendingFormat
				3 -> metricsListener.q = pendingFormat
			}
		}
	}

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

	override fun onConfigureTab(
		tab: TabLayout.Tab,
		i: Int
	) {
		when (kind) {
			9 -> {
				val fragment = target as ChatListFragment
				val tabs = payload as De.a_2
				// Inflating with a null root drops the layout's root params. The custom view takes
				// whatever the tab supplies.
				val view = LayoutInflater.from(fragment.context).inflate(R.layout.tab_dialogs_page, null)
				val title = view.findViewById<TextView>(R.id.tabDialogsPageTextTitle)
				// The cast asserts the tab type and throws if the list holds another kind.
				tabs[i] as ChatListTab
				title.setText(R.string.chat_list_messages_page_title)
				tab.setCustomView(view)
			}
			10 -> {
				val content = target as ProfileContent
				val fragment = payload as UserProfileFragment
				content.tabs[i] as ContentTab
				tab.setText(R.string.user_profile_content_chatbots_tab_title)
				val tabContent = ViewUtils.getChildView(tab.view)
				val params = tabContent.layoutParams as ViewGroup.MarginLayoutParams
				params.bottomMargin = Dimensions.dpToPx(fragment, 4)
				tabContent.layoutParams = params
			}
			else -> {
				val content = target as ProfileTabsContent
				val fragment = payload as UserProfileFragment
				content.tabs[i] as ProfileTab
				tab.setText(R.string.user_profile_content_chatbots_tab_title)
				val tabContent = ViewUtils.getChildView(tab.view)
				val params = tabContent.layoutParams as ViewGroup.MarginLayoutParams
				params.bottomMargin = Dimensions.dpToPx(fragment, 4)
				tabContent.layoutParams = params
			}
		}
	}

	override fun perform(
		view: View,
		arguments: B1.p_2?
	): Boolean {
		val adapter = target as PaymentMethodsAdapter
		val viewHolder = payload as PaymentMethodViewHolder
		val action = adapter.listener
		if (action != null) {
			val paymentMethod = adapter.paymentMethodAt(viewHolder.bindingAdapterPosition)
			(action.screen as PaymentMethodsFragment).createPaymentMethodDialog(paymentMethod).show()
		}

		// Reports the action as handled even when no listener is set.
		return true
	}

	override fun then(task: Task<Any?>): Any? = when (kind) {
		3 -> ConfigFetchHandler.c(target as ConfigFetchHandler, payload as Date?, task)
		4 -> ConfigFetchHandler.d(target as ConfigFetchHandler, payload as Map<String, String>?, task)
		else -> ConfigRealtimeHttpClient.a(target as ConfigRealtimeHttpClient, payload as Task<*>?, task)
	}
}
