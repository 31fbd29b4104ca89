/*
 * Hosts the chat onboarding flow in a Compose view: it reads the bot id from its arguments, gets
 * the view model built for that id, and renders the current step above a bottom button that
 * advances it. The system back gesture goes to the same close path the view model uses, so leaving
 * by back is reported the same way as closing from the last step.
 */
package app.chat.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChatOnboardingFragment : Fragment() {
	/**
	 * The bot id is passed to Koin as a parameter so the view model is built for this bot; both
	 * delegates are lazy, so the arguments are read only when the view model is first needed.
	 */
	private val viewModel by viewModel<ChatOnboardingViewModel> { parametersOf(botId) }
	/**
	 * Falls back to 0 when the key is absent, while requireArguments throws if the fragment has no
	 * arguments at all.
	 */
	private val botId by lazy { requireArguments().getLong("bot_id_arg", 0L) }
	/**
	 * Enabled from the start, so back never pops the fragment directly and always goes through the
	 * view model's close.
	 */
	private val backPressedCallback = object : OnBackPressedCallback(true) {
		override fun handleOnBackPressed() {
			viewModel.onCloseClicked()
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Bound to viewLifecycleOwner so the callback is removed when this view is destroyed and
		// added again for each new view.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
		return ComposeView(requireContext()).apply {
			setContent {
				val step by viewModel.stepFlow.collectAsState()
				// Kept as a State rather than delegated, so the step views read the card
				// themselves and recompose when it loads.
				val botCard = viewModel.botCardFlow.collectAsState()

				Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
					Scaffold(
						modifier = Modifier.fillMaxSize(),
						bottomBar = {
							Button(
								modifier = Modifier
									.padding(bottom = 38.dp, start = 24.dp, end = 24.dp)
									.fillMaxWidth(),
								onClick = { viewModel.resolveStep() }
							) {
								// The label is a string resource id from the view model; it
								// switches to the start-chatting text near the end.
								Text(text = stringResource(viewModel.buttonTextFlow.collectAsState().value))
							}
						},
					) { innerPadding ->
						AnimatedContent(
							modifier = Modifier.padding(paddingValues = innerPadding),
							targetState = step
						) { step ->
							OnboardingStepContent(step, botCard)
						}
					}
				}
			}
		}
	}
}
