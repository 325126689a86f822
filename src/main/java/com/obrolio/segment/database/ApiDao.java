/*
 * Declares the storage calls for ApiBean records: insert, read the first row or a batch, delete by
 * one or many ids, and count rows.
 */
package com.obrolio.segment.database;

import java.util.List;

public interface ApiDao {


    void insert(ApiBean apiBean);


    ApiBean getFirst();


    List<ApiBean> getBatch(int limit);

    void deleteByIds(List<Integer> list);


    void deleteById(Integer id);

    int count();
}
