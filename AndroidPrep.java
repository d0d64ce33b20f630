import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper run by Maven (exec-maven-plugin, java source launcher) before compilation.
 *  1. unpacks every .aar listed in --aar-list into --work/<name>/
 *  2. merges each AAR's classes.jar (+ libs/*.jar) into --classes (so javac/kotlinc/surefire see them)
 *     renaming META-INF/*.kotlin_module per AAR and concatenating META-INF/services/*
 *  3. patches AAR resources that Debian's aapt1 + API 29 framework-res cannot compile
 *  4. runs aapt package (app res first, then every AAR's res, --auto-add-overlay) -> resource apk + R.txt,
 *     then writes R.java for the app (all symbols, final) and for every AAR package that has an R.txt
 *     (only that library's symbols, non-final, values taken from the app's table)
 *  5. with --sources/--pending/--active: copies the app's sources, less those that pending.txt names (a path
 *     under --sources a line, file or folder), into --active, which the compilers read
 * R classes whose R.java the sources already hold are not written again; --extra-r names more packages that
 * get the app's whole table. Library assets/ folders are collected but not passed to aapt.
 */
public class AndroidPrep {
  static Map<String,String> opt = new HashMap<>();
  static Map<String, Path> libRTxt = new LinkedHashMap<>();
  public static void main(String[] a) throws Exception {
    // Arguments come in "--key value" pairs. A key with no value after it is ignored, and a
    // repeated key keeps its last value.
    for (int i = 0; i + 1 < a.length; i += 2) opt.put(a[i].replaceFirst("^--", ""), a[i + 1]);
    Path work = Paths.get(opt.get("work"));
    Path classes = opt.containsKey("classes") ? Paths.get(opt.get("classes")) : null;
    List<Path> aars = new ArrayList<>();
    // The list is one line of paths joined by the platform path separator (':' on Unix). Entries
    // that do not end in .aar are skipped.
    for (String s : Files.readString(Paths.get(opt.get("aar-list"))).trim().split(File.pathSeparator))
      if (s.endsWith(".aar")) aars.add(Paths.get(s));
    if (classes != null) Files.createDirectories(classes);
    // Jetifying comes before unpacking, so the rewritten copies are the ones unpacked and merged,
    // in the same order as the list.
    if (opt.containsKey("jetify")) aars = jetify(aars, work.resolve("jetified"));
    // TreeMap writes the service files in name order, so every run gives the same output.
    Map<String, StringBuilder> services = new TreeMap<>();
    Set<String> seen = new HashSet<>();
    List<Path> resDirs = new ArrayList<>();
    List<Path> assetDirs = new ArrayList<>();
    List<String> pkgs = new ArrayList<>();
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = work.resolve(name);
      unzip(aar, dir);
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs")))
        try (var s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
      if (classes != null) for (Path jar : jars) mergeJar(jar, name, classes, services, seen);
      Path res = dir.resolve("res");
      // An empty res folder is left out because each folder becomes its own -S argument for aapt.
      if (Files.isDirectory(res) && hasFiles(res)) resDirs.add(res);
      if (Files.isDirectory(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets"));
      Path man = dir.resolve("AndroidManifest.xml");
      if (Files.exists(man)) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
        Path rtxt = dir.resolve("R.txt");
        // Only an AAR with a package attribute and a non-empty R.txt gets an R class. The first
        // AAR that names a package keeps it.
        if (m.find() && Files.exists(rtxt) && Files.size(rtxt) > 0 && !pkgs.contains(m.group(1))) { pkgs.add(m.group(1)); libRTxt.put(m.group(1), rtxt); }
      }
    }
    // Service files are written only after every jar is read, so each file holds the lines of all
    // jars in AAR order.
    if (classes != null) for (var e : services.entrySet()) {
      Path p = classes.resolve("META-INF/services/" + e.getKey());
      Files.createDirectories(p.getParent());
      Files.writeString(p, e.getValue().toString());
    }
    System.out.println("[android-prep] " + aars.size() + " AARs, " + resDirs.size() + " res dirs, packages: " + pkgs.size());
    // unzip skips AARs that have not changed, so patchRes runs again on files it already patched.
    // Every patch must therefore leave its own output unchanged.
    if (opt.containsKey("aapt")) { patchRes(resDirs); runAapt(resDirs, pkgs); }
    if (opt.containsKey("active")) copySources();
  }

  static void copySources() throws IOException {
    Path src = Paths.get(opt.get("sources")), active = Paths.get(opt.get("active"));
    Set<Path> pending = new HashSet<>();
    for (String l : Files.readAllLines(Paths.get(opt.get("pending"))))
      if (!l.isBlank() && !l.startsWith("#")) pending.add(src.resolve(l.trim()).normalize());
    // --active is rebuilt on every run, so a file newly listed in pending.txt also leaves the
    // build.
    if (Files.exists(active)) deleteTree(active);
    int n = 0;
    try (var s = Files.walk(src)) {
      for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
        boolean skip = false;
        // This walks from the file up to --sources, so a listed folder leaves out everything under
        // it. For example, "x/ads" skips "x/ads/AdsModule.kt".
        for (Path q = p; q != null && q.startsWith(src) && !skip; q = q.getParent()) skip = pending.contains(q);
        if (skip) continue;
        Path out = active.resolve(src.relativize(p));
        Files.createDirectories(out.getParent());
        Files.copy(p, out, StandardCopyOption.COPY_ATTRIBUTES);
        n++;
      }
    }
    System.out.println("[android-prep] " + n + " sources in the build, " + pending.size() + " pending.txt entries left out");
    // This must run after the copy, because it decides by which files exist in --active.
    trimHiltComponents(active);
  }

