package app.chat

import app.bot2.DescriptionPreset
import app.chatsettings.BehTagItem
import createbot.presets.Preset
import kotlin.Pair

class ItemMergeFunction(
    private val caseIndex: Int
) {
  suspend operator fun invoke(items: List<*>, selectedIds: List<*>?): Any? {
    return when(caseIndex) {
      // Pairs the inputs unchanged for StateEmitter mode 0.
      0 -> Pair(items, selectedIds)

      1 -> {
        val behs = items as List<BehTagItem>
        val sel = selectedIds as List<Long>?

        return if(behs.isNotEmpty() && sel != null)
          behs.map {
                it.copy(
                  purchased = false,
                  selected = it.id in sel
                )
              }
        else null
      }

      else -> {
        // Here the roles swap: presets come from selectedIds and ids from items.
        val presets = selectedIds as List<DescriptionPreset>
        val ids = items as List<Long>
        presets.map {
            // The button text starts with an icon that ends at the first letter
            var charIndex = -1
            for(i in it.buttonText.indices) {
              if(it.buttonText[i].isLetter()) {
                charIndex = i
                break
              }
            }

            // icon is the trimmed text before the first letter; name takes the text from the first letter on.
            val icon = it.buttonText.substring(0 until charIndex).trim()
            val presetName = it.buttonText.substring(charIndex)

            Preset(
              item = it,
              emoji = icon,
              title = presetName,
              isSelected = it.id in ids
            )
          }
      }
    }
  }
}
