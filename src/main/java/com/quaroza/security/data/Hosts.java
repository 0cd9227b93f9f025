/*
 * Holds the host addresses read from JSON: the OAuth entries by region group, a per-region portal
 * URL map, and two plain strings. The parse and serialize helpers hand the work to JsonUtils.
 */
package com.quaroza.security.data;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import unnamed.JsonUtils;

public class Hosts {

    /**
     * JSON keys containing hyphens are mapped onto Java field names through SerializedName.
     */
    @SerializedName("oauth-global")
    public OauthGlobal oauthGlobal;

    @SerializedName("tiger-trade-android")
    public String tigerTrade;

    public String oauth;

    public RegionUri portal;

    /**
     * Leaves the receiver unchanged and returns a new object. Because getClass() is used, a
     * subclass instance parses into its own type.
     */
    public Hosts fromJson(JsonElement element) {
        return JsonUtils.fromJsonElement(element, getClass());
    }

    public String toJson() {
        return JsonUtils.toJson(this);
    }

    public Hosts fromJson(String text) {
        return JsonUtils.fromJson(text, getClass());
    }
}
