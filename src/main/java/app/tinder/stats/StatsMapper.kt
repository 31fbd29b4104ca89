package app.tinder.stats

/**
 * The filter-saved statistics interactor that TinderFilterViewModel takes; nothing in the build
 * calls a member of it.
 */
class StatsMapper
