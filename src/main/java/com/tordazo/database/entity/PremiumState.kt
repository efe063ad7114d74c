/*
 * Room entity for the premium flag, keyed by id, defaulting to row 0 and not premium.
 */
package com.tordazo.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = TABLE_NAME_PREMIUM_STATE)
data class PremiumState(
    @PrimaryKey
    var id: Int = 0,
    var isPremiumState: Boolean = false
)
