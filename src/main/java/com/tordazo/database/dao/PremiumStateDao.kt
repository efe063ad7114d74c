/*
 * Room DAO for the premium-state row with id 0, offering a one-time read, a Flow that re-emits on
 * table changes, and an update.
 */
package com.tordazo.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.tordazo.database.entity.PremiumState
import com.tordazo.database.entity.TABLE_NAME_PREMIUM_STATE
import kotlinx.coroutines.flow.Flow

@Dao
interface PremiumStateDao {
    @Query("select * from $TABLE_NAME_PREMIUM_STATE where id = 0")
    fun getPremiumState(): PremiumState
    @Query("select * from $TABLE_NAME_PREMIUM_STATE where id = 0")
    fun getPremiumStateFlow(): Flow<PremiumState>
    /**
     * The update matches rows by primary key and changes only an existing row; it inserts nothing.
     */
    @Update
    fun updatePremiumState(premiumState: PremiumState)
}
