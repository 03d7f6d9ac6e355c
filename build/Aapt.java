// Runs Debian's aapt (v1) over the app's resources and every unpacked AAR's res/: R.java for the app and for
// each library package whose R.txt is not empty, and a resource APK. Then writes Robolectric's
// com/android/tools/test_config.properties so that tests and the start find them.
// Arguments: manifest, app res, framework-res.apk, unpacked AARs (main), unpacked AARs (test), gen dir, config dir.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

public class Aapt {
    public static void main(String[] a) throws Exception {
        Path manifest = Paths.get(a[0]).toAbsolutePath(), gen = Paths.get(a[5]).toAbsolutePath();
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", a[2]));
        if (Files.isDirectory(Paths.get(a[1]))) { cmd.add("-S"); cmd.add(a[1]); }
        Set<String> packages = new TreeSet<>();
        for (String dir : new String[] {a[3], a[4]}) {
            if (!Files.isDirectory(Paths.get(dir))) continue;
            List<Path> libs = new ArrayList<>();
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(Paths.get(dir))) { ds.forEach(libs::add); }
            Collections.sort(libs);
            for (Path lib : libs) {
                if (Files.isDirectory(lib.resolve("res"))) { cmd.add("-S"); cmd.add(lib.resolve("res").toString()); }
                Path rtxt = lib.resolve("R.txt"), man = lib.resolve("AndroidManifest.xml");
                if (Files.exists(rtxt) && Files.size(rtxt) > 0 && Files.exists(man)) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
                    if (m.find()) packages.add(m.group(1));
                }
            }
        }
        String own = matchPackage(Files.readString(manifest));
        packages.remove(own);
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Files.createDirectories(gen.resolve("r"));
        Path apk = gen.resolve("resources.ap_");
        cmd.addAll(List.of("-J", gen.resolve("r").toString(), "-F", apk.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) System.exit(p.exitValue());
        Path cfg = Paths.get(a[6], "com", "android", "tools", "test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + own + "\n");
    }

    static String matchPackage(String manifest) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        return m.find() ? m.group(1) : "";
    }
}
