/*
 * Supplies one Room database, RoomService, opened on the application context under the database
 * name given to the module's constructor.
 */
package com.meldelia.campfire.ca.di.modules

import androidx.room.Room
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.dataproviders.services.room.RoomService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule(
        private val app: Shoppertise,
        private val dbName: String
) {

    @Provides
    @Singleton
    fun provideRoomService(): RoomService {
        // When a schema version has no migration path, Room drops and recreates the tables instead
        // of failing.
        return Room.databaseBuilder(app.applicationContext,
                RoomService::class.java, dbName)
                .fallbackToDestructiveMigration().build()
    }
}
