package app.destination

/** The Koin module that hand-written registrations fill. */
typealias ModuleBuilder = org.koin.core.module.Module
