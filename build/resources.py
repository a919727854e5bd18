#!/usr/bin/env python3
"""Makes the app's resources with Debian's aapt; Maven runs it in generate-sources.

Unpacks the AARs (their classes into target/classes, their res for aapt), pins each
resource that src/main/res holds to its id in the tracked R.java (public.xml), writes
R for the library packages, the resource apk, and Robolectric's test config.
"""
import glob, os, re, shutil, subprocess, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.quamelio.book"
TARGET = os.path.abspath("target")
R_JAVA = "src/main/java/com/quamelio/book/R.java"


def unpack_aars():
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(f"{TARGET}/aars/*.aar")):
        out = f"{TARGET}/aar/{os.path.basename(aar)[:-4]}"
        shutil.rmtree(out, ignore_errors=True)
        zipfile.ZipFile(aar).extractall(out)
        for jar in [f"{out}/classes.jar"] + glob.glob(f"{out}/libs/*.jar"):
            zipfile.ZipFile(jar).extractall(f"{TARGET}/classes")
        if glob.glob(f"{out}/res/*"):
            for values in glob.glob(f"{out}/res/values*/*.xml"):
                with open(values, encoding="utf-8") as f:
                    text = f.read()
                # aapt 1 knows neither <id name=""/> nor the framework's newer android:lStar
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
                text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
                with open(values, "w", encoding="utf-8") as f:
                    f.write(text)
            res_dirs.append(f"{out}/res")
            with open(f"{out}/AndroidManifest.xml", encoding="utf-8") as f:
                packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
    return res_dirs, packages


def held_resources(res):
    """(type, name) of each resource in res, and the ids its layouts make."""
    held, ids = {}, set()
    for path in glob.glob(f"{res}/*/*"):
        kind = os.path.basename(os.path.dirname(path)).split("-")[0]
        with open(path, "rb") as f:
            text = f.read().decode("utf-8", "replace")
        if kind == "values":
            for tag, attrs in re.findall(r"<([\w-]+)\s([^>]*?name=\"[^\"]+\"[^>]*)>", text):
                name = re.search(r'name="([^"]+)"', attrs).group(1)
                type_ = re.search(r'type="([^"]+)"', attrs)
                type_ = type_.group(1) if type_ else {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                held[(type_, name.replace(".", "_"))] = name
        else:
            name = os.path.basename(path).split(".")[0]
            held[(kind, name)] = name
            ids.update(re.findall(r'"@\+id/(\w+)"', text))
    return held, ids


def write_public(res):
    held, ids = held_resources(res)
    with open(R_JAVA, encoding="utf-8") as f:
        source = f.read()
    lines = []
    for type_, body in re.findall(r"static final class (\w+) \{(.*?)\n    \}", source, re.S):
        for name, value in re.findall(r"public static int (\w+) = (\d+);", body):
            if type_ == "id" and name in ids:
                lines.append(f'    <item type="id" name="{name}"/>')
                held[(type_, name)] = name
            if (type_, name) in held:
                lines.append(f'    <public type="{type_}" name="{held[(type_, name)]}" id="{int(value):#x}"/>')
    with open(f"{res}/values/public.xml", "w", encoding="utf-8") as f:
        f.write("<resources>\n" + "\n".join(lines) + "\n</resources>\n")


def main():
    res_dirs, packages = unpack_aars()
    res = f"{TARGET}/res"
    shutil.rmtree(res, ignore_errors=True)
    shutil.copytree("src/main/res", res)
    write_public(res)
    gen = f"{TARGET}/generated-sources/r"
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
               "-I", FRAMEWORK, "-A", "src/main/assets", "-J", gen, "-F", f"{TARGET}/resources.ap_",
               "--custom-package", APP_PACKAGE, "--extra-packages", ":".join(packages), "-S", res]
    for res_dir in res_dirs:
        command += ["-S", res_dir]
    subprocess.run(command, check=True)
    os.remove(f"{gen}/{APP_PACKAGE.replace('.', '/')}/R.java")  # the tracked R.java is the app's R
    for r_java in glob.glob(f"{gen}/**/R.java", recursive=True):
        with open(r_java, encoding="utf-8") as f:
            text = f.read()
        lstar = re.search(r"int ColorStateListItem_lStar=(\d+);", text)
        if lstar:
            text = text.replace("public static final class styleable {", "public static final class styleable {\n"
                                f"        public static final int ColorStateListItem_android_lStar={lstar.group(1)};", 1)
            with open(r_java, "w", encoding="utf-8") as f:
                f.write(text)
    config = f"{TARGET}/test-classes/com/android/tools"
    os.makedirs(config, exist_ok=True)
    with open(f"{config}/test_config.properties", "w", encoding="utf-8") as f:
        f.write(f"android_merged_manifest={os.path.abspath('src/main/AndroidManifest.xml')}\n"
                f"android_merged_assets={os.path.abspath('src/main/assets')}\n"
                f"android_resource_apk={TARGET}/resources.ap_\n"
                f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    main()
