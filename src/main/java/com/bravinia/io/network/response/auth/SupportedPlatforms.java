/*
 * Lists platform codes as integers. The singular JSON key "platform" holds the whole array, and a
 * missing key leaves the list null.
 */
package com.bravinia.io.network.response.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupportedPlatforms {

    @SerializedName("platform")
    @Expose
    private List<Integer> platforms;

    public List<Integer> getPlatforms() {
        return platforms;
    }

}
