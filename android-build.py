#!/usr/bin/env python3
"""The Android steps of the Maven build (pom.xml runs it at generate-sources).

1. Each AAR that maven-dependency-plugin copied to target/aars: its classes.jar and libs/*.jar are
   unpacked into target/classes (so javac, kotlinc and the tests see them), its res/ joins aapt.
2. res/values/public.xml, generated: each name that a first-commit id-holder class gives keeps its
   number for the resource of that name, where that resource exists.
3. aapt compiles src/main/res with the libraries' res into one table (target/resources.ap_) and
   writes R.java for the app and for every package in R_PACKAGES and every library.
4. The source set: each path that sources/*.list names (relative to src/main/java; a folder
   takes all its files, a line '!path' leaves one out) is linked into target/selected-src.
"""
import glob, os, re, shutil, subprocess, sys, zipfile
from xml.etree import ElementTree

ROOT = os.path.dirname(os.path.abspath(__file__))
JAVA = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
R_PACKAGES = ['com.caldatro.haylou', 'com.brarivia.nadai', 'com.caldatro.module_device', 'com.caldatro.module_home',
              'com.example.module_mine', 'com.brarivia.hayloufun', 'com.brarivia.lib_base.utils', 'com.yc.ute',
              'com.caldatro.module_login', 'res', 'resources', 'resource', 'hayloufun']
TYPES = {0x03: 'array', 0x04: 'attr', 0x08: 'drawable', 0x0a: 'id', 0x0d: 'layout', 0x0f: 'mipmap', 0x12: 'string'}
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'


def aapt1_syntax(xml):
    """Library res written for aapt2, in the syntax that aapt 10 reads."""
    xml = re.sub(r'<id\s+name=', '<item type="id" name=', xml)
    xml = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:\w+")', r'<attr \1', xml)
    xml = re.sub(r'(<attr\s+name="android:\w+")\s+format="[^"]*"', r'\1', xml)
    return re.sub(r'"@id/', '"@+id/', xml)


def unpack_aars(target, classes):
    res_dirs, packages = [], []
    aars = os.path.join(target, 'aars')
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith('.aar'):
            continue
        out = os.path.join(target, 'aar-res', name[:-4])
        with zipfile.ZipFile(os.path.join(aars, name)) as aar:
            for entry in aar.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with aar.open(entry) as jar_file, zipfile.ZipFile(jar_file) as jar:
                        for item in jar.namelist():
                            if item.endswith('/') or (item.startswith('META-INF/') and not item.endswith('.kotlin_module')):
                                continue
                            dest = os.path.join(classes, item)
                            os.makedirs(os.path.dirname(dest), exist_ok=True)
                            with jar.open(item) as src, open(dest, 'wb') as dst:
                                shutil.copyfileobj(src, dst)
                elif entry.startswith(('res/', 'assets/')) and not entry.endswith('/'):
                    dest = os.path.join(out, entry)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    data = aar.read(entry)
                    if entry.startswith('res/') and entry.endswith('.xml'):
                        data = aapt1_syntax(data.decode('utf-8')).encode('utf-8')
                    with open(dest, 'wb') as dst:
                        dst.write(data)
            manifest = ElementTree.fromstring(aar.read('AndroidManifest.xml'))
            packages.append(manifest.get('package'))
        # The old support library comes for ARouter's classes; its res repeats androidx's.
        if os.path.isdir(os.path.join(out, 'res')) and not packages[-1].startswith('android.support'):
            res_dirs.append(os.path.join(out, 'res'))
    return res_dirs, packages


def existing_resources(res_dirs):
    """(type, name) of every resource in the given res folders (of ids, those that values/ declare:
    aapt checks public ids before it reads the layouts' @+id)."""
    found = set()
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split('-')[0]
            path = os.path.join(res, folder)
            for file in os.listdir(path):
                if kind != 'values':
                    found.add((kind, file.split('.')[0]))
                    continue
                try:
                    tree = ElementTree.parse(os.path.join(path, file))
                except ElementTree.ParseError:
                    continue
                for item in tree.getroot():
                    tag = item.tag if item.tag != 'item' else item.get('type')
                    if tag in ('string-array', 'integer-array'):
                        tag = 'array'
                    found.add((tag, item.get('name')))
                    if tag == 'declare-styleable':
                        found.update(('attr', a.get('name')) for a in item if not a.get('name', '').startswith('android:'))
    return found


