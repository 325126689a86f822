/*
 * Declares the queries on country_master: a bulk insert that replaces conflicting rows, single-row
 * lookups by name, id or either code column that give null when nothing matches, a full listing,
 * and a name-sorted list of rows with e_row_status 1 as value/label pairs.
 */
package com.lorsanix.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorsanix.db.databasemodel.CountryMaster;
import com.lorsanix.model.SelectDto;

import java.util.List;

@Dao
public interface CountryMasterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CountryMaster> items);

    @Query("""
        SELECT * from country_master WHERE vName=:name LIMIT 1
""")
    CountryMaster findByName(String name);

    @Query("""
        SELECT * from country_master WHERE iCountryMasterId== :countryMasterId
""")
    CountryMaster findById(Integer countryMasterId);

    @Query("SELECT * from country_master")
    List<CountryMaster> getAll();

    /**
     * The aliases value and label let each row map onto SelectDto without a separate entity.
     */
    @Query("""
        SELECT iCountryMasterId AS 'value' , vName AS 'label' from country_master WHERE e_row_status=1 ORDER BY vName 
""")
    List<SelectDto> getSelectList();

    @Query("""
        SELECT * from country_master WHERE cIso3Code=:code OR cIsoCode=:code LIMIT 1
""")
    CountryMaster findByCode(String code);



}
