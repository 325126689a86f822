/*
 * Pairs a list of CountryMaster entries with a timestamp kept as a string.
 */
package com.lorsanix.model.signUpCommon

import com.lorsanix.db.databasemodel.CountryMaster

data class ContryCodeData(
    val country_master: List<CountryMaster>,
    val timestamp: String
)
