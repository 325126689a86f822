/*
 * Pairs a column name with sample text from that column; both can be null.
 */
package com.lorsanix.model.report

data class ImportColoumnInfo(var columnName: String? = null, var columnSampleText: String? = null)
