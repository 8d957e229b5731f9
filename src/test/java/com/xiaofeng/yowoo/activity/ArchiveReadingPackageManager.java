package com.xiaofeng.yowoo.activity;

import android.app.ApplicationPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.CodeSigner;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * Test support: Robolectric's package manager can't read an APK file (SDK 35), so this one reads it
 * as a device does: the JAR signature (java.util.jar verifies it; the signer's certificate becomes
 * the Signature) and the package name and version of the binary AndroidManifest.xml. A file that is
 * missing, unsigned, tampered with or not an APK gives null.
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class ArchiveReadingPackageManager extends ShadowApplicationPackageManager {

    @Implementation
    @Override
    protected PackageInfo getPackageArchiveInfo(String path, int flags) {
        try (JarFile jar = new JarFile(path, true)) {
            JarEntry entry = jar.getJarEntry("AndroidManifest.xml");
            byte[] xml;
            try (InputStream in = jar.getInputStream(entry)) {
                xml = in.readAllBytes();
            }
            CodeSigner[] signers = entry.getCodeSigners();
            PackageInfo info = readManifest(xml);
            info.signatures = new Signature[] {
                    new Signature(signers[0].getSignerCertPath().getCertificates().get(0).getEncoded())};
            return info;
        } catch (Exception e) {
            return null;
        }
    }

    /** The attributes package, versionName and versionCode of the first element (UTF-16 string pool). */
    private static PackageInfo readManifest(byte[] xml) {
        ByteBuffer b = ByteBuffer.wrap(xml).order(ByteOrder.LITTLE_ENDIAN);
        List<String> strings = new ArrayList<>();
        PackageInfo info = new PackageInfo();
        for (int pos = 8; pos < xml.length; pos += b.getInt(pos + 4)) {
            int type = b.getShort(pos) & 0xffff;
            if (type == 0x0001) {
                int stringsStart = pos + b.getInt(pos + 20);
                for (int i = 0; i < b.getInt(pos + 8); i++) {
                    int at = stringsStart + b.getInt(pos + 28 + 4 * i);
                    strings.add(new String(xml, at + 2, 2 * (b.getShort(at) & 0x7fff), StandardCharsets.UTF_16LE));
                }
            } else if (type == 0x0102) {
                int attributes = pos + 16 + (b.getShort(pos + 24) & 0xffff);
                for (int i = 0; i < (b.getShort(pos + 28) & 0xffff); i++) {
                    int at = attributes + 20 * i;
                    String name = strings.get(b.getInt(at + 4));
                    int data = b.getInt(at + 16);
                    if (name.equals("package")) {
                        info.packageName = strings.get(data);
                    } else if (name.equals("versionName")) {
                        info.versionName = strings.get(data);
                    } else if (name.equals("versionCode")) {
                        info.versionCode = data;
                    }
                }
                return info;
            }
        }
        throw new IllegalArgumentException("no element");
    }
}
