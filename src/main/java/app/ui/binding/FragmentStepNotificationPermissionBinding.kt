/*
 * Gives typed access to the notification-permission step's views, each found by id once when bind
 * wraps the inflated root. The layout has no data-binding variables, so the ViewDataBinding hooks
 * do nothing. The only link to logic is previewState: its setter wires the two buttons to the view
 * model's permission request and its disable action.
 */
package app.ui.binding

import android.view.View
import android.widget.Button
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.cytero.rolechat.R
import kotlinx.coroutines.launch
import onboarding6.NotificationPermissionViewModel
import onboarding6.disableNotificationsAction
import onboarding6.requestNotificationPermission

/**
 * The binding of fragment_step_notification_permission: the notification-permission step's root,
 * its step area and compose part, and its two buttons, which ask for the permission or skip it
 * through the bound view model.
 */
class FragmentStepNotificationPermissionBinding private constructor(root: View) : ViewDataBinding(null, root, 0) {
    val rootLayout: ConstraintLayout = root.findViewById(R.id.root_layout)
    val stepFlow: View = root.findViewById(R.id.step_flow)
    val composeView: ComposeView = root.findViewById(R.id.compose_view)
    val allowButton: Button = root.findViewById(R.id.allow_button)
    val skipButton: Button = root.findViewById(R.id.skip_button)

    /**
     * Each assignment replaces both click listeners; with null, the listeners do nothing on click.
     */
    var previewState: NotificationPermissionViewModel? = null
        set(value) {
            field = value
            // Each tap launches a new coroutine from the view model's e(), so repeated taps each
            // start a request.
            allowButton.setOnClickListener { value?.run { e().launch { requestNotificationPermission() } } }
            skipButton.setOnClickListener { value?.run { e().launch { disableNotificationsAction() } } }
        }

    /**
     * There are no variables or observed fields, so there is never anything pending to bind.
     */
    override fun executeBindings() = Unit

    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() = Unit

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    /**
     * The constructor is private, so bind is the only way in. It throws if any of the five ids is
     * missing, since each null lookup fails the non-null field.
     */
    companion object {
        @JvmStatic
        fun bind(view: View): FragmentStepNotificationPermissionBinding = FragmentStepNotificationPermissionBinding(view)
    }
}
