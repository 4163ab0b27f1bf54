#!/usr/bin/env python3
"""Stage the first commit's sources for the compilers: copy SRC less the files named in LIST
(paths relative to SRC, one a line, # comments) to OUT, removing what is no longer wanted.
usage: stage-sources.py SRC LIST OUT"""
import os, shutil, sys
src, lst, out = sys.argv[1:4]
excluded = set()
if os.path.exists(lst):
    excluded = {l.split('#')[0].strip() for l in open(lst)} - {''}
wanted = set()
for d, _, fs in os.walk(src):
    for f in fs:
        rel = os.path.relpath(os.path.join(d, f), src)
        if rel not in excluded:
            wanted.add(rel)
for d, _, fs in os.walk(out):
    for f in fs:
        p = os.path.join(d, f)
        if os.path.relpath(p, out) not in wanted:
            os.remove(p)
for rel in wanted:
    s, o = os.path.join(src, rel), os.path.join(out, rel)
    if not os.path.exists(o) or os.path.getmtime(o) < os.path.getmtime(s):
        os.makedirs(os.path.dirname(o), exist_ok=True)
        shutil.copy2(s, o)
print(f"stage-sources: {len(wanted)} files staged, {len(excluded)} excluded")
