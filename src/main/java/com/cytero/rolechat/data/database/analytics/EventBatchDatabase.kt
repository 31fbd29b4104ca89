/*
 * Extends q_2 and adds one abstract accessor that returns the event batch DAO.
 */
package com.cytero.rolechat.data.database.analytics

import app.data.entity.Auth0Account
import u3.q_2

abstract class EventBatchDatabase : q_2() {
    abstract fun eventBatchDao(): Auth0Account
}
