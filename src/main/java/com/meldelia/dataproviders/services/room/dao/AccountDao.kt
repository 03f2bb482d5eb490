/*
 * Reads and writes the account info and account profile tables. Each find selects the whole table
 * into a Single, which emits the first row and fails with EmptyResultSetException on an empty
 * table.
 */
package com.meldelia.dataproviders.services.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.meldelia.domain.entities.account.AccountInfo
import com.meldelia.domain.entities.account.AccountProfile
import io.reactivex.Single

@Dao
interface AccountDao {

    // AccountInfo
    @Query("SELECT * FROM account_info")
    fun findAccountInfo(): Single<AccountInfo>

    /**
     * REPLACE overwrites a row with the same primary key, acting as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAccountInfo(accountInfo: AccountInfo)

    // AccountProfile
    @Query("SELECT * FROM account_profile")
    fun findAccountProfile(): Single<AccountProfile>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAccountProfile(accountProfile: AccountProfile)
}
