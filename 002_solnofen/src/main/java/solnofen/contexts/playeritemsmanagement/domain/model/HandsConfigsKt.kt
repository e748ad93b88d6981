/*
 * Number of hand configurations that HandsConfigs allocates; the indices run from 0 to 3.
 */
@file:JvmName("HandsConfigsKt")

package solnofen.contexts.playeritemsmanagement.domain.model

const val handsConfigsCount = 4
