#!/usr/bin/env python3
"""Pin the app's resource ids to the numbers that the hand-kept com.free.vpn R classes give them.

usage: public-pins.py JAVA_DIR RES_COPY_DIR
Reads com/free/vpn/R.java (string, style, xml, and the attrs in the styleable arrays) and the top-level
R$id, R$layout, R$mipmap, R$raw classes beside it; for each such resource that the res copy defines,
writes <public> into RES_COPY_DIR/values/public-pins.xml (ids made by '@+id' in layouts are declared
there too, since aapt v1 wants a public id defined in values). public-attr.py then moves attr to type 1.
"""
import glob, os, re, sys

java, res = sys.argv[1], sys.argv[2]
rdir = os.path.join(java, 'com', 'free', 'vpn')
pins = {}  # (type, java name) -> id


def fields(text):
    return re.findall(r'public static final int (\w+) = (0x[0-9a-fA-F]+|\d+);', text)


r = open(os.path.join(rdir, 'R.java')).read()
for t in ('string', 'style', 'xml'):
    m = re.search(r'class %s \{(.*?)\n    \}' % t, r, re.S)
    for n, v in fields(m.group(1) if m else ''):
        pins[(t, n)] = int(v, 0)
m = re.search(r'class styleable \{(.*?)\n    \}', r, re.S)
body = m.group(1) if m else ''
arrays = {n: [int(x) for x in re.findall(r'\d+', v)]
          for n, v in re.findall(r'int\[\] (\w+) = \{([^}]*)\}', body)}
for n, i in fields(body):
    for a, ids in arrays.items():
        if n.startswith(a + '_') and int(i) < len(ids) and ids[int(i)] >> 24 == 0x7f:
            pins[('attr', n[len(a) + 1:])] = ids[int(i)]
for t in ('id', 'layout', 'mipmap', 'raw'):
    p = os.path.join(rdir, 'R$%s.java' % t)
    if os.path.exists(p):
        for n, v in fields(open(p).read()):
            pins[(t, n)] = int(v, 0)

# what the res copy defines: (type, name as written)
defined, layout_ids = set(), set()
for f in glob.glob(res + '/values*/*.xml'):
    s = open(f, encoding='utf-8').read()
    for tag, n in re.findall(r'<(string|style|attr|color|dimen|bool|integer|array|string-array|integer-array|plurals)'
                             r'\s[^>]*?name="([^"]+)"', s):
        t = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
        if not n.startswith('android:'): defined.add((t, n))
    for t, n in re.findall(r'<item\s[^>]*?type="(\w+)"[^>]*?name="([^"]+)"', s) + \
            [(b, a) for a, b in re.findall(r'<item\s[^>]*?name="([^"]+)"[^>]*?type="(\w+)"', s)]:
        defined.add((t, n))
for f in glob.glob(res + '/*/*'):
    d = os.path.basename(os.path.dirname(f)).split('-')[0]
    if d != 'values': defined.add((d, os.path.basename(f).split('.')[0]))
    if f.endswith('.xml') and d != 'values':
        layout_ids |= set(re.findall(r'"@\+id/(\w+)"', open(f, encoding='utf-8').read()))
values_ids = {n for t, n in defined if t == 'id'}
defined |= {('id', n) for n in layout_ids}

out = []
for (t, n), v in sorted(pins.items(), key=lambda kv: kv[1]):
    name = n
    if t == 'style':
        name = next((d for tt, d in defined if tt == 'style' and d.replace('.', '_') == n), None)
    if name is None or (t, name) not in defined: continue
    if t == 'id' and name not in values_ids: out.append(f'    <item type="id" name="{name}"/>')
    out.append(f'    <public type="{t}" name="{name}" id="0x{v:08x}"/>')
os.makedirs(res + '/values', exist_ok=True)
with open(res + '/values/public-pins.xml', 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(out) + '\n</resources>\n')
print(f'public-pins: {sum(1 for o in out if "<public" in o)} of {len(pins)} ids pinned', file=sys.stderr)
