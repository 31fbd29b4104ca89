package app.filter

/**
 * The filter screen's state before PreferencesLoader has loaded the stored filter.
 */
interface FeatureState {
    data object Idle : FeatureState
}
