/*
 * Pairs an Android context with an optional, nullable media3 cache data source factory.
 */
package app.playback

import android.content.Context
import androidx.media3.datasource.cache.CacheDataSource.Factory as MediaCache

class PlayerFactoryConfig(val context: Context, val cache: MediaCache?)
