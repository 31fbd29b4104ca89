package storage

import app.chat.state3.ChatRepository

/** A remote timestamp as the time-sync interactor records it: the server time and the device's deviation. */
fun TimestampRecord(remoteTimestamp: Long, deviation: Long): ChatRepository =
    ChatRepository(reliableTimestamp = remoteTimestamp, estimatedTimeDiff = deviation)
