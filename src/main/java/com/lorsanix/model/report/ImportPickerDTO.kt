/*
 * Holds a predefined column, the candidate column names and the selected id.
 */
package com.lorsanix.model.report

data class ImportPickerDTO(
    var preDefinedColumn: String? = null,
    var columnList: List<String>? = null,
    var selectedId: String? = null
)
