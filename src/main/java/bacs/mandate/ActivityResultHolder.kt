/*
 * Wraps one ActivityResultLauncher of any input type as a single value.
 */
package bacs.mandate

import androidx.activity.result.ActivityResultLauncher

class ActivityResultHolder(val activityResultLauncher: ActivityResultLauncher<*>)
