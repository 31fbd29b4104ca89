package app.chatsettings

import bot.setup.BotsRepositoryWrapper

/**
 * Lists the behaviour tags (the server's description presets), each at the tag price, the ones the
 * chat has on (its enabled ids) marked.
 */
suspend fun ChatSettingsViewModel.loadBehTagItems(presets: BotsRepositoryWrapper) {
    behTags.value = presets.getDescriptionPresets().map {
        BehTagItem(it.id, it.buttonText, behTagPrice, purchased = false, selected = it.id in enabledBehTagsIds)
    }
}
