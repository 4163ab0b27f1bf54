/*
 * Supplies TLS sockets whose trust comes from a BKS trust store on disk, shared through one lazily
 * created instance. The constructor picks a TLSv1.3 context on API 29 and above and TLSv1.2 below,
 * makes sure a files/aegis directory exists, and looks there for hmsrootcas.bks and then
 * backup.bks. It then initialises the context with a BksTrustManager built from the found path or,
 * when there is none, from the app context. Every createSocket overload reaches one of two methods
 * that create the socket and apply SocketHardener settings chosen by the app's package name. Those
 * methods also record the socket and its enabled cipher suites, which getSupportedCipherSuites
 * later returns.
 */
package net.selladex;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

import net.context.AppContextHolder;

public class SecureSslSocketFactory extends SSLSocketFactory
{
    public static final X509HostnameVerifier strictHostnameVerifier;
    public static volatile SecureSslSocketFactory instance;
    /**
     * Package names whose apps get the two hardenSocket calls in createSocket; any other app gets
     * applyLegacyHardening instead.
     */
    public static final String[] trustedPackages;
    public Context appContext;
    /**
     * Overwritten by each createSocket that yields an SSLSocket, so it always reflects the most
     * recently created socket.
     */
    public String[] enabledCipherSuites;
    public SSLSocket lastSocket;
    public SSLContext sslContext;
    public X509TrustManager trustManager;
    static
    {
        new BrowserCompatHostnameVerifier();
        strictHostnameVerifier = new StrictHostnameVerifier();
        instance = null;
        trustedPackages = new String[] {
                "com.vmall.client", "com.huawei.vmall.store", "com.honor.global", "com.huawei.global", "com.huawei.vmall.tv"
        };
    }
    /**
     * A null context makes this return before any TLS setup, leaving sslContext, trustManager and
     * appContext null.
     */
    public SecureSslSocketFactory(Context context)
        throws NoSuchAlgorithmException, CertificateException, KeyStoreException, IOException, KeyManagementException
    {
        sslContext = null;
        lastSocket = null;
        if (context == null)
        {
            Log.e("SecureSSLSocketFactory", "SecureSSLSocketFactory: context is null");
            return;
        }
        appContext = context.getApplicationContext();
        sslContext = Build.VERSION.SDK_INT >= 29 ? SSLContext.getInstance("TLSv1.3") : SSLContext.getInstance("TLSv1.2");
        // The lookup root comes from AppContextHolder, not from appContext; when that holder's
        // context is null no file search runs and s stays null.
        Context filesContext = AppContextHolder.getInstance(context).context;
        String s = null;
        // Look for the root CA store in files/aegis, falling back to backup.bks
        if (filesContext != null)
        {
            // Builds the path <filesDir>/aegis and creates the directory if it is absent; a failed
            // mkdirs is only logged.
            String s1 = new StringBuilder(filesContext.getFilesDir().getAbsolutePath()).append(File.separator).append("aegis").toString();
            if (!TextUtils.isEmpty(s1))
            {
                File dir = new File(s1);
                if (dir.exists()) {
                    Log.w("FileUtil", "The directory  has already exists");
                } else {
                    if (dir.mkdirs()) {
                        Log.d("FileUtil", "create directory  success");
                    } else {
                        Log.e("FileUtil", "create directory  failed");
                    }
                }
            }
            File aegisDir = new File(s1);
            // resolved becomes true only once hmsrootcas.bks has been found in the directory
            // listing, which ends the search.
            boolean resolved = false;
            if (aegisDir.isDirectory())
            {
                File[] files = aegisDir.listFiles();
                if (s1 == null)
                {
                    resolved = true;
                } else
                {
                    for (File file : files)
                    {
                        if ("hmsrootcas.bks".equals(file.getName()))
                        {
                            s = file.getAbsolutePath();
                            resolved = true;
                            break;
                        }
                    }
                }
            }
            // Example: aegis holds only backup.bks, so the loop matches nothing, resolved stays
            // false and s becomes <filesDir>/aegis/backup.bks; if neither file exists, s becomes
            // null.
            if (!resolved)
            {
                File backup = new File(s1, "backup.bks");
                s = !backup.exists() ? null : backup.getAbsolutePath();
            }
        }
        Log.i("SecureSSLSocketFactory", "getLastX509TrustManger: ");
        // TextUtils.isEmpty treats null and "" alike, so either case selects the trust manager
        // built from the app context.
        if (TextUtils.isEmpty(s))
        {
            Log.d("SecureSSLSocketFactory", "getLastX509TrustManger: bks path is null");
            trustManager = new BksTrustManager(appContext, false);
        } else
        {
            Log.d("SecureSSLSocketFactory", (new StringBuilder("getLastX509TrustManger: bks path : ")).append(s).toString());
            trustManager = new BksTrustManager(s, false);
        }
        // Passing null key managers means the handshake offers no client certificate; only server
        // trust is configured.
        sslContext.init(null, new X509TrustManager[] {
            trustManager
        }, new SecureRandom());
    }

