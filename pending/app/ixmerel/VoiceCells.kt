/*
 * Adapts a voice step into a CandyOption by mapping its constructor values onto the option's
 * properties. level and nameRes always return fixed string resources, while emoji and key are
 * always null. icon, weight and isEnabled pass through step, titlePrefixRes and
 * isGirlfriendContent.
 */
package app.ixmerel

import app.candy.CandyDetail
import app.voice.VoiceState
import com.cytero.rolechat.R

class VoiceCells(
    val state: VoiceState,
    val step: CandyDetail,
    val titlePrefixRes: Int,
    val isGirlfriendContent: Boolean
) : CandyOption {
    override val level: Int get() = R.string.candy_step_voice_title_highlight
    override val emoji: String? get() = null
    override val nameRes: Int get() = R.string.common_empty_string
    override val key: String? get() = null
    override val icon: CandyDetail get() = step
    /**
     * weight is not computed: it returns the title prefix resource id unchanged.
     */
    override val weight: Int get() = titlePrefixRes
    override val isEnabled: Boolean get() = isGirlfriendContent

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoiceCells) return false
        if (state != other.state) return false
        // The step is compared by value, so equal but distinct CandyDetail objects make the
        // cells equal; hashCode agrees.
        if (step != other.step) return false
        if (titlePrefixRes != other.titlePrefixRes) return false
        return isGirlfriendContent == other.isGirlfriendContent
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = result * 31 + step.hashCode()
        // Resource ids are plain Ints, so they are added without calling hashCode.
        result = result * 31 + titlePrefixRes
        // The fixed title resources and the two absent prompt patterns take part as well
        result = result * 31 + R.string.candy_step_voice_title_highlight
        result = result * 31 + R.string.common_empty_string
        // Each multiply with nothing added stands for one of the two absent prompt patterns, so
        // equal cells still hash alike.
        result = result * 31
        result = result * 31
        result = result * 31 + isGirlfriendContent.hashCode()
        return result
    }

    /**
     * The highlight, suffix and prompt pattern entries are written as fixed text here and are not
     * read from the getters above.
     */
    override fun toString(): String =
        "VoiceCells(state=$state, step=$step, titlePrefixRes=$titlePrefixRes" +
            ", titleHighlightRes=2131952049, titleSuffixRes=2131952343, imagePromptPattern=null, botPromptPattern=null, isGirlfriendContent=" +
            "$isGirlfriendContent)"
}
