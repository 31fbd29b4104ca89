/*
 * Analytics event named interests_chosen that carries interest ids and does not override
 * getExtras.
 */
package app.analytics4

data class InterestsChosen(val interestsIds: List<String>) :
    AnalyticsEvent("interests_chosen")
