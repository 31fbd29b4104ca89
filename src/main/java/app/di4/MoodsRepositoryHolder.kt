package app.di4

import app.di.ChatDataSource

/**
 * Holds a ChatDataSource reference, exposed as a plain JVM field with no getter.
 */
class MoodsRepositoryHolder(
    @JvmField val moodsRepository: ChatDataSource
)
