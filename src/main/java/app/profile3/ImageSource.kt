package app.profile3

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.profile4.Gender
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * The profiles DAO that ProfilesDatabase_Impl wires: [insertAdapter] skips a profile already
 * stored, [replaceAdapter] overwrites it; rows are read back through ProfileLoader.
 */
class ImageSource {
    @JvmField
    var database: RoomDatabase? = null

    @JvmField
    var insertAdapter: ProfileInsertAdapter? = null

    @JvmField
    var replaceAdapter: ProfileInsertAdapter? = null

    /** Stores profiles that are not stored yet. */
    suspend fun insertAll(vararg profiles: ProfileEntity) {
        CoroutinesRoom.execute(database!!, true, Callable { database!!.runInTransaction { insertAdapter!!.insert(profiles) } })
    }

    /** Stores profiles, replacing the stored rows of the same ids. */
    suspend fun insertProfiles(vararg profiles: ProfileEntity) {
        CoroutinesRoom.execute(database!!, true, Callable { database!!.runInTransaction { replaceAdapter!!.insert(profiles) } })
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchAll(): List<ProfileEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM profiles", 0)
        return CoroutinesRoom.execute(database!!, false, null, ProfileLoader(this, query, 1)) as List<ProfileEntity>
    }

    /** The stored profile of [id] as it changes, null while none is stored. */
    @Suppress("UNCHECKED_CAST")
    fun profileFlowById(id: Long): Flow<ProfileEntity?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM profiles WHERE id = ?", 1)
        query.bindLong(1, id)
        return CoroutinesRoom.createFlow(database!!, false, arrayOf("profiles"), ProfileLoader(this, query, 0) as Callable<ProfileEntity?>)
    }

    companion object {
        /** Gender is stored under its constant name. */
        @JvmStatic
        fun genderToString(dao: ImageSource, gender: Gender): String = gender.name

        @JvmStatic
        fun stringToGender(dao: ImageSource, value: String?): Gender? = value?.let { Gender.valueOf(it) }
    }
}
