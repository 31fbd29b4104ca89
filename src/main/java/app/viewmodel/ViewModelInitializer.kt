package app.viewmodel

/** The fragments' view-model lookup under the name the chat settings sheet uses. */
typealias ViewModelInitializer = di.ViewModelLookup
