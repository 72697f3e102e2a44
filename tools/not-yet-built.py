#!/usr/bin/env python3
"""Recompute tools/not-yet-built.txt: the first-commit files under src/main/java that don't compile yet.

usage: python3 tools/not-yet-built.py [--fresh]
Compiles (mvn -o compile), moves every file that an error names into the list, and repeats until the
build passes; with --fresh it starts from an empty list, else from the current one. Files that compile
again leave the list only with --fresh. A developer tool; the build itself only reads the list.
"""
import glob, os, re, subprocess, sys, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
listed = os.path.join(base, 'tools', 'not-yet-built.txt')
staged = os.path.join(base, 'target', 'build-src') + os.sep
head = ('# First-commit files under src/main/java that are not compiled yet (tools/stage-sources.py leaves\n'
        '# them out). Each waits for a missing class, member or library; the list only shrinks.\n'
        '# Recompute with: python3 tools/not-yet-built.py --fresh\n')


def read():
    if not os.path.exists(listed): return set()
    return {l.split('#', 1)[0].strip() for l in open(listed)} - {''}


def clear_compiled():
    """Removes the classes compiled from the sources (every class file in target/classes that no
    unpacked AAR holds), so that a file left out in this round can't be satisfied by its class from
    an earlier round."""
    classes = os.path.join(base, 'target', 'classes')
    keep = set()
    for jar in glob.glob(os.path.join(base, 'target', 'android', 'aar', '*', '*.jar')) + \
            glob.glob(os.path.join(base, 'target', 'android', 'aar', '*', 'libs', '*.jar')):
        with zipfile.ZipFile(jar) as z: keep.update(n for n in z.namelist() if n.endswith('.class'))
    for root, _, files in os.walk(classes):
        for f in files:
            p = os.path.join(root, f)
            if f.endswith('.class') and os.path.relpath(p, classes).replace(os.sep, '/') not in keep: os.remove(p)
    module = os.path.join(classes, 'META-INF', 'firebee-vpn.kotlin_module')
    if os.path.exists(module): os.remove(module)


def write(files):
    with open(listed, 'w') as f: f.write(head + ''.join(p + '\n' for p in sorted(files)))


skip = set() if '--fresh' in sys.argv else read()
for rnd in range(1, 60):
    write(skip)
    clear_compiled()
    p = subprocess.run(['mvn', '-o', '-q', '-B', 'compile'], cwd=base, capture_output=True, text=True)
    if p.returncode == 0:
        print(f'round {rnd}: builds; {len(skip)} files not yet built'); break
    bad = set()
    for m in re.finditer(r'(?:file://)?' + re.escape(staged) + r'(\S+?\.(?:kt|java))', p.stdout + p.stderr):
        bad.add(m.group(1))
    if not bad:
        sys.exit('not-yet-built: the build fails outside src/main/java:\n' + (p.stdout + p.stderr)[-4000:])
    skip |= bad
    print(f'round {rnd}: {len(bad)} more files fail, {len(skip)} not yet built', flush=True)
