// Stand-in backend for runs and tests: the SNTP (RFC 4330) time server on loopback UDP that the TrueTime stand-in asks
// instead of time.google.com. It answers each client request (mode 3) with a server reply (mode 4, stratum 1) that
// carries the client's transmit time as originate time and this machine's clock as receive and transmit times.
package com.bravinia.io.server;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;

final class SntpResponder {

    private static final int PACKET_SIZE = 48;
    // Seconds from 1900-01-01 (NTP era 0) to 1970-01-01.
    private static final long OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L;

    private final DatagramSocket socket;
    private final Thread thread;
    /** How far this server's clock runs ahead of the machine's, in milliseconds. */
    volatile long clockOffsetMs;

    SntpResponder(InetAddress address, int port) throws SocketException {
        socket = new DatagramSocket(new InetSocketAddress(address, port));
        thread = new Thread(this::serve, "stand-in SNTP " + socket.getLocalPort());
        thread.setDaemon(true);
        thread.start();
    }

    int getPort() {
        return socket.getLocalPort();
    }

    void stop() {
        socket.close();
    }

    private void serve() {
        byte[] buffer = new byte[PACKET_SIZE];
        while (!socket.isClosed()) {
            DatagramPacket request = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(request);
                long receiveTime = System.currentTimeMillis() + clockOffsetMs;
                int mode = buffer[0] & 0x7;
                if (request.getLength() < PACKET_SIZE || mode != 3) {
                    continue;
                }
                int version = (buffer[0] >> 3) & 0x7;
                byte[] reply = new byte[PACKET_SIZE];
                reply[0] = (byte) ((version << 3) | 4); // leap indicator 0, server mode
                reply[1] = 1;                            // stratum 1: own reference clock
                reply[2] = buffer[2];                    // poll interval as asked
                reply[3] = (byte) -20;                   // precision about 1 microsecond
                // root delay (4..7) and root dispersion (8..11) stay 0: the clock is local
                reply[12] = 'L';
                reply[13] = 'O';
                reply[14] = 'C';
                reply[15] = 'L';
                // The reference time here is the receive time, while a real SNTP server gives the
                // time its clock was last set or corrected.
                writeTimeStamp(reply, 16, receiveTime);                  // reference time
                System.arraycopy(buffer, 40, reply, 24, 8);              // originate = client's transmit time
                writeTimeStamp(reply, 32, receiveTime);                  // receive time
                writeTimeStamp(reply, 40, System.currentTimeMillis() + clockOffsetMs); // transmit time
                socket.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    System.err.println("stand-in SNTP: " + e);
                }
            }
        }
    }

    private static void writeTimeStamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000L + OFFSET_1900_TO_1970;
        long fraction = (time % 1000L) * 0x100000000L / 1000L;
        for (int i = 3; i >= 0; i--) {
            buffer[offset + i] = (byte) seconds;
            buffer[offset + 4 + i] = (byte) fraction;
            seconds >>= 8;
            fraction >>= 8;
        }
    }
}
