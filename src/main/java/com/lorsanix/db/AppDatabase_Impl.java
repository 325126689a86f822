/*
 * Connects the abstract AppDatabase to Room's SQLite layer for a schema of twenty tables at
 * version 15. Nineteen getters each build one DAO implementation on first call. Each
 * implementation is bound to this database and cached in a volatile field, using a lock on this
 * instance. createOpenHelper hands Room a delegate that creates, drops and validates every table
 * and forwards lifecycle events to registered callbacks. createInvalidationTracker names the same
 * twenty tables so observers hear of writes. clearAllTables empties them in one transaction, and
 * the last three methods report that there are no auto-migrations and which type-converter classes
 * each DAO requires.
 */
package com.lorsanix.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lorsanix.db.dao.ApiUsageDao;
import com.lorsanix.db.dao.ApiUsageDaoImpl;
import com.lorsanix.db.dao.CountryMasterDao;
import com.lorsanix.db.dao.CountryMasterDaoImpl;
import com.lorsanix.db.dao.DaoMarker;
import com.lorsanix.db.dao.DaoMarkerImpl;
import com.lorsanix.db.dao.DeliveryStatusDao;
import com.lorsanix.db.dao.DeliveryStatusDaoImpl;
import com.lorsanix.db.dao.DepotDao;
import com.lorsanix.db.dao.DepotDaoImpl;
import com.lorsanix.db.dao.EmployeeDao;
import com.lorsanix.db.dao.EmployeeDaoImpl;
import com.lorsanix.db.dao.HelpLinkDao;
import com.lorsanix.db.dao.HelpLinkDaoImpl;
import com.lorsanix.db.dao.ImageSyncDao;
import com.lorsanix.db.dao.ImageSyncDaoImpl;
import com.lorsanix.db.dao.IndustryTypeDao;
import com.lorsanix.db.dao.IndustryTypeDaoImpl;
import com.lorsanix.db.dao.LastSyncDaoImpl;
import com.lorsanix.db.dao.LastSyncTableDao;
import com.lorsanix.db.dao.RecentAddressDao;
import com.lorsanix.db.dao.RecentAddressDaoImpl;
import com.lorsanix.db.dao.RouteDao;
import com.lorsanix.db.dao.RouteDaoImpl;
import com.lorsanix.db.dao.RouteStopAddressDao;
import com.lorsanix.db.dao.RouteStopAddressDaoImpl;
import com.lorsanix.db.dao.RouteStopLogDao;
import com.lorsanix.db.dao.RouteStopLogDaoImpl;
import com.lorsanix.db.dao.StopParcelImagesDaoImpl;
import com.lorsanix.db.dao.StopsParcelImagesDao;
import com.lorsanix.db.dao.TeamMemberDao;
import com.lorsanix.db.dao.TeamMemberDaoImpl;
import com.lorsanix.db.dao.UserAddressDao;
import com.lorsanix.db.dao.UserAddressDaoImpl;
import com.lorsanix.db.dao.UserSettingDao;
import com.lorsanix.db.dao.UserSettingDaoImpl;
import com.lorsanix.db.dao.VehicleTypeDao;
import com.lorsanix.db.dao.VehicleTypeDaoImpl;
import com.lorsanix.db.dao.WorkTypeDao;
import com.lorsanix.db.dao.WorkTypeDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete class Room instantiates for AppDatabase. Every table name appears in several places
 * here: a CREATE in createAllTables, a DROP in dropAllTables, the tracker list, a TableInfo block
 * in onValidateSchema and a DELETE in clearAllTables. Adding, removing or renaming a table
 * therefore means editing all of these together, or creation, validation and clearing fall out of
 * step.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached IndustryTypeDao, null until getIndustryTypeDao first runs and never reassigned after
   * that. It is volatile so the getter's unlocked read sees a fully constructed instance written
   * by another thread, which double-checked locking needs under the Java memory model.
   */
  private volatile IndustryTypeDao industryTypeDao;

  /**
   * Filled once by getWorkTypeDao with a WorkTypeDaoImpl. It stays null if that getter is never
   * called, so no DAO object is built for a table the app never touches.
   */
  private volatile WorkTypeDao workTypeDao;

  /**
   * Filled once by getEmployeeDao. Like every DAO field here it is volatile to support the
   * lock-free fast path in its getter.
   */
  private volatile EmployeeDao employeeDao;

  /**
   * Holds the CountryMasterDaoImpl created by getCountryMasterDao on first use.
   */
  private volatile CountryMasterDao countryMasterDao;

  /**
   * Holds the RouteDaoImpl built by getRouteDao on first use.
   */
  private volatile RouteDao routeDao;

  /**
   * Declared as LastSyncTableDao, but getLastSyncDao fills it with a LastSyncDaoImpl. The field,
   * getter and implementation names do not all follow the interface name.
   */
  private volatile LastSyncTableDao lastSyncDao;

  /**
   * Holds the RouteStopAddressDaoImpl created by getRouteStopAddressDao.
   */
  private volatile RouteStopAddressDao routeStopAddressDao;

  /**
   * Holds the RouteStopLogDaoImpl created by getRouteStopLogDao.
   */
  private volatile RouteStopLogDao routeStopLogDao;

  /**
   * Holds the TeamMemberDaoImpl created by getTeamMemberDao.
   */
  private volatile TeamMemberDao teamMemberDao;

  /**
   * Holds the UserSettingDaoImpl created by getUserSettingDao.
   */
  private volatile UserSettingDao userSettingDao;

  /**
   * Holds the RecentAddressDaoImpl created by getRecentAddressDao.
   */
  private volatile RecentAddressDao recentAddressDao;

  /**
   * Holds the UserAddressDaoImpl created by getUserAddressDao.
   */
  private volatile UserAddressDao userAddressDao;

  /**
   * Holds the DeliveryStatusDaoImpl created by getDeliveryStatusDao.
   */
  private volatile DeliveryStatusDao deliveryStatusDao;

  /**
   * Holds the ImageSyncDaoImpl created by getImageSyncDao.
   */
  private volatile ImageSyncDao imageSyncDao;

  /**
   * Holds the ApiUsageDaoImpl created by getApiUsageDao.
   */
  private volatile ApiUsageDao apiUsageDao;

  /**
   * Holds the HelpLinkDaoImpl created by getHelpLinkDao.
   */
  private volatile HelpLinkDao helpLinkDao;

  /**
   * Holds the VehicleTypeDaoImpl created by getVehicleTypeDao.
   */
  private volatile VehicleTypeDao vehicleTypeDao;

  /**
   * Holds the DepotDaoImpl created by getDepotDao.
   */
  private volatile DepotDao depotDao;

  /**
   * Declared as StopsParcelImagesDao and filled by getStopsParcelImageDao with a
   * StopParcelImagesDaoImpl. The three names differ in their singular and plural forms, which
   * matters when searching for usages.
   */
  private volatile StopsParcelImagesDao stopsParcelImageDao;

  /**
   * Returns the single IndustryTypeDao for this database using double-checked locking. After the
   * first call, a plain volatile read serves every call, and only the first callers contend for
   * the lock. If two threads arrive together, both miss the fast path, but the re-check inside the
   * lock stops the second from building another instance, so all callers share one object.
   */
  @Override
  public IndustryTypeDao getIndustryTypeDao() {
    // Fast path with no locking. Once the field is set, this is the only branch ever taken.
    if (this.industryTypeDao != null) {
      return this.industryTypeDao;
    } else {
      // Locks on this database object, the same monitor every DAO getter in the class uses.
      // First-time creation of different DAOs is therefore serialized across threads as well.
      synchronized(this) {
        // The re-check is needed because another thread may have assigned the field between the
        // unlocked read and taking the lock. Without it, two implementations could exist and
        // callers could end up holding different ones.
        if(this.industryTypeDao == null) {
          // The implementation receives this database, and its queries run through it.
          this.industryTypeDao = new IndustryTypeDaoImpl(this);
        }
        // Returning inside the lock reads the field after any assignment just made, so a caller
        // never gets null on this path.
        return this.industryTypeDao;
      }
    }
  }

  /**
   * Same double-checked creation as getIndustryTypeDao, producing one WorkTypeDaoImpl shared by
   * every caller of this database instance.
   */
  @Override
  public WorkTypeDao getWorkTypeDao() {
    if (this.workTypeDao != null) {
      return this.workTypeDao;
    } else {
      synchronized(this) {
        if(this.workTypeDao == null) {
          // Built at most once per AppDatabase_Impl instance. A second database instance gets its
          // own WorkTypeDaoImpl, because the cache lives in an instance field.
          this.workTypeDao = new WorkTypeDaoImpl(this);
        }
        return this.workTypeDao;
      }
    }
  }

  /**
   * Lazily creates and caches the EmployeeDaoImpl under the lock shared with the other getters.
   */
  @Override
  public EmployeeDao getEmployeeDao() {
    if (this.employeeDao != null) {
      return this.employeeDao;
    } else {
      synchronized(this) {
        if(this.employeeDao == null) {
          // Runs only for the first caller that wins the lock. Later callers return at the
          // unlocked read above or at the return below.
          this.employeeDao = new EmployeeDaoImpl(this);
        }
        return this.employeeDao;
      }
    }
  }

  /**
   * Lazily creates the CountryMasterDaoImpl. The first call from any thread pays the construction
   * cost, and later calls only read the volatile field.
   */
  @Override
  public CountryMasterDao getCountryMasterDao() {
    if (this.countryMasterDao != null) {
      return this.countryMasterDao;
    } else {
      synchronized(this) {
        if(this.countryMasterDao == null) {
          this.countryMasterDao = new CountryMasterDaoImpl(this);
        }
        return this.countryMasterDao;
      }
    }
  }

  /**
   * Lazily creates the RouteDaoImpl with the same sequence: unlocked read, lock, re-check, assign.
   */
  @Override
  public RouteDao getRouteDao() {
    if (this.routeDao != null) {
      return this.routeDao;
    } else {
      synchronized(this) {
        if(this.routeDao == null) {
          // Passing this ties the route DAO to this database's open helper and invalidation
          // tracker rather than to any other instance.
          this.routeDao = new RouteDaoImpl(this);
        }
        return this.routeDao;
      }
    }
  }

  /**
   * Returns the LastSyncTableDao, creating it on the first call.
   */
  @Override
  public LastSyncTableDao getLastSyncDao() {
    if (this.lastSyncDao != null) {
      return this.lastSyncDao;
    } else {
      synchronized(this) {
        if(this.lastSyncDao == null) {
          // LastSyncDaoImpl is the class implementing LastSyncTableDao here. A search for a class
          // named after the interface with an Impl suffix will not find it.
          this.lastSyncDao = new LastSyncDaoImpl(this);
        }
        return this.lastSyncDao;
      }
    }
  }

  /**
   * Lazily creates the RouteStopAddressDaoImpl. Concurrent first calls block on this instance's
   * monitor until one of them has assigned the field.
   */
  @Override
  public RouteStopAddressDao getRouteStopAddressDao() {
    if (this.routeStopAddressDao != null) {
      return this.routeStopAddressDao;
    } else {
      synchronized(this) {
        if(this.routeStopAddressDao == null) {
          this.routeStopAddressDao = new RouteStopAddressDaoImpl(this);
        }
        return this.routeStopAddressDao;
      }
    }
  }

  /**
   * Lazily creates the RouteStopLogDaoImpl under the shared lock, with the re-check preventing a
   * duplicate.
   */
  @Override
  public RouteStopLogDao getRouteStopLogDao() {
    if (this.routeStopLogDao != null) {
      return this.routeStopLogDao;
    } else {
      synchronized(this) {
        if(this.routeStopLogDao == null) {
          this.routeStopLogDao = new RouteStopLogDaoImpl(this);
        }
        return this.routeStopLogDao;
      }
    }
  }

  /**
   * Lazily creates the TeamMemberDaoImpl. Once it is assigned, every later call returns the same
   * object without locking.
   */
  @Override
  public TeamMemberDao getTeamMemberDao() {
    if (this.teamMemberDao != null) {
      return this.teamMemberDao;
    } else {
      synchronized(this) {
        if(this.teamMemberDao == null) {
          this.teamMemberDao = new TeamMemberDaoImpl(this);
        }
        return this.teamMemberDao;
      }
    }
  }

  /**
   * Lazily creates the UserSettingDaoImpl using the same double-checked pattern.
   */
  @Override
  public UserSettingDao getUserSettingDao() {
    if (this.userSettingDao != null) {
      return this.userSettingDao;
    } else {
      synchronized(this) {
        if(this.userSettingDao == null) {
          this.userSettingDao = new UserSettingDaoImpl(this);
        }
        return this.userSettingDao;
      }
    }
  }

  /**
   * Lazily creates the RecentAddressDaoImpl using the same double-checked pattern.
   */
  @Override
  public RecentAddressDao getRecentAddressDao() {
    if (this.recentAddressDao != null) {
      return this.recentAddressDao;
    } else {
      synchronized(this) {
        if(this.recentAddressDao == null) {
          this.recentAddressDao = new RecentAddressDaoImpl(this);
        }
        return this.recentAddressDao;
      }
    }
  }

  /**
   * Lazily creates the UserAddressDaoImpl. Its field is declared after recentAddressDao, but
   * creation order depends only on which getter is called first.
   */
  @Override
  public UserAddressDao getUserAddressDao() {
    if (this.userAddressDao != null) {
      return this.userAddressDao;
    } else {
      synchronized(this) {
        if(this.userAddressDao == null) {
          this.userAddressDao = new UserAddressDaoImpl(this);
        }
        return this.userAddressDao;
      }
    }
  }

  /**
   * Lazily creates the DeliveryStatusDaoImpl using the same double-checked pattern.
   */
  @Override
  public DeliveryStatusDao getDeliveryStatusDao() {
    if (this.deliveryStatusDao != null) {
      return this.deliveryStatusDao;
    } else {
      synchronized(this) {
        if(this.deliveryStatusDao == null) {
          this.deliveryStatusDao = new DeliveryStatusDaoImpl(this);
        }
        return this.deliveryStatusDao;
      }
    }
  }

  /**
   * Lazily creates the ImageSyncDaoImpl using the same double-checked pattern.
   */
  @Override
  public ImageSyncDao getImageSyncDao() {
    if (this.imageSyncDao != null) {
      return this.imageSyncDao;
    } else {
      synchronized(this) {
        if(this.imageSyncDao == null) {
          this.imageSyncDao = new ImageSyncDaoImpl(this);
        }
        return this.imageSyncDao;
      }
    }
  }

  /**
   * Lazily creates the ApiUsageDaoImpl using the same double-checked pattern.
   */
  @Override
  public ApiUsageDao getApiUsageDao() {
    if (this.apiUsageDao != null) {
      return this.apiUsageDao;
    } else {
      synchronized(this) {
        if(this.apiUsageDao == null) {
          this.apiUsageDao = new ApiUsageDaoImpl(this);
        }
        return this.apiUsageDao;
      }
    }
  }

  /**
   * Same pattern, creating HelpLinkDaoImpl on first use.
   */
  @Override
  public HelpLinkDao getHelpLinkDao() {
    if (this.helpLinkDao != null) {
      return this.helpLinkDao;
    } else {
      synchronized(this) {
        if(this.helpLinkDao == null) {
          // The null check on the line above is what stops two racing first callers from producing
          // two HelpLinkDaoImpl objects.
          this.helpLinkDao = new HelpLinkDaoImpl(this);
        }
        return this.helpLinkDao;
      }
    }
  }

  /**
   * Same pattern, creating VehicleTypeDaoImpl on first use.
   */
  @Override
  public VehicleTypeDao getVehicleTypeDao() {
    if (this.vehicleTypeDao != null) {
      return this.vehicleTypeDao;
    } else {
      synchronized(this) {
        if(this.vehicleTypeDao == null) {
          // Reached at most once per database instance, because the field is assigned before the
          // lock is released.
          this.vehicleTypeDao = new VehicleTypeDaoImpl(this);
        }
        return this.vehicleTypeDao;
      }
    }
  }

  /**
   * Lazily creates the DepotDaoImpl. The shared lock means this can briefly wait on another DAO's
   * first creation.
   */
  @Override
  public DepotDao getDepotDao() {
    if (this.depotDao != null) {
      return this.depotDao;
    } else {
      synchronized(this) {
        if(this.depotDao == null) {
          this.depotDao = new DepotDaoImpl(this);
        }
        return this.depotDao;
      }
    }
  }

  /**
   * Returns the parcel-image DAO, building it on first use with the same double-checked pattern.
   */
  @Override
  public StopsParcelImagesDao getStopsParcelImageDao() {
    if (this.stopsParcelImageDao != null) {
      return this.stopsParcelImageDao;
    } else {
      synchronized(this) {
        if(this.stopsParcelImageDao == null) {
          // StopParcelImagesDaoImpl, with singular Stop, is the implementation assigned to the
          // StopsParcelImagesDao field.
          this.stopsParcelImageDao = new StopParcelImagesDaoImpl(this);
        }
        return this.stopsParcelImageDao;
      }
    }
  }

  /**
   * Builds the tracker Room uses to tell observers which tables changed after a write. It receives
   * the twenty table names from the schema, no shadow tables and no views, so only writes to these
   * names produce notifications. A table created in createAllTables but left out of this list
   * would not be observed.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because none of the CREATE statements below defines an FTS table whose shadow tables
    // would need mapping to a content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because no database views are declared. A view would need its underlying tables listed
    // here.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Each name must match its CREATE TABLE name in createAllTables exactly, including prefixes
    // such as tbl_.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "industry_type","work_type","employee","country_master","tbl_routes","last_sync_table","tbl_routes_stop_address","tbl_routes_stop_log","tbl_team_member","tbl_users","tbl_users_settings","recent_address","delivery_status","user_address","tbl_image_sync","tbl_users_api_usage","tbl_help_link","tbl_vehicle_type_master","tbl_depot","tbl_route_stop_parcel_images");
  }

  /**
   * Builds the SQLite open helper. A RoomOpenHelper holding the schema delegate and two hash
   * strings becomes the callback of a helper made by the configured factory. Nothing is opened
   * here; the delegate's methods run when the file is first opened.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 15 is the schema version Room compares with the version stored in the file to choose between
    // creating, upgrading and simply opening. The first hash string passed after the delegate is
    // the same literal createAllTables writes into room_master_table. Room compares the stored
    // value with it when an existing file opens, so the two literals must stay equal.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(15) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // rawId is the autoincrementing primary key, and id is a separate NOT NULL column made
        // unique by the next statement. So two rows with id 3 cannot both exist, even though their
        // rawId values would differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `industry_type` (`rawId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `v_title` TEXT NOT NULL, `v_image_path` TEXT NOT NULL, `e_row_status` TEXT NOT NULL, `i_sort_order` TEXT NOT NULL, `syncFlag` INTEGER NOT NULL DEFAULT 1, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL)");
        // Unique index on id. An insert repeating an existing id fails with a constraint error
        // unless the statement uses a conflict clause such as REPLACE, which deletes the old row
        // first.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_industry_type_id` ON `industry_type` (`id`)");
        // Same layout as industry_type without v_image_path. Its own unique index on id follows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `work_type` (`rawId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `v_title` TEXT NOT NULL, `e_row_status` TEXT NOT NULL, `i_sort_order` TEXT NOT NULL, `syncFlag` INTEGER NOT NULL DEFAULT 1, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_work_type_id` ON `work_type` (`id`)");
        // employee repeats the work_type column set exactly and also gets a unique index on id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `employee` (`rawId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `v_title` TEXT NOT NULL, `e_row_status` TEXT NOT NULL, `i_sort_order` TEXT NOT NULL, `syncFlag` INTEGER NOT NULL DEFAULT 1, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_employee_id` ON `employee` (`id`)");
        // Country rows are keyed locally by rawId but must be unique on iCountryMasterId through
        // the index below. The ISO codes, the name and the phone code are all required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country_master` (`rawId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cIso3Code` TEXT NOT NULL, `cIsoCode` TEXT NOT NULL, `e_row_status` TEXT NOT NULL, `iCountryMasterId` INTEGER NOT NULL, `iPhoneCode` INTEGER NOT NULL, `vName` TEXT NOT NULL, `syncFlag` INTEGER NOT NULL DEFAULT 1, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_country_master_iCountryMasterId` ON `country_master` (`iCountryMasterId`)");
        // tbl_routes is the only table keyed by mId, and it has no secondary index. Most columns
        // are nullable, but the polyline and shape columns, the two REAL distances, the time,
        // work-hour and stop-duration counters and the boolean-style is_ flags are NOT NULL, so
        // inserts must supply them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_routes` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `d_start_date` TEXT, `e_default_navigation_map` TEXT, `e_optimization_preference` TEXT, `e_optimization_type` TEXT, `e_place_search_type` TEXT, `v_drive_preference` TEXT, `v_gh_drive_preference` TEXT, `e_row_status` TEXT, `e_status` TEXT, `e_units` TEXT, `iCountryId` INTEGER NOT NULL, `i_completedDelivery` INTEGER, `i_lunch_break_duration` INTEGER, `i_missedDelivery` INTEGER, `i_service_default_time` INTEGER NOT NULL, `i_total_service_time` INTEGER NOT NULL, `i_stop_duration` INTEGER NOT NULL, `i_team_member_id` TEXT, `i_total_distance` REAL NOT NULL, `i_total_distance_m` REAL NOT NULL, `i_total_time` INTEGER NOT NULL, `i_work_hour` INTEGER NOT NULL, `is_favourite` INTEGER NOT NULL, `i_route_start_time` TEXT, `is_optimized` INTEGER NOT NULL, `is_skip_optimized` INTEGER NOT NULL, `is_roundtrip` INTEGER NOT NULL, `i_vehicle_type_id` INTEGER NOT NULL, `team_member_name` TEXT, `v_country` TEXT, `v_created_by` TEXT, `v_gEncodedPolyline` TEXT NOT NULL, `v_gStepPolyline` TEXT NOT NULL, `v_shape_format` TEXT NOT NULL, `v_name` TEXT, `v_row_id` TEXT, `v_user_id` TEXT, `v_gh_queue_id` TEXT, `e_gh_status` TEXT, `e_platform` TEXT, `v_app_version` TEXT, `e_traffic_consider` TEXT, `e_curbside_strictness` TEXT, `e_roadside` TEXT, `syncFlag` INTEGER NOT NULL DEFAULT 1, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL)");
        // The primary key is the TEXT tableName, so the table holds at most one row per name.
        // Writing a name that already exists fails, unless a REPLACE conflict clause overwrites
        // the earlier row and its timestamp.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `last_sync_table` (`tableName` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `userId` TEXT, `syncFlag` INTEGER NOT NULL DEFAULT 1, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`tableName`))");
        // Coordinates are stored as TEXT NOT NULL, not REAL, and i_parcel_count is also TEXT. The
        // id column is NOT NULL but has no index here, so unlike industry_type, repeated id values
        // are allowed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_routes_stop_address` (`rawId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `v_row_id` TEXT, `v_route_id` TEXT NOT NULL, `v_user_id` TEXT NOT NULL, `e_status` TEXT NOT NULL, `i_start_time` TEXT NOT NULL, `i_arrival_time` TEXT NOT NULL, `i_earliest_time` TEXT, `i_latest_time` TEXT, `e_exclude_stop` TEXT, `l_address` TEXT NOT NULL, `v_address_title` TEXT NOT NULL, `v_route_address` TEXT, `d_latitude` TEXT NOT NULL, `d_longitude` TEXT NOT NULL, `e_favourite` TEXT NOT NULL, `v_contact_name` TEXT, `v_country` TEXT, `iCountryId` INTEGER, `v_phone` TEXT, `v_email` TEXT, `v_note` TEXT, `v_company_name` TEXT, `v_stop_pin_color` TEXT, `v_stop_polyline` TEXT, `i_stop_duration` INTEGER NOT NULL, `i_optimised_order_Index` INTEGER, `d_distance_value` TEXT, `d_duration_value` TEXT, `e_stop_arrival_status` TEXT NOT NULL, `e_stop_address_type` TEXT NOT NULL, `e_stop_priority` TEXT NOT NULL, `e_row_status` TEXT NOT NULL, `id` INTEGER NOT NULL, `v_parcel_place` TEXT, `e_stop_type` TEXT, `i_parcel_count` TEXT, `syncFlag` INTEGER NOT NULL DEFAULT 1, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL)");
        // Log rows refer to a stop and a route only through the TEXT columns v_route_stop_id and
        // v_route_id, with no foreign key. Deleting a stop therefore leaves its log rows in place.
        // The is_..._exist and recover-status columns are TEXT, not INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_routes_stop_log` (`rawId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `v_row_id` TEXT, `v_route_stop_id` TEXT NOT NULL, `v_route_id` TEXT NOT NULL, `v_user_id` TEXT NOT NULL, `e_log_status` TEXT NOT NULL, `l_note` TEXT NOT NULL, `i_log_time` INTEGER NOT NULL, `v_selected_success_reason_id` TEXT, `l_success_note` TEXT, `v_signature_image_path` TEXT, `v_server_image_path` TEXT, `v_selected_fail_reason_id` TEXT, `l_failed_note` TEXT, `e_row_status` TEXT NOT NULL, `v_local_signature_image_path` TEXT, `v_local_normal_image_path` TEXT, `e_sign_status` TEXT, `e_normal_image_status` TEXT, `is_signature_image_exist` TEXT, `is_server_image_exist` TEXT, `i_signature_image_recover_status` TEXT, `i_server_image_recover_status` TEXT, `syncFlag` INTEGER NOT NULL DEFAULT 1, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL)");
        // Team members require v_parent_id, v_user_id, e_owner and e_invited. e_row_status is
        // nullable here, although most tables make it NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_team_member` (`rawId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `v_row_id` TEXT, `v_parent_id` TEXT NOT NULL, `v_user_id` TEXT NOT NULL, `v_name` TEXT, `v_phone_no` TEXT, `v_email_address` TEXT, `e_owner` TEXT NOT NULL, `e_invited` TEXT NOT NULL, `v_contact_id` TEXT, `e_row_status` TEXT, `syncFlag` INTEGER NOT NULL DEFAULT 1, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL)");
        // Every column of tbl_users is NOT NULL, and only syncFlag has a default. An insert must
        // supply all other values except rawId, which SQLite assigns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_users` (`rawId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `v_name` TEXT NOT NULL, `v_contact` TEXT NOT NULL, `v_email` TEXT NOT NULL, `e_login_type` TEXT NOT NULL, `v_social_media_id` TEXT NOT NULL, `v_image` TEXT NOT NULL, `token` TEXT NOT NULL, `e_email_verified` TEXT NOT NULL, `e_mobile_verified` TEXT NOT NULL, `i_employee_id` INTEGER NOT NULL, `i_work_type_id` INTEGER NOT NULL, `i_industry_type_id` INTEGER NOT NULL, `v_parent_id` TEXT NOT NULL, `v_user_id` TEXT NOT NULL, `type` TEXT NOT NULL, `iCountryId` INTEGER NOT NULL, `syncFlag` INTEGER NOT NULL DEFAULT 1, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL)");
        // Settings rows hold nullable routing preferences and NOT NULL switches stored as TEXT.
        // The unique index below allows only one row per v_user_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_users_settings` (`rawId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `v_user_id` TEXT NOT NULL, `i_work_hour` INTEGER, `i_lunch_break_duration` INTEGER, `i_service_default_time` INTEGER, `i_stop_duration` INTEGER NOT NULL, `i_vehicle_type_id` INTEGER NOT NULL, `e_optimization_preference` TEXT, `e_units` TEXT, `e_default_navigation_map` TEXT, `e_optimization_type` TEXT, `e_place_search_type` TEXT, `v_drive_preference` TEXT, `v_gh_drive_preference` TEXT, `success_data_type_enable` TEXT NOT NULL, `e_arrived_status_log_enable` TEXT NOT NULL, `e_signature_enable` TEXT NOT NULL, `e_photos_enable` TEXT NOT NULL, `e_notes_enable` TEXT NOT NULL, `show_teammember_feature` TEXT NOT NULL, `show_navigation_bubble_feature` TEXT, `e_traffic_consider` TEXT, `e_curbside_strictness` TEXT, `e_roadside` TEXT, `e_coordinates_show` TEXT, `e_parcel_enable` TEXT, `syncFlag` INTEGER NOT NULL DEFAULT 1, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL)");
        // A second settings insert for the same v_user_id violates this index unless it is written
        // with a replacing conflict strategy.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_users_settings_v_user_id` ON `tbl_users_settings` (`v_user_id`)");
        // recent_address requires iCountryId, both coordinates and v_user_address_row_Id. The last
        // is a TEXT column with no foreign key behind it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_address` (`rawId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `v_row_id` TEXT, `v_user_id` TEXT NOT NULL, `v_user_address_row_Id` TEXT NOT NULL, `e_stop_address_type` TEXT, `v_address` TEXT, `v_address_title` TEXT, `v_route_address` TEXT, `iCountryId` INTEGER NOT NULL, `vCountryName` TEXT, `d_latitude` TEXT NOT NULL, `d_longitude` TEXT NOT NULL, `v_place_Id` TEXT, `e_row_status` TEXT NOT NULL, `syncFlag` INTEGER NOT NULL DEFAULT 1, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL)");
        // delivery_status requires v_user_id, v_name, e_reason_option and e_row_status; only
        // v_row_id is nullable among its own columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `delivery_status` (`rawId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `v_row_id` TEXT, `v_user_id` TEXT NOT NULL, `v_name` TEXT NOT NULL, `e_reason_option` TEXT NOT NULL, `e_row_status` TEXT NOT NULL, `syncFlag` INTEGER NOT NULL DEFAULT 1, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL)");
        // user_address makes iCountryId nullable, unlike recent_address, and stores i_order_index
        // as TEXT. Ordering by that column is therefore lexical: "10" sorts before "9".
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_address` (`rawId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `v_row_id` TEXT, `v_user_id` TEXT NOT NULL, `v_address_title` TEXT NOT NULL, `l_address` TEXT NOT NULL, `v_route_address` TEXT, `iCountryId` INTEGER, `vCountryName` TEXT, `d_latitude` TEXT NOT NULL, `d_longitude` TEXT NOT NULL, `e_favourite` TEXT, `v_fullname` TEXT, `v_company_name` TEXT, `v_nick_name` TEXT, `v_email_address` TEXT, `v_phone` TEXT, `l_notes` TEXT, `i_order_index` TEXT, `e_row_status` TEXT NOT NULL, `syncFlag` INTEGER NOT NULL DEFAULT 1, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL)");
        // Image-sync rows require e_type and e_row_status. The log id, path and user id are
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_image_sync` (`rawId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `v_row_id` TEXT, `v_route_stop_log_id` TEXT, `e_type` TEXT NOT NULL, `v_absolute_path` TEXT, `v_user_id` TEXT, `e_row_status` TEXT NOT NULL, `syncFlag` INTEGER NOT NULL DEFAULT 1, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL)");
        // API usage rows keep their call count in the nullable INTEGER i_count_api_call. The first
        // and last call times are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_users_api_usage` (`rawId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `v_row_id` TEXT, `v_user_id` TEXT, `v_date` TEXT, `v_sku` TEXT, `v_function_name` TEXT, `e_device_type` TEXT, `v_app_version` TEXT, `i_count_api_call` INTEGER, `i_first_api_call_time` TEXT, `i_last_api_call_time` TEXT, `e_row_status` TEXT NOT NULL, `syncFlag` INTEGER NOT NULL DEFAULT 1, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL)");
        // id is the primary key without AUTOINCREMENT, and there is no rawId. Inserting a row
        // whose id already exists collides with the existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_help_link` (`id` INTEGER NOT NULL, `v_key` TEXT NOT NULL, `v_link` TEXT NOT NULL, `e_row_status` TEXT NOT NULL, `syncFlag` INTEGER NOT NULL DEFAULT 1, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed on id like tbl_help_link. is_supported_curbside is a required INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_vehicle_type_master` (`id` INTEGER NOT NULL, `v_value` TEXT NOT NULL, `v_title` TEXT NOT NULL, `is_supported_curbside` INTEGER NOT NULL, `e_row_status` TEXT NOT NULL, `syncFlag` INTEGER NOT NULL DEFAULT 1, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The depot's start and end titles, addresses and coordinates are all nullable TEXT. Only
        // v_user_id and e_row_status are required beyond the shared sync columns. is_roundtrip is
        // nullable here but NOT NULL in tbl_routes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_depot` (`rawId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `v_user_id` TEXT NOT NULL, `v_start_address_title` TEXT, `v_start_address` TEXT, `v_end_address_title` TEXT, `v_end_address` TEXT, `d_start_latitude` TEXT, `d_start_longitude` TEXT, `d_end_latitude` TEXT, `d_end_longitude` TEXT, `i_start_earliest_time` TEXT, `i_end_latest_time` TEXT, `v_country` TEXT, `iCountryId` INTEGER, `is_roundtrip` INTEGER, `e_row_status` TEXT NOT NULL, `syncFlag` INTEGER NOT NULL DEFAULT 1, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL)");
        // Keyed by an autoincrementing id rather than rawId. Every column apart from the key and
        // the shared sync columns is nullable, e_row_status included.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_route_stop_parcel_images` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `v_row_id` TEXT, `v_stop_id` TEXT, `v_route_id` TEXT, `v_parcel_image` TEXT, `e_row_status` TEXT, `local_image_path` TEXT, `image_status` TEXT, `syncFlag` INTEGER NOT NULL DEFAULT 1, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL)");
        // Room's bookkeeping table, created with the same IF NOT EXISTS guard as the schema
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps a single row however often this runs. The
        // hash literal must equal the identity hash argument given to RoomOpenHelper. On later
        // opens Room reads this row and refuses the file if the value differs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f292b7d51266305e8ef148235958f7a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares a foreign key, so the drop order does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `industry_type`");
        _db.execSQL("DROP TABLE IF EXISTS `work_type`");
        _db.execSQL("DROP TABLE IF EXISTS `employee`");
        _db.execSQL("DROP TABLE IF EXISTS `country_master`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_routes`");
        _db.execSQL("DROP TABLE IF EXISTS `last_sync_table`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_routes_stop_address`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_routes_stop_log`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_team_member`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_users`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_users_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_address`");
        _db.execSQL("DROP TABLE IF EXISTS `delivery_status`");
        _db.execSQL("DROP TABLE IF EXISTS `user_address`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_image_sync`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_users_api_usage`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_help_link`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_vehicle_type_master`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_depot`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_route_stop_parcel_images`");
        // The callback list comes from the database configuration and can be null when none were
        // added. In that case no callback runs.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          // The size is read once, and the callbacks are invoked by index in their registration
          // order.
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is recorded first, so DAO calls made by the callbacks below find an open
        // connection.
        AppDatabase_Impl.this.mDatabase = _db;
        // Sets up change tracking on this connection before the callbacks run, so the tracker is
        // ready for any writes they make.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // No work is needed before migrations for this schema.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // After migrations, removes the triggers Room uses to keep FTS tables in sync. The tracker
      // here lists no FTS shadow tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 9 equals the number of industry_type columns, so the map never
        // resizes while it is filled.
        final HashMap<String, TableInfo.Column> _columnsIndustryType = new HashMap<String, TableInfo.Column>(9);
        // The arguments are: column name, declared type, NOT NULL flag, position in the primary
        // key (1 for the first key column, 0 for none), default value as SQL text, and origin. An
        // origin of 1 marks a column defined by an entity field.
        _columnsIndustryType.put("rawId", new TableInfo.Column("rawId", "INTEGER", true, 1, null, 1));
        // id has primary-key position 0 because only rawId is the key. Its uniqueness is checked
        // through the index entry below, not here.
        _columnsIndustryType.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsIndustryType.put("v_title", new TableInfo.Column("v_title", "TEXT", true, 0, null, 1));
        _columnsIndustryType.put("v_image_path", new TableInfo.Column("v_image_path", "TEXT", true, 0, null, 1));
        _columnsIndustryType.put("e_row_status", new TableInfo.Column("e_row_status", "TEXT", true, 0, null, 1));
        _columnsIndustryType.put("i_sort_order", new TableInfo.Column("i_sort_order", "TEXT", true, 0, null, 1));
        // The default "1" mirrors DEFAULT 1 in the CREATE statement. A migration that added
        // syncFlag without that default would produce a column that fails this comparison.
        _columnsIndustryType.put("syncFlag", new TableInfo.Column("syncFlag", "INTEGER", true, 0, "1", 1));
        _columnsIndustryType.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsIndustryType.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        // Empty because no table in this schema declares a foreign key. The same holds for every
        // table checked below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysIndustryType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIndustryType = new HashSet<TableInfo.Index>(1);
        // The expected index is defined by its name, unique flag, columns and sort orders. A
        // non-unique index, or one under a different name, would not match.
        _indicesIndustryType.add(new TableInfo.Index("index_industry_type_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoIndustryType = new TableInfo("industry_type", _columnsIndustryType, _foreignKeysIndustryType, _indicesIndustryType);
        // Reads the actual columns, foreign keys and indices of industry_type from the open file.
        final TableInfo _existingIndustryType = TableInfo.read(_db, "industry_type");
        // equals compares the table name, columns, foreign keys and indices. An extra or missing
        // column, a changed NOT NULL flag or a different type affinity each counts as a mismatch.
        if (! _infoIndustryType.equals(_existingIndustryType)) {
          // The message names the table and its entity class and prints both descriptions. Room
          // treats a failed result as an error while opening.
          return new RoomOpenHelper.ValidationResult(false, "industry_type(com.lorsanix.db.databasemodel.IndustryType).\n"
                  + " Expected:\n" + _infoIndustryType + "\n"
                  + " Found:\n" + _existingIndustryType);
        }
        // Same check for work_type: eight columns and a unique index on id, as with industry_type.
        final HashMap<String, TableInfo.Column> _columnsWorkType = new HashMap<String, TableInfo.Column>(8);
        _columnsWorkType.put("rawId", new TableInfo.Column("rawId", "INTEGER", true, 1, null, 1));
        _columnsWorkType.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsWorkType.put("v_title", new TableInfo.Column("v_title", "TEXT", true, 0, null, 1));
        _columnsWorkType.put("e_row_status", new TableInfo.Column("e_row_status", "TEXT", true, 0, null, 1));
        _columnsWorkType.put("i_sort_order", new TableInfo.Column("i_sort_order", "TEXT", true, 0, null, 1));
        _columnsWorkType.put("syncFlag", new TableInfo.Column("syncFlag", "INTEGER", true, 0, "1", 1));
        _columnsWorkType.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsWorkType.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkType = new HashSet<TableInfo.Index>(1);
        _indicesWorkType.add(new TableInfo.Index("index_work_type_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoWorkType = new TableInfo("work_type", _columnsWorkType, _foreignKeysWorkType, _indicesWorkType);
        final TableInfo _existingWorkType = TableInfo.read(_db, "work_type");
        if (! _infoWorkType.equals(_existingWorkType)) {
          return new RoomOpenHelper.ValidationResult(false, "work_type(com.lorsanix.db.databasemodel.WorkType).\n"
                  + " Expected:\n" + _infoWorkType + "\n"
                  + " Found:\n" + _existingWorkType);
        }
        // employee is checked against the same eight columns and unique id index as work_type.
        final HashMap<String, TableInfo.Column> _columnsEmployee = new HashMap<String, TableInfo.Column>(8);
        _columnsEmployee.put("rawId", new TableInfo.Column("rawId", "INTEGER", true, 1, null, 1));
        _columnsEmployee.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsEmployee.put("v_title", new TableInfo.Column("v_title", "TEXT", true, 0, null, 1));
        _columnsEmployee.put("e_row_status", new TableInfo.Column("e_row_status", "TEXT", true, 0, null, 1));
        _columnsEmployee.put("i_sort_order", new TableInfo.Column("i_sort_order", "TEXT", true, 0, null, 1));
        _columnsEmployee.put("syncFlag", new TableInfo.Column("syncFlag", "INTEGER", true, 0, "1", 1));
        _columnsEmployee.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsEmployee.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployee = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployee = new HashSet<TableInfo.Index>(1);
        _indicesEmployee.add(new TableInfo.Index("index_employee_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoEmployee = new TableInfo("employee", _columnsEmployee, _foreignKeysEmployee, _indicesEmployee);
        final TableInfo _existingEmployee = TableInfo.read(_db, "employee");
        if (! _infoEmployee.equals(_existingEmployee)) {
          return new RoomOpenHelper.ValidationResult(false, "employee(com.lorsanix.db.databasemodel.Employee).\n"
                  + " Expected:\n" + _infoEmployee + "\n"
                  + " Found:\n" + _existingEmployee);
        }
        // country_master expects ten columns and the unique index on iCountryMasterId, with rawId
        // as the only key column.
        final HashMap<String, TableInfo.Column> _columnsCountryMaster = new HashMap<String, TableInfo.Column>(10);
        _columnsCountryMaster.put("rawId", new TableInfo.Column("rawId", "INTEGER", true, 1, null, 1));
        _columnsCountryMaster.put("cIso3Code", new TableInfo.Column("cIso3Code", "TEXT", true, 0, null, 1));
        _columnsCountryMaster.put("cIsoCode", new TableInfo.Column("cIsoCode", "TEXT", true, 0, null, 1));
        _columnsCountryMaster.put("e_row_status", new TableInfo.Column("e_row_status", "TEXT", true, 0, null, 1));
        _columnsCountryMaster.put("iCountryMasterId", new TableInfo.Column("iCountryMasterId", "INTEGER", true, 0, null, 1));
        _columnsCountryMaster.put("iPhoneCode", new TableInfo.Column("iPhoneCode", "INTEGER", true, 0, null, 1));
        _columnsCountryMaster.put("vName", new TableInfo.Column("vName", "TEXT", true, 0, null, 1));
        _columnsCountryMaster.put("syncFlag", new TableInfo.Column("syncFlag", "INTEGER", true, 0, "1", 1));
        _columnsCountryMaster.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsCountryMaster.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountryMaster = new HashSet<TableInfo.Index>(1);
        _indicesCountryMaster.add(new TableInfo.Index("index_country_master_iCountryMasterId", true, Arrays.asList("iCountryMasterId"), Arrays.asList("ASC")));
        final TableInfo _infoCountryMaster = new TableInfo("country_master", _columnsCountryMaster, _foreignKeysCountryMaster, _indicesCountryMaster);
        final TableInfo _existingCountryMaster = TableInfo.read(_db, "country_master");
        if (! _infoCountryMaster.equals(_existingCountryMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "country_master(com.lorsanix.db.databasemodel.CountryMaster).\n"
                  + " Expected:\n" + _infoCountryMaster + "\n"
                  + " Found:\n" + _existingCountryMaster);
        }
        // tbl_routes is expected to have all 48 columns of its CREATE statement and no index. The
        // map's capacity matches that count.
        final HashMap<String, TableInfo.Column> _columnsTblRoutes = new HashMap<String, TableInfo.Column>(48);
        // mId is the single primary-key column, at position 1.
        _columnsTblRoutes.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, 1));
        _columnsTblRoutes.put("d_start_date", new TableInfo.Column("d_start_date", "TEXT", false, 0, null, 1));
        _columnsTblRoutes.put("e_default_navigation_map", new TableInfo.Column("e_default_navigation_map", "TEXT", false, 0, null, 1));
        _columnsTblRoutes.put("e_optimization_preference", new TableInfo.Column("e_optimization_preference", "TEXT", false, 0, null, 1));
        _columnsTblRoutes.put("e_optimization_type", new TableInfo.Column("e_optimization_type", "TEXT", false, 0, null, 1));
        _columnsTblRoutes.put("e_place_search_type", new TableInfo.Column("e_place_search_type", "TEXT", false, 0, null, 1));
        _columnsTblRoutes.put("v_drive_preference", new TableInfo.Column("v_drive_preference", "TEXT", false, 0, null, 1));
        _columnsTblRoutes.put("v_gh_drive_preference", new TableInfo.Column("v_gh_drive_preference", "TEXT", false, 0, null, 1));
        // e_row_status is expected to be nullable here. A file where this column was NOT NULL
        // would fail the check.
        _columnsTblRoutes.put("e_row_status", new TableInfo.Column("e_row_status", "TEXT", false, 0, null, 1));
        _columnsTblRoutes.put("e_status", new TableInfo.Column("e_status", "TEXT", false, 0, null, 1));
        _columnsTblRoutes.put("e_units", new TableInfo.Column("e_units", "TEXT", false, 0, null, 1));
        _columnsTblRoutes.put("iCountryId", new TableInfo.Column("iCountryId", "INTEGER", true, 0, null, 1));
        _columnsTblRoutes.put("i_completedDelivery", new TableInfo.Column("i_completedDelivery", "INTEGER", false, 0, null, 1));
        _columnsTblRoutes.put("i_lunch_break_duration", new TableInfo.Column("i_lunch_break_duration", "INTEGER", false, 0, null, 1));
        _columnsTblRoutes.put("i_missedDelivery", new TableInfo.Column("i_missedDelivery", "INTEGER", false, 0, null, 1));
        _columnsTblRoutes.put("i_service_default_time", new TableInfo.Column("i_service_default_time", "INTEGER", true, 0, null, 1));
        _columnsTblRoutes.put("i_total_service_time", new TableInfo.Column("i_total_service_time", "INTEGER", true, 0, null, 1));
        _columnsTblRoutes.put("i_stop_duration", new TableInfo.Column("i_stop_duration", "INTEGER", true, 0, null, 1));
        _columnsTblRoutes.put("i_team_member_id", new TableInfo.Column("i_team_member_id", "TEXT", false, 0, null, 1));
        // The REAL type here must match the CREATE statement. A migration that added this column
        // as INTEGER would produce a different affinity and fail validation.
        _columnsTblRoutes.put("i_total_distance", new TableInfo.Column("i_total_distance", "REAL", true, 0, null, 1));
        _columnsTblRoutes.put("i_total_distance_m", new TableInfo.Column("i_total_distance_m", "REAL", true, 0, null, 1));
        _columnsTblRoutes.put("i_total_time", new TableInfo.Column("i_total_time", "INTEGER", true, 0, null, 1));
        _columnsTblRoutes.put("i_work_hour", new TableInfo.Column("i_work_hour", "INTEGER", true, 0, null, 1));
        _columnsTblRoutes.put("is_favourite", new TableInfo.Column("is_favourite", "INTEGER", true, 0, null, 1));
        _columnsTblRoutes.put("i_route_start_time", new TableInfo.Column("i_route_start_time", "TEXT", false, 0, null, 1));
        _columnsTblRoutes.put("is_optimized", new TableInfo.Column("is_optimized", "INTEGER", true, 0, null, 1));
        _columnsTblRoutes.put("is_skip_optimized", new TableInfo.Column("is_skip_optimized", "INTEGER", true, 0, null, 1));
        _columnsTblRoutes.put("is_roundtrip", new TableInfo.Column("is_roundtrip", "INTEGER", true, 0, null, 1));
        _columnsTblRoutes.put("i_vehicle_type_id", new TableInfo.Column("i_vehicle_type_id", "INTEGER", true, 0, null, 1));
        _columnsTblRoutes.put("team_member_name", new TableInfo.Column("team_member_name", "TEXT", false, 0, null, 1));
        _columnsTblRoutes.put("v_country", new TableInfo.Column("v_country", "TEXT", false, 0, null, 1));
        _columnsTblRoutes.put("v_created_by", new TableInfo.Column("v_created_by", "TEXT", false, 0, null, 1));
        _columnsTblRoutes.put("v_gEncodedPolyline", new TableInfo.Column("v_gEncodedPolyline", "TEXT", true, 0, null, 1));
        _columnsTblRoutes.put("v_gStepPolyline", new TableInfo.Column("v_gStepPolyline", "TEXT", true, 0, null, 1));
        _columnsTblRoutes.put("v_shape_format", new TableInfo.Column("v_shape_format", "TEXT", true, 0, null, 1));
        _columnsTblRoutes.put("v_name", new TableInfo.Column("v_name", "TEXT", false, 0, null, 1));
        _columnsTblRoutes.put("v_row_id", new TableInfo.Column("v_row_id", "TEXT", false, 0, null, 1));
        _columnsTblRoutes.put("v_user_id", new TableInfo.Column("v_user_id", "TEXT", false, 0, null, 1));
        _columnsTblRoutes.put("v_gh_queue_id", new TableInfo.Column("v_gh_queue_id", "TEXT", false, 0, null, 1));
        _columnsTblRoutes.put("e_gh_status", new TableInfo.Column("e_gh_status", "TEXT", false, 0, null, 1));
        _columnsTblRoutes.put("e_platform", new TableInfo.Column("e_platform", "TEXT", false, 0, null, 1));
        _columnsTblRoutes.put("v_app_version", new TableInfo.Column("v_app_version", "TEXT", false, 0, null, 1));
        _columnsTblRoutes.put("e_traffic_consider", new TableInfo.Column("e_traffic_consider", "TEXT", false, 0, null, 1));
        _columnsTblRoutes.put("e_curbside_strictness", new TableInfo.Column("e_curbside_strictness", "TEXT", false, 0, null, 1));
        _columnsTblRoutes.put("e_roadside", new TableInfo.Column("e_roadside", "TEXT", false, 0, null, 1));
        _columnsTblRoutes.put("syncFlag", new TableInfo.Column("syncFlag", "INTEGER", true, 0, "1", 1));
        _columnsTblRoutes.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsTblRoutes.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblRoutes = new HashSet<TableInfo.ForeignKey>(0);
        // No index is expected on tbl_routes. An index created on it by a migration would cause a
        // mismatch.
        final HashSet<TableInfo.Index> _indicesTblRoutes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblRoutes = new TableInfo("tbl_routes", _columnsTblRoutes, _foreignKeysTblRoutes, _indicesTblRoutes);
        final TableInfo _existingTblRoutes = TableInfo.read(_db, "tbl_routes");
        if (! _infoTblRoutes.equals(_existingTblRoutes)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_routes(com.lorsanix.db.databasemodel.RouteMaster).\n"
                  + " Expected:\n" + _infoTblRoutes + "\n"
                  + " Found:\n" + _existingTblRoutes);
        }
        // last_sync_table is keyed on the TEXT column tableName, the only table in the schema
        // whose key is not an INTEGER.
        final HashMap<String, TableInfo.Column> _columnsLastSyncTable = new HashMap<String, TableInfo.Column>(6);
        _columnsLastSyncTable.put("tableName", new TableInfo.Column("tableName", "TEXT", true, 1, null, 1));
        _columnsLastSyncTable.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
        _columnsLastSyncTable.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsLastSyncTable.put("syncFlag", new TableInfo.Column("syncFlag", "INTEGER", true, 0, "1", 1));
        _columnsLastSyncTable.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsLastSyncTable.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastSyncTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastSyncTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastSyncTable = new TableInfo("last_sync_table", _columnsLastSyncTable, _foreignKeysLastSyncTable, _indicesLastSyncTable);
        final TableInfo _existingLastSyncTable = TableInfo.read(_db, "last_sync_table");
        if (! _infoLastSyncTable.equals(_existingLastSyncTable)) {
          return new RoomOpenHelper.ValidationResult(false, "last_sync_table(com.lorsanix.db.databasemodel.LastSyncTable).\n"
                  + " Expected:\n" + _infoLastSyncTable + "\n"
                  + " Found:\n" + _existingLastSyncTable);
        }
        // The stop-address check covers forty columns and expects no index, so the id column is
        // not required to be unique.
        final HashMap<String, TableInfo.Column> _columnsTblRoutesStopAddress = new HashMap<String, TableInfo.Column>(40);
        _columnsTblRoutesStopAddress.put("rawId", new TableInfo.Column("rawId", "INTEGER", true, 1, null, 1));
        _columnsTblRoutesStopAddress.put("v_row_id", new TableInfo.Column("v_row_id", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopAddress.put("v_route_id", new TableInfo.Column("v_route_id", "TEXT", true, 0, null, 1));
        _columnsTblRoutesStopAddress.put("v_user_id", new TableInfo.Column("v_user_id", "TEXT", true, 0, null, 1));
        _columnsTblRoutesStopAddress.put("e_status", new TableInfo.Column("e_status", "TEXT", true, 0, null, 1));
        _columnsTblRoutesStopAddress.put("i_start_time", new TableInfo.Column("i_start_time", "TEXT", true, 0, null, 1));
        _columnsTblRoutesStopAddress.put("i_arrival_time", new TableInfo.Column("i_arrival_time", "TEXT", true, 0, null, 1));
        _columnsTblRoutesStopAddress.put("i_earliest_time", new TableInfo.Column("i_earliest_time", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopAddress.put("i_latest_time", new TableInfo.Column("i_latest_time", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopAddress.put("e_exclude_stop", new TableInfo.Column("e_exclude_stop", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopAddress.put("l_address", new TableInfo.Column("l_address", "TEXT", true, 0, null, 1));
        _columnsTblRoutesStopAddress.put("v_address_title", new TableInfo.Column("v_address_title", "TEXT", true, 0, null, 1));
        _columnsTblRoutesStopAddress.put("v_route_address", new TableInfo.Column("v_route_address", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopAddress.put("d_latitude", new TableInfo.Column("d_latitude", "TEXT", true, 0, null, 1));
        _columnsTblRoutesStopAddress.put("d_longitude", new TableInfo.Column("d_longitude", "TEXT", true, 0, null, 1));
        _columnsTblRoutesStopAddress.put("e_favourite", new TableInfo.Column("e_favourite", "TEXT", true, 0, null, 1));
        _columnsTblRoutesStopAddress.put("v_contact_name", new TableInfo.Column("v_contact_name", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopAddress.put("v_country", new TableInfo.Column("v_country", "TEXT", false, 0, null, 1));
        // iCountryId is expected to be nullable in this table, unlike in tbl_routes and
        // recent_address.
        _columnsTblRoutesStopAddress.put("iCountryId", new TableInfo.Column("iCountryId", "INTEGER", false, 0, null, 1));
        _columnsTblRoutesStopAddress.put("v_phone", new TableInfo.Column("v_phone", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopAddress.put("v_email", new TableInfo.Column("v_email", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopAddress.put("v_note", new TableInfo.Column("v_note", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopAddress.put("v_company_name", new TableInfo.Column("v_company_name", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopAddress.put("v_stop_pin_color", new TableInfo.Column("v_stop_pin_color", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopAddress.put("v_stop_polyline", new TableInfo.Column("v_stop_polyline", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopAddress.put("i_stop_duration", new TableInfo.Column("i_stop_duration", "INTEGER", true, 0, null, 1));
        _columnsTblRoutesStopAddress.put("i_optimised_order_Index", new TableInfo.Column("i_optimised_order_Index", "INTEGER", false, 0, null, 1));
        _columnsTblRoutesStopAddress.put("d_distance_value", new TableInfo.Column("d_distance_value", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopAddress.put("d_duration_value", new TableInfo.Column("d_duration_value", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopAddress.put("e_stop_arrival_status", new TableInfo.Column("e_stop_arrival_status", "TEXT", true, 0, null, 1));
        _columnsTblRoutesStopAddress.put("e_stop_address_type", new TableInfo.Column("e_stop_address_type", "TEXT", true, 0, null, 1));
        _columnsTblRoutesStopAddress.put("e_stop_priority", new TableInfo.Column("e_stop_priority", "TEXT", true, 0, null, 1));
        _columnsTblRoutesStopAddress.put("e_row_status", new TableInfo.Column("e_row_status", "TEXT", true, 0, null, 1));
        // id is required but has primary-key position 0 and no index.
        _columnsTblRoutesStopAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsTblRoutesStopAddress.put("v_parcel_place", new TableInfo.Column("v_parcel_place", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopAddress.put("e_stop_type", new TableInfo.Column("e_stop_type", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopAddress.put("i_parcel_count", new TableInfo.Column("i_parcel_count", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopAddress.put("syncFlag", new TableInfo.Column("syncFlag", "INTEGER", true, 0, "1", 1));
        _columnsTblRoutesStopAddress.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsTblRoutesStopAddress.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblRoutesStopAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblRoutesStopAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblRoutesStopAddress = new TableInfo("tbl_routes_stop_address", _columnsTblRoutesStopAddress, _foreignKeysTblRoutesStopAddress, _indicesTblRoutesStopAddress);
        final TableInfo _existingTblRoutesStopAddress = TableInfo.read(_db, "tbl_routes_stop_address");
        if (! _infoTblRoutesStopAddress.equals(_existingTblRoutesStopAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_routes_stop_address(com.lorsanix.db.databasemodel.RouteStopAddressMaster).\n"
                  + " Expected:\n" + _infoTblRoutesStopAddress + "\n"
                  + " Found:\n" + _existingTblRoutesStopAddress);
        }
        // Stop-log check: twenty-six columns and no index.
        final HashMap<String, TableInfo.Column> _columnsTblRoutesStopLog = new HashMap<String, TableInfo.Column>(26);
        _columnsTblRoutesStopLog.put("rawId", new TableInfo.Column("rawId", "INTEGER", true, 1, null, 1));
        _columnsTblRoutesStopLog.put("v_row_id", new TableInfo.Column("v_row_id", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopLog.put("v_route_stop_id", new TableInfo.Column("v_route_stop_id", "TEXT", true, 0, null, 1));
        _columnsTblRoutesStopLog.put("v_route_id", new TableInfo.Column("v_route_id", "TEXT", true, 0, null, 1));
        _columnsTblRoutesStopLog.put("v_user_id", new TableInfo.Column("v_user_id", "TEXT", true, 0, null, 1));
        _columnsTblRoutesStopLog.put("e_log_status", new TableInfo.Column("e_log_status", "TEXT", true, 0, null, 1));
        _columnsTblRoutesStopLog.put("l_note", new TableInfo.Column("l_note", "TEXT", true, 0, null, 1));
        // i_log_time is the only INTEGER column in this table besides rawId and syncFlag.
        _columnsTblRoutesStopLog.put("i_log_time", new TableInfo.Column("i_log_time", "INTEGER", true, 0, null, 1));
        _columnsTblRoutesStopLog.put("v_selected_success_reason_id", new TableInfo.Column("v_selected_success_reason_id", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopLog.put("l_success_note", new TableInfo.Column("l_success_note", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopLog.put("v_signature_image_path", new TableInfo.Column("v_signature_image_path", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopLog.put("v_server_image_path", new TableInfo.Column("v_server_image_path", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopLog.put("v_selected_fail_reason_id", new TableInfo.Column("v_selected_fail_reason_id", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopLog.put("l_failed_note", new TableInfo.Column("l_failed_note", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopLog.put("e_row_status", new TableInfo.Column("e_row_status", "TEXT", true, 0, null, 1));
        _columnsTblRoutesStopLog.put("v_local_signature_image_path", new TableInfo.Column("v_local_signature_image_path", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopLog.put("v_local_normal_image_path", new TableInfo.Column("v_local_normal_image_path", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopLog.put("e_sign_status", new TableInfo.Column("e_sign_status", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopLog.put("e_normal_image_status", new TableInfo.Column("e_normal_image_status", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopLog.put("is_signature_image_exist", new TableInfo.Column("is_signature_image_exist", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopLog.put("is_server_image_exist", new TableInfo.Column("is_server_image_exist", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopLog.put("i_signature_image_recover_status", new TableInfo.Column("i_signature_image_recover_status", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopLog.put("i_server_image_recover_status", new TableInfo.Column("i_server_image_recover_status", "TEXT", false, 0, null, 1));
        _columnsTblRoutesStopLog.put("syncFlag", new TableInfo.Column("syncFlag", "INTEGER", true, 0, "1", 1));
        _columnsTblRoutesStopLog.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsTblRoutesStopLog.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblRoutesStopLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblRoutesStopLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblRoutesStopLog = new TableInfo("tbl_routes_stop_log", _columnsTblRoutesStopLog, _foreignKeysTblRoutesStopLog, _indicesTblRoutesStopLog);
        final TableInfo _existingTblRoutesStopLog = TableInfo.read(_db, "tbl_routes_stop_log");
        if (! _infoTblRoutesStopLog.equals(_existingTblRoutesStopLog)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_routes_stop_log(com.lorsanix.db.databasemodel.RouteStopLogMaster).\n"
                  + " Expected:\n" + _infoTblRoutesStopLog + "\n"
                  + " Found:\n" + _existingTblRoutesStopLog);
        }
        // Team-member check. e_row_status is expected to be nullable, unlike in most other tables.
        final HashMap<String, TableInfo.Column> _columnsTblTeamMember = new HashMap<String, TableInfo.Column>(14);
        _columnsTblTeamMember.put("rawId", new TableInfo.Column("rawId", "INTEGER", true, 1, null, 1));
        _columnsTblTeamMember.put("v_row_id", new TableInfo.Column("v_row_id", "TEXT", false, 0, null, 1));
        _columnsTblTeamMember.put("v_parent_id", new TableInfo.Column("v_parent_id", "TEXT", true, 0, null, 1));
        _columnsTblTeamMember.put("v_user_id", new TableInfo.Column("v_user_id", "TEXT", true, 0, null, 1));
        _columnsTblTeamMember.put("v_name", new TableInfo.Column("v_name", "TEXT", false, 0, null, 1));
        _columnsTblTeamMember.put("v_phone_no", new TableInfo.Column("v_phone_no", "TEXT", false, 0, null, 1));
        _columnsTblTeamMember.put("v_email_address", new TableInfo.Column("v_email_address", "TEXT", false, 0, null, 1));
        _columnsTblTeamMember.put("e_owner", new TableInfo.Column("e_owner", "TEXT", true, 0, null, 1));
        _columnsTblTeamMember.put("e_invited", new TableInfo.Column("e_invited", "TEXT", true, 0, null, 1));
        _columnsTblTeamMember.put("v_contact_id", new TableInfo.Column("v_contact_id", "TEXT", false, 0, null, 1));
        _columnsTblTeamMember.put("e_row_status", new TableInfo.Column("e_row_status", "TEXT", false, 0, null, 1));
        _columnsTblTeamMember.put("syncFlag", new TableInfo.Column("syncFlag", "INTEGER", true, 0, "1", 1));
        _columnsTblTeamMember.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsTblTeamMember.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblTeamMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblTeamMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblTeamMember = new TableInfo("tbl_team_member", _columnsTblTeamMember, _foreignKeysTblTeamMember, _indicesTblTeamMember);
        final TableInfo _existingTblTeamMember = TableInfo.read(_db, "tbl_team_member");
        if (! _infoTblTeamMember.equals(_existingTblTeamMember)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_team_member(com.lorsanix.db.databasemodel.TeamMemberMaster).\n"
                  + " Expected:\n" + _infoTblTeamMember + "\n"
                  + " Found:\n" + _existingTblTeamMember);
        }
        // tbl_users check. Every expected column has its NOT NULL flag set.
        final HashMap<String, TableInfo.Column> _columnsTblUsers = new HashMap<String, TableInfo.Column>(20);
        _columnsTblUsers.put("rawId", new TableInfo.Column("rawId", "INTEGER", true, 1, null, 1));
        _columnsTblUsers.put("v_name", new TableInfo.Column("v_name", "TEXT", true, 0, null, 1));
        _columnsTblUsers.put("v_contact", new TableInfo.Column("v_contact", "TEXT", true, 0, null, 1));
        _columnsTblUsers.put("v_email", new TableInfo.Column("v_email", "TEXT", true, 0, null, 1));
        _columnsTblUsers.put("e_login_type", new TableInfo.Column("e_login_type", "TEXT", true, 0, null, 1));
        _columnsTblUsers.put("v_social_media_id", new TableInfo.Column("v_social_media_id", "TEXT", true, 0, null, 1));
        _columnsTblUsers.put("v_image", new TableInfo.Column("v_image", "TEXT", true, 0, null, 1));
        _columnsTblUsers.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, 1));
        _columnsTblUsers.put("e_email_verified", new TableInfo.Column("e_email_verified", "TEXT", true, 0, null, 1));
        _columnsTblUsers.put("e_mobile_verified", new TableInfo.Column("e_mobile_verified", "TEXT", true, 0, null, 1));
        _columnsTblUsers.put("i_employee_id", new TableInfo.Column("i_employee_id", "INTEGER", true, 0, null, 1));
        _columnsTblUsers.put("i_work_type_id", new TableInfo.Column("i_work_type_id", "INTEGER", true, 0, null, 1));
        _columnsTblUsers.put("i_industry_type_id", new TableInfo.Column("i_industry_type_id", "INTEGER", true, 0, null, 1));
        _columnsTblUsers.put("v_parent_id", new TableInfo.Column("v_parent_id", "TEXT", true, 0, null, 1));
        _columnsTblUsers.put("v_user_id", new TableInfo.Column("v_user_id", "TEXT", true, 0, null, 1));
        _columnsTblUsers.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsTblUsers.put("iCountryId", new TableInfo.Column("iCountryId", "INTEGER", true, 0, null, 1));
        _columnsTblUsers.put("syncFlag", new TableInfo.Column("syncFlag", "INTEGER", true, 0, "1", 1));
        _columnsTblUsers.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsTblUsers.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblUsers = new TableInfo("tbl_users", _columnsTblUsers, _foreignKeysTblUsers, _indicesTblUsers);
        final TableInfo _existingTblUsers = TableInfo.read(_db, "tbl_users");
        if (! _infoTblUsers.equals(_existingTblUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_users(com.lorsanix.db.databasemodel.UserMaster).\n"
                  + " Expected:\n" + _infoTblUsers + "\n"
                  + " Found:\n" + _existingTblUsers);
        }
        // Settings check, including the unique index on v_user_id that limits the table to one row
        // per user.
        final HashMap<String, TableInfo.Column> _columnsTblUsersSettings = new HashMap<String, TableInfo.Column>(29);
        _columnsTblUsersSettings.put("rawId", new TableInfo.Column("rawId", "INTEGER", true, 1, null, 1));
        _columnsTblUsersSettings.put("v_user_id", new TableInfo.Column("v_user_id", "TEXT", true, 0, null, 1));
        _columnsTblUsersSettings.put("i_work_hour", new TableInfo.Column("i_work_hour", "INTEGER", false, 0, null, 1));
        _columnsTblUsersSettings.put("i_lunch_break_duration", new TableInfo.Column("i_lunch_break_duration", "INTEGER", false, 0, null, 1));
        _columnsTblUsersSettings.put("i_service_default_time", new TableInfo.Column("i_service_default_time", "INTEGER", false, 0, null, 1));
        _columnsTblUsersSettings.put("i_stop_duration", new TableInfo.Column("i_stop_duration", "INTEGER", true, 0, null, 1));
        _columnsTblUsersSettings.put("i_vehicle_type_id", new TableInfo.Column("i_vehicle_type_id", "INTEGER", true, 0, null, 1));
        _columnsTblUsersSettings.put("e_optimization_preference", new TableInfo.Column("e_optimization_preference", "TEXT", false, 0, null, 1));
        _columnsTblUsersSettings.put("e_units", new TableInfo.Column("e_units", "TEXT", false, 0, null, 1));
        _columnsTblUsersSettings.put("e_default_navigation_map", new TableInfo.Column("e_default_navigation_map", "TEXT", false, 0, null, 1));
        _columnsTblUsersSettings.put("e_optimization_type", new TableInfo.Column("e_optimization_type", "TEXT", false, 0, null, 1));
        _columnsTblUsersSettings.put("e_place_search_type", new TableInfo.Column("e_place_search_type", "TEXT", false, 0, null, 1));
        _columnsTblUsersSettings.put("v_drive_preference", new TableInfo.Column("v_drive_preference", "TEXT", false, 0, null, 1));
        _columnsTblUsersSettings.put("v_gh_drive_preference", new TableInfo.Column("v_gh_drive_preference", "TEXT", false, 0, null, 1));
        _columnsTblUsersSettings.put("success_data_type_enable", new TableInfo.Column("success_data_type_enable", "TEXT", true, 0, null, 1));
        _columnsTblUsersSettings.put("e_arrived_status_log_enable", new TableInfo.Column("e_arrived_status_log_enable", "TEXT", true, 0, null, 1));
        _columnsTblUsersSettings.put("e_signature_enable", new TableInfo.Column("e_signature_enable", "TEXT", true, 0, null, 1));
        _columnsTblUsersSettings.put("e_photos_enable", new TableInfo.Column("e_photos_enable", "TEXT", true, 0, null, 1));
        _columnsTblUsersSettings.put("e_notes_enable", new TableInfo.Column("e_notes_enable", "TEXT", true, 0, null, 1));
        _columnsTblUsersSettings.put("show_teammember_feature", new TableInfo.Column("show_teammember_feature", "TEXT", true, 0, null, 1));
        _columnsTblUsersSettings.put("show_navigation_bubble_feature", new TableInfo.Column("show_navigation_bubble_feature", "TEXT", false, 0, null, 1));
        _columnsTblUsersSettings.put("e_traffic_consider", new TableInfo.Column("e_traffic_consider", "TEXT", false, 0, null, 1));
        _columnsTblUsersSettings.put("e_curbside_strictness", new TableInfo.Column("e_curbside_strictness", "TEXT", false, 0, null, 1));
        _columnsTblUsersSettings.put("e_roadside", new TableInfo.Column("e_roadside", "TEXT", false, 0, null, 1));
        _columnsTblUsersSettings.put("e_coordinates_show", new TableInfo.Column("e_coordinates_show", "TEXT", false, 0, null, 1));
        _columnsTblUsersSettings.put("e_parcel_enable", new TableInfo.Column("e_parcel_enable", "TEXT", false, 0, null, 1));
        _columnsTblUsersSettings.put("syncFlag", new TableInfo.Column("syncFlag", "INTEGER", true, 0, "1", 1));
        _columnsTblUsersSettings.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsTblUsersSettings.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblUsersSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblUsersSettings = new HashSet<TableInfo.Index>(1);
        // The name index_tbl_users_settings_v_user_id must match the CREATE UNIQUE INDEX statement
        // exactly. An index on the same column under another name would fail the comparison.
        _indicesTblUsersSettings.add(new TableInfo.Index("index_tbl_users_settings_v_user_id", true, Arrays.asList("v_user_id"), Arrays.asList("ASC")));
        final TableInfo _infoTblUsersSettings = new TableInfo("tbl_users_settings", _columnsTblUsersSettings, _foreignKeysTblUsersSettings, _indicesTblUsersSettings);
        final TableInfo _existingTblUsersSettings = TableInfo.read(_db, "tbl_users_settings");
        if (! _infoTblUsersSettings.equals(_existingTblUsersSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_users_settings(com.lorsanix.db.databasemodel.UserSettingMaster).\n"
                  + " Expected:\n" + _infoTblUsersSettings + "\n"
                  + " Found:\n" + _existingTblUsersSettings);
        }
        // recent_address check. iCountryId is expected NOT NULL here.
        final HashMap<String, TableInfo.Column> _columnsRecentAddress = new HashMap<String, TableInfo.Column>(17);
        _columnsRecentAddress.put("rawId", new TableInfo.Column("rawId", "INTEGER", true, 1, null, 1));
        _columnsRecentAddress.put("v_row_id", new TableInfo.Column("v_row_id", "TEXT", false, 0, null, 1));
        _columnsRecentAddress.put("v_user_id", new TableInfo.Column("v_user_id", "TEXT", true, 0, null, 1));
        _columnsRecentAddress.put("v_user_address_row_Id", new TableInfo.Column("v_user_address_row_Id", "TEXT", true, 0, null, 1));
        _columnsRecentAddress.put("e_stop_address_type", new TableInfo.Column("e_stop_address_type", "TEXT", false, 0, null, 1));
        _columnsRecentAddress.put("v_address", new TableInfo.Column("v_address", "TEXT", false, 0, null, 1));
        _columnsRecentAddress.put("v_address_title", new TableInfo.Column("v_address_title", "TEXT", false, 0, null, 1));
        _columnsRecentAddress.put("v_route_address", new TableInfo.Column("v_route_address", "TEXT", false, 0, null, 1));
        _columnsRecentAddress.put("iCountryId", new TableInfo.Column("iCountryId", "INTEGER", true, 0, null, 1));
        _columnsRecentAddress.put("vCountryName", new TableInfo.Column("vCountryName", "TEXT", false, 0, null, 1));
        _columnsRecentAddress.put("d_latitude", new TableInfo.Column("d_latitude", "TEXT", true, 0, null, 1));
        _columnsRecentAddress.put("d_longitude", new TableInfo.Column("d_longitude", "TEXT", true, 0, null, 1));
        _columnsRecentAddress.put("v_place_Id", new TableInfo.Column("v_place_Id", "TEXT", false, 0, null, 1));
        _columnsRecentAddress.put("e_row_status", new TableInfo.Column("e_row_status", "TEXT", true, 0, null, 1));
        _columnsRecentAddress.put("syncFlag", new TableInfo.Column("syncFlag", "INTEGER", true, 0, "1", 1));
        _columnsRecentAddress.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsRecentAddress.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentAddress = new TableInfo("recent_address", _columnsRecentAddress, _foreignKeysRecentAddress, _indicesRecentAddress);
        final TableInfo _existingRecentAddress = TableInfo.read(_db, "recent_address");
        if (! _infoRecentAddress.equals(_existingRecentAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_address(com.lorsanix.db.databasemodel.RecentAddressMaster).\n"
                  + " Expected:\n" + _infoRecentAddress + "\n"
                  + " Found:\n" + _existingRecentAddress);
        }
        // delivery_status check. Its nine columns include v_row_id as the only nullable non-key
        // column.
        final HashMap<String, TableInfo.Column> _columnsDeliveryStatus = new HashMap<String, TableInfo.Column>(9);
        _columnsDeliveryStatus.put("rawId", new TableInfo.Column("rawId", "INTEGER", true, 1, null, 1));
        _columnsDeliveryStatus.put("v_row_id", new TableInfo.Column("v_row_id", "TEXT", false, 0, null, 1));
        _columnsDeliveryStatus.put("v_user_id", new TableInfo.Column("v_user_id", "TEXT", true, 0, null, 1));
        _columnsDeliveryStatus.put("v_name", new TableInfo.Column("v_name", "TEXT", true, 0, null, 1));
        _columnsDeliveryStatus.put("e_reason_option", new TableInfo.Column("e_reason_option", "TEXT", true, 0, null, 1));
        _columnsDeliveryStatus.put("e_row_status", new TableInfo.Column("e_row_status", "TEXT", true, 0, null, 1));
        _columnsDeliveryStatus.put("syncFlag", new TableInfo.Column("syncFlag", "INTEGER", true, 0, "1", 1));
        _columnsDeliveryStatus.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsDeliveryStatus.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeliveryStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeliveryStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliveryStatus = new TableInfo("delivery_status", _columnsDeliveryStatus, _foreignKeysDeliveryStatus, _indicesDeliveryStatus);
        final TableInfo _existingDeliveryStatus = TableInfo.read(_db, "delivery_status");
        if (! _infoDeliveryStatus.equals(_existingDeliveryStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "delivery_status(com.lorsanix.db.databasemodel.DeliveryStatusMaster).\n"
                  + " Expected:\n" + _infoDeliveryStatus + "\n"
                  + " Found:\n" + _existingDeliveryStatus);
        }
        // user_address check. Note iCountryId is nullable and i_order_index is TEXT.
        final HashMap<String, TableInfo.Column> _columnsUserAddress = new HashMap<String, TableInfo.Column>(22);
        _columnsUserAddress.put("rawId", new TableInfo.Column("rawId", "INTEGER", true, 1, null, 1));
        _columnsUserAddress.put("v_row_id", new TableInfo.Column("v_row_id", "TEXT", false, 0, null, 1));
        _columnsUserAddress.put("v_user_id", new TableInfo.Column("v_user_id", "TEXT", true, 0, null, 1));
        _columnsUserAddress.put("v_address_title", new TableInfo.Column("v_address_title", "TEXT", true, 0, null, 1));
        _columnsUserAddress.put("l_address", new TableInfo.Column("l_address", "TEXT", true, 0, null, 1));
        _columnsUserAddress.put("v_route_address", new TableInfo.Column("v_route_address", "TEXT", false, 0, null, 1));
        _columnsUserAddress.put("iCountryId", new TableInfo.Column("iCountryId", "INTEGER", false, 0, null, 1));
        _columnsUserAddress.put("vCountryName", new TableInfo.Column("vCountryName", "TEXT", false, 0, null, 1));
        _columnsUserAddress.put("d_latitude", new TableInfo.Column("d_latitude", "TEXT", true, 0, null, 1));
        _columnsUserAddress.put("d_longitude", new TableInfo.Column("d_longitude", "TEXT", true, 0, null, 1));
        _columnsUserAddress.put("e_favourite", new TableInfo.Column("e_favourite", "TEXT", false, 0, null, 1));
        _columnsUserAddress.put("v_fullname", new TableInfo.Column("v_fullname", "TEXT", false, 0, null, 1));
        _columnsUserAddress.put("v_company_name", new TableInfo.Column("v_company_name", "TEXT", false, 0, null, 1));
        _columnsUserAddress.put("v_nick_name", new TableInfo.Column("v_nick_name", "TEXT", false, 0, null, 1));
        _columnsUserAddress.put("v_email_address", new TableInfo.Column("v_email_address", "TEXT", false, 0, null, 1));
        _columnsUserAddress.put("v_phone", new TableInfo.Column("v_phone", "TEXT", false, 0, null, 1));
        _columnsUserAddress.put("l_notes", new TableInfo.Column("l_notes", "TEXT", false, 0, null, 1));
        _columnsUserAddress.put("i_order_index", new TableInfo.Column("i_order_index", "TEXT", false, 0, null, 1));
        _columnsUserAddress.put("e_row_status", new TableInfo.Column("e_row_status", "TEXT", true, 0, null, 1));
        _columnsUserAddress.put("syncFlag", new TableInfo.Column("syncFlag", "INTEGER", true, 0, "1", 1));
        _columnsUserAddress.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsUserAddress.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserAddress = new TableInfo("user_address", _columnsUserAddress, _foreignKeysUserAddress, _indicesUserAddress);
        final TableInfo _existingUserAddress = TableInfo.read(_db, "user_address");
        if (! _infoUserAddress.equals(_existingUserAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "user_address(com.lorsanix.db.databasemodel.UserAddressMaster).\n"
                  + " Expected:\n" + _infoUserAddress + "\n"
                  + " Found:\n" + _existingUserAddress);
        }
        // tbl_image_sync check. e_type and e_row_status are the required columns.
        final HashMap<String, TableInfo.Column> _columnsTblImageSync = new HashMap<String, TableInfo.Column>(10);
        _columnsTblImageSync.put("rawId", new TableInfo.Column("rawId", "INTEGER", true, 1, null, 1));
        _columnsTblImageSync.put("v_row_id", new TableInfo.Column("v_row_id", "TEXT", false, 0, null, 1));
        _columnsTblImageSync.put("v_route_stop_log_id", new TableInfo.Column("v_route_stop_log_id", "TEXT", false, 0, null, 1));
        _columnsTblImageSync.put("e_type", new TableInfo.Column("e_type", "TEXT", true, 0, null, 1));
        _columnsTblImageSync.put("v_absolute_path", new TableInfo.Column("v_absolute_path", "TEXT", false, 0, null, 1));
        _columnsTblImageSync.put("v_user_id", new TableInfo.Column("v_user_id", "TEXT", false, 0, null, 1));
        _columnsTblImageSync.put("e_row_status", new TableInfo.Column("e_row_status", "TEXT", true, 0, null, 1));
        _columnsTblImageSync.put("syncFlag", new TableInfo.Column("syncFlag", "INTEGER", true, 0, "1", 1));
        _columnsTblImageSync.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsTblImageSync.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblImageSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblImageSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblImageSync = new TableInfo("tbl_image_sync", _columnsTblImageSync, _foreignKeysTblImageSync, _indicesTblImageSync);
        final TableInfo _existingTblImageSync = TableInfo.read(_db, "tbl_image_sync");
        if (! _infoTblImageSync.equals(_existingTblImageSync)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_image_sync(com.lorsanix.db.databasemodel.ImageSyncMaster).\n"
                  + " Expected:\n" + _infoTblImageSync + "\n"
                  + " Found:\n" + _existingTblImageSync);
        }
        // tbl_users_api_usage check. Only e_row_status and the shared sync columns are required.
        final HashMap<String, TableInfo.Column> _columnsTblUsersApiUsage = new HashMap<String, TableInfo.Column>(15);
        _columnsTblUsersApiUsage.put("rawId", new TableInfo.Column("rawId", "INTEGER", true, 1, null, 1));
        _columnsTblUsersApiUsage.put("v_row_id", new TableInfo.Column("v_row_id", "TEXT", false, 0, null, 1));
        _columnsTblUsersApiUsage.put("v_user_id", new TableInfo.Column("v_user_id", "TEXT", false, 0, null, 1));
        _columnsTblUsersApiUsage.put("v_date", new TableInfo.Column("v_date", "TEXT", false, 0, null, 1));
        _columnsTblUsersApiUsage.put("v_sku", new TableInfo.Column("v_sku", "TEXT", false, 0, null, 1));
        _columnsTblUsersApiUsage.put("v_function_name", new TableInfo.Column("v_function_name", "TEXT", false, 0, null, 1));
        _columnsTblUsersApiUsage.put("e_device_type", new TableInfo.Column("e_device_type", "TEXT", false, 0, null, 1));
        _columnsTblUsersApiUsage.put("v_app_version", new TableInfo.Column("v_app_version", "TEXT", false, 0, null, 1));
        _columnsTblUsersApiUsage.put("i_count_api_call", new TableInfo.Column("i_count_api_call", "INTEGER", false, 0, null, 1));
        _columnsTblUsersApiUsage.put("i_first_api_call_time", new TableInfo.Column("i_first_api_call_time", "TEXT", false, 0, null, 1));
        _columnsTblUsersApiUsage.put("i_last_api_call_time", new TableInfo.Column("i_last_api_call_time", "TEXT", false, 0, null, 1));
        _columnsTblUsersApiUsage.put("e_row_status", new TableInfo.Column("e_row_status", "TEXT", true, 0, null, 1));
        _columnsTblUsersApiUsage.put("syncFlag", new TableInfo.Column("syncFlag", "INTEGER", true, 0, "1", 1));
        _columnsTblUsersApiUsage.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsTblUsersApiUsage.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblUsersApiUsage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblUsersApiUsage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblUsersApiUsage = new TableInfo("tbl_users_api_usage", _columnsTblUsersApiUsage, _foreignKeysTblUsersApiUsage, _indicesTblUsersApiUsage);
        final TableInfo _existingTblUsersApiUsage = TableInfo.read(_db, "tbl_users_api_usage");
        if (! _infoTblUsersApiUsage.equals(_existingTblUsersApiUsage)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_users_api_usage(com.lorsanix.db.databasemodel.ApiUsageMaster).\n"
                  + " Expected:\n" + _infoTblUsersApiUsage + "\n"
                  + " Found:\n" + _existingTblUsersApiUsage);
        }
        // tbl_help_link check. id is the key at position 1, and there is no rawId column.
        final HashMap<String, TableInfo.Column> _columnsTblHelpLink = new HashMap<String, TableInfo.Column>(7);
        _columnsTblHelpLink.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTblHelpLink.put("v_key", new TableInfo.Column("v_key", "TEXT", true, 0, null, 1));
        _columnsTblHelpLink.put("v_link", new TableInfo.Column("v_link", "TEXT", true, 0, null, 1));
        _columnsTblHelpLink.put("e_row_status", new TableInfo.Column("e_row_status", "TEXT", true, 0, null, 1));
        _columnsTblHelpLink.put("syncFlag", new TableInfo.Column("syncFlag", "INTEGER", true, 0, "1", 1));
        _columnsTblHelpLink.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsTblHelpLink.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblHelpLink = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblHelpLink = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblHelpLink = new TableInfo("tbl_help_link", _columnsTblHelpLink, _foreignKeysTblHelpLink, _indicesTblHelpLink);
        final TableInfo _existingTblHelpLink = TableInfo.read(_db, "tbl_help_link");
        if (! _infoTblHelpLink.equals(_existingTblHelpLink)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_help_link(com.lorsanix.db.databasemodel.HelpLinkMaster).\n"
                  + " Expected:\n" + _infoTblHelpLink + "\n"
                  + " Found:\n" + _existingTblHelpLink);
        }
        // tbl_vehicle_type_master check. It is keyed on id like tbl_help_link.
        final HashMap<String, TableInfo.Column> _columnsTblVehicleTypeMaster = new HashMap<String, TableInfo.Column>(8);
        _columnsTblVehicleTypeMaster.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTblVehicleTypeMaster.put("v_value", new TableInfo.Column("v_value", "TEXT", true, 0, null, 1));
        _columnsTblVehicleTypeMaster.put("v_title", new TableInfo.Column("v_title", "TEXT", true, 0, null, 1));
        _columnsTblVehicleTypeMaster.put("is_supported_curbside", new TableInfo.Column("is_supported_curbside", "INTEGER", true, 0, null, 1));
        _columnsTblVehicleTypeMaster.put("e_row_status", new TableInfo.Column("e_row_status", "TEXT", true, 0, null, 1));
        _columnsTblVehicleTypeMaster.put("syncFlag", new TableInfo.Column("syncFlag", "INTEGER", true, 0, "1", 1));
        _columnsTblVehicleTypeMaster.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsTblVehicleTypeMaster.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblVehicleTypeMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblVehicleTypeMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblVehicleTypeMaster = new TableInfo("tbl_vehicle_type_master", _columnsTblVehicleTypeMaster, _foreignKeysTblVehicleTypeMaster, _indicesTblVehicleTypeMaster);
        final TableInfo _existingTblVehicleTypeMaster = TableInfo.read(_db, "tbl_vehicle_type_master");
        if (! _infoTblVehicleTypeMaster.equals(_existingTblVehicleTypeMaster)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_vehicle_type_master(com.lorsanix.db.databasemodel.VehicleTypeMaster).\n"
                  + " Expected:\n" + _infoTblVehicleTypeMaster + "\n"
                  + " Found:\n" + _existingTblVehicleTypeMaster);
        }
        // tbl_depot check. Most address and coordinate columns are expected nullable.
        final HashMap<String, TableInfo.Column> _columnsTblDepot = new HashMap<String, TableInfo.Column>(19);
        _columnsTblDepot.put("rawId", new TableInfo.Column("rawId", "INTEGER", true, 1, null, 1));
        _columnsTblDepot.put("v_user_id", new TableInfo.Column("v_user_id", "TEXT", true, 0, null, 1));
        _columnsTblDepot.put("v_start_address_title", new TableInfo.Column("v_start_address_title", "TEXT", false, 0, null, 1));
        _columnsTblDepot.put("v_start_address", new TableInfo.Column("v_start_address", "TEXT", false, 0, null, 1));
        _columnsTblDepot.put("v_end_address_title", new TableInfo.Column("v_end_address_title", "TEXT", false, 0, null, 1));
        _columnsTblDepot.put("v_end_address", new TableInfo.Column("v_end_address", "TEXT", false, 0, null, 1));
        _columnsTblDepot.put("d_start_latitude", new TableInfo.Column("d_start_latitude", "TEXT", false, 0, null, 1));
        _columnsTblDepot.put("d_start_longitude", new TableInfo.Column("d_start_longitude", "TEXT", false, 0, null, 1));
        _columnsTblDepot.put("d_end_latitude", new TableInfo.Column("d_end_latitude", "TEXT", false, 0, null, 1));
        _columnsTblDepot.put("d_end_longitude", new TableInfo.Column("d_end_longitude", "TEXT", false, 0, null, 1));
        _columnsTblDepot.put("i_start_earliest_time", new TableInfo.Column("i_start_earliest_time", "TEXT", false, 0, null, 1));
        _columnsTblDepot.put("i_end_latest_time", new TableInfo.Column("i_end_latest_time", "TEXT", false, 0, null, 1));
        _columnsTblDepot.put("v_country", new TableInfo.Column("v_country", "TEXT", false, 0, null, 1));
        _columnsTblDepot.put("iCountryId", new TableInfo.Column("iCountryId", "INTEGER", false, 0, null, 1));
        _columnsTblDepot.put("is_roundtrip", new TableInfo.Column("is_roundtrip", "INTEGER", false, 0, null, 1));
        _columnsTblDepot.put("e_row_status", new TableInfo.Column("e_row_status", "TEXT", true, 0, null, 1));
        _columnsTblDepot.put("syncFlag", new TableInfo.Column("syncFlag", "INTEGER", true, 0, "1", 1));
        _columnsTblDepot.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsTblDepot.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblDepot = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblDepot = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblDepot = new TableInfo("tbl_depot", _columnsTblDepot, _foreignKeysTblDepot, _indicesTblDepot);
        final TableInfo _existingTblDepot = TableInfo.read(_db, "tbl_depot");
        if (! _infoTblDepot.equals(_existingTblDepot)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_depot(com.lorsanix.db.databasemodel.DepotMaster).\n"
                  + " Expected:\n" + _infoTblDepot + "\n"
                  + " Found:\n" + _existingTblDepot);
        }
        // tbl_route_stop_parcel_images check. The key column is id, not rawId.
        final HashMap<String, TableInfo.Column> _columnsTblRouteStopParcelImages = new HashMap<String, TableInfo.Column>(11);
        _columnsTblRouteStopParcelImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTblRouteStopParcelImages.put("v_row_id", new TableInfo.Column("v_row_id", "TEXT", false, 0, null, 1));
        _columnsTblRouteStopParcelImages.put("v_stop_id", new TableInfo.Column("v_stop_id", "TEXT", false, 0, null, 1));
        _columnsTblRouteStopParcelImages.put("v_route_id", new TableInfo.Column("v_route_id", "TEXT", false, 0, null, 1));
        _columnsTblRouteStopParcelImages.put("v_parcel_image", new TableInfo.Column("v_parcel_image", "TEXT", false, 0, null, 1));
        _columnsTblRouteStopParcelImages.put("e_row_status", new TableInfo.Column("e_row_status", "TEXT", false, 0, null, 1));
        _columnsTblRouteStopParcelImages.put("local_image_path", new TableInfo.Column("local_image_path", "TEXT", false, 0, null, 1));
        _columnsTblRouteStopParcelImages.put("image_status", new TableInfo.Column("image_status", "TEXT", false, 0, null, 1));
        _columnsTblRouteStopParcelImages.put("syncFlag", new TableInfo.Column("syncFlag", "INTEGER", true, 0, "1", 1));
        _columnsTblRouteStopParcelImages.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsTblRouteStopParcelImages.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblRouteStopParcelImages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblRouteStopParcelImages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblRouteStopParcelImages = new TableInfo("tbl_route_stop_parcel_images", _columnsTblRouteStopParcelImages, _foreignKeysTblRouteStopParcelImages, _indicesTblRouteStopParcelImages);
        final TableInfo _existingTblRouteStopParcelImages = TableInfo.read(_db, "tbl_route_stop_parcel_images");
        if (! _infoTblRouteStopParcelImages.equals(_existingTblRouteStopParcelImages)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_route_stop_parcel_images(com.lorsanix.db.databasemodel.StopsParcelImages).\n"
                  + " Expected:\n" + _infoTblRouteStopParcelImages + "\n"
                  + " Found:\n" + _existingTblRouteStopParcelImages);
        }
        // Reached only when all twenty tables matched. The message is null because there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4f292b7d51266305e8ef148235958f7a", "f9e6b76bf6ab2bc9878888316660f9ac");
    // Builds the helper configuration from the Room configuration's context and name. The
    // RoomOpenHelper is set as the callback that receives create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory from the configuration decides which SQLite implementation backs the helper. The
    // returned helper opens the file only on first access.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Empties every table in one transaction, then checkpoints the log and vacuums when no
   * transaction is left open.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    // Deleting every row and vacuuming can block for a long time.
    super.assertNotMainThread();
    // Getting the writable database may itself trigger creation, migration and onOpen if the file
    // is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction starts through RoomDatabase rather than on _db directly, so Room's own
      // transaction handling, including the invalidation tracker, sees this write.
      super.beginTransaction();
      // The DELETEs follow the table list order. Because no foreign keys are declared anywhere,
      // any order gives the same result.
      _db.execSQL("DELETE FROM `industry_type`");
      _db.execSQL("DELETE FROM `work_type`");
      _db.execSQL("DELETE FROM `employee`");
      _db.execSQL("DELETE FROM `country_master`");
      _db.execSQL("DELETE FROM `tbl_routes`");
      _db.execSQL("DELETE FROM `last_sync_table`");
      _db.execSQL("DELETE FROM `tbl_routes_stop_address`");
      _db.execSQL("DELETE FROM `tbl_routes_stop_log`");
      _db.execSQL("DELETE FROM `tbl_team_member`");
      _db.execSQL("DELETE FROM `tbl_users`");
      _db.execSQL("DELETE FROM `tbl_users_settings`");
      _db.execSQL("DELETE FROM `recent_address`");
      _db.execSQL("DELETE FROM `delivery_status`");
      _db.execSQL("DELETE FROM `user_address`");
      _db.execSQL("DELETE FROM `tbl_image_sync`");
      _db.execSQL("DELETE FROM `tbl_users_api_usage`");
      _db.execSQL("DELETE FROM `tbl_help_link`");
      _db.execSQL("DELETE FROM `tbl_vehicle_type_master`");
      _db.execSQL("DELETE FROM `tbl_depot`");
      _db.execSQL("DELETE FROM `tbl_route_stop_parcel_images`");
      // Reached only if all twenty DELETEs succeeded. If one throws, endTransaction below rolls
      // back the earlier ones and every table stays as it was.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in every case, committing or rolling back. Room also refreshes the
      // invalidation tracker here, so observers learn of the deletions.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log pages into the main file before VACUUM rebuilds
      // it. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already holds
      // one. If clearAllTables is called inside an outer transaction, that transaction is still
      // open after endTransaction, inTransaction is true and the file is not compacted.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletions is released instead of staying as
        // free pages.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No automatic migrations are declared, so the list is empty. Any version change relies on
   * migrations or a destructive fallback configured on the builder.
   */
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * Empty because no auto-migration needs a spec class. Room checks the specs supplied to the
   * builder against this set.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the type-converter classes its implementation reports needing. Room
   * checks this map against the converters given to the builder when the database is initialised,
   * and fails if one is missing.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each value comes from a static method on the implementation class, so no DAO has to be
    // instantiated to build this map.
    _typeConvertersMap.put(IndustryTypeDao.class, IndustryTypeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WorkTypeDao.class, WorkTypeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EmployeeDao.class, EmployeeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CountryMasterDao.class, CountryMasterDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RouteDao.class, RouteDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LastSyncTableDao.class, LastSyncDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RouteStopAddressDao.class, RouteStopAddressDaoImpl.getRequiredConverters());
    // RouteStopLogDaoImpl supplies its list through emptyClassList rather than
    // getRequiredConverters.
    _typeConvertersMap.put(RouteStopLogDao.class, RouteStopLogDaoImpl.emptyClassList());
    _typeConvertersMap.put(TeamMemberDao.class, TeamMemberDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserSettingDao.class, UserSettingDaoImpl.getRequiredConverters());
    // DaoMarker has an entry here, although no getter in this class returns a DaoMarker.
    _typeConvertersMap.put(DaoMarker.class, DaoMarkerImpl.getRequiredConverters());
    _typeConvertersMap.put(RecentAddressDao.class, RecentAddressDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserAddressDao.class, UserAddressDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DeliveryStatusDao.class, DeliveryStatusDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ImageSyncDao.class, ImageSyncDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ApiUsageDao.class, ApiUsageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HelpLinkDao.class, HelpLinkDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VehicleTypeDao.class, VehicleTypeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DepotDao.class, DepotDaoImpl.getRequiredConverters());
    // StopParcelImagesDaoImpl supplies its list through emptyList rather than
    // getRequiredConverters.
    _typeConvertersMap.put(StopsParcelImagesDao.class, StopParcelImagesDaoImpl.emptyList());
    return _typeConvertersMap;
  }
}
