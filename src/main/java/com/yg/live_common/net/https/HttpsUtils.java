/*
 * Builds a TLS socket factory and a matching X509 trust manager that trust only the certificates
 * passed in, and returns the two together in SSLParams. Any failure along the way is rethrown as
 * an IllegalStateException wrapping the cause.
 */
package com.yg.live_common.net.https;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 信任给定证书的SSL配置
 */
public class HttpsUtils {

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SSLParams getSslSocketFactory(InputStream[] certificates, InputStream bksFile, String password) {
        try {
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null starts an empty store, so the system's own certificates play no
            // part.
            trustStore.load(null);
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            for (int i = 0; i < certificates.length; i++) {
                // The aliases cert0, cert1 and so on keep the entries distinct. Each stream is
                // closed once its certificate has been read.
                trustStore.setCertificateEntry("cert" + i, factory.generateCertificate(certificates[i]));
                certificates[i].close();
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trustStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManager[] trustManagers = tmf.getTrustManagers();
            sslContext.init(null, trustManagers, null);
            SSLParams params = new SSLParams();
            params.sSLSocketFactory = sslContext.getSocketFactory();
            // The trust manager is returned alongside the factory so that a client can be
            // configured with both.
            params.trustManager = (X509TrustManager) trustManagers[0];
            return params;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
