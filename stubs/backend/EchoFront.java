// Stand-in for the VPN server's TLS front (login's server and port point here): on 127.0.0.1 it
// takes TLS with the backend's certificate (stubs/backend/backend.p12) and sends back what it
// receives. Start (after the build): java -cp target/classes backend.EchoFront [port]   (default 9443)
package backend;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class EchoFront {

    public static final int PORT = 9443;
    static ServerSocket server;

    // Starts the front on 127.0.0.1:port in background threads (once while it runs; later calls
    // get the same); close the socket to take it down.
    public static synchronized ServerSocket start(int port) throws Exception {
        if (server != null && !server.isClosed()) return server;
        ServerSocket server = EchoFront.server = Backend.tls().getServerSocketFactory().createServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket client = server.accept();
                    Thread echo = new Thread(() -> echo(client));
                    echo.setDaemon(true);
                    echo.start();
                } catch (Exception e) {
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
        return server;
    }

    static void echo(Socket client) {
        try (Socket s = client) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            byte[] buf = new byte[16 * 1024];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (Exception e) {
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("TLS echo front on 127.0.0.1:" + port);
        Thread.currentThread().join();
    }
}
