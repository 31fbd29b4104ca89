package app.di

import app.network.ServiceClient

/** The bots' gifts repository, built on the service client (`GiftsRepositoryHolder` holds it). */
class BotGiftRepository(private val serviceClient: ServiceClient)
