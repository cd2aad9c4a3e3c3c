/*
 * Builds TLS pieces for OkHttp. platformTrustManager takes the first manager from the default
 * TrustManagerFactory loaded with the system trust store. getSSLSocketFactory installs a given
 * AndroidAllowlistedTrustManager in the platform's SSLContext. The wrapper class passes every
 * client and server check straight to its delegate. The pieces chain by passing
 * platformTrustManager() as the delegate and the wrapper to getSSLSocketFactory.
 */
package com.calvovo.lib_qccommon.http.ssl

import java.security.KeyStore
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.internal.platform.Platform

fun platformTrustManager(): X509TrustManager {
    val factory: TrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // A null KeyStore makes the factory load the platform's default trusted CA certificates.
    factory.init(null as KeyStore?)
    val trustManagers = factory.trustManagers
    // Precondition: the first manager of the default algorithm must be an X509TrustManager,
    // otherwise the cast throws ClassCastException.
    return trustManagers[0] as X509TrustManager
}

fun getSSLSocketFactory(trustManager: AndroidAllowlistedTrustManager): SSLSocketFactory {
    val sslContext = Platform.get().newSSLContext()
    // Null key managers mean no client certificate is offered; a null SecureRandom uses the
    // default source.
    sslContext.init(null, arrayOf<TrustManager?>(trustManager), null)
    return sslContext.getSocketFactory()
}

/**
 * Checks server chains with [delegate] for every host, the allowlisted hosts included.
 */
class AndroidAllowlistedTrustManager(
    private val delegate: X509TrustManager,
    vararg hosts: String
) : javax.net.ssl.X509ExtendedTrustManager() {

    override fun checkClientTrusted(chain: Array<out java.security.cert.X509Certificate>?, authType: String?) =
        delegate.checkClientTrusted(chain, authType)

    /**
     * The socket and engine overloads ignore their extra argument and call the delegate's
     * two-argument form, so the outcome matches the plain checks.
     */
    override fun checkClientTrusted(chain: Array<out java.security.cert.X509Certificate>?, authType: String?, socket: java.net.Socket?) =
        delegate.checkClientTrusted(chain, authType)

    override fun checkClientTrusted(chain: Array<out java.security.cert.X509Certificate>?, authType: String?, engine: javax.net.ssl.SSLEngine?) =
        delegate.checkClientTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<out java.security.cert.X509Certificate>?, authType: String?) =
        delegate.checkServerTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<out java.security.cert.X509Certificate>?, authType: String?, socket: java.net.Socket?) =
        delegate.checkServerTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<out java.security.cert.X509Certificate>?, authType: String?, engine: javax.net.ssl.SSLEngine?) =
        delegate.checkServerTrusted(chain, authType)

    /**
     * Reports the delegate's accepted CA issuers, which the TLS layer can advertise to peers.
     */
    override fun getAcceptedIssuers(): Array<java.security.cert.X509Certificate> = delegate.acceptedIssuers
}
