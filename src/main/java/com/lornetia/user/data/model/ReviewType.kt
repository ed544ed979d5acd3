/*
 * Describes a review type, where default is the only mutable field and starts false.
 */
package com.lornetia.user.data.model

data class ReviewType (
    val id: Int,
    val is_user_review_type: Boolean,
    val name: String,
    var default: Boolean = false
)
