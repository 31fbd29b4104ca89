/*
 * Shows the avatar step as a Compose grid inside a ComposeView. The first cell is always the
 * header, and the cells after it depend on the view model's avatarsFlow: pictures, an error cell
 * or a loading cell. Grid clicks and the gallery result go to the view model through handler
 * objects, and the interest collection starts in onCreate.
 */
package app.avatar.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import onboarding.OnboardingScope
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.qualifier.named

/**
 * The onboarding's avatar step (the navigator's AiGeneratedAvatars page): the account's AI pictures
 * in a grid under the chosen one, with the gallery and create buttons. Its interest ids
 * (selected_interest_ids_arg) reach the view model through collectInterests.
 */
class AvatarPickerFragment : Fragment() {
    /** The step's view model, from the onboarding scope, where the navigator lives. */
    internal val viewModel: Lazy<AvatarViewModel> = lazy {
        // The fixed scope id gives every lookup of this id the same onboarding scope; the lazy
        // lookup runs on first use.
        getKoin().getOrCreateScope("OnboardingScopeId", named<OnboardingScope>())
            .getViewModel(owner = { ViewModelOwner.from(this) })
    }

    /**
     * It is registered as a field, during construction, because result launchers must be
     * registered before the fragment is created.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) {
        AvatarUriSelectedHandler(1, viewModel.value)(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val state by viewModel.value.avatarsFlow.collectAsState()
                val selected by viewModel.value.selectedPictureFlow.collectAsState()
                // The header always comes first, so 5 pictures give 6 items and an error gives 2.
                val items = listOf(HeaderItem) + when (val avatars = state) {
                    is AvatarPickerItems -> avatars.items
                    // else covers Loading and any other state.
                    AvatarState.Error -> listOf(ErrorItem)
                    else -> listOf(LoadingItem)
                }
                // The gallery callback opens the content picker for any image type; the two action
                // handlers differ only by their numbers.
                val content = AvatarPickerItemContent(
                    items,
                    selected?.uri,
                    AvatarUriSelectedHandler(0, viewModel.value),
                    { galleryLauncher.launch("image/*") },
                    AvatarActionHandler(1, viewModel.value),
                    AvatarActionHandler(0, viewModel.value),
                )
                // With 3 columns, 4 pictures after the header give a full-width header row, then a
                // row of 3 and a row of 1.
                LazyVerticalGrid(columns = GridCells.Fixed(AVATAR_GRID_COLUMNS)) {
                    items(items.size, span = IndexedItemMapper(ItemIdMapper, items)) { index -> with(content) { Content(index) } }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collection runs in lifecycleScope, so it stops when the fragment is destroyed.
        lifecycleScope.launch { collectInterests(this@AvatarPickerFragment) }
    }
}
