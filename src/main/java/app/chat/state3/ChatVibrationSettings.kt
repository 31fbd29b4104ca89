package app.chat.state3

/** The chat's vibration setting, kept in the persistent "chat_vibration_storage" (on by default). */
class ChatVibrationSettings
