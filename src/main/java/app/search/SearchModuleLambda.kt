package app.search

import app.destination.Search
import interactors.SearchInteractor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.billing.model.registerScreen

val DI_MODULE =
    module {
        registerScreen<Search> { SearchScreen() }

        viewModel {
            // Positional get() calls, whose count and order must match SearchViewModel's
            // constructor parameters.
            SearchViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
        // A new SearchInteractor is created for every injection.
        factory { SearchInteractor(get()) }
    }

// Collapses every run of whitespace into a single space.
internal val collapseWhitespace: (String) -> String = { Regex("\\s+").replace(it, " ") }
