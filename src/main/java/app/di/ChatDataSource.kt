/*
 * Wraps two chat calls on the public stub: one resolves a chat id from a device id, and the other
 * loads history for that chat id at a scroll position. Both calls go through callApi with a label
 * naming the stub method.
 */
package app.di

import app.chat.proto.ChatHistoryRequest
import app.chat.proto.InterlocutorId
import app.chat5.Message
import app.network.ServiceClient
import app.ui.shared.callApi
import storage.Storage
import app.chat.proto.ScrollPosition

class ChatDataSource(
    val api: ServiceClient,
    moodsOnBoardingFinishedStorage: Storage<Boolean>,
    amountOfMessagesSentStorage: Storage<Int>
) {
    
    /**
     * Puts the device id into an InterlocutorId request and returns only the chatID field of the
     * response.
     */
    suspend fun fetchChatId(deviceId: Long): String {
         val request = InterlocutorId.newBuilder().setInterlocutorID(deviceId).build() as InterlocutorId
         val response = callApi("api.publicStub.getChatID") {
             api.publicStub.getChatId(request)
         }
         return response.chatID
    }

    /**
     * The chat id goes in the request's text field and the position in a ScrollPosition payload.
     */
    suspend fun fetchChatMessages(chatId: String, position: Int): List<Message> {
         val payload = ScrollPosition.newBuilder().setPosition(position).build() as ScrollPosition
         val req = ChatHistoryRequest.newBuilder()
            .setText(chatId)
            .setPayload(payload)
            .applyDefaults()
            .build() as ChatHistoryRequest
         
         val response = callApi("api.publicStub.getChatMessages") {
             api.publicStub.getChatMessages(req)
         }
         // mapNotNull drops any message for which toChatMessage yields null, so the result can be
         // shorter than messagesList.
         return response.messagesList.mapNotNull { it.toChatMessage() }
    }


}
