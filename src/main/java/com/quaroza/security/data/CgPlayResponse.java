/*
 * Gson target for the host-list answer, keeping its hosts member unparsed as a JsonElement for
 * later conversion.
 */
package com.quaroza.security.data;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * The host-list server's answer. The hosts stay raw JSON so that {@link Hosts#fromJson(JsonElement)}
 * parses them with Hosts' own key mapping.
 */
public class CgPlayResponse {

    @SerializedName("hosts")
    public JsonElement hosts;
}
