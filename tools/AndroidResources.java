// Build step run by Maven (exec-maven-plugin, generate-sources): turns the AARs that
// maven-dependency-plugin copied into target/aar/{main,test} into what javac, kotlinc and
// Robolectric need, with Debian's aapt (v1) and no Android SDK:
//
//  1. the classes of every AAR (classes.jar and libs/*.jar) are unpacked into target/classes
//     (test-scope AARs into target/test-classes), so they are on every class path;
//  2. the res/ folder of every AAR is copied, rewritten where aapt v1 cannot read what aapt2
//     wrote (see ResFilter below), to target/android/res/<aar>;
//  3. references to framework resources newer than aapt's API 29 framework-res.apk (such as
//     android:lStar and @android:color/system_accent1_0, API 31+, in androidx.core and
//     material) are collected, and a small extension of the framework package (package
//     "android", id 0x01, built with aapt -x) defines exactly those, each pinned to its real id
//     read from android.R in Robolectric's android-all jar; aapt gets it as a second -I, so no
//     library resource has to be dropped and every library R field (e.g.
//     androidx.core.R.styleable.ColorStateListItem_android_lStar, read at run time by
//     ColorStateListInflaterCompat) exists with the platform's real ids;
//  4. aapt packages the app's res (highest priority) and the AARs' res (overlays) into one
//     resource APK, target/android/resources.ap_, generating R.java for every AAR package that
//     has resources (--extra-packages) into target/generated-sources/aapt;
//     the app's own R (xyz/valtevo/music/R.java) is checked in and is NOT taken from aapt:
//     aapt's copy is only compared with it, and a differing id fails the build;
//  5. com/android/tools/test_config.properties is written to target/test-classes so that
//     Robolectric loads the APK (binary resources).
//
// Run: java tools/AndroidResources.java key=value ... with the keys basedir, manifest, res,
// assets, checkedInR (paths, relative to basedir), optionally extraRes (a stand-in library's res) and
// extraPackages (its packages, colon-separated), aapt, framework (framework-res.apk),
// androidAll (the android-all jar), minSdk, targetSdk, and optionally timing=true.
// Java 17, no dependencies. Skips all work when its inputs did not change (target/android/inputs.stamp).

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs as one sequential script: main fills the shared opt map, fingerprints the inputs with stamp
 * and returns early when nothing changed, then calls unpackAll, dependentsFirst, a ResFilter built
 * over all main AARs, FrameworkExt.build, one aapt package run and checkAppR, in that order. Each
 * phase reads files the previous one wrote: FrameworkExt scans the rewritten copies under
 * target/android/res rather than the AARs' own res, and checkAppR reads the R.java aapt has just
 * generated. Every helper that calls o() needs main to have filled opt first, and phase() measures
 * the time since its previous call through the shared tLast.
 */
public class AndroidResources {

    // ---------------------------------------------------------------- options
    static final Map<String, String> opt = new LinkedHashMap<>();

    /**
     * Set when the class is initialised, so the first phase() also counts option parsing, the
     * stamp and the cleanup before unpacking.
     */
    static long tLast = System.nanoTime();

    /**
     * Prints the seconds since the previous call, e.g. "unpack AARs   3.2 s". tLast advances
     * whether or not timing is printed, so each phase covers only its own work.
     */
    static void phase(String what) {
        long now = System.nanoTime();
        if (Boolean.parseBoolean(opt.getOrDefault("timing", "false")))
            System.out.printf("[android-resources]   %-28s %5.1f s%n", what, (now - tLast) / 1e9);
        tLast = now;
    }

    /**
     * Accessor for required keys: a missing key fails with its name instead of yielding null.
     * Optional keys (extraRes, extraPackages, timing) are tested with opt.containsKey or
     * getOrDefault before use.
     */
    static String o(String k) {
        String v = opt.get(k);
        if (v == null) throw new IllegalArgumentException("missing option " + k);
        return v;
    }