  /**
   * Hilt's component lists the entry points and modules of the classes in the build: the copy of
   * App_HiltComponents.java in --active drops the app's injectors and modules (X_GeneratedInjector,
   * X_HiltModules.BindsModule/KeyModule, AdsModule) whose files pending.txt leaves out, with their imports.
   */
  static void trimHiltComponents(Path active) throws IOException {
    Path comp = active.resolve("com/taltevan/lovelywholesale/App_HiltComponents.java");
    if (!Files.exists(comp)) return;
    String text = Files.readString(comp);
    Map<String, String> imports = new HashMap<>();
    // This maps each simple name to its import, for example "import a.b.C;" gives C -> a.b.C.
    Matcher im = Pattern.compile("(?m)^import ([\\w.]+\\.(\\w+));").matcher(text);
    while (im.find()) imports.put(im.group(2), im.group(1));
    // names in the body: simple (imported or same package) or fully qualified
    Set<String> own = new HashSet<>();
    // App classes such as AdsModule have no _GeneratedInjector/_HiltModules suffix, so their
    // imported simple names are matched as well.
    for (var e : imports.entrySet()) if (e.getValue().startsWith("com.taltevan.lovelywholesale.")) own.add(e.getKey());
    // The look-behind keeps a match from being the tail of a longer qualified name. Group 2 takes
    // a suffix such as ".KeyModule.class".
    Matcher m = Pattern.compile("(?<![\\w.])([\\w.]*\\w+_(?:GeneratedInjector|HiltModules)|" + String.join("|", own)
        + ")((?:\\.\\w+)?\\.class)?(?![\\w])").matcher(text);
    Set<String> gone = new TreeSet<>();
    StringBuilder out = new StringBuilder();
    int last = 0;
    while (m.find()) {
      if (text.lastIndexOf("import ", m.start()) > text.lastIndexOf('\n', m.start())) continue;
      String name = m.group(1);
      // A name with no import is taken as a class in the component's own package.
      String fqn = name.contains(".") ? name : imports.getOrDefault(name, "com.taltevan.lovelywholesale." + name);
      String file = fqn.replace('.', '/');
      if (Files.exists(active.resolve(file + ".java")) || Files.exists(active.resolve(file + ".kt"))) continue;
      gone.add(fqn);
      // drops the name with the comma before it, or after it when it comes first in its list
      int a = m.start(), b = m.end();
      int before = a - 1;
      while (before >= 0 && Character.isWhitespace(text.charAt(before))) before--;
      // Checking against "last" keeps the look-back from reaching text that was already cut. In
      // "A.class, B.class", dropping B cuts ", B.class"; dropping A cuts "A.class, ".
      if (before >= last && text.charAt(before) == ',') a = before;
      else {
        while (b < text.length() && Character.isWhitespace(text.charAt(b))) b++;
        if (b < text.length() && text.charAt(b) == ',') b++;
        while (b < text.length() && text.charAt(b) == ' ') b++;
      }
      out.append(text, last, a);
      last = b;
    }
    out.append(text.substring(last));
    text = out.toString();
    // Only lines written exactly as "import <fqn>;" followed by '\n' are removed.
    for (String g : gone) text = text.replace("import " + g + ";\n", "");
    Files.writeString(comp, text);
    if (!gone.isEmpty()) System.out.println("[android-prep] App_HiltComponents: left out " + gone.size() + " pending injectors/modules: " + gone);
  }

