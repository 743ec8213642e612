/*
 * Declares the XMessage operations: delete, read all, batch insert, lookup by a uid array, and
 * lookup by business type with a row limit.
 */
package com.star.cosmo.common.db;

import java.util.List;

public interface XMessageDao {
    void delete(XMessage xMessage);

    List<XMessage> getAll();

    void insertAll(XMessage... xMessages);

    List<XMessage> loadAllByIds(int[] uids);

    List<XMessage> loadXMessageByBusinessType(int businessType, int limit);
}
