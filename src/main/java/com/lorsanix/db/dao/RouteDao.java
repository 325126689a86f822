/*
 * Declares queries over route rows, with default methods that record local changes through a sync
 * flag. mergeAll stores incoming routes by v_row_id with flag 0. markUpdated raises flag 0 to 2
 * and stamps updated_at. softDelete marks rows with flag 3 or deletes those at flag 1. The row-id
 * helpers look a route up with findByRowId and then pass it to these methods.
 */
package com.lorsanix.db.dao;

import androidx.lifecycle.LiveData;

import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.enums.GraphHopperStatusEnum;
import com.lorsanix.model.report.InsightCounts;
import com.lorsanix.utils.ExtensionsKt;

import java.util.List;
import java.util.Objects;

public interface RouteDao extends BaseDao<RouteMaster> {

    void insertOne(RouteMaster route);

    int countByUser(String userId);

    int countActiveRoutes();

    LiveData<RouteMaster> liveByUser(String userId);

    RouteMaster findByUser(String userId);

    Integer getMaxSeq();

    Integer getMaxSeqByUser(String userId);

    int countAll();

    RouteMaster findByRowId(String rowId);

    List<RouteMaster> getAll();

    List<RouteMaster> getPending();

    List<RouteMaster> getUnsynced();


    List<RouteMaster> getAllRows();

    default void softDelete(RouteMaster route) {
        if (route == null) return;
        if (route.getSyncFlag() != 1) {
            route.setSyncFlag(3);
            route.setE_row_status("3");
            route.setUpdated_at(String.valueOf(ExtensionsKt.currentTimeMillis()));
            update(route);
        } else {
            delete(route);
        }
    }


    void deleteAll();

    int countUnsynced();

    LiveData<Integer> liveCount();


    default void markUpdated(RouteMaster route) {
        if (route == null) return;
        if (route.getSyncFlag() == 0) {
            route.setSyncFlag(2);
        }
        route.setUpdated_at(String.valueOf(ExtensionsKt.currentTimeMillis()));
        update(route);
    }

    default void mergeAll(List<RouteMaster> routeMasterList) {
        // All rows are read once before the loop, so a route inserted by this call is not found as
        // existing by a later entry with the same v_row_id.
        List<RouteMaster> existingList = getAllRows();

        if (routeMasterList.toArray().length != 0) {
            for (RouteMaster route : routeMasterList) {

                route.setCreated_at(ExtensionsKt.toMillisString(route.getCreated_at()));
                route.setUpdated_at(ExtensionsKt.toMillisString(route.getUpdated_at()));

                RouteMaster existing = existingList.stream()
                        .filter(candidate -> Objects.equals(candidate.getV_row_id(), route.getV_row_id()))
                        .findFirst()
                        .orElse(null);
                // Unmatched routes are written with insertOne rather than the inherited insert.
                if (existing != null) {
                    // Keep the local id for update
                    route.setMId(existing.getMId());
                    route.setSyncFlag(0);
                    update(route);
                } else {
                    route.setSyncFlag(0);
                    insertOne(route);
                }
            }
        }
    }

    default void deleteByRowId(String routeRowId) {
        // If findByRowId yields null, softDelete returns without writing.
        softDelete(findByRowId(routeRowId));
    }

    default void markGraphHopperQueued(String queueId, String platform, String appVersion, String routeRowId) {

        // With no route for routeRowId, every setter is skipped and markUpdated returns on null,
        // so nothing is written. Otherwise the queue id, PENDING status, platform and app version
        // are all saved in one update.
        RouteMaster existingRoute = findByRowId(routeRowId);

        if (existingRoute != null) {
            existingRoute.setV_gh_queue_id(queueId);
        }

        if (existingRoute != null) {
            existingRoute.setE_gh_status(GraphHopperStatusEnum.PENDING.getValue());
        }

        if (existingRoute != null) {
            existingRoute.setE_platform(platform);
        }

        if (existingRoute != null) {
            existingRoute.setV_app_version(appVersion);
        }

        markUpdated(existingRoute);
    }

    /**
     * Saves the route's optimisation job as FAILED, with flag 0 raised to 2.
     */
    default void markFailed(RouteMaster route) {
        // A null route writes nothing, since markUpdated also returns on null.
        if (route != null) {
            route.setE_gh_status(GraphHopperStatusEnum.FAILED.getValue());
        }
        markUpdated(route);
    }

    InsightCounts getInsightCounts();
}
