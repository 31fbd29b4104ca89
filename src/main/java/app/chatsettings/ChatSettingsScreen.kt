package app.chatsettings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.chat.ui.GemBalanceItem
import app.chat5.ChatModel
import app.chat5.Detalization
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The chat settings sheet: the answer model, the message length, the character's trait, the
 * behaviour tags and the role-play switch. A choice shows "● " when picked and "○ " when not; the
 * view model charges, gates (the paywall) and keeps each change, and the sheet saves them on close.
 */
@Composable
fun ChatSettingsScreen(viewModel: ChatSettingsViewModel) {
    val settings by viewModel.uiSettings.collectAsState()
    val tags by viewModel.behTags.collectAsState()
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        ChatSettingsItems.dialogTitleItem.invoke(this, currentComposer, 0)
        Text(settings.botName, color = Color.White)
        ChatSettingsItems.modelTitleItem.invoke(this, currentComposer, 0)
        Row {
            for (model in ChatModel.entries) {
                Choice(if (model.isPro) "${model.name} 💎${settings.proModelPrice}" else model.name, settings.model == model) {
                    viewModel.onModelSelected(model)
                }
            }
        }
        ChatSettingsItems.detalizationTitleItem.invoke(this, currentComposer, 0)
        Row {
            for (detalization in Detalization.entries) {
                Choice(detalization.name, settings.detalization == detalization) { viewModel.onDetalizationSelected(detalization) }
            }
        }
        ChatSettingsItems.personalityTitleItem.invoke(this, currentComposer, 0)
        settings.trait?.let { trait ->
            // Switching the trait on is charged (traitPrice gems); switching it off is not.
            Toggle("${trait.name} 💎${settings.traitPrice}", settings.traitEnabled) { on ->
                if (on) viewModel.e().launch { viewModel.applyTraitToggle(trait) }
                else viewModel.settingsFlow.update { it.copy(traitEnabled = false) }
            }
        }
        // A tag that is off is charged when switched on; one that is on (or bought) just toggles.
        for (tag in tags) {
            val onToggle = { item: BehTagItem ->
                if (item.enabled || item.purchased) viewModel.onBehTagToggled(item)
                else viewModel.e().launch { viewModel.loadChatSettings(item) }
            }
            GemBalanceItem(Modifier.clickable { onToggle(tag) }, tag) { onToggle(it) }
        }
        ChatSettingsItems.roleplayTitleItem.invoke(this, currentComposer, 0)
        Toggle(if (settings.roleplayScenariosEnabled) "On" else "Off", settings.roleplayScenariosEnabled) {
            viewModel.e().launch { viewModel.toggleRoleplay() }
        }
        ChatSettingsItems.spacerItem.invoke(this, currentComposer, 0)
    }
}

/** A switch row, tapped anywhere to switch it. */
@Composable
private fun Toggle(label: String, on: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().toggleable(on, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), color = Color.White)
        Switch(on, null)
    }
}

/** One option of a section, tapped to pick it. */
@Composable
private fun Choice(label: String, selected: Boolean, onClick: () -> Unit) {
    Text((if (selected) "● " else "○ ") + label, Modifier.clickable(onClick = onClick).padding(8.dp),
        color = if (selected) Color(0xFFE494FF) else Color.White)
}
