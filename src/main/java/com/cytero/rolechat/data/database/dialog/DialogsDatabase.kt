/*
 * Extends q_2 and adds one abstract accessor that returns the dialogs DAO.
 */
package com.cytero.rolechat.data.database.dialog

import app.dialog.DialogsDao
import u3.q_2

abstract class DialogsDatabase : q_2() {
    abstract fun dialogsDao(): DialogsDao
}
