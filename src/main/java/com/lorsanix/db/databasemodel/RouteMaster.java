/*
 * Holds one route record as a mutable bean: forty-five route values live in this class, while id,
 * created_at and updated_at go to BaseModel. The primary constructor stores its arguments as given
 * and rejects null only for the three polyline/shape strings and the two timestamps. The second
 * constructor takes two bit masks plus a marker, substitutes a default for each flagged parameter,
 * then delegates to the primary one, so a caller can build a new route with only the values it
 * knows. After construction, state changes only through setters; three final fields have no setter
 * and keep their constructor values.
 */
package com.lorsanix.db.databasemodel;

import com.lorsanix.enums.GraphHopperCurbsideEnum;
import com.lorsanix.enums.GraphHopperRoadSideEnum;
import com.lorsanix.enums.OptimizationEnum;
import com.lorsanix.enums.PlaceSearchEnum;
import com.lorsanix.enums.RoundTripEnum;
import com.lorsanix.enums.SortByEnum;
import com.lorsanix.utils.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class RouteMaster extends BaseModel {
   /**
    * Separate from the id passed to BaseModel; when their bits are set, the defaulting constructor
    * gives mId 0 but id 1.
    */
   private int mId;
   private String d_start_date;
   private String e_default_navigation_map;
   private String e_optimization_preference;
   private String e_optimization_type;
   private String e_place_search_type;
   private String v_drive_preference;
   private String v_gh_drive_preference;
   private String e_row_status;
   private String e_status;
   private String e_units;
   private int iCountryId;
   /**
    * Boxed so an explicit null can be stored; the defaulting constructor gives 0 instead of null
    * when bit 4096 is set, and i_missedDelivery works the same way with bit 16384.
    */
   private Integer i_completedDelivery;
   /**
    * Final and nullable: fixed at construction and only readable afterwards; bit 8192 of mask0
    * gives 0L.
    */
   private final Long i_lunch_break_duration;
   private Integer i_missedDelivery;
   /**
    * Defaulted from TimeUnit.MINUTES.toMinutes(5L), which converts minutes to minutes and so
    * yields 5.
    */
   private long i_service_default_time;
   private long i_total_service_time;
   /**
    * Defaults to 60 when bit 131072 is set.
    */
   private long i_stop_duration;
   private String i_team_member_id;
   private double i_total_distance;
   private double i_total_distance_m;
   private long i_total_time;
   /**
    * Final with no setter, so the constructor value, 0L by default, stays for the object's
    * lifetime.
    */
   private final long i_work_hour;
   /**
    * The is_ fields are int flags, not booleans, and their accessors are named is_x() and set_x()
    * rather than get/set; all default to 0 except is_roundtrip.
    */
   private int is_favourite;
   private String i_route_start_time;
   private int is_optimized;
   private int is_skip_optimized;
   private int is_roundtrip;
   private int i_vehicle_type_id;
   private String team_member_name;
   private String v_country;
   private String v_created_by;
   /**
    * Together with v_gStepPolyline and v_shape_format, these are the only route strings guarded
    * against null in both the constructor and the setters; their default is the empty string.
    */
   private String v_gEncodedPolyline;
   private String v_gStepPolyline;
   private String v_shape_format;
   private String v_name;
   /**
    * When defaulted, each construction makes its own call to ExtensionsKt.generateRandomId().
    */
   private String v_row_id;
   /**
    * Final, never defaulted by the masks and not null-checked, so whatever the caller passes, null
    * included, is kept.
    */
   private final String v_user_id;
   private String v_gh_queue_id;
   private String e_gh_status;
   private String e_platform;
   private String v_app_version;
   private String e_traffic_consider;
   private String e_curbside_strictness;
   private String e_roadside;
   /**
    * Neither displayTotalTime nor vStopCount is a constructor parameter, so both start at 0 and
    * change only through their setters.
    */
   private long displayTotalTime;
   private int vStopCount;

   /**
    * BaseModel's constructor runs before any check here, so a rejected null still leaves
    * BaseModel's constructor already run with id and the timestamps. All values not checked below
    * are stored unchecked, so any other String or boxed argument may be null.
    */
   public RouteMaster(int mId, String d_start_date, String e_default_navigation_map, String e_optimization_preference, String e_optimization_type, String e_place_search_type, String v_drive_preference, String v_gh_drive_preference, String e_row_status, String e_status, String e_units, int iCountryId, Integer i_completedDelivery, Long i_lunch_break_duration, Integer i_missedDelivery, long i_service_default_time, long i_total_service_time, long i_stop_duration, String i_team_member_id, double i_total_distance, double i_total_distance_m, long i_total_time, long i_work_hour, int is_favourite, String i_route_start_time, int is_optimized, int is_skip_optimized, int is_roundtrip, int i_vehicle_type_id, String team_member_name, String v_country, String v_created_by, String v_gEncodedPolyline, String v_gStepPolyline, String v_shape_format, String v_name, String v_row_id, String v_user_id, String v_gh_queue_id, String e_gh_status, String e_platform, String v_app_version, String e_traffic_consider, String e_curbside_strictness, String e_roadside, int id, String created_at, String updated_at) {
      super(id, created_at, updated_at);
      // Kotlin's Intrinsics.checkNotNullParameter throws when the argument is null, naming the
      // parameter in its message; only these five parameters are checked.
      Intrinsics.checkNotNullParameter(v_gEncodedPolyline, "v_gEncodedPolyline");
      Intrinsics.checkNotNullParameter(v_gStepPolyline, "v_gStepPolyline");
      Intrinsics.checkNotNullParameter(v_shape_format, "v_shape_format");
      Intrinsics.checkNotNullParameter(created_at, "created_at");
      Intrinsics.checkNotNullParameter(updated_at, "updated_at");
      this.mId = mId;
      this.d_start_date = d_start_date;
      this.e_default_navigation_map = e_default_navigation_map;
      this.e_optimization_preference = e_optimization_preference;
      this.e_optimization_type = e_optimization_type;
      this.e_place_search_type = e_place_search_type;
      this.v_drive_preference = v_drive_preference;
      this.v_gh_drive_preference = v_gh_drive_preference;
      this.e_row_status = e_row_status;
      this.e_status = e_status;
      this.e_units = e_units;
      this.iCountryId = iCountryId;
      this.i_completedDelivery = i_completedDelivery;
      this.i_lunch_break_duration = i_lunch_break_duration;
      this.i_missedDelivery = i_missedDelivery;
      this.i_service_default_time = i_service_default_time;
      this.i_total_service_time = i_total_service_time;
      this.i_stop_duration = i_stop_duration;
      this.i_team_member_id = i_team_member_id;
      this.i_total_distance = i_total_distance;
      this.i_total_distance_m = i_total_distance_m;
      this.i_total_time = i_total_time;
      this.i_work_hour = i_work_hour;
      this.is_favourite = is_favourite;
      this.i_route_start_time = i_route_start_time;
      this.is_optimized = is_optimized;
      this.is_skip_optimized = is_skip_optimized;
      this.is_roundtrip = is_roundtrip;
      this.i_vehicle_type_id = i_vehicle_type_id;
      this.team_member_name = team_member_name;
      this.v_country = v_country;
      this.v_created_by = v_created_by;
      this.v_gEncodedPolyline = v_gEncodedPolyline;
      this.v_gStepPolyline = v_gStepPolyline;
      this.v_shape_format = v_shape_format;
      this.v_name = v_name;
      this.v_row_id = v_row_id;
      this.v_user_id = v_user_id;
      this.v_gh_queue_id = v_gh_queue_id;
      this.e_gh_status = e_gh_status;
      this.e_platform = e_platform;
      this.v_app_version = v_app_version;
      this.e_traffic_consider = e_traffic_consider;
      this.e_curbside_strictness = e_curbside_strictness;
      this.e_roadside = e_roadside;
   }

   // Substitutes the default value for every parameter whose bit is set in mask0/mask1.
   public RouteMaster(int mId, String d_start_date, String e_default_navigation_map, String e_optimization_preference, String e_optimization_type, String e_place_search_type, String v_drive_preference, String v_gh_drive_preference, String e_row_status, String e_status, String e_units, int iCountryId, Integer i_completedDelivery, Long i_lunch_break_duration, Integer i_missedDelivery, long i_service_default_time, long i_total_service_time, long i_stop_duration, String i_team_member_id, double i_total_distance, double i_total_distance_m, long i_total_time, long i_work_hour, int is_favourite, String i_route_start_time, int is_optimized, int is_skip_optimized, int is_roundtrip, int i_vehicle_type_id, String team_member_name, String v_country, String v_created_by, String v_gEncodedPolyline, String v_gStepPolyline, String v_shape_format, String v_name, String v_row_id, String v_user_id, String v_gh_queue_id, String e_gh_status, String e_platform, String v_app_version, String e_traffic_consider, String e_curbside_strictness, String e_roadside, int id, String created_at, String updated_at, int mask0, int mask1, DefaultConstructorMarker marker) {
      // Bit k of mask0 covers parameter k counting mId as 0, and bit k-32 of mask1 covers
      // parameter k from v_gEncodedPolyline onward. For example, mask0 = 131072 | 32768 (bits 17
      // and 15) sets i_stop_duration to 60 and i_service_default_time to 5 and leaves the rest as
      // passed. Parameters with no test, such as d_start_date, e_status, v_name and v_user_id,
      // pass through whatever their bit. The test on -2147483648 reads bit 31, v_created_by.
      // created_at and updated_at each make their own call to ExtensionsKt.currentTimeMillis().
      this((mask0 & 1) != 0 ? 0 : mId, d_start_date, (mask0 & 4) != 0 ? "1" : e_default_navigation_map, (mask0 & 8) != 0 ? SortByEnum.SHORT_TIME.getValue() : e_optimization_preference, (mask0 & 16) != 0 ? OptimizationEnum.GRAPHHOPPER_API.getValue() : e_optimization_type, (mask0 & 32) != 0 ? PlaceSearchEnum.GOOGLE.getValue() : e_place_search_type, v_drive_preference, v_gh_drive_preference, e_row_status, e_status, (mask0 & 1024) != 0 ? "1" : e_units, (mask0 & 2048) != 0 ? 0 : iCountryId, (mask0 & 4096) != 0 ? Integer.valueOf(0) : i_completedDelivery, (mask0 & 8192) != 0 ? Long.valueOf(0L) : i_lunch_break_duration, (mask0 & 16384) != 0 ? Integer.valueOf(0) : i_missedDelivery, (mask0 & 32768) != 0 ? TimeUnit.MINUTES.toMinutes(5L) : i_service_default_time, (mask0 & 65536) != 0 ? 0L : i_total_service_time, (mask0 & 131072) != 0 ? 60L : i_stop_duration, i_team_member_id, (mask0 & 524288) != 0 ? 0.0 : i_total_distance, (mask0 & 1048576) != 0 ? 0.0 : i_total_distance_m, (mask0 & 2097152) != 0 ? 0L : i_total_time, (mask0 & 4194304) != 0 ? 0L : i_work_hour, (mask0 & 8388608) != 0 ? 0 : is_favourite, (mask0 & 16777216) != 0 ? "0" : i_route_start_time, (mask0 & 33554432) != 0 ? 0 : is_optimized, (mask0 & 67108864) != 0 ? 0 : is_skip_optimized, (mask0 & 134217728) != 0 ? RoundTripEnum.NORMAL_ROUTE.getValue() : is_roundtrip, (mask0 & 268435456) != 0 ? 1 : i_vehicle_type_id, team_member_name, (mask0 & 1073741824) != 0 ? null : v_country, (mask0 & -2147483648) != 0 ? "" : v_created_by, (mask1 & 1) != 0 ? "" : v_gEncodedPolyline, (mask1 & 2) != 0 ? "" : v_gStepPolyline, (mask1 & 4) != 0 ? "" : v_shape_format, v_name, (mask1 & 16) != 0 ? ExtensionsKt.generateRandomId() : v_row_id, v_user_id, (mask1 & 64) != 0 ? null : v_gh_queue_id, (mask1 & 128) != 0 ? null : e_gh_status, (mask1 & 256) != 0 ? null : e_platform, (mask1 & 512) != 0 ? null : v_app_version, (mask1 & 1024) != 0 ? "0" : e_traffic_consider, (mask1 & 2048) != 0 ? GraphHopperCurbsideEnum.SOFT.getEnumIntValue() : e_curbside_strictness, (mask1 & 4096) != 0 ? GraphHopperRoadSideEnum.ANY.getEnumIntValue() : e_roadside, (mask1 & 8192) != 0 ? 1 : id, (mask1 & 16384) != 0 ? String.valueOf(ExtensionsKt.currentTimeMillis()) : created_at, (mask1 & 32768) != 0 ? String.valueOf(ExtensionsKt.currentTimeMillis()) : updated_at);
   }

   /**
    * Returns mId, not the BaseModel id.
    */
   public final int getMId() {
      return this.mId;
   }

   public final void setMId(int mId) {
      this.mId = mId;
   }

   public final String getD_start_date() {
      return this.d_start_date;
   }

   public final void setD_start_date(String d_start_date) {
      this.d_start_date = d_start_date;
   }

   /**
    * Defaults to the string "1" when bit 4 is set; e_units uses the same default with bit 1024.
    */
   public final String getE_default_navigation_map() {
      return this.e_default_navigation_map;
   }

   public final void setE_default_navigation_map(String e_default_navigation_map) {
      this.e_default_navigation_map = e_default_navigation_map;
   }

   public final String getE_optimization_preference() {
      return this.e_optimization_preference;
   }

   public final void setE_optimization_preference(String e_optimization_preference) {
      this.e_optimization_preference = e_optimization_preference;
   }

   public final String getE_optimization_type() {
      return this.e_optimization_type;
   }

   public final void setE_optimization_type(String e_optimization_type) {
      this.e_optimization_type = e_optimization_type;
   }

   public final String getE_place_search_type() {
      return this.e_place_search_type;
   }

   public final void setE_place_search_type(String e_place_search_type) {
      this.e_place_search_type = e_place_search_type;
   }

   public final String getV_drive_preference() {
      return this.v_drive_preference;
   }

   public final void setV_drive_preference(String v_drive_preference) {
      this.v_drive_preference = v_drive_preference;
   }

   public final String getV_gh_drive_preference() {
      return this.v_gh_drive_preference;
   }

   public final void setV_gh_drive_preference(String v_gh_drive_preference) {
      this.v_gh_drive_preference = v_gh_drive_preference;
   }

   public final String getE_row_status() {
      return this.e_row_status;
   }

   public final void setE_row_status(String e_row_status) {
      this.e_row_status = e_row_status;
   }

   public final String getE_status() {
      return this.e_status;
   }

   public final void setE_status(String e_status) {
      this.e_status = e_status;
   }

   public final String getE_units() {
      return this.e_units;
   }

   public final void setE_units(String e_units) {
      this.e_units = e_units;
   }

   public final int getICountryId() {
      return this.iCountryId;
   }

   public final void setICountryId(int iCountryId) {
      this.iCountryId = iCountryId;
   }

   /**
    * May return null if null was passed to the constructor or to the setter.
    */
   public final Integer getI_completedDelivery() {
      return this.i_completedDelivery;
   }

   public final void setI_completedDelivery(Integer i_completedDelivery) {
      this.i_completedDelivery = i_completedDelivery;
   }

   /**
    * May return null, because the field is a boxed Long taken from the constructor without a
    * check.
    */
   public final Long getI_lunch_break_duration() {
      return this.i_lunch_break_duration;
   }

   public final Integer getI_missedDelivery() {
      return this.i_missedDelivery;
   }

   public final void setI_missedDelivery(Integer i_missedDelivery) {
      this.i_missedDelivery = i_missedDelivery;
   }

   public final long getI_service_default_time() {
      return this.i_service_default_time;
   }

   public final void setI_service_default_time(long i_service_default_time) {
      this.i_service_default_time = i_service_default_time;
   }

   public final long getI_total_service_time() {
      return this.i_total_service_time;
   }

   /**
    * Stored independently; changing i_service_default_time or i_stop_duration does not recompute
    * it.
    */
   public final void setI_total_service_time(long i_total_service_time) {
      this.i_total_service_time = i_total_service_time;
   }

   public final long getI_stop_duration() {
      return this.i_stop_duration;
   }

   public final void setI_stop_duration(long i_stop_duration) {
      this.i_stop_duration = i_stop_duration;
   }

   public final String getI_team_member_id() {
      return this.i_team_member_id;
   }

   public final void setI_team_member_id(String i_team_member_id) {
      this.i_team_member_id = i_team_member_id;
   }

   /**
    * i_total_distance and i_total_distance_m are separate fields, both defaulting to 0.0; setting
    * one leaves the other unchanged.
    */
   public final double getI_total_distance() {
      return this.i_total_distance;
   }

   public final void setI_total_distance(double i_total_distance) {
      this.i_total_distance = i_total_distance;
   }

   public final double getI_total_distance_m() {
      return this.i_total_distance_m;
   }

   public final void setI_total_distance_m(double i_total_distance_m) {
      this.i_total_distance_m = i_total_distance_m;
   }

   /**
    * Independent of displayTotalTime; neither setter updates the other field.
    */
   public final long getI_total_time() {
      return this.i_total_time;
   }

   public final void setI_total_time(long i_total_time) {
      this.i_total_time = i_total_time;
   }

   /**
    * There is no matching setter, because the field is final.
    */
   public final long getI_work_hour() {
      return this.i_work_hour;
   }

   /**
    * Returns the raw int flag, so callers compare it with a number rather than treating it as a
    * boolean.
    */
   public final int is_favourite() {
      return this.is_favourite;
   }

   public final void set_favourite(int is_favourite) {
      this.is_favourite = is_favourite;
   }

   /**
    * Held as a String, with "0" as the default.
    */
   public final String getI_route_start_time() {
      return this.i_route_start_time;
   }

   public final void setI_route_start_time(String i_route_start_time) {
      this.i_route_start_time = i_route_start_time;
   }

   public final int is_optimized() {
      return this.is_optimized;
   }

   public final void set_optimized(int is_optimized) {
      this.is_optimized = is_optimized;
   }

   public final int is_skip_optimized() {
      return this.is_skip_optimized;
   }

   public final void set_skip_optimized(int is_skip_optimized) {
      this.is_skip_optimized = is_skip_optimized;
   }

   /**
    * Defaulted from RoundTripEnum.NORMAL_ROUTE.getValue() instead of 0.
    */
   public final int is_roundtrip() {
      return this.is_roundtrip;
   }

   public final void set_roundtrip(int is_roundtrip) {
      this.is_roundtrip = is_roundtrip;
   }

   /**
    * Defaults to 1, unlike the other int defaults, which are 0.
    */
   public final int getI_vehicle_type_id() {
      return this.i_vehicle_type_id;
   }

   public final void setI_vehicle_type_id(int i_vehicle_type_id) {
      this.i_vehicle_type_id = i_vehicle_type_id;
   }

   public final String getTeam_member_name() {
      return this.team_member_name;
   }

   public final void setTeam_member_name(String team_member_name) {
      this.team_member_name = team_member_name;
   }

   /**
    * Defaulting this value gives null, which is the same as passing null explicitly.
    */
   public final String getV_country() {
      return this.v_country;
   }

   public final void setV_country(String v_country) {
      this.v_country = v_country;
   }

   public final String getV_created_by() {
      return this.v_created_by;
   }

   public final void setV_created_by(String v_created_by) {
      this.v_created_by = v_created_by;
   }

   public final String getV_gEncodedPolyline() {
      return this.v_gEncodedPolyline;
   }

   /**
    * Rejects null before assigning, so the non-null rule the constructor set for this field also
    * holds after updates; the message names the parameter "<set-?>".
    */
   public final void setV_gEncodedPolyline(String v_gEncodedPolyline) {
      Intrinsics.checkNotNullParameter(v_gEncodedPolyline, "<set-?>");
      this.v_gEncodedPolyline = v_gEncodedPolyline;
   }

   public final String getV_gStepPolyline() {
      return this.v_gStepPolyline;
   }

   /**
    * Same null rejection as setV_gEncodedPolyline.
    */
   public final void setV_gStepPolyline(String v_gStepPolyline) {
      Intrinsics.checkNotNullParameter(v_gStepPolyline, "<set-?>");
      this.v_gStepPolyline = v_gStepPolyline;
   }

   public final String getV_shape_format() {
      return this.v_shape_format;
   }

   /**
    * Same null rejection as setV_gEncodedPolyline.
    */
   public final void setV_shape_format(String v_shape_format) {
      Intrinsics.checkNotNullParameter(v_shape_format, "<set-?>");
      this.v_shape_format = v_shape_format;
   }

   public final String getV_name() {
      return this.v_name;
   }

   public final void setV_name(String v_name) {
      this.v_name = v_name;
   }

   public final String getV_row_id() {
      return this.v_row_id;
   }

   /**
    * Unchecked, so this can replace a generated row id with null or any other value.
    */
   public final void setV_row_id(String v_row_id) {
      this.v_row_id = v_row_id;
   }

   /**
    * There is no setter, because the field is final.
    */
   public final String getV_user_id() {
      return this.v_user_id;
   }

   /**
    * Defaults to null, as do e_gh_status, e_platform and v_app_version.
    */
   public final String getV_gh_queue_id() {
      return this.v_gh_queue_id;
   }

   public final void setV_gh_queue_id(String v_gh_queue_id) {
      this.v_gh_queue_id = v_gh_queue_id;
   }

   public final String getE_gh_status() {
      return this.e_gh_status;
   }

   public final void setE_gh_status(String e_gh_status) {
      this.e_gh_status = e_gh_status;
   }

   public final String getE_platform() {
      return this.e_platform;
   }

   public final void setE_platform(String e_platform) {
      this.e_platform = e_platform;
   }

   public final String getV_app_version() {
      return this.v_app_version;
   }

   public final void setV_app_version(String v_app_version) {
      this.v_app_version = v_app_version;
   }

   /**
    * Held as a String, with "0" as the default when bit 1024 of mask1 is set.
    */
   public final String getE_traffic_consider() {
      return this.e_traffic_consider;
   }

   public final void setE_traffic_consider(String e_traffic_consider) {
      this.e_traffic_consider = e_traffic_consider;
   }

   /**
    * Defaults to GraphHopperCurbsideEnum.SOFT.getEnumIntValue() when bit 2048 of mask1 is set.
    */
   public final String getE_curbside_strictness() {
      return this.e_curbside_strictness;
   }

   public final void setE_curbside_strictness(String e_curbside_strictness) {
      this.e_curbside_strictness = e_curbside_strictness;
   }

   /**
    * Defaults to GraphHopperRoadSideEnum.ANY.getEnumIntValue() when bit 4096 of mask1 is set.
    */
   public final String getE_roadside() {
      return this.e_roadside;
   }

   public final void setE_roadside(String e_roadside) {
      this.e_roadside = e_roadside;
   }

   /**
    * Not set by either constructor, so this returns 0 until setDisplayTotalTime is called.
    */
   public final long getDisplayTotalTime() {
      return this.displayTotalTime;
   }

   public final void setDisplayTotalTime(long displayTotalTime) {
      this.displayTotalTime = displayTotalTime;
   }

   /**
    * Not derived from the completed or missed counts; it returns 0 until setVStopCount is called.
    */
   public final int getVStopCount() {
      return this.vStopCount;
   }

   public final void setVStopCount(int vStopCount) {
      this.vStopCount = vStopCount;
   }
}