    /**
     * Double-checked locking on the volatile instance means only the first caller's context builds
     * the factory. Later calls only fill in appContext when the first construction received a null
     * context.
     */
    public static SecureSslSocketFactory getInstance(Context context)
        throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, IllegalAccessException, KeyManagementException, IllegalArgumentException
    {
        if (instance == null) {
            synchronized (SecureSslSocketFactory.class)
            {
                if (instance == null) {
                    instance = new SecureSslSocketFactory(context);
                }
            }
        }
        if (instance.appContext == null && context != null) {
            instance.appContext = context.getApplicationContext();
        }
        return instance;
    }

    @Override
    public Socket createSocket(InetAddress inetaddress, int i)
        throws IOException
    {
        // Delegates with the address's literal IP text as the host string.
        return createSocket(inetaddress.getHostAddress(), i);
    }

    @Override
    public Socket createSocket(String s, int i)
        throws IOException
    {
        Log.i("SecureSSLSocketFactory", "createSocket: host , port");
        Socket socket = sslContext.getSocketFactory().createSocket(s, i);
        if (socket instanceof SSLSocket)
        {
            // The membership test runs on every socket. Example: an app whose package name is in
            // trustedPackages gets both hardenSocket calls, while any other name, or a null
            // appContext, gets applyLegacyHardening.
            if (appContext != null && Arrays.asList(trustedPackages).contains(appContext.getPackageName()))
            {
                // Reuses the port parameter as a flag; the port has already been used by the
                // createSocket call above.
                i = 1;
            } else
            {
                i = 0;
            }
            if (i != 0)
            {
                SocketHardener.hardenSocket((SSLSocket)socket);
                SocketHardener.hardenSocket((SSLSocket)socket, true);
            } else
            {
                SocketHardener.applyLegacyHardening((SSLSocket)socket);
            }
            lastSocket = (SSLSocket)socket;
            // Cloning stores an array separate from the one handed back by the socket.
            enabledCipherSuites = lastSocket.getEnabledCipherSuites().clone();
        }
        return socket;
    }

    @Override
    public Socket createSocket(String s, int i, InetAddress inetaddress, int j)
        throws IOException, UnknownHostException
    {
        // The local address and local port are dropped; only the remote host and port reach
        // createSocket(String, int).
        return createSocket(s, i);
    }

    @Override
    public Socket createSocket(InetAddress inetaddress, int i, InetAddress inetaddress1, int j)
        throws IOException
    {
        return createSocket(inetaddress.getHostAddress(), i);
    }

    @Override
    public Socket createSocket(Socket socket, String s, int i, boolean flag)
        throws IOException
    {
        Log.i("SecureSSLSocketFactory", "createSocket: s , host , port , autoClose");
        // Layers TLS over an already connected socket; flag is autoClose, which decides whether
        // closing the TLS socket also closes the underlying one.
        socket = sslContext.getSocketFactory().createSocket(socket, s, i, flag);
        if (socket instanceof SSLSocket)
        {
            if (appContext != null && Arrays.asList(trustedPackages).contains(appContext.getPackageName()))
            {
                i = 1;
            } else
            {
                i = 0;
            }
            if (i != 0)
            {
                SocketHardener.hardenSocket((SSLSocket)socket);
                SocketHardener.hardenSocket((SSLSocket)socket, true);
            } else
            {
                SocketHardener.applyLegacyHardening((SSLSocket)socket);
            }
            lastSocket = (SSLSocket)socket;
            enabledCipherSuites = lastSocket.getEnabledCipherSuites().clone();
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites()
    {
        // Always an empty array, whatever the SSLContext supports.
        return new String[0];
    }

    @Override
    public String[] getSupportedCipherSuites()
    {
        // Returns the stored array itself, not a copy, and stays empty until some createSocket has
        // produced an SSLSocket.
        if (enabledCipherSuites != null) {
            return enabledCipherSuites;
        } else {
            return new String[0];
        }
    }

}
