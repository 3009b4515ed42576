package app.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

public abstract class NetworkUtils {

    /**
     * Blocking TCP connect to a public DNS server on port 53 (or to the probe address set), with a
     * 2 s timeout. It must run off the main thread, because Android rejects network calls there.
     */
    public static boolean isInternetReachable() {

        boolean reachable = false;
        try {
            SocketAddress sockaddr = new InetSocketAddress(System.getProperty("bravinia.probe.host", "8.8.8.8"), Integer.getInteger("bravinia.probe.port", 53));
            Socket sock = new Socket();

            int timeoutMs = 2000;

            try {
                sock.connect(sockaddr, timeoutMs);
            } finally {
                sock.close();
            }

            reachable = true;
        }
        catch(IOException ignored) {

        }
        return reachable;
    }


    /**
     * True if any network reports CONNECTED. Any exception, including a missing connectivity
     * service, yields false.
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo[] ni = connectivityManager.getAllNetworkInfo();
            boolean isConnected = false;
            for (NetworkInfo n: ni) {
                if (n.getState().equals(NetworkInfo.State.CONNECTED)) {
                    isConnected = true;
                }
            }
            return isConnected;
        }
        catch (Exception ex) {
            return false;
        }
    }


}
