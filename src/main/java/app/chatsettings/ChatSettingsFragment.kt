/*
 * Shows the chat settings as a Compose bottom sheet whose arguments and view model are created
 * lazily, and saves changed settings when the sheet stops. The four argument lazies feed the view
 * model's parameters, and a synchronized lazy builds the view model on first access. onStop
 * compares the view model's current settings and enabled tag ids with the initial ones. Only when
 * something differs does it launch a save on the app-wide scope.
 */
package app.chatsettings

import app.cards.ComposeContentLambda
import app.chat.compose.ComposeBottomSheetDialogFragment
import androidx.compose.runtime.Composable
import app.viewmodel.ViewModelInitializer
import kotlinx.coroutines.launch

class ChatSettingsFragment : ComposeBottomSheetDialogFragment() {
    val settingsArg: Lazy<Any> = lazy(ArgumentReader(this, 3))
    val botNameArg: Lazy<Any> = lazy(ArgumentReader(this, 0))
    val chatIdArg: Lazy<Any> = lazy(ArgumentReader(this, 1))
    val enabledBehTagsIdsArg: Lazy<Any> = lazy(ArgumentReader(this, 2))
    val viewModel: Lazy<*>
    val composeContent: @Composable () -> Unit

    init {
        val parameters = ArgumentReader(this, 4)
        // SYNCHRONIZED makes concurrent first accesses build a single view model; the parameters
        // reader is passed as a function, so nothing is read from the arguments here.
        viewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelInitializer(this, parameters, 3))
        val content = ComposeContentLambda(this, 16)
        // Composed as (composer, changed), as the decompiled content lambda takes them.
        composeContent = content as @Composable () -> Unit
    }

    override fun createContent(): @Composable () -> Unit {
        return composeContent
    }

    // Saves the settings once the sheet stops if they or the enabled tags changed
    override fun onStop() {
        super.onStop()
        val settingsViewModel = viewModel.value as ChatSettingsViewModel
        val settings = settingsViewModel.uiSettings.value
        val behTags: Iterable<BehTagItem> = settingsViewModel.behTags.value
        val enabledIds = ArrayList<Long>()
        for (item in behTags) {
            val id = if (item.enabled) item.id else null
            if (id != null) {
                enabledIds.add(id)
            }
        }
        // Both lists are sorted first so the same ids in another order do not count as a change:
        // [3, 1] against [1, 3] compares equal and alone triggers no save.
        val tagsChanged = enabledIds.sorted() != settingsViewModel.enabledBehTagsIds.sorted()
        if (settings != settingsViewModel.initialSettings || tagsChanged) {
            // The save is launched on appCoroutineScope, not on a scope tied to the sheet, with
            // the settings and ids captured at this moment.
            settingsViewModel.appCoroutineScope.launch {
                SaveSettingsJob(settingsViewModel, settings, enabledIds).save()
            }
        }
    }
}
