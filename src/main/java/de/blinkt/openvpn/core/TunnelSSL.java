/*
 * Runs a local TCP relay that listens on port 9050 of the local host address. When a client
 * connects, it opens a TLS 1.2 client connection to the configured host and port and copies bytes
 * both ways through one non-blocking Selector loop. Each selection key carries a
 * MyInetSocketAddress whose channel id tells the sides apart: -1 for the remote TLS connection and
 * 1 for the local client. transfer_buf and server_buf are shared by both directions. New clients
 * are accepted only while localChannel is null, and a closed peer or a loop error restarts the
 * whole setup.
 */
package de.blinkt.openvpn.core;

import de.blinkt.openvpn.core.niossl.SSLSocketChannel;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class TunnelSSL implements Runnable {

    /**
     * Number of slots in the parallel channel arrays; run stores the accepted client only in slot
     * 1.
     */
    static final int CHANNELSIZE = 48;
    /**
     * 32 KiB per read. server_buf is eight times larger, so a full transfer_buf always fits when
     * it is copied across.
     */
    static final int BUFSIZE = 32*1024;
    public static final String MyPREFERENCES = "MyPrefs";

    private long totalTransfer;
    private long lastTotalTransfer;

    InetAddress local = null;
    InetAddress remote = null;

    int remote_port = 0;
    String mapping_file = null;
    int channelIndex = 0;
    /**
     * Parallel arrays indexed by slot. init_channel must run for a slot before free_channel, which
     * calls clear() on that slot's read buffer.
     */
    boolean[] channelBound = new boolean[CHANNELSIZE];
    SocketChannel[] channels = new SocketChannel[CHANNELSIZE];
    ByteBuffer[] readBuffers = new ByteBuffer[CHANNELSIZE];

    /**
     * Static, so it gates the detailed logging of every instance; log itself always prints.
     */
    static boolean verbose = true;
    boolean encryption_enabled = false;

    int[] local_state;
    int[] remote_state;

    /**
     * The plain TCP connection to the remote host, which sslSocketChannel wraps; both are replaced
     * on every accepted client.
     */
    SocketChannel server_socket = null;
    SSLSocketChannel sslSocketChannel = null;

    private Thread thread;
    String username;
    String remoteHost;

    ByteBuffer transfer_buf = ByteBuffer.allocate(BUFSIZE);
    ByteBuffer write_buf = ByteBuffer.allocate(BUFSIZE * 2);
    ByteBuffer server_buf = ByteBuffer.allocate(BUFSIZE * 8);

    boolean pause = false;

    boolean isTrusted = false;

    final TrustManager[] trustAllCerts = new TrustManager[] { new X509TrustManager() {
        @Override
        public void checkClientTrusted(java.security.cert.X509Certificate[] chain,
                                       String authType) throws CertificateException {
        }
        @Override
        public void checkServerTrusted(java.security.cert.X509Certificate[] chain,
                                       String authType) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }};

    /**
     * Stores the target only; name resolution, binding and connecting all happen in run.
     */
    public TunnelSSL(String host, int port){
        this.remoteHost = host;
        this.remote_port = port;
        totalTransfer = 0;
    }

    // Nullify the the resources for use in by the garbage collector
    private void free_channel(int index, int buf_index) {
        // Close failures are ignored so that the slot is still reset and marked unbound.
        try {
            channels[index].close();
        } catch (Exception e) {}
        channels[index] = null;
        readBuffers[index].clear();
        channelBound[index] = false;
    }

    /**
     * Only stores the channel; unlike init_channel it leaves the slot's read buffer and bound flag
     * untouched.
     */
    private void set_channel(int buf_index, SocketChannel channel) {
        channels[buf_index] = channel;
    }

    private void init_channel(int index) {
        channels[index] = null;
        readBuffers[index] = ByteBuffer.allocate(BUFSIZE);
        readBuffers[index].clear();
        channelBound[index] = false;
    }


    public void run () {

        ServerSocketChannel serverSocketChannel = null;
        Selector selector = null;
        Random rand = new Random();


        // The label lets inner handlers drop the current listener, selector and connections and
        // start again from address resolution.
        OUTER:
        while(true) {

            try {

                // A failed lookup throws rather than looping here; the outer catch logs it and the
                // while(true) tries again immediately.
                do {
                    this.local = InetAddress.getLocalHost();
                    this.remote = InetAddress.getByName(remoteHost);
                } while(this.remote == null || this.local == null);

                log("[Proxy] [" + remoteHost + "] started at " + new Date());
                // remote_addr keeps the default channel id -1, which identifies the TLS side when
                // it comes back as a key attachment.
                MyInetSocketAddress local_addr = new MyInetSocketAddress(local, 9050);
                MyInetSocketAddress remote_addr = new MyInetSocketAddress(remote, remote_port);

                if (serverSocketChannel != null) {
                    // The channels of the last round (listener, client, remote) are released with its selector.
                    for (SelectionKey key : selector.keys()) key.channel().close();
                    serverSocketChannel.close(); selector.close();
                }
                serverSocketChannel = ServerSocketChannel.open();
                serverSocketChannel.configureBlocking(false);
                try {
                    // A bind failure, for example port 9050 already in use, ends run entirely
                    // instead of retrying.
                    serverSocketChannel.socket().bind(local_addr);
                } catch (Exception e){
                    log("[Proxy] already binded " + new Date()); return;
                }
                // Create the selector
                selector = Selector.open();
                serverSocketChannel.register(selector, SelectionKey.OP_ACCEPT, local_addr);
                if(verbose)
                    log("[Proxy] listening on port: " + serverSocketChannel.socket().getLocalPort());
                // Declared per setup round, so each restart begins with no client and accepts are
                // enabled again.
                SocketChannel localChannel = null;

                while (true) {
                    try {
                        // Blocks until at least one registered channel is ready.
                        selector.select();
                        Set<SelectionKey> keys = selector.selectedKeys();
                        Iterator<SelectionKey> i = keys.iterator();///  for each selectionkey proccess event
                        while(i.hasNext()) {
                            SelectionKey key = i.next();
                            // Keys whose channel was closed or cancelled are dropped from the
                            // selected set without being handled.
                            if (!key.isValid()) {
                                i.remove();
                                continue;
                            }
                            if(key.isReadable()) {
                                int count = 0;
                                MyInetSocketAddress ch_addr = ((MyInetSocketAddress)key.attachment());
                                int index = ch_addr.channelId();

                                // Channel id -1 can only come from remote_addr, so this branch
                                // handles decrypted data from the TLS connection.
                                if (index == -1) {
                                    // data from the remote server goes to the local client
                                    try {
                                        transfer_buf.clear();
                                        count = sslSocketChannel.read(transfer_buf);
                                        if (verbose) log("[Proxy] Server Read (" + Integer.toString(count) + ")");
                                        // End of stream (-1) closes both sides and restarts setup.
                                        // A read of 0 is only logged and leads to an empty write.
                                        if (count < 0) {
                                            if (verbose) log("[Proxy]", "Server Channel Fault!! " + toString(ch_addr));
                                            sslSocketChannel.close();
                                            if (localChannel != null) {
                                                localChannel.close();
                                            }
                                            continue OUTER;
                                        }
                                        else if (count <= 0) {
                                            if (verbose) log("[Proxy]", "server socket error ! " + toString(ch_addr));
                                        }

                                        // The data is copied into server_buf and written in a
                                        // loop, because a non-blocking write can accept fewer
                                        // bytes than remain.
                                        transfer_buf.flip();
                                        server_buf.clear();
                                        server_buf.put(transfer_buf);
                                        server_buf.flip();

                                        while(server_buf.remaining() > 0) {
                                            localChannel.write(server_buf);
                                        }
                                        server_buf.clear();
                                    } catch (Exception e) {
                                        if (verbose) log("[Proxy] Server Loop", "exception: " + e);
                                        continue OUTER;
                                    }

                                    // This branch removes its own key before skipping the common
                                    // removal at the end of the iteration.
                                    i.remove();
                                    continue; // next selection key
                                }

                                // Any other readable key is the local client, with channel id 1;
                                // its data is sent to the TLS connection.
                                try {
                                    transfer_buf.clear();

                                    // get client channel
                                    count = -1;
                                    try {
                                        // keep reading until the client has nothing more to send
                                        do {
                                            try {
                                                if (localChannel != null) {
                                                    count = localChannel.read(transfer_buf);
                                                } else {
                                                    log("[Proxy]","Client Socket Not Initialized");
                                                }
                                                if (verbose) log("[Proxy] Client Read ("
                                                        + Integer.toString(count) + ")");
                                            } catch (Exception e) {
                                                log("[Proxy]","Client Socket Not Initialized " + e.toString());
                                            }

                                            // count starts at -1, so a missing client channel is
                                            // treated like a closed one. Restarting closes the TLS
                                            // connection as well, because every registered channel
                                            // is closed at the top of the next round.
                                            if (count < 0) {
                                                if (verbose) {
                                                    log("[Proxy]", "Client Closed Channel (" + ch_addr.channelId() + ") on " + toString(ch_addr));
                                                }
                                                continue OUTER;
                                            }
                                        } while (count > 0);
                                    } catch (Exception e) {
                                        if (verbose) log("[Proxy]",
                                                "Read from channel "
                                                        + toString(ch_addr));
                                    }

                                    // Whatever was collected, possibly up to 32 KiB, is written
                                    // through the TLS channel until none remains.
                                    transfer_buf.flip();
                                    server_buf.clear();
                                    server_buf.put(transfer_buf);
                                    server_buf.flip();

                                    while(server_buf.remaining() > 0) {
                                        sslSocketChannel.write(server_buf);
                                    }
                                } catch (Exception e) {
                                    if (verbose) {
                                        log("[Proxy] extreme ", "Socket Error! " + toString(ch_addr));
                                        log("[Proxy].loop()", "exception: " + e);
                                    }
                                }
                            }
                            else if (key.isAcceptable() && (localChannel == null)) {
                                server_socket = SocketChannel.open(remote_addr);
                                server_socket.configureBlocking(false);

                                // init with nulls uses the platform default key managers, trust
                                // managers and random source. The HTTPS identification algorithm
                                // checks that the server certificate matches remoteHost.
                                SSLContext sslcontext = SSLContext.getInstance("TLSv1.2");
                                sslcontext.init(null, null, null);
                                SSLEngine engine = sslcontext.createSSLEngine(remoteHost, remote_port);
                                engine.setUseClientMode(true);
                                SSLParameters sslParameters = engine.getSSLParameters();
                                sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
                                engine.setSSLParameters(sslParameters);

                                sslSocketChannel = new SSLSocketChannel(
                                        server_socket,
                                        engine,
                                        null, null);

                                // The underlying plain channel is registered, so the selector
                                // reports raw socket readiness, and its key carries remote_addr
                                // with id -1.
                                sslSocketChannel.getWrappedSocketChannel().register(selector, SelectionKey.OP_READ, remote_addr);
                                if (verbose) log("[Proxy] remote: " + toString(server_socket));

                                try {
                                    // get client channel
                                    ServerSocketChannel local_chnl = (ServerSocketChannel) key.channel();
                                    localChannel = local_chnl.accept();
                                    // The client's key carries its peer address with channel id 1,
                                    // which routes its reads to the client branch.
                                    MyInetSocketAddress connection = new MyInetSocketAddress(localChannel.socket().getInetAddress(),
                                            localChannel.socket().getPort(), 1);

                                    localChannel.configureBlocking(false);
                                    localChannel.register(selector, SelectionKey.OP_READ, connection);
                                    set_channel(1, localChannel);
                                    if (verbose) log("[Proxy]", "Accepted Local Connection Channel(1) from "+ toString(localChannel));
                                } catch (Exception e) {
                                    if (verbose) log("[Proxy]", "Accept Local Error (not handled proper)! " + e.toString());
                                }
                            }

                            // Removal from the selected set is required; otherwise the same event
                            // would be handled again after the next select.
                            i.remove(); // give up this event
                        }
                    } catch (Exception e) {
                        if (verbose) log("[Proxy].outer loop() fatal", "exception: " + e);
                        continue OUTER;
                    }
                }//endwhile
            }catch(Exception ex){
                log("ssl: " + ex.toString());
            }
        } // end while(true)
    } // end run()

    /**
     * Builds the message every time but logs it only when verbose; the caller receives it either
     * way.
     */
    static String printRelayedData(String src, String dst, int bytes) {
        String message;
        message = "\n[PROXY] " + src + " to " + dst + " (" + bytes
                + " bytes)";

        if (verbose) {
            log("[Proxy].relay()", message);
        }
        return message;
    }

    /**
     * Returns null for a null channel or socket; otherwise returns the peer as host:port.
     * getHostName may perform a reverse DNS lookup.
     */
    String toString(SocketChannel addr) {
        StringBuilder s = new StringBuilder();
        String hostname;
        int port;

        if (addr == null)
            return null;
        else {
            Socket socket = addr.socket();
            if (socket == null)
                return null;
            InetAddress inaddr = socket.getInetAddress();
            hostname = inaddr.getHostName();
            port = socket.getPort();
        }

        s.append(hostname).append(':').append(port);
        return s.toString();
    }

    /**
     * For MyInetSocketAddress the channel id is appended, for example host:9050 [channel id =-1].
     */
    String toString(InetSocketAddress addr) {
        StringBuilder s = new StringBuilder();
        String hostname;
        int port;

        if (addr == null)
            return null;
        else {
            InetAddress inaddr = addr.getAddress();
            hostname = inaddr.getHostName();
            port = addr.getPort();
        }

        s.append(hostname).append(':').append(port);

        if (addr instanceof MyInetSocketAddress) {
            MyInetSocketAddress myAddr = (MyInetSocketAddress) addr;
            s.append(" [channel id =")
                    .append(myAddr.channelId())
                    .append(']');
        }

        return s.toString();
    }

    /**
     * Prints to standard output as [statement]: info, whatever the verbose setting.
     */
    static void log(String statement, String info) {
        System.out.println("[" + statement + "]: " + info);
    }

    static void log(String info) {
        System.out.println(info);
    }

    /**
     * Inner, non-static class, so each instance belongs to a TunnelSSL object. channel_id defaults
     * to -1 unless a three-argument constructor sets it, and state is a plain value holder.
     */
    class MyInetSocketAddress extends InetSocketAddress {
        int channel_id = -1;
        int state = 0;

        public MyInetSocketAddress(int port) {
            super(port);
        }

        public MyInetSocketAddress(String host, int port) {
            super(host, port);
        }

        public MyInetSocketAddress(InetAddress host, int port) {
            super(host, port);
        }

        public MyInetSocketAddress(int port, int channel_id) {
            super(port);
            this.channel_id = channel_id;
        }

        public MyInetSocketAddress(String host, int port, int channel_id) {
            super(host, port);
            this.channel_id = channel_id;
        }

        public MyInetSocketAddress(InetAddress host, int port, int channel_id) {
            super(host, port);
            this.channel_id = channel_id;
        }

        public int channelId() {
            return channel_id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        @Override
        public String toString() {
            // Appends the channel id to the standard InetSocketAddress text.
            return super.toString() + " [channel: " + channelId() + "]";
        }
    }
}
