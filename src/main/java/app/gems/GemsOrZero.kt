package app.gems

import app.domain.entity.Gems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The gems balance, 0 while no balance is stored. */
fun Flow<Gems?>.gemsOrZero(): Flow<Long> = map { it?.balance ?: 0L }