  /** Rewrites the AARs whose path holds --jetify from the Support Library to AndroidX, as AGP's Jetifier does. */
  static List<Path> jetify(List<Path> aars, Path dir) throws IOException {
    Set<com.android.tools.build.jetifier.processor.FileMapping> todo = new HashSet<>();
    List<Path> out = new ArrayList<>();
    for (Path aar : aars) {
      if (!aar.toString().contains(opt.get("jetify"))) { out.add(aar); continue; }
      Path to = dir.resolve(aar.getFileName());
      // An AAR is jetified again only when its output is missing or older than the AAR.
      if (!Files.exists(to) || Files.getLastModifiedTime(to).compareTo(Files.getLastModifiedTime(aar)) < 0)
        todo.add(new com.android.tools.build.jetifier.processor.FileMapping(aar.toFile(), to.toFile()));
      out.add(to);
    }
    if (!todo.isEmpty()) {
      Files.createDirectories(dir);
      var config = com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig();
      com.android.tools.build.jetifier.processor.Processor.Companion.createProcessor3(config, false, false, true, false, true, null)
          .transform2(todo, true, false);
      System.out.println("[android-prep] jetified " + todo.size() + " AARs");
    }
    return out;
  }

  static boolean hasFiles(Path d) throws IOException { try (var s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); } }

  static void unzip(Path zip, Path dest) throws IOException {
    Path stamp = dest.resolve(".unpacked");
    // The stamp is written last. An unpack that was cut short leaves no stamp and runs again on
    // the next build.
    if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(zip)) >= 0) return;
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path out = dest.resolve(e.getName()).normalize();
        // Entries whose normalized path leaves dest, such as "../x", are skipped.
        if (!out.startsWith(dest)) continue;
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    Files.writeString(stamp, "");
  }

  static void mergeJar(Path jar, String name, Path classes, Map<String, StringBuilder> services, Set<String> seen) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory()) continue;
        String n = e.getName();
        // Many jars share one folder, so the manifest and signature files of a single jar are not
        // copied.
        if (n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
        // 18 is the length of "META-INF/services/". Only files directly in that folder are service
        // files.
        if (n.startsWith("META-INF/services/") && n.indexOf('/', 18) < 0) {
          // The added newline keeps a file without a final newline from running into the next
          // jar's first line.
          services.computeIfAbsent(n.substring(18), k -> new StringBuilder()).append(new String(in.readAllBytes(), StandardCharsets.UTF_8)).append('\n');
          continue;
        }
        // For example, an AAR named "core-1.0" with META-INF/core.kotlin_module gives
        // META-INF/core-1.0__core.kotlin_module, so same-named modules from different AARs do not
        // overwrite each other.
        if (n.startsWith("META-INF/") && n.endsWith(".kotlin_module")) n = "META-INF/" + name + "__" + n.substring(9).replace('/', '_');
        // "seen" spans every jar of this run.
        if (!seen.add(n)) continue; // first wins
        Path out = classes.resolve(n);
        if (Files.exists(out)) continue; // unpacked by an earlier build, or compiled from the sources: keep it
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * Resource patches so that Debian's aapt1 with the API 29 framework-res accepts AAR resources
   * that were written for aapt2 / newer compileSdk.
   */
  static final String[][] PATCHES = {
    // android:lStar (API 31) in a declare-styleable: replace by a local attr; the R.styleable field name
    // (ColorStateListItem_android_lStar) stays identical, so library bytecode still links.
    {"<attr name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>"},
    // android:lStar="..." as an attribute (color state lists in color-v31 etc.): drop it
    {"\\s+android:lStar=\"[^\"]*\"", ""},
    // aapt2-only <id name="x"/> in values: aapt1 wants <item type="id" name="x"/>
    {"<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>"},
    {"<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>"},
    // a format on a framework attr inside declare-styleable (constraintlayout): aapt1 sees a redefinition
    {"<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>"},
    {"<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>"},
    // aapt2's <font name="x">@font/y</font> in values (places)
    {"<font name=\"([^\"]+)\">([^<]*)</font>", "<item type=\"font\" name=\"$1\">$2</item>"},
    // <dimen>30%</dimen> (material): aapt1 rejects fractions in <dimen>
    {"<dimen name=\"([^\"]+)\">\\s*([0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>"},
  };
  /** patches for non-values XML (layouts, xml, menu, drawables, colors) */
  static final String[][] FILE_PATCHES = {
    // forward references to ids declared later in the same file: aapt2 accepts @id/x, aapt1 needs @+id/x
    {"\"@id/", "\"@+id/"},
  };
  /**
   * Both attribute orders are matched: groups 1 and 2 are set for format-first, groups 3 and 4 for
   * name-first.
   */
  static final Pattern ATTR_FORMAT = Pattern.compile("<attr (?:format=\"([^\"]*)\" name=\"([^\"]+)\"|name=\"([^\"]+)\" format=\"([^\"]*)\")");
  static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
  /**
   * An attr is either self-closing or has a body (enum/flag values). The lazy match stops at the
   * first </attr>.
   */
  static final Pattern STYLEABLE_ATTR = Pattern.compile("\\s*<attr name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);

  static void patchRes(List<Path> resDirs) throws IOException {
    List<Path> files = new ArrayList<>();
    // resources qualified for API 30+ mostly reference framework resources/attrs that the API 29 framework-res
    // lacks (@android:color/system_neutral1_600, android:lStar, windowSplashScreen*...): drop those folders
    for (Path res : resDirs) try (var s = Files.list(res)) {
      // This matches -v30 through -v99 with any qualifiers before or after, for example
      // "values-v31" or "drawable-night-v33". It does not match "values-v21".
      for (Path d : (Iterable<Path>) s::iterator)
        if (d.getFileName().toString().matches(".*-v(3\\d|[4-9]\\d)(-.*)?")) { deleteTree(d); droppedDirs++; }
    }
    for (Path res : resDirs) try (var s = Files.walk(res)) { s.filter(f -> f.toString().endsWith(".xml")).forEach(files::add); }
    // 1. collect aapt2 <macro>s (material >= 1.6) so that @macro/x references can be inlined
    Map<String, String> macros = new HashMap<>();
    for (Path p : files) {
      if (!p.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = MACRO.matcher(Files.readString(p));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    // Ten passes resolve chains up to ten deep. A deeper chain or a cycle still holds @macro/
    // text. A reference to an unknown macro stays as written.
    for (int i = 0; i < 10; i++) // macros referencing macros
      for (var e : macros.entrySet()) e.setValue(inlineMacros(e.getValue(), macros));
    // 2. an attr that an earlier library already defines with another format (adyen-3ds2's dividerThickness vs
    //    material's): aapt1 refuses the second definition, so it becomes a use of the first one
    Map<String, String> attrFormat = new HashMap<>();
    Map<Path, Set<String>> clashes = new HashMap<>();
    for (Path p : files) {
      if (!p.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = ATTR_FORMAT.matcher(Files.readString(p));
      while (m.find()) {
        String name = m.group(2) != null ? m.group(2) : m.group(3), f = m.group(1) != null ? m.group(1) : m.group(4);
        // The first definition met wins, in res-folder order (AAR order) and then walk order. A
        // later definition with the same format is not a clash.
        String first = attrFormat.putIfAbsent(name, f);
        if (first != null && !first.equals(f)) clashes.computeIfAbsent(p, k -> new HashSet<>()).add(name);
      }
    }
    for (Path p : files) {
      String t = Files.readString(p), o = t;
      for (String name : clashes.getOrDefault(p, Set.of()))
        t = t.replaceAll("<attr (format=\"[^\"]*\" name=\"" + Pattern.quote(name) + "\"|name=\"" + Pattern.quote(name) + "\" format=\"[^\"]*\")", "<attr name=\"" + Matcher.quoteReplacement(name) + "\"");
      // Clashes are rewritten before PATCHES. PATCHES apply to every XML file, values or not.
      for (String[] r : PATCHES) t = t.replaceAll(r[0], r[1]);
      if (!p.getParent().getFileName().toString().startsWith("values"))
        for (String[] r : FILE_PATCHES) t = t.replace(r[0], r[1]);
      // aapt1 does not know <macro>. The definitions go, and the references are inlined from the
      // map collected over all files.
      if (t.contains("<macro ")) t = MACRO.matcher(t).replaceAll("");
      if (t.contains("@macro/")) t = inlineMacros(t, macros);
      if (t.contains("<declare-styleable")) t = dedupeStyleableAttrs(t);
      // Only changed files are written. "patched" counts them.
      if (!t.equals(o)) { Files.writeString(p, t); patched++; }
    }
    System.out.println("[android-prep] patched " + patched + " resource files, inlined " + macros.size() + " macros, dropped " + droppedDirs + " -v30+ folders");
  }
  static int patched, droppedDirs;
  static void deleteTree(Path d) throws IOException {
    // Reverse order deletes children before their folders.
    try (var s = Files.walk(d)) { for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p); }
  }

  static String inlineMacros(String t, Map<String, String> macros) {
    // quoteReplacement keeps a '$' or '\' in a macro value literal.
    return MACRO_REF.matcher(t).replaceAll(mr -> Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group())));
  }

  /** aapt2 tolerates the same attr twice in one declare-styleable, aapt1 does not: keep the first. */
  static String dedupeStyleableAttrs(String t) {
    return STYLEABLE.matcher(t).replaceAll(sm -> {
      Set<String> names = new HashSet<>();
      // names.add is false for a repeated name, so the later copy becomes "". Names are tracked
      // per styleable, so the same attr in two styleables is kept in both.
      String body = STYLEABLE_ATTR.matcher(sm.group(2)).replaceAll(am -> names.add(am.group(1)) ? Matcher.quoteReplacement(am.group()) : "");
      return Matcher.quoteReplacement(sm.group(1) + body + sm.group(3));
    });
  }

  static void runAapt(List<Path> libRes, List<String> pkgs) throws Exception {
    Path gen = Paths.get(opt.get("gen")), apk = Paths.get(opt.get("apk"));
    // aapt writes its own R.java here, not in --gen. The R classes in --gen are written from
    // R.txt.
    Path tmpJ = apk.resolveSibling("aapt-java");
    Files.createDirectories(gen); Files.createDirectories(tmpJ);
    List<String> cmd = new ArrayList<>(List.of(opt.get("aapt"), "package", "-f", "-m", "--auto-add-overlay",
        "-M", opt.get("manifest"), "-I", opt.get("framework"), "-J", tmpJ.toString(), "-F", apk.toString(),
        "--output-text-symbols", apk.getParent().toString()));
    // aapt1 gives the first -S folder precedence, so the app's res comes before every library's.
    if (opt.containsKey("res") && Files.isDirectory(Paths.get(opt.get("res")))) { cmd.add("-S"); cmd.add(opt.get("res")); }
    for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
    if (opt.containsKey("assets") && Files.isDirectory(Paths.get(opt.get("assets")))) { cmd.add("-A"); cmd.add(opt.get("assets")); }
    // Split on whitespace with no quoting, so a single argument cannot hold a space.
    if (opt.containsKey("extra-args")) cmd.addAll(Arrays.asList(opt.get("extra-args").trim().split("\\s+")));
    Files.writeString(apk.resolveSibling("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) throw new RuntimeException("aapt failed with exit code " + rc + " (command in " + apk.resolveSibling("aapt-command.txt") + ")");
    // R classes: app package gets every symbol (final, like aapt's R.java); each library package gets only the
    // symbols listed in its AAR's R.txt, with the app's values (what AGP does), instead of aapt --extra-packages
    // which would write a full copy of the whole table per package.
    Map<String, String> table = new LinkedHashMap<>(); // "type name" -> value
    for (String line : Files.readAllLines(apk.resolveSibling("R.txt"))) {
      // For example, "int string app_name 0x7f0f001b" gives the key "string app_name" and the
      // value "int 0x7f0f001b". The limit of 4 keeps an array value such as "{ 0x1, 0x2 }" whole.
      String[] f = line.split(" ", 4);
      if (f.length == 4) table.put(f[1] + " " + f[2], f[0] + " " + f[3]);
    }
    writeR(gen, opt.get("package"), table.keySet(), table, true);
    for (String extra : opt.getOrDefault("extra-r", "").split(",")) if (!extra.isBlank()) writeR(gen, extra, table.keySet(), table, true);
    int missing = 0;
    for (var e : libRTxt.entrySet()) {
      if (e.getKey().equals(opt.get("package"))) continue;
      // A library whose R.java is already in --sources is skipped.
      if (Files.exists(Paths.get(opt.get("sources"), e.getKey().replace('.', '/'), "R.java"))) continue; // the sources hold it
      List<String> keys = new ArrayList<>();
      for (String line : Files.readAllLines(e.getValue())) {
        String[] f = line.split(" ", 4);
        if (f.length == 4) keys.add(f[1] + " " + f[2]);
      }
      missing += writeR(gen, e.getKey(), keys, table, false);
    }
    System.out.println("[android-prep] R classes: " + (libRTxt.size() + 1) + " packages, " + table.size() + " symbols, " + missing + " library symbols missing from the table (written as 0)");
  }

  static int writeR(Path gen, String pkg, Collection<String> keys, Map<String, String> table, boolean fin) throws IOException {
    // TreeMap writes the nested classes in type-name order.
    Map<String, StringBuilder> byType = new TreeMap<>();
    int missing = 0;
    // javac inlines final constant fields into the code that reads them. Library fields stay plain
    // fields.
    String mod = fin ? "public static final " : "public static ";
    // LinkedHashSet drops repeated keys and keeps the first order.
    for (String k : new LinkedHashSet<>(keys)) {
      String type = k.substring(0, k.indexOf(' ')), name = k.substring(k.indexOf(' ') + 1);
      String v = table.get(k);
      StringBuilder sb = byType.computeIfAbsent(type, t -> new StringBuilder());
      // A styleable name without '_' is the array and gets an empty int[]. One with '_' is an
      // index and gets 0. For example, ColorStateListItem gives { }, and
      // ColorStateListItem_android_lStar gives 0.
      if (v == null) { missing++; v = type.equals("styleable") && !name.contains("_") ? "int[] { }" : "int 0"; }
      String jt = v.startsWith("int[]") ? "int[]" : "int";
      // For example, "int[] { 0x1, 0x2 }" becomes "new int[] { 0x1, 0x2 }".
      String val = v.substring(jt.length() + 1);
      if (jt.equals("int[]")) val = "new int[] " + val;
      sb.append("    ").append(mod).append(jt).append(' ').append(name).append(" = ").append(val).append(";\n");
    }
    StringBuilder out = new StringBuilder("/* generated by AndroidPrep from aapt's R.txt */\npackage " + pkg + ";\n\npublic final class R {\n");
    for (var e : byType.entrySet())
      out.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
    out.append("}\n");
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, out.toString());
    return missing;
  }
}