    public static void main(String[] args) throws Exception {
        // Each argument must contain '='. It is split at the first one, so a value may itself
        // contain '=', e.g. extraPackages=a.b:c.d.
        for (String a : args) {
            int i = a.indexOf('=');
            opt.put(a.substring(0, i), a.substring(i + 1));
        }
        long t0 = System.nanoTime();
        // Both prerequisites are checked before anything under target is touched, so a missing
        // tool fails with the install hint and not halfway through a phase.
        if (!Files.isRegularFile(Paths.get(o("framework"))))
            throw new IllegalStateException(o("framework") + " not found: apt-get install aapt android-framework-res");
        try {
            // Only start() throws when the binary cannot be run. The exit code of "aapt version"
            // is not checked, so any aapt that starts passes.
            new ProcessBuilder(o("aapt"), "version").redirectErrorStream(true).start().waitFor();
        } catch (IOException e) {
            throw new IllegalStateException("cannot run " + o("aapt") + ": apt-get install aapt android-framework-res", e);
        }
        Path base = Paths.get(o("basedir"));
        Path target = base.resolve("target");
        Path work = target.resolve("android");
        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        Path genDir = target.resolve("generated-sources/aapt");
        // aapt's -J output goes to this scratch folder, not straight into genDir, so the app's
        // R.java can be left out when the files are copied over.
        Path aaptOut = work.resolve("aapt-r");
        // up to date? (inputs: this tool, its options, the AARs, the app's manifest and res)
        Path stampFile = work.resolve("inputs.stamp");
        // Computed before anything is deleted, because it hashes the AAR folders and app sources
        // that the following steps read.
        String stamp = stamp(base, target);
        Path apkOut = work.resolve("resources.ap_");
        // A matching stamp is not enough by itself: the APK, the Robolectric properties and
        // target/classes/META-INF (present once jars have been unpacked there) must also still
        // exist, or everything is rebuilt.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.exists(apkOut)
                && Files.exists(testClasses.resolve("com/android/tools/test_config.properties"))
                && Files.exists(classes.resolve("META-INF"))) {
            System.out.println("[android-resources] up to date: " + apkOut);
            return;
        }
        // Removed first, so a run that fails anywhere below is never taken as up to date by the
        // next one.
        Files.deleteIfExists(stampFile);
        // Generated output is rebuilt from nothing, so resources or R classes of an AAR that is no
        // longer present cannot linger. aar-test is not cleared here; unpackAll clears each AAR's
        // own folder.
        deleteTree(work.resolve("aar"));
        deleteTree(work.resolve("res"));
        deleteTree(genDir);
        deleteTree(aaptOut);
        Files.createDirectories(genDir);
        Files.createDirectories(aaptOut);

        // 1. unpack (first removing what an earlier run unpacked, in case an AAR changed)
        Path unpacked = work.resolve("unpacked-classes.txt");
        // Deletes exactly the files the previous run extracted, instead of clearing target/classes
        // and target/test-classes, which also hold javac output.
        if (Files.exists(unpacked)) {
            for (String f : Files.readAllLines(unpacked)) Files.deleteIfExists(Paths.get(f));
        }
        List<Path> written = new ArrayList<>();
        // Only the main-scope AARs are kept. Test-scope AARs contribute classes and nothing else,
        // and their res never reach aapt.
        List<Aar> main = unpackAll(target.resolve("aar/main"), work.resolve("aar"), classes, written);
        unpackAll(target.resolve("aar/test"), work.resolve("aar-test"), testClasses, written);
        Files.createDirectories(work);
        // The list covers both scopes, so the next run can remove test-scope classes too.
        Files.write(unpacked, written.stream().map(Path::toString).collect(Collectors.toList()));
        phase("unpack AARs");

        // 2. library res, ordered so that an AAR comes before the AARs it depends on
        //    (aapt v1: the first -S wins, the later ones are overlays)
        List<Aar> ordered = dependentsFirst(main);
        List<Path> resDirs = new ArrayList<>();
        Set<String> extraPackages = new TreeSet<>();
        // Built over every main AAR before any copy, because the constructor collects all macro
        // definitions up front.
        ResFilter filter = new ResFilter(ordered);
        for (Aar aar : ordered) {
            // Checked separately from hasRSymbols: an AAR can have a non-empty R.txt and no res
            // files, and it still gets its R class through --extra-packages.
            if (aar.hasResources()) {
                Path out = work.resolve("res").resolve(aar.name);
                filter.copy(aar.dir.resolve("res"), out);
                resDirs.add(out);
            }
            if (aar.hasRSymbols()) extraPackages.add(aar.packageName);
        }
        phase("copy + rewrite library res");
        String appPackage = manifestPackage(base.resolve(o("manifest")));
        // The app's R comes from the manifest package anyway. It is dropped from the set so it is
        // not also requested as an extra package.
        extraPackages.remove(appPackage);
        // the app's res is copied too (aapt reports errors in that copy: target/android/res/app),
        // with the same rewrites, its navigation graphs turned into xml resources plus a
        // navigation alias (aapt v1 has no navigation resource type), and its ids declared
        Path appRes = base.resolve(o("res"));
        Path appResCopy = work.resolve("res/app");
        // Without a res folder the app copy is skipped, and it is neither scanned nor passed with
        // -S.
        if (Files.isDirectory(appRes)) filter.copyApp(appRes, appResCopy);

        // 3. framework resources newer than API 29
        List<Path> allRes = new ArrayList<>();
        // The order of this list does not matter to FrameworkExt, which gathers references into a
        // sorted set.
        if (Files.isDirectory(appRes)) allRes.add(appResCopy);
        allRes.addAll(resDirs);
        Path ext = FrameworkExt.build(allRes, work.resolve("framework-ext"));
        phase("framework extension");

