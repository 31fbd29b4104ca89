package welratro

import android.Manifest
import android.content.ContentResolver
import android.net.Uri
import android.os.Build
import androidx.lifecycle.BaseViewModel
import androidx.lifecycle.SavedStateHandle
import app.di4.ImageQuotaUpdater
import app.di4.ShareTracker
import app.di4.WelraTroUriInteractor
import app.model.screen.ParcelableOrigin
import app.textfield.InputViewModel
import app.textinput.createInputViewModel
import errors.ErrorHandler
import gallery.export.AppRepository
import gallery.export.FileRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation2.ScreenNavigator
import permission.PermissionChecker

/**
 * The AI-image screen (WelraTro): the prompt, its generation on the server (CacheAvatarCoroutine),
 * the result, which can be generated again, saved to the gallery, shared, or made a character's
 * avatar. Its arguments come from the destination; a generated image survives in [savedStateHandle].
 */
class WelraTroGenerationViewModel(
    val prompt: String?,
    val name: String?,
    val profileId: Long?,
    val botCreationEnabled: Boolean,
    val screenSource: ParcelableOrigin,
    val savedStateHandle: SavedStateHandle,
    val contentResolver: ContentResolver,
    val router: ScreenNavigator,
    val getWelraTroByPromptInteractor: WelraTroUriInteractor,
    val prepareImageForShareInteractor: FileRepository,
    val saveImageToGalleryInteractor: AppRepository,
    val saveImageGeneratedHistoryInteractor: ImageQuotaUpdater,
    val sendTotalSharesInteractor: ShareTracker,
    val permissionChecker: PermissionChecker,
    defaultErrorHandler: ErrorHandler,
) : BaseViewModel(defaultErrorHandler) {

    /** The prompt as typed, whitespace runs collapsed; a given prompt fills it. */
    val promptField: InputViewModel = createInputViewModel(this, prompt, { FragmentLambda.default(it) as String })

    val mutableAvatarUri = MutableStateFlow(savedStateHandle.get<Uri>("avatar_cache_key"))
    val avatarUri = mutableAvatarUri.asStateFlow()

    val hasInitialImage = avatarUri.value != null

    val mutableStep = MutableStateFlow(if (hasInitialImage) AvatarStep.RESULT else AvatarStep.PROMPT)
    val step = mutableStep.asStateFlow()

    private var generation: Job? = null

    fun buildPrompt(): String = promptField.textFlow.value.trim()

    fun onGenerateClicked() = startGeneration()

    fun startGeneration() {
        mutableStep.value = AvatarStep.GENERATING
        generation = e().launch { cacheAvatarCoroutine() }
    }

    /** Back leaves a generation or a result for the prompt, and the prompt for the screen before. */
    fun onBackPressed() {
        when (step.value) {
            AvatarStep.PROMPT -> router.close()
            else -> {
                generation?.cancel()
                mutableStep.value = AvatarStep.PROMPT
            }
        }
    }

    /** Storing in the gallery needs the storage permission before Android 10. */
    suspend fun ensureStoragePermission(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            permissionChecker.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == true ||
            permissionChecker.permissionRequester.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** Share and Save: each runs in the view model's own scope, so an image that can't be loaded goes to the error handler. */
    fun saveImageToGallery() = e().launch(block = SaveImageToGalleryAction(this))

    fun uploadImage() = e().launch(block = UploadImageAction(this))
}
