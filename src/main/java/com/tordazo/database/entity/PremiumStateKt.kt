/*
 * Table name shared by the entity annotation and the DAO query strings.
 */
@file:JvmName("PremiumStateKt")

package com.tordazo.database.entity

const val TABLE_NAME_PREMIUM_STATE = "premium_state"
