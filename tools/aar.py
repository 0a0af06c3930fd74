#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, on Debian's aapt v1.

unpack LIBS_TARGET      unzip every AAR in LIBS_TARGET/aars: classes into LIBS_TARGET/classes, res/, R.txt and the
                        package name into LIBS_TARGET/aar/<name>/, with the res rewritten into forms aapt v1 reads.
aapt APP_DIR LIBS_TARGET  one aapt run over the app's res and every library's res: the app's R, each library's R
                        (from its R.txt, with the app's ids), the resource apk and Robolectric's test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
API = 29  # what framework-res.apk and aapt v1 know
MISSING_ANDROID_ATTRS = ("lStar",)


def unpack(target):
    out = os.path.join(target, "aar")
    classes = os.path.join(target, "classes")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    index = []
    for aar in sorted(os.listdir(os.path.join(target, "aars"))):
        name = aar[:-len(".aar")]
        lib = os.path.join(out, name)
        with zipfile.ZipFile(os.path.join(target, "aars", aar)) as z:
            z.extractall(lib)
        jars = [os.path.join(lib, "classes.jar")]
        if os.path.isdir(os.path.join(lib, "libs")):
            jars += [os.path.join(lib, "libs", j) for j in os.listdir(os.path.join(lib, "libs")) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist()
                                           if n.endswith(".class") and not n.startswith("META-INF/")
                                           and n != "module-info.class"])
        package = re.search(r'package="([^"]+)"', open(os.path.join(lib, "AndroidManifest.xml")).read()).group(1)
        index.append("%s\t%s" % (name, package))
    macros = {}
    for name in (line.split("\t")[0] for line in index):
        res = os.path.join(out, name, "res")
        if os.path.isdir(res):
            for f in values_files(res):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f).read()):
                    macros[m.group(1)] = m.group(2).strip()
    for name in (line.split("\t")[0] for line in index):
        res = os.path.join(out, name, "res")
        if os.path.isdir(res):
            rewrite_res(res, macros)
    with open(os.path.join(out, "index.txt"), "w") as f:
        f.write("\n".join(index) + "\n")


def values_files(res):
    for d in os.listdir(res):
        if d.startswith("values"):
            for f in os.listdir(os.path.join(res, d)):
                yield os.path.join(res, d, f)


def rewrite_res(res, macros):
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) > API:
            shutil.rmtree(os.path.join(res, d))
            continue
        for f in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, f)
            if not path.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], new)
            new = re.sub(r"<aapt:attr[^>]*>.*?</aapt:attr>", "", new, flags=re.S)
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>',
                         r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
            new = re.sub(r'(<attr name="android:\w+") format="[^"]*"', r"\1", new)
            new = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r"<attr \1", new)
            for attr in MISSING_ANDROID_ATTRS:
                new = re.sub(r'\s*android:%s="[^"]*"' % attr, "", new)
                new = re.sub(r'\s*<attr name="android:%s"\s*/>' % attr, "", new)
                new = re.sub(r'\s*<item name="android:%s">[^<]*</item>' % attr, "", new)
            if not d.startswith("values"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def aapt(app, libs_target):
    gen = os.path.join(app, "target", "generated-sources", "r")
    out = os.path.join(app, "target", "android")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(out, exist_ok=True)
    aar_dir = os.path.join(libs_target, "aar")
    libs = [line.split("\t") for line in open(os.path.join(aar_dir, "index.txt")).read().split("\n") if line]
    manifest = os.path.join(app, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(out, "resources.ap_")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", apk, "--output-text-symbols", out,
               "-S", os.path.join(app, "src", "main", "res")]
    for name, _ in libs:
        res = os.path.join(aar_dir, name, "res")
        if os.path.isdir(res):
            command += ["-S", res]
    subprocess.run(command, check=True)
    ids = {}
    for line in open(os.path.join(out, "R.txt")):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        ids[(rtype, name)] = (kind, value)
    app_package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    written = {app_package}
    for name, package in libs:
        symbols = os.path.join(aar_dir, name, "R.txt")
        if package in written or not os.path.exists(symbols):
            continue
        written.add(package)
        write_r(gen, package, [line.rstrip("\n").split(" ", 3) for line in open(symbols) if line.strip()], ids)
    os.makedirs(os.path.join(out, "test-config", "com", "android", "tools"), exist_ok=True)
    with open(os.path.join(out, "test-config", "com", "android", "tools", "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n"
                "android_custom_package=%s\n" % (manifest, apk, os.path.join(out, "assets"), app_package))
    os.makedirs(os.path.join(out, "assets"), exist_ok=True)


def write_r(gen, package, symbols, ids):
    types = {}
    for kind, rtype, name, value in symbols:
        app_kind, app_value = ids.get((rtype, name), (kind, "{ }" if kind == "int[]" else "0"))
        types.setdefault(rtype, []).append("        public static %s %s = %s;" % (kind, name, app_value))
    path = os.path.join(gen, *package.split("."))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, "R.java"), "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for rtype, fields in types.items():
            f.write("    public static final class %s {\n%s\n    }\n" % (rtype, "\n".join(fields)))
        f.write("}\n")


if __name__ == "__main__":
    if sys.argv[1] == "unpack":
        unpack(sys.argv[2])
    else:
        aapt(sys.argv[2], sys.argv[3])
