/*
 * An X509 trust manager that takes the platform's default trust manager, built from the system key
 * store, and passes every client check, server check and issuer query to it.
 */
package com.xiaofeng.yowoo.common.http;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The trust manager of HttpClientManager.TrustedSocketFactory's TLS context: it checks server and
 * client chains against the platform's trusted certificates.
 */
class SslTrustManager implements X509TrustManager {

	private final X509TrustManager platform;

	SslTrustManager(HttpClientManager.TrustedSocketFactory factory) {
		try {
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory fall back to the system's default trusted
			// certificates.
			tmf.init((KeyStore) null);
			X509TrustManager found = null;
			for (TrustManager tm : tmf.getTrustManagers()) {
				if (tm instanceof X509TrustManager) {
					found = (X509TrustManager) tm;
				}
			}
			platform = found;
		} catch (Exception e) {
			// Any setup failure is rethrown unchecked, so construction fails outright.
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		platform.checkClientTrusted(chain, authType);
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		platform.checkServerTrusted(chain, authType);
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return platform.getAcceptedIssuers();
	}
}