def holder_ids():
    """name -> id of each resource that a first-commit id-holder class names."""
    ids = {}
    pattern = re.compile(r'\b([A-Za-z_]\w*)\s*=\s*(0x7f[0-9a-fA-F]{6}|213\d{7})\s*;')
    for folder, _, files in os.walk(JAVA):
        for file in files:
            if not file.endswith(('.java', '.kt')):
                continue
            text = open(os.path.join(folder, file), errors='replace').read()
            for name, value in pattern.findall(text):
                ids.setdefault((TYPES.get((int(value, 0) >> 16) & 0xff), name), int(value, 0))
            for array, body in re.findall(r'int\[\]\s+(\w+)\s*=\s*new int\[\]\s*\{([^}]*)\}', text):
                values = [v.strip() for v in body.split(',') if v.strip()]
                for attr, index in re.findall(r'\b' + array + r'_(\w+)\s*=\s*(\d+)\s*;', text):
                    if int(index) < len(values) and re.fullmatch(r'0x7f[0-9a-fA-F]{6}|213\d{7}', values[int(index)]):
                        ids.setdefault(('attr', attr), int(values[int(index)], 0))
    return ids


def write_public(res_dirs, out):
    found = existing_resources(res_dirs)
    used, lines = set(), []
    for (kind, name), value in sorted(holder_ids().items(), key=lambda e: e[1]):
        if kind and (kind, name) in found and value not in used:
            used.add(value)
            lines.append(f'    <public type="{kind}" name="{name}" id="0x{value:08x}"/>')
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    with open(os.path.join(out, 'values', 'public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(lines) + '\n</resources>\n')


def link_sources(target):
    selected = os.path.join(target, 'selected-src')
    shutil.rmtree(selected, ignore_errors=True)
    wanted, left_out = set(), set()
    lists = os.path.join(ROOT, 'sources')
    for list_file in sorted(os.listdir(lists)):
        for line in open(os.path.join(lists, list_file)):
            line = line.split('#')[0].strip()
            if not line:
                continue
            into = left_out if line.startswith('!') else wanted
            path = os.path.join(JAVA, line.lstrip('!'))
            if not os.path.exists(path):
                print(f'warning: {list_file} names {line}, which is not there')
                continue
            if os.path.isdir(path):
                into.update(os.path.join(f, n) for f, _, ns in os.walk(path) for n in ns if n.endswith(('.kt', '.java')))
            else:
                into.add(path)
    for path in sorted(wanted - left_out):
        dest = os.path.join(selected, os.path.relpath(path, JAVA))
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.symlink(path, dest)


def main():
    target, framework = sys.argv[1], sys.argv[2]
    classes = os.path.join(target, 'classes')
    res_dirs, lib_packages = unpack_aars(target, classes)
    generated_res = os.path.join(target, 'generated-res')
    own_res = [RES] if os.path.isdir(RES) else []
    write_public(own_res + res_dirs, generated_res)
    r_dir = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    app_package = ElementTree.parse(MANIFEST).getroot().get('package')
    extra = sorted(set(R_PACKAGES + lib_packages) - {app_package})
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', framework,
               '-J', r_dir, '-F', os.path.join(target, 'resources.ap_'), '--extra-packages', ':'.join(extra),
               '-S', generated_res]
    for res in own_res + res_dirs:
        command += ['-S', res]
    # The app's assets, then each library's assets/ (unpacked beside its res/; on a name both hold, the first wins).
    for assets in [ASSETS] + sorted(glob.glob(os.path.join(target, 'aar-res', '*', 'assets'))):
        if os.path.isdir(assets):
            command += ['-A', assets]
    subprocess.run(command, check=True)
    link_sources(target)


if __name__ == '__main__':
    main()
