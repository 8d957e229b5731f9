/*
 * Process-wide Apache HttpClient wrapper for synchronous GET and POST calls that return the
 * response body as a string. The single instance builds one DefaultHttpClient on a thread-safe
 * connection manager with HTTP/1.1 and UTF-8 content. Its timeouts are 10 s to get a pooled
 * connection, 30 s to connect and 20 s between data packets. http is always registered and https
 * only when the SSL factory could be built. responseToString reads a body only for status 200,
 * unzipping gzip content, and returns null for other statuses.
 */
package com.xiaofeng.yowoo.common.http;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

public class HttpClientManager {
	/**
	 * Set only by createClient, which the private constructor calls, so every instance method
	 * finds a built client.
	 */
	private static DefaultHttpClient client;
	
	private static HttpClientManager instance = null;
	private final static int MAX_TOTAL_CONN = 3;
	private final static int MAX_CONN_PER_ROUTE = 3;
	private final static int CONN_MANAGER_TIMEOUT = 10 * 1000;
	private final static int CONNECT_TIMEOUT = 30 * 1000;
	private final static int SO_TIMEOUT = 20 * 1000;

	private static SSLSocketFactory sslSocketFactory = null;

	/**
	 * Synchronized so that concurrent first callers create one instance and one client.
	 */
	public synchronized static HttpClientManager getInstance() {
		if (instance == null) {
			instance = new HttpClientManager();
		}

		return instance;
	}

	private HttpClientManager() {
		createClient();
	}

	/**
	 * Blocks the calling thread until the body is read, so it belongs off Android's main thread.
	 * Returns null for a non-200 status or a 200 without an entity.
	 */
	public String execute(HttpPost request) throws ClientProtocolException, IOException,
			IllegalAccessException {
		String result = null;

		// A null request is rejected with IllegalAccessException before any network use.
		if (null == request) {
			throw new IllegalAccessException("param post is null!");
		}
		
		HttpResponse response = client.execute(request);
		if(null!=response){
			result = responseToString(response);
		}

		return result;
	}

	public String execute(HttpGet request) throws ClientProtocolException, IOException,
			IllegalAccessException {
		String result = null;

		if (null == request) {
			throw new IllegalAccessException("param post is null!");
		}
		
		HttpResponse response = client.execute(request);
		if(null!=response){
			result = responseToString(response);
		}

		return result;
	}

	/**
	 * 创建使用ThreadSafeClientConnManager的http客户端
	 */
	private static DefaultHttpClient createClient() {
		BasicHttpParams params = new BasicHttpParams();
		HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
		HttpProtocolParams.setContentCharset(params, "UTF-8");
		ConnManagerParams.setTimeout(params, CONN_MANAGER_TIMEOUT);
		HttpConnectionParams.setConnectionTimeout(params, CONNECT_TIMEOUT); // 连接超时时间
		HttpConnectionParams.setSoTimeout(params, SO_TIMEOUT);//数据传输超时时间
		// Both caps are 3, so at most three connections are open in total and per host; a fourth
		// concurrent call waits up to CONN_MANAGER_TIMEOUT for a free one.
		ConnManagerParams.setMaxConnectionsPerRoute(params, new ConnPerRouteBean(
				MAX_CONN_PER_ROUTE));
		ConnManagerParams.setMaxTotalConnections(params, MAX_TOTAL_CONN);

		// 通过SSL连接
		initSsl();

		// 注册http/https协议
		SchemeRegistry schemeRegistry = new SchemeRegistry();
		// initSsl has to run first because the https scheme depends on the factory it sets. If it
		// failed, https URLs have no registered scheme.
		schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		if (null != sslSocketFactory) { 
			schemeRegistry.register(new Scheme("https", sslSocketFactory, 443));
		}

		client = new DefaultHttpClient(new ThreadSafeClientConnManager(params, schemeRegistry),
				params);

		return client;
	}

	public static String responseToString(HttpResponse response) throws IllegalStateException, IOException {
		String result = null;

		// A null response raises IllegalStateException rather than giving a null result.
		if (null == response) {
			throw new IllegalStateException("response2Str null response");
		}

		HttpEntity httpEntity;
		if (response.getStatusLine().getStatusCode() == 200) {
			httpEntity = response.getEntity();
			
			if (null != httpEntity) {
				BufferedReader reader = null;
				
				try {
					// Gzip content is unwrapped here and read with the platform default charset;
					// other bodies go through EntityUtils, which uses the entity's declared
					// charset.
					if(null!=httpEntity.getContentEncoding() 
							&& httpEntity.getContentEncoding().getValue().equalsIgnoreCase("gzip")){ //GZip
						 reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(httpEntity.getContent())));
						 char[] buf = new char[4096];
						 int n;
						 StringBuffer sbuffer=new StringBuffer();
						 while((n=reader.read(buf))!=-1){
							 sbuffer.append(buf, 0, n);
						 }
						 // Closing here and again in finally is harmless, since a BufferedReader
						 // may be closed twice.
						 reader.close();
						 result = sbuffer.toString();
					}else {
						result = EntityUtils.toString(httpEntity);
					}		
				} catch (IOException e) {
					e.printStackTrace();
					// The new IOException carries only the message, so the original cause is not
					// attached.
					throw new IOException(e.getMessage());
				}finally{
					if(reader!=null){
						reader.close();
					}
				}
			}
		} else {
			// Non-200 content is consumed so the pooled connection is released for reuse; the
			// result stays null.
			httpEntity = response.getEntity();
			if (null != httpEntity) {
				httpEntity.consumeContent();
			}
		}

		return result;
	}

	/** 通过SSL方式连接指定服务器 */
	private static void initSsl() {
		// On any failure the factory is left null, which createClient treats as a reason to skip
		// registering https.
		try {
			sslSocketFactory = SSLSocketFactory.getSocketFactory();
			sslSocketFactory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
		} catch (Exception e) {
			e.printStackTrace();
			sslSocketFactory = null;
		}
	}

	/** 使用自定义TrustManager的TLS上下文创建socket */
	static class TrustedSocketFactory extends SSLSocketFactory {
		/**
		 * Initialised by the constructor with one SslTrustManager, default key managers and the
		 * default random source.
		 */
		SSLContext sslContext = SSLContext.getInstance("TLS");

		public TrustedSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException,
				KeyManagementException, KeyStoreException, UnrecoverableKeyException {
			super(truststore);

			SslTrustManager tm = new SslTrustManager(this);
			sslContext.init(null, new TrustManager[] { tm }, null);
		}

		@Override
		public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
				throws IOException, UnknownHostException {
			// Both overrides create sockets from the TLS context, so peer certificates are checked
			// by SslTrustManager, not by the truststore passed to the superclass.
			return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
		}

		@Override
		public Socket createSocket() throws IOException {
			return sslContext.getSocketFactory().createSocket();
		}
	}

}
