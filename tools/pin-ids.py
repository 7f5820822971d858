#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins each resource that the first commit's R.java files name, and
that src/main/res or an AAR's res (target/aars, after a build) defines, to the id that those files give it."""
import os, re, sys, glob
root = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
ids = {}
for path in glob.glob(os.path.join(root, 'src/main/java/**/R.java'), recursive=True):
    kind = None
    for line in open(path):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s*public static (?:final )?int (\w+)\s*=\s*(-?\d+|0x[0-9a-fA-F]+);', line)
        if m and kind and kind != 'styleable':
            ids.setdefault((kind, m.group(1)), int(m.group(2), 0))
defined = set()
VALUE = re.compile(r'<(string|color|dimen|bool|integer|fraction|plurals|style|attr|drawable|array|string-array|integer-array|item|declare-styleable)\b([^>]*)>')
def scan(res):
    for d in glob.glob(os.path.join(res, '*')):
        kind = os.path.basename(d).split('-')[0]
        for f in glob.glob(os.path.join(d, '*')):
            name = os.path.basename(f).split('.')[0]
            if kind != 'values':
                defined.add((kind, name))
            if not f.endswith('.xml'):
                continue
            text = open(f, encoding='utf-8', errors='replace').read()
            for m in re.finditer(r'@\+id/(\w+)', text):
                defined.add(('id', m.group(1)))
            if kind == 'values':
                for m in VALUE.finditer(text):
                    tag, attrs = m.groups()
                    n = re.search(r'\bname="([^"]+)"', attrs)
                    if not n or n.group(1).startswith('android:'):
                        continue
                    t = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None}.get(tag, tag)
                    if tag == 'item':
                        t = (re.search(r'\btype="(\w+)"', attrs) or [None, None])[1]
                    if t:
                        defined.add((t, n.group(1).replace('.', '_')))
scan(os.path.join(root, 'src/main/res'))
for res in glob.glob(os.path.join(root, 'target/aars/*/res')):
    scan(res)
styles = {}
for (kind, name) in defined:
    if kind == 'style':
        styles[name.replace('.', '_')] = name
out = ['<?xml version="1.0" encoding="utf-8"?>',
       '<!-- Written by tools/pin-ids.py: the ids that the first commit\'s R classes give these resources. -->',
       '<resources>']
for (kind, name), value in sorted(ids.items(), key=lambda kv: kv[1]):
    if (kind, name) not in defined:
        continue
    real = styles.get(name, name) if kind == 'style' else name
    out.append(f'    <public type="{kind}" name="{real}" id="0x{value & 0xffffffff:08x}" />')
out.append('</resources>')
open(os.path.join(root, 'src/main/res/values/public.xml'), 'w').write('\n'.join(out) + '\n')
print(f'{len(out) - 4} of {len(ids)} pinned')
