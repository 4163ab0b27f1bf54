package net.selladex;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;

// Narrows the protocols and cipher suites of the sockets SecureSslSocketFactory makes: the strict set for the
// trusted packages, the weak ones dropped for everyone else.
public class SocketHardener {
    public static final String[] MODERN_PROTOCOLS = {"TLSv1.3", "TLSv1.2"};
    public static final String[] WEAK_PROTOCOLS = {"SSLv2Hello", "SSLv2", "SSLv3"};
    public static final String[] WEAK_SUITE_PARTS = {"NULL", "anon", "EXPORT", "RC4", "DES", "MD5"};

    // TLS 1.2 and 1.3 only
    public static void hardenSocket(SSLSocket socket) {
        socket.setEnabledProtocols(keep(socket.getEnabledProtocols(), MODERN_PROTOCOLS, true));
    }

    // weak suites dropped; strict also keeps only forward-secret AEAD suites
    public static void hardenSocket(SSLSocket socket, boolean strict) {
        String[] suites = keep(socket.getEnabledCipherSuites(), WEAK_SUITE_PARTS, false);
        if (strict) {
            List<String> aead = new ArrayList<>();
            for (String suite : suites) {
                boolean forwardSecret = suite.startsWith("TLS_AES_") || suite.startsWith("TLS_CHACHA20_")
                    || suite.contains("_ECDHE_") || suite.contains("_DHE_");
                if (forwardSecret && (suite.contains("_GCM_") || suite.contains("CHACHA20"))) {
                    aead.add(suite);
                }
            }
            suites = aead.toArray(new String[0]);
        }
        socket.setEnabledCipherSuites(suites);
    }

    // for older peers: SSL protocols and weak suites off, TLS 1.0/1.1 left on
    public static void applyLegacyHardening(SSLSocket socket) {
        socket.setEnabledProtocols(keep(socket.getEnabledProtocols(), WEAK_PROTOCOLS, false));
        hardenSocket(socket, false);
    }

    // the entries that contain one of parts (wanted) or none of them (!wanted)
    private static String[] keep(String[] entries, String[] parts, boolean wanted) {
        List<String> kept = new ArrayList<>();
        for (String entry : entries) {
            boolean hit = false;
            for (String part : parts) {
                hit |= entry.contains(part);
            }
            if (hit == wanted) {
                kept.add(entry);
            }
        }
        return kept.toArray(new String[0]);
    }
}
