package chatinput

/** Where an image attached in the chat input comes from. */
enum class AttachmentSource { Gallery, Camera }
