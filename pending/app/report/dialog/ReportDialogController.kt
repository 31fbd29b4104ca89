/*
 * Shows and hides the report dialog by following a bridge's state stream. The constructor wraps
 * the injected notification and moderation dependencies in a DialogsDao and stores it in an
 * ElementHolder. show finds the fragment and lifecycle owner of the host's container, then
 * collects the bridge's delegate flow while that fragment's view is started. DisplayedState shows
 * a new dialog in the child fragment manager, and Hidden dismisses the one currently held.
 */
package app.report.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.bridge.Bridge
import app.compose.SwitchLambda
import app.di4.ModerationInteractor
import app.di4.ModerationStatsDependencies
import app.di4.ReportUserInteractor
import app.dialog.DialogsDao
import app.fragments.runOnStart
import app.host.ContentHost
import app.network.ElementHolder
import app.session2.BitmapFetcher
import app.textfield.DisplayedState
import app.textfield.Hidden
import app.ui.actions2.ActionDispatchLambda
import com.cytero.rolechat.R
import kotlin.jvm.internal.Ref
import notification.NotificationDispatcher

class ReportDialogController(
    notificationManager: NotificationDispatcher,
    reportProfileInteractor: ReportUserInteractor,
    reportMessageInteractor: ModerationInteractor,
    reportImageInteractor: ModerationStatsDependencies
) {

    val controller = DialogsDao(
        notificationManager = notificationManager,
        reportProfileInteractor = reportProfileInteractor,
        reportMessageInteractor = reportMessageInteractor,
        reportImageInteractor = reportImageInteractor
    )

    /**
     * show casts the target back to DialogsDao, so setting a target of another type makes show
     * fail.
     */
    val dialogHost = ElementHolder().apply { target = controller }

    fun show(renderer: ContentHost) {

        val container = renderer.container
        val dialogHost = dialogHost

        // The container must already be attached to a view tree that has a lifecycle owner,
        // otherwise show throws IllegalStateException.
        val owner =
            container.findViewTreeLifecycleOwner()
                ?: error("")

        // findFragment throws if the container is not inside a fragment's view.
        val fragment = FragmentManager.findFragment<Fragment>(container)
        val context = container.context
        val resources = container.resources
        val bridge = (dialogHost.target as DialogsDao).bridge as Bridge

        // launchWhenStarted pauses the collection while the view lifecycle is below STARTED and
        // cancels it when the view is destroyed.
        fragment.viewLifecycleOwner
            .lifecycleScope
            .launchWhenStarted {

                val fm = fragment.childFragmentManager
                // Holds the dialog now showing so that a later Hidden state can reach it; null
                // means no dialog is held.
                val dialogRef = Ref.ObjectRef<DialogFragment>()

                // The dismiss listener is removed first so that this dismissal does not run it,
                // and the reference is then cleared. With nothing held, this does nothing.
                fun dismiss() {
                    dialogRef.element
                        ?.dialog
                        ?.setOnDismissListener(null)

                    dialogRef.element?.dismiss()
                    dialogRef.element = null
                }

                bridge.delegate
                    .collect { state ->
                        when (state) {
                            is DisplayedState -> {
                                // Each DisplayedState builds a fresh dialog from state.data. The
                                // retry action dispatches through dialogHost with context and
                                // resources, and the dismiss action is bound to the lifecycle
                                // owner and the bridge.
                                val dialog = BitmapFetcher(17).run {
                                    title =
                                        resources.getString(R.string.report_dialog_title)

                                    setItems(
                                        data = state.data,
                                        retry =
                                            ActionDispatchLambda(
                                                host = dialogHost,
                                                context = context,
                                                resources = resources,
                                                kind = 7
                                            ),
                                        dismiss =
                                            SwitchLambda(
                                                kind = 14,
                                                owner = owner,
                                                owner2 = bridge
                                            )
                                    )

                                    build()
                                }
                                // The dialog is stored before it is shown, so a Hidden state
                                // arriving afterwards can dismiss it.
                                dialogRef.element = dialog
                                dialog.show(fm, null)

                                // After the dialog starts, the kind-0 action resets the bridge's
                                // failure state.
                                dialogRef.element
                                    ?.runOnStart(
                                        ReportActionLambda(
                                            owner = bridge,
                                            kind = 0
                                        )
                                    )
                            }

                            // States other than DisplayedState and Hidden match no branch and are
                            // ignored.
                            Hidden ->
                                dismiss()
                        }
                    }
            }
    }
}
