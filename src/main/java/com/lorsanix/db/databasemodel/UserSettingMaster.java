/*
 * Holds one user's settings record: timing values, a vehicle type id, routing and place-search
 * choices and a set of string flags, alongside the id and timestamps passed up to BaseModel. The
 * full constructor rejects null for the user id, seven flag strings and both timestamps, then
 * copies every argument into its field. The mask constructor lets a caller give only some values:
 * it swaps each flagged argument for a fixed default and then delegates to the full constructor,
 * so the same null checks run on the result. Every field except the user id can be changed later
 * through its Lombok setter.
 */
package com.lorsanix.db.databasemodel;

import com.lorsanix.enums.GraphHopperCurbsideEnum;
import com.lorsanix.enums.GraphHopperRoadSideEnum;
import com.lorsanix.enums.OptimizationEnum;
import com.lorsanix.enums.PlaceSearchEnum;
import com.lorsanix.enums.SortByEnum;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import lombok.Getter;
import lombok.Setter;

import java.util.concurrent.TimeUnit;

/**
 * This define user setting.
 */
public final class UserSettingMaster extends BaseModel {
    /**
     * Kept apart from the baseId handed to BaseModel; the mask constructor sets it to 0 when bit
     * value 1 is set.
     */
    @Getter
    @Setter
    private int rawId;

    /**
     * Final with only a getter, so it is fixed at construction; it is also the one argument with
     * no mask bit, so it is never defaulted and must always be non-null.
     */
    @Getter
    private final String v_user_id;

    /**
     * Boxed, so it may be null; the mask default is 9 hours in milliseconds, 9 × 3,600,000 =
     * 32,400,000.
     */
    @Getter
    @Setter
    private Long i_work_hour;

    /**
     * Boxed and nullable; the mask default is 30 minutes in milliseconds, 30 × 60,000 = 1,800,000.
     */
    @Getter
    @Setter
    private Long i_lunch_break_duration;

    /**
     * Boxed and nullable; the mask default is 300 seconds in milliseconds, 300 × 1,000 = 300,000.
     */
    @Getter
    @Setter
    private Long i_service_default_time;

    /**
     * A primitive long, unlike the three durations above, so it can never be null; its mask
     * default is a bare 60 with no TimeUnit conversion.
     */
    @Getter
    @Setter
    private long i_stop_duration;

    @Getter
    @Setter
    private int i_vehicle_type_id;

    /**
     * Stored as the string value of a SortByEnum constant; the mask default is
     * SortByEnum.SHORT_TIME.getValue().
     */
    @Getter
    @Setter
    private String e_optimization_preference;

    @Getter
    @Setter
    private String e_units;

    @Getter
    @Setter
    private String e_default_navigation_map;

    /**
     * The mask default comes from OptimizationEnum.GRAPHHOPPER_API.getValue().
     */
    @Getter
    @Setter
    private String e_optimization_type;

    /**
     * The mask default comes from PlaceSearchEnum.GOOGLE.getValue().
     */
    @Getter
    @Setter
    private String e_place_search_type;

    @Getter
    @Setter
    private String v_drive_preference;

    @Getter
    @Setter
    private String v_gh_drive_preference; //GH means graphhopper

    /**
     * One of the flag strings the full constructor requires to be non-null; the mask default is
     * "1".
     */
    @Getter
    @Setter
    private String success_data_type_enable;

    @Getter
    @Setter
    private String e_arrived_status_log_enable; //default will be 1

    @Getter
    @Setter
    private String e_signature_enable; //default will be 1
    @Getter
    @Setter
    private String e_photos_enable; //default will be 1
    @Getter
    @Setter
    private String e_notes_enable; //default will be 1
    @Getter
    @Setter
    private String show_teammember_feature; //default will be 1

    @Getter
    @Setter
    private String show_navigation_bubble_feature;

    /**
     * Not null-checked, so it may hold null when set through the full constructor; the mask
     * default is "0".
     */
    @Getter
    @Setter
    private String e_traffic_consider;

