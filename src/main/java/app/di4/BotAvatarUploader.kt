/*
 * Sends a bot avatar change to the bot repository as one UploadBotAvatarRequest, in one of two
 * shapes. When a preset avatar id is given, the request carries that id. Otherwise it carries the
 * image bytes read from the uri through the MediaBatchUploader, plus a JPG extension. Both shapes
 * carry botId and enabled, and the repository's result is returned as is.
 */
package app.di4

import android.net.Uri
import app.di.BotRepository
import app.proto.UploadBotAvatarRequest
import app.proto.UploadBotAvatarRequestBuilder
import com.google.protobuf.ByteString
import com.google.protobuf.kotlin.toByteString

public class BotAvatarUploader(
    public final val botsRepository: BotRepository,
    public final val loadAvatarFromUriInteractor: MediaBatchUploader,
) {
    public suspend fun saveBotAvatar(
        botId: Long,
        uri: Uri,
        presetAvatarId: Long?,
        enabled: Boolean,
    ): Any? {
        if (presetAvatarId != null) {
            // A preset avatar is referenced by id, so no image is loaded
            val builder: UploadBotAvatarRequestBuilder = UploadBotAvatarRequest.newBuilder()
            builder.setBotId(botId)
            builder.setPresetAvatarId(presetAvatarId)
            builder.setEnabled(enabled)
            return this.botsRepository.uploadBotAvatar(builder.build() as UploadBotAvatarRequest)
        }
        val bytes: ByteArray = this.loadAvatarFromUriInteractor.loadImageBytes(uri)
        val builder_0: UploadBotAvatarRequestBuilder = UploadBotAvatarRequest.newBuilder()
        builder_0.setBotId(botId)
        // The loaded ByteArray is wrapped as a protobuf ByteString, the type that the request's
        // image field takes.
        val bytes_0: ByteString = bytes.toByteString()
        builder_0.setImage(bytes_0)
        builder_0.setJpgExtension()
        builder_0.setEnabled(enabled)
        return this.botsRepository.uploadBotAvatar(builder_0.build() as UploadBotAvatarRequest)
    }
}
