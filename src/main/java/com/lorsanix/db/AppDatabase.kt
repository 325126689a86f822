/*
 * Declares the Room database of 20 entity tables at schema version 15 and exposes its DAOs. Room
 * implements the 19 abstract getters, and every other function just calls one of them, so several
 * names reach the same DAO. The companion builds one database lazily under a lock and hands that
 * instance to every later caller, whatever context they pass.
 */
package com.lorsanix.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lorsanix.db.dao.ApiUsageDao
import com.lorsanix.db.dao.CountryMasterDao
import com.lorsanix.db.dao.DeliveryStatusDao
import com.lorsanix.db.dao.DepotDao
import com.lorsanix.db.dao.EmployeeDao
import com.lorsanix.db.dao.HelpLinkDao
import com.lorsanix.db.dao.ImageSyncDao
import com.lorsanix.db.dao.IndustryTypeDao
import com.lorsanix.db.dao.LastSyncTableDao
import com.lorsanix.db.dao.RecentAddressDao
import com.lorsanix.db.dao.RouteDao
import com.lorsanix.db.dao.RouteStopAddressDao
import com.lorsanix.db.dao.RouteStopLogDao
import com.lorsanix.db.dao.StopsParcelImagesDao
import com.lorsanix.db.dao.TeamMemberDao
import com.lorsanix.db.dao.UserAddressDao
import com.lorsanix.db.dao.UserSettingDao
import com.lorsanix.db.dao.VehicleTypeDao
import com.lorsanix.db.dao.WorkTypeDao
import com.lorsanix.db.databasemodel.ApiUsageMaster
import com.lorsanix.db.databasemodel.CountryMaster
import com.lorsanix.db.databasemodel.DeliveryStatusMaster
import com.lorsanix.db.databasemodel.DepotMaster
import com.lorsanix.db.databasemodel.Employee
import com.lorsanix.db.databasemodel.HelpLinkMaster
import com.lorsanix.db.databasemodel.ImageSyncMaster
import com.lorsanix.db.databasemodel.IndustryType
import com.lorsanix.db.databasemodel.LastSyncTable
import com.lorsanix.db.databasemodel.RecentAddressMaster
import com.lorsanix.db.databasemodel.RouteMaster
import com.lorsanix.db.databasemodel.RouteStopAddressMaster
import com.lorsanix.db.databasemodel.RouteStopLogMaster
import com.lorsanix.db.databasemodel.StopsParcelImages
import com.lorsanix.db.databasemodel.TeamMemberMaster
import com.lorsanix.db.databasemodel.UserAddressMaster
import com.lorsanix.db.databasemodel.UserMaster
import com.lorsanix.db.databasemodel.UserSettingMaster
import com.lorsanix.db.databasemodel.VehicleTypeMaster
import com.lorsanix.db.databasemodel.WorkType

/**
 * The app's Room database. Room's code for it is AppDatabase_Impl (in the tree, not generated
 * here), which overrides the get...Dao getters; the shorter names below are the ones callers use
 * for the same DAOs.
 */
