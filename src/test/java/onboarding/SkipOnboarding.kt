package onboarding

import app.di.OnboardingRepository
import org.koin.core.context.GlobalContext

/** Stores that onboarding was finished, so that MainActivity opens Home (App must have started Koin). */
fun skipOnboarding() = GlobalContext.get().get<OnboardingRepository>().flagStorage.write(false)
