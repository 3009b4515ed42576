// Stand-in for com.instacart.library.truetime.TrueTime of truetime-android (served from JitPack only):
// one SNTP (RFC 4330) exchange over UDP with the NTP host; now() is the local clock corrected by the measured
// offset. The NTP port is the system property truetime.ntp.port (default 123).
package com.instacart.library.truetime;

import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Date;

public class TrueTime {

    private static final String TAG = TrueTime.class.getSimpleName();

    private static final TrueTime INSTANCE = new TrueTime();

    private static final int NTP_PACKET_SIZE = 48;
    private static final int NTP_MODE_CLIENT = 3;
    private static final int NTP_MODE_SERVER = 4;
    private static final int NTP_MODE_BROADCAST = 5;
    private static final int NTP_VERSION = 3;
    private static final int NTP_LEAP_NOSYNC = 3;
    private static final int NTP_STRATUM_DEATH = 0;
    private static final int NTP_STRATUM_MAX = 15;
    private static final int INDEX_ROOT_DELAY = 4;
    private static final int INDEX_ORIGINATE_TIME = 24;
    private static final int INDEX_RECEIVE_TIME = 32;
    private static final int INDEX_TRANSMIT_TIME = 40;
    // Seconds from 1900-01-01 (NTP era 0) to 1970-01-01.
    private static final long OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L;

    private static volatile boolean initialized;
    private static volatile long clockOffset;

    String ntpHost = "1.us.pool.ntp.org";
    int udpSocketTimeoutInMillis = 30_000;
    float rootDelayMax = 100;

    public static TrueTime build() {
        return INSTANCE;
    }

    public static Date now() {
        if (!initialized) {
            throw new IllegalStateException("You need to call init() on TrueTime at least once.");
        }
        // This counts from the wall clock, so changing the device time after the exchange shifts
        // the result; the library counts from SystemClock.elapsedRealtime() since the exchange,
        // which such a change does not move.
        return new Date(System.currentTimeMillis() + clockOffset);
    }

    public void initialize() throws IOException {
        initialize(ntpHost);
    }

    protected void initialize(String ntpHost) throws IOException {
        // This flag is set only by an exchange in this process, while the library's check can also
        // pass on a result cached from an earlier boot.
        if (initialized) {
            Log.i(TAG, "---- TrueTime already initialized from previous boot/init");
            return;
        }
        requestTime(ntpHost);
    }

    public synchronized TrueTime withNtpHost(String ntpHost) {
        this.ntpHost = ntpHost;
        return this;
    }

    public synchronized TrueTime withConnectionTimeout(int timeoutInMillis) {
        udpSocketTimeoutInMillis = timeoutInMillis;
        return this;
    }

    public synchronized TrueTime withRootDelayMax(float rootDelayMax) {
        this.rootDelayMax = rootDelayMax;
        return this;
    }

    void requestTime(String ntpHost) throws IOException {
        int port = Integer.getInteger("truetime.ntp.port", 123);
        InetAddress address = InetAddress.getByName(ntpHost);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(udpSocketTimeoutInMillis);
            byte[] buffer = new byte[NTP_PACKET_SIZE];
            buffer[0] = NTP_MODE_CLIENT | (NTP_VERSION << 3);
            long requestTime = System.currentTimeMillis();
            writeTimeStamp(buffer, INDEX_TRANSMIT_TIME, requestTime);
            socket.send(new DatagramPacket(buffer, buffer.length, address, port));

            DatagramPacket response = new DatagramPacket(new byte[NTP_PACKET_SIZE], NTP_PACKET_SIZE);
            socket.receive(response);
            long responseTime = System.currentTimeMillis();
            byte[] reply = response.getData();

            int leap = (reply[0] >> 6) & 0x3;
            int mode = reply[0] & 0x7;
            int stratum = reply[1] & 0xff;
            long receiveTime = readTimeStamp(reply, INDEX_RECEIVE_TIME);
            long transmitTime = readTimeStamp(reply, INDEX_TRANSMIT_TIME);
            double rootDelay = read32(reply, INDEX_ROOT_DELAY) * 1000.0 / 65536.0;

            if (response.getLength() < NTP_PACKET_SIZE || leap == NTP_LEAP_NOSYNC
                    || (mode != NTP_MODE_SERVER && mode != NTP_MODE_BROADCAST)
                    || stratum == NTP_STRATUM_DEATH || stratum > NTP_STRATUM_MAX
                    || transmitTime == 0
                    || !Arrays.equals(Arrays.copyOfRange(reply, INDEX_ORIGINATE_TIME, INDEX_ORIGINATE_TIME + 8),
                            Arrays.copyOfRange(buffer, INDEX_TRANSMIT_TIME, INDEX_TRANSMIT_TIME + 8))) {
                throw new IOException("Invalid response from NTP server " + ntpHost);
            }
            // Only the root delay is bounded here; the library's client also rejects replies by
            // root dispersion and by server response delay.
            if (rootDelay > rootDelayMax) {
                throw new IOException(String.format("Invalid response from NTP server. root_delay violation. %f [actual] > %f [expected]",
                        rootDelay, rootDelayMax));
            }

            // RFC 4330: offset = ((T2 - T1) + (T3 - T4)) / 2
            clockOffset = ((receiveTime - requestTime) + (transmitTime - responseTime)) / 2;
            initialized = true;
            Log.i(TAG, "---- SNTP successful response from " + ntpHost + ", clock offset " + clockOffset + " ms");
        }
    }

    private static long read32(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xffL) << 24) | ((buffer[offset + 1] & 0xffL) << 16)
                | ((buffer[offset + 2] & 0xffL) << 8) | (buffer[offset + 3] & 0xffL);
    }

    private static long readTimeStamp(byte[] buffer, int offset) {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        if (seconds == 0 && fraction == 0) {
            return 0;
        }
        return ((seconds - OFFSET_1900_TO_1970) * 1000) + ((fraction * 1000L) / 0x100000000L);
    }

    private static void writeTimeStamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000L;
        long milliseconds = time - seconds * 1000L;
        seconds += OFFSET_1900_TO_1970;
        buffer[offset++] = (byte) (seconds >> 24);
        buffer[offset++] = (byte) (seconds >> 16);
        buffer[offset++] = (byte) (seconds >> 8);
        buffer[offset++] = (byte) seconds;
        long fraction = milliseconds * 0x100000000L / 1000L;
        buffer[offset++] = (byte) (fraction >> 24);
        buffer[offset++] = (byte) (fraction >> 16);
        buffer[offset++] = (byte) (fraction >> 8);
        buffer[offset] = (byte) fraction;
    }
}
