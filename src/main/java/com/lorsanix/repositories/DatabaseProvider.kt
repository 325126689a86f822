/*
 * Supplies whatever AppDatabase.getInstance returns for the application-wide RoutePlanner context,
 * on each call.
 */
package com.lorsanix.repositories

import com.lorsanix.RoutePlanner
import com.lorsanix.db.AppDatabase

internal object DatabaseProvider : () -> AppDatabase {
    override fun invoke() = AppDatabase.getInstance(RoutePlanner.context)
}
