/*
 * Wraps a SessionTracker and exposes it to callers as sessionRepository, adding no logic.
 */
package app.di4

import app.di.SessionTracker

class SessionUseCase(val sessionRepository: SessionTracker)
