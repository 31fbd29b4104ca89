/*
 * Carries a Play Core ReviewManager so it can be passed to the review flow.
 */
package app.feedback

import com.google.android.play.core.review.ReviewManager

class ReviewLauncher(
    val reviewManager: ReviewManager
)
