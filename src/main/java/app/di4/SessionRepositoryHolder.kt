/*
 * Wraps the injected session tracker and exposes it as a read-only property.
 */
package app.di4

import app.di.SessionTracker

class SessionRepositoryHolder(val sessionRepository: SessionTracker)
