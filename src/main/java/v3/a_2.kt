package v3

/** The `_Impl`s name Room's Migration so. */
typealias a_2 = androidx.room.migration.Migration
