package com.lorsanix.repository

import com.lorsanix.RoutePlanner
import com.lorsanix.db.AppDatabase

/**
 * Supplies the [AppDatabase] instance, obtained for the application context
 * taken from [RoutePlanner].
 */
internal object AppDatabaseProvider : () -> AppDatabase {
    /**
     * The instance is looked up on every invocation, not stored here.
     */
    override operator fun invoke() = AppDatabase.getInstance(RoutePlanner.getAppContext())
}
