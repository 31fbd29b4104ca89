package app.quavevex

import app.destination.CompletedGoal
import app.di.registerScreen
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object DiModule {

    val moduleInit = module {
        // The refer-friend card is always hidden for screens reached through this route.
        registerScreen<CompletedGoal> {
            LinkResult(
                goal = goal,
                botName = botName,
                showReferFriendCard = false
            )
        }

        // The indices follow parametersOf in GoalBottomSheet. Index 4 is nextGoalAt and 5 is
        // botProfileId.
        viewModel { params ->
            GoalsDialogViewModel(
                botName = params[0],
                goal = params[1],
                progress = params[2],
                hint = params[3],
                nextGoalAt = params[4],
                botProfileId = params[5],
                screenSource = params[6],
                screenNavigator = get(),
                sendDialogOpenedInteractor = get(),
                sendDialogClosedInteractor = get(),
                statsReporter = get(),
                balanceProvider = get(),
                gemsPresenter = get(),
                errorStringProvider = get(),
                botGoalCountdownUseCase = get(),
                statsRepositoryHolder = get(),
                errorHandler = get(),
                featureFlagChecker = get()
            )
        }

        // Callers must pass completedGoal, chatRoute and isPersonalized in this order.
        viewModel { params ->
            GoalCompletedViewModel(
                completedGoal = params[0],
                chatRoute = params[1],
                isPersonalized = params[2],
                screenNavigator = get(),
                gemsPresenter = get(),
                errorHandler = get()
            )
        }
    }
}
