/*
 * Maps region codes to URLs parsed from JSON keys such as "CHN" or "COMMON". getUrl resolves a
 * region case-insensitively and falls back to the COMMON URL.
 */
package com.quaroza.security.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class RegionUri {
    @SerializedName("CHN")
    String chnUrl;
    @SerializedName("SGP")
    String sgpUrl;
    @SerializedName("NZL")
    String nzlUrl;
    @SerializedName("AUS")
    String ausUrl;
    @SerializedName("IND")
    String indUrl;
    @SerializedName("MYS")
    String mysUrl;
    @SerializedName("GBR")
    String gbrUrl;
    @SerializedName("ESP")
    String espUrl;
    @SerializedName("KHM")
    String khmUrl;
    @SerializedName("COMMON")
    String commonUrl;

    /**
     * Example: getUrl("sgp") returns sgpUrl. If sgpUrl is null or empty, commonUrl is returned
     * instead. A null or unknown region goes straight to commonUrl, which may itself be null.
     */
    public String getUrl(final String region) {
        String result;
        if ("CHN".equalsIgnoreCase(region)) {
            result = chnUrl;
        } else if ("SGP".equalsIgnoreCase(region)) {
            result = sgpUrl;
        } else if ("NZL".equalsIgnoreCase(region)) {
            result = nzlUrl;
        } else if ("AUS".equalsIgnoreCase(region)) {
            result = ausUrl;
        } else if ("IND".equalsIgnoreCase(region)) {
            result = indUrl;
        } else if ("MYS".equalsIgnoreCase(region)) {
            result = mysUrl;
        } else if ("GBR".equalsIgnoreCase(region)) {
            result = gbrUrl;
        } else if ("KHM".equalsIgnoreCase(region)) {
            result = khmUrl;
        } else if ("ESP".equalsIgnoreCase(region)) {
            result = espUrl;
        } else {
            result = commonUrl;
        }
        if (TextUtils.isEmpty(result)) result = commonUrl;
        return result;
    }
}
