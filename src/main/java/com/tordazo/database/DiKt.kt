/*
 * Koin module that supplies one shared AppDatabase, built by Room on the application context under
 * the name AppDatabase.
 */
@file:JvmName("DiKt")

package com.tordazo.database

import androidx.room.Room
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module

private const val APP_DATABASE_NAME = "AppDatabase"

val databaseModule: Module = module {
    single<AppDatabase> {
        Room.databaseBuilder(androidApplication(), AppDatabase::class.java, APP_DATABASE_NAME)
            .build()
    }
}
