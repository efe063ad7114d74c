/*
 * Room database holding the premium_state table at schema version 1, with premiumStateDao as its
 * accessor.
 */
package com.tordazo.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.tordazo.database.dao.PremiumStateDao
import com.tordazo.database.entity.PremiumState

private const val DATABASE_VERSION = 1

@Database(entities = [PremiumState::class], version = DATABASE_VERSION)
abstract class AppDatabase : RoomDatabase() {
    abstract fun premiumStateDao(): PremiumStateDao
}
