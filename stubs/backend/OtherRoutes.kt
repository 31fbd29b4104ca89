package stubs.backend

/** Part of the backend stand-in (see [BackendServer]): Events, Moderation, Notifications and overdub.abtest.v1.Public. */
fun Routes.others() {
    // EventName{1 eventName}
    rpc("overdub.backend.Events/CatchClientEvent") { req ->
        me.events += req.str(1).ifBlank { throw invalid("empty event name") }
        EMPTY
    }
    // UserReasonRecord{1 userID, 2 reason}
    rpc("overdub.backend.Moderation/ReportUser") { req ->
        val user = state.user(req.long(1))
        if (user.id == me.id) throw invalid("cannot report yourself")
        state.reports += req.copy().with(3, me.id)
        EMPTY
    }
    // DeviceToken{1 token, 2 platform, 3 deviceID}
    rpc("overdub.backend.Notifications/AddToken") { req ->
        me.deviceTokens += req.str(1).ifBlank { throw invalid("empty device token") }
        EMPTY
    }
    // Notification{10 notificationID, 20 opened}; LookupRequest{1 notificationId, 2 receivedAt}
    rpc("overdub.backend.Notifications/MarkNotificationAsOpened") { req -> me.events += "opened:" + req.str(10); EMPTY }
    rpc("overdub.backend.Notifications/MarkNotificationAsReceived") { req -> me.events += "received:" + req.str(1); EMPTY }
    // ConfigMessage{1 config}: the experiment groups this client runs in
    rpc("overdub.abtest.v1.Public/UploadConfig") { req -> me.abConfig = req.bytes(1); EMPTY }
}
