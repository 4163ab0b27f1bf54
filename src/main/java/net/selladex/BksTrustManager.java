/*
 * Builds one X509 trust manager from the loaded BKS store and, when systemCAs is set, a second
 * from the platform defaults. Server chains are checked against the store first and go to the
 * system CAs only if that check fails. Client chains use the store alone. getAcceptedIssuers
 * reports both sets together.
 */
package net.selladex;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// Trusts the root CAs of a BKS store: the app's bundled hmsrootcas.bks (assets) or a store file found by
// SecureSslSocketFactory; with systemCAs the platform's own CAs are trusted as well.
public class BksTrustManager implements X509TrustManager {
    public static final String BUNDLED_STORE = "hmsrootcas.bks";
    public final X509TrustManager storeTrust;
    public final X509TrustManager systemTrust;

    public BksTrustManager(Context context, boolean systemCAs)
        throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException {
        // Opens the asset stream; the private constructor closes it.
        this(context.getAssets().open(BUNDLED_STORE), systemCAs);
    }

    public BksTrustManager(String bksPath, boolean systemCAs)
        throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException {
        this(new FileInputStream(bksPath), systemCAs);
    }

    private BksTrustManager(InputStream in, boolean systemCAs)
        throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException {
        KeyStore store = KeyStore.getInstance("BKS");
        try {
            store.load(in, null);
        } finally {
            // Closed in finally, so the stream is released even when loading throws.
            in.close();
        }
        storeTrust = trustOf(store);
        // Passing a null KeyStore to TrustManagerFactory.init selects the platform's default CA
        // store.
        systemTrust = systemCAs ? trustOf(null) : null;
    }

    private static X509TrustManager trustOf(KeyStore store) throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(store);
        // The first X509TrustManager the factory gives is used; if there is none,
        // KeyStoreException is thrown.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new KeyStoreException("no X509TrustManager for the store");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        storeTrust.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            storeTrust.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            if (systemTrust == null) {
                throw e;
            }
            systemTrust.checkServerTrusted(chain, authType);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        if (systemTrust == null) {
            return storeTrust.getAcceptedIssuers();
        }
        // Store issuers come first, then the system ones; a certificate in both appears twice.
        List<X509Certificate> issuers = new ArrayList<>(Arrays.asList(storeTrust.getAcceptedIssuers()));
        issuers.addAll(Arrays.asList(systemTrust.getAcceptedIssuers()));
        return issuers.toArray(new X509Certificate[0]);
    }
}
