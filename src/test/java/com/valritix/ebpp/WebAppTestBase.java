/*
 * Gives integration tests one running copy of the web application per JVM. startWebApp launches
 * the delivery stub process, sets the system properties the app reads, starts Jetty, seeds the
 * database and waits briefly for the stub. port then builds clients against that server. All state
 * is static, so every subclass shares the server, the URLs and the JdbcTemplate.
 */
package com.valritix.ebpp;

import java.io.File;
import java.net.ServerSocket;
import java.sql.Connection;
import java.util.concurrent.TimeUnit;


import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.h2.jdbcx.JdbcDataSource;
import org.junit.BeforeClass;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.support.EncodedResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.ScriptUtils;

/**
 * Starts the web application once per test run, as mvn jetty:run does (src/main/webapp, the same
 * jetty-env.xml data source and applicationContext.xml), on a free port, with an in-memory
 * database, the broker on a free port and the delivery stand-in of stubs/delivery. The registered
 * participants of src/test/resources/participants.sql are loaded once the app has made its tables.
 */
public abstract class WebAppTestBase {

    /**
     * The app (through db.url) and the test's own data source both use this URL. DB_CLOSE_DELAY=-1
     * keeps the in-memory database alive between connections, and NON_KEYWORDS=VALUE lets VALUE be
     * used as a name.
     */
    protected static final String DB_URL = "jdbc:h2:mem:ebpp-test;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1";

    protected static String baseUrl;
    protected static String deliveryUrl;
    protected static JdbcTemplate jdbc;

    @BeforeClass
    public static synchronized void startWebApp() throws Exception {
        // baseUrl is set only after a successful start, so later test classes reuse the running
        // server, and synchronized stops two classes from starting it at once.
        if (baseUrl != null) {
            return;
        }
        int deliveryPort = freePort();
        deliveryUrl = "http://localhost:" + deliveryPort + "/DeliveryService";
        File received = new File("target/delivery-received.log");
        // Removes the previous run's log so that the stub starts from an empty file.
        received.delete();
        // Runs the stub's source file directly with this JVM's java launcher, passing its port and
        // log path.
        final Process stub = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "stubs/delivery/DeliveryServiceStub.java", String.valueOf(deliveryPort), received.getPath())
                .redirectErrorStream(true).redirectOutput(new File("target/delivery-stub.out")).start();

        // These are set before server.start so that the app's configuration can read them while it
        // starts.
        System.setProperty("db.url", DB_URL);
        System.setProperty("jms.broker.url", "tcp://localhost:" + freePort());
        System.setProperty("delivery.service.url", deliveryUrl);
        Server server = new Server(0);
        WebAppContext webApp = new WebAppContext("src/main/webapp", "/");
        webApp.setConfigurationClasses(new String[] {
                "org.eclipse.jetty.webapp.WebInfConfiguration",
                "org.eclipse.jetty.webapp.WebXmlConfiguration",
                "org.eclipse.jetty.webapp.MetaInfConfiguration",
                "org.eclipse.jetty.plus.webapp.EnvConfiguration",
                "org.eclipse.jetty.plus.webapp.PlusConfiguration",
                "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
        // Parent-first loading makes the app use the test classpath's classes, so the H2 engine
        // holding the in-memory database is the one the test queries.
        webApp.setParentLoaderPriority(true);
        // A failing start then throws from server.start instead of leaving the app unavailable.
        webApp.setThrowUnavailableOnStartupException(true);
        server.setHandler(webApp);
        server.start();
        baseUrl = "http://localhost:" + server.getURI().getPort() + "/services/";
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                stub.destroy();
            }
        });

        JdbcDataSource ds = new JdbcDataSource();
        ds.setURL(DB_URL);
        ds.setUser("sa");
        jdbc = new JdbcTemplate(ds);
        try (Connection connection = ds.getConnection()) {
            // This runs after start because the app creates the tables that the script fills.
            ScriptUtils.executeSqlScript(connection, new EncodedResource(new ClassPathResource("participants.sql"), "UTF-8"));
        }
        // Waits at most 50 rounds of about 100 ms each, ending early once the stub process has
        // exited or accepts a connection.
        for (int i = 0; i < 50 && !stub.waitFor(100, TimeUnit.MILLISECONDS); i++) {
            try (java.net.Socket s = new java.net.Socket("localhost", deliveryPort)) {
                break;
            } catch (java.io.IOException notYet) {
                // the stand-in is still starting
            }
        }
    }

    /** A client of one of the app's services, e.g. port(DocTransfer.class, "DocTransfer"). */
    protected static <T> T port(Class<T> serviceInterface, String path) {
        JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
        factory.setServiceClass(serviceInterface);
        factory.setAddress(baseUrl + path);
        // Returns a CXF JAX-WS proxy for baseUrl plus path, e.g. .../services/DocTransfer.
        return serviceInterface.cast(factory.create());
    }

    /**
     * Binds port 0 and returns the port the system chose, releasing it when the socket closes.
     */
    private static int freePort() throws java.io.IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
