// Host side of ARouter's route discovery: lists the route index classes from the class path (there is no dex under Robolectric).
package com.calvovo.host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

@Implements(ClassUtils.class)
public class ShadowClassUtils {

    /** The classes of {@code packageName} (not its sub-packages) found in the class path's folders and jars. */
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        // Class-path resources are looked up with slash paths. For example, package "a.b" becomes
        // folder "a/b".
        String dir = packageName.replace('.', '/');
        Set<String> names = new HashSet<>();
        // getResources returns every class-path root holding that folder, so both folders and jars
        // contribute. The HashSet drops a name found in more than one root.
        Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("jar".equals(url.getProtocol())) {
                // A jar lists all of its entries, not just the package's. add filters them down to
                // the package.
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        add(names, e.nextElement().getName(), dir);
                    }
                }
            } else {
                // The URL path is percent-encoded, so it is decoded before File sees it. list()
                // returns null for something that is not a readable folder, which is treated as no
                // files. Prefixing dir + "/" gives folder files the same shape as jar entry names,
                // so one filter serves both.
                String[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).list();
                for (String file : files == null ? new String[0] : files) {
                    add(names, dir + "/" + file, dir);
                }
            }
        }
        return names;
    }

    private static void add(Set<String> names, String path, String dir) {
        // Keeps only direct .class children of dir. For "a/b", "a/b/C.class" passes because its
        // last slash is at index 3, the length of dir. "a/b/c/D.class" fails, and so does
        // "a/bx/C.class".
        if (path.endsWith(".class") && path.lastIndexOf('/') == dir.length() && path.startsWith(dir)) {
            // Cuts the six-character ".class" suffix and turns slashes into dots, so "a/b/C.class"
            // becomes "a.b.C".
            names.add(path.substring(0, path.length() - 6).replace('/', '.'));
        }
    }
}
