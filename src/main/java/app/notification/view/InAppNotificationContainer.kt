package app.notification.view

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout

/** The layer over the activity's content that holds an in-app banner and gives it its behaviour. */
class InAppNotificationContainer(context: Context, attrs: AttributeSet?) : CoordinatorLayout(context, attrs)
