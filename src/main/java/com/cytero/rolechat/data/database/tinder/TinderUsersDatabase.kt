/*
 * Extends q_2 and adds one abstract accessor that returns the users DAO.
 */
package com.cytero.rolechat.data.database.tinder

import tinder.TinderUsersDao
import u3.q_2

abstract class TinderUsersDatabase : q_2() {
    abstract fun tinderUsersDao(): TinderUsersDao
}
