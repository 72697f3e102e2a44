#!/usr/bin/env python3
"""Stage src/main/java for the compilers, less the first-commit files that do not compile yet.

usage: stage-sources.py BASEDIR OUTDIR
tools/not-yet-built.txt names those files (paths under src/main/java, one a line, '#' comments).
The staged tree is rebuilt from scratch on every run, as hard links where the file system allows.
"""
import os, shutil, sys

base, out = sys.argv[1], sys.argv[2]
src = os.path.join(base, 'src', 'main', 'java')
listed = os.path.join(base, 'tools', 'not-yet-built.txt')
skip = set()
if os.path.exists(listed):
    for line in open(listed):
        line = line.split('#', 1)[0].strip()
        if line: skip.add(line)
shutil.rmtree(out, ignore_errors=True)
n = 0
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel in skip: continue
        dst = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        try: os.link(os.path.join(root, f), dst)
        except OSError: shutil.copy2(os.path.join(root, f), dst)
        n += 1
stale = sorted(p for p in skip if not os.path.exists(os.path.join(src, p)))
if stale: sys.exit('stage-sources: listed in not-yet-built.txt but missing: ' + ', '.join(stale))
print(f'stage-sources: {n} files staged, {len(skip)} not yet built')
