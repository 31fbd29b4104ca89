package app.chat.proto

/*
 * Chat request builders under the names the chat code calls (chatUrl { … }, messageRequest { … }).
 * Each function builds one request message the way protoc's Kotlin DSL does: the block sets
 * fields on a fresh builder, and the built message is returned.
 */

inline fun chatUrl(block: ChatUrlBuilder.() -> Unit): ChatUrl =
    (ChatUrl.getDefaultInstance().toBuilder() as ChatUrlBuilder).apply(block).build() as ChatUrl

inline fun messageRequest(block: ContentInfoBuilder.() -> Unit): MessageRequest =
    (MessageRequest.defaultRequest().toBuilder() as ContentInfoBuilder).apply(block).build() as MessageRequest

inline fun audioFile(block: AudioFileBuilder.() -> Unit): AudioFile =
    (AudioFile.getDefaultInstance().toBuilder() as AudioFileBuilder).apply(block).build() as AudioFile
