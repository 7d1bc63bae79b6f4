/*
 * Wraps one accepted socket as a line-based text channel. The constructor builds a buffered reader
 * and an auto-flushing writer over the socket's streams. readMessage blocks for the next line and
 * sendMessage writes one line, and each echoes the text to standard output with a "<" or ">"
 * prefix. close shuts the socket, which also ends both streams.
 */
package talvinia.network;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ClientConnection {

    private Socket socket;
    private PrintWriter writer;
    private BufferedReader reader;

    public ClientConnection(Socket sclient) {

        socket = sclient;
        try {
            InputStream is = sclient.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            reader = new BufferedReader(isr);
        } catch (IOException ex) {
            System.err.println("Problème de création du flux entrant.");
        }

        try {
            OutputStream os = sclient.getOutputStream();
            // The true flag makes each println flush at once, so a reply reaches the client
            // without a separate flush call.
            writer = new PrintWriter(os, true);
        } catch (IOException ex) {
            Logger.getLogger(ClientConnection.class.getName()).log(Level.SEVERE, null, ex);
        }


    }

    /**
     * Blocks until a full line arrives; at end of stream readLine gives null and that null is
     * returned, as on a read failure.
     */
    public String readMessage() {
        String str = null;

        try {
            str = reader.readLine();
            System.out.println("<" + str);
        } catch (IOException ex) {
            Logger.getLogger(ClientConnection.class.getName()).log(Level.SEVERE, null, ex);
            // The read error is also reported to the peer as one line starting with ERREUR| before
            // null is returned.
            writer.println("ERREUR|" + ex);
        }
        return str;
    }

    public void sendMessage(String message) {
        writer.println(message);
        System.out.println(">" + message);
    }

    public void close() throws IOException {
        socket.close();
    }
}
