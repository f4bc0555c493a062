#!/usr/bin/env python3
"""Android build step between Maven's dependency copy and the compilers.

1. Stages the sources of src/main/java (less the pom's list kept out) and stubs/src into target/staged-src.
2. Unpacks the AARs: classes into target/classes (test-only ones into target/test-classes), res/ beside them,
   rewritten where Debian's aapt 1 can't read the newer forms.
3. Merges the app manifest with the AARs' components and compiles the resources with aapt into
   target/aapt/resources.ap_, the ids of the committed R.java files pinned with <public> entries.
4. Writes the R classes: the app's, one for each project package that reads R, one for each library.
Usage: android_prep.py BASEDIR TARGETDIR CMS_PORT SOURCES_OUT...
"""
import fnmatch, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE, TARGET, CMS_PORT, OUT = sys.argv[1], sys.argv[2], sys.argv[3], " ".join(sys.argv[4:])
APP_PACKAGE = "com.callador.momentum"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID = "http://schemas.android.com/apk/res/android"
TOOLS = "http://schemas.android.com/tools"
SRC = os.path.join(BASE, "src/main/java")


def committed_r_files():
    found = []
    for root, _, files in os.walk(SRC):
        for name in files:
            if name == "R.java":
                found.append(os.path.join(root, name))
    return found


# ---- 1. sources -------------------------------------------------------------------------------
def glob_to_regex(pattern):
    out, i = "", 0
    while i < len(pattern):
        if pattern.startswith("**/", i):
            out += "(?:.*/)?"; i += 3
        elif pattern.startswith("**", i):
            out += ".*"; i += 2
        elif pattern[i] == "*":
            out += "[^/]*"; i += 1
        else:
            out += re.escape(pattern[i]); i += 1
    return re.compile(out + "$")


def stage_sources():
    patterns = [glob_to_regex(p.strip()) for p in OUT.split() if p.strip()]
    staged = os.path.join(TARGET, "staged-src")
    if os.path.isdir(staged):
        shutil.rmtree(staged)
    roots = [SRC, os.path.join(BASE, "stubs/src")]
    count = 0
    for root_dir in roots:
        for root, _, files in os.walk(root_dir):
            for name in files:
                if not name.endswith((".kt", ".java")):
                    continue
                path = os.path.join(root, name)
                rel = os.path.relpath(path, root_dir)
                if root_dir == SRC and (name == "R.java" or any(p.match(rel) for p in patterns)):
                    continue
                dest = os.path.join(staged, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy2(path, dest)
                count += 1
    print(f"android_prep: {count} source files staged")


# ---- 2. AARs ----------------------------------------------------------------------------------
def unpack_aars():
    main_dir = os.path.join(TARGET, "aar-files/main")
    test_dir = os.path.join(TARGET, "aar-files/test")
    main = sorted(os.listdir(main_dir)) if os.path.isdir(main_dir) else []
    test = [a for a in (sorted(os.listdir(test_dir)) if os.path.isdir(test_dir) else []) if a not in main]
    libs = []
    for folder, names, classes in ((main_dir, main, "classes"), (test_dir, test, "test-classes")):
        for name in names:
            if not name.endswith(".aar"):
                continue
            lib = name[:-4]
            dest = os.path.join(TARGET, "aar", lib)
            marker = os.path.join(dest, ".unpacked")
            if not os.path.exists(marker):
                if os.path.isdir(dest):
                    shutil.rmtree(dest)
                with zipfile.ZipFile(os.path.join(folder, name)) as z:
                    z.extractall(dest)
                rewrite_res(os.path.join(dest, "res"))
                open(marker, "w").close()
            out = os.path.join(TARGET, classes)
            os.makedirs(out, exist_ok=True)
            jars = [os.path.join(dest, "classes.jar")]
            libs_dir = os.path.join(dest, "libs")
            if os.path.isdir(libs_dir):
                jars += [os.path.join(libs_dir, j) for j in os.listdir(libs_dir) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for info in z.infolist():
                            if info.filename.startswith("META-INF/") and not info.filename.endswith((".kotlin_module", ".version")) \
                                    and not info.filename.startswith("META-INF/services"):
                                continue
                            z.extract(info, out)
            if classes == "classes":
                libs.append(lib)
    return libs


def rewrite_res(res):
    """The rewrites Debian's aapt 1 needs on current AAR resources (all idempotent)."""
    if not os.path.isdir(res):
        return
    for d in list(os.listdir(res)):
        if re.search(r"-v3\d", d):
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    files = []
    for root, _, names in os.walk(res):
        for name in names:
            if name.endswith(".xml"):
                files.append(os.path.join(root, name))
    for path in files:
        text = open(path, encoding="utf-8").read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2)
    for path in files:
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<id name="([^"]+)"></id>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", new)
        for k, v in macros.items():
            new = new.replace("@macro/" + k, v)
        new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        new = re.sub(r'<attr name="android:lStar"\s*/>', "", new)
        if "<declare-styleable" in new:
            new = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", fix_styleable, new, flags=re.S)
        if os.path.basename(os.path.dirname(path)).startswith("layout"):
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def fix_styleable(match):
    seen = set()

    def attr(m):
        tag = m.group(0)
        name = re.search(r'name="([^"]+)"', tag).group(1)
        if name.startswith("android:"):
            if name in seen:
                return ""
            seen.add(name)
            tag = re.sub(r'\s+format="[^"]*"', "", tag)
        return tag

    return re.sub(r'<attr [^>]*/>', attr, match.group(0))


