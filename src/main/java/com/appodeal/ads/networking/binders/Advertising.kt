/*
 * Immutable advertising identifier values, where only the app set id and its scope may be null.
 */
package com.appodeal.ads.networking.binders

internal data class Advertising(
    val ifa: String,
    val advertisingTracking: String,
    val advertisingIdGenerated: Boolean,
    val appSetId: String?,
    val appSetIdScope: String?,
) : RequestBinder
