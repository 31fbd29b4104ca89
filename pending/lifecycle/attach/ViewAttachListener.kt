/*
 * Ties a view's attach state to a pending request. Attaching re-enqueues the holder's request on
 * its loader, while detaching cancels the holder's job and passes the observer and the holder to
 * registry.c.
 */
package lifecycle.attach

import android.os.Looper
import android.view.View
import androidx.lifecycle.L_2
import kotlinx.coroutines.Job as LaunchedJob

class ViewAttachListener : View.OnAttachStateChangeListener {

  var observerHolder: ObserverHolder? = null
  var attached = false

  var job: LaunchedJob? = null
  var state: AttachState? = null

  @Synchronized
  fun acquireState(): AttachState {
    val state = this.state
    if (state != null && Looper.myLooper() == Looper.getMainLooper() && attached) {
      attached = false
      return state
    }

    job?.cancel(null)
    job = null

    return AttachState(2).also { this.state = it }
  }

  override fun onViewAttachedToWindow(view: View) {
    val holder = observerHolder ?: return
    attached = true
    holder.loader.enqueue(holder.request)
  }

  override fun onViewDetachedFromWindow(view: View) {
    val holder = observerHolder
    if (holder != null) {
      holder.job.cancel(null)
      val observer = holder.observer
      if (observer is L_2) {
        holder.registry.c(observer)
      }
      holder.registry.c(holder)
    }
  }
}
