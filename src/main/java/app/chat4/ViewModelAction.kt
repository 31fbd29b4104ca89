package app.chat4

import app.chat6.StatsHolder3

/**
 * One-argument callback that the chat view model hands to its sub-controllers; [kind] selects
 * which one runs. Kinds whose bodies aren't in the source throw UnsupportedOperationException.
 */
internal class ViewModelAction(private val receiver: Any, private val kind: Int) : (Any?) -> Unit {
    /** The player's play/pause callback, which reports to the audio paused/played stats. */
    constructor(sendAudioPausedPlayedStatsInteractor: StatsHolder3) : this(sendAudioPausedPlayedStatsInteractor, 0)

    override fun invoke(p1: Any?) {
        when (kind) {
            else -> throw UnsupportedOperationException("ViewModelAction kind $kind")
        }
    }
}