        // 4. aapt
        Path apk = apkOut;
        // --non-constant-id makes the R fields non-final (R_FIELD accepts both forms), -m places
        // R.java in package folders under -J, and --auto-add-overlay lets the overlays add
        // resources that the first -S lacks.
        List<String> cmd = new ArrayList<>(List.of(
                o("aapt"), "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
                "-M", base.resolve(o("manifest")).toString(),
                // the extension first: aapt v1 looks up attribute formats (bags) only up to the
                // entry count of the first package with id 0x01, and the extension's is larger
                "-I", ext.toString(), "-I", o("framework"),
                "--min-sdk-version", o("minSdk"), "--target-sdk-version", o("targetSdk"),
                "-J", aaptOut.toString(),
                "--output-text-symbols", work.toString(),
                "-F", apk.toString()));
        // The app's res is the first -S, so its definitions win over every library's.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appResCopy.toString()); }
        // stand-in libraries' res (stubs/res) and their packages, which get R classes as AARs do
        if (opt.containsKey("extraRes")) { cmd.add("-S"); cmd.add(base.resolve(o("extraRes")).toString()); }
        // Added to a TreeSet, so duplicates are removed and the command line is the same on every
        // run.
        if (opt.containsKey("extraPackages")) extraPackages.addAll(Arrays.asList(o("extraPackages").split(":")));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (!extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPackages)); }
        // Saved with shell line continuations, so the exact aapt call can be rerun by hand from
        // target/android.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
        // Throws on a nonzero exit after printing aapt.log, so nothing below runs and the stamp is
        // not written.
        run(cmd, work.resolve("aapt.log"));
        phase("aapt package");

        // keep the library R classes, not the app's (checked in): compare that one instead
        Path appR = aaptOut.resolve(appPackage.replace('.', '/')).resolve("R.java");
        // Keeps each generated file's package path below genDir. Files are collected before
        // copying so the walk stream is not read while target folders are created.
        try (Stream<Path> s = Files.walk(aaptOut)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                if (p.equals(appR)) continue;
                Path dst = genDir.resolve(aaptOut.relativize(p));
                Files.createDirectories(dst.getParent());
                Files.copy(p, dst, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // Runs before the stamp is written, so a differing id fails this run and the next run too.
        checkAppR(base.resolve(o("checkedInR")), appR, work.resolve("r-check.txt"));

        // 5. Robolectric's binary-resources configuration
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Properties p = new Properties();
        // Absolute paths, so the properties work whatever directory the tests run in.
        p.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        p.setProperty("android_merged_manifest", base.resolve(o("manifest")).toAbsolutePath().toString());
        p.setProperty("android_merged_assets", base.resolve(o("assets")).toAbsolutePath().toString());
        p.setProperty("android_custom_package", appPackage);
        // Properties.store escapes the values and adds the given comment plus a timestamp line.
        try (Writer w = Files.newBufferedWriter(cfg)) { p.store(w, "written by tools/AndroidResources.java"); }

        // Written last: only a run that got through every step is taken as up to date next time.
        Files.writeString(stampFile, stamp);
        System.out.printf("[android-resources] %d AARs, %d res dirs, %d R packages, %s (%.1f s)%n",
                main.size(), resDirs.size(), extraPackages.size(), apk, (System.nanoTime() - t0) / 1e9);
    }

    // ---------------------------------------------------------------- AARs
    static final class Aar {
        /**
         * Also the name of its folder under target/android/aar and target/android/res, and the key
         * used to find its .pom.
         */
        final String name;       // file name without .aar, e.g. appcompat-1.7.0
        final Path dir;          // where it was unpacked
        /**
         * Null when the AAR has no AndroidManifest.xml.
         */
        String packageName;
        /**
         * Dependencies are matched to other AARs by artifactId alone. Ids of plain jars match no
         * AAR and are ignored by visit.
         */
        final Set<String> deps = new HashSet<>();   // artifactIds from its POM
        /**
         * Null when there is no POM or no artifactId outside the removed sections. Such an AAR can
         * still depend on others, but none can depend on it.
         */
        String artifactId;

        Aar(String name, Path dir) { this.name = name; this.dir = dir; }

        /**
         * Walks the unpacked res tree and stops at the first regular file. A res folder holding
         * only empty subfolders counts as having no resources.
         */
        boolean hasResources() throws IOException {
            Path res = dir.resolve("res");
            if (!Files.isDirectory(res)) return false;
            try (Stream<Path> s = Files.walk(res)) { return s.anyMatch(Files::isRegularFile); }
        }

        /**
         * An empty R.txt counts as having no symbols, so that AAR gets no R class.
         */
        boolean hasRSymbols() throws IOException {
            Path r = dir.resolve("R.txt");
            return Files.exists(r) && Files.size(r) > 0;
        }
    }

    /**
     * Returns an empty list when the scope folder is missing, e.g. when there are no test AARs.
     * Files are sorted by name so unpacking order, and thus which jar's copy of a duplicated class
     * file survives (unzip replaces existing files), is the same on every run.
     */
    static List<Aar> unpackAll(Path aarDir, Path workDir, Path classesOut, List<Path> written) throws IOException {
        List<Aar> out = new ArrayList<>();
        if (!Files.isDirectory(aarDir)) return out;
        Files.createDirectories(classesOut);
        List<Path> files;
        try (Stream<Path> s = Files.list(aarDir)) {
            files = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path f : files) {
            String name = f.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = workDir.resolve(name);
            deleteTree(dir);
            // The whole AAR is extracted without a filter and not recorded in written: it lives
            // under target/android, which is cleared per AAR here.
            unzip(f, dir, null, null);
            Aar aar = new Aar(name, dir);
            Path manifest = dir.resolve("AndroidManifest.xml");
            aar.packageName = Files.exists(manifest) ? manifestPackage(manifest) : null;
            Path pom = aarDir.resolve(name + ".pom");            // copyPom=true
            if (Files.exists(pom)) readPom(pom, aar);
            for (Path jar : jarsOf(dir))
                unzip(jar, classesOut, e -> !e.endsWith("/") && !e.equals("META-INF/MANIFEST.MF"), written);
            out.add(aar);
        }
        return out;
    }

    static List<Path> jarsOf(Path aarDir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        Path libs = aarDir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (Stream<Path> s = Files.list(libs)) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        }
        return jars;
    }

    static final Pattern POM_ARTIFACT = Pattern.compile("<artifactId>([^<]+)</artifactId>");

    /**
     * Drops comments, dependencyManagement and parent before matching, so their artifactIds are
     * taken neither as the AAR's own id nor as dependencies.
     */
    static void readPom(Path pom, Aar aar) throws IOException {
        String s = Files.readString(pom);
        s = s.replaceAll("(?s)<!--.*?-->", "").replaceAll("(?s)<dependencyManagement>.*?</dependencyManagement>", "")
             .replaceAll("(?s)<parent>.*?</parent>", "");
        // The own artifactId is the first one left once the dependencies block is also removed,
        // e.g. the project's <artifactId>appcompat</artifactId>.
        Matcher own = POM_ARTIFACT.matcher(s.replaceAll("(?s)<dependencies>.*?</dependencies>", ""));
        if (own.find()) aar.artifactId = own.group(1).trim();
        // Only the first <dependencies> block is read. Every artifactId in it counts, whatever its
        // scope or nesting.
        Matcher deps = Pattern.compile("(?s)<dependencies>(.*?)</dependencies>").matcher(s);
        if (deps.find()) {
            Matcher m = POM_ARTIFACT.matcher(deps.group(1));
            while (m.find()) aar.deps.add(m.group(1).trim());
        }
    }

    /** Topological order, dependents first; ties by name, so the order is stable. */
    static List<Aar> dependentsFirst(List<Aar> aars) {
        // Ties are broken by name: roots are visited in name order, and visit takes dependencies
        // in sorted order. Example: appcompat depends on core, so visit(appcompat) visits core
        // first and post becomes [core, appcompat]. Reversed, that is [appcompat, core], and
        // appcompat's res gets the earlier -S and wins.
        Map<String, Aar> byArtifact = new HashMap<>();
        for (Aar a : aars) if (a.artifactId != null) byArtifact.put(a.artifactId, a);
        List<Aar> post = new ArrayList<>();
        Set<Aar> seen = new HashSet<>();
        List<Aar> sorted = new ArrayList<>(aars);
        sorted.sort(Comparator.comparing(a -> a.name));
        for (Aar a : sorted) visit(a, byArtifact, seen, post);
        Collections.reverse(post);      // post-order lists dependencies first
        return post;
    }

    /**
     * seen is marked before recursing, so a dependency cycle ends instead of recursing forever,
     * and an AAR reached twice is listed once.
     */
    static void visit(Aar a, Map<String, Aar> by, Set<Aar> seen, List<Aar> post) {
        if (!seen.add(a)) return;
        for (String d : new TreeSet<>(a.deps)) {
            Aar dep = by.get(d);
            if (dep != null) visit(dep, by, seen, post);
        }
        post.add(a);
    }

    /**
     * Matches the first package="..." anywhere in the manifest text, with optional spaces around
     * '='.
     */
    static final Pattern PACKAGE = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"");

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = PACKAGE.matcher(Files.readString(manifest));
        // Thrown as IOException, so a library manifest without a package aborts unpackAll as well
        // as the app's.
        if (!m.find()) throw new IOException("no package attribute in " + manifest);
        return m.group(1);
    }

    // ---------------------------------------------------------------- res filter
    /**
     * Copies an AAR's res/ folder, rewriting what aapt v1 (Android 10, API 29 framework) rejects
     * in resources compiled by aapt2 for newer platforms.
     */
    static final class ResFilter {
        // <id name="x"/> (aapt2 shorthand) -> <item type="id" name="x"/>
        static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
        // <macro name="x">value</macro> (aapt2 only): inlined where @macro/x is used
        static final Pattern MACRO = Pattern.compile("(?s)\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>");
        /**
         * Only names of letters, digits, '_' and '.' are taken as macro references.
         */
        static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        // <attr name="android:x" format="..."/> in a declare-styleable: aapt v1 takes the format
        // as a second definition of the framework attribute
        static final Pattern ANDROID_ATTR_WITH_FORMAT =
                Pattern.compile("<attr\\b([^>]*?)\\sformat=\"[^\"]*\"([^>]*?\\bname=\"android:[^\"]+\"[^>]*)>|"
                              + "<attr\\b([^>]*?\\bname=\"android:[^\"]+\"[^>]*?)\\sformat=\"[^\"]*\"([^>]*)>");

        // <dimen>30%</dimen> or <dimen>0.5</dimen>: aapt2 takes fractions and floats as dimen,
        // aapt v1 only as <item type="dimen" format="...">
        static final Pattern DIMEN_NOT_DIMENSION =
                Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+)(%p?)?\\s*</dimen>");

        /**
         * Macro name to trimmed body. When two AARs define the same name, the later one in the
         * list passed to the constructor overwrites the earlier.
         */
        final Map<String, String> macros = new HashMap<>();

        ResFilter(List<Aar> aars) throws IOException {
            // macros may be used by another AAR than the one that defines them: collect all first
            for (Aar a : aars) {
                // Only .xml files directly in the unqualified res/values folder are searched for
                // macros.
                Path values = a.dir.resolve("res/values");
                if (!Files.isDirectory(values)) continue;
                try (Stream<Path> s = Files.list(values)) {
                    for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                        Matcher m = MACRO.matcher(Files.readString(f));
                        while (m.find()) macros.put(m.group(1), m.group(2).trim());
                    }
                }
            }
        }

        /** Copies (rewritten) and adds values/aapt1-ids.xml: the ids its XML uses but its values do not declare. */
        void copy(Path from, Path to) throws IOException {
            // writeIds runs over the rewritten copy, so ids that were written as <id> shorthand
            // already count as declared there.
            copyFiles(from, to);
            writeIds(to, to);
        }

        /**
         * Like copy, and moves navigation[-qualifiers]/NAME.xml to xml[-qualifiers]/navigation__NAME.xml
         * with values[-qualifiers]/aapt1-navigation.xml holding
         * &lt;item type="navigation" name="NAME"&gt;@xml/navigation__NAME&lt;/item&gt;: aapt v1 rejects a
         * res/navigation folder, while a navigation-type alias keeps R.navigation.NAME (pinnable in
         * public.xml) and Resources.getXml(R.navigation.NAME) follows the reference.
         */
        void copyApp(Path from, Path to) throws IOException {
            // The graphs are moved within the copy, so the app's own res folder is never changed.
            copyFiles(from, to);
            List<Path> navDirs;
            try (Stream<Path> s = Files.list(to)) {
                // Matches navigation and every qualified variant, e.g. navigation-land, whose
                // qualifier "-land" is reused for xml-land and values-land.
                navDirs = s.filter(d -> d.getFileName().toString().matches("navigation(-.*)?")).sorted().collect(Collectors.toList());
            }
            for (Path nav : navDirs) {
                String qual = nav.getFileName().toString().substring("navigation".length());
                Path xml = to.resolve("xml" + qual);
                Files.createDirectories(xml);
                StringBuilder alias = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated by tools/AndroidResources.java -->\n<resources>\n");
                List<Path> graphs;
                try (Stream<Path> s = Files.list(nav)) { graphs = s.sorted().collect(Collectors.toList()); }
                for (Path g : graphs) {
                    String name = g.getFileName().toString().replaceFirst("\\.xml$", "");
                    // Example: navigation/main.xml becomes xml/navigation__main.xml, and the alias
                    // file gets main pointing to @xml/navigation__main. Files.move without options
                    // fails if that name already exists in xml.
                    Files.move(g, xml.resolve("navigation__" + name + ".xml"));
                    alias.append("    <item type=\"navigation\" name=\"").append(name).append("\">@xml/navigation__").append(name).append("</item>\n");
                }
                // The folder is empty by now, because every entry listed in it has been moved.
                Files.delete(nav);
                Path values = to.resolve("values" + qual).resolve("aapt1-navigation.xml");
                Files.createDirectories(values.getParent());
                Files.writeString(values, alias.append("</resources>\n").toString());
            }
            // Runs after the moves, so ids used in the graphs are still found under their new xml
            // folders.
            writeIds(to, to);
        }

        static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
        /**
         * Two alternatives, because type and name can come in either order. writeIds takes
         * whichever group matched.
         */
        static final Pattern ID_DECL = Pattern.compile("<item\\b[^>]*\\btype=\"id\"[^>]*\\bname=\"([^\"]+)\"|<item\\b[^>]*\\bname=\"([^\"]+)\"[^>]*\\btype=\"id\"");

        /** Writes out/values/aapt1-ids.xml declaring each id that XML under res uses but values do not declare. */
        static void writeIds(Path res, Path out) throws IOException {
            // used is a TreeSet, so the generated file lists ids in sorted order. References are
            // collected from every XML, values included, while declarations come only from folders
            // whose name starts with values.
            Set<String> used = new TreeSet<>(), declared = new HashSet<>();
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String text = Files.readString(f, StandardCharsets.UTF_8);
                    Matcher m = ID_REF.matcher(text);
                    while (m.find()) used.add(m.group(1));
                    if (f.getParent().getFileName().toString().startsWith("values")) {
                        Matcher d = ID_DECL.matcher(text);
                        while (d.find()) declared.add(d.group(1) != null ? d.group(1) : d.group(2));
                    }
                }
            }
            // Example: a layout uses @+id/play and no values file declares play, so the file gets
            // <item type="id" name="play"/>. References of the @android:id/x form do not match
            // ID_REF and are never declared here.
            used.removeAll(declared);
            // Always written, even empty, and only to the unqualified values folder, which holds
            // it whatever the qualifiers of the files that use the id.
            Path f = out.resolve("values/aapt1-ids.xml");
            Files.createDirectories(f.getParent());
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated by tools/AndroidResources.java -->\n<resources>\n");
            for (String id : used) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
            Files.writeString(f, sb.append("</resources>\n").toString());
        }

        /**
         * Files are collected before writing, so the walk does not see files it creates.
         * Files.copy without options fails on an existing target, so main must have cleared
         * target/android/res first.
         */
        void copyFiles(Path from, Path to) throws IOException {
            try (Stream<Path> s = Files.walk(from)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path rel = from.relativize(f);
                    Path dst = to.resolve(rel);
                    Files.createDirectories(dst.getParent());
                    if (f.toString().endsWith(".xml")) {
                        String text = Files.readString(f, StandardCharsets.UTF_8);
                        // The folder passed is the file's parent path relative to res, e.g.
                        // values-v21 or layout, which decides whether the values-only rewrites
                        // apply.
                        String out = rewrite(text, rel.getParent().toString());
                        Files.writeString(dst, out, StandardCharsets.UTF_8);
                    } else {
                        Files.copy(f, dst);
                    }
                }
            }
        }

        String rewrite(String text, String folder) {
            String s = text;
            if (folder.startsWith("values")) {
                s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                s = MACRO.matcher(s).replaceAll("");
                // Example: <dimen name="x">30%</dimen> becomes <item type="dimen"
                // format="fraction" name="x">30%</item>, and a body of 0.5 gets format "float". A
                // dimen with a unit such as 16dp does not match and is left as it is.
                s = DIMEN_NOT_DIMENSION.matcher(s).replaceAll(m -> Matcher.quoteReplacement(
                        "<item type=\"dimen\" format=\"" + (m.group(3) != null ? "fraction" : "float") + "\" name=\""
                        + m.group(1) + "\">" + m.group(2) + (m.group(3) != null ? m.group(3) : "") + "</item>"));
                // Example: <attr name="android:lStar" format="float"/> matches the second
                // alternative and becomes <attr name="android:lStar"/>. The match is not limited
                // to declare-styleable, so any such tag in a values file is rewritten.
                s = ANDROID_ATTR_WITH_FORMAT.matcher(s).replaceAll(m -> m.group(1) != null
                        ? Matcher.quoteReplacement("<attr" + m.group(1) + m.group(2) + ">")
                        : Matcher.quoteReplacement("<attr" + m.group(3) + m.group(4) + ">"));
            }
            // Applies to every folder, not just values. An unknown macro name stops the run, and
            // quoteReplacement keeps any '$' or '\' in a macro body literal.
            if (s.contains("@macro/")) {
                s = MACRO_REF.matcher(s).replaceAll(m -> {
                    String v = macros.get(m.group(1));
                    if (v == null) throw new IllegalStateException("undefined macro " + m.group());
                    return Matcher.quoteReplacement(v);
                });
            }
            return s;
        }
    }

    // ---------------------------------------------------------------- framework extension
    static final class FrameworkExt {
        // attribute formats of framework attrs newer than API 29 that the resources may use
        // (android.R has only their ids); an attr not listed gets FORMAT_ANY and a warning
        static final Map<String, String> ATTR_FORMATS = Map.of("lStar", "float");
        /**
         * Used as the format for a newer attribute missing from ATTR_FORMATS, so aapt accepts
         * whatever value a library gives it.
         */
        static final String FORMAT_ANY = "reference|string|color|boolean|integer|float|dimension|fraction";

        static final Pattern REF = Pattern.compile(
                "[@?]android:([a-z]+)/([A-Za-z0-9_.]+)"          // @android:color/x, ?android:attr/x
              + "|\\?android:([A-Za-z0-9_]+)"                    // ?android:x (an attr)
              + "|\\sandroid:([A-Za-z0-9_]+)\\s*="                // android:x="..." in XML
              + "|<(?:attr|item)\\s+(?:[^>]*\\s)?name=\"android:([A-Za-z0-9_]+)\"");
        /**
         * Picks "type/name" out of each spec line of aapt's resource dump that belongs to package
         * 0x01.
         */
        static final Pattern FW_SPEC = Pattern.compile("spec resource 0x01[0-9a-f]{6} android:([a-z]+)/([^:]+):");

        static Path build(List<Path> resDirs, Path dir) throws Exception {
            // Only this folder is cleared. The cached name list beside it survives, so the
            // framework is dumped once per target/android.
            deleteTree(dir);
            // what the resources use
            Set<String> used = new TreeSet<>();
            for (Path res : resDirs) {
                try (Stream<Path> s = Files.walk(res)) {
                    for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                        Matcher m = REF.matcher(Files.readString(f, StandardCharsets.UTF_8));
                        while (m.find()) {
                            if (m.group(1) != null) used.add(m.group(1) + "/" + m.group(2));
                            else if (m.group(3) != null) used.add("attr/" + m.group(3));
                            else if (m.group(4) != null) used.add("attr/" + m.group(4));
                            else used.add("attr/" + m.group(5));
                        }
                    }
                }
            }
            // what aapt's framework-res.apk (API 29) has
            Path dump = dir.resolveSibling("framework-res-names.txt");
            // Holds names such as color/white and, for private attributes, ^attr-private/x. A used
            // attr/x also counts as present when a private attr of the same name exists.
            Set<String> have = new HashSet<>();
            if (!Files.exists(dump)) {
                Files.createDirectories(dump.getParent());
                Path raw = dump.resolveSibling("framework-res-dump.txt");
                run(List.of(o("aapt"), "dump", "resources", o("framework")), raw);
                try (Stream<String> lines = Files.lines(raw)) {
                    // distinct() keeps each resource once even if the dump lists it under several
                    // configurations.
                    Files.write(dump, (Iterable<String>) lines.map(FW_SPEC::matcher).filter(Matcher::find)
                            .map(m -> m.group(1) + "/" + m.group(2)).distinct()::iterator);
                }
                Files.delete(raw);
            }
            have.addAll(Files.readAllLines(dump));
            // the real ids of the missing ones, from android.R of the android-all jar
            Map<String, Integer> ids = new TreeMap<>();
            List<String> unknown = new ArrayList<>();
            // The parent class loader is null, so android.R is looked up only in the android-all
            // jar, and initialize=false reads static field values without running class
            // initialisation.
            try (java.net.URLClassLoader cl = new java.net.URLClassLoader(
                    new java.net.URL[]{Paths.get(o("androidAll")).toUri().toURL()}, null)) {
                for (String u : used) {
                    if (have.contains(u) || u.startsWith("attr/") && have.contains("^attr-private/" + u.substring(5))) continue;
                    String type = u.substring(0, u.indexOf('/')), name = u.substring(u.indexOf('/') + 1);
                    try {
                        Class<?> c = Class.forName("android.R$" + type, false, cl);
                        // Field names replace '.' with '_', e.g. style/Theme.Material looks up
                        // R$style.Theme_Material, while the name used for the resource keeps its
                        // dots.
                        ids.put(u, c.getField(name.replace('.', '_')).getInt(null));
                    } catch (ClassNotFoundException | NoSuchFieldException e) {
                        unknown.add(u);     // not public in API 35 either: aapt will say where
                    }
                }
            }
            // Values are placeholders (transparent colors, 0dp, 0, false, empty strings) because
            // only the names and pinned ids matter to the app's build. The ids come from a
            // TreeMap, so both files are sorted.
            StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
            for (Map.Entry<String, Integer> e : ids.entrySet()) {
                String type = e.getKey().substring(0, e.getKey().indexOf('/')), name = e.getKey().substring(e.getKey().indexOf('/') + 1);
                switch (type) {
                    case "attr": {
                        String f = ATTR_FORMATS.get(name);
                        if (f == null) {
                            System.out.println("[android-resources] WARNING: format of android:attr/" + name + " unknown, using " + FORMAT_ANY);
                            f = FORMAT_ANY;
                        }
                        values.append("  <attr name=\"").append(name).append("\" format=\"").append(f).append("\"/>\n");
                        break;
                    }
                    case "color": values.append("  <color name=\"").append(name).append("\">#00000000</color>\n"); break;
                    case "dimen": values.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                    case "integer": values.append("  <integer name=\"").append(name).append("\">0</integer>\n"); break;
                    case "bool": values.append("  <bool name=\"").append(name).append("\">false</bool>\n"); break;
                    case "string": values.append("  <string name=\"").append(name).append("\"></string>\n"); break;
                    case "id": values.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n"); break;
                    case "style": values.append("  <style name=\"").append(name).append("\"/>\n"); break;
                    case "drawable": values.append("  <drawable name=\"").append(name).append("\">#00000000</drawable>\n"); break;
                    // Types without a placeholder are reported with the unknown ones, and continue
                    // skips their public entry.
                    default: unknown.add(e.getKey()); continue;
                }
                // Pins each resource to its android.R value, e.g. an id read as 0x0101xxxx becomes
                // id="0x0101xxxx", so library R fields get the platform's numbers.
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, e.getValue()));
            }
            Files.createDirectories(dir.resolve("res/values"));
            Files.writeString(dir.resolve("res/values/values.xml"), values.append("</resources>\n"));
            Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n"));
            // The extension is built even when nothing is missing, so main always has a second -I
            // to pass.
            Files.writeString(dir.resolve("AndroidManifest.xml"),
                    "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
            Path apk = dir.resolve("framework-ext.apk");
            run(List.of(o("aapt"), "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                    "-S", dir.resolve("res").toString(), "-F", apk.toString()), dir.resolve("aapt.log"));
            System.out.printf("[android-resources] framework extension: %d resources newer than API 29 (%s)%s%n",
                    ids.size(), apk, unknown.isEmpty() ? "" : "; not in android.R: " + unknown);
            return apk;
        }
    }

    // ---------------------------------------------------------------- R check
    static final Pattern R_CLASS = Pattern.compile("class\\s+(\\w+)\\s*\\{");
    /**
     * Only hexadecimal int fields match, final or not, so int[] styleable arrays and decimal
     * values are never compared.
     */
    static final Pattern R_FIELD = Pattern.compile("public\\s+static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+)\\s*;");

    static Map<String, String> rFields(Path r) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        String type = null;
        for (String line : Files.readAllLines(r)) {
            Matcher c = R_CLASS.matcher(line);
            if (c.find() && !c.group(1).equals("R")) type = c.group(1);
            Matcher f = R_FIELD.matcher(line);
            // Hex digits are lowercased, so the report shows both sides in the same case.
            if (f.find() && type != null) out.put(type + "/" + f.group(1), f.group(2).toLowerCase(Locale.ROOT));
        }
        return out;
    }

    /** Every id of the checked-in R that the APK defines must be the same number. */
    static void checkAppR(Path checkedIn, Path generated, Path report) throws IOException {
        // Fields in the checked-in R that aapt did not produce are only reported, while a field
        // with a different number fails the build. Values are compared as numbers with
        // Long.decode, e.g. 0x7f0a0001 against 0x7f0a0002 is a difference.
        Map<String, String> want = rFields(checkedIn), have = rFields(generated);
        List<String> wrong = new ArrayList<>(), missing = new ArrayList<>();
        for (Map.Entry<String, String> e : want.entrySet()) {
            String h = have.get(e.getKey());
            if (h == null) missing.add(e.getKey());
            else if (Long.decode(h).longValue() != Long.decode(e.getValue()).longValue())
                wrong.add(e.getKey() + " checked-in " + e.getValue() + " but aapt gave " + h);
        }
        StringBuilder sb = new StringBuilder();
        // The second count is the checked-in fields that the generated R also has.
        sb.append("checked-in R fields: ").append(want.size()).append(", defined by the resources: ")
          .append(want.size() - missing.size()).append(", differing: ").append(wrong.size()).append('\n');
        for (String w : wrong) sb.append("DIFFERENT ").append(w).append('\n');
        for (String m : missing) sb.append("not defined by src/main/res: ").append(m).append('\n');
        // The report is written before the check throws, so it is kept when the build fails.
        Files.writeString(report, sb.toString());
        System.out.printf("[android-resources] R check: %d of %d checked-in ids defined, %d differ (%s)%n",
                want.size() - missing.size(), want.size(), wrong.size(), report);
        if (!wrong.isEmpty())
            throw new IllegalStateException("ids of the resource APK differ from the checked-in R.java:\n  "
                    + String.join("\n  ", wrong) + "\n(pin them in src/main/res/values/public.xml)");
    }

    // ---------------------------------------------------------------- util
    static String stamp(Path base, Path target) throws Exception {
        // Only path, size and modification time of each file are hashed, not contents: touching a
        // file forces a rerun, while an edit that keeps size and millisecond time would not.
        java.security.MessageDigest md = java.security.MessageDigest.getInstance("SHA-256");
        List<Path> inputs = new ArrayList<>();
        // The tool's own source is an input, so editing this script invalidates earlier output.
        // Inputs that do not exist are skipped, not treated as errors.
        for (String dir : List.of("aar/main", "aar/test")) inputs.add(target.resolve(dir));
        inputs.add(base.resolve(o("res")));
        inputs.add(base.resolve(o("manifest")));
        if (opt.containsKey("extraRes")) inputs.add(base.resolve(o("extraRes")));
        inputs.add(base.resolve("tools/AndroidResources.java"));
        md.update(opt.toString().getBytes(StandardCharsets.UTF_8));
        for (Path in : inputs) {
            if (!Files.exists(in)) continue;
            try (Stream<Path> s = Files.walk(in)) {
                // Sorted within each root, so the digest does not depend on the order in which the
                // file system lists entries.
                for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    md.update((f + ":" + Files.size(f) + ":" + Files.getLastModifiedTime(f).toMillis() + "\n")
                            .getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        // HexFormat (Java 17) gives the 64-character lowercase hex string that is stored in
        // inputs.stamp.
        return HexFormat.of().formatHex(md.digest());
    }


    static void run(List<String> cmd, Path log) throws IOException, InterruptedException {
        // Standard output and standard error are merged into the log file, and the call blocks
        // until the process ends.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println(Files.readString(log));
            // The message names at most the first three words of the command, e.g. "aapt package
            // -f... failed with exit code 1", and points to the full log.
            throw new IllegalStateException(String.join(" ", cmd.subList(0, Math.min(3, cmd.size())))
                    + "... failed with exit code " + rc + " (log: " + log + ")");
        }
    }

    /**
     * Takes the entry name as stored in the zip. A null filter in unzip accepts every entry.
     */
    interface EntryFilter { boolean accept(String name); }

    static void unzip(Path zip, Path to, EntryFilter filter, List<Path> written) throws IOException {
        Path root = to.toAbsolutePath().normalize();
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (filter != null && !filter.accept(e.getName())) continue;
                // Normalising and then requiring the root prefix rejects entries such as ../x that
                // would land outside the target folder.
                Path dst = root.resolve(e.getName()).normalize();
                if (!dst.startsWith(root)) throw new IOException("bad entry " + e.getName() + " in " + zip);
                if (e.isDirectory()) { Files.createDirectories(dst); continue; }
                Files.createDirectories(dst.getParent());
                // ZipInputStream ends the read at the current entry's end, so only that entry's
                // bytes are copied. An existing file is replaced, and only file entries are
                // recorded in written.
                Files.copy(in, dst, StandardCopyOption.REPLACE_EXISTING);
                if (written != null) written.add(dst);
            }
        }
    }

    /**
     * A missing path is a no-op. Reverse path order puts every child before its parent, so each
     * folder is empty when it is deleted.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
