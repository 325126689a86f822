/*
 * Supplies the app database instance built from the application context.
 */
package com.lorsanix.repository

import com.lorsanix.RoutePlanner
import com.lorsanix.db.AppDatabase

internal val AppDatabaseProvider: () -> AppDatabase = { AppDatabase.getInstance(RoutePlanner.appContext) }
