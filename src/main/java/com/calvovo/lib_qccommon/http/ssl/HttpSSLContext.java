/*
 * Builds a TLS socket factory whose trust store holds exactly one certificate read from the app's
 * assets, so connections through it accept only servers that chain to that certificate. Any
 * failure, from a missing asset to a malformed certificate, is logged and yields null, which
 * callers must handle.
 */
package com.calvovo.lib_qccommon.http.ssl;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Socket factories that trust the server certificates shipped in the app's assets.
 */
public final class HttpSSLContext {

    private HttpSSLContext() {
    }

    /**
     * A factory that trusts only the certificate in the asset {@code certFileName}; null when the
     * asset cannot be read.
     */
    public static SSLSocketFactory getSingleSocketFactoryByAssets(Context context, String certFileName) {
        try (InputStream in = context.getAssets().open(certFileName)) {
            Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(in);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // A KeyStore must be loaded before entries are added; a null input creates an empty
            // one.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("server", certificate);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers means no client certificate is offered; null randomness selects the
            // default source.
            sslContext.init(null, tmf.getTrustManagers(), null);
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            Log.e(Const.TAG, "certificate " + certFileName + ": " + e);
            return null;
        }
    }
}
