#!/usr/bin/env python3
"""Rewrite AAPT2-era resource syntax in unpacked AAR res/ dirs so Debian's aapt (aapt1, Android 10)
accepts it, without losing R fields that library code reads.

Usage: fix-aar-res.py --framework-res FWLIST --compat-res DIR RESDIR...
  FWLIST: "type/name" lines of the framework given to aapt -I (aapt dump resources framework-res.apk).
  DIR:    a res dir this script fills with values/compat_attrs.xml (pass it to aapt as one more -S).
Edits RESDIR files in place (run it on the unpacked copies under target/, never on sources).

  1. <id name="x"/>                       -> <item type="id" name="x"/>
  2. <macro name="m">v</macro>            -> removed; @macro/m replaced by v in that res dir
  3. same <attr name=..> twice in one <declare-styleable> -> later one dropped
  4. <attr name="android:x" format=".."/> -> format dropped (aapt1: "already defined")
  5. <dimen name="x">30%</dimen>          -> <item name="x" type="dimen" format="fraction">30%</item>
  6. "@id/x" in non-values XML            -> "@+id/x" (aapt1 rejects forward references)
  7. android:x unknown to the framework (API 30+: lStar, windowSplashScreen*, ...):
       in a <declare-styleable>: renamed to a local attr android_x (R.styleable.Foo_android_x keeps
         existing: androidx.core reads R.styleable.ColorStateListItem_android_lStar), defined once
         in DIR/values/compat_attrs.xml;
       <item name="android:x">..</item> in styles: dropped; android:x="..." in other XML: dropped.
  8. @android:type/name unknown to the framework (e.g. @android:color/system_accent1_100 in
     values-v31) -> placeholder (#ff000000, 0dp, 0, false, empty) so the resource and its R field
     stay; only the value differs (those are API 31+ dynamic colours etc.).
"""
import os, re, sys

ID_RE = re.compile(r'<id\s+name="([^"]+)"\s*(?:/>|>\s*</id>)')
MACRO_RE = re.compile(r'[ \t]*<macro\s+name="([^"]+)"\s*>(.*?)</macro>[ \t]*\n?', re.S)
STYLEABLE_RE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR_SELF_RE = re.compile(r'[ \t]*<attr\b[^>]*\bname="([^"]+)"[^>]*/>[ \t]*\n?')
PLACEHOLDER = {'color': '#ff000000', 'dimen': '0dp', 'integer': '0', 'bool': 'false', 'string': '',
               'fraction': '0%', 'drawable': '#00000000'}


def fix_dir(res, fw, renamed):
    files = [os.path.join(dp, f) for dp, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    macros, texts = {}, {}
    known_attr = lambda a: ('attr/' + a) in fw

    def styleable(m):
        seen = set()

        def one(a):
            name = a.group(1)
            if name in seen:
                return ''
            seen.add(name)
            s = a.group(0)
            if name.startswith('android:'):
                s = re.sub(r'\s+format="[^"]*"', '', s)
                if not known_attr(name[8:]):
                    renamed.add(name[8:])
                    s = s.replace('name="%s"' % name, 'name="android_%s"' % name[8:])
            return s
        return m.group(1) + ATTR_SELF_RE.sub(one, m.group(2)) + m.group(3)

    def unknown_ref(m):
        typ, name = m.group(1), m.group(2)
        if typ == 'attr' or (typ + '/' + name) in fw:
            return m.group(0)
        return PLACEHOLDER.get(typ, m.group(0))

    for f in files:
        orig = t = open(f, encoding='utf-8').read()
        is_values = os.path.basename(os.path.dirname(f)).startswith('values')
        if is_values:
            for name, val in MACRO_RE.findall(t):
                macros[name] = val.strip()
            t = MACRO_RE.sub('', t)
            t = ID_RE.sub(r'<item type="id" name="\1"/>', t)
            t = STYLEABLE_RE.sub(styleable, t)
            t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>',
                       r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
            t = re.sub(r'[ \t]*<item\s+name="android:([A-Za-z0-9_]+)"\s*>.*?</item>[ \t]*\n?',
                       lambda m: m.group(0) if known_attr(m.group(1)) else '', t, flags=re.S)
        else:
            t = t.replace('"@id/', '"@+id/')
            t = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                       lambda m: m.group(0) if known_attr(m.group(1)) else '', t)
        t = re.sub(r'\?android:attr/([A-Za-z0-9_]+)|\?android:([A-Za-z0-9_]+)',
                   lambda m: m.group(0) if known_attr(m.group(1) or m.group(2)) else '@null', t)
        t = re.sub(r'@android:([a-z]+)/([A-Za-z0-9_.]+)', unknown_ref, t)
        texts[f] = (orig, t)
    for _ in range(5):  # macros may point at macros
        for k, v in macros.items():
            if v.startswith('@macro/') and v[7:] in macros:
                macros[k] = macros[v[7:]]
    for f, (orig, t) in texts.items():
        if '@macro/' in t:
            t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        if t != orig:
            open(f, 'w', encoding='utf-8').write(t)


if __name__ == '__main__':
    args = sys.argv[1:]
    fw, compat = set(), None
    while args and args[0].startswith('--'):
        if args[0] == '--framework-res':
            fw = {l.strip() for l in open(args[1]) if l.strip()}
        elif args[0] == '--compat-res':
            compat = args[1]
        args = args[2:]
    renamed = set()
    if compat and os.path.exists(os.path.join(compat, 'values', 'compat_attrs.xml')):
        renamed.update(re.findall(r'name="android_([A-Za-z0-9_]+)"',
                                  open(os.path.join(compat, 'values', 'compat_attrs.xml')).read()))
    for d in args:
        fix_dir(d, fw, renamed)
    if compat:
        os.makedirs(os.path.join(compat, 'values'), exist_ok=True)
        with open(os.path.join(compat, 'values', 'compat_attrs.xml'), 'w') as out:
            out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            for a in sorted(renamed):
                out.write('    <attr name="android_%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n' % a)
            out.write('</resources>\n')
