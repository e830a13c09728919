package stubs;

// Stand-in for the maker's config server, https://data.example, which can't be had here: an HTTPS
// server on 127.0.0.1:443 that serves the files of one folder (stubs/data/ by default). The name
// data.example reaches it through -Djdk.net.hosts.file=stubs/hosts; its certificate is the
// keytool-made target/data.example.p12 that the test JVM also trusts (see pom.xml).

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ConfigServer
{
    private final HttpsServer server;
    private final File folder;

    private ConfigServer(File folder) throws Exception
    {
        this.folder = folder;
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("target/data.example.p12"))
        {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        // Plain "TLS": asking for SunJSSE while Conscrypt is installed breaks TLS for the whole JVM.
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::serve);
    }

    /** Serves the files below folder until stop. */
    public static ConfigServer start(File folder) throws Exception
    {
        ConfigServer configServer = new ConfigServer(folder);
        configServer.server.start();
        return configServer;
    }

    public void stop()
    {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException
    {
        File file = new File(folder, exchange.getRequestURI().getPath());
        boolean found = file.isFile() && file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator);
        byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
        exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(body);
        }
    }
}
