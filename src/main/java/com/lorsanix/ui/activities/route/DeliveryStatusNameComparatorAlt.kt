/*
 * Sorts DeliveryStatusMaster entries by v_name in natural order, with null entries and null names
 * first, as compareValues ranks null lowest.
 */
package com.lorsanix.ui.activities.route

import com.lorsanix.db.databasemodel.DeliveryStatusMaster
import java.util.Comparator

class DeliveryStatusNameComparatorAlt :
    Comparator<DeliveryStatusMaster> {
    override fun compare(
        o1: DeliveryStatusMaster?,
        o2: DeliveryStatusMaster?
    ): Int {
        return compareValues(o1?.v_name, o2?.v_name)
    }
}
