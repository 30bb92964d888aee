#!/usr/bin/env python3
"""Build step run by Maven before compiling (pom.xml, exec link-resources).

For every AAR that Maven copied to target/aar: puts its classes.jar on the class path (unpacked into
target/classes), and compiles its resources with Debian's aapt2 after three repairs that the API 29
framework-res.apk needs (Material's <macro> values expanded in place, folders qualified -v30 and newer
dropped, androidx.core's android:lStar attr renamed). Then links them with the app's src/main/res
into target/resources.apk, writes R for the app and every library package, and writes the
test_config.properties through which Robolectric finds the linked resources. Each resource id that
unnamed/ViewIds, StringIds and DimenIds hold is kept through aapt2's stable ids.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ID_FILES = {"ViewIds": "id", "StringIds": "string", "DimenIds": "dimen"}


def run(*args):
    result = subprocess.run(args, capture_output=True, text=True)
    if result.returncode:
        sys.exit("%s failed:\n%s%s" % (args[0], result.stdout, result.stderr))


def repair(res):
    for folder in os.listdir(res):
        level = re.search(r"-v(\d+)$", folder)
        if level and int(level.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    macros = {}
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        open(path, "w", encoding="utf-8").write(text)
    if macros:
        for path in glob.glob(os.path.join(res, "*", "*.xml")):
            text = open(path, encoding="utf-8").read()
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def stable_ids(path):
    with open(path, "w") as out:
        for name, kind in ID_FILES.items():
            source = open(os.path.join(BASE, "src/main/java/unnamed", name + ".java")).read()
            for field, value in re.findall(r"public static int (\w+) = (\d+);", source):
                out.write("com.solvonix:%s/%s = 0x%08x\n" % (kind, field, int(value)))


def main():
    classes = os.path.join(TARGET, "classes")
    flat = os.path.join(TARGET, "res-flat")
    shutil.rmtree(flat, ignore_errors=True)
    os.makedirs(flat)
    packages, libraries = [], []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aar", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        unpacked = os.path.join(TARGET, "aar-unpacked", name)
        shutil.rmtree(unpacked, ignore_errors=True)
        zipfile.ZipFile(aar).extractall(unpacked)
        for jar in [os.path.join(unpacked, "classes.jar")] + glob.glob(os.path.join(unpacked, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")])
        manifest = open(os.path.join(unpacked, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        res = os.path.join(unpacked, "res")
        if os.path.isdir(res) and os.listdir(res):
            repair(res)
            libraries.append(os.path.join(flat, name + ".zip"))
            run("aapt2", "compile", "--dir", res, "-o", libraries[-1])
    app = os.path.join(flat, "app.zip")
    run("aapt2", "compile", "--dir", os.path.join(BASE, "src/main/res"), "-o", app)
    ids = os.path.join(TARGET, "stable-ids.txt")
    stable_ids(ids)
    r_dir = os.path.join(TARGET, "generated-sources", "r")
    apk = os.path.join(TARGET, "resources.apk")
    args = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", os.path.join(BASE, "src/main/AndroidManifest.xml"),
            "-o", apk, "-A", os.path.join(BASE, "src/main/assets"), "--java", r_dir, "--auto-add-overlay", "--stable-ids", ids, "--no-version-vectors",
            "--extra-packages", ":".join(sorted(set(packages) - {"com.solvonix"}))]
    for library in libraries:
        args += ["-R", library]
    run(*(args + ["-R", app]))
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as out:
        out.write("android_resource_apk=%s\n" % apk)
        out.write("android_merged_manifest=%s\n" % os.path.join(BASE, "src/main/AndroidManifest.xml"))
        out.write("android_merged_assets=%s\n" % os.path.join(BASE, "src/main/assets"))
        out.write("android_custom_package=com.solvonix\n")


if __name__ == "__main__":
    main()
