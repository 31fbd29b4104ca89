/*
 * Keeps a single RecommendationRepository reference and has no other members.
 */
package app.onboarding11

import app.di.RecommendationRepository

class SwipeRepositoryUser(val tinderRepository: RecommendationRepository)
