/*
 * Immutable user context where only the locale, timezone and local time are non-null; both JSON
 * objects may be absent.
 */
package com.appodeal.ads.networking.binders

import org.json.JSONObject

internal data class User(
    val userId: String?,
    val userLocale: String,
    val userIabConsentData: JSONObject?,
    val userToken: JSONObject?,
    val userAgent: String?,
    val userTimezone: String,
    val userLocalTime: Long,
) : RequestBinder
