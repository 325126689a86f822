/*
 * Carries a status code and a message, plus optional data that holds a file string.
 */
package com.lorsanix.model.report

data class ExportResponseBean(
    val code: Int,
    val data: ExportResponseData? = null,
    val message: String
) {
    inner class ExportResponseData {
        var file: String? = null
    }
}
