package app.createbanner

import app.billing.model.registerScreen
import app.destination.CreateBannersDestination
import org.koin.dsl.module

val screenModule = module {
    registerScreen<CreateBannersDestination> { CreateBannersScreen() }
    // Registers the view model factory in this same module, so loading screenModule also provides
    // CreateBannersViewModel.
    viewModelModule()
}
