/*
 * Prepares a Maven JVM build of an Android app so that it can compile and run Robolectric tests.
 * main drives every step in order: keptSources filters the Java sources, and pomOrder and rank
 * sort the copied AARs. Each AAR is unpacked and its jars are merged into the class folders, with
 * jetify rewriting one package's class files. copyRes rewrites resources for aapt 1, androidExtras
 * builds a second framework include, run invokes aapt, and library R classes are then generated to
 * extend the app's R. The static fields base and target are shared state that every helper
 * resolves paths against, so main must set them first.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build step (generate-sources): what the Android Gradle plugin would do for a JVM build.
 * Unpacks the AARs Maven copied, puts their classes on the class path, rewrites their resources for
 * Debian's aapt (which is aapt 1), runs aapt to make the R classes and the compiled resources, and
 * writes the test_config.properties that Robolectric reads.
 * Run as: java tools/AndroidPrep.java BASEDIR TARGETDIR ANDROID_ALL_JAR POM
 */
public class AndroidPrep {
    /**
     * Passed to aapt with -I as the base framework include and also dumped by androidExtras.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "top.symimi.mycy";
    /** Library R packages the sources import whose libraries are not served; made from the app's resources. */
    static final List<String> EXTRA_R = List.of("com.tencent.qcloud.tuikit.tuichat",
            "com.tencent.qcloud.tuikit.tuiconversation", "com.tencent.qcloud.tuikit.timcommon");
    /**
     * Assigned once at the top of main and only read afterwards.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Path.of(args[0]).toAbsolutePath();
        target = Path.of(args[1]).toAbsolutePath();
        String androidAll = args[2];
        // Checked before any output is written, so a missing framework package fails fast.
        if (!Files.exists(Path.of(FRAMEWORK))) {
            throw new IllegalStateException(FRAMEWORK + " is missing: apt-get install aapt android-framework-res");
        }
        keptSources();
        List<String> pomOrder = pomOrder(Path.of(args[3]));
        List<Path> resDirs = new ArrayList<>();
        // A TreeSet sorts the packages and merges duplicates, so a library package that also
        // appears in EXTRA_R gets only one generated R file.
        Set<String> libPackages = new TreeSet<>(EXTRA_R);
        for (String scope : List.of("compile", "test")) {
            Path dir = target.resolve("aar-files").resolve(scope);
            // A scope with no copied AARs is skipped, so a build with no test AARs still works.
            if (!Files.isDirectory(dir)) continue;
            List<Path> aars;
            try (Stream<Path> s = Files.list(dir)) {
                aars = s.filter(p -> p.toString().endsWith(".aar")).collect(Collectors.toList());
            }
            // AARs that match no pom entry get rank order.size() and sort last. List.sort is
            // stable, so they keep the order Files.list gave them.
            aars.sort(Comparator.comparingInt(p -> rank(pomOrder, p)));
            Path classes = target.resolve(scope.equals("compile") ? "classes" : "test-classes");
            Files.createDirectories(classes);
            for (Path aar : aars) {
                // For example, foo-1.0.aar becomes foo-1.0, which names both the unpack folder and
                // the copied res folder.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path out = target.resolve("aar").resolve(scope).resolve(name);
                Path stamp = out.resolve(".stamp");
                // The AAR is unpacked again only when there is no stamp or the AAR is newer than
                // the stamp. The stamp is written last, so an unpack that failed partway leaves no
                // stamp and is redone on the next run.
                if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                    deleteTree(out);
                    unzip(aar, out);
                    Files.writeString(stamp, "");
                }
                List<Path> jars = new ArrayList<>();
                if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
                if (Files.isDirectory(out.resolve("libs"))) {
                    try (Stream<Path> s = Files.list(out.resolve("libs"))) {
                        s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                    }
                }
                for (Path jar : jars) unzipClasses(jar, classes);
                // Test-scope AARs contribute classes only, never resources or R packages.
                if (!scope.equals("compile")) continue;
                Path res = out.resolve("res");
                Path rtxt = out.resolve("R.txt");
                // A library with a missing or empty R.txt has no symbols, so it gets no R class.
                if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                    String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
                    if (pkg != null) libPackages.add(pkg);
                }
                // A res tree that holds only empty directories is left out. Kept trees are copied
                // so the rewrites never modify the unpacked AAR.
                if (Files.isDirectory(res) && !isEmptyDir(res)) {
                    Path copy = target.resolve("aar-res").resolve(name);
                    copyRes(res, copy);
                    resDirs.add(copy);
                }
            }
        }
        Path appRes = target.resolve("app-res");
        Path srcRes = base.resolve("src/main/res");
        // With no src/main/res, an empty folder still gives aapt an app -S entry.
        if (Files.isDirectory(srcRes)) copyRes(srcRes, appRes); else Files.createDirectories(appRes);
        // The app folder is put ahead of every library folder, so on a duplicate resource name the
        // app's own definition is the one kept.
        resDirs.add(0, appRes);
        Path extras = androidExtras(androidAll);
        Path gen = target.resolve("generated-sources/aapt");
        // gen is wiped so that R files for packages no longer present do not linger.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path ap = target.resolve("android/resources.ap_");
        // -m writes R.java under package folders in -J, and --auto-add-overlay lets later -S
        // folders add new names instead of only overriding. Both -I packages are needed so that
        // references to newer framework symbols resolve.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-I", extras.toString(), "-J", gen.toString(), "-F", ap.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        run(cmd);
        // aapt names this file after the manifest's package, so the manifest must declare
        // APP_PACKAGE or readString throws.
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        String r = Files.readString(appR);
        // Inner classes lose final so the library R classes can extend them. For example, "public
        // static final class string {" becomes "public static class string {".
        r = r.replaceAll("public static final class (\\w+) \\{", "public static class $1 {");
        Files.writeString(appR, r);
        List<String> types = new ArrayList<>();
        Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        while (m.find()) types.add(m.group(1));
        // Each library package gets an R whose inner classes subclass the app's, so a reference
        // like pkg.R.string.x resolves through inheritance to the app's field and id.
        for (String pkg : libPackages) {
            // The app package already has the real R; writing here would overwrite it.
            if (pkg.equals(APP_PACKAGE)) continue;
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String t : types) {
                sb.append("    public static final class ").append(t).append(" extends ").append(APP_PACKAGE)
                        .append(".R.").append(t).append(" {\n    }\n");
            }
            sb.append("}\n");
            Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.toString());
        }
        // Written under test-classes so the file is on the test class path. Resources point at the
        // unrewritten src/main/res, while the apk holds everything aapt compiled. The assets path
        // is written even when that folder does not exist.
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_merged_resources=" + srcRes + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_resource_apk=" + ap + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /** Copies src/main/java, less the files that left-out.txt names, to target/src-kept. */
    static void keptSources() throws IOException {
        // left-out.txt must exist, or readAllLines throws. Blank lines and lines starting with #
        // are ignored, and each other line is a path relative to src/main/java, such as
        // a/b/C.java.
        Set<String> left = new HashSet<>();
        for (String line : Files.readAllLines(base.resolve("left-out.txt"))) {
            line = line.strip();
            if (!line.isEmpty() && !line.startsWith("#")) left.add(line);
        }
        Path src = base.resolve("src/main/java");
        Path kept = target.resolve("src-kept");
        // The kept folder is rebuilt from scratch, so a file newly listed in left-out.txt
        // disappears from it.
        deleteTree(kept);
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            // Separators are normalized so the entries match on any platform.
            String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
            if (left.contains(rel)) continue;
            Path out = kept.resolve(rel);
            Files.createDirectories(out.getParent());
            Files.copy(f, out);
        }
    }

    /** The order of the pom's dependencies, consumers first: aapt takes the first -S on duplicates. */
    static List<String> pomOrder(Path pom) throws IOException {
        List<String> out = new ArrayList<>();
        // The group and artifact tags must sit side by side with no whitespace between them. For
        // example, com.example and lib give com.example.lib-, which matches an AAR named
        // groupId.artifactId-version.aar. The trailing hyphen keeps it from matching
        // com.example.library-2.0.aar.
        Matcher m = Pattern.compile("<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId>").matcher(Files.readString(pom));
        while (m.find()) out.add(m.group(1) + "." + m.group(2) + "-");
        return out;
    }

    /**
     * Returns the index of the first pom prefix the file name starts with, or order.size() if none
     * matches. With order [a.x-, a.y-], a.y-1.0.aar ranks 1.
     */
    static int rank(List<String> order, Path aar) {
        String n = aar.getFileName().toString();
        for (int i = 0; i < order.size(); i++) if (n.startsWith(order.get(i))) return i;
        return order.size();
    }

    /**
     * Returns the first package attribute found anywhere in the text, or null if the file is
     * missing or has no package attribute.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** An apk holding the framework symbols newer than Debian's framework-res (API 29), with their API 35 ids. */
    static Path androidExtras(String androidAll) throws Exception {
        Path dir = target.resolve("android/android-extras");
        Path apk = target.resolve("android/android-extras.apk");
        // The apk is cached: once it exists it is returned as is, and deleting it forces a
        // rebuild.
        if (Files.exists(apk)) return apk;
        Set<String> known = new HashSet<>();
        Map<String, Integer> typeIds = new HashMap<>();
        // The groups are the type byte and the entry in hex, then the type name and the entry
        // name. Dots in the entry name become underscores to match Java field names; for example,
        // Theme.Light is stored as Theme_Light.
        Pattern spec = Pattern.compile("spec resource 0x01(..)(....) android:(\\w+)/(\\S+):");
        for (String line : capture(List.of("aapt", "dump", "resources", FRAMEWORK)).split("\n")) {
            Matcher m = spec.matcher(line);
            if (!m.find()) continue;
            known.add(m.group(3) + "/" + m.group(4).replace('.', '_'));
            // Records the framework's type id for each type name; for example, 0x010a0003 gives
            // 0x0a for its type.
            typeIds.put(m.group(3), Integer.parseInt(m.group(1), 16));
        }
        StringBuilder values = new StringBuilder("<resources>\n");
        StringBuilder pub = new StringBuilder("<resources>\n");
        // A null parent loader means only android-all's classes are visible. Passing false to
        // forName loads each R class without running its initializer.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Path.of(androidAll).toUri().toURL()}, null)) {
            for (String type : List.of("attr", "bool", "color", "dimen", "drawable", "id", "integer", "string")) {
                Class<?> c = Class.forName("android.R$" + type, false, cl);
                for (Field f : c.getFields()) {
                    // Only static int fields are used; int[] styleable arrays and other fields are
                    // skipped.
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                    int id = f.getInt(null);
                    Integer t = typeIds.get(type);
                    // A field is skipped if the framework already has it, if the framework lacks
                    // the type, or if the id's type byte differs from the framework's type id. For
                    // example, 0x01030255 is kept only when its type maps to 0x03.
                    if (known.contains(type + "/" + f.getName()) || t == null || ((id >> 16) & 0xff) != t) continue;
                    String n = f.getName();
                    // The values are placeholders that are valid for each type. Only the name and
                    // the id pinned in public.xml carry over.
                    switch (type) {
                        case "attr": values.append("<attr name=\"").append(n).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n"); break;
                        case "bool": values.append("<bool name=\"").append(n).append("\">false</bool>\n"); break;
                        case "color": values.append("<color name=\"").append(n).append("\">#ff000000</color>\n"); break;
                        case "dimen": values.append("<dimen name=\"").append(n).append("\">0dp</dimen>\n"); break;
                        case "drawable": values.append("<drawable name=\"").append(n).append("\">#00000000</drawable>\n"); break;
                        case "id": values.append("<item type=\"id\" name=\"").append(n).append("\"/>\n"); break;
                        case "integer": values.append("<integer name=\"").append(n).append("\">0</integer>\n"); break;
                        default: values.append("<string name=\"").append(n).append("\">").append(n).append("</string>\n");
                    }
                    // %08x pads the id to eight hex digits, for example 0x0001f00a becomes
                    // 0x0001f00a.
                    pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, n, id));
                }
            }
        }
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        // The package is android, so the symbols are defined in the android namespace.
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // -x makes aapt give out framework-style ids rather than app ids, which matches the ids
        // fixed in public.xml.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    /** Copies a res folder, rewriting what aapt 1 can't read in resources written for aapt2. */
    static void copyRes(Path from, Path to) throws Exception {
        deleteTree(to);
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        // Macros are gathered from every values folder before any file is rewritten, because a
        // reference may sit in a file the walk reaches before the macro's definition.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) {
            if (!f.toString().endsWith(".xml") || !f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            Path out = to.resolve(from.relativize(f).toString());
            Files.createDirectories(out.getParent());
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String dirName = f.getParent().getFileName().toString();
            String s = Files.readString(f);
            // Plain text replacement: @macro/title becomes that macro's trimmed value.
            for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey(), e.getValue());
            if (dirName.startsWith("values")) {
                // Macro definitions are removed once their uses are inlined.
                s = macro.matcher(s).replaceAll("");
                // Both the self-closing and the empty-body forms of id become item entries with
                // type id.
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // A percentage dimension such as 50% is moved into an item with type dimen.
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
                s = fixStyleables(s);
                Files.writeString(out, s);
            } else {
                // For example, layout_below="@id/title" becomes "@+id/title", so an id that is
                // referenced before it is declared gets created.
                s = s.replace("=\"@id/", "=\"@+id/");
                // Only files containing aapt:attr go through the DOM; all other files are written
                // back as text.
                if (s.contains("aapt:attr")) {
                    inlineAaptAttrs(s, out, dirName);
                } else {
                    Files.writeString(out, s);
                }
            }
        }
    }

    /**
     * Within each declare-styleable block, keeps only the first attr of each name and strips
     * format from android: attrs. For example, <attr name="android:textSize" format="dimension"/>
     * becomes <attr name="android:textSize"/>. Text outside the blocks is unchanged.
     */
    static String fixStyleables(String s) {
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String block = m.group();
            Set<String> seen = new HashSet<>();
            // Matches either a self-closing attr or one with a body, such as enum children; group
            // 1 holds the name.
            Matcher a = Pattern.compile("(?s)<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(block);
            StringBuilder b = new StringBuilder();
            while (a.find()) {
                String attr = a.group();
                if (!seen.add(a.group(1))) attr = "";
                else if (a.group(1).startsWith("android:")) attr = attr.replaceAll("\\s+format=\"[^\"]*\"", "");
                // quoteReplacement stops $ and \ in the XML from being read as group references.
                a.appendReplacement(b, Matcher.quoteReplacement(attr));
            }
            a.appendTail(b);
            m.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Moves each inline {@code <aapt:attr>} child into a file of its own, which aapt 1 does not do itself. */
    static void inlineAaptAttrs(String xml, Path out, String dirName) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required for getElementsByTagNameNS to find aapt:attr.
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        // The NodeList is live: each removal shrinks it, and the loop ends when it is empty.
        NodeList list = doc.getElementsByTagNameNS("http://schemas.android.com/aapt", "attr");
        // For example, drawable-v24 gives -v24, and drawable gives an empty string.
        String qualifiers = dirName.contains("-") ? dirName.substring(dirName.indexOf('-')) : "";
        String baseName = out.getFileName().toString().replaceAll("\\.xml$", "");
        int n = 0;
        while (list.getLength() > 0) {
            // The last element in document order is handled first, so a nested aapt:attr is
            // replaced before its enclosing one is copied out. The outer file therefore carries
            // the reference.
            Element attr = (Element) list.item(list.getLength() - 1);
            String name = attr.getAttribute("name");
            Element child = null;
            // The last element child is used; text and whitespace nodes are skipped.
            for (Node c = attr.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) child = (Element) c;
            Element parent = (Element) attr.getParentNode();
            parent.removeChild(attr);
            // An aapt:attr with no element child is simply dropped.
            if (child == null) continue;
            // For example, android:animation maps to animator, and android:drawable or any other
            // name maps to drawable.
            String type = name.endsWith("animation") ? "animator" : name.endsWith("interpolator") ? "interpolator" : "drawable";
            // The counter runs per file, giving ic__inline0, ic__inline1 and so on.
            String inlineName = baseName + "__inline" + (n++);
            Document d = dbf.newDocumentBuilder().newDocument();
            Element root = (Element) d.importNode(child, true);
            // The prefix is declared on the new root so that android: attributes in the extracted
            // file keep a bound namespace.
            root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", "http://schemas.android.com/apk/res/android");
            d.appendChild(root);
            // For example, res/drawable-v24/ic.xml extracted as animator goes to
            // res/animator-v24/ic__inline0.xml.
            Path f = out.getParent().getParent().resolve(type + qualifiers).resolve(inlineName + ".xml");
            Files.createDirectories(f.getParent());
            write(d, f);
            String[] qn = name.split(":");
            // An android: name is set in the android namespace; any other name is set as a plain
            // attribute.
            if (qn.length == 2 && qn[0].equals("android")) {
                parent.setAttributeNS("http://schemas.android.com/apk/res/android", name, "@" + type + "/" + inlineName);
            } else {
                parent.setAttribute(name, "@" + type + "/" + inlineName);
            }
        }
        // The original file is written only after every aapt:attr has been removed.
        write(doc, out);
    }

    /**
     * Serializes the document as UTF-8 with a default transformer and overwrites f.
     */
    static void write(Document d, Path f) throws Exception {
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        try (OutputStream o = Files.newOutputStream(f)) {
            t.transform(new DOMSource(d), new StreamResult(o));
        }
    }

    /**
     * Entries whose normalized path would fall outside out are skipped.
     */
    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                Path p = out.resolve(e.getName()).normalize();
                if (!p.startsWith(out)) continue;
                if (e.isDirectory()) { Files.createDirectories(p); continue; }
                Files.createDirectories(p.getParent());
                Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Skips directories, the jar manifest, module-info, .SF files under META-INF, and any .RSA or
     * .DSA file. Everything else is merged into one folder.
     */
    static void unzipClasses(Path jar, Path out) throws IOException {
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.startsWith("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                        || n.startsWith("META-INF/") && n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith(".DSA")) continue;
                Path p = out.resolve(n).normalize();
                if (!p.startsWith(out)) continue;
                Files.createDirectories(p.getParent());
                // Only class files under this package path are rewritten by jetify; all other
                // entries are copied byte for byte.
                if (n.startsWith("com/alibaba/android/arouter/") && n.endsWith(".class")) {
                    Files.write(p, jetify(z.readAllBytes()));
                } else {
                    Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** The support-library names ARouter 1.5.2 was built against, and their AndroidX names (as Jetifier maps them). */
    static final Map<String, String> JETIFIER = Map.of(
            "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
            "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat",
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/annotation/", "androidx/annotation/");

    /** Rewrites the support-library names in a class file's constant pool to AndroidX, as Jetifier does. */
    static byte[] jetify(byte[] c) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(c.length + 64);
        DataOutputStream out = new DataOutputStream(buf);
        // The magic number and the minor and major versions are copied unchanged.
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        // The count is one more than the number of entries, so indexes run from 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    // Tag 1 is Utf8. readUTF and writeUTF use the same length-prefixed modified
                    // UTF-8 as class files, so a longer string gets its new length written.
                    String utf = in.readUTF();
                    for (Map.Entry<String, String> e : JETIFIER.entrySet()) {
                        String k = e.getKey();
                        // A key ending in / is replaced as a prefix wherever it occurs. The other
                        // keys must not be followed by a word character or $, so
                        // Landroid/support/v4/app/Fragment; is rewritten but FragmentActivity and
                        // Fragment$SavedState are not.
                        utf = k.endsWith("/") ? utf.replace(k, e.getValue())
                                : utf.replaceAll(Pattern.quote(k) + "(?![\\w$])", e.getValue());
                    }
                    out.writeUTF(utf);
                    break;
                // Long and Double take eight bytes and two pool slots, so i skips one slot.
                case 5: case 6: out.write(in.readNBytes(8)); i++; break;
                // These tags have four bytes of payload: Integer, Float, field and method
                // references, NameAndType, Dynamic and InvokeDynamic.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.write(in.readNBytes(4)); break;
                // MethodHandle has a one-byte kind followed by a two-byte index.
                case 15: out.write(in.readNBytes(3)); break;
                // Class, String, MethodType, Module and Package each hold one two-byte index.
                case 7: case 8: case 16: case 19: case 20: out.write(in.readNBytes(2)); break;
                // An unknown tag has no known size, so parsing cannot continue.
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // The entry count and order are unchanged, so every index in the rest of the file stays
        // valid and is copied as is.
        out.write(in.readAllBytes());
        return buf.toByteArray();
    }

    /**
     * Returns true when no regular file exists anywhere below p, even if subdirectories do.
     */
    static boolean isEmptyDir(Path p) throws IOException {
        try (Stream<Path> s = Files.walk(p)) {
            return s.noneMatch(Files::isRegularFile);
        }
    }

    /**
     * Reverse path order deletes children before their parents; a missing path is a no-op.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    static void run(List<String> cmd) throws Exception {
        // Output is read to the end before waitFor, so the child cannot block on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        StringBuilder shown = new StringBuilder();
        for (String line : out.split("\n")) {
            // The listed noise lines are dropped only from what is printed, and output is printed
            // only when aapt fails.
            if (line.contains("Package not found for resource") || line.contains("entry count inconsistent") || line.isBlank()) continue;
            shown.append(line).append('\n');
        }
        if (rc != 0) {
            System.err.print(shown);
            throw new IllegalStateException(cmd.get(0) + " failed (" + rc + ")");
        }
    }

    static String capture(List<String> cmd) throws Exception {
        // Only standard output is returned; stderr is discarded so it cannot mix into the lines
        // androidExtras parses.
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        return out;
    }
}
