package app.tinder.domain

import app.profile4.Gender
import app.profile4.Profile

/** What the feed's request reads from the user's own profile: the gender "only my gender" keeps. */
val Profile.recommendationFilter: Gender? get() = gender
