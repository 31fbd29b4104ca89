/*
 * A media3 DataSource that chooses one of two delegates in open and forwards read, getUri and
 * close to that delegate. The choice lives in dataSource, so open must run first. Any earlier call
 * throws UninitializedPropertyAccessException.
 */
package app.playback

import android.net.Uri
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.TransferListener

// Opens "file" URIs through the file source and everything else through the HTTP source
internal class RoutingDataSource(val fileDataSources: FileDataSource, val httpDataSources: DefaultHttpDataSource) : DataSource {

    lateinit var dataSource: DataSource

    override fun open(dataSpec: DataSpec): Long {
        val scheme = dataSpec.uri.scheme
        // Only a scheme equal to "file" selects the file source. A null scheme or any other
        // scheme, such as "https", goes to the HTTP source.
        if (scheme == null || scheme.hashCode() != 3143036 || !(scheme == "file")) {
            dataSource = httpDataSources
        } else {
            dataSource = fileDataSources
        }
        return dataSource.open(dataSpec)
    }

    override fun close() {
        dataSource.close()
    }

    override fun addTransferListener(transferListener: TransferListener) {
        // The listener is added to both delegates because either one may be chosen by a later
        // open.
        fileDataSources.addTransferListener(transferListener)
        httpDataSources.addTransferListener(transferListener)
    }

    override fun getUri(): Uri? {
        return dataSource.uri
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        return dataSource.read(buffer, offset, length)
    }
}
