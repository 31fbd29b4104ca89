/*
 * Extends q_2 and adds one abstract accessor that returns the profiles DAO.
 */
package com.cytero.rolechat.data.database.profile

import app.profile3.ImageSource
import u3.q_2

abstract class ProfilesDatabase : q_2() {
    abstract fun profilesDao(): ImageSource
}
