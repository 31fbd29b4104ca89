/*
 * Holds the injected ChatDataSource as a public property, adding no behaviour.
 */
package app.chat6

import app.di.ChatDataSource
import javax.inject.Inject

class MoodsRepositoryHolder @Inject constructor(
    val moodsRepository: ChatDataSource,
)
