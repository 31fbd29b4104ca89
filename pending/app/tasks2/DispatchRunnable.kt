/*
 * Runs one of eleven unrelated actions, chosen by the integer kind, against target, which each
 * branch casts to the type that kind expects. A target of the wrong type fails with
 * ClassCastException when run is called, not when the runnable is built. Kinds 0 to 10 cover
 * executor hand-off, activity recreation, event release, keyboard state, playback expiry, one-time
 * callback delivery, completion, view invalidation, latch countdown, a critical section and popup
 * display. Any other kind goes to CarouselLayoutManager.E().
 */
package app.tasks2

import android.app.Activity
import android.os.Build
import android.view.View
import app.callbacks.Completion
import app.callbacks.PendingCallback
import app.chat.LegacyKeyboardListener
import app.common.CriticalTask
import app.common.ReleasedEvent
import app.common.UpstreamAdapter
import app.compat.RecreateCallbacks
import app.compat.RecreateHelper
import app.compose2.IndexedRunnable
import app.compose2.LayoutListener
import app.events.KeyboardSource
import app.insets2.KeyboardResizePopup
import app.keyboard.KeyboardState
import app.player.PlaybackSession
import app.player.PlaybackState
import app.sync.CountdownTask
import app.ui.ViewDimens
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.cytero.rolechat.features.chat.messages.audio.AudioProgressViewView
import com.cytero.utils.ui.offset.CacheKeyboardSizeHelperView

