/*
 * Declares reads and writes for IndustryType rows. Its SyncHelper merges a downloaded list into
 * the stored rows by matching on the id field rather than on rawId.
 */
package com.lorsanix.db.dao;

import com.lorsanix.db.databasemodel.IndustryType;
import com.lorsanix.model.SelectDto;
import com.lorsanix.utils.ExtensionsKt;

import java.util.Iterator;
import java.util.List;

public interface IndustryTypeDao extends BaseDao<IndustryType> {
    List<SelectDto> getSelectOptionsById();

    List<SelectDto> getSelectOptionsBySortOrder();

    List<IndustryType> getAll();

    void upsertAll(List<IndustryType> list);

    public static final class SyncHelper {

        // Updates stored industry types that share an id with an incoming one and inserts the rest.
        public static final void upsertAll(
                com.lorsanix.db.dao.IndustryTypeDao $this,
                List<IndustryType> list) {
            // All stored rows are read once, before the loop, and every match is looked up in this
            // snapshot, so rows inserted during the loop are not seen: two incoming items that
            // share a new id are both inserted.
            List<IndustryType> getAllOfDatabase = $this.getAll();

            // A null or empty list writes nothing, although the stored rows have still been read.
            if (list != null && !list.isEmpty()) {
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    IndustryType industryType = (IndustryType) iterator.next();
                    // Both timestamps are rewritten on the caller's own objects through
                    // toMillisString before either write.
                    industryType.setCreated_at(ExtensionsKt.toMillisString(industryType.getCreated_at()));

                    industryType.setUpdated_at(ExtensionsKt.toMillisString(industryType.getUpdated_at()));
                    Iterator iterator1 = getAllOfDatabase.iterator();
                    IndustryType existingIndustryTypes;

                    // Linear search for the first stored row with the same id; the result is null
                    // when the snapshot runs out without a match.
                    do {
                        if (!iterator1.hasNext()) {
                            existingIndustryTypes = null;
                            break;
                        }

                        existingIndustryTypes = (IndustryType) iterator1.next();
                    }
                    while (existingIndustryTypes.getId() != industryType.getId());

                    IndustryType existingVeterinary = existingIndustryTypes;

                    if (existingVeterinary != null) {
                        // Copying the stored rawId lets the rawId-keyed update hit that row; for
                        // example, stored rawId 7 with id 3 is overwritten by an incoming item
                        // with id 3.
                        industryType.setRawId(existingVeterinary.getRawId());
                        industryType.setSyncFlag(0);
                        $this.update(industryType);
                    } else {
                        industryType.setSyncFlag(0);
                        $this.insert(industryType);
                    }
                }
            }
        }
    }
}
