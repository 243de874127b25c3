// Stand-in for the niossl library's SSLSocketChannel (no registry here serves niossl): real TLS
// through an SSLEngine over the non-blocking SocketChannel TunnelSSL gives it. Only the members
// TunnelSSL calls.
package de.blinkt.openvpn.core.niossl;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.concurrent.ExecutorService;
import java.util.logging.Logger;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLEngineResult.HandshakeStatus;

/**
 * In this stub the channel is a plain class. niossl's SSLSocketChannel extends SocketChannel, so
 * it can be passed wherever a SocketChannel is expected; this one cannot, and callers reach the
 * socket only through getWrappedSocketChannel.
 */
public class SSLSocketChannel {

    private final SocketChannel channel;
    private final SSLEngine engine;
    private final ExecutorService executor;
    private final ByteBuffer netIn, netOut, appIn;
    private boolean started, eof;

    /**
     * The logger argument is ignored in this stub, while niossl's channel writes its debug trace
     * through the logger it is given.
     */
    public SSLSocketChannel(SocketChannel channel, SSLEngine engine, ExecutorService executor, Logger logger) {
        this.channel = channel;
        this.engine = engine;
        this.executor = executor;
        int net = engine.getSession().getPacketBufferSize(), app = engine.getSession().getApplicationBufferSize();
        netIn = ByteBuffer.allocate(net * 4);
        netOut = ByteBuffer.allocate(net * 2);
        appIn = ByteBuffer.allocate(app * 4);
        appIn.flip();
    }

    public SocketChannel getWrappedSocketChannel() {
        return channel;
    }

    // Wraps all of src and sends it; returns the number of bytes taken from src.
    public int write(ByteBuffer src) throws IOException {
        handshake();
        int n = src.remaining();
        while (src.hasRemaining()) {
            wrap(src);
        }
        return n;
    }

    // Unwraps what has arrived so far: the byte count, 0 when nothing is complete yet, -1 at the end.
    public int read(ByteBuffer dst) throws IOException {
        handshake();
        if (!appIn.hasRemaining()) {
            fill(false);
        }
        if (!appIn.hasRemaining()) {
            return eof ? -1 : 0;
        }
        int n = Math.min(dst.remaining(), appIn.remaining());
        ByteBuffer part = appIn.duplicate();
        part.limit(part.position() + n);
        dst.put(part);
        appIn.position(appIn.position() + n);
        return n;
    }

    public void close() throws IOException {
        try {
            engine.closeOutbound();
            wrap(ByteBuffer.allocate(0));
        } catch (IOException e) {
        } finally {
            channel.close();
        }
    }

    private void handshake() throws IOException {
        if (!started) {
            started = true;
            engine.beginHandshake();
        }
        HandshakeStatus hs;
        while ((hs = engine.getHandshakeStatus()) != HandshakeStatus.NOT_HANDSHAKING && hs != HandshakeStatus.FINISHED) {
            if (hs == HandshakeStatus.NEED_WRAP) {
                wrap(ByteBuffer.allocate(0));
            } else if (hs == HandshakeStatus.NEED_TASK) {
                runTasks();
            } else if (!fill(true)) {
                throw new IOException("connection closed during the TLS handshake");
            }
        }
    }

    private void runTasks() throws IOException {
        Runnable task;
        while ((task = engine.getDelegatedTask()) != null) {
            try {
                if (executor == null) task.run(); else executor.submit(task).get();
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
    }

    private void wrap(ByteBuffer src) throws IOException {
        netOut.clear();
        SSLEngineResult r = engine.wrap(src, netOut);
        if (r.getHandshakeStatus() == HandshakeStatus.NEED_TASK) runTasks();
        netOut.flip();
        while (netOut.hasRemaining()) {
            if (channel.write(netOut) == 0) await(SelectionKey.OP_WRITE);
        }
        if (r.getStatus() == SSLEngineResult.Status.CLOSED && src.hasRemaining()) {
            throw new IOException("TLS connection closed");
        }
    }

    // Reads what the socket holds and unwraps every complete record into appIn. With wait set it
    // blocks until at least one record (or handshake step) is done. Returns false at end of stream.
    private boolean fill(boolean wait) throws IOException {
        appIn.compact();
        try {
            while (true) {
                int got = eof ? -1 : channel.read(netIn);
                if (got < 0) eof = true;
                boolean progress = false;
                netIn.flip();
                while (netIn.hasRemaining()) {
                    SSLEngineResult r = engine.unwrap(netIn, appIn);
                    if (r.getStatus() == SSLEngineResult.Status.CLOSED) eof = true;
                    if (r.getStatus() != SSLEngineResult.Status.OK) break;
                    progress = true;
                    if (r.getHandshakeStatus() == HandshakeStatus.NEED_TASK) runTasks();
                    HandshakeStatus hs = engine.getHandshakeStatus();
                    if (hs == HandshakeStatus.NEED_WRAP || (wait && hs != HandshakeStatus.NEED_UNWRAP)) break;
                }
                netIn.compact();
                if (eof) return false;
                if (engine.getHandshakeStatus() == HandshakeStatus.NEED_WRAP && !wait) {
                    appIn.flip();
                    handshake();
                    appIn.compact();
                    continue;
                }
                if (progress || !wait) return true;
                if (got == 0) await(SelectionKey.OP_READ);
            }
        } finally {
            appIn.flip();
        }
    }

    private void await(int op) throws IOException {
        try (Selector selector = Selector.open()) {
            channel.register(selector, op);
            selector.select(1000);
        }
    }
}
