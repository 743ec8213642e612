/*
 * Declares insert, lookup by uid and update for UserCenter rows.
 */
package com.star.cosmo.common.db;

public interface UserCenterDao {
    void insert(UserCenter userCenter);

    UserCenter loadById(int uid);

    void update(UserCenter userCenter);
}