class DispatchRunnable(
  val target: Any?,
  val kind: Int
) : Runnable {
  override fun run() {
    when (kind) {
      // Kind 0 runs no work on the current thread; it queues IndexedRunnable(scheduler, 23) on the
      // scheduler's own executor.
      0 -> {
        val handle = target as TaskHandle
        val scheduler = handle.scheduler
        scheduler.executor.execute(IndexedRunnable(scheduler, 23))
      }
      1 -> {
        val activity = target as Activity
        // A finishing activity is left alone, so queued recreates after finish do nothing.
        if (!activity.isFinishing) {
          val sdkInt = Build.VERSION.SDK_INT
          if (sdkInt >= 28) {
            val reflectedClass = RecreateHelper.activityThreadClass
            activity.recreate()
          } else {
            val reflectedClass = RecreateHelper.activityThreadClass
            val isApi8xThrottled = sdkInt == 26 || sdkInt == 27
            val relaunchMethod = RecreateHelper.relaunchMethod
            var recreated = false
            // Both sides must hold to try the token path. For example, SDK 27 with no
            // relaunchMethod, or any SDK below 28 with neither lifecycle method, skips straight to
            // the plain recreate.
            if ((!isApi8xThrottled || relaunchMethod != null) &&
              (RecreateHelper.lifecycleCompatMethod != null || RecreateHelper.lifecycleMethod != null)
            ) {
              try {
                // If the token or main thread read is null, recreated stays false and the plain
                // recreate runs.
                val token = RecreateHelper.tokenField.get(activity)
                if (token != null) {
                  val activityThread = RecreateHelper.mainThreadField.get(activity)
                  if (activityThread != null) {
                    val application = activity.application
                    val callbacks = RecreateCallbacks(activity)
                    application.registerActivityLifecycleCallbacks(callbacks)
                    val handler = RecreateHelper.mainHandler
                    // The kind-9 post is queued before the relaunch, and the finally makes sure
                    // the kind-10 post is queued even if invoke or recreate throws.
                    handler.post(PairTaskRunnable(callbacks, token, false, 9))
                    try {
                      if (isApi8xThrottled) {
                        relaunchMethod!!.invoke(
                          activityThread,
                          token,
                          null,
                          null,
                          0,
                          false,
                          null,
                          null,
                          false,
                          false
                        )
                      } else {
                        activity.recreate()
                      }
                    } finally {
                      handler.post(PairTaskRunnable(application, callbacks, false, 10))
                    }
                    // This is reached only when the relaunch returns normally. A throw skips it,
                    // lands in the catch, and falls through to the plain recreate.
                    recreated = true
                  }
                }
              } catch (e: Throwable) {
                // Any failure falls back to a plain recreate below.
              }
            }
            if (!recreated) {
              activity.recreate()
            }
          }
        }
      }
      2 -> {
        val adapter = target as UpstreamAdapter
        val state = adapter.currentEventTime()
        // The 1028 event is sent before the listeners are released, using the same event time for
        // the call and the ReleasedEvent.
        adapter.sendEvent(state, 1028, ReleasedEvent(state))
        adapter.listeners.release()
      }
      3 -> {
        val view = target as CacheKeyboardSizeHelperView
        // Below API 30 this always reports true; above it only past the 200 threshold.
        KeyboardState.update(
          Build.VERSION.SDK_INT < 30 || view.keyboardHeight > ViewDimens.dpToPx(view, 200),
          KeyboardSource.DEFAULT
        )
        // The listener hears only heights above the 200 threshold, even below API 30 where the
        // state is already reported as shown.
        if (view.keyboardHeight > ViewDimens.dpToPx(view, 200)) {
          view.heightListener.onKeyboardHeight(view.keyboardHeight)
        }
      }
      4 -> {
        val runnable = target as PlaybackSession
        // 300000 ms is five minutes. Resetting elapsedMs to 0 means the next expiry needs another
        // full five minutes.
        if (runnable.elapsedMs >= 300000L) {
          (runnable.holder.value as PlaybackState).expired = true
          runnable.elapsedMs = 0L
        }
      }
      5 -> {
        val viewEntry = target as PendingCallback
        // The delivered flag makes delivery happen at most once. A null listener still removes the
        // entry and marks it delivered.
        if (!viewEntry.delivered) {
          val listener = viewEntry.listener
          if (listener != null) {
            listener.onValue(viewEntry.value)
          }
          viewEntry.owner.pending.remove(viewEntry)
          viewEntry.delivered = true
        }
      }
      6 -> {
        (target as Completion).complete(null)
      }
      7 -> {
        (target as AudioProgressViewView).invalidate()
      }
      8 -> {
        val latch = target as CountdownTask
        // Decrement and check happen under the lock. Nesting on the same lock is reentrant, so the
        // inner block does not deadlock.
        synchronized(latch.lock) {
          if (!latch.cancelled) {
            latch.remaining--
            if (latch.remaining <= 0L) {
              // Starting from remaining 1, the decrement gives 0 and complete() runs. Starting
              // from 0, it gives -1, and an IllegalStateException is stored as failure instead.
              if (latch.remaining < 0L) {
                val e = IllegalStateException()
                synchronized(latch.lock) { latch.failure = e }
              } else latch.complete()
            }
          }
        }
      }
      9 -> {
        val ws = target as WorkInitializer
        // target is wrapped as CriticalTask kind 9 and run through ws.d.runCriticalSection.
        val action = CriticalTask(ws, 9)
        ws.d.runCriticalSection(action)
      }
      10 -> {
        val keyboardListener = target as LegacyKeyboardListener
        val popup = keyboardListener.popup as KeyboardResizePopup
        // An already showing popup is not shown again and gets no second layout listener.
        if (!popup.isShowing) {
          val parentView = keyboardListener.parentView as View
          // Without a window token the parent is not attached, so nothing is shown and no listener
          // is added.
          if (parentView.windowToken != null) {
            if (parentView.getWindowToken() != null) {
              popup.showAtLocation(parentView, 0, 0, 0)
            }
            popup.resizeContainer.getViewTreeObserver()
                .addOnGlobalLayoutListener(keyboardListener.layoutListener as LayoutListener)
          }
        }
      }
      else -> (target as CarouselLayoutManager).E()
    }
  }
}