    /**
     * Holds the string returned by GraphHopperCurbsideEnum.getEnumIntValue(); the mask default
     * uses SOFT.
     */
    @Getter
    @Setter
    private String e_curbside_strictness;//see graphhopper curbside

    /**
     * Holds the string returned by GraphHopperRoadSideEnum.getEnumIntValue(); the mask default
     * uses ANY.
     */
    @Getter
    @Setter
    private String e_roadside;//see graphhopper RoadSide


    @Getter
    @Setter
    private String e_coordinates_show;

    @Getter
    @Setter
    private String e_parcel_enable;

    public UserSettingMaster(int rawId, String v_user_id, Long i_work_hour, Long i_lunch_break_duration, Long i_service_default_time, long i_stop_duration,
                             int i_vehicle_type_id, String e_optimization_preference, String e_units, String e_default_navigation_map,
                             String e_optimization_type,
                             String e_place_search_type,
                             String v_drive_preference, String v_gh_drive_preference,
                             String success_data_type_enable,
                             String e_arrived_status_log_enable,
                             String e_signature_enable,
                             String e_photos_enable,
                             String e_notes_enable,
                             String show_teammember_feature,
                             String show_navigation_bubble_feature,
                             String e_traffic_consider,
                             String e_curbside_strictness, String e_roadside, String e_coordinates_show,
                             String e_parcel_enable, int baseId, String created_at, String updated_at) {
        // The BaseModel constructor has to run first, so a null created_at or updated_at is
        // already passed up to BaseModel before the check below rejects it.
        super(baseId, created_at, updated_at);
        // Each checkNotNullParameter call throws NullPointerException naming the parameter when it
        // is null; only these nine arguments are checked, so the other String and Long arguments
        // may be null and are stored as they are.
        Intrinsics.checkNotNullParameter(v_user_id, "v_user_id");
        Intrinsics.checkNotNullParameter(success_data_type_enable, "success_data_type_enable");
        Intrinsics.checkNotNullParameter(e_arrived_status_log_enable, "e_arrived_status_log_enable");
        Intrinsics.checkNotNullParameter(e_signature_enable, "e_signature_enable");
        Intrinsics.checkNotNullParameter(e_photos_enable, "e_photos_enable");
        Intrinsics.checkNotNullParameter(e_notes_enable, "e_notes_enable");
        Intrinsics.checkNotNullParameter(show_teammember_feature, "show_teammember_feature");
        Intrinsics.checkNotNullParameter(created_at, "created_at");
        Intrinsics.checkNotNullParameter(updated_at, "updated_at");
        // Plain copies with no range or format check, so a negative duration or an unknown flag
        // string is kept unchanged.
        this.rawId = rawId;
        this.v_user_id = v_user_id;
        this.i_work_hour = i_work_hour;
        this.i_lunch_break_duration = i_lunch_break_duration;
        this.i_service_default_time = i_service_default_time;
        this.i_stop_duration = i_stop_duration;
        this.i_vehicle_type_id = i_vehicle_type_id;
        this.e_optimization_preference = e_optimization_preference;
        this.e_units = e_units;
        this.e_default_navigation_map = e_default_navigation_map;
        this.e_optimization_type = e_optimization_type;
        this.e_place_search_type = e_place_search_type;
        this.v_drive_preference = v_drive_preference;
        this.v_gh_drive_preference = v_gh_drive_preference;
        this.success_data_type_enable = success_data_type_enable;
        this.e_arrived_status_log_enable = e_arrived_status_log_enable;
        this.e_signature_enable = e_signature_enable;
        this.e_photos_enable = e_photos_enable;
        this.e_notes_enable = e_notes_enable;
        this.show_teammember_feature = show_teammember_feature;
        this.show_navigation_bubble_feature = show_navigation_bubble_feature;
        this.e_traffic_consider = e_traffic_consider;
        this.e_curbside_strictness = e_curbside_strictness;
        this.e_roadside = e_roadside;
        this.e_coordinates_show = e_coordinates_show;
        this.e_parcel_enable = e_parcel_enable;
    }

