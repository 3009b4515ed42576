/*
 * Turns Android network callbacks into event-bus posts when internet reachability changes.
 * connected holds the last reported state, and register() seeds it. Each callback except onLosing
 * re-checks reachability and posts ConnectionEvent or NetworkLostEvent only on a transition.
 */
package com.bravinia.io.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.annotation.RequiresApi;

import app.events.NetworkLostEvent;
import app.events.ConnectionEvent;
import app.support.NetworkUtils;

import com.bravinia.io.app.AppManager;

@RequiresApi(21)
public class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

    private boolean connected;

    /**
     * Transport types in one NetworkRequest are alternatives, so both cellular and Wi-Fi networks
     * match.
     */
    private final NetworkRequest request = new NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build();

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        dispatchConnectivity();
    }

    @Override
    public void onLosing(Network network, int maxMsToLive) {
        // Only forwards to the base class and posts no event.
        super.onLosing(network, maxMsToLive);
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        dispatchConnectivity();
    }

    @Override
    public void onUnavailable() {
        super.onUnavailable();
        dispatchConnectivity();
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        dispatchConnectivity();
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        super.onLinkPropertiesChanged(network, linkProperties);
        dispatchConnectivity();
    }

    // Posts an event only when reachability actually changes
    private void dispatchConnectivity() {
        boolean nextStateConnected;
        // Example: with connected false and reachability true, a ConnectionEvent is posted and
        // connected becomes true. A later callback with reachability still true returns without
        // posting.
        if (NetworkUtils.isInternetReachable()) {
            if (connected) {
                return;
            }
            AppManager.getEventBus().post(new ConnectionEvent());
            nextStateConnected = true;
        } else {
            if (!connected) {
                return;
            }
            AppManager.getEventBus().post(new NetworkLostEvent());
            nextStateConnected = false;
        }
        connected = nextStateConnected;
    }

    public void register(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a ConnectivityManager, no callback is registered, though connected is still
        // seeded below.
        if (connectivityManager != null) {
            connectivityManager.registerNetworkCallback(request, this);
        }
        // Sampled after registering, so the first callback posts only if reachability differs from
        // this sample.
        connected = NetworkUtils.isInternetReachable();
    }

}
