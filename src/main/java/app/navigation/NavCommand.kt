package app.navigation

/**
 * One navigation step (Forward, Replace, BackTo or the back marker) that the router sends to the navigator.
 */
interface NavCommand : com.github.terrakok.cicerone.Command
