/*
 * Banner shows only for non-premium profiles, first from a fetched profile, then from each
 * subscriptionStatus value.
 */
package app.createbanner

suspend fun CreateBannersViewModel.updateBannerVisibility() {
    val get = getCurrentProfileInteractor.fetchCurrentProfile(false)
    mutableBannerVisibility.value= !get.isPremium
    subscriptionStatus.collect {
        mutableBannerVisibility.value = !it
    }


}
