package onboarding.gems

import com.cytero.rolechat.R

/** The ways to spend gems that the gems step pages through: a title, a line and a picture each. */
enum class ChatToolbarBindingImpl(val titleRes: Int, val descriptionRes: Int, val imageRes: Int) {
    Actions(R.string.paywall_gems_feature_roleplay_title_highlight, R.string.paywall_gems_feature_roleplay_subtitle, R.drawable.ic_gems_paywall_feature_actions),
    Photos(R.string.paywall_gems_feature_photos_title_highlight, R.string.paywall_gems_feature_photos_subtitle, R.drawable.ic_gems_paywall_feature_photos),
    Gifts(R.string.paywall_gems_feature_gifts_title_highlight, R.string.paywall_gems_feature_gifts_subtitle, R.drawable.ic_gems_paywall_feature_gifts),
}
