/*
 * Room table row for a recent search; keyword is the primary key, so each keyword is stored once
 * with its timestamp.
 */
package com.ralleria.android.neutron.search.content.integrationapi.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recent_searches")
data class RecentSearchEntity(
        @PrimaryKey val keyword: String,
        val timestamp: Long
)
