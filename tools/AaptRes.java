// Packages the app's manifest and resources with Debian's aapt 1, beside the res/ of every unpacked AAR.
// aapt 1 (with the API 29 framework-res.apk) rejects a few newer constructs in the libraries' res, so they are
// mended on copies first: -vNN folders above 29 dropped, <macro> refs expanded, <id> tags and percent dimens
// rewritten, android:lStar made local, format= dropped on android: attrs, forward "@id/" refs made "@+id/".
// Usage: java AaptRes.java <aar dir> <manifest> <app res> <framework-res.apk> <work dir> <R.java dir> <out apk>
//        [app R packages, colon separated]
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

public class AaptRes {
    /**
     * Folders whose -vNN qualifier is above this number are skipped whole by copyMended.
     */
    static final int API_MAX = 29;
    /**
     * Filled once by readFrameworkAttrs at the start of main, before any copyMended call.
     * mendValues depends on it: while it is empty, every android: attr inside a values file would
     * become a local android_ float attr.
     */
    static Set<String> frameworkAttrs = new HashSet<>();

    public static void main(String[] args) throws Exception {
        Path aarDir = Paths.get(args[0]), manifest = Paths.get(args[1]), appRes = Paths.get(args[2]);
        String framework = args[3];
        Path work = Paths.get(args[4]), gen = Paths.get(args[5]), apk = Paths.get(args[6]);
        String appPackages = args.length > 7 ? args[7] : "";
        Files.createDirectories(work);
        Files.createDirectories(gen);
        readFrameworkAttrs(framework, work);

        List<Path> libs;
        try (Stream<Path> s = Files.walk(aarDir)) {
            // Each directory under aarDir that holds an R.txt counts as one unpacked library.
            libs = s.filter(p -> p.getFileName().toString().equals("R.txt")).map(Path::getParent)
                    .collect(Collectors.toList());
        }
        // Libraries are ordered largest R.txt first, with ties broken by path, so the -S order and
        // the saved command come out the same on every run.
        libs.sort(Comparator.comparingLong((Path p) -> size(p.resolve("R.txt"))).reversed()
                .thenComparing(Path::toString));
        Path libRes = work.resolve("libres");
        // The copies are rebuilt from scratch, so a library or folder that has since gone leaves
        // no stale copy behind.
        deleteTree(libRes);
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-S", appRes.toString()));
        LinkedHashSet<String> packages = new LinkedHashSet<>();
        // Blank pieces are ignored, and the LinkedHashSet keeps first-seen order while dropping
        // repeats, so "a.b::a.b" yields one "a.b".
        for (String p : appPackages.split(":")) if (!p.isBlank()) packages.add(p.trim());
        for (Path lib : libs) {
            // A library whose R.txt is empty or unreadable (size gives 0) adds neither its package
            // nor its res.
            if (size(lib.resolve("R.txt")) == 0) continue;
            String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
            if (pkg != null) packages.add(pkg);
            Path res = lib.resolve("res");
            if (!Files.isDirectory(res)) continue;
            // The library path relative to aarDir is flattened with underscores, so
            // aarDir/core/appcompat is copied to libres/core_appcompat/res.
            Path dest = libRes.resolve(aarDir.relativize(lib).toString().replace('/', '_')).resolve("res");
            copyMended(res, dest);
            command.add("-S");
            command.add(dest.toString());
        }
        command.addAll(List.of("-I", framework, "-J", gen.toString(), "-F", apk.toString()));
        // --extra-packages is passed only when at least one package was found.
        if (!packages.isEmpty()) {
            command.add("--extra-packages");
            command.add(String.join(":", packages));
        }
        // The command is written before aapt runs so the failure message can point to it. It is
        // joined with plain spaces, without quoting.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", command));
        Process p = new ProcessBuilder(command).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println("aapt failed with " + rc + "; command in " + work.resolve("aapt-command.txt"));
            System.exit(rc);
        }
    }

    /**
     * Any IOException, such as a missing file, counts as size 0, which sorts that library last and
     * then skips it.
     */
    static long size(Path p) {
        try {
            return Files.size(p);
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Returns the first package="..." found anywhere in the text, or null when the file is absent
     * or nothing matches.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void readFrameworkAttrs(String framework, Path work) throws Exception {
        Path cache = work.resolve("framework-attrs.txt");
        // The dump runs only when framework-attrs.txt is absent; an existing cache is read as is.
        if (!Files.exists(cache)) {
            Process p = new ProcessBuilder("aapt", "dump", "resources", framework).redirectErrorStream(true).start();
            String dump = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            p.waitFor();
            TreeSet<String> names = new TreeSet<>();
            // Every name following android:attr/ in the dump is kept, sorted and de-duplicated by
            // the TreeSet.
            Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(dump);
            while (m.find()) names.add(m.group(1));
            Files.write(cache, names);
        }
        frameworkAttrs.addAll(Files.readAllLines(cache));
    }

    /**
     * Needs digits ending at a dash or at the end of the name: "values-v31" gives 31 and
     * "drawable-anydpi-v26" gives 26.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(-|$)");

    static void copyMended(Path res, Path dest) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) {
            dirs = s.filter(Files::isDirectory).collect(Collectors.toList());
        }
        // Macros are gathered from all values folders before any copying, including folders
        // dropped later. A macro defined only in values-v31 therefore still expands elsewhere, and
        // a repeated name keeps the last definition listed.
        Map<String, String> macros = new HashMap<>();
        for (Path dir : dirs) {
            if (!dir.getFileName().toString().startsWith("values")) continue;
            try (Stream<Path> s = Files.list(dir)) {
                for (Path f : s.collect(Collectors.toList())) {
                    Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(f));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        for (Path dir : dirs) {
            String name = dir.getFileName().toString();
            Matcher v = VERSION.matcher(name);
            if (v.find() && Integer.parseInt(v.group(1)) > API_MAX) continue;
            Path out = dest.resolve(name);
            Files.createDirectories(out);
            try (Stream<Path> s = Files.list(dir)) {
                for (Path f : s.collect(Collectors.toList())) {
                    // Files that are not XML are copied unchanged.
                    if (!f.toString().endsWith(".xml")) {
                        Files.copy(f, out.resolve(f.getFileName()), StandardCopyOption.REPLACE_EXISTING);
                        continue;
                    }
                    String text = Files.readString(f);
                    text = expandMacros(text, macros);
                    // Values folders get mendValues; every other XML file gets only mendXml.
                    text = name.startsWith("values") ? mendValues(text) : mendXml(text);
                    Files.writeString(out.resolve(f.getFileName()), text);
                }
            }
        }
    }

    static String expandMacros(String text, Map<String, String> macros) {
        // Up to ten passes let a macro whose value holds another @macro/ ref resolve. An unknown
        // name keeps its own text, which is why the loop is capped at ten. quoteReplacement keeps
        // $ and \ in values literal.
        for (int i = 0; i < 10 && text.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String value = macros.getOrDefault(m.group(1), m.group(0));
                m.appendReplacement(sb, Matcher.quoteReplacement(value));
            }
            m.appendTail(sb);
            text = sb.toString();
        }
        return text;
    }

    static String mendValues(String text) {
        // Definitions are no longer needed once their refs are expanded.
        text = text.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // A percent dimen such as <dimen name="x">50%</dimen> becomes <item name="x"
        // type="dimen">50%</item>.
        text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
        // attrs of newer framework versions inside declare-styleable become local attrs of the same field name
        Matcher m = Pattern.compile("<attr\\s[^>]*?name=\"android:(\\w+)\"[^>]*?/>").matcher(text);
        StringBuilder sb = new StringBuilder();
        // Only self-closing attrs match. A known name keeps android: but loses its other
        // attributes, such as format. An unknown one, such as lStar, becomes <attr
        // name="android_lStar" format="float"/>.
        while (m.find()) {
            String attr = m.group(1);
            String replacement = frameworkAttrs.contains(attr)
                    ? "<attr name=\"android:" + attr + "\"/>"
                    : "<attr name=\"android_" + attr + "\" format=\"float\"/>";
            m.appendReplacement(sb, Matcher.quoteReplacement(replacement));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String mendXml(String text) {
        // Every quoted "@id/ becomes "@+id/, so an id that is used before the line declaring it is
        // created there.
        return text.replace("\"@id/", "\"@+id/");
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts children before their parent, so each directory is already
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