# ---- 3. manifest and resources ----------------------------------------------------------------
def merge_manifest(libs):
    ET.register_namespace("android", ANDROID)
    ET.register_namespace("tools", TOOLS)
    app = ET.parse(os.path.join(BASE, "src/main/AndroidManifest.xml"))
    root = app.getroot()
    application = root.find("application")
    names = {(e.tag, e.get("{%s}name" % ANDROID)) for e in list(root) + list(application)}
    for lib in libs:
        path = os.path.join(TARGET, "aar", lib, "AndroidManifest.xml")
        if not os.path.exists(path):
            continue
        lib_root = ET.parse(path).getroot()
        for e in lib_root.findall("uses-permission"):
            key = (e.tag, e.get("{%s}name" % ANDROID))
            if key not in names:
                names.add(key)
                root.insert(0, e)
        lib_app = lib_root.find("application")
        if lib_app is None:
            continue
        for e in lib_app:
            key = (e.tag, e.get("{%s}name" % ANDROID))
            if key in names:
                existing = [x for x in application if (x.tag, x.get("{%s}name" % ANDROID)) == key][0]
                known = {m.get("{%s}name" % ANDROID) for m in existing.findall("meta-data")}
                for m in e.findall("meta-data"):
                    if m.get("{%s}name" % ANDROID) not in known:
                        existing.append(m)
                continue
            names.add(key)
            application.append(e)
    for e in root.iter():
        for k in [k for k in e.attrib if k.startswith("{%s}" % TOOLS)]:
            del e.attrib[k]
    text = ET.tostring(root, encoding="unicode").replace("${applicationId}", APP_PACKAGE)
    os.makedirs(os.path.join(TARGET, "aapt"), exist_ok=True)
    out = os.path.join(TARGET, "aapt/AndroidManifest.xml")
    open(out, "w", encoding="utf-8").write('<?xml version="1.0" encoding="utf-8"?>\n' + text)
    return out


def aapt(manifest, res_dirs, java_out, symbols_out, apk):
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", java_out, "--output-text-symbols", symbols_out, "-F", apk]
    os.makedirs(java_out, exist_ok=True)
    os.makedirs(symbols_out, exist_ok=True)
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("android_prep: aapt failed")


def read_r_txt(path):
    """(type, name) -> value text, and styleable name -> list of child names, from an R.txt."""
    values, styleables, current = {}, {}, None
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, rtype, name, value = parts
        value = value.strip()
        values[(rtype, name)] = (kind, value)
        if rtype == "styleable" and kind == "int":
            if current is not None and name.startswith(current + "_"):
                styleables[current].append(name)
        elif rtype == "styleable":
            current = name
            styleables[name] = []
    return values, styleables


def committed_pins():
    pins = {}
    pattern = re.compile(r"public static (?:final )?int (\w+) = (0x[0-9a-fA-F]+|\d+);")
    for path in committed_r_files():
        rtype = None
        for line in open(path, encoding="utf-8"):
            m = re.search(r"public static final class (\w+)", line)
            if m:
                rtype = m.group(1)
                continue
            m = pattern.search(line)
            if m and rtype and rtype != "styleable":
                pins[(rtype, m.group(1))] = int(m.group(2), 0)
    return pins


