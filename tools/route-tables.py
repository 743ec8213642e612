#!/usr/bin/env python3
"""Writes ARouter's route tables (what arouter-compiler generates) for every @Route class that compiles.
Usage: python3 tools/route-tables.py . (after a build: lists the @Route classes that compiled)"""
import os, re, sys, collections
repo = sys.argv[1]
src = f'{repo}/src/main/java'
classes = f'{repo}/target/classes'
out = f'{src}/com/alibaba/android/arouter/routes'
routes = collections.defaultdict(list)
for root, _, files in [w for base in (src, f'{repo}/stubs') for w in os.walk(base)]:
    for fn in files:
        if not fn.endswith(('.java', '.kt')): continue
        p = os.path.join(root, fn)
        s = open(p, encoding='utf-8', errors='replace').read()
        for m in re.finditer(r'@Route\(\s*path\s*=\s*"([^"]+)"[^)]*\)\s*(?:@\w+(?:\([^)]*\))?\s*)*(?:public\s+|internal\s+|open\s+|final\s+|abstract\s+)*(?:class|object)\s+(\w+)', s):
            path, name = m.group(1), m.group(2)
            pkg = re.search(r'^package\s+([\w.]+)', s, re.M).group(1)
            fq = f'{pkg}.{name}'
            if not os.path.exists(f'{classes}/{fq.replace(".", "/")}.class'): continue
            group = path.split('/')[1]
            routes[group].append((path, fq))
os.makedirs(out, exist_ok=True)
for f in os.listdir(out):
    if f.startswith('ARouter$$'): os.remove(os.path.join(out, f))
import subprocess
AALL = os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar')
def kind(fq):
    seen = fq
    while seen and seen != 'java.lang.Object':
        if seen in ('android.app.Activity',): return 'ACTIVITY'
        if seen in ('androidx.fragment.app.Fragment', 'android.app.Fragment'): return 'FRAGMENT'
        out = subprocess.run(['javap', '-cp', f'{classes}:{AALL}', seen], capture_output=True, text=True).stdout
        decl = [l for l in out.split('\n') if ' class ' in l or ' interface ' in l]
        if not decl: return 'UNKNOWN'
        if 'IProvider' in decl[0]: return 'PROVIDER'
        d = decl[0]
        while '<' in d: d = re.sub(r'<[^<>]*>', '', d)  # type parameters hold 'extends' too
        decl[0] = d
        m = re.search(r' extends ([\w.$]+)', decl[0])
        if 'implements' in decl[0]:
            for i in re.findall(r'[\w.$]+', decl[0].split('implements', 1)[1]):
                o2 = subprocess.run(['javap', '-cp', classes, i], capture_output=True, text=True).stdout
                if 'IProvider' in o2: return 'PROVIDER'
        seen = m.group(1) if m else None
    return 'UNKNOWN'
for group, items in sorted(routes.items()):
    lines = []
    for path, fq in sorted(items):
        lines.append(f'        atlas.put("{path}", RouteMeta.build(RouteType.{kind(fq)}, {fq}.class, "{path.lower()}", "{group}", null, -1, -2147483648));')
    open(f'{out}/ARouter$$Group$${group}.java', 'w').write(f'''package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "{group}", as ARouter's annotation processor would write them from the
 * {{@code @Route}} classes.
 */
public class ARouter$$Group$${group} implements IRouteGroup {{
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {{
''' + '\n'.join(lines) + '''
    }
}
''')
groups = '\n'.join(f'        routes.put("{g}", ARouter$$Group$${g}.class);' for g in sorted(routes))
open(f'{out}/ARouter$$Root$$app.java', 'w').write(f'''package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's route groups, as ARouter's annotation processor would write them; AppContext hands each
 * group to ARouter after its init, since ARouter can't scan for this class on the JVM.
 */
public class ARouter$$Root$$app implements IRouteRoot {{
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {{
{groups}
    }}
}}
''')
print({g: len(v) for g, v in routes.items()})
