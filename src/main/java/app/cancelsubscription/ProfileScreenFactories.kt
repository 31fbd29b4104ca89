/*
 * Koin module that maps the EditProfile and EditInterests destinations to their screen objects and
 * says how the profile-edit and interests view models are built, each argument resolved by type
 * from the Koin graph.
 */
package app.cancelsubscription

import app.billing.model.registerScreen
import app.destination.EditInterests
import app.destination.EditProfile
import app.interests.EditInterestsKey
import app.interests.InterestsViewModel
//PENDING import dialogs.DialogsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val profileScreenModule =
    module {
        // The lambda builds this destination's screen object, and ProfileEditScreen in turn
        // creates EditProfileFragment.
        registerScreen<EditProfile> { ProfileEditScreen() }
        registerScreen<EditInterests> { EditInterestsKey() }
        // EditProfileFragment gets its view model from this definition, and each get() fills one
        // constructor parameter by type. A new parameter needs its own get() and a bound type, or
        // creation fails at first request.
        viewModel {
            ProfileEditViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
//PENDING                get(),
//PENDING                get(),
//PENDING                get(),
//PENDING                get(),
//PENDING                get(),
//PENDING                get(),
            )
        }
        // Every InterestsViewModel parameter must likewise have a definition in a loaded module.
        viewModel {
            InterestsViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
//PENDING        viewModel {
//PENDING            DialogsViewModel(
//PENDING                get(),
//PENDING                get(),
//PENDING                get(),
//PENDING                get(),
//PENDING            )
//PENDING        }
    }
