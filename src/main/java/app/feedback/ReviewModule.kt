package app.feedback

import com.google.android.play.core.review.ReviewManagerFactory
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The store's in-app review, which the feedback dialog's answers open. */
val reviewModule = module {
    single { ReviewLauncher(ReviewManagerFactory.create(androidContext())) }
}
