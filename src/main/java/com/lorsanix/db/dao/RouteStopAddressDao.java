/*
 * Declares queries and counts over route stop rows, with default methods that batch changes and
 * track each row's sync flag. Single-row changes go through markUpdated or softDelete. List
 * changes set the flag and updated_at on each stop in memory, then write them all with one
 * updateAll call. mergeAll brings incoming stops in with flag 0. reindexOrder and clearPolylines
 * rewrite the ordering and polyline fields before that same batch update.
 */
package com.lorsanix.db.dao;

import androidx.lifecycle.LiveData;

import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.enums.StopPriorityEnum;
import com.lorsanix.model.report.InsightCounts;
import com.lorsanix.utils.ExtensionsKt;

import java.util.List;
import java.util.Objects;

public interface RouteStopAddressDao extends BaseDao<RouteStopAddressMaster> {

    long insertOne(RouteStopAddressMaster stop);

    int countByRoute(String routeId);

    int countStopsAll();

    long getMaxTimestamp();

    int countRows();

    void insertAll(List<? extends RouteStopAddressMaster> stops);

    void updateAll(List<? extends RouteStopAddressMaster> list);

    List<RouteStopAddressMaster> getAll();

    LiveData<Integer> liveCount();

    RouteStopAddressMaster findByRowId(String rowId);

    List<RouteStopAddressMaster> getByIds(List<String> rowIds);

    RouteStopAddressMaster findByLocation(String latitude, String longitude);

    List<RouteStopAddressMaster> getAllRows();

    List<RouteStopAddressMaster> getByRoute(String userId);

    List<RouteStopAddressMaster> getByRouteId(String userId);

    RouteStopAddressMaster findByKeys(String routeId, String v_row_id);

    List<RouteStopAddressMaster> getByRouteAndStatus(String routeId, String rowStatus);

    List<RouteStopAddressMaster> getByUserOrdered(String routeId);

    void deleteAll();

    int countUnsynced();

    int countPending();

    int countDeleted();

    InsightCounts getInsightCounts();

    int countByStatus(String status);

    int countByUser(String userId);

    int countByPriority(String priority);

    default void softDelete(RouteStopAddressMaster stop) {
        if (stop == null) return;
        if (stop.getSyncFlag() != 1) {
            stop.setSyncFlag(3);
            stop.setE_row_status("3");
            stop.setUpdated_at(String.valueOf(ExtensionsKt.currentTimeMillis()));
            update(stop);
        } else {
            delete(stop);
        }
    }

    default void deleteAll(List<? extends RouteStopAddressMaster> stops) {
        // Null or empty input returns at once. Otherwise each stop goes through softDelete, so
        // stops at flag 1 are removed and the rest are kept with flag 3.
        if (stops == null || stops.isEmpty()) return;
        for (RouteStopAddressMaster stop : stops) {
            softDelete(stop);
        }
    }

    default void deleteByRouteId(String routeId) {
        // Soft-deletes every stop getByRouteId returns for the route; if none are found, nothing
        // is written.
        List<RouteStopAddressMaster> masters = getByRouteId(routeId);
        deleteAll(masters);
    }

    default void markAllUpdated(List<RouteStopAddressMaster> list) {
        if (list == null || list.isEmpty()) return;
        for (RouteStopAddressMaster stop : list) {
            if (stop == null) continue;
            if (stop.getSyncFlag() == 0) stop.setSyncFlag(2);
            // currentTimeMillis is read once per stop, so stops in one call may get slightly
            // different updated_at values.
            stop.setUpdated_at(String.valueOf(ExtensionsKt.currentTimeMillis()));
        }
        updateAll(list);
    }


    default void markUpdated(RouteStopAddressMaster stop) {
        if (stop == null) return;
        if (stop.getSyncFlag() == 0) stop.setSyncFlag(2);
        stop.setUpdated_at(String.valueOf(ExtensionsKt.currentTimeMillis()));
        update(stop);
    }

    default void mergeAll(List<RouteStopAddressMaster> routeStopAddressMasterList) {
        // Matching uses a snapshot of all rows taken before the loop, so a v_row_id repeated
        // within the incoming list is not matched against the copy inserted earlier in this call.
        // A match copies rawId so that update hits the stored row.
        List<RouteStopAddressMaster> existingList = getAllRows();

        if (routeStopAddressMasterList.toArray().length != 0) {
            for (RouteStopAddressMaster routeStopAddressMaster : routeStopAddressMasterList) {

                // Timestamps are converted with toMillisString before the match, on both the
                // insert and the update path.
                routeStopAddressMaster.setCreated_at(ExtensionsKt.toMillisString(routeStopAddressMaster.getCreated_at()));
                routeStopAddressMaster.setUpdated_at(ExtensionsKt.toMillisString(routeStopAddressMaster.getUpdated_at()));

                RouteStopAddressMaster existing = existingList.stream()
                        .filter(re -> Objects.equals(re.getV_row_id(), routeStopAddressMaster.getV_row_id()))
                        .findFirst()
                        .orElse(null);
                if (existing != null) {
                    // Keep raw_id for update
                    routeStopAddressMaster.setRawId(existing.getRawId());
                    routeStopAddressMaster.setSyncFlag(0);
                    update(routeStopAddressMaster);
                } else {
                    routeStopAddressMaster.setSyncFlag(0);
                    insertOne(routeStopAddressMaster);
                }
            }
        }
    }

    default void reindexOrder(List<RouteStopAddressMaster> stops) {
        if (stops != null) {
            // index counts every stop, not just those of type "2". For types ["1", "2", "2"] the
            // orders become -1, 0, 1.
            int index = 0;

            for (RouteStopAddressMaster s : stops) {
                // Stops of address type "2" take their list position minus one, all others -1
                int orderIndex = "2".equals(s.getE_stop_address_type()) ? index - 1 : -1;
                s.setI_optimised_order_Index(orderIndex);
                // The flag rule matches markUpdated: flag 0 becomes 2 and any other flag stays.
                if (s.getSyncFlag() == 0) {
                    s.setSyncFlag(2);
                }
                s.setUpdated_at(String.valueOf(ExtensionsKt.currentTimeMillis()));
                index++;
            }
        }
        updateAll(stops);
    }

    default void clearPolylines(String userId) {
        // Each stop in the ordered list gets an empty polyline and has flag 0 raised to 2. An
        // empty result still reaches updateAll, which then has no rows to write.
        List<RouteStopAddressMaster> stops = getByUserOrdered(userId);
        if (stops != null && !stops.isEmpty()) {
            for (RouteStopAddressMaster stop : stops) {
                stop.setV_stop_polyline("");
                if (stop.getSyncFlag() == 0) {
                    stop.setSyncFlag(2);
                }
                stop.setUpdated_at(String.valueOf(ExtensionsKt.currentTimeMillis()));
            }
        }
        updateAll(stops);
    }

    default void markUrgent(String routeStopRowId) {
        // If the stop is not found, nothing changes, since markUpdated returns on null. A found
        // stop gets the URGENT priority value and is saved with flag 0 raised to 2.
        RouteStopAddressMaster stop = findByRowId(routeStopRowId);
        if (stop != null) {
            stop.setE_stop_priority(StopPriorityEnum.URGENT.getValue());
        }
        markUpdated(stop);
    }
}
