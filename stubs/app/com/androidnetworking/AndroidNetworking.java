/*
 * Stand-in for Fast Android Networking (not served by the registries here), with the members the
 * app calls: a JSON POST over the platform's HttpURLConnection.
 */
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {
    private AndroidNetworking() {}

    public static ANRequest post(String url) {
        return new ANRequest(url);
    }
}
