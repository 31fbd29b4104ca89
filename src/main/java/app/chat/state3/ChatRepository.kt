package app.chat.state3

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/**
 * The last server time seen and how far the device clock was from it, kept in storage as
 * "RemoteTimestamp". The time-sync callers read the two values as [serverTime] and [offset].
 */
@Serializable(with = RemoteTimestampSerializer::class)
data class ChatRepository(
    val reliableTimestamp: Long,
    val estimatedTimeDiff: Long,
) {
    /** Made by the serializer, with bit 1 and bit 2 of [seen] set for the fields that were read; both are required. */
    constructor(seen: Int, reliableTimestamp: Long, estimatedTimeDiff: Long) : this(reliableTimestamp, estimatedTimeDiff) {
        if (seen and 3 != 3) throw SerializationException("RemoteTimestamp needs reliableTimestamp and estimatedTimeDiff")
    }

    val serverTime: Long get() = reliableTimestamp
    val offset: Long get() = estimatedTimeDiff
}

typealias TimeSyncRepository = RemoteTimestampRepository

typealias Timestamp = ChatRepository
