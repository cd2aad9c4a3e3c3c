#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Unzips each AAR that `dependency:list` wrote to target/aars.txt: its classes.jar and libs/*.jar
   into target/classes (test scope: target/test-classes), its res/ into target/aar/<name>/res,
   patched so that Debian's aapt v1 links it.
2. Runs aapt over src/main/res and the AARs' res: R.java for the app package and target/resources.ap_.
3. Writes, for every other R package the code or the AARs use, an R whose nested classes extend the
   app's, so all packages share one set of ids.
"""
import os, re, shutil, subprocess, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
APP = "com.calvovo.smarttool.habit"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# R packages the project's code imports; com.calvovo.lib_qcresource.R is a first-commit file.
CODE_PACKAGES = [
    "com.calvovo.lib_qccommon", "com.calvovo.module_user", "com.calvovo.module_main",
    "com.calvovo.module_habit", "com.calvovo.module_baike", "com.calvovo.module_login",
    "com.calvovo.module_calender", "com.calvovo.module_remind", "com.calvovo.library",
    "com.calvovo.widget", "com.calvovo.lib_skinsupport", "com.calvovo.ui", "com.dourong.ui",
    "com.necer.ncalendar", "com.weilai.manager",
]

gen = os.path.join(target, "generated-sources", "r")
aar_root = os.path.join(target, "aar")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
os.makedirs(aar_root, exist_ok=True)


def patch_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    return text


def patch_all(text):
    text = text.replace("android:lStar", "lStar")
    text = re.sub(r'@android:color/system_[a-z0-9_]+', '#FF808080', text)
    return text


def patch_res(res):
    macros = {}
    for d, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml") and os.path.basename(d).startswith("values"):
                t = open(os.path.join(d, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
                    macros[m.group(1)] = m.group(2).strip()
    for d, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(d, f)
            t = open(p, encoding="utf-8").read()
            o = t
            t = patch_all(t)
            if os.path.basename(d).startswith("values"):
                t = patch_values(t)
                t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", t)
            else:
                t = t.replace('"@id/', '"@+id/')
            for _ in range(3):
                t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
            if t != o:
                open(p, "w", encoding="utf-8").write(t)


aars = []
listing = os.path.join(target, "aars.txt")
if os.path.exists(listing):
    for line in open(listing, encoding="utf-8"):
        m = re.search(r'([\w.\-]+):([\w.\-]+):aar:([\w.\-]+):(\w+):(/\S+\.aar)', line)
        if m:
            aars.append((m.group(1), m.group(2), m.group(3), m.group(4), m.group(5)))

res_dirs, aar_packages = [], []
for group, art, ver, scope, path in aars:
    name = f"{group}_{art}_{ver}"
    out = os.path.join(aar_root, name)
    stamp = os.path.join(out, ".done")
    classes = os.path.join(target, "test-classes" if scope == "test" else "classes")
    if not os.path.exists(stamp) or not os.path.isdir(classes):
        os.makedirs(out, exist_ok=True)
        os.makedirs(classes, exist_ok=True)
        with zipfile.ZipFile(path) as z:
            for n in z.namelist():
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    jar = os.path.join(out, n.replace("/", "_"))
                    open(jar, "wb").write(z.read(n))
                    with zipfile.ZipFile(jar) as j:
                        for e in j.namelist():
                            if e.endswith("/") or (e.startswith("META-INF/") and not e.endswith(".kotlin_module")):
                                continue
                            dest = os.path.join(classes, e)
                            os.makedirs(os.path.dirname(dest), exist_ok=True)
                            open(dest, "wb").write(j.read(e))
                elif n.startswith("res/") or n == "AndroidManifest.xml":
                    dest = os.path.join(out, n)
                    if n.endswith("/"):
                        continue
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    open(dest, "wb").write(z.read(n))
        if os.path.isdir(os.path.join(out, "res")):
            patch_res(os.path.join(out, "res"))
        open(stamp, "w").close()
    if scope == "test":
        continue
    # The old support library's res is the same set under the same names as androidx's, in formats
    # aapt refuses to merge: its classes are kept, its R resolves through the app's (androidx) ids.
    if os.path.isdir(os.path.join(out, "res")) and group != "com.android.support":
        res_dirs.append(os.path.join(out, "res"))
    mf = os.path.join(out, "AndroidManifest.xml")
    if os.path.exists(mf):
        m = re.search(r'package="([^"]+)"', open(mf, encoding="utf-8").read())
        if m:
            aar_packages.append(m.group(1))

# local attr standing in for android:lStar (API 31), which framework-res of API 29 lacks
extra = os.path.join(aar_root, "compat-res", "res", "values")
os.makedirs(extra, exist_ok=True)
open(os.path.join(extra, "compat.xml"), "w").write(
    '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n  <attr name="lStar" format="float"/>\n</resources>\n')

cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK]
own = os.path.join(base, "src", "main", "res")
if os.path.isdir(own):
    cmd += ["-S", own]
for r in res_dirs:
    cmd += ["-S", r]
cmd += ["-S", os.path.join(aar_root, "compat-res", "res")]
assets = os.path.join(base, "src", "main", "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["-J", gen, "-F", os.path.join(target, "resources.ap_")]
p = subprocess.run(cmd, capture_output=True, text=True)
if p.returncode != 0:
    sys.stderr.write(p.stdout + p.stderr)
    sys.exit(p.returncode)

app_r = os.path.join(gen, *APP.split("."), "R.java")
text = open(app_r, encoding="utf-8").read()
text = text.replace("public static final class", "public static class")
open(app_r, "w", encoding="utf-8").write(text)
nested = re.findall(r'public static class (\w+)', text)
for pkg in sorted(set(CODE_PACKAGES + aar_packages) - {APP}):
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    body = "".join(f"  public static class {n} extends {APP}.R.{n} {{}}\n" for n in nested)
    open(os.path.join(d, "R.java"), "w", encoding="utf-8").write(
        f"/* Generated by tools/prepare-android.py: the app's ids under this package. */\n"
        f"package {pkg};\n\npublic final class R {{\n{body}}}\n")
