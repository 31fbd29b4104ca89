package app.search

/**
 * The state of the nickname search area under the query field.
 */
interface SearchResults
