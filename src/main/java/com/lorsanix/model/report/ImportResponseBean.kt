/*
 * Wraps an import response whose data has no fixed type. The inner Serializable classes describe a
 * list of columns, each with its items and a selection flag.
 */
package com.lorsanix.model.report

import java.io.Serializable

data class ImportResponseBean(
    val code: Int,
    val data: Any? = null,
    val message: String? = null
) {
    inner class ImportReasonsData : Serializable {
        var list: List<ImportedColumns>? = null
    }

    /**
     * Because this class is inner, each instance is tied to an ImportResponseBean.
     */
    inner class ImportedColumns : Serializable {
        var column: String? = null
        var items: List<String>? = null
        var isSelected = false
        override fun toString(): String {
            // A null or empty items list yields the text "null".
            return items?.firstOrNull().toString()
        }
    }
}