def resource_names(res):
    """(type, R field name) -> resource name, for value resources whose names hold dots."""
    names = {}
    for folder in os.listdir(res):
        if not folder.startswith("values"):
            continue
        for f in os.listdir(os.path.join(res, folder)):
            if f.endswith(".xml"):
                text = open(os.path.join(res, folder, f), encoding="utf-8").read()
                for tag, type_attr, name in re.findall(r'<(\w+)\s+(?:type="(\w+)"\s+)?name="([^"]+)"', text):
                    rtype = type_attr or {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                    names[(rtype, name.replace(".", "_"))] = name
    return names


def compile_resources(libs):
    manifest = merge_manifest(libs)
    app_res = os.path.join(BASE, "src/main/res")
    os.makedirs(app_res, exist_ok=True)
    lib_res = [os.path.join(TARGET, "aar", l, "res") for l in libs if os.path.isdir(os.path.join(TARGET, "aar", l, "res"))]
    first = os.path.join(TARGET, "aapt/first")
    aapt(manifest, [app_res] + lib_res, first + "/java", first, first + "/resources.ap_")
    defined, _ = read_r_txt(os.path.join(first, "R.txt"))
    pin_dir = os.path.join(TARGET, "aapt/pins/values")
    os.makedirs(pin_dir, exist_ok=True)
    # aapt 1 needs attr as the first type (0x7f01), where the committed R has anim: anim ids are left to aapt.
    pins = {k: v for k, v in committed_pins().items() if k in defined and k[0] != "anim"}
    names = resource_names(app_res)
    entries = [f'  <public type="{t}" name="{names.get((t, n), n)}" id="0x{v:08x}"/>' for (t, n), v in sorted(pins.items())]
    entries += [f'  <item type="id" name="{n}"/>' for (t, n) in sorted(pins) if t == "id"]
    open(os.path.join(pin_dir, "public.xml"), "w").write("<resources>\n" + "\n".join(entries) + "\n</resources>\n")
    gen = os.path.join(TARGET, "generated-sources/aapt")
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    port_dir = os.path.join(TARGET, "aapt/port/values")
    os.makedirs(port_dir, exist_ok=True)
    # The port moves in every address that points at the stand-in, not only in CMS_PORT.
    strings = open(os.path.join(app_res, "values/strings.xml"), encoding="utf-8").read()
    urls = "".join(f'<string name="{n}" translatable="false">{re.sub(r"//localhost:[0-9]+", "//localhost:" + CMS_PORT, v)}</string>'
                   for n, v in re.findall(r'<string name="(\w+)"[^>]*>(http://localhost:[0-9]+[^<]*)</string>', strings))
    open(os.path.join(port_dir, "port.xml"), "w").write(f'<resources><string name="CMS_PORT">{CMS_PORT}</string>{urls}</resources>\n')
    aapt(manifest, [os.path.dirname(port_dir), app_res, os.path.dirname(pin_dir)] + lib_res, TARGET + "/aapt/java", TARGET + "/aapt",
         TARGET + "/aapt/resources.ap_")
    return os.path.join(TARGET, "aapt/R.txt")


# ---- 4. R classes -------------------------------------------------------------------------------
def write_r(package, values, styleables, wanted=None, lib_values=None):
    by_type = {}
    for (rtype, name), (kind, value) in values.items():
        if wanted is not None and (rtype, name) not in wanted:
            continue
        by_type.setdefault(rtype, []).append((kind, name, value))
    lines = [f"package {package};", "", "public final class R {", "    private R() {}"]
    for rtype in sorted(by_type):
        lines.append(f"    public static final class {rtype} {{")
        for kind, name, value in sorted(by_type[rtype], key=lambda x: x[1]):
            if kind == "int[]":
                lines.append(f"        public static final int[] {name} = {value};")
            else:
                lines.append(f"        public static final int {name} = {value};")
        lines.append("    }")
    lines.append("}")
    path = os.path.join(TARGET, "generated-sources/aapt", *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(lines) + "\n")


def library_values(app_values, app_styleables, lib_txt):
    """A library's R: its own symbols with the app's ids; styleables rebuilt from the app's attribute ids."""
    lib_values, lib_styleables = read_r_txt(lib_txt)
    out = {}
    for (rtype, name), (kind, value) in lib_values.items():
        if rtype == "styleable":
            continue
        out[(rtype, name)] = (kind, app_values.get((rtype, name), (kind, "0"))[1])
    for styleable, children in lib_styleables.items():
        ids = []
        for child in children:
            attr = child[len(styleable) + 1:]
            if attr.startswith("android_"):
                arr = [x.strip() for x in lib_values[("styleable", styleable)][1].strip("{} ").split(",") if x.strip()]
                value = int(arr[int(lib_values[("styleable", child)][1])], 0)
            else:
                value = int(app_values.get(("attr", attr), ("int", "0"))[1], 0)
            ids.append((value, child))
        ids.sort()
        out[("styleable", styleable)] = ("int[]", "{ " + ", ".join(f"0x{v:08x}" for v, _ in ids) + " }")
        for index, (_, child) in enumerate(ids):
            out[("styleable", child)] = ("int", str(index))
    return out


def write_r_classes(libs, r_txt):
    values, styleables = read_r_txt(r_txt)
    project = {APP_PACKAGE}
    for path in committed_r_files():
        project.add(os.path.relpath(os.path.dirname(path), SRC).replace(os.sep, "."))
    project |= {"com.callador.dostools", "com.callador.appcenter"}
    for package in sorted(project):
        write_r(package, values, styleables)
    for lib in libs:
        txt = os.path.join(TARGET, "aar", lib, "R.txt")
        manifest = os.path.join(TARGET, "aar", lib, "AndroidManifest.xml")
        if not os.path.exists(txt) or os.path.getsize(txt) == 0 or not os.path.exists(manifest):
            continue
        package = ET.parse(manifest).getroot().get("package")
        if not package or package in project:
            continue
        write_r(package, library_values(values, styleables, txt), {})


def main():
    stage_sources()
    libs = unpack_aars()
    r_txt = compile_resources(libs)
    write_r_classes(libs, r_txt)
    print(f"android_prep: {len(libs)} AARs, resources compiled")


if __name__ == "__main__":
    main()