    // Each bit set in mask replaces the matching parameter with its default value
    public UserSettingMaster(int rawId, String v_user_id, Long i_work_hour, Long i_lunch_break_duration, Long i_service_default_time, long i_stop_duration,
                             int i_vehicle_type_id, String e_optimization_preference, String e_units, String e_default_navigation_map,
                             String e_optimization_type,
                             String e_place_search_type,
                             String v_drive_preference, String v_gh_drive_preference,
                             String success_data_type_enable,
                             String e_arrived_status_log_enable,
                             String e_signature_enable,
                             String e_photos_enable,
                             String e_notes_enable,
                             String show_teammember_feature,
                             String show_navigation_bubble_feature,
                             String e_traffic_consider,
                             String e_curbside_strictness, String e_roadside, String e_coordinates_show,
                             String e_parcel_enable, int baseId, String created_at, String updated_at,
                             int mask, DefaultConstructorMarker marker) {
        // The k-th parameter, counting from 0, uses mask value 1 << k, so value 2 would belong to
        // v_user_id but is never tested and the user id always passes through. Example: mask 0x24
        // replaces i_work_hour with 32,400,000 and i_stop_duration with 60 and keeps every other
        // argument. Defaults are never null, so a defaulted field always passes the null checks;
        // created_at and updated_at default to "".
        this((mask & 1) != 0 ? 0 : rawId, v_user_id,
                (mask & 4) != 0 ? Long.valueOf(TimeUnit.HOURS.toMillis(9L)) : i_work_hour,
                (mask & 8) != 0 ? Long.valueOf(TimeUnit.MINUTES.toMillis(30L)) : i_lunch_break_duration,
                (mask & 0x10) != 0 ? Long.valueOf(TimeUnit.SECONDS.toMillis(300L)) : i_service_default_time,
                (mask & 0x20) != 0 ? 60L : i_stop_duration,
                (mask & 0x40) != 0 ? 1 : i_vehicle_type_id,
                (mask & 0x80) != 0 ? SortByEnum.SHORT_TIME.getValue() : e_optimization_preference,
                (mask & 0x100) != 0 ? "1" : e_units,
                (mask & 0x200) != 0 ? "1" : e_default_navigation_map,
                (mask & 0x400) != 0 ? OptimizationEnum.GRAPHHOPPER_API.getValue() : e_optimization_type,
                (mask & 0x800) != 0 ? PlaceSearchEnum.GOOGLE.getValue() : e_place_search_type,
                (mask & 0x1000) != 0 ? "" : v_drive_preference,
                (mask & 0x2000) != 0 ? "" : v_gh_drive_preference,
                (mask & 0x4000) != 0 ? "1" : success_data_type_enable,
                (0x8000 & mask) != 0 ? "1" : e_arrived_status_log_enable,
                (0x10000 & mask) != 0 ? "1" : e_signature_enable,
                (0x20000 & mask) != 0 ? "1" : e_photos_enable,
                (0x40000 & mask) != 0 ? "1" : e_notes_enable,
                (0x80000 & mask) != 0 ? "1" : show_teammember_feature,
                (0x100000 & mask) != 0 ? "1" : show_navigation_bubble_feature,
                (0x200000 & mask) != 0 ? "0" : e_traffic_consider,
                (0x400000 & mask) != 0 ? GraphHopperCurbsideEnum.SOFT.getEnumIntValue() : e_curbside_strictness,
                (0x800000 & mask) != 0 ? GraphHopperRoadSideEnum.ANY.getEnumIntValue() : e_roadside,
                (0x1000000 & mask) != 0 ? "0" : e_coordinates_show,
                (0x2000000 & mask) != 0 ? "0" : e_parcel_enable,
                (0x4000000 & mask) != 0 ? 0 : baseId,
                (0x8000000 & mask) != 0 ? "" : created_at,
                (mask & 0x10000000) != 0 ? "" : updated_at);
    }

}
