package app.update

import updates.DownloadIdle
import updates.DownloadStatus

/** The update download's state before anything has been asked for. */
val InitialUpdateState: DownloadStatus = DownloadIdle

/** The files under this package name the update states so. */
typealias Idle = updates.DownloadIdle
typealias Installing = updates.Installing
