package database

import androidx.room.Room
import com.cytero.rolechat.data.database.dialog.DialogsDatabase
import com.cytero.rolechat.data.database.profile.ProfilesDatabase
import com.cytero.rolechat.data.database.tooltip.TooltipInfoDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The app's Room databases and their DAOs, one instance each. The event-batch database stays in
 * the analytics definitions (SingleDefinition), which build it.
 */
val databaseModule = module {
    single {
        Room.databaseBuilder(androidContext(), ProfilesDatabase::class.java, "profiles_database")
            .fallbackToDestructiveMigration()
            .build()
    }
    single {
        Room.databaseBuilder(androidContext(), TooltipInfoDatabase::class.java, "tooltip_info_database")
            .fallbackToDestructiveMigration()
            .build()
    }
    single { get<TooltipInfoDatabase>().getTooltipInfoDao() }
    single {
        Room.databaseBuilder(androidContext(), DialogsDatabase::class.java, "dialogs_database")
            .fallbackToDestructiveMigration()
            .build()
    }
}
