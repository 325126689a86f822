/*
 * Holds the texts and paired URLs for a campaign alert, with a title, description and bullet
 * points.
 */
package com.lorsanix.model.common

/**
 * Every field is non-null and has no default, so each must be supplied when constructing.
 */
data class CampaignAlertModel(
    val title: String,
    val description: String,
    val book_a_demo_text: String,
    val book_a_demo_url: String,
    val contact_us_text: String,
    val contact_us_url: String,
    val more_details_text: String,
    val more_details_url: String,
    val not_credit_card_text: String,
    val points: List<String>,
    val pricing_text: String,
    val pricing_url: String,
    val skip_for_now_text: String,
    val skip_for_now_url: String,
    val start_a_free_trial_text: String,
    val start_a_free_trial_url: String
)
