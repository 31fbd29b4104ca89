package app.bot2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer

private val audioCallHistoryTypeSerializers: Array<KSerializer<Set<Long>>?> = arrayOf(SetSerializer(Long.serializer()))

/** Element serializers SuccessfulAudioCallHistorySerializer takes by index (botIds). */
val SuccessfulAudioCallHistory.Companion.typeSerializers: Array<KSerializer<Set<Long>>?>
    get() = audioCallHistoryTypeSerializers

/** Builds the history from decoded elements; an absent botIds (bit 0 of seen1 unset) is empty. */
@Suppress("UNUSED_PARAMETER")
fun SuccessfulAudioCallHistory(botIds: Set<Long>?, seen1: Int): SuccessfulAudioCallHistory =
    SuccessfulAudioCallHistory(botIds ?: setOf())

/** DescriptionPreset's generated serializer, under the name ListStateSerializer hands out. */
object DescriptionPresetSerializer : KSerializer<DescriptionPreset> by DescriptionPreset.serializer()

/** BotsForWhichShareDialogWasShown's generated serializer, under the name TimeoutStateSerializer hands out. */
object BotsForWhichShareDialogWasShownSerializer :
    KSerializer<BotsForWhichShareDialogWasShown> by BotsForWhichShareDialogWasShown.serializer()
