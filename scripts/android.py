#!/usr/bin/env python3
"""Puts the AARs' classes on the classpath, rewrites res/ into syntax Debian's aapt reads, runs aapt once for
the .ap_ and R.java of the app and every library, and points Robolectric at them."""
import glob, os, re, shutil, subprocess, zipfile

APP = "com.dorvenex.notifrelay"
T = os.path.abspath("target")
MANIFEST = os.path.abspath("src/main/AndroidManifest.xml")
shutil.rmtree(T + "/aarx", ignore_errors=True)
for scope, dest in (("compile", "classes"), ("test", "test-classes")):
    for aar in glob.glob(f"{T}/aar/{scope}/*.aar"):
        d = f"{T}/aarx/{scope}/{os.path.basename(aar)[:-4]}"
        zipfile.ZipFile(aar).extractall(d)
        for jar in glob.glob(d + "/classes.jar") + glob.glob(d + "/libs/*.jar"):
            zipfile.ZipFile(jar).extractall(f"{T}/{dest}")
libs = sorted(glob.glob(T + "/aarx/compile/*"), key=lambda d: ("material" not in d, d))

res, gen = T + "/res", T + "/generated-sources/r"
shutil.rmtree(res, ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
dirs = []
for i, d in enumerate(["src/main"] + libs):
    if not os.path.isdir(d + "/res"):
        continue
    dirs.append(f"{res}/{i}")
    for sub in os.listdir(d + "/res"):
        v = re.search(r"-v(\d+)(-|$)", sub)
        if not (v and int(v.group(1)) > 29):
            shutil.copytree(f"{d}/res/{sub}", f"{res}/{i}/{sub}")

files = glob.glob(res + "/*/*/*.xml")
text = {f: open(f, encoding="utf-8").read() for f in files}
macros = dict(m for s in text.values() for m in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', s))
for f, s in text.items():
    s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)
    while "@macro/" in s:
        s = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], s)
    s = re.sub(r'<id (name="[^"]+")\s*/>', r'<item type="id" \1/>', s)
    s = re.sub(r'\s*android:lStar="[^"]*"|\s*<attr [^>]*name="android:lStar"[^>]*/>', "", s)
    s = re.sub(r'<attr [^>]*name="android:[^>]*>', lambda m: re.sub(r'\s*format="[^"]*"', "", m.group()), s)
    s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
    if "/layout" in f:
        s = s.replace('"@id/', '"@+id/')
    open(f, "w", encoding="utf-8").write(s)

pkgs = {re.search(r'package="([^"]+)"', open(d + "/AndroidManifest.xml").read()).group(1)
        for d in libs if os.path.getsize(d + "/R.txt")} - {APP}
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I",
       "/usr/share/android-framework-res/framework-res.apk", "-J", gen, "--extra-packages", ":".join(sorted(pkgs)),
       "-F", T + "/resources.ap_"]
subprocess.run(cmd + [a for d in dirs for a in ("-S", d)], check=True)

for r in glob.glob(gen + "/**/R.java", recursive=True):
    s = re.sub(r"\s*/\*.*?\*/", "", open(r).read(), flags=re.S)
    if r.endswith("/androidx/core/R.java"):
        s = re.sub(r"(int ColorStateListItem_)lStar\s*=\s*(\w+);", r"\1lStar = \2; public static final \1android_lStar = \2;", s)
    open(r, "w").write(s)

os.makedirs(T + "/test-classes/com/android/tools", exist_ok=True)
open(T + "/test-classes/com/android/tools/test_config.properties", "w").write(
    f"android_resource_apk={T}/resources.ap_\nandroid_merged_manifest={MANIFEST}\nandroid_custom_package={APP}\n")
