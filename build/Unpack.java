// Unpacks every AAR in a folder: classes.jar and libs/*.jar are merged into a class folder;
// res/, AndroidManifest.xml and R.txt go to <aar-out>/<aar name>/ for aapt.
// Debian's aapt is v1: aapt2's <id name="x"/> becomes <item name="x" type="id"/>, and android:lStar
// (unknown to the API 29 framework) is dropped.
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

public class Unpack {
    public static void main(String[] args) throws IOException {
        // The arguments are the folder holding the .aar files, the root for each AAR's unpacked
        // files, and the single class folder that every jar merges into.
        Path aars = Paths.get(args[0]), aarOut = Paths.get(args[1]), classes = Paths.get(args[2]);
        Files.createDirectories(classes);
        // Only names ending in .aar are read. The stream's order is not defined, so when two AARs
        // carry the same class path, which copy survives depends on that order.
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars, "*.aar")) {
            for (Path aar : ds) {
                // Only a trailing .aar is cut; for example, core-1.6.aar unpacks to core-1.6/.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path dest = aarOut.resolve(name);
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            try (InputStream in = zip.getInputStream(e)) { mergeJar(in, classes); }
                        } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                            Path p = dest.resolve(n);
                            Files.createDirectories(p.getParent());
                            byte[] b = zip.getInputStream(e).readAllBytes();
                            // Only .xml entries are rewritten. The lStar item pattern stops at the
                            // first '<', so it removes only items whose body has no nested tag.
                            // Each of the three removals also takes the whitespace before it, so
                            // no blank line is left.
                            if (n.endsWith(".xml")) {
                                String s = new String(b, "UTF-8")
                                        .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item name=\"$1\" type=\"id\"/>")
                                        .replaceAll("\\s*<item name=\"android:lStar\"[^<]*</item>", "")
                                        .replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "")
                                        .replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
                                b = s.getBytes("UTF-8");
                            }
                            Files.write(p, b);
                        }
                    }
                }
            }
        }
    }

    static void mergeJar(InputStream in, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().startsWith("META-INF/") && e.getName().endsWith(".SF")) continue;
            Path p = classes.resolve(e.getName()).normalize();
            // An entry whose normalized path leaves the class folder, such as ../x.class, is
            // skipped.
            if (!p.startsWith(classes)) continue;
            Files.createDirectories(p.getParent());
            // Copies only the current entry's bytes. REPLACE_EXISTING lets a later jar overwrite
            // an earlier jar's file at the same path.
            Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
