/*
 * Holds a language's optional name and code, plus a mutable selection flag that starts false.
 */
package com.lorsanix.model

data class LanguageNames (
        val languageName: String? = null,
        val languageCode: String? = null,
        var isSelected: Boolean = false

)
