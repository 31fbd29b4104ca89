package app.database2

/** The `_Impl`s name the SQLite open helper and its configuration so. */
typealias a_2 = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
typealias c_2 = androidx.sqlite.db.SupportSQLiteOpenHelper
