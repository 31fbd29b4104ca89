package appupdate

import android.app.Activity
import app.grpc.DialogContent

data class StartUpdate(val activity: Activity) : DialogContent()
