package com.garvoza.property.testing;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Under Robolectric an APK has no dex files: DexFile.entries() ends in a NullPointerException
 * (the native class-name list is null). This shadow lists the classes of the test class path
 * instead, for the one package ARouter scans (com.alibaba.android.arouter.routes), so that
 * ARouter's own ClassUtils.getFileNameByPackageName finds the generated route classes.
 */
@Implements(className = "dalvik.system.DexFile", isInAndroidSdk = false)
public class ShadowDexFile {
    /**
     * In slash form, as used by class-loader resources and jar entry names.
     */
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected Enumeration<String> entries() throws IOException, URISyntaxException {
        // A TreeSet sorts the names and drops a class that appears in more than one class path
        // root.
        TreeSet<String> names = new TreeSet<>();
        // Each class path root that holds the package is returned: directories of compiled classes
        // and jars.
        Enumeration<URL> roots = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(url.toURI()).listFiles();
                // listFiles returns null when the path is not a readable directory; that case adds
                // nothing.
                for (File f : files == null ? new File[0] : files) {
                    add(names, ROUTES + "/" + f.getName());
                }
            } else if ("jar".equals(url.getProtocol())) {
                String path = url.getPath();
                // A jar URL path looks like "file:/…/x.jar!/com/…"; the part before "!/" is the
                // jar's own file URL.
                try (JarFile jar = new JarFile(new File(new URL(path.substring(0, path.indexOf("!/"))).toURI()))) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        add(names, e.nextElement().getName());
                    }
                }
            }
        }
        return Collections.enumeration(names);
    }

    private static void add(TreeSet<String> names, String entry) {
        // Only classes directly in the package are kept.
        // "com/alibaba/android/arouter/routes/A.class" becomes
        // "com.alibaba.android.arouter.routes.A", and classes in subpackages are skipped.
        if (entry.startsWith(ROUTES + "/") && entry.endsWith(".class") && entry.indexOf('/', ROUTES.length() + 1) < 0) {
            names.add(entry.substring(0, entry.length() - ".class".length()).replace('/', '.'));
        }
    }
}
