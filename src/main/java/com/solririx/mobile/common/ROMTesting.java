/*
 * Three independent static checks for signs of root access; each returns a boolean and none of
 * them changes any state. They look at the build tags, at fixed file paths, and at the output of
 * running "which su".
 */
package com.solririx.mobile.common;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * Device-integrity checks run before sign-in: any of them true means the device is rooted.
 */
public class ROMTesting {

    /**
     * The firmware is signed with the public test keys (custom or debug ROM).
     */
    public static boolean checkRootMethod1() {
        String buildTags = Build.TAGS;
        return buildTags != null && buildTags.contains("test-keys");
    }

    /**
     * An su binary or the Superuser app is present in one of the usual places.
     */
    public static boolean checkRootMethod2() {
        // A single existing path is enough; the loop stops at the first hit.
        String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The device's own "which" finds an su on the path.
     */
    public static boolean checkRootMethod3() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Any output line means su was found. No output, a missing which binary or any thrown
            // error all count as not rooted.
            return in.readLine() != null;
        } catch (Throwable t) {
            return false;
        } finally {
            if (process != null) {
                // The process is destroyed on every path, so it does not linger after the check.
                process.destroy();
            }
        }
    }
}