@Database(
    entities = [
        IndustryType::class, WorkType::class, Employee::class, CountryMaster::class,
        RouteMaster::class, LastSyncTable::class, RouteStopAddressMaster::class,
        RouteStopLogMaster::class, TeamMemberMaster::class, UserMaster::class,
        UserSettingMaster::class, RecentAddressMaster::class, DeliveryStatusMaster::class,
        UserAddressMaster::class, ImageSyncMaster::class, ApiUsageMaster::class,
        HelpLinkMaster::class, VehicleTypeMaster::class, DepotMaster::class,
        StopsParcelImages::class
    ],
    version = 15,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room supplies the body of each abstract getter; UserMaster is the one entity in the list
     * with no getter here.
     */
    abstract fun getIndustryTypeDao(): IndustryTypeDao

    abstract fun getWorkTypeDao(): WorkTypeDao

    abstract fun getEmployeeDao(): EmployeeDao

    abstract fun getCountryMasterDao(): CountryMasterDao

    abstract fun getRouteDao(): RouteDao

    /**
     * Named LastSync rather than LastSyncTable; lastSyncTableDao and getDao9 both call it.
     */
    abstract fun getLastSyncDao(): LastSyncTableDao

    abstract fun getRouteStopAddressDao(): RouteStopAddressDao

    abstract fun getRouteStopLogDao(): RouteStopLogDao

    abstract fun getTeamMemberDao(): TeamMemberDao

    abstract fun getUserSettingDao(): UserSettingDao

    abstract fun getRecentAddressDao(): RecentAddressDao

    abstract fun getUserAddressDao(): UserAddressDao

    abstract fun getDeliveryStatusDao(): DeliveryStatusDao

    abstract fun getImageSyncDao(): ImageSyncDao

    abstract fun getApiUsageDao(): ApiUsageDao

    abstract fun getHelpLinkDao(): HelpLinkDao

    abstract fun getVehicleTypeDao(): VehicleTypeDao

    abstract fun getDepotDao(): DepotDao

    /**
     * The name has a singular Image while the type is plural; stopsParcelImagesDao, parcelImageDao
     * and getDao14 all reach it.
     */
    abstract fun getStopsParcelImageDao(): StopsParcelImagesDao

    /**
     * From here on each function only delegates, so a change to a DAO's behaviour belongs in the
     * DAO itself, and renaming a getter above means updating every alias that calls it.
     */
    fun industryTypeDao(): IndustryTypeDao = getIndustryTypeDao()

    fun workTypeDao(): WorkTypeDao = getWorkTypeDao()

    fun employeeDao(): EmployeeDao = getEmployeeDao()

    fun countryDao(): CountryMasterDao = getCountryMasterDao()

    /**
     * The industry list serves the selection lists (profile and sign-up industry).
     */
    fun selectDao(): IndustryTypeDao = getIndustryTypeDao()

    /**
     * routeDao, routeMasterDao and getDao11 are three names for the same getter.
     */
    fun routeDao(): RouteDao = getRouteDao()

    fun routeMasterDao(): RouteDao = getRouteDao()

    fun lastSyncTableDao(): LastSyncTableDao = getLastSyncDao()

    /**
     * These five names, plus getDao12, all return the result of getRouteStopAddressDao().
     */
    fun routeStopAddressDao(): RouteStopAddressDao = getRouteStopAddressDao()

    fun routeStopAddressMasterDao(): RouteStopAddressDao = getRouteStopAddressDao()

    fun routeStopDao(): RouteStopAddressDao = getRouteStopAddressDao()

    fun stopDao(): RouteStopAddressDao = getRouteStopAddressDao()

    /**
     * This is a Kotlin function, not a property, despite its get prefix, so Kotlin callers write
     * getStopDao().
     */
    fun getStopDao(): RouteStopAddressDao = getRouteStopAddressDao()

    fun routeStopLogDao(): RouteStopLogDao = getRouteStopLogDao()

    fun teamMemberDao(): TeamMemberDao = getTeamMemberDao()

    /**
     * The singular and plural spellings both return the same UserSettingDao getter.
     */
    fun userSettingDao(): UserSettingDao = getUserSettingDao()

    fun userSettingsDao(): UserSettingDao = getUserSettingDao()

    fun userAddressDao(): UserAddressDao = getUserAddressDao()

    fun deliveryStatusDao(): DeliveryStatusDao = getDeliveryStatusDao()

    fun imageSyncDao(): ImageSyncDao = getImageSyncDao()

    fun apiUsageDao(): ApiUsageDao = getApiUsageDao()

    fun helpLinkDao(): HelpLinkDao = getHelpLinkDao()

    fun vehicleTypeDao(): VehicleTypeDao = getVehicleTypeDao()

    fun depotDao(): DepotDao = getDepotDao()

    fun stopsParcelImagesDao(): StopsParcelImagesDao = getStopsParcelImageDao()

    fun parcelImageDao(): StopsParcelImagesDao = getStopsParcelImageDao()

    /*
     * Numbered names of one caller (the user session's sync), counting the DAOs in alphabetical
     * order: 1 ApiUsage, 3 DeliveryStatus, 4 Depot, 7 ImageSync, 9 LastSyncTable, 10
     * RecentAddress, 11 Route, 12 RouteStopAddress, 13 RouteStopLog, 14 StopsParcelImages,
     * 15 TeamMember, 16 UserAddress, 17 UserSetting.
     */
    fun getDao1(): ApiUsageDao = getApiUsageDao()

    fun getDao3(): DeliveryStatusDao = getDeliveryStatusDao()

    fun getDao4(): DepotDao = getDepotDao()

    fun getDao7(): ImageSyncDao = getImageSyncDao()

    fun getDao9(): LastSyncTableDao = getLastSyncDao()

    fun getDao10(): RecentAddressDao = getRecentAddressDao()

    fun getDao11(): RouteDao = getRouteDao()

    fun getDao12(): RouteStopAddressDao = getRouteStopAddressDao()

    fun getDao13(): RouteStopLogDao = getRouteStopLogDao()

    fun getDao14(): StopsParcelImagesDao = getStopsParcelImageDao()

    fun getDao15(): TeamMemberDao = getTeamMemberDao()

    fun getDao16(): UserAddressDao = getUserAddressDao()

    fun getDao17(): UserSettingDao = getUserSettingDao()

    /**
     * Holds the shared instance; synchronized(this) inside it locks this companion object, which
     * is the same object published as holder.
     */
    companion object {
        // File name Room opens in the app's database directory; changing it starts an empty
        // database and leaves the old file in place.
        private const val DATABASE_NAME = "route_planner.db"

        // Volatile so that a database stored inside the lock is seen by threads taking the
        // unlocked first check in getInstance.
        @Volatile
        private var database: AppDatabase? = null

        /**
         * The same companion, under the name one caller reaches it by.
         */
        @JvmField
        val holder: Companion = this

        /**
         * One database per process, opened from the application context on first call. A schema
         * change without a migration recreates the tables.
         */
        fun getInstance(context: Context): AppDatabase {
            // First check, without the lock: once the database exists, callers return it at once
            // and never block.
            return database ?: synchronized(this) {
                // Second check, inside the lock: of two threads that both saw null, only the first
                // builds and the second finds the stored instance. The context is used only on
                // this first build, and only its application context is kept, so a passed Activity
                // is not held by the singleton. allowMainThreadQueries turns off Room's check that
                // throws when a query runs on the main thread.
                database ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    DATABASE_NAME
                )
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { database = it }
            }
        }

        // Returns the same instance as getInstance, so the first call through either name decides
        // which context builds the database.
        fun getDatabase(context: Context): AppDatabase = getInstance(context)
    }
}
