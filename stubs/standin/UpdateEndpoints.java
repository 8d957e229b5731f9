/*
 * Each GET builds a fresh APK whose only entry is an AndroidManifest.xml encoded byte by byte in
 * manifest(), writes it to a temp file, signs it with a JarSigner and sends the signed bytes. The
 * RSA key comes from a keytool run and is cached in a static field, so once made it is reused by
 * every later package and by signingCertificate() within the run.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import jdk.security.jarsigner.JarSigner;

/**
 * Part of the app server's stand-in: the app's download, named by /initSystem's downloadUrl
 * (/files/yowoo.apk). GET answers an update package of the app as the maker releases it: an APK of
 * package com.xiaofeng.yowoo whose versionName is the store's appVersion (versionCode from its
 * numbers), signed (JAR signature) with the maker's release key. The key is made once per run with
 * the JDK's keytool; signingCertificate() gives its certificate, the one an installed copy of the
 * app carries.
 */
public final class UpdateEndpoints {

    static final String PATH = "/files/yowoo.apk";

    private static final String PACKAGE = "com.xiaofeng.yowoo";
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final char[] PASSWORD = "yowoo-release".toCharArray();

    private static KeyStore.PrivateKeyEntry releaseKey;

    private UpdateEndpoints() {
    }

    static void register(StandInServer server) {
        server.context(PATH, exchange -> servePackage(server.store, exchange));
    }

    private static void servePackage(Store store, HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod()) || !PATH.equals(exchange.getRequestURI().getPath())) {
            StandInServer.send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        StandInServer.send(exchange, 200, "application/vnd.android.package-archive", updatePackage(store.appVersion));
    }

    /** The DER encoding of the release key's certificate. */
    public static byte[] signingCertificate() {
        try {
            return releaseKey().getCertificate().getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] updatePackage(String versionName) throws IOException {
        File unsigned = File.createTempFile("yowoo-unsigned", ".apk");
        try {
            try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(unsigned.toPath()))) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.write(manifest(versionName, versionCode(versionName)));
                zip.closeEntry();
            }
            KeyStore.PrivateKeyEntry key = releaseKey();
            JarSigner signer = new JarSigner.Builder(key.getPrivateKey(),
                    CertificateFactory.getInstance("X.509").generateCertPath(Arrays.asList(key.getCertificateChain())))
                    .signerName("CERT").digestAlgorithm("SHA-256").signatureAlgorithm("SHA256withRSA").build();
            ByteArrayOutputStream signed = new ByteArrayOutputStream();
            try (ZipFile zip = new ZipFile(unsigned)) {
                signer.sign(zip, signed);
            }
            return signed.toByteArray();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        } finally {
            unsigned.delete();
        }
    }

    /** "2.1.3" gives 20103. */
    static int versionCode(String versionName) {
        int code = 0;
        String[] parts = versionName.split("\\.");
        for (int i = 0; i < 3; i++) {
            String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
            code = code * 100 + (digits.isEmpty() ? 0 : digits.length() > 2 ? 99 : Integer.parseInt(digits));
        }
        return code;
    }

    private static synchronized KeyStore.PrivateKeyEntry releaseKey() {
        if (releaseKey == null) {
            File dir = null;
            try {
                dir = Files.createTempDirectory("yowoo-release").toFile();
                File store = new File(dir, "release.p12");
                Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                        "-genkeypair", "-keystore", store.getPath(), "-storetype", "PKCS12",
                        "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD), "-alias", "release",
                        "-keyalg", "RSA", "-keysize", "2048", "-validity", "10000", "-dname", "CN=Yowoo release")
                        .redirectErrorStream(true).start();
                keytool.getInputStream().readAllBytes();
                if (keytool.waitFor() != 0) {
                    throw new IllegalStateException("keytool failed");
                }
                KeyStore keys = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(store)) {
                    keys.load(in, PASSWORD);
                }
                releaseKey = (KeyStore.PrivateKeyEntry) keys.getEntry("release", new KeyStore.PasswordProtection(PASSWORD));
                store.delete();
            } catch (IOException | GeneralSecurityException e) {
                throw new IllegalStateException("no release key: " + e, e);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            } finally {
                if (dir != null) {
                    dir.delete();
                }
            }
        }
        return releaseKey;
    }

    /**
     * The compiled (binary XML) AndroidManifest.xml of
     * {@code <manifest package=".." android:versionCode=".." android:versionName=".."/>}.
     */
    static byte[] manifest(String versionName, int versionCode) {
        List<String> strings = Arrays.asList("versionCode", "versionName", "android", ANDROID_NS, "package",
                "manifest", PACKAGE, versionName);
        ByteArrayOutputStream pool = new ByteArrayOutputStream();
        int[] offsets = new int[strings.size()];
        for (int i = 0; i < strings.size(); i++) {
            offsets[i] = pool.size();
            String s = strings.get(i);
            pool.write(le(2).putShort((short) s.length()).array(), 0, 2);
            byte[] chars = s.getBytes(StandardCharsets.UTF_16LE);
            pool.write(chars, 0, chars.length);
            pool.write(new byte[2], 0, 2);
        }
        while (pool.size() % 4 != 0) {
            pool.write(0);
        }
        int poolHeader = 28 + 4 * strings.size();
        ByteBuffer stringPool = le(poolHeader + pool.size());
        chunk(stringPool, 0x0001, 28, poolHeader + pool.size());
        stringPool.putInt(strings.size()).putInt(0).putInt(0).putInt(poolHeader).putInt(0);
        for (int offset : offsets) {
            stringPool.putInt(offset);
        }
        stringPool.put(pool.toByteArray());

        ByteBuffer resourceMap = le(16);
        chunk(resourceMap, 0x0180, 8, 16);
        resourceMap.putInt(0x0101021b).putInt(0x0101021c);

        ByteBuffer body = le(24 + 96 + 24 + 24);
        chunk(body, 0x0100, 16, 24);
        body.putInt(1).putInt(-1).putInt(2).putInt(3);
        chunk(body, 0x0102, 16, 96);
        body.putInt(1).putInt(-1).putInt(-1).putInt(5);
        body.putShort((short) 20).putShort((short) 20).putShort((short) 3).putShort((short) 0).putShort((short) 0).putShort((short) 0);
        attribute(body, 3, 0, -1, 0x10, versionCode);
        attribute(body, 3, 1, 7, 0x03, 7);
        attribute(body, -1, 4, 6, 0x03, 6);
        chunk(body, 0x0103, 16, 24);
        body.putInt(1).putInt(-1).putInt(-1).putInt(5);
        chunk(body, 0x0101, 16, 24);
        body.putInt(1).putInt(-1).putInt(2).putInt(3);

        int size = 8 + stringPool.capacity() + resourceMap.capacity() + body.capacity();
        ByteBuffer xml = le(size);
        chunk(xml, 0x0003, 8, size);
        return xml.put(stringPool.array()).put(resourceMap.array()).put(body.array()).array();
    }

    private static void attribute(ByteBuffer out, int ns, int name, int raw, int type, int data) {
        out.putInt(ns).putInt(name).putInt(raw).putShort((short) 8).put((byte) 0).put((byte) type).putInt(data);
    }

    private static void chunk(ByteBuffer out, int type, int headerSize, int size) {
        out.putShort((short) type).putShort((short) headerSize).putInt(size);
    }

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }
}
