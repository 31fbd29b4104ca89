package app.quavevex

//PENDING import app.destination.CompletedGoal
//PENDING import app.di.registerScreen
import app.di4.DefinitionLambda
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object DiModule {

    val moduleInit = module {
        // The refer-friend card is always hidden for screens reached through this route.
        //PENDING the completed-goal screen (CompletedGoal, its LinkResult content, GoalCompletedViewModel) is not in the build
//PENDING        registerScreen<CompletedGoal> {
//PENDING            LinkResult(
//PENDING                goal = goal,
//PENDING                botName = botName,
//PENDING                showReferFriendCard = false
//PENDING            )
//PENDING        }

        // The indices follow parametersOf in GoalBottomSheet. Index 4 is nextGoalAt and 5 is
        // botProfileId.
        viewModel { params ->
            GoalsDialogViewModel(
                botName = params[0],
                goal = params[1],
                goalProgress = params[2],
                goalTimer = params[3],
                countdownEndMillis = params[4],
                sessionId = params[5],
                screenSource = params[6],
                router = get(),
                sendDialogOpenedInteractor = get(),
                sendDialogClosedInteractor = get(),
                sendGoalsDialogButtonClickedStatsInteractor = get(),
                getGemsTransactionsFlowInteractor = get(),
                gemsManager = get(),
                stringManager = get(),
                setGoalCountdownInteractor = get(),
                sendRevealGoalHingClickedStatsInteractor = get(),
                defaultErrorHandler = get(),
                isFeatureEnabledInteractor = get()
            )
        }

        // The goals sheet's dependencies that no other module makes.
        factory { DefinitionLambda.definitionGemsBalanceProvider(this, it) as app.domain.GemsBalanceProvider }
        factory { DefinitionLambda.definitionDialogClosedTracker(this, it) as app.di4.DialogClosedTracker }
        factory { app.di4.StatsReporter(get()) }
        factory { DefinitionLambda.definitionStatsRepositoryHolder(this, it) as app.domain.StatsRepositoryHolder }
        factory { DefinitionLambda.definitionBotGoalCountdownUseCase(this, it) as app.domain.BotGoalCountdownUseCase }

//PENDING        // Callers must pass completedGoal, chatRoute and isPersonalized in this order.
//PENDING        viewModel { params ->
//PENDING            GoalCompletedViewModel(
//PENDING                completedGoal = params[0],
//PENDING                chatRoute = params[1],
//PENDING                isPersonalized = params[2],
//PENDING                screenNavigator = get(),
//PENDING                gemsPresenter = get(),
//PENDING                errorHandler = get()
//PENDING            )
//PENDING        }
    }
}
